/*
 * Copies forty views from the statistics layout into fields of ViewThongKeByDayUserActivity and
 * clears them again on unbind. Besides the toolbar, the time-filter label and the list, the text
 * views form four parallel groups of nine, plus a single tvTotal. The group ids end in Nhan, An,
 * Tong and KhachGiu. No listeners are attached, so binding is only lookups and unbinding is only
 * nulling fields.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ViewThongKeByDayUserActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can find the fields to clear; it is null once unbind has run.
   */
  public ViewThongKeByDayUserActivity target;

  /**
   * source is the root that every lookup searches, so it must already hold the inflated layout,
   * since each lookup is required.
   */
  public ViewThongKeByDayUserActivity_ViewBinding(ViewThongKeByDayUserActivity target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the layout or has another type, so the layout
    // must contain all forty ids. The quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTimeFilter = Utils.findRequiredViewAsType(source, R.id.timeFilter, "field 'mTvTimeFilter'", TextView.class);
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'mRcvList'", RecyclerView.class);
    // Nhan group: field names do not always match the ids. For example, tvXienNhan2 reads
    // xienNhan2 and deDauGnNhan reads deDauGnhatNhan, so renaming a layout id or an activity field
    // needs the matching change here.
    target.deNhan = Utils.findRequiredViewAsType(source, R.id.deNhan, "field 'deNhan'", TextView.class);
    target.loNhan = Utils.findRequiredViewAsType(source, R.id.loNhan, "field 'loNhan'", TextView.class);
    target.tvXienNhan2 = Utils.findRequiredViewAsType(source, R.id.xienNhan2, "field 'tvXienNhan2'", TextView.class);
    target.tvXienNhan3 = Utils.findRequiredViewAsType(source, R.id.xienNhan3, "field 'tvXienNhan3'", TextView.class);
    target.tvXienNhan4 = Utils.findRequiredViewAsType(source, R.id.xienNhan4, "field 'tvXienNhan4'", TextView.class);
    target.baCangNhan = Utils.findRequiredViewAsType(source, R.id.baCangNhan, "field 'baCangNhan'", TextView.class);
    target.dedauDbNhan = Utils.findRequiredViewAsType(source, R.id.dedauDbNhan, "field 'dedauDbNhan'", TextView.class);
    target.deGnhatNhan = Utils.findRequiredViewAsType(source, R.id.deGnhatNhan, "field 'deGnhatNhan'", TextView.class);
    target.deDauGnNhan = Utils.findRequiredViewAsType(source, R.id.deDauGnhatNhan, "field 'deDauGnNhan'", TextView.class);
    // An group: the same nine kinds in the same order as above, and again deDauGnAn maps to the id
    // deDauGnhatAn.
    target.deAn = Utils.findRequiredViewAsType(source, R.id.deAn, "field 'deAn'", TextView.class);
    target.loAn = Utils.findRequiredViewAsType(source, R.id.loAn, "field 'loAn'", TextView.class);
    target.tvXienAn2 = Utils.findRequiredViewAsType(source, R.id.xienAn2, "field 'tvXienAn2'", TextView.class);
    target.tvXienAn3 = Utils.findRequiredViewAsType(source, R.id.xienAn3, "field 'tvXienAn3'", TextView.class);
    target.tvXienAn4 = Utils.findRequiredViewAsType(source, R.id.xienAn4, "field 'tvXienAn4'", TextView.class);
    target.baCangAn = Utils.findRequiredViewAsType(source, R.id.baCangAn, "field 'baCangAn'", TextView.class);
    target.dedauDbAn = Utils.findRequiredViewAsType(source, R.id.dedauDbAn, "field 'dedauDbAn'", TextView.class);
    target.deGnhatAn = Utils.findRequiredViewAsType(source, R.id.deGnhatAn, "field 'deGnhatAn'", TextView.class);
    target.deDauGnAn = Utils.findRequiredViewAsType(source, R.id.deDauGnhatAn, "field 'deDauGnAn'", TextView.class);
    // Tong group: most fields carry a tv prefix but deDauGnTong does not, and its id is
    // deDauGnhatTong.
    target.tvdeTong = Utils.findRequiredViewAsType(source, R.id.deTong, "field 'tvdeTong'", TextView.class);
    target.tvloTong = Utils.findRequiredViewAsType(source, R.id.loTong, "field 'tvloTong'", TextView.class);
    target.tvxienTong2 = Utils.findRequiredViewAsType(source, R.id.xienTong2, "field 'tvxienTong2'", TextView.class);
    target.tvxienTong3 = Utils.findRequiredViewAsType(source, R.id.xienTong3, "field 'tvxienTong3'", TextView.class);
    target.tvxienTong4 = Utils.findRequiredViewAsType(source, R.id.xienTong4, "field 'tvxienTong4'", TextView.class);
    target.tvbaCangTong = Utils.findRequiredViewAsType(source, R.id.baCangTong, "field 'tvbaCangTong'", TextView.class);
    target.tvdedauDbTong = Utils.findRequiredViewAsType(source, R.id.dedauDbTong, "field 'tvdedauDbTong'", TextView.class);
    target.tvdeGnhatTong = Utils.findRequiredViewAsType(source, R.id.deGnhatTong, "field 'tvdeGnhatTong'", TextView.class);
    target.deDauGnTong = Utils.findRequiredViewAsType(source, R.id.deDauGnhatTong, "field 'deDauGnTong'", TextView.class);
    // tvTotal stands alone and has no counterpart in the other groups.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    // KhachGiu group: field names and ids match one to one, with the xien number placed before
    // KhachGiu.
    target.deKhachGiu = Utils.findRequiredViewAsType(source, R.id.deKhachGiu, "field 'deKhachGiu'", TextView.class);
    target.loKhachGiu = Utils.findRequiredViewAsType(source, R.id.loKhachGiu, "field 'loKhachGiu'", TextView.class);
    target.xien2KhachGiu = Utils.findRequiredViewAsType(source, R.id.xien2KhachGiu, "field 'xien2KhachGiu'", TextView.class);
    target.xien3KhachGiu = Utils.findRequiredViewAsType(source, R.id.xien3KhachGiu, "field 'xien3KhachGiu'", TextView.class);
    target.xien4KhachGiu = Utils.findRequiredViewAsType(source, R.id.xien4KhachGiu, "field 'xien4KhachGiu'", TextView.class);
    target.baCangKhachGiu = Utils.findRequiredViewAsType(source, R.id.baCangKhachGiu, "field 'baCangKhachGiu'", TextView.class);
    target.dedauDbKhachGiu = Utils.findRequiredViewAsType(source, R.id.dedauDbKhachGiu, "field 'dedauDbKhachGiu'", TextView.class);
    target.deGnhatKhachGiu = Utils.findRequiredViewAsType(source, R.id.deGnhatKhachGiu, "field 'deGnhatKhachGiu'", TextView.class);
    target.deDauGnhatKhachGiu = Utils.findRequiredViewAsType(source, R.id.deDauGnhatKhachGiu, "field 'deDauGnhatKhachGiu'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException because the first call nulls target.
    ViewThongKeByDayUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound, and all forty become null, so the activity
    // must not read them after unbind.
    target.mToolbar = null;
    target.mTvTimeFilter = null;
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
    target.deKhachGiu = null;
    target.loKhachGiu = null;
    target.xien2KhachGiu = null;
    target.xien3KhachGiu = null;
    target.xien4KhachGiu = null;
    target.baCangKhachGiu = null;
    target.dedauDbKhachGiu = null;
    target.deGnhatKhachGiu = null;
    target.deDauGnhatKhachGiu = null;
  }
}
