/*
 * Binds ConversationAllFragment's views: it stores the rvSms RecyclerView and wires the add view
 * to open ContactLotoListActivity. unbind clears the list field and drops the add view's click
 * listener.
 */
package com.pro.ldviet.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.ui.ContactLotoListActivity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationAllFragment_ViewBinding implements Unbinder {
  public ConversationAllFragment target;

  public View addButton;

  public ConversationAllFragment_ViewBinding(final ConversationAllFragment target, View source) {
    this.target = target;

    View view;
    target.mRvSms = Utils.findRequiredViewAsType(source, R.id.rvSms, "field 'mRvSms'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onClickAddCompose'");
    addButton = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so a double tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target.context is set in onAttach, so this click needs the fragment to still be
        // attached.
        Intent intent = new Intent(target.context, ContactLotoListActivity.class);
        // selectedDate is passed so the contact list works on the same day as this screen.
        intent.putExtra("arg_time", target.selectedDate);
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSms = null;

    // Removing the click listener stops a later click from reaching the detached fragment through
    // target.
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
