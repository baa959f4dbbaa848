/*
 * Lists stored ContactLoto records with a checkbox each, tracks which ones are ticked, and deletes
 * the ticked ones from the database in one transaction. onBindViewHolder writes each row's check
 * state into selectedIds as the user toggles it, and deleteSelected later reads that map. The map
 * is therefore the only link between what is ticked on screen and what gets deleted. Row clicks
 * are forwarded separately to the ItemClickCallback together with the adapter position.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.Map;

import unnamed.CaseSensitivity;
import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.RealmRecyclerAdapter;
import unnamed.RealmUtils;

public class ContactAdapter extends RealmRecyclerAdapter {

    /**
     * Maps a contact id to its last checked state; an id with no entry counts as unchecked.
     * Entries are not removed after a delete, so the map can keep ids of rows that no longer
     * exist.
     */
    public HashMap<String, Boolean> selectedIds;

    public ItemClickCallback itemClickListener;

    public ContactAdapter(Context context, RealmResults<ContactLoto> items,
        ItemClickCallback itemClickListener) {
        super(items, true);
        this.itemClickListener = itemClickListener;

        selectedIds = new HashMap<>();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        final ContactLoto item = (ContactLoto) getItem(position);

        String name = "";
        // The secondary phone wins when present: phone2 "0912" and name "An" give "0912 - An". An
        // empty or null phone2 falls back to phone.
        if (!TextUtils.isEmpty(item.getPhone2())) {
            name  = item.getPhone2() + " - " + item.getName();
        } else {
            name  = item.getPhone() + " - " + item.getName();
        }

        holder.tvName.setText(name);
        StringBuilder heso = RealmUtils.newBuilder("Đề:").append(item.getHesode())
            .append(", Lô:")
            .append(item.getHesolo())
            .append(", Ba càng:")
            .append(item.getHeso3cang())
            .append(", Xiên:")
            .append(item.getHesoxien2());
        holder.tvDescription.setText(heso.toString());
        // The old listener is cleared first because this holder may be recycled. Otherwise
        // setChecked would fire it and store the new state under the previous item's id.
        holder.cbContactSelect.setOnCheckedChangeListener(null);
        // A missing entry gives false instead of unboxing a null Boolean.
        holder.cbContactSelect.setChecked(selectedIds.get(item.getId()) != null ? selectedIds.get(item.getId()) : false);
        // The listener captures this row's item, so each toggle records the state under that
        // item's id.
        holder.cbContactSelect.setOnCheckedChangeListener((buttonView, isChecked) -> selectedIds.put(item.getId(), isChecked));
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(RealmUtils.inflate(parent, R.layout.item_contact, parent, false),
            itemClickListener);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlContainer) public RelativeLayout rlContainer;
        @BindView(R.id.tvName) public TextView tvName;
        @BindView(R.id.tvDescription) public TextView tvDescription;
        @BindView(R.id.cbContactSelect) public CheckBox cbContactSelect;

        public ContactViewHolder(View itemView, final ItemClickCallback itemClickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Row clicks go to the callback with getAdapterPosition(), read at click time.
            rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Deletes every contact whose id maps to true, inside one transaction opened before the loop
     * and committed after it. Ids with a false value are skipped, and an id with no matching row
     * is ignored. The success toast appears only if at least one row was actually deleted. With
     * nothing ticked, or only ids whose rows are already gone, it shows the no-contact-chosen
     * message, though the transaction is still begun and committed.
     */
    public void deleteSelected(Context context, final RealmInstance realmInstance) {
        boolean hasItem = false;
        realmInstance.beginTransaction();
        for (Map.Entry<String, Boolean> entry : selectedIds.entrySet()) {
            if (entry.getValue()) {
                RealmQuery query = RealmUtils.where(realmInstance,
                    realmInstance, ContactLoto.class);
                // Takes the first contact whose id equals the key, compared case-sensitively; null
                // means the row is gone.
                ContactLoto item = (ContactLoto) RealmUtils.findFirstEqualTo(query.b, query, "id",
                    entry.getKey(), CaseSensitivity.SENSITIVE);
                if (item != null) {
                    item.deleteFromRealm();
                    hasItem = true;
                }
            }
        }
        realmInstance.commitTransaction();

        if (hasItem) {
            Toast.makeText(context, "Đã xóa thành công.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "Bạn chưa chọn liên hệ nào.", Toast.LENGTH_LONG).show();
        }
    }
}
