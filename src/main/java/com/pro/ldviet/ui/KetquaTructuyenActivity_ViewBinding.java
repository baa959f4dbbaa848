package com.pro.ldviet.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import unnamed.ViewBindingUtils;

/**
 * Binds the toolbar and WebView. Unbind nulls both and throws if called a second time.
 */
public class KetquaTructuyenActivity_ViewBinding implements Unbinder {
  public KetquaTructuyenActivity target;

  public KetquaTructuyenActivity_ViewBinding(KetquaTructuyenActivity target, View source) {
    this.target = target;

    target.mToolbar = ViewBindingUtils.findViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.wvContent = ViewBindingUtils.findViewAsType(source, R.id.web, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    KetquaTructuyenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.wvContent = null;
  }
}
