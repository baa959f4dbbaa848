/*
 * Binds KetQuaLiveFragment's views by id: it stores the WebView, the RecyclerView and the
 * RadioGroup in the fragment, and unbind nulls those three fields.
 */
package com.pro.ldviet.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class KetQuaLiveFragment_ViewBinding implements Unbinder {
  public KetQuaLiveFragment target;

  public KetQuaLiveFragment_ViewBinding(KetQuaLiveFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'rcvList'", RecyclerView.class);
    // The two radio buttons are looked up only so that a layout missing either one fails at bind
    // time. Their results are not stored, so unbind has nothing of theirs to clear.
    Utils.findRequiredViewAsType(source, R.id.rdbXien, "field 'rdbXien'", RadioButton.class);
    Utils.findRequiredViewAsType(source, R.id.rdbLo, "field 'rdbLo'", RadioButton.class);
    target.rdgChon = Utils.findRequiredViewAsType(source, R.id.rdgChon, "field 'rdgChon'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    KetQuaLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rcvList = null;
    target.rdgChon = null;
  }
}
