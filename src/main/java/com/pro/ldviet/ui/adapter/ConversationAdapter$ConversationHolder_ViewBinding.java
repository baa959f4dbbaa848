/*
 * Assigns the root layout, title, snippet, date, app icon and add-contact icon of a
 * ConversationAdapter row holder from the item view, and nulls those six fields on unbind. Every
 * lookup is required, including the one for unread, so the row layout must contain all seven ids
 * or construction fails.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ConversationAdapter$ConversationHolder_ViewBinding implements Unbinder {
  public ConversationAdapter.ConversationHolder target;

  public ConversationAdapter$ConversationHolder_ViewBinding(
      ConversationAdapter.ConversationHolder target, View source) {
    this.target = target;

    target.mItemRoot = Utils.findRequiredViewAsType(source, R.id.l_item_root, "field 'mItemRoot'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'value'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.unread, "field 'unread'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // ivAddContact has to be assigned here, because the holder constructor attaches a click
    // listener to it right after binding.
    target.ivAddContact = Utils.findRequiredViewAsType(source, R.id.ivAddContact, "field 'ivAddContact'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.ConversationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.mItemRoot = null;
    target.name = null;
    target.value = null;
    target.date = null;
    target.ivIcon = null;
    target.ivAddContact = null;
  }
}
