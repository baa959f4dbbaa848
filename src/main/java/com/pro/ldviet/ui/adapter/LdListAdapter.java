/*
 * Lists LdViewer summaries, one row each, with a numbered label, the numbers and four totals shown
 * as plain String.valueOf text. The holder is an inner class, so a tap reads the adapter's current
 * clickListener and passes the view and adapter position to it.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.LdViewer;

import java.util.List;

import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class LdListAdapter extends RecyclerView.Adapter {

    public ItemClickCallback clickListener;

    public List<LdViewer> viewers;

    public LdListAdapter(Context context, List<LdViewer> data, ItemClickCallback callback) {
        this.viewers = data;
        this.clickListener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LdListViewHolder(
                RealmUtils.inflate(parent, R.layout.item_ld_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return viewers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LdListViewHolder holder1 = (LdListViewHolder) holder;
        LdViewer data = viewers.get(position);
        // Numbering starts at 1 and ends with a dot, e.g. position 0 shows "1.".
        holder1.tvSoTT.setText((position + 1) + ".");
        holder1.tvListSo.setText(data.getGhiSo());
        // Totals are shown unformatted, with no grouping or rounding, unlike the other adapters.
        holder1.tvNhan.setText(String.valueOf(data.getTongNhan()));
        holder1.tvGiu.setText(String.valueOf(data.getTongGiu()));
        holder1.tvChuyen.setText(String.valueOf(data.getTongChuyen()));
        holder1.tvTon.setText(String.valueOf(data.getTongTon()));
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; unlike the static holders,
     * reassigning clickListener changes what taps on existing rows call.
     */
    public class LdListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lnContainer) public LinearLayout lnContainer;
        @BindView(R.id.tvListSo) public TextView tvListSo;
        @BindView(R.id.tvNhan) public TextView tvNhan;
        @BindView(R.id.tvGiu) public TextView tvGiu;
        @BindView(R.id.tvChuyen) public TextView tvChuyen;
        @BindView(R.id.tvTon) public TextView tvTon;
        @BindView(R.id.tvSoTT) public TextView tvSoTT;

        public LdListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is looked up when the row is tapped, so it must not be null by then;
            // the reported position comes from getAdapterPosition at that moment.
            lnContainer.setOnClickListener(v -> clickListener.onItemClick(v, getAdapterPosition()));
        }
    }
}
