/*
 * Connects ContactLotoListActivity to its layout: the constructor looks up the toolbar, the search
 * view and the list by id and stores them in the activity's fields, and unbind clears them again.
 */
package com.pro.ldviet.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ContactLotoListActivity_ViewBinding implements Unbinder {
  public ContactLotoListActivity target;

  public ContactLotoListActivity_ViewBinding(ContactLotoListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rvContact, "field 'rvContact'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactLotoListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchView = null;
    target.rvContact = null;
  }
}
