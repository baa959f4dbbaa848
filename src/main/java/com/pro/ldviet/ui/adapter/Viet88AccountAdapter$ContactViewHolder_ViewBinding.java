/*
 * Binder for a Viet88AccountAdapter row holder: the constructor looks up the required tvName
 * TextView and the root RelativeLayout and stores both in the holder, and unbind nulls both fields
 * so the holder no longer refers to the row views.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class Viet88AccountAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public Viet88AccountAdapter.ContactViewHolder target;

  public Viet88AccountAdapter$ContactViewHolder_ViewBinding(
          Viet88AccountAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Viet88AccountAdapter.ContactViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mRoot = null;
  }
}
