package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

/**
 * Binding for a holder that has no view fields.
 */
public class DialogLotoAdapter$DialogLotoViewHolder_ViewBinding implements Unbinder {
  public DialogLotoAdapter$DialogLotoViewHolder target;

  public DialogLotoAdapter$DialogLotoViewHolder_ViewBinding(DialogLotoAdapter$DialogLotoViewHolder target,
      View source) {
    this.target = target;

    // The holder has no field to receive this view
    TextView tvLoto = Utils.findRequiredViewAsType(source, R.id.tvLoto, "field 'tvLoto'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, because this binding holds no views to clear.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
