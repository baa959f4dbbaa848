/*
 * Binds FirstActivity's toolbar, checks that the notice text view exists and makes the accept
 * button call checkAndRequestPermissions; unbind clears the toolbar field and detaches the
 * button's listener.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstActivity_ViewBinding implements Unbinder {
  public FirstActivity target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  public View acceptPermissionButton;

  public FirstActivity_ViewBinding(final FirstActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up only to verify that the required view exists.
    TextView notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_accept_permission, "method 'onClickRequestPermission'");
    acceptPermissionButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkAndRequestPermissions();
      }
    });
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    acceptPermissionButton.setOnClickListener(null);
    acceptPermissionButton = null;
  }
}
