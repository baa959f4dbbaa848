/*
 * Wraps a Holder and forwards refresh() to that holder's manager.
 */
package unnamed;

public class ViewHolderWrapper {
    public final Holder<?> holder;
    
    public ViewHolderWrapper(Holder<?> holder) {
        this.holder = holder;
    }
    
    public void refresh() {
        holder.manager.refresh();
    }
}
