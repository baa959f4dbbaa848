/*
 * Binds the add-account screen's views into the activity's fields and wires its two buttons. The
 * login button validates the name and password fields and checks stored accounts for the same
 * username. It then shows a progress dialog and enqueues a login request whose result goes to
 * LoginCallback. The delete button asks for confirmation before the activity's resetAccount runs.
 * unbind reverses all of this and may run only once.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.LoginBody;
import com.pro.ldviet.io.models.Viet88Account;

import io.realm.RealmQuery;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import unnamed.CaseSensitivity;
import unnamed.LoginCallback;
import unnamed.RealmUtils;
import butterknife.internal.Utils;

public class Viet88AddAccountActivity_ViewBinding implements Unbinder {
  public Viet88AddAccountActivity target;

  /**
   * Kept so unbind can detach the login listener. The anonymous listener captures target, so
   * leaving it attached would keep the activity reachable from the button.
   */
  public View loginView;

  public View deleteView;

  public Viet88AddAccountActivity_ViewBinding(final Viet88AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.etContactViet88De = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_de, "field 'etContactViet88De'", EditText.class);
    target.etContactViet88Lo = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_lo, "field 'etContactViet88Lo'", EditText.class);
    target.etContactViet88Xien2 = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_xien_2, "field 'etContactViet88Xien2'", EditText.class);
    target.etContactViet88Xien3 = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_xien_3, "field 'etContactViet88Xien3'", EditText.class);
    target.etContactViet88Xien4 = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_xien_4, "field 'etContactViet88Xien4'", EditText.class);
    target.etContactViet88DeDau = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_de_dau, "field 'etContactViet88DeDau'", EditText.class);
    target.etContactViet88GiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_giai_nhat, "field 'etContactViet88GiaiNhat'", EditText.class);
    target.cbUuTien = Utils.findRequiredViewAsType(source, R.id.cb_contact_uu_tien, "field 'cbUuTien'", CheckBox.class);
    target.mLnMax = Utils.findRequiredViewAsType(source, R.id.ln_max, "field 'mLnMax'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClickLogin'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    loginView = view;
    // The debouncing listener guards against a quick double tap starting two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The checks run in order, stop at the first failure and move focus to the failing field.
        // With both fields empty, only the username message shows.
        if (RealmUtils.isEmpty(target.mEtName)) {
          Toast.makeText(target, "Chưa nhập tên đăng nhập!", Toast.LENGTH_LONG).show();
          target.mEtName.requestFocus();
        } else if (RealmUtils.isEmpty(target.mEtPassword)) {
          Toast.makeText(target, "Chưa nhập mật khẩu!", Toast.LENGTH_LONG).show();
          target.mEtPassword.requestFocus();
        } else {
          // The username match is exact and case-sensitive, so "Abc" and "abc" count as different
          // accounts. The intent extra defaults to false, so a screen opened without arg_add_new
          // lets a stored match through to the login.
          RealmQuery query = RealmUtils.createQuery(target.realm, target.realm, Viet88Account.class);
          String name = RealmUtils.getText(target.mEtName);
          // A stored account with the same username only blocks the login when adding a new one
          if ((Viet88Account) RealmUtils.findFirstEqualTo(query.realm, query, "username", name, CaseSensitivity.SENSITIVE) != null
              && target.getIntent().getBooleanExtra("arg_add_new", false)) {
            Toast.makeText(target, "Tài khoản đã tồn tại!", Toast.LENGTH_LONG).show();
          } else {
            // The keyboard is hidden and the progress dialog shown before the call is enqueued, so
            // the dialog is visible while the asynchronous request runs. The request body reads
            // both fields again rather than reusing name.
            AppUtils.hideKeyboard(target);
            target.progressDialog.show();
            target.api.loginOne789(new LoginBody(RealmUtils.getText(target.mEtName), RealmUtils.getText(target.mEtPassword)))
                .enqueue(new LoginCallback(target, target));
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_xoa, "field 'mBtXoa' and method 'onXoa'");
    target.mBtXoa = Utils.castView(view, R.id.bt_xoa, "field 'mBtXoa'", Button.class);
    deleteView = view;
    // This handler only opens a dialog. The deletion itself goes through target.resetAccount,
    // which is wired to the positive button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(target);
        builder.title("Xóa?");
        builder.content("Xác nhận xóa tài khoản One789?");
        builder.positiveText("Xóa");
        builder.negativeText("Không");
        // Only the positive button has a callback; the negative button just closes the dialog.
        builder.onPositive(target::resetAccount);
        builder.show();
      }
    });
    // These two fields are bound after the listeners. Each lookup is independent, so their order
    // among the lookups does not matter.
    target.etContactViet88BaCang = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_ba_cang, "field 'etContactViet88BaCang'", EditText.class);
    target.etContactViet88DeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_de_dau_giai_nhat, "field 'etContactViet88DeDauGiaiNhat'", EditText.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target.
    Viet88AddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of the views. Any activity code that touches
    // them after unbind sees null.
    target.mToolbar = null;
    target.mEtName = null;
    target.mEtPassword = null;
    target.etContactViet88De = null;
    target.etContactViet88Lo = null;
    target.etContactViet88Xien2 = null;
    target.etContactViet88Xien3 = null;
    target.etContactViet88Xien4 = null;
    target.etContactViet88DeDau = null;
    target.etContactViet88GiaiNhat = null;
    target.cbUuTien = null;
    target.mLnMax = null;
    target.mBtLogin = null;
    target.mBtXoa = null;
    target.etContactViet88BaCang = null;
    target.etContactViet88DeDauGiaiNhat = null;

    // Listeners are removed from the saved views so the view tree no longer references the
    // captured activity.
    loginView.setOnClickListener(null);
    loginView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
