/*
 * Lists LotoDatabase entries. Each row shows the entry's number with a label picked from its
 * kieuchoi code, its amount and its two transferred amounts. Unlike the debt adapters it holds a
 * plain list and counts the items itself, treating a null list as empty. Amounts are formatted as
 * stored, without the multiply-by-1000 scaling the debt rows apply. Rows can be tapped only when a
 * callback is supplied.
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
import com.pro.ldviet.io.models.LotoDatabase;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class DebtDetailCustomerDateAdapter extends RecyclerView.Adapter {

    public List<LotoDatabase> items;
    public ItemClickCallback clickListener;

    public DebtDetailCustomerDateAdapter(Context context, List<LotoDatabase> data, ItemClickCallback callback) {
        clickListener = callback;
        // The list is kept by reference, so changing it outside shows up on the next bind or
        // notify.
        items = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(
                RealmUtils.inflate(parent, R.layout.item_cong_no_date_detail, parent, false), clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder holder1 = (ContactViewHolder) holder;
        LotoDatabase ldChoi = items.get(position);

        // Maps each kieuchoi code to its label. A code not listed here shows the number alone,
        // so a reused row does not keep its previous label.
        if (ldChoi.getKieuchoi() == 1) {
            // Example: kieuchoi 4 with ghiso "12" shows "Lô 12", while kieuchoi 2 is not in this
            // chain and shows just "12".
            holder1.tvSoGhi.setText("Đề " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 4){
            holder1.tvSoGhi.setText("Lô " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 9){ //xien hai
            holder1.tvSoGhi.setText("Xiên 2 " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 10){ //xien ba
            holder1.tvSoGhi.setText("Xiên 3 " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 11){
            holder1.tvSoGhi.setText("Xiên 4 " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 7){
            holder1.tvSoGhi.setText("Ba càng " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 3){
            holder1.tvSoGhi.setText("Giải nhất " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 14){
            holder1.tvSoGhi.setText("Đề đầu đb " + ldChoi.getGhiso());
        }else if(ldChoi.getKieuchoi() == 54){
            holder1.tvSoGhi.setText("Đề đầu GN " + ldChoi.getGhiso());
        }else{
            holder1.tvSoGhi.setText(String.valueOf(ldChoi.getGhiso()));
        }

        // Amounts are formatted as stored, e.g. 500 stays 500, with no multiplication by 1000 as
        // in the debt adapters.
        holder1.soTien.setText(AppUtils.formatRoundedNumber(ldChoi.getSotien()));
        holder1.tvChuyenThuong.setText(AppUtils.formatRoundedNumber(ldChoi.getChuyenThuong()));
        holder1.tvChuyenV88.setText(AppUtils.formatRoundedNumber(ldChoi.getChuyenV88()));

    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_so_ghi) public TextView tvSoGhi;
        @BindView(R.id.so_tien) public TextView soTien;
        @BindView(R.id.chuyen_thuong) public TextView tvChuyenThuong;
        @BindView(R.id.chuyen_viet88) public TextView tvChuyenV88;

        public ContactViewHolder(View itemView, final ItemClickCallback clickCallback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (clickCallback != null) {
                // Passing a null callback leaves the row without a listener; ln_detail is found by
                // id because it is not a bound field.
                itemView.findViewById(R.id.ln_detail).setOnClickListener(v -> clickCallback.onItemClick(v, getAdapterPosition()));
            }
        }
    }
}
