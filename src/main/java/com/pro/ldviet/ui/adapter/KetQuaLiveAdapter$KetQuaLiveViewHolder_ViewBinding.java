/*
 * Attaches five text views of a live result row to KetQuaLiveAdapter.KetQuaLiveViewHolder and
 * nulls them again on unbind. Every view is required, so a missing id stops binding with the field
 * named. A second unbind throws because target was already cleared.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class KetQuaLiveAdapter$KetQuaLiveViewHolder_ViewBinding implements Unbinder {
  public KetQuaLiveAdapter.KetQuaLiveViewHolder target;

  public KetQuaLiveAdapter$KetQuaLiveViewHolder_ViewBinding(KetQuaLiveAdapter.KetQuaLiveViewHolder target,
      View source) {
    this.target = target;

    target.tvSoTT = Utils.findRequiredViewAsType(source, R.id.tvSoTT, "field 'tvSoTT'", TextView.class);
    // Field names and ids do not match for this and the next lines (tvSoGhi into tvSoghi,
    // tvTienGhi into tvTien, tvTon into tvGiu), so a renamed id must be updated here and in the
    // holder annotations.
    target.tvSoghi = Utils.findRequiredViewAsType(source, R.id.tvSoGhi, "field 'tvSoghi'", TextView.class);
    target.tvTien = Utils.findRequiredViewAsType(source, R.id.tvTienGhi, "field 'tvTien'", TextView.class);
    target.tvChuyen = Utils.findRequiredViewAsType(source, R.id.tvChuyen, "field 'tvChuyen'", TextView.class);
    target.tvGiu = Utils.findRequiredViewAsType(source, R.id.tvTon, "field 'tvGiu'", TextView.class);
  }

  @Override
  public void unbind() {
    KetQuaLiveAdapter.KetQuaLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSoTT = null;
    target.tvSoghi = null;
    target.tvTien = null;
    target.tvChuyen = null;
    target.tvGiu = null;
  }
}
