/*
 * Connects XuLyTinNhanActivity to its layout by assigning seven required view fields and wiring
 * the save button to the activity's onSave. The button uses a debouncing listener, which ignores
 * repeated taps that arrive in quick succession. The button reference is kept in btSaveView so
 * unbind can detach that listener. Unbind then nulls both the activity fields and its own
 * references, and it may run only once.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.ui.view.SearchableSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XuLyTinNhanActivity_ViewBinding implements Unbinder {
  public XuLyTinNhanActivity target;

  public View btSaveView;

  public XuLyTinNhanActivity_ViewBinding(final XuLyTinNhanActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSpinerChonKhach = Utils.findRequiredViewAsType(source, R.id.spinChonKhach, "field 'mSpinerChonKhach'", SearchableSpinner.class);
    target.mEdtSms = Utils.findRequiredViewAsType(source, R.id.edit_sms, "field 'mEdtSms'", EditText.class);
    target.mTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTitleCount'", TextView.class);
    target.mRcvSms = Utils.findRequiredViewAsType(source, R.id.rcvSms, "field 'mRcvSms'", RecyclerView.class);
    target.mRlTinSai = Utils.findRequiredViewAsType(source, R.id.rlTinSai, "field 'mRlTinSai'", RelativeLayout.class);
    target.mTvNameKhach = Utils.findRequiredViewAsType(source, R.id.tvNameKhach, "field 'mTvNameKhach'", TextView.class);
    // The save button is found but not stored on the activity; only this binding keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onSave'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSave(view);
      }
    });
  }

  @Override
  public void unbind() {
    XuLyTinNhanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSpinerChonKhach = null;
    target.mEdtSms = null;
    target.mTitleCount = null;
    target.mRcvSms = null;
    target.mRlTinSai = null;
    target.mTvNameKhach = null;

    // Removing the listener drops the closure that captures target, so the activity is no longer
    // reachable through the button.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
