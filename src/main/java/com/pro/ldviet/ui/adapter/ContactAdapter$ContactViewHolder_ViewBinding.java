/*
 * Assigns the row container, name, description and selection checkbox of a ContactAdapter row
 * holder from the inflated item view, and nulls them on unbind. A missing view id makes
 * construction fail. Unbind may be called once; a second call throws.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ContactAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  public ContactAdapter.ContactViewHolder target;

  public ContactAdapter$ContactViewHolder_ViewBinding(ContactAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // The holder attaches its row click listener to rlContainer, and the adapter writes tvName,
    // tvDescription and cbContactSelect on every bind.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.cbContactSelect = Utils.findRequiredViewAsType(source, R.id.cbContactSelect, "field 'cbContactSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.tvName = null;
    target.tvDescription = null;
    target.cbContactSelect = null;
  }
}
