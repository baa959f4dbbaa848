/*
 * Lists Viet88Account records from a RealmResults, one row each, through RealmRecyclerAdapter's
 * getItem. Each row shows the username after a fixed "One789 - " prefix. Rows report taps on their
 * root layout to the callback with the clicked position, and only when a callback was given.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Viet88Account;

import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import unnamed.RealmRecyclerAdapter;
import unnamed.RealmUtils;

public class Viet88AccountAdapter extends RealmRecyclerAdapter {
    public ItemClickCallback onItemClickListener;

    public Viet88AccountAdapter(Context context, RealmResults<Viet88Account> realmResults, ItemClickCallback listener) {
        // The Context argument is not stored; only the results and the callback are kept.
        super(realmResults, true);
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = RealmUtils.inflate(parent, R.layout.item_account_v88, parent, false);
        return new ContactViewHolder(convertView, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem returns an untyped item, so the cast assumes the results hold only Viet88Account
        // objects.
        Viet88Account item = (Viet88Account) getItem(position);
        ((ContactViewHolder) holder).tvName.setText("One789 - " + item.getUsername());
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName) public TextView tvName;
        @BindView(R.id.root) public RelativeLayout mRoot;

        public ContactViewHolder(View itemView, ItemClickCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With a null listener the rows are built without any click handler, so a read-only
            // list needs no callback.
            if (listener != null){
                mRoot.setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition()));
            }
        }

    }
}
