/*
 * Shows a plain list of strings as single-text rows, one row per entry of names, in list order.
 * Each row's text view forwards taps to the ItemClickCallback with the holder's adapter position.
 * The list is held by reference, so callers who change it must notify the adapter themselves.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;

import java.util.List;

import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class TinMauAdapter extends RecyclerView.Adapter {

    public List<String> names;
    public ItemClickCallback onItemClickListener;

    public TinMauAdapter(Context context, List<String> names, ItemClickCallback listener) {
        this.names = names;
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates item_textview without attaching it, since RecyclerView attaches
        // holders itself.
        View convertView = RealmUtils.inflate(parent, R.layout.item_textview, parent, false);
        return new ContactViewHolder(convertView, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ContactViewHolder) holder).tvName.setText(names.get(position));
    }

    @Override
    public int getItemCount() {

        // The row count follows the current size of names, so an empty list shows no rows.
        return names.size();
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv) public TextView tvName;

        public ContactViewHolder(View itemView, ItemClickCallback listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            View button = itemView.findViewById(R.id.tv);
            // The click target is the same tv view that ButterKnife bound to tvName; the position
            // is read at click time, so it follows later inserts or moves.
            button.setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition()));
        }
    }
}
