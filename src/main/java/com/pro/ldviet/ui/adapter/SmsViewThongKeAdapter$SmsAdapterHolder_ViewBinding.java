/*
 * Binds the SmsViewThongKeAdapter holder's views by id and sets them back to null on unbind. body,
 * timestamp and status are required, while spinner and the cancel progress bar are looked up with
 * castView and may be absent. unbind throws if it is called a second time.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class SmsViewThongKeAdapter$SmsAdapterHolder_ViewBinding implements Unbinder {
  public SmsViewThongKeAdapter.SmsAdapterHolder target;

  public SmsViewThongKeAdapter$SmsAdapterHolder_ViewBinding(SmsViewThongKeAdapter.SmsAdapterHolder target,
      View source) {
    this.target = target;

    // A missing required id or a wrong view type fails here with an error naming the field.
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    AppCompatSpinner spinner = Utils.castView(source.findViewById(R.id.spinner), R.id.spinner, "field 'spinner'", AppCompatSpinner.class);
    // castView yields null for a layout without cancel; the adapter checks progressBar for null
    // before using it.
    target.progressBar = Utils.castView(source.findViewById(R.id.cancel), R.id.cancel, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SmsViewThongKeAdapter.SmsAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.timestamp = null;
    target.status = null;
    target.progressBar = null;
  }
}
