/*
 * Binds a ThongkeAdapter.ContactViewHolder's view fields to the views of one inflated row, and
 * later releases them. ButterKnife.bind, called in the holder's constructor, finds this class by
 * the holder's binary name plus "_ViewBinding" and runs its constructor. That constructor fills
 * every field from the row in one pass: the name, the Nhan, An and Tong columns, the total and the
 * spinner. unbind is the reverse step: it nulls each field the constructor set and drops the
 * holder reference, so it can succeed only once per binding.
 */
package com.pro.ldviet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class ThongkeAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is null after unbind, and that is how a repeated unbind is detected.
     */
    public ThongkeAdapter.ContactViewHolder target;

    /**
     * Every lookup is a required one. If the row lacks a view with that id, or the view is of
     * another class, ButterKnife throws with the quoted field text in the message. A layout change
     * therefore fails here at bind time rather than later in onBindViewHolder.
     */
    public ThongkeAdapter$ContactViewHolder_ViewBinding(ThongkeAdapter.ContactViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.deNhan = Utils.findRequiredViewAsType(source, R.id.deNhan, "field 'deNhan'", TextView.class);
        target.loNhan = Utils.findRequiredViewAsType(source, R.id.loNhan, "field 'loNhan'", TextView.class);
        target.xienNhan2 = Utils.findRequiredViewAsType(source, R.id.xienNhan2, "field 'xienNhan2'", TextView.class);
        target.xienNhan3 = Utils.findRequiredViewAsType(source, R.id.xienNhan3, "field 'xienNhan3'", TextView.class);
        target.xienNhan4 = Utils.findRequiredViewAsType(source, R.id.xienNhan4, "field 'xienNhan4'", TextView.class);
        target.baCangNhan = Utils.findRequiredViewAsType(source, R.id.baCangNhan, "field 'baCangNhan'",
                TextView.class);
        target.dedauDbNhan = Utils.findRequiredViewAsType(source, R.id.dedauDbNhan, "field 'dedauDbNhan'",
                TextView.class);
        target.deGnhatNhan = Utils.findRequiredViewAsType(source, R.id.deGnhatNhan, "field 'deGnhatNhan'",
                TextView.class);
        // The three deDauGn fields are looked up under the deDauGnhat ids, not ids of their own
        // names. A rename must change the id here and the @BindView on the holder field together.
        target.deDauGnNhan = Utils.findRequiredViewAsType(source, R.id.deDauGnhatNhan, "field 'deDauGnNhan'",
                TextView.class);

        target.deAn = Utils.findRequiredViewAsType(source, R.id.deAn, "field 'deAn'", TextView.class);
        target.loAn = Utils.findRequiredViewAsType(source, R.id.loAn, "field 'loAn'", TextView.class);
        target.xienAn2 = Utils.findRequiredViewAsType(source, R.id.xienAn2, "field 'xienAn2'", TextView.class);
        target.xienAn3 = Utils.findRequiredViewAsType(source, R.id.xienAn3, "field 'xienAn3'", TextView.class);
        target.xienAn4 = Utils.findRequiredViewAsType(source, R.id.xienAn4, "field 'xienAn4'", TextView.class);
        target.baCangAn = Utils.findRequiredViewAsType(source, R.id.baCangAn, "field 'baCangAn'", TextView.class);
        target.dedauDbAn = Utils.findRequiredViewAsType(source, R.id.dedauDbAn, "field 'dedauDbAn'", TextView.class);
        target.deGnhatAn = Utils.findRequiredViewAsType(source, R.id.deGnhatAn, "field 'deGnhatAn'", TextView.class);
        target.deDauGnAn = Utils.findRequiredViewAsType(source, R.id.deDauGnhatAn, "field 'deDauGnAn'", TextView.class);

        target.deTong = Utils.findRequiredViewAsType(source, R.id.deTong, "field 'deTong'", TextView.class);
        target.loTong = Utils.findRequiredViewAsType(source, R.id.loTong, "field 'loTong'", TextView.class);
        target.xienTong2 = Utils.findRequiredViewAsType(source, R.id.xienTong2, "field 'xienTong2'", TextView.class);
        target.xienTong3 = Utils.findRequiredViewAsType(source, R.id.xienTong3, "field 'xienTong3'", TextView.class);
        target.xienTong4 = Utils.findRequiredViewAsType(source, R.id.xienTong4, "field 'xienTong4'", TextView.class);
        target.baCangTong = Utils.findRequiredViewAsType(source, R.id.baCangTong, "field 'baCangTong'", TextView.class);
        target.dedauDbTong = Utils.findRequiredViewAsType(source, R.id.dedauDbTong, "field 'dedauDbTong'",
                TextView.class);
        target.deGnhatTong = Utils.findRequiredViewAsType(source, R.id.deGnhatTong, "field 'deGnhatTong'",
                TextView.class);
        target.deDauGnTong = Utils.findRequiredViewAsType(source, R.id.deDauGnhatTong, "field 'deDauGnTong'",
                TextView.class);

        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        // Bound as AppCompatSpinner, the type of the holder's field that its action menu code sets
        // up.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'",
                AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        ThongkeAdapter.ContactViewHolder target = this.target;
        // A second unbind reaches this check with target already null and fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the holder reachable for the nulling below, while the field is
        // reset so the check above trips on the next call.
        this.target = null;

        // Mirrors the constructor's assignments group by group. A field added there needs a
        // matching line here, or the holder keeps that view after unbinding.
        target.tvName = null;
        target.deNhan = null;
        target.loNhan = null;
        target.xienNhan2 = null;
        target.xienNhan3 = null;
        target.xienNhan4 = null;
        target.baCangNhan = null;
        target.dedauDbNhan = null;
        target.deGnhatNhan = null;
        target.deDauGnNhan = null;

        target.deAn = null;
        target.loAn = null;
        target.xienAn2 = null;
        target.xienAn3 = null;
        target.xienAn4 = null;
        target.baCangAn = null;
        target.dedauDbAn = null;
        target.deGnhatAn = null;
        target.deDauGnAn = null;

        target.deTong = null;
        target.loTong = null;
        target.xienTong2 = null;
        target.xienTong3 = null;
        target.xienTong4 = null;
        target.baCangTong = null;
        target.dedauDbTong = null;
        target.deGnhatTong = null;
        target.deDauGnTong = null;

        target.total = null;
        target.spinner = null;
    }
}
