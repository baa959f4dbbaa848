/*
 * Wires CongnoDetailByDateActivity's views to their layout ids and makes the pay button show the
 * activity's payment dialog. The constructor fills the activity's fields from the inflated source
 * view and keeps the button so unbind can detach its listener; unbind clears every field it set
 * and may run only once.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CongnoDetailByDateActivity_ViewBinding implements Unbinder {
  public CongnoDetailByDateActivity target;
  /**
   * Kept only so unbind can remove the listener installed on it.
   */
  public View thanhToanView;

  public CongnoDetailByDateActivity_ViewBinding(CongnoDetailByDateActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.tvNewDebt = Utils.findRequiredViewAsType(source, R.id.tvNewDebt, "field 'tvNewDebt'", TextView.class);
    target.tvHavePay = Utils.findRequiredViewAsType(source, R.id.tvHavePay, "field 'tvHavePay'", TextView.class);
    target.tvConLai = Utils.findRequiredViewAsType(source, R.id.tvConLai, "field 'tvConLai'", TextView.class);
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rvLdList, "field 'mRcvList'", RecyclerView.class);
    // The button id must exist in the layout; findRequiredView throws otherwise, naming the
    // thanhToan method in its message.
    thanhToanView = Utils.findRequiredView(source, R.id.btThanhToan, "method 'thanhToan'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens the dialog
    // once; amountDialog is built in onCreate right after binding, before any click can arrive.
    thanhToanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.amountDialog.show();
      }
    });
  }

  @Override
  public void unbind() {
    CongnoDetailByDateActivity target = this.target;
    // A second unbind throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvDate = null;
    target.tvNewDebt = null;
    target.tvHavePay = null;
    target.tvConLai = null;
    target.mRcvList = null;

    thanhToanView.setOnClickListener(null);
    thanhToanView = null;
  }
}
