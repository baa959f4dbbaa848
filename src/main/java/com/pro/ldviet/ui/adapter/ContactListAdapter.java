/*
 * Shows stored Contact records as a list of name and phone rows and forwards row clicks to an
 * ItemClickCallback. Items come from the results passed to the constructor and are read by
 * position in onBindViewHolder. The holder only wires the click, so the callback receives a
 * position and must look the item up itself.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Contact;

import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import unnamed.RealmRecyclerAdapter;
import unnamed.RealmUtils;

public class ContactListAdapter extends RealmRecyclerAdapter {

    public ItemClickCallback itemClickListener;

    public ContactListAdapter(Context context, RealmResults<Contact> items,
        ItemClickCallback itemClickListener) {
        super(items, true);
        this.itemClickListener = itemClickListener;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // getItem returns an untyped element, so this cast relies on the constructor's results
        // holding Contact objects.
        final Contact item = (Contact) getItem(position);
        holder.tvName.setText(item.getName());
        holder.phone.setText(item.getPhone());
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use contact_list_item, inflated against the parent for its layout parameters but
        // not attached to it, because RecyclerView attaches rows itself.
        return new ContactViewHolder(RealmUtils.inflate(parent, R.layout.contact_list_item, parent, false),
            itemClickListener);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlContainer) public ConstraintLayout rlContainer;
        @BindView(R.id.name) public TextView tvName;
        @BindView(R.id.address) public TextView phone;

        /**
         * The position handed to the callback can be RecyclerView.NO_POSITION (-1) when a click
         * lands during an adapter update, and it is passed on unchanged.
         */
        public ContactViewHolder(View itemView, final ItemClickCallback itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getAdapterPosition() is evaluated at click time, so a recycled holder reports its current value.
            rlContainer.setOnClickListener(v -> itemClickListener.onItemClick(v, getAdapterPosition()));
        }
    }
}
