/*
 * Attaches the four text views of a debt detail row to DebtDetailCustomerAdapter.ContactViewHolder
 * and clears them on unbind. Every lookup is required and typed, so a row layout without tv_date,
 * newDebt, tvPay or tvConLai fails while binding. A repeated unbind throws because target is
 * already null.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class DebtDetailCustomerAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public DebtDetailCustomerAdapter.ContactViewHolder target;

  public DebtDetailCustomerAdapter$ContactViewHolder_ViewBinding(DebtDetailCustomerAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.newDebt = Utils.findRequiredViewAsType(source, R.id.newDebt, "field 'newDebt'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvConLai = Utils.findRequiredViewAsType(source, R.id.tvConLai, "field 'tvConLai'", TextView.class);
  }

  @Override
  public void unbind() {
    DebtDetailCustomerAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.newDebt = null;
    target.tvPay = null;
    target.tvConLai = null;
  }
}
