/*
 * Lists LdTinSai records from a Realm collection, one row each, showing getNameKhach followed by "
 * - " and then the body text. Every row uses the same layout. Taps and long presses on the row
 * root are passed to the ConversationActionListener with the row position.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.LdTinSai;

import io.realm.OrderedRealmCollection;

import unnamed.ConversationActionListener;
import unnamed.RealmRecyclerAdapter;

public class SmsForContactAdapter extends RealmRecyclerAdapter {
    public Context context;
    public ConversationActionListener listener;

    /**
     * autoUpdate is handed to RealmRecyclerAdapter.
     */
    public SmsForContactAdapter(Context context, OrderedRealmCollection data, boolean autoUpdate, ConversationActionListener listener) {
        super(data, autoUpdate);

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        SmsAdapterHolder holder = (SmsAdapterHolder)viewHolder;
        LdTinSai tinSai = (LdTinSai) getItem(i);

        // With no item the recycled holder keeps its previous text.
        if (tinSai == null) return;

        // The separator is added here, so the name is followed by " - " before the body text.
        holder.tvKhach.setText(tinSai.getNameKhach() + " - ");
        holder.body.setText(tinSai.getBody());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single layout, so viewType is not consulted.
        return new SmsAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_tin_sai, parent, false), listener);
    }

    public static class SmsAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvKhach)
        public TextView tvKhach;
        @BindView(R.id.body)
        public TextView body;


        public SmsAdapterHolder(View view, ConversationActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            // Without a listener the rows get no click handlers.
            if (listener == null) return;

            // The position is read at click time and can be RecyclerView.NO_POSITION while the row
            // is being removed.
            view.findViewById(R.id.l_item_root).setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition()));
            // Returning true consumes the long press, so a click is not also delivered.
            view.findViewById(R.id.l_item_root).setOnLongClickListener(v -> {
                listener.onItemLongClick(v, getAdapterPosition());
                return true;
            });
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
