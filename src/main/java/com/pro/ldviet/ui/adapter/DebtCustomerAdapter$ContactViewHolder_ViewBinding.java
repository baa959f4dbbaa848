/*
 * Attaches each view field of the customer debt row holder to its view in an inflated row, and
 * detaches them again. The constructor looks up six views by id; each lookup is required and cast
 * to the field's type, so a layout lacking one fails at bind time with the quoted field name in
 * the message. unbind nulls the same six fields.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class DebtCustomerAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public DebtCustomerAdapter.ContactViewHolder target;

  public DebtCustomerAdapter$ContactViewHolder_ViewBinding(DebtCustomerAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.mLnName = Utils.findRequiredViewAsType(source, R.id.ln_name, "field 'mLnName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    target.oldDebt = Utils.findRequiredViewAsType(source, R.id.oldDebt, "field 'oldDebt'", TextView.class);
    target.newDebt = Utils.findRequiredViewAsType(source, R.id.newDebt, "field 'newDebt'", TextView.class);
    target.totalDebt = Utils.findRequiredViewAsType(source, R.id.totalDebt, "field 'totalDebt'", TextView.class);
  }

  @Override
  public void unbind() {
    DebtCustomerAdapter.ContactViewHolder target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLnName = null;
    target.tvName = null;
    target.phone = null;
    target.oldDebt = null;
    target.newDebt = null;
    target.totalDebt = null;
  }
}
