/*
 * Looks up the recycler view and the description text view by id, stores them on a MautinFragment,
 * and nulls them again in unbind. unbind may run only once: a second call finds target null and
 * throws.
 */
package com.pro.ldviet.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class MautinFragment_ViewBinding implements Unbinder {

  public MautinFragment target;

  public MautinFragment_ViewBinding(MautinFragment target, View source) {
    this.target = target;

    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcvList'", RecyclerView.class);
    target.mTvBind = Utils.findRequiredViewAsType(source, R.id.tvBindExp, "field 'mTvBind'", TextView.class);
  }

  @Override
  public void unbind() {
    MautinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvList = null;
    target.mTvBind = null;
  }
}
