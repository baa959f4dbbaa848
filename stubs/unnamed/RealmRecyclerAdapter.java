// Stand-in for realm-android-adapters' RealmRecyclerViewAdapter: the base of the app's list adapters; it shows results or a list and, with autoUpdate, refreshes after each commit while attached.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import io.realm.OrderedRealmCollection;

public abstract class RealmRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OrderedRealmCollection<?> data;
    final boolean autoUpdate;

    public RealmRecyclerAdapter(OrderedRealmCollection<?> data, boolean autoUpdate) {
        this.data = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate) RealmSchema.DEFAULT.shared.listen(this, null, this::notifyDataSetChanged);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RealmSchema.DEFAULT.shared.unlisten(this, null);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** Typed by the caller: the adapters read it as their model class, with or without a cast. */
    @SuppressWarnings("unchecked")
    public <T> T getItem(int index) {
        return data == null ? null : (T) data.get(index);
    }

    public void updateData(OrderedRealmCollection<?> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItems(OrderedRealmCollection<?> data) { updateData(data); }
    public void s(OrderedRealmCollection<?> data) { updateData(data); }
}
