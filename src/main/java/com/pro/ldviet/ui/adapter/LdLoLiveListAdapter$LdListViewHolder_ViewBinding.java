/*
 * Looks up each view of an LdLoLiveListAdapter row by resource id and stores it in the matching
 * public field of the holder, then sets those fields back to null on unbind. The constructor does
 * every lookup at once. Unbinding works a single time, because it first nulls its own target.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class LdLoLiveListAdapter$LdListViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is null once the bindings have been cleared.
   */
  public LdLoLiveListAdapter.LdListViewHolder target;

  public LdLoLiveListAdapter$LdListViewHolder_ViewBinding(LdLoLiveListAdapter.LdListViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type, so the row layout must contain all seven ids.
    target.tvListSo = Utils.findRequiredViewAsType(source, R.id.tvListSo, "field 'tvListSo'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tvTon, "field 'tvTon'", TextView.class);
    target.tvChuyen = Utils.findRequiredViewAsType(source, R.id.tvChuyen, "field 'tvChuyen'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvGia = Utils.findRequiredViewAsType(source, R.id.tvGia, "field 'tvGia'", TextView.class);
    target.tvSoTT = Utils.findRequiredViewAsType(source, R.id.tvSoTT, "field 'tvSoTT'", TextView.class);
    // The field lnContainer is filled from the id lnContainerLoLive; the two names differ.
    target.lnContainer = Utils.findRequiredViewAsType(source, R.id.lnContainerLoLive, "field 'lnContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LdLoLiveListAdapter.LdListViewHolder target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListSo = null;
    target.tvTon = null;
    target.tvChuyen = null;
    target.tvMax = null;
    target.tvGia = null;
    target.tvSoTT = null;
    target.lnContainer = null;
  }
}
