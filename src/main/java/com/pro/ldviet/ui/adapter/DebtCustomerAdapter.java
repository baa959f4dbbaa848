/*
 * Lists customers with their debt figures for one chosen day. Rows come from a RealmResults of
 * contacts handed to the superclass. For each row, onBindViewHolder searches that contact's debt
 * list for the record whose timeDate equals the chosen date in slash form, then shows its old, new
 * and remaining debt, or zeros when there is no such record. A tap on a row's name area reports
 * the view and adapter position to the callback.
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
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdCongNo;

import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import unnamed.RealmRecyclerAdapter;
import unnamed.RealmUtils;

public class DebtCustomerAdapter extends RealmRecyclerAdapter {

    public ItemClickCallback clickListener;
    /**
     * Day as a long, read on every bind and turned by formatDateSlash into the string compared
     * with timeDate, so a new value reaches only rows bound after it is set.
     */
    public long date;
    public DebtCustomerAdapter(Context context, RealmResults<ContactLoto> data, long date, ItemClickCallback callback) {
        super(data, true);
        clickListener = callback;
        this.date = date;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder captures the callback when it is created, so reassigning clickListener later
        // does not reach holders that already exist.
        return new ContactViewHolder(
                RealmUtils.inflate(parent, R.layout.item_cong_no, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder cHolder = (ContactViewHolder) holder;
        // The cast relies on every item being a ContactLoto, as the constructor's data is typed.
        ContactLoto model = (ContactLoto) getItem(position);
        cHolder.tvName.setText(model.getName());
        cHolder.phone.setText(model.getPhone());

        // Debt record of this customer for the selected day
        LdCongNo ldCongNo = model.getListCongnoKhach().where().equalTo("timeDate", DateUtilsKt.formatDateSlash(date), CaseSensitivity.SENSITIVE).findFirst();
        // Both branches set all three debt views because holders are reused; skipping the zero
        // branch would leave the previous customer's figures on screen.
        if (ldCongNo != null) {
            // Stored amounts are multiplied by 1000 before rounding for display, e.g. an old debt
            // of 100 is formatted from 100000.
            cHolder.oldDebt.setText(AppUtils.formatRoundedNumber(ldCongNo.getOldDebt() * 1000));
            cHolder.newDebt.setText(AppUtils.formatRoundedNumber(ldCongNo.getNewDebt() * 1000));
            // Total is what the settlement carries into the next day: old debt plus new debt
            // minus the customer payment, e.g. 100 + 50 - 20 = 130, formatted from 130000.
            cHolder.totalDebt.setText(AppUtils.formatRoundedNumber((ldCongNo.getOldDebt() + ldCongNo.getNewDebt() - ldCongNo.getThanhToanKhach()) * 1000));
        }else {
            // Zeros are set as literal text and do not pass through formatRoundedNumber.
            cHolder.oldDebt.setText("0");
            cHolder.newDebt.setText("0");
            cHolder.totalDebt.setText("0");
        }

    }

    /**
     * As a static nested class the holder keeps no adapter reference, so the callback is passed in
     * through its constructor.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ln_name) public LinearLayout mLnName;
        @BindView(R.id.tv_name) public TextView tvName;
        @BindView(R.id.tv_phone) public TextView phone;
        @BindView(R.id.oldDebt) public TextView oldDebt;
        @BindView(R.id.newDebt) public TextView newDebt;
        @BindView(R.id.totalDebt) public TextView totalDebt;

        public ContactViewHolder(View itemView, final ItemClickCallback clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getAdapterPosition is read at tap time, not at bind time, so the reported index
            // follows later inserts and removals; RecyclerView returns NO_POSITION while the item
            // is being removed.
            mLnName.setOnClickListener(v -> clickListener.onItemClick(v, getAdapterPosition()));
        }
    }
}
