/*
 * Binds the SmsForContactAdapter holder's tvKhach and body views by id, both required, and sets
 * them back to null on unbind. A second unbind throws because the target is already null.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class SmsForContactAdapter$SmsAdapterHolder_ViewBinding implements Unbinder {
  public SmsForContactAdapter.SmsAdapterHolder target;

  public SmsForContactAdapter$SmsAdapterHolder_ViewBinding(SmsForContactAdapter.SmsAdapterHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an error naming the field.
    target.tvKhach = Utils.findRequiredViewAsType(source, R.id.tvKhach, "field 'tvKhach'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsForContactAdapter.SmsAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKhach = null;
    target.body = null;
  }
}
