/*
 * Fills the three view fields of XemKqTheoTinActivity from a root view and clears them again on
 * unbind. Each lookup is required, so a layout lacking toolbar, tvDate or tvContent makes
 * construction fail rather than leave a null field.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class XemKqTheoTinActivity_ViewBinding implements Unbinder {
  public XemKqTheoTinActivity target;

  public XemKqTheoTinActivity_ViewBinding(XemKqTheoTinActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    XemKqTheoTinActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvDate = null;
    target.mTvContent = null;
  }
}
