/*
 * Wires SettingFragment's views and user actions after its layout is inflated. The constructor
 * looks up each required view in source, casts it, stores it on the fragment and attaches
 * listeners. Checkbox listeners write settings into target.userConfig inside begin/commit pairs on
 * target.realm. Buttons open MaterialDialogs or start an activity, and the radio buttons forward
 * to fragment methods. unbind reverses this once: it clears the fragment's view fields, detaches
 * every listener through the views kept here, and throws if called again.
 */
package com.pro.ldviet.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.ui.Viet88AddAccountActivity;

import io.realm.RealmQuery;

import butterknife.internal.DebouncingOnClickListener;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.CaseSensitivity;
import unnamed.DeleteDataCallback;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it stays set until unbind, where null marks the
   * bindings as already cleared.
   */
  public SettingFragment target;

  /**
   * Views with listeners are also kept here because unbind nulls the fragment's own fields first
   * and still needs these references to detach the listeners.
   */
  public View cbContactAutoPostView;

  public View cbContactAutoTransferView;

  public View cbChoPhepNhanTinView;

  public View btnDeleteDataView;

  public View rdSim1View;

  public View rdSim2View;

  public View btLoginView;

  public View rdGiuNguyenView;

  public View rdPhanTichView;

  public View rdOk12View;

  public View rdKoTraLoiView;

  /**
   * lnKhong and btnDeleteData exist only here, not as fragment fields, so this reference is the
   * only way unbind can reach their click listeners.
   */
  public View lnKhongView;

  /**
   * Every view is looked up with a required lookup, so an id missing from the inflated layout
   * stops binding with an error that quotes the field or method description string. Fields are
   * assigned in source order, and a listener may read a fragment field that is only assigned
   * further down this constructor.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and the type cast are two steps: the raw View is needed for the stored reference
    // and the listener, and castView checks it is a CheckBox before it goes into the typed
    // fragment field.
    view = Utils.findRequiredView(source, R.id.cb_contact_auto_post_v88_not_check_price, "field 'cbContactAutoPostV88NotCheckPrice' and method 'OnCheckedChanged'");
    target.cbContactAutoPostV88NotCheckPrice = Utils.castView(view, R.id.cb_contact_auto_post_v88_not_check_price, "field 'cbContactAutoPostV88NotCheckPrice'", CheckBox.class);
    // The same View instance is kept uncast so unbind can clear its listener after the fragment
    // field is nulled.
    cbContactAutoPostView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener fires on every state change, including programmatic setChecked. Each one
        // writes to target.userConfig inside a begin/commit pair on target.realm.
        target.realm.beginTransaction();
        target.userConfig.setAutoSendViet88NotCheckPrice(isChecked);
        target.realm.commitTransaction();
      }
    });
    target.etContactViet88De = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_de, "field 'etContactViet88De'", EditText.class);
    target.etContactViet88Lo = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_lo, "field 'etContactViet88Lo'", EditText.class);
    target.etContactViet88Xien2 = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_xien_2, "field 'etContactViet88Xien2'", EditText.class);
    target.etContactViet88Xien3 = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_xien_3, "field 'etContactViet88Xien3'", EditText.class);
    target.etContactViet88Xien4 = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_xien_4, "field 'etContactViet88Xien4'", EditText.class);
    target.etContactViet88DeDau = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_de_dau, "field 'etContactViet88DeDau'", EditText.class);
    target.etContactViet88GiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_giai_nhat, "field 'etContactViet88GiaiNhat'", EditText.class);
    // A single listener serves both method names in the description; the combined behaviour is the
    // body below.
    view = Utils.findRequiredView(source, R.id.cb_contact_auto_transfer_not_post_success, "field 'cbContactAutoTransferNotPostSuccess', method 'OnCheckedChangedNotPostSuccess', and method 'autoTransferChange'");
    target.cbContactAutoTransferNotPostSuccess = Utils.castView(view, R.id.cb_contact_auto_transfer_not_post_success, "field 'cbContactAutoTransferNotPostSuccess'", CheckBox.class);
    cbContactAutoTransferView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is committed in its own transaction before the spinner changes. That happens
        // even while target.adapterReady is false.
        target.realm.beginTransaction();
        target.userConfig.setAutoTransferDauChuyen(isChecked);
        target.realm.commitTransaction();
        // The contact spinner is shown only while auto transfer is checked, so it hides as soon as
        // the box is cleared.
        target.spContactDauChuyenV88.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // Before target.adapterReady is set, the stored contact id is never touched. Only the flag
        // and the spinner visibility change.
        if (target.adapterReady) {
          target.realm.beginTransaction();
          // Unchecking clears the stored contact id to an empty string instead of keeping the old
          // selection.
          if (!isChecked) {
            target.userConfig.setContactIdDauChuyen("");
          } else if (target.spContactDauChuyenV88.getSelectedItemPosition() != 0) {
            // Look up the selected contact by its name
            RealmInstance realm = target.realm;
            // Spinner position 0 counts as no contact chosen and falls to the else branch that
            // clears the id. For any other position, the selected text is matched against
            // ContactLoto.name.
            RealmQuery query = RealmUtils.newQuery(realm, realm, ContactLoto.class);
            // The spinner's adapter items must be Strings, or this cast fails.
            String selectedName = (String) target.spContactDauChuyenV88.getSelectedItem();
            // The name match is case sensitive: a spinner entry "Abc" does not find a contact
            // stored as "abc".
            CaseSensitivity caseSensitivity = CaseSensitivity.SENSITIVE;
            ContactLoto contact = (ContactLoto) RealmUtils.findFirstEqualTo(query.b, query, "name", selectedName, caseSensitivity);
            // If no contact has that exact name, the id already stored in userConfig is left
            // unchanged rather than cleared.
            if (contact != null) {
              target.userConfig.setContactIdDauChuyen(contact.getId());
            }
          } else {
            target.userConfig.setContactIdDauChuyen("");
          }
          // Every branch inside the adapterReady block reaches this commit, so the transaction is
          // always closed.
          target.realm.commitTransaction();
        }
      }
    });
    // The RecyclerView comes from the layout id rcv, which differs from the field name mRcvList.
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcvList'", RecyclerView.class);
    target.etContactViet88BaCang = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_ba_cang, "field 'etContactViet88BaCang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbChoPhepNhanTin, "field 'cbChoPhepNhanTin' and method 'OnCheckedChoPhepNhanTin'");
    target.cbChoPhepNhanTin = Utils.castView(view, R.id.cbChoPhepNhanTin, "field 'cbChoPhepNhanTin'", CheckBox.class);
    cbChoPhepNhanTinView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.realm.beginTransaction();
        // This box has no dependent views, so only the flag is written, in its own transaction.
        target.userConfig.setChoPhepNhanTinSau18h30(isChecked);
        target.realm.commitTransaction();
      }
    });
    // spContactDauChuyenV88 is bound only here, after the auto transfer listener that reads it has
    // been attached above.
    target.spContactDauChuyenV88 = Utils.findRequiredViewAsType(source, R.id.spContactDauChuyenV88, "field 'spContactDauChuyenV88'", Spinner.class);
    target.etContactViet88DeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_viet88_de_dau_giai_nhat, "field 'etContactViet88DeDauGiaiNhat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDeleteData, "field 'btnDeleteData' and method 'deleteData'");
    // The cast checks the type, but the result is never stored on the fragment; only the raw view
    // is kept for unbind.
    Button button = Utils.castView(view, R.id.btnDeleteData, "field 'btnDeleteData'", Button.class);
    btnDeleteDataView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so doClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // getActivity() is null while the fragment is detached; a tap then does nothing, because
        // the dialog builder needs an activity context.
        if (target.getActivity() != null) {
          MaterialDialog.Builder builder = new MaterialDialog.Builder(target.getActivity());
          builder.title("X\u00f3a c\u01a1 s\u1edf d\u1eef li\u1ec7u.");
          // The choices come from the delete_option string array, loaded through the builder's
          // context resources.
          CharSequence[] options = builder.getContext().getResources().getTextArray(R.array.delete_option);
          builder.items(options);
          // target.selectedIndex sets the preselected row. DeleteDataCallback gets the fragment so
          // it can react to the row the user picks.
          int selectedOption = target.selectedIndex;
          DeleteDataCallback callback = new DeleteDataCallback(target);
          // Single choice list with the current delete option selected
          builder.itemsCallbackSingleChoice(selectedOption, callback);
          builder.positiveText("OK");
          builder.negativeText("B\u1ecf qua");
          // OK and the cancel button both go to static methods on SettingFragment; neither
          // reference is bound to this fragment instance.
          builder.onPositive(SettingFragment::cancelDialogOne);
          builder.onNegative(SettingFragment::cancelDialogTwo);
          builder.show();
        }
      }
    });
    target.titleChonSim = Utils.findRequiredViewAsType(source, R.id.titleChonSim, "field 'titleChonSim'", TextView.class);
    target.rgChonSim = Utils.findRequiredViewAsType(source, R.id.rgChonSim, "field 'rgChonSim'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rdSim1, "field 'rbSim1' and method 'onCheckChange'");
    target.rbSim1 = Utils.castView(view, R.id.rdSim1, "field 'rbSim1'", RadioButton.class);
    rdSim1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // onCheckChange gets no arguments and runs on both check and uncheck, so moving the choice
        // from one SIM radio to the other calls it once for each radio whose state changed.
        target.onCheckChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdSim2, "field 'rbSim2' and method 'onCheckChange'");
    target.rbSim2 = Utils.castView(view, R.id.rdSim2, "field 'rbSim2'", RadioButton.class);
    rdSim2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChange();
      }
    });
    target.tvKhongDe = Utils.findRequiredViewAsType(source, R.id.tvKhongDe, "field 'tvKhongDe'", TextView.class);
    target.tvKhongLo = Utils.findRequiredViewAsType(source, R.id.tvKhongLo, "field 'tvKhongLo'", TextView.class);
    target.tvKhongXien2 = Utils.findRequiredViewAsType(source, R.id.tvKhongXien2, "field 'tvKhongXien2'", TextView.class);
    target.tvKhongXien3 = Utils.findRequiredViewAsType(source, R.id.tvKhongXien3, "field 'tvKhongXien3'", TextView.class);
    target.tvKhongXien4 = Utils.findRequiredViewAsType(source, R.id.tvKhongXien4, "field 'tvKhongXien4'", TextView.class);
    target.tvKhongBaCang = Utils.findRequiredViewAsType(source, R.id.tvKhongBaCang, "field 'tvKhongBaCang'", TextView.class);
    target.tvKhongDeDau = Utils.findRequiredViewAsType(source, R.id.tvKhongDeDau, "field 'tvKhongDeDau'", TextView.class);
    target.tvKhongGiaiNhat = Utils.findRequiredViewAsType(source, R.id.tvKhongGiaiNhat, "field 'tvKhongGiaiNhat'", TextView.class);
    target.lnAccountOne789 = Utils.findRequiredViewAsType(source, R.id.lnAccountOne789, "field 'lnAccountOne789'", LinearLayout.class);
    target.lnOne789 = Utils.findRequiredViewAsType(source, R.id.lnOne789, "field 'lnOne789'", LinearLayout.class);
    // The description names method onClickLogin, but the click handler below builds the intent
    // itself.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClickLogin'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The intent uses target.context, and arg_add_new is set to true so the started activity
        // receives that extra.
        Intent intent = new Intent(target.context, Viet88AddAccountActivity.class);
        intent.putExtra("arg_add_new", true);
        target.startActivity(intent);
      }
    });
    target.spRoundMoney = Utils.findRequiredViewAsType(source, R.id.spRoundMoney, "field 'spRoundMoney'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.rdGiuNguyen, "field 'rdGiuNguyen' and method 'onCheckChangeTraLoi'");
    target.rdGiuNguyen = Utils.castView(view, R.id.rdGiuNguyen, "field 'rdGiuNguyen'", RadioButton.class);
    rdGiuNguyenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All four reply radios share onCheckChangeTraLoi, which gets no arguments, so the
        // fragment must read the radio states itself to know which one is selected.
        target.onCheckChangeTraLoi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdPhanTich, "field 'rdPhanTich' and method 'onCheckChangeTraLoi'");
    target.rdPhanTich = Utils.castView(view, R.id.rdPhanTich, "field 'rdPhanTich'", RadioButton.class);
    rdPhanTichView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChangeTraLoi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdOk12, "field 'rdOk12' and method 'onCheckChangeTraLoi'");
    target.rdOk12 = Utils.castView(view, R.id.rdOk12, "field 'rdOk12'", RadioButton.class);
    rdOk12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChangeTraLoi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdKoTraLoi, "field 'rdKoTraLoi' and method 'onCheckChangeTraLoi'");
    target.rdKoTraLoi = Utils.castView(view, R.id.rdKoTraLoi, "field 'rdKoTraLoi'", RadioButton.class);
    rdKoTraLoiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChangeTraLoi();
      }
    });
    // This view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.lnKhong, "method 'onClickKhong'");
    lnKhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        if (target.getActivity() != null) {
          MaterialDialog.Builder builder = new MaterialDialog.Builder(target.getActivity());
          builder.title("B\u1ea3ng kh\u1ed1ng nh\u1eadn s\u1ed1 (t\u1ef1 \u0111\u1ed9ng chuy\u1ec3n s\u1ed1 th\u1eeba)");
          builder.customView(R.layout.dialog_khong_nhan_so, true);
          // With autoDismiss off, pressing Save or Cancel does not close the dialog on its own;
          // confirmKhongDialog and cancelDialogThree decide whether it closes.
          builder.autoDismiss(false);
          builder.onPositive(target::confirmKhongDialog);
          builder.onNegative(SettingFragment::cancelDialogThree);
          // Back and outside taps are both disabled, so the two buttons are the only way out of
          // the dialog.
          builder.cancelable(false);
          builder.canceledOnTouchOutside(false);
          builder.positiveText("L\u01b0u");
          builder.negativeText("H\u1ee7y");
          // The dialog is built first and then shown, and its custom view is read from the built
          // dialog.
          MaterialDialog dialog = builder.build();
          dialog.show();
          View dialogView = dialog.getCustomView();
          // The dialog's EditTexts are stored on the fragment so confirmKhongDialog can read their
          // values when Save is pressed.
          target.etKhongDe = (EditText) dialogView.findViewById(R.id.etKhongDe);
          target.etKhongLo = (EditText) dialogView.findViewById(R.id.etKhongLo);
          target.etKhongXien2 = (EditText) dialogView.findViewById(R.id.etKhongXien2);
          target.etKhongXien3 = (EditText) dialogView.findViewById(R.id.etKhongXien3);
          target.etKhongXien4 = (EditText) dialogView.findViewById(R.id.etKhongXien4);
          target.etKhongBaCang = (EditText) dialogView.findViewById(R.id.etKhongBaCang);
          target.etKhongDeDau = (EditText) dialogView.findViewById(R.id.etKhongDeDau);
          target.etKhongGiaiNhat = (EditText) dialogView.findViewById(R.id.etKhongGiaiNhat);
          // Each field is prefilled from the matching khong* value held on the fragment, so
          // reopening the dialog shows the last stored values.
          target.etKhongDe.setText(target.khongDe);
          target.etKhongLo.setText(target.khongLo);
          target.etKhongDeDau.setText(target.khongDeDau);
          target.etKhongGiaiNhat.setText(target.khongGiaiNhat);
          target.etKhongXien2.setText(target.khongXien2);
          target.etKhongXien3.setText(target.khongXien3);
          target.etKhongXien4.setText(target.khongXien4);
          target.etKhongBaCang.setText(target.khongBaCang);
        }
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails the check above even if the
    // rest of this method throws.
    this.target = null;

    // Only the fields assigned in the constructor are nulled here; the etKhong* fields filled by
    // the dialog are not touched.
    target.cbContactAutoPostV88NotCheckPrice = null;
    target.etContactViet88De = null;
    target.etContactViet88Lo = null;
    target.etContactViet88Xien2 = null;
    target.etContactViet88Xien3 = null;
    target.etContactViet88Xien4 = null;
    target.etContactViet88DeDau = null;
    target.etContactViet88GiaiNhat = null;
    target.cbContactAutoTransferNotPostSuccess = null;
    target.mRcvList = null;
    target.etContactViet88BaCang = null;
    target.cbChoPhepNhanTin = null;
    target.spContactDauChuyenV88 = null;
    target.etContactViet88DeDauGiaiNhat = null;
    target.titleChonSim = null;
    target.rgChonSim = null;
    target.rbSim1 = null;
    target.rbSim2 = null;
    target.tvKhongDe = null;
    target.tvKhongLo = null;
    target.tvKhongXien2 = null;
    target.tvKhongXien3 = null;
    target.tvKhongXien4 = null;
    target.tvKhongBaCang = null;
    target.tvKhongDeDau = null;
    target.tvKhongGiaiNhat = null;
    target.lnAccountOne789 = null;
    target.lnOne789 = null;
    target.btLogin = null;
    target.spRoundMoney = null;
    target.rdGiuNguyen = null;
    target.rdPhanTich = null;
    target.rdOk12 = null;
    target.rdKoTraLoi = null;

    ((CompoundButton) cbContactAutoPostView).setOnCheckedChangeListener(null);
    // Detaching the listener before dropping the reference stops the view's anonymous listener
    // from keeping the fragment reachable.
    cbContactAutoPostView = null;
    ((CompoundButton) cbContactAutoTransferView).setOnCheckedChangeListener(null);
    cbContactAutoTransferView = null;
    ((CompoundButton) cbChoPhepNhanTinView).setOnCheckedChangeListener(null);
    cbChoPhepNhanTinView = null;
    // Click-only views get setOnClickListener(null) rather than the CompoundButton cast used for
    // the check listeners.
    btnDeleteDataView.setOnClickListener(null);
    btnDeleteDataView = null;
    ((CompoundButton) rdSim1View).setOnCheckedChangeListener(null);
    rdSim1View = null;
    ((CompoundButton) rdSim2View).setOnCheckedChangeListener(null);
    rdSim2View = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    ((CompoundButton) rdGiuNguyenView).setOnCheckedChangeListener(null);
    rdGiuNguyenView = null;
    ((CompoundButton) rdPhanTichView).setOnCheckedChangeListener(null);
    rdPhanTichView = null;
    ((CompoundButton) rdOk12View).setOnCheckedChangeListener(null);
    rdOk12View = null;
    ((CompoundButton) rdKoTraLoiView).setOnCheckedChangeListener(null);
    rdKoTraLoiView = null;
    lnKhongView.setOnClickListener(null);
    lnKhongView = null;
  }
}
