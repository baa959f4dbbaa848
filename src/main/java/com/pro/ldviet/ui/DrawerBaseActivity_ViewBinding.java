/*
 * Assigns DrawerBaseActivity's toolbar and search view from the given root view in the
 * constructor, and unbind sets both fields back to null.
 */
package com.pro.ldviet.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class DrawerBaseActivity_ViewBinding implements Unbinder {
  public DrawerBaseActivity target;

  public DrawerBaseActivity_ViewBinding(DrawerBaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view is of another
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    DrawerBaseActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchView = null;
  }
}
