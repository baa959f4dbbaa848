/*
 * Binds the toolbar and list of XemChiTietKeToanActivity into its fields and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.pro.ldviet.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class XemChiTietKeToanActivity_ViewBinding implements Unbinder {
  public XemChiTietKeToanActivity target;

  public XemChiTietKeToanActivity_ViewBinding(XemChiTietKeToanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'mRcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first call nulls target before clearing the two fields.
    XemChiTietKeToanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcvList = null;
  }
}
