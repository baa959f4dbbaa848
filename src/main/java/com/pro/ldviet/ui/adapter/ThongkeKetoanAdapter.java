/*
 * Lists ThongKeKetQua items in a RecyclerView as read-only rows of Nhan, An and Tong columns with
 * a signed total, using the item_thong_ke_one layout. onCreateViewHolder makes a ContactViewHolder
 * that only binds its views. onBindViewHolder writes every column on each bind, so a recycled row
 * never shows values from its previous item. Like ThongkeAdapter, it scales the Tong columns and
 * the total by 1000, but it has no name column, no listener and no action menu. setItems replaces
 * the list and redraws all rows.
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
import com.pro.ldviet.io.models.ThongKeKetQua;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RealmUtils;
import androidx.core.content.ContextCompat;

public class ThongkeKetoanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by position. It must be non-null, and its size is the row count.
     */
    public List<ThongKeKetQua> items;
    /**
     * Used only to resolve the total's text colors in onBindViewHolder.
     */
    public Context context;

    public ThongkeKetoanAdapter(Context context, List<ThongKeKetQua> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The holder takes only the row view; nothing per item is wired here because these rows
        // have no click handling.
        return new ContactViewHolder(RealmUtils.inflate(viewGroup, R.layout.item_thong_ke_one, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        final ThongKeKetQua thongKeKetQua = items.get(i);

        // Nhan and An values are formatted as stored, with no scaling.
        holder.deNhan.setText(AppUtils.formatNumber(thongKeKetQua.getSoDeNhan()));
        holder.loNhan.setText(AppUtils.formatNumber(thongKeKetQua.getSoLoNhan()));

        holder.xienNhan2.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien2Nhan()));
        holder.xienNhan3.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien3Nhan()));
        holder.xienNhan4.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien4Nhan()));
        holder.baCangNhan.setText(AppUtils.formatNumber(thongKeKetQua.getBaCangNhan()));

        holder.dedauDbNhan.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauDbNhan()));
        holder.deGnhatNhan.setText(AppUtils.formatNumber(thongKeKetQua.getLoGiaiNhatNhan()));
        holder.deDauGnNhan.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauGNNhan()));

        holder.deAn.setText(AppUtils.formatNumber(thongKeKetQua.getSoDeAn()));
        holder.loAn.setText(AppUtils.formatNumber(thongKeKetQua.getSoLoAn()));
        holder.xienAn2.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien2An()));
        holder.xienAn3.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien3An()));
        holder.xienAn4.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien4An()));
        holder.baCangAn.setText(AppUtils.formatNumber(thongKeKetQua.getBaCangAn()));
        holder.dedauDbAn.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauDbAn()));
        holder.deGnhatAn.setText(AppUtils.formatNumber(thongKeKetQua.getLoGiaiNhatAn()));
        holder.deDauGnAn.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauGNAn()));

        // Each Tong value is multiplied by 1000 first, so a stored -0.75 is formatted from -750.0.
        holder.deTong.setText(AppUtils.formatNumber(thongKeKetQua.getSoDeTong() * 1000.0));
        holder.loTong.setText(AppUtils.formatNumber(thongKeKetQua.getSoLoTong() * 1000.0));
        holder.xienTong2.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien2Tong() * 1000.0));
        holder.xienTong3.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien3Tong() * 1000.0));
        holder.xienTong4.setText(AppUtils.formatNumber(thongKeKetQua.getSoXien4Tong() * 1000.0));
        holder.baCangTong.setText(AppUtils.formatNumber(thongKeKetQua.getBaCangTong() * 1000.0));
        holder.dedauDbTong.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauDbTong() * 1000.0));
        holder.deGnhatTong.setText(AppUtils.formatNumber(thongKeKetQua.getLoGiaiNhatTong() * 1000.0));
        holder.deDauGnTong.setText(AppUtils.formatNumber(thongKeKetQua.getDeDauGNTong() * 1000.0));

        // Sum of every Tong part shown above, đề đầu giải nhất included, using the combined xien
        // total rather than the xien2/3/4 totals.
        double tongCong = thongKeKetQua.getSoDeTong() + thongKeKetQua.getSoLoTong() + thongKeKetQua.getSoXienTong() +
                thongKeKetQua.getBaCangTong() + thongKeKetQua.getDeDauDbTong() +
                thongKeKetQua.getLoGiaiNhatTong() + thongKeKetQua.getDeDauGNTong();
        // With de 1, lo 0.5 and the rest 0, the sum is 1.5, which is formatted from 1500.0 and
        // drawn in primary_text.
        holder.total.setText(AppUtils.formatNumber(tongCong * 1000.0));
        // Both branches set a color so that a recycled row that was red does not keep that color.
        // The test is on the unscaled sum, which has the same sign as the scaled one, and zero
        // counts as non-negative.
        if (tongCong < 0) {
            holder.total.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.total.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }
    }

    /**
     * Keeps the caller's list rather than a copy, and rebinds every visible row through
     * notifyDataSetChanged.
     */
    public void setItems(List<ThongKeKetQua> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Plain view holder: every field is filled by ButterKnife.bind through the binding class, and
     * no listeners are attached.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.deNhan)
        public TextView deNhan;
        @BindView(R.id.loNhan)
        public TextView loNhan;
        @BindView(R.id.xienNhan2)
        public TextView xienNhan2;
        @BindView(R.id.xienNhan3)
        public TextView xienNhan3;
        @BindView(R.id.xienNhan4)
        public TextView xienNhan4;
        @BindView(R.id.baCangNhan)
        public TextView baCangNhan;

        @BindView(R.id.dedauDbNhan)
        public TextView dedauDbNhan;
        @BindView(R.id.deGnhatNhan)
        public TextView deGnhatNhan;
        @BindView(R.id.deDauGnhatNhan)
        public TextView deDauGnNhan;

        @BindView(R.id.deAn)
        public TextView deAn;
        @BindView(R.id.loAn)
        public TextView loAn;
        @BindView(R.id.xienAn2)
        public TextView xienAn2;
        @BindView(R.id.xienAn3)
        public TextView xienAn3;
        @BindView(R.id.xienAn4)
        public TextView xienAn4;
        @BindView(R.id.baCangAn)
        public TextView baCangAn;
        @BindView(R.id.dedauDbAn)
        public TextView dedauDbAn;
        @BindView(R.id.deGnhatAn)
        public TextView deGnhatAn;
        @BindView(R.id.deDauGnhatAn)
        public TextView deDauGnAn;

        @BindView(R.id.deTong)
        public TextView deTong;
        @BindView(R.id.loTong)
        public TextView loTong;
        @BindView(R.id.xienTong2)
        public TextView xienTong2;
        @BindView(R.id.xienTong3)
        public TextView xienTong3;
        @BindView(R.id.xienTong4)
        public TextView xienTong4;
        @BindView(R.id.baCangTong)
        public TextView baCangTong;
        @BindView(R.id.dedauDbTong)
        public TextView dedauDbTong;
        @BindView(R.id.deGnhatTong)
        public TextView deGnhatTong;
        @BindView(R.id.deDauGnhatTong)
        public TextView deDauGnTong;

        @BindView(R.id.total)
        public TextView total;

        public ContactViewHolder(View v) {
            super(v);
            // Must run before any field is read; onBindViewHolder relies on every field being set
            // after this.
            ButterKnife.bind(this, v);
        }
    }
}
