/*
 * Attaches seven views of a list row to LdListAdapter.LdListViewHolder: the clickable container
 * and six text fields. Each lookup is required and typed, so a row layout without one of these ids
 * fails at bind time with the field named in the error. unbind nulls them all in the same order.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class LdListAdapter$LdListViewHolder_ViewBinding implements Unbinder {
  public LdListAdapter.LdListViewHolder target;

  public LdListAdapter$LdListViewHolder_ViewBinding(LdListAdapter.LdListViewHolder target, View source) {
    this.target = target;

    target.lnContainer = Utils.findRequiredViewAsType(source, R.id.lnContainer, "field 'lnContainer'", LinearLayout.class);
    target.tvListSo = Utils.findRequiredViewAsType(source, R.id.tvListSo, "field 'tvListSo'", TextView.class);
    target.tvNhan = Utils.findRequiredViewAsType(source, R.id.tvNhan, "field 'tvNhan'", TextView.class);
    target.tvGiu = Utils.findRequiredViewAsType(source, R.id.tvGiu, "field 'tvGiu'", TextView.class);
    target.tvChuyen = Utils.findRequiredViewAsType(source, R.id.tvChuyen, "field 'tvChuyen'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tvTon, "field 'tvTon'", TextView.class);
    target.tvSoTT = Utils.findRequiredViewAsType(source, R.id.tvSoTT, "field 'tvSoTT'", TextView.class);
  }

  @Override
  public void unbind() {
    LdListAdapter.LdListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call hits the check above and throws
    // instead of nulling a second time.
    this.target = null;

    target.lnContainer = null;
    target.tvListSo = null;
    target.tvNhan = null;
    target.tvGiu = null;
    target.tvChuyen = null;
    target.tvTon = null;
    target.tvSoTT = null;
  }
}
