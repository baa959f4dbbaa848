// Stand-in for Realm's RealmObject: the base of the models, and the checks on any model object.
package unnamed;

public abstract class RealmObject implements RealmModel {
    /** The row of a managed object, or null for an unmanaged one. */
    public static Row row(Object model) {
        if (model instanceof RealmObjectProxy) return ((RealmObjectProxy) model).realmGet$proxyState().row;
        return RealmSchema.DEFAULT.managed.get(model);
    }

    public static boolean isManaged(Object model) {
        return row(model) != null;
    }

    public static boolean isValid(Object model) {
        Row row = row(model);
        return row == null || row.isValid();
    }

    public boolean isValid() {
        return isValid(this);
    }

    public void deleteFromRealm() {
        Row row = row(this);
        RealmSchema.DEFAULT.delete(row.getTable(), row.getIndex());
    }

    /** Called after each commit. */
    @SuppressWarnings("unchecked")
    public <E> void addChangeListener(ChangeListener<E> listener) {
        RealmSchema.DEFAULT.shared.listen(this, listener, () -> listener.onChange((E) this, null));
    }

    public void removeAllChangeListeners() {
        RealmSchema.DEFAULT.shared.unlisten(this, null);
    }

    public interface ChangeListener<E> {
        void onChange(E object, Object changeSet);
    }
}
