/*
 * Connects a dialog row's view to DialogLotoAdapter.DialogLotoViewHolder. A missing or wrongly
 * typed tvLoto makes the constructor fail with the field named. unbind clears both the field and
 * the target reference, and throws if it is called a second time.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

/**
 * Binds tvLoto to the holder.
 */
public class DialogLotoAdapter$DialogLotoViewHolder_ViewBinding implements Unbinder {
  public DialogLotoAdapter.DialogLotoViewHolder target;

  public DialogLotoAdapter$DialogLotoViewHolder_ViewBinding(DialogLotoAdapter.DialogLotoViewHolder target,
      View source) {
    this.target = target;

    target.tvLoto = Utils.findRequiredViewAsType(source, R.id.tvLoto, "field 'tvLoto'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogLotoAdapter.DialogLotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoto = null;
  }
}
