/*
 * Shows a list of LdLoLiveViewer records as RecyclerView rows, one row per list element in list
 * order. onCreateViewHolder inflates the row layout and wraps it in a holder whose views are bound
 * by id. onBindViewHolder then fills the text views from the record at that position. Taps on the
 * row container are passed to the ItemClickCallback with the tapped position. The list is held by
 * reference, so its size and contents at bind time decide what is shown.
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
import com.pro.ldviet.io.models.LdLoLiveViewer;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class LdLoLiveListAdapter extends RecyclerView.Adapter<LdLoLiveListAdapter.LdListViewHolder> {
    public List<LdLoLiveViewer> viewers;
    public ItemClickCallback clickListener;

    public LdLoLiveListAdapter(Context context, List<LdLoLiveViewer> viewers, ItemClickCallback clickListener) {
        this.viewers = viewers;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; changes to the list appear only after the
        // adapter is notified.
        return this.viewers.size();
    }

    @Override
    public void onBindViewHolder(LdListViewHolder listViewHolder, int pos) {
        final LdLoLiveViewer dataObject = viewers.get(pos);
        // The row number is one-based, so position 0 shows "1." and position 9 shows "10.".
        listViewHolder.tvSoTT.setText((pos + 1) + ".");
        listViewHolder.tvListSo.setText(dataObject.getGhiSo());
        listViewHolder.tvMax.setText(String.valueOf(dataObject.getMax()));
        // Only gia is formatted through AppUtils.formatRoundedNumber; the other numbers are shown
        // with String.valueOf.
        listViewHolder.tvGia.setText(AppUtils.formatRoundedNumber(dataObject.getGia()));
        listViewHolder.tvChuyen.setText(String.valueOf(dataObject.getTongChuyenV88()));

        listViewHolder.tvTon.setText(String.valueOf(dataObject.getTongTon()));

    }

    @Override
    public LdListViewHolder onCreateViewHolder(ViewGroup parent, int layoutType) {
        View view = RealmUtils.inflate(parent, R.layout.item_ld_list_lo_live, parent, false);

        return new LdListViewHolder(view);
    }

    /**
     * The class is non-static so the click lambda can read the adapter's clickListener.
     */
    public class LdListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvListSo)
        public TextView tvListSo;
        @BindView(R.id.tvTon)
        public TextView tvTon;
        @BindView(R.id.tvChuyen)
        public TextView tvChuyen;
        @BindView(R.id.tvMax)
        public TextView tvMax;
        @BindView(R.id.tvGia)
        public TextView tvGia;
        @BindView(R.id.tvSoTT)
        public TextView tvSoTT;
        @BindView(R.id.lnContainerLoLive)
        public LinearLayout lnContainer;

        public LdListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The position is read when the click happens, not at bind time, so it follows later
            // moves; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            lnContainer.setOnClickListener(v -> clickListener.onItemClick(v, getAdapterPosition()));
        }

    }
}
