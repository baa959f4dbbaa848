/*
 * Wires the license screen's layout to a LicenceFragment. The constructor looks up each view,
 * stores the text views on the fragment and attaches debounced click listeners, and unbind undoes
 * all of that. The license-check button sends an intent to LicenseService that carries the host
 * activity's receiver. The IMEI text view copies its own text to the clipboard, and three other
 * views open fixed external addresses. The constructor runs once per inflated view, and unbind may
 * follow at most once because a second call throws.
 */
package com.pro.ldviet.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.service.LicenseService;
import com.pro.ldviet.ui.DrawerBaseActivity;

import unnamed.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LicenceFragment_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind, so a null here means the bindings were already released.
   */
  public LicenceFragment target;

  /**
   * The viewXxx fields keep each clickable view so unbind can detach its listener, including for
   * views the fragment itself never stores.
   */
  public View viewKiemTra;

  public View viewImei;

  public View viewTrangChu;

  public View viewPhone;

  public View viewPhone2;

  public LicenceFragment_ViewBinding(final LicenceFragment target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvTypeAccount = Utils.findRequiredViewAsType(source, R.id.tvTypeAccount, "field 'tvTypeAccount'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    // findRequiredView throws with the given description if the layout lacks this id, so a layout
    // missing any of these views fails during binding rather than on a later click.
    view = Utils.findRequiredView(source, R.id.btKiemTra, "field 'btKiemTra' and method 'OnClickKiemTra'");
    // The cast result is dropped; the call only checks that the view is a Button.
    Utils.castView(view, R.id.btKiemTra, "field 'btKiemTra'", Button.class);
    viewKiemTra = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread's next pass,
    // so a double tap starts the service once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Ask the license service to re-check the license for this screen
        Fragment fragment = target;
        // An explicit intent aimed at LicenseService with the SYNC action; getActivity() is
        // non-null only while the fragment is attached, which the click implies.
        Intent intent = new Intent("android.intent.action.SYNC", null, fragment.getActivity(),
            LicenseService.class);
        // The cast requires the host activity to be a DrawerBaseActivity. Its licenseReceiver
        // travels under arg_receiver, and arg_check_license_fragment set to true marks the request
        // as coming from this screen.
        intent.putExtra("arg_receiver", ((DrawerBaseActivity) fragment.getActivity()).licenseReceiver);
        intent.putExtra("arg_check_license_fragment", true);
        FragmentActivity activity = fragment.getActivity();
        // Starting goes through the LicenseService.starter object rather than calling startService
        // directly.
        LicenseService.starter.start(activity, intent);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImei, "field 'tvImei' and method 'onClickImei'");
    target.tvImei = Utils.castView(view, R.id.tvImei, "field 'tvImei'", TextView.class);
    viewImei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Copy the IMEI to the clipboard
        LicenceFragment fragment = target;
        ((ClipboardManager) fragment.getActivity().getSystemService("clipboard"))
            .setPrimaryClip(ClipData.newPlainText("imei", fragment.tvImei.getText().toString()));
        // Runs after the clip is set; the clip is labelled "imei" and holds whatever tvImei shows
        // at click time.
        Toast.makeText(fragment.getActivity(), "\u0110\u00e3 copy m\u00e3 IMEI", Toast.LENGTH_LONG).show();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrangChu, "field 'btnTrangChu' and method 'OnClickTrangChu'");
    Utils.castView(view, R.id.btnTrangChu, "field 'btnTrangChu'", Button.class);
    viewTrangChu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses AppUtils.openBrowser, while the two phone views below go through AppUtils.openLink
        // instead.
        AppUtils.openBrowser(target.getActivity(), "https://homepage.example");
      }
    });
    view = Utils.findRequiredView(source, R.id.btPhone, "field 'btPhone' and method 'onClickPhone'");
    Utils.castView(view, R.id.btPhone, "field 'btPhone'", TextView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppUtils.openLink(target.getActivity(), "https://t.me/SupportChannel");
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btPhone2, "field 'btPhone2' and method 'onClickPhone2'");
    Utils.castView(view, R.id.btPhone2, "field 'btPhone2'", TextView.class);
    viewPhone2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppUtils.openLink(target.getActivity(), "https://t.me/SupportChannel2");
      }
    });
  }

  @Override
  public void unbind() {
    LicenceFragment target = this.target;
    // Copying target into a local and nulling the field first makes any second unbind throw
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvTypeAccount = null;
    target.tvExpireDate = null;
    target.tvImei = null;
    target.tvVersion = null;

    // Removing each listener drops the anonymous class, and with it its captured fragment
    // reference, from the view.
    viewKiemTra.setOnClickListener(null);
    viewKiemTra = null;
    viewImei.setOnClickListener(null);
    viewImei = null;
    viewTrangChu.setOnClickListener(null);
    viewTrangChu = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewPhone2.setOnClickListener(null);
    viewPhone2 = null;
  }
}
