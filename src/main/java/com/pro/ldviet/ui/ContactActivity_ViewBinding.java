/*
 * Binds ContactActivity's toolbar, search view, contact list and filter spinner to their layout
 * ids when ButterKnife.bind runs in onCreate; unbind nulls the same four fields and throws if
 * called a second time.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
  public ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, with
    // the field name in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rvContact, "field 'rvContact'", RecyclerView.class);
    target.spContact = Utils.findRequiredViewAsType(source, R.id.spContact, "field 'spContact'", Spinner.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mToolbar = null;
    target.mSearchView = null;
    target.rvContact = null;
    target.spContact = null;
  }
}
