/*
 * Binds the SmsAdapter holder's views by id and sets them back to null on unbind. body, timestamp
 * and status must exist in the layout; spinner may be missing, in which case its field is left
 * null.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class SmsAdapter$SmsAdapterHolder_ViewBinding implements Unbinder {
  public SmsAdapter.SmsAdapterHolder target;

  public SmsAdapter$SmsAdapterHolder_ViewBinding(SmsAdapter.SmsAdapterHolder target, View source) {
    this.target = target;

    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // castView on the result of findViewById accepts a missing view and yields null, unlike the
    // required lookups above; the holder checks for that null.
    target.spinner = Utils.castView(source.findViewById(R.id.spinner), R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    SmsAdapter.SmsAdapterHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.timestamp = null;
    target.status = null;
    target.spinner = null;
  }
}
