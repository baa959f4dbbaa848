/*
 * Assigns the container, name and phone fields of a ContactLotoListAdapter row holder from the
 * item view, and nulls them on unbind. The ids match those of ContactListAdapter, since both
 * adapters inflate contact_list_item, and the phone field is bound to the view with id address.
 * Calling unbind twice throws.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ContactLotoListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public ContactLotoListAdapter.ContactViewHolder target;

  public ContactLotoListAdapter$ContactViewHolder_ViewBinding(ContactLotoListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.address, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactLotoListAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvName = null;
    target.phone = null;
  }
}
