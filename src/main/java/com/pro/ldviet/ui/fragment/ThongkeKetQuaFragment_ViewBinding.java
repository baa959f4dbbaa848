/*
 * Binds the result statistics views of ThongkeKetQuaFragment. The constructor fills one
 * RecyclerView and a block of TextViews in three parallel groups (Nhan, An and Tong), one per bet
 * kind, plus tvTotal. No listeners are attached, so unbind only has to null the same fields and
 * mark the binding cleared.
 */
package com.pro.ldviet.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ThongkeKetQuaFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings were already cleared.
   */
  public ThongkeKetQuaFragment target;

  /**
   * Each id must exist in source, or the required lookup stops binding with an error naming the
   * field. findRequiredViewAsType also checks that each view is a RecyclerView or TextView.
   */
  public ThongkeKetQuaFragment_ViewBinding(ThongkeKetQuaFragment target, View source) {
    this.target = target;

    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'mRcvList'", RecyclerView.class);
    target.deNhan = Utils.findRequiredViewAsType(source, R.id.deNhan, "field 'deNhan'", TextView.class);
    target.loNhan = Utils.findRequiredViewAsType(source, R.id.loNhan, "field 'loNhan'", TextView.class);
    // Several field names differ from their layout ids, for example tvXienNhan2 binds
    // R.id.xienNhan2, so search by id when tracing a view in the layout.
    target.tvXienNhan2 = Utils.findRequiredViewAsType(source, R.id.xienNhan2, "field 'tvXienNhan2'", TextView.class);
    target.tvXienNhan3 = Utils.findRequiredViewAsType(source, R.id.xienNhan3, "field 'tvXienNhan3'", TextView.class);
    target.tvXienNhan4 = Utils.findRequiredViewAsType(source, R.id.xienNhan4, "field 'tvXienNhan4'", TextView.class);
    target.baCangNhan = Utils.findRequiredViewAsType(source, R.id.baCangNhan, "field 'baCangNhan'", TextView.class);
    target.dedauDbNhan = Utils.findRequiredViewAsType(source, R.id.dedauDbNhan, "field 'dedauDbNhan'", TextView.class);
    target.deGnhatNhan = Utils.findRequiredViewAsType(source, R.id.deGnhatNhan, "field 'deGnhatNhan'", TextView.class);
    // deDauGnNhan maps to the longer id deDauGnhatNhan, and the same pattern holds for the An and
    // Tong versions.
    target.deDauGnNhan = Utils.findRequiredViewAsType(source, R.id.deDauGnhatNhan, "field 'deDauGnNhan'", TextView.class);
    target.deAn = Utils.findRequiredViewAsType(source, R.id.deAn, "field 'deAn'", TextView.class);
    target.loAn = Utils.findRequiredViewAsType(source, R.id.loAn, "field 'loAn'", TextView.class);
    target.tvXienAn2 = Utils.findRequiredViewAsType(source, R.id.xienAn2, "field 'tvXienAn2'", TextView.class);
    target.tvXienAn3 = Utils.findRequiredViewAsType(source, R.id.xienAn3, "field 'tvXienAn3'", TextView.class);
    target.tvXienAn4 = Utils.findRequiredViewAsType(source, R.id.xienAn4, "field 'tvXienAn4'", TextView.class);
    target.baCangAn = Utils.findRequiredViewAsType(source, R.id.baCangAn, "field 'baCangAn'", TextView.class);
    target.dedauDbAn = Utils.findRequiredViewAsType(source, R.id.dedauDbAn, "field 'dedauDbAn'", TextView.class);
    target.deGnhatAn = Utils.findRequiredViewAsType(source, R.id.deGnhatAn, "field 'deGnhatAn'", TextView.class);
    target.deDauGnAn = Utils.findRequiredViewAsType(source, R.id.deDauGnhatAn, "field 'deDauGnAn'", TextView.class);
    // In the Tong group the tv prefix sits on the field only: tvdeTong binds R.id.deTong.
    target.tvdeTong = Utils.findRequiredViewAsType(source, R.id.deTong, "field 'tvdeTong'", TextView.class);
    target.tvloTong = Utils.findRequiredViewAsType(source, R.id.loTong, "field 'tvloTong'", TextView.class);
    target.tvxienTong2 = Utils.findRequiredViewAsType(source, R.id.xienTong2, "field 'tvxienTong2'", TextView.class);
    target.tvxienTong3 = Utils.findRequiredViewAsType(source, R.id.xienTong3, "field 'tvxienTong3'", TextView.class);
    target.tvxienTong4 = Utils.findRequiredViewAsType(source, R.id.xienTong4, "field 'tvxienTong4'", TextView.class);
    target.tvbaCangTong = Utils.findRequiredViewAsType(source, R.id.baCangTong, "field 'tvbaCangTong'", TextView.class);
    target.tvdedauDbTong = Utils.findRequiredViewAsType(source, R.id.dedauDbTong, "field 'tvdedauDbTong'", TextView.class);
    target.tvdeGnhatTong = Utils.findRequiredViewAsType(source, R.id.deGnhatTong, "field 'tvdeGnhatTong'", TextView.class);
    target.deDauGnTong = Utils.findRequiredViewAsType(source, R.id.deDauGnhatTong, "field 'deDauGnTong'", TextView.class);
    // tvTotal is the only view whose field name matches its id exactly apart from mRcvList's
    // neighbours.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ThongkeKetQuaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled so the fragment no longer holds views
    // after unbind.
    target.mRcvList = null;
    target.deNhan = null;
    target.loNhan = null;
    target.tvXienNhan2 = null;
    target.tvXienNhan3 = null;
    target.tvXienNhan4 = null;
    target.baCangNhan = null;
    target.dedauDbNhan = null;
    target.deGnhatNhan = null;
    target.deDauGnNhan = null;
    target.deAn = null;
    target.loAn = null;
    target.tvXienAn2 = null;
    target.tvXienAn3 = null;
    target.tvXienAn4 = null;
    target.baCangAn = null;
    target.dedauDbAn = null;
    target.deGnhatAn = null;
    target.deDauGnAn = null;
    target.tvdeTong = null;
    target.tvloTong = null;
    target.tvxienTong2 = null;
    target.tvxienTong3 = null;
    target.tvxienTong4 = null;
    target.tvbaCangTong = null;
    target.tvdedauDbTong = null;
    target.tvdeGnhatTong = null;
    target.deDauGnTong = null;
    target.tvTotal = null;
  }
}
