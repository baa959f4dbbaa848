/*
 * Shows a customer's debt records, one row per LdCongNo in the RealmResults passed to the
 * superclass. Each bind fills in the record's date text, new debt, customer payment and remaining
 * balance; amounts are multiplied by 1000 before rounding for display. A tap on the row's detail
 * area reports the view and adapter position to the callback, but only when a callback was given.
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
import com.pro.ldviet.io.models.LdCongNo;

import unnamed.AppUtils;
import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import unnamed.RealmRecyclerAdapter;
import unnamed.RealmUtils;

public class DebtDetailCustomerAdapter extends RealmRecyclerAdapter {

    public ItemClickCallback clickListener;
    public DebtDetailCustomerAdapter(Context context, RealmResults<LdCongNo> data, ItemClickCallback callback) {
        super(data, true);
        clickListener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(
                RealmUtils.inflate(parent, R.layout.item_cong_no_detail, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder cHolder = (ContactViewHolder) holder;
        LdCongNo ldCongNo = (LdCongNo) getItem(position);
        // timeDate is shown as stored, with no date formatting.
        cHolder.tvDate.setText(ldCongNo.getTimeDate());
        // Old debt has no view of its own in this row; it appears only inside the remaining
        // balance below.
        cHolder.newDebt.setText(AppUtils.formatRoundedNumber(ldCongNo.getNewDebt() * 1000));
        cHolder.tvPay.setText(AppUtils.formatRoundedNumber(ldCongNo.getThanhToanKhach() * 1000));
        // Remaining is what the settlement carries into the next day: old 100 + new 50 - payment
        // 20 = 130, formatted from 130000.
        cHolder.tvConLai.setText(AppUtils.formatRoundedNumber((ldCongNo.getOldDebt() + ldCongNo.getNewDebt() - ldCongNo.getThanhToanKhach()) * 1000));
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date) public TextView tvDate;
        @BindView(R.id.newDebt) public TextView newDebt;
        @BindView(R.id.tvPay) public TextView tvPay;
        @BindView(R.id.tvConLai) public TextView tvConLai;

        public ContactViewHolder(View itemView, final ItemClickCallback clickCallback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With a null callback no listener is set, so rows stay unclickable. ln_detail is
            // looked up by id rather than bound, so it is not one of the holder's fields.
            if (clickCallback != null) {
                itemView.findViewById(R.id.ln_detail).setOnClickListener(v -> clickCallback.onItemClick(v, getAdapterPosition()));
            }
        }
    }
}
