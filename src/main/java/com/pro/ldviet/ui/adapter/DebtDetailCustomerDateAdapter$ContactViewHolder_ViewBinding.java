/*
 * Attaches the four text views of an entry row to DebtDetailCustomerDateAdapter.ContactViewHolder
 * and clears them again on unbind. Each view is required, so a missing id fails during binding
 * with the field named, and a second unbind throws.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class DebtDetailCustomerDateAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public DebtDetailCustomerDateAdapter.ContactViewHolder target;

  public DebtDetailCustomerDateAdapter$ContactViewHolder_ViewBinding(
      DebtDetailCustomerDateAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.tvSoGhi = Utils.findRequiredViewAsType(source, R.id.tv_so_ghi, "field 'tvSoGhi'", TextView.class);
    target.soTien = Utils.findRequiredViewAsType(source, R.id.so_tien, "field 'soTien'", TextView.class);
    // Field names and ids differ on this line and the next (chuyen_thuong into tvChuyenThuong,
    // chuyen_viet88 into tvChuyenV88), so a layout rename must follow the id.
    target.tvChuyenThuong = Utils.findRequiredViewAsType(source, R.id.chuyen_thuong, "field 'tvChuyenThuong'", TextView.class);
    target.tvChuyenV88 = Utils.findRequiredViewAsType(source, R.id.chuyen_viet88, "field 'tvChuyenV88'", TextView.class);
  }

  @Override
  public void unbind() {
    DebtDetailCustomerDateAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoGhi = null;
    target.soTien = null;
    target.tvChuyenThuong = null;
    target.tvChuyenV88 = null;
  }
}
