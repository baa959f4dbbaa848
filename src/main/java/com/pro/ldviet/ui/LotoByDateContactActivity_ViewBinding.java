/*
 * Fills LotoByDateContactActivity's toolbar, date text and list fields from the root view by id.
 * Each lookup fails with the quoted field name when the view is absent or of another type. unbind
 * nulls the three fields and the target.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class LotoByDateContactActivity_ViewBinding implements Unbinder {
  public LotoByDateContactActivity target;

  public LotoByDateContactActivity_ViewBinding(LotoByDateContactActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rvLdList, "field 'mRcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LotoByDateContactActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvDate = null;
    target.mRcvList = null;
  }
}
