/*
 * Screen for creating or editing a Viet88Account kept in Realm, with nine numeric bet settings
 * and, when editing, an upper limit for each. onCreate reads the mode from the intent, creates or
 * loads the account, fills the setting fields through populateFields and only then attaches one
 * text watcher per field. The static setViet88* helpers parse a field's text into the matching
 * double field, and the save action checks those doubles against the limit fields before writing
 * the account in one Realm transaction. resetAccount deletes the stored account and puts the
 * screen back into add mode with a new id.
 */
package com.pro.ldviet.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Viet88Account;

import io.realm.RealmQuery;

import retrofit2.Retrofit;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;
import unnamed.RealmResults;
import unnamed.RealmUtils;
import unnamed.Viet88BaCangTextWatcher;
import unnamed.Viet88DeDauGiaiNhatTextWatcher;
import unnamed.Viet88DeDauTextWatcher;
import unnamed.Viet88DeTextWatcher;
import unnamed.Viet88GiaiNhatTextWatcher;
import unnamed.Viet88LoTextWatcher;
import unnamed.Viet88Xien2TextWatcher;
import unnamed.Viet88Xien3TextWatcher;
import unnamed.Viet88Xien4TextWatcher;

/**
 * Fields are public and the setters are static and take the activity, so code outside this class,
 * such as the text watchers built with this, can read and update the screen's state.
 */
public class Viet88AddAccountActivity extends BaseActivity {

  @BindView(R.id.mToolbar)
  public Toolbar mToolbar;
  @BindView(R.id.mEtName)
  public EditText mEtName;
  @BindView(R.id.mEtPassword)
  public EditText mEtPassword;
  @BindView(R.id.mBtLogin)
  public Button mBtLogin;
  @BindView(R.id.cb_uu_tien)
  public CheckBox cbUuTien;
  @BindView(R.id.et_contact_viet88_de)
  public EditText etContactViet88De;
  @BindView(R.id.et_contact_viet88_lo)
  public EditText etContactViet88Lo;
  @BindView(R.id.et_contact_viet88_dedau)
  public EditText etContactViet88DeDau;
  @BindView(R.id.et_contact_viet88_giainhat)
  public EditText etContactViet88GiaiNhat;
  @BindView(R.id.et_contact_viet88_dedau_giainhat)
  public EditText etContactViet88DeDauGiaiNhat;
  @BindView(R.id.et_contact_viet88_xien2)
  public EditText etContactViet88Xien2;
  @BindView(R.id.et_contact_viet88_xien3)
  public EditText etContactViet88Xien3;
  @BindView(R.id.et_contact_viet88_xien4)
  public EditText etContactViet88Xien4;
  @BindView(R.id.et_contact_viet88_bacang)
  public EditText etContactViet88BaCang;
  @BindView(R.id.mBtXoa)
  public Button mBtXoa;
  @BindView(R.id.mLnMax)
  public LinearLayout mLnMax;

  /**
   * Last value accepted for each setting. populateFields seeds them from the account and the
   * setViet88* helpers replace them as the user types. The save check compares these doubles, not
   * the field text, against the limits.
   */
  public double viet88De;
  public double viet88Lo;
  public double viet88DeDau;
  public double viet88GiaiNhat;
  public double viet88DeDauGiaiNhat;
  public double viet88Xien2;
  public double viet88Xien3;
  public double viet88Xien4;
  public double viet88BaCang;
  /**
   * Upper limit for each setting, filled only in edit mode. In add mode they keep Java's default
   * of 0.0.
   */
  public double deMax;
  public double loMax;
  public double deDauMax;
  public double giaiNhatMax;
  public double deDauGiaiNhatMax;
  public double xien2Max;
  public double xien3Max;
  public double xien4Max;
  public double baCangMax;
  /**
   * Read from the "arg_add_new" intent extra. onPrepareOptionsMenu uses it to decide whether the
   * save item is shown.
   */
  public boolean isAddNew;
  /**
   * In add mode a new object with the next free id. In edit mode the result of the id query. Save
   * passes it to copyToRealmOrUpdate.
   */
  public Viet88Account account;
  public ProgressDialog progressDialog;
  public Retrofit retrofit;
  public AppApi api;

  /**
   * Needs account to be set first, so onCreate calls it only after both the add branch and the
   * edit branch have assigned account. It copies the nine settings into the doubles, then writes
   * each one as text through AppUtils.formatNumber.
   */
  public final void populateFields() {
    viet88De = account.getViet88De();
    viet88Lo = account.getViet88Lo();
    viet88DeDau = account.getViet88DeDau();
    viet88GiaiNhat = account.getViet88GiaiNhat();
    viet88DeDauGiaiNhat = account.getDeDauGiaiNhat();
    viet88Xien2 = account.getViet88Xien2();
    viet88Xien3 = account.getViet88Xien3();
    viet88Xien4 = account.getViet88Xien4();
    viet88BaCang = account.getViet88BaCang();
    etContactViet88De.setText(AppUtils.formatNumber(account.getViet88De()));
    etContactViet88GiaiNhat.setText(AppUtils.formatNumber(account.getViet88GiaiNhat()));
    etContactViet88DeDauGiaiNhat.setText(AppUtils.formatNumber(account.getViet88DeDauGiaiNhat()));
    etContactViet88DeDau.setText(AppUtils.formatNumber(account.getViet88DeDau()));
    etContactViet88Lo.setText(AppUtils.formatNumber(account.getViet88Lo()));
    etContactViet88Xien2.setText(AppUtils.formatNumber(account.getViet88Xien2()));
    etContactViet88Xien3.setText(AppUtils.formatNumber(account.getViet88Xien3()));
    etContactViet88Xien4.setText(AppUtils.formatNumber(account.getViet88Xien4()));
    etContactViet88BaCang.setText(AppUtils.formatNumber(account.getViet88BaCang()));
  }

  // Deletes the stored account and resets the form for a new one
  public void resetAccount(MaterialDialog event, DialogAction action) {
    // Looks up the stored copy of the current account by its id.
    RealmQuery query = RealmUtils.createQuery(realm, realm, Viet88Account.class);
    query.l("id", account.getId());
    Viet88Account existedAcc = (Viet88Account) query.s();
    // An account that was never saved has no stored copy, so deletion is skipped and only the form
    // is reset.
    if (existedAcc != null) {
      realm.beginTransaction();
      // The list held by the account is handled inside the same transaction, before the account
      // itself is deleted.
      existedAcc.getListDaChuyenDiByDate().o();
      existedAcc.deleteFromRealm();
      realm.commitTransaction();
    }
    // The new account takes its id from AppUtils.nextId over the id column of Viet88Account.
    account = new Viet88Account(AppUtils.nextId(realm, Viet88Account.class, "id"));
    // Switches the screen back to add mode: the priority box is checked, the name becomes editable
    // again, and the limit panel and delete button are hidden.
    cbUuTien.setChecked(true);
    mEtName.setFocusable(true);
    mEtName.setFocusableInTouchMode(true);
    mToolbar.setTitle("Thêm tài khoản One789");
    setTitle("Thêm tài khoản One789");
    mBtLogin.setText("Đăng nhập");
    mBtXoa.setVisibility(View.GONE);
    mLnMax.setVisibility(View.GONE);
    // Only the password is cleared here. The name and setting fields keep whatever text they had.
    mEtPassword.setText("");
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the realm field from BaseActivity. Without it the method returns before setContentView
    // and view binding, so none of the bound views exist.
    if (realm == null) {
      return;
    }
    setContentView(R.layout.activity_add_account_v88);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    isAddNew = getIntent().getBooleanExtra("arg_add_new", false);

    if (isAddNew) {
      // The priority box starts checked only when the query on isUuTien == TRUE returns no rows.
      // In that case the first saved account becomes the priority one by default.
      account = new Viet88Account(AppUtils.nextId(realm, Viet88Account.class, "id"));
      RealmQuery query = RealmUtils.createQuery(realm, realm, Viet88Account.class);
      query.j("isUuTien", Boolean.TRUE);
      RealmResults accountList = query.q();
      cbUuTien.setChecked(accountList.size() == 0);
      mEtName.setFocusable(true);
      mToolbar.setTitle("Thêm tài khoản One789");
      setTitle("Thêm tài khoản One789");
      mBtLogin.setText("Đăng nhập");
    } else {
      RealmQuery query = RealmUtils.createQuery(realm, realm, Viet88Account.class);
      // With no "arg_acc_id" extra the id is 0. If the query then yields no account, the activity
      // finishes before any view is filled.
      Long accId = getIntent().getLongExtra("arg_acc_id", 0L);
      query.b.e();
      query.o("id", accId);
      account = (Viet88Account) query.s();
      if (account == null) {
        finish();
        return;
      }
      mToolbar.setTitle("Tài khoản " + account.getUsername());
      setTitle("Tài khoản " + account.getUsername());
      mEtName.setText(account.getUsername());
      // In edit mode the username cannot be edited. The screen then shows the stored password, the
      // limit panel and the delete button.
      mEtName.setFocusable(false);
      mEtPassword.setText(account.getPassword());
      mLnMax.setVisibility(View.VISIBLE);
      mBtXoa.setVisibility(View.VISIBLE);
      mBtLogin.setText("Cập nhật");
      // Only deMax decides where all nine limits come from. For example, if the stored deMax is 0,
      // every limit takes the hard-coded default below, even if the other stored limits are
      // positive.
      if (account.getDeMax() > 0) {
        deMax = account.getDeMax();
        deDauMax = account.getDeDauMax();
        giaiNhatMax = account.getGiaiNhatMax();
        deDauGiaiNhatMax = account.getDeDauGiaiNhatMax();
        loMax = account.getLoMax();
        xien2Max = account.getXien2Max();
        xien3Max = account.getXien3Max();
        xien4Max = account.getXien4Max();
        baCangMax = account.getBaCangMax();
      } else {
        // Defaults: 20000 for đề, đề đầu, giải nhất and đề đầu giải nhất; 10000 for lô and ba
        // càng; 15000 for each xiên.
        deMax = 20000.0;
        deDauMax = 20000.0;
        giaiNhatMax = 20000.0;
        deDauGiaiNhatMax = 20000.0;
        loMax = 10000.0;
        xien2Max = 15000.0;
        xien3Max = 15000.0;
        xien4Max = 15000.0;
        baCangMax = 10000.0;
      }
      cbUuTien.setChecked(account.isUuTien());
    }
    // Runs before the watchers are attached, so the setText calls inside it do not reach any
    // watcher.
    populateFields();

    // A Retrofit instance is built from the application context and an AppApi is created from it.
    // The progress dialog is set up to be non-cancelable.
    retrofit = AppUtils.createIdRetrofitWithWrap(getApplicationContext(), false);
    api = retrofit.create(AppApi.class);
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Đang đăng nhập");
    progressDialog.setCancelable(false);

    // Each setting field gets its own watcher class, all bound to this activity.
    etContactViet88De.addTextChangedListener(new Viet88DeTextWatcher(this));
    etContactViet88Lo.addTextChangedListener(new Viet88LoTextWatcher(this));
    etContactViet88DeDau.addTextChangedListener(new Viet88DeDauTextWatcher(this));
    etContactViet88GiaiNhat.addTextChangedListener(new Viet88GiaiNhatTextWatcher(this));
    etContactViet88DeDauGiaiNhat.addTextChangedListener(new Viet88DeDauGiaiNhatTextWatcher(this));
    etContactViet88Xien2.addTextChangedListener(new Viet88Xien2TextWatcher(this));
    etContactViet88Xien3.addTextChangedListener(new Viet88Xien3TextWatcher(this));
    etContactViet88Xien4.addTextChangedListener(new Viet88Xien4TextWatcher(this));
    etContactViet88BaCang.addTextChangedListener(new Viet88BaCangTextWatcher(this));
  }

  /**
   * True when s is exactly the text AppUtils.formatNumber produces for d. For example, text equal
   * to formatNumber(viet88De) means the field still shows the stored value.
   */
  public static boolean textMatchesDouble(Viet88AddAccountActivity activity, String s, double d) {
    return s.equals(AppUtils.formatNumber(d));
  }

  /**
   * Strips the text with AppUtils.removeCommas, parses it, and stores the result in viet88De only
   * when it is below 9.999999999999E12. Returns whether the field was updated.
   */
  public static boolean setViet88De(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      // For example, "250" parses to 250.0, which is stored and returns true. 1.0E13 fails this
      // check, so viet88De keeps its old value and the method returns false.
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88De = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      // Empty or non-numeric text ends up here. The field is left unchanged and false is returned.
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound as setViet88De, writing viet88Lo.
   */
  public static boolean setViet88Lo(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88Lo = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88DeDau.
   */
  public static boolean setViet88DeDau(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88DeDau = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88GiaiNhat.
   */
  public static boolean setViet88GiaiNhat(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88GiaiNhat = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88DeDauGiaiNhat.
   */
  public static boolean setViet88DeDauGiaiNhat(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88DeDauGiaiNhat = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88Xien2.
   */
  public static boolean setViet88Xien2(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88Xien2 = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88Xien3.
   */
  public static boolean setViet88Xien3(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88Xien3 = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88Xien4.
   */
  public static boolean setViet88Xien4(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88Xien4 = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Same parsing and bound, writing viet88BaCang.
   */
  public static boolean setViet88BaCang(Viet88AddAccountActivity activity, Editable s) {
    boolean result = false;
    try {
      double newValue = Double.parseDouble(AppUtils.removeCommas(s.toString()));
      if (!(newValue >= 9.999999999999E12)) {
        activity.viet88BaCang = newValue;
        result = true;
      }
    } catch (NumberFormatException | ClassCastException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Inflates the save menu. Whether the save item is visible is decided later in
   * onPrepareOptionsMenu.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    return true;
  }

  /**
   * Save validates the nine settings in a fixed order and writes the account only if every check
   * passes. Any other menu item returns false so the framework can handle it.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_save:
        boolean checked = true;
        // The chain is else-if, so only the first failing setting gets a toast and focus. For
        // example, with đề at 25000 and deMax at 20000, the lô and later fields are not checked.
        if (RealmUtils.isEmpty(etContactViet88De)) {
          Toast.makeText(this, "Chưa nhập cài đặt đề!", Toast.LENGTH_LONG).show();
          etContactViet88De.requestFocus();
          checked = false;
        } else if (viet88De > deMax) {
          Toast.makeText(this, "Cài đặt đề vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88De.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88Lo)) {
          Toast.makeText(this, "Chưa nhập cài đặt lô!", Toast.LENGTH_LONG).show();
          etContactViet88Lo.requestFocus();
          checked = false;
        } else if (viet88Lo > loMax) {
          Toast.makeText(this, "Cài đặt lô vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88Lo.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88Xien2)) {
          Toast.makeText(this, "Chưa nhập cài đặt xiên 2!", Toast.LENGTH_LONG).show();
          etContactViet88Xien2.requestFocus();
          checked = false;
        } else if (viet88Xien2 > xien2Max) {
          Toast.makeText(this, "Cài đặt xiên 2 vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88Xien2.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88Xien3)) {
          Toast.makeText(this, "Chưa nhập cài đặt xiên 3!", Toast.LENGTH_LONG).show();
          etContactViet88Xien3.requestFocus();
          checked = false;
        } else if (viet88Xien3 > xien3Max) {
          Toast.makeText(this, "Cài đặt xiên 3 vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88Xien3.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88Xien4)) {
          Toast.makeText(this, "Chưa nhập cài đặt xiên 4!", Toast.LENGTH_LONG).show();
          etContactViet88Xien4.requestFocus();
          checked = false;
        } else if (viet88Xien4 > xien4Max) {
          Toast.makeText(this, "Cài đặt xiên 4 vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88Xien4.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88DeDau)) {
          Toast.makeText(this, "Chưa nhập cài đặt đề đầu!", Toast.LENGTH_LONG).show();
          etContactViet88DeDau.requestFocus();
          checked = false;
        } else if (viet88DeDau > deDauMax) {
          Toast.makeText(this, "Cài đặt đề đầu vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88DeDau.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88GiaiNhat)) {
          Toast.makeText(this, "Chưa nhập cài đặt giải nhất!", Toast.LENGTH_LONG).show();
          etContactViet88GiaiNhat.requestFocus();
          checked = false;
        } else if (viet88GiaiNhat > giaiNhatMax) {
          Toast.makeText(this, "Cài đặt giải nhất vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88GiaiNhat.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88DeDauGiaiNhat)) {
          Toast.makeText(this, "Chưa nhập cài đặt đề đầu giải nhất!", Toast.LENGTH_LONG).show();
          etContactViet88DeDauGiaiNhat.requestFocus();
          checked = false;
        } else if (viet88DeDauGiaiNhat > deDauGiaiNhatMax) {
          Toast.makeText(this, "Cài đặt đề đầu giải nhất vượt quá hạn mức!", Toast.LENGTH_LONG)
              .show();
          etContactViet88DeDauGiaiNhat.requestFocus();
          checked = false;
        } else if (RealmUtils.isEmpty(etContactViet88BaCang)) {
          Toast.makeText(this, "Chưa nhập cài đặt ba càng!", Toast.LENGTH_LONG).show();
          etContactViet88BaCang.requestFocus();
          checked = false;
        } else if (viet88BaCang > baCangMax) {
          Toast.makeText(this, "Cài đặt na càng vượt quá hạn mức!", Toast.LENGTH_LONG).show();
          etContactViet88BaCang.requestFocus();
          checked = false;
        }
        // The stored values are parsed again from the trimmed field text rather than taken from
        // the cached doubles.
        if (checked) {
          // The settings, the priority flag and any change to another account's flag are all
          // committed together in this one transaction.
          realm.beginTransaction();
          account.setViet88De(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88De.getText().toString().trim())));
          account.setViet88Lo(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88Lo.getText().toString().trim())));
          account.setViet88Xien2(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88Xien2.getText().toString().trim())));
          account.setViet88Xien3(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88Xien3.getText().toString().trim())));
          account.setViet88Xien4(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88Xien4.getText().toString().trim())));
          account.setViet88DeDau(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88DeDau.getText().toString().trim())));
          account.setViet88GiaiNhat(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88GiaiNhat.getText().toString().trim())));
          account.setViet88DeDauGiaiNhat(Double.parseDouble(
              AppUtils.removeCommas(etContactViet88DeDauGiaiNhat.getText().toString().trim())));
          account.setViet88BaCang(
              Double.parseDouble(AppUtils.removeCommas(etContactViet88BaCang.getText().toString().trim())));

          // The checkbox state is copied onto the account before the priority check below reads it
          // back.
          account.setUuTien(cbUuTien.isChecked());

          // only one account can be the priority account
          if (account.isUuTien()) {
            // The query is built from this account's id and isUuTien == TRUE. Whatever account it
            // yields has its flag cleared before this account is written.
            RealmQuery query = RealmUtils.createQuery(realm, realm, Viet88Account.class);
            query.C("id", account.getId());
            query.j("isUuTien", Boolean.TRUE);
            Viet88Account existedAccount = (Viet88Account) query.s();
            if (existedAccount != null) {
              existedAccount.setUuTien(false);
            }
          }

          // Inserts the account in add mode or overwrites the stored row in edit mode. It then
          // commits and closes the screen.
          realm.copyToRealmOrUpdate(account);
          realm.commitTransaction();
          finish();
        }
        // Save returns true whether or not validation passed. A failed check keeps the screen
        // open.
        break;
      default:
        return false;
    }

    return true;
  }

  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    // The save item is shown only when editing an existing account. It is hidden when the screen
    // was opened with arg_add_new set.
    menu.findItem(R.id.action_save).setVisible(!isAddNew);
    return super.onPrepareOptionsMenu(menu);
  }
}
