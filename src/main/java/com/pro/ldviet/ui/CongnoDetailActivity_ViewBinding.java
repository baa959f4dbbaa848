/*
 * Fills CongnoDetailActivity's toolbar and list fields from the inflated layout; binding throws if
 * either view is missing. unbind nulls both fields, and a second call throws
 * IllegalStateException.
 */
package com.pro.ldviet.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.Utils;

public class CongnoDetailActivity_ViewBinding implements Unbinder {
	public CongnoDetailActivity target;

	public CongnoDetailActivity_ViewBinding(CongnoDetailActivity target, View source) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcvList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		CongnoDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mToolbar = null;
		target.mRcvList = null;
	}
}
