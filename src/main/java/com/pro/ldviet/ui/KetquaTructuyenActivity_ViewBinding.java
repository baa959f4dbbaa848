/*
 * Assigns the toolbar and WebView of KetquaTructuyenActivity from the root view, failing if either
 * id is missing, and unbind clears both fields and the target.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class KetquaTructuyenActivity_ViewBinding implements Unbinder {
  public KetquaTructuyenActivity target;

  public KetquaTructuyenActivity_ViewBinding(KetquaTructuyenActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.web, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    KetquaTructuyenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind throw instead of running on a cleared activity.
    this.target = null;

    target.mToolbar = null;
    target.wvContent = null;
  }
}
