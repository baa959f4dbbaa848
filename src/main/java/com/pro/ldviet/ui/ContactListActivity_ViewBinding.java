/*
 * Binds ContactListActivity's toolbar, search view and contact list to their layout ids when
 * ButterKnife.bind runs; unbind nulls the three fields and throws if called again.
 */
package com.pro.ldviet.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ContactListActivity_ViewBinding implements Unbinder {
  public ContactListActivity target;

  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so the layout must contain all three
    // views.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rvContact, "field 'rvContact'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call hit the check above.
    this.target = null;

    target.mToolbar = null;
    target.mSearchView = null;
    target.rvContact = null;
  }
}
