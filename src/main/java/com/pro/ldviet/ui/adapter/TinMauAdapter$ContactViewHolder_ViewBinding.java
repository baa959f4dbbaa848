/*
 * ButterKnife-style binder for a TinMauAdapter row holder: the constructor finds the required
 * TextView with id tv in the row and stores it in tvName, and unbind clears it again.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class TinMauAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public TinMauAdapter.ContactViewHolder target;

  public TinMauAdapter$ContactViewHolder_ViewBinding(TinMauAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    TinMauAdapter.ContactViewHolder target = this.target;
    // A second unbind call fails here because the first call nulled target, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
