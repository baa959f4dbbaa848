/*
 * Connects AddContactActivity's layout to the activity's view fields and handlers. The constructor
 * looks up each view by id through ButterKnife's Utils, checks its class, stores it on the
 * activity, and attaches listeners to six views: the two end-time labels, the auto-transfer
 * checkbox, the two views that call onClickKhong, and the contact icon. A required view that is
 * missing or of the wrong class throws while binding, so a layout mismatch fails when the screen
 * opens, not later as a null. unbind undoes the work: it nulls the activity's view fields and
 * detaches the six listeners, and it may succeed only once.
 */
package com.pro.ldviet.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

/**
 * Binding object for one activity instance. It holds references to the views whose listeners it
 * set, so unbind can later remove exactly those listeners.
 */
public class AddContactActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only sign that
   * unbinding has already happened.
   */
  public AddContactActivity target;

  /**
   * Kept only so unbind can detach the de/cang end-time click listener. The same reason holds for
   * the five view fields that follow, each paired with one listener set in the constructor.
   */
  public View endTimeDeCangView;

  public View endTimeLoXienView;

  /**
   * Stored as a plain View but always cast to CompoundButton, both when the check listener is set
   * and when it is removed.
   */
  public View autoTransferView;

  public View titleKhongView;

  public View lnKhongView;

  public View contactView;

  /**
   * Must run after the activity's content view has been inflated into source, because each lookup
   * searches source by id. Until this constructor returns, the activity's bound fields are still
   * null.
   */
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    // One local is reused for each view that gets a listener: it is looked up untyped, cast for
    // the field, kept in a binding field for unbind, and then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class. The quoted text names the field in that message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.cbContactSend = Utils.findRequiredViewAsType(source, R.id.cb_contact_send, "field 'cbContactSend'", CheckBox.class);
    target.cbContactAutoSendOk = Utils.findRequiredViewAsType(source, R.id.cb_contact_auto_send_ok, "field 'cbContactAutoSendOk'", CheckBox.class);
    target.cbContactAutoCheckSmsShort = Utils.findRequiredViewAsType(source, R.id.cb_contact_auto_check_sms_short, "field 'cbContactAutoCheckSmsShort'", CheckBox.class);
    target.etContactHeSoDe = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_de, "field 'etContactHeSoDe'", EditText.class);
    target.etContactThuongDe = Utils.findRequiredViewAsType(source, R.id.et_contact_thuong_de, "field 'etContactThuongDe'", EditText.class);
    target.etContactHeSoLo = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_lo, "field 'etContactHeSoLo'", EditText.class);
    target.etContactThuongLo = Utils.findRequiredViewAsType(source, R.id.et_contact_thuong_lo, "field 'etContactThuongLo'", EditText.class);
    target.etContactHeSoBaCang = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_ba_cang, "field 'etContactHeSoBaCang'", EditText.class);
    target.etContactThuongBaCang = Utils.findRequiredViewAsType(source, R.id.et_contact_thuong_ba_cang, "field 'etContactThuongBaCang'", EditText.class);
    target.etContactHeSoXien = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_xien, "field 'etContactHeSoXien'", EditText.class);
    target.etContactXienThuongX2 = Utils.findRequiredViewAsType(source, R.id.et_contact_xien_thuong_x2, "field 'etContactXienThuongX2'", EditText.class);
    target.etContactHeSoXien3 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_xien_3, "field 'etContactHeSoXien3'", EditText.class);
    target.etContactXienThuongX3 = Utils.findRequiredViewAsType(source, R.id.et_contact_xien_thuong_x3, "field 'etContactXienThuongX3'", EditText.class);
    target.etContactHeSoXien4 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_xien_4, "field 'etContactHeSoXien4'", EditText.class);
    target.etContactXienThuongX4 = Utils.findRequiredViewAsType(source, R.id.et_contact_xien_thuong_x4, "field 'etContactXienThuongX4'", EditText.class);
    target.etContactGiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_giai_nhat, "field 'etContactGiaiNhat'", EditText.class);
    target.etContactThuongGiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_thuong_gn, "field 'etContactThuongGiaiNhat'", EditText.class);
    target.etContactDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_de_dau_giai_nhat, "field 'etContactDeDauGiaiNhat'", EditText.class);
    target.etContactThuongDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.et_contact_thuong_de_dau_gn, "field 'etContactThuongDeDauGiaiNhat'", EditText.class);
    target.etContactDedauDb = Utils.findRequiredViewAsType(source, R.id.et_contact_de_dau, "field 'etContactDedauDb'", EditText.class);
    target.etContactThuongDedauDb = Utils.findRequiredViewAsType(source, R.id.et_contact_thuong_de_dau, "field 'etContactThuongDedauDb'", EditText.class);
    target.etContactHeSoLoTruot10 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_lo_truot_10, "field 'etContactHeSoLoTruot10'", EditText.class);
    target.etContactLoTruotThuong10 = Utils.findRequiredViewAsType(source, R.id.et_contact_lo_truot_thuong_10, "field 'etContactLoTruotThuong10'", EditText.class);
    target.etContactHeSoLoTruot9 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_lo_truot_9, "field 'etContactHeSoLoTruot9'", EditText.class);
    target.etContactLoTruotThuong9 = Utils.findRequiredViewAsType(source, R.id.et_contact_lo_truot_thuong_9, "field 'etContactLoTruotThuong9'", EditText.class);
    target.etContactHeSoLoTruot8 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_lo_truot_8, "field 'etContactHeSoLoTruot8'", EditText.class);
    target.etContactLoTruotThuong8 = Utils.findRequiredViewAsType(source, R.id.et_contact_lo_truot_thuong_8, "field 'etContactLoTruotThuong8'", EditText.class);
    target.etContactHeSoLoTruot7 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_lo_truot_7, "field 'etContactHeSoLoTruot7'", EditText.class);
    target.etContactLoTruotThuong7 = Utils.findRequiredViewAsType(source, R.id.et_contact_lo_truot_thuong_7, "field 'etContactLoTruotThuong7'", EditText.class);
    target.etContactHeSoLoTruot6 = Utils.findRequiredViewAsType(source, R.id.et_contact_he_so_lo_truot_6, "field 'etContactHeSoLoTruot6'", EditText.class);
    target.etContactLoTruotThuong6 = Utils.findRequiredViewAsType(source, R.id.et_contact_lo_truot_thuong_6, "field 'etContactLoTruotThuong6'", EditText.class);
    target.cbContactAutoPostV88 = Utils.findRequiredViewAsType(source, R.id.cb_contact_auto_post_v88, "field 'cbContactAutoPostV88'", CheckBox.class);
    // The description names both the field and a handler method, but the listener below builds the
    // picker inline rather than calling a method on the activity.
    view = Utils.findRequiredView(source, R.id.tvEndTimeLoXien, "field 'tvEndTimeLoXien' and method 'onClickEndLoXien'");
    // castView turns the untyped lookup into a TextView for the field and throws if the class does
    // not match.
    target.tvEndTimeLoXien = Utils.castView(view, R.id.tvEndTimeLoXien, "field 'tvEndTimeLoXien'", TextView.class);
    endTimeLoXienView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs a posted
    // reset, so a quick double tap yields a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Builds a new picker on each click. The activity is the time-set callback, and true selects
      // 24-hour mode, so the picked time reaches the activity rather than this binding.
      @Override
      public void doClick(View p0) {
        // Picker for the lo/xien end time, starting at the stored hour and minute
        TimePickerDialog dialog = TimePickerDialog.newInstance(target, true);
        // The selected time is assigned after the 18:30 one, so the picker opens on the activity's
        // stored end time, not on the 18:30 passed here. Swapping the two statements would let
        // the 18:30 overwrite the stored value.
        dialog.setInitialSelection(18, 30, 0);
        dialog.setInitialSelection(new Timepoint(target.loXienEndHour, target.loXienEndMinute, 0));
        // Turns off the picker's haptic feedback while the user selects a time.
        dialog.vibrate(false);
        if (!dialog.isAdded()) {
          // Shown through the activity's fragment manager under the label's name as its tag. The
          // de/cang picker differs only in its tag and in the stored time it opens on.
          dialog.show(target.getSupportFragmentManager(), "tvEndTimeLoXien");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTimeDeCang, "field 'tvEndTimeDeCang' and method 'onClickEndDeCang'");
    target.tvEndTimeDeCang = Utils.castView(view, R.id.tvEndTimeDeCang, "field 'tvEndTimeDeCang'", TextView.class);
    endTimeDeCangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Picker for the de/cang end time, starting at the stored hour and minute
        TimePickerDialog dialog = TimePickerDialog.newInstance(target, true);
        // Same order as in the lo/xien picker: the stored de/cang time is applied last and wins.
        // For example, with deCangEndHour 17 and deCangEndMinute 45 the picker opens at 17:45, not
        // at 18:30.
        dialog.setInitialSelection(18, 30, 0);
        dialog.setInitialSelection(new Timepoint(target.deCangEndHour, target.deCangEndMinute, 0));
        dialog.vibrate(false);
        if (!dialog.isAdded()) {
          // Because this picker reports to the same activity callback as the lo/xien one, the
          // fragment tag is what differs between the two dialogs.
          dialog.show(target.getSupportFragmentManager(), "tvEndTimeDeCang");
        }
      }
    });
    // Each bet type gets a seek bar, a label for its selected value and, further down, a minus and
    // a plus icon. All of these are bound here without listeners.
    target.sbDe = Utils.findRequiredViewAsType(source, R.id.sbDe, "field 'sbDe'", SeekBar.class);
    target.tvDeSelectValue = Utils.findRequiredViewAsType(source, R.id.tvDeSelectValue, "field 'tvDeSelectValue'", TextView.class);
    target.sbLo = Utils.findRequiredViewAsType(source, R.id.sbLo, "field 'sbLo'", SeekBar.class);
    target.tvLoSelectValue = Utils.findRequiredViewAsType(source, R.id.tvLoSelectValue, "field 'tvLoSelectValue'", TextView.class);
    target.sbXien = Utils.findRequiredViewAsType(source, R.id.sbXien, "field 'sbXien'", SeekBar.class);
    target.tvXienSelectValue = Utils.findRequiredViewAsType(source, R.id.tvXienSelectValue, "field 'tvXienSelectValue'", TextView.class);
    target.sb3Cang = Utils.findRequiredViewAsType(source, R.id.sb3Cang, "field 'sb3Cang'", SeekBar.class);
    target.tv3CangSelectValue = Utils.findRequiredViewAsType(source, R.id.tv3CangSelectValue, "field 'tv3CangSelectValue'", TextView.class);
    target.sbDeDau = Utils.findRequiredViewAsType(source, R.id.sbDeDau, "field 'sbDeDau'", SeekBar.class);
    target.tvDeDauSelectValue = Utils.findRequiredViewAsType(source, R.id.tvDeDauSelectValue, "field 'tvDeDauSelectValue'", TextView.class);
    target.sbGiaiNhat = Utils.findRequiredViewAsType(source, R.id.sbGiaiNhat, "field 'sbGiaiNhat'", SeekBar.class);
    target.tvGiaiNhatSelectValue = Utils.findRequiredViewAsType(source, R.id.tvGiaiNhatSelectValue, "field 'tvGiaiNhatSelectValue'", TextView.class);
    // Labels for the "khong" row, one for each bet type, bound without listeners.
    target.tvKhongDe = Utils.findRequiredViewAsType(source, R.id.tvKhongDe, "field 'tvKhongDe'", TextView.class);
    target.tvKhongLo = Utils.findRequiredViewAsType(source, R.id.tvKhongLo, "field 'tvKhongLo'", TextView.class);
    target.tvKhongXien2 = Utils.findRequiredViewAsType(source, R.id.tvKhongXien2, "field 'tvKhongXien2'", TextView.class);
    target.tvKhongXien3 = Utils.findRequiredViewAsType(source, R.id.tvKhongXien3, "field 'tvKhongXien3'", TextView.class);
    target.tvKhongXien4 = Utils.findRequiredViewAsType(source, R.id.tvKhongXien4, "field 'tvKhongXien4'", TextView.class);
    target.tvKhongBaCang = Utils.findRequiredViewAsType(source, R.id.tvKhongBaCang, "field 'tvKhongBaCang'", TextView.class);
    target.tvKhongDeDau = Utils.findRequiredViewAsType(source, R.id.tvKhongDeDau, "field 'tvKhongDeDau'", TextView.class);
    target.tvKhongGiaiNhat = Utils.findRequiredViewAsType(source, R.id.tvKhongGiaiNhat, "field 'tvKhongGiaiNhat'", TextView.class);
    target.tvKhongDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.tvKhongDeDauGiaiNhat, "field 'tvKhongDeDauGiaiNhat'", TextView.class);
    // The description lists a handler method, but the listener attached below works directly on
    // the activity's spinner.
    view = Utils.findRequiredView(source, R.id.cb_contact_auto_transfer_not_post_success, "field 'cbContactAutoTransferNotPostSuccess' and method 'autoTransferChange'");
    target.cbContactAutoTransferNotPostSuccess = Utils.castView(view, R.id.cb_contact_auto_transfer_not_post_success, "field 'cbContactAutoTransferNotPostSuccess'", CheckBox.class);
    autoTransferView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Setting this listener does not invoke it, so this code does not set the spinner's starting
      // visibility. It changes only on later check changes.
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Checked shows the spinner and unchecked hides it with GONE, so it takes no space in the
        // layout. The spinner field is assigned a few lines further down, which works because the
        // callback can only fire after the constructor has finished.
        target.spContactDauChuyenNotV88.setVisibility(arg1 ? View.VISIBLE : View.GONE);
      }
    });
    target.cbContactNotAutoReplyErr = Utils.findRequiredViewAsType(source, R.id.cb_contact_not_auto_reply_err, "field 'cbContactNotAutoReplyErr'", CheckBox.class);
    // Read by the auto-transfer listener above, so this field must stay bound as long as that
    // listener is attached.
    target.spContactDauChuyenNotV88 = Utils.findRequiredViewAsType(source, R.id.spContactDauChuyenNotV88, "field 'spContactDauChuyenNotV88'", Spinner.class);
    // Plus and minus icons for each bet type are bound without listeners here.
    target.ivMinusDe = Utils.findRequiredViewAsType(source, R.id.ivMinusDe, "field 'ivMinusDe'", ImageView.class);
    target.ivPlusDe = Utils.findRequiredViewAsType(source, R.id.ivPlusDe, "field 'ivPlusDe'", ImageView.class);
    target.ivMinusLo = Utils.findRequiredViewAsType(source, R.id.ivMinusLo, "field 'ivMinusLo'", ImageView.class);
    target.ivPlusLo = Utils.findRequiredViewAsType(source, R.id.ivPlusLo, "field 'ivPlusLo'", ImageView.class);
    target.ivMinusXien = Utils.findRequiredViewAsType(source, R.id.ivMinusXien, "field 'ivMinusXien'", ImageView.class);
    target.ivPlusXien = Utils.findRequiredViewAsType(source, R.id.ivPlusXien, "field 'ivPlusXien'", ImageView.class);
    target.ivMinus3Cang = Utils.findRequiredViewAsType(source, R.id.ivMinus3Cang, "field 'ivMinus3Cang'", ImageView.class);
    target.ivPlus3Cang = Utils.findRequiredViewAsType(source, R.id.ivPlus3Cang, "field 'ivPlus3Cang'", ImageView.class);
    target.ivMinusDeDau = Utils.findRequiredViewAsType(source, R.id.ivMinusDeDau, "field 'ivMinusDeDau'", ImageView.class);
    target.ivPlusDeDau = Utils.findRequiredViewAsType(source, R.id.ivPlusDeDau, "field 'ivPlusDeDau'", ImageView.class);
    target.ivMinusGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivMinusGiaiNhat, "field 'ivMinusGiaiNhat'", ImageView.class);
    target.ivPlusGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivPlusGiaiNhat, "field 'ivPlusGiaiNhat'", ImageView.class);
    // The titleKhong view has no field on the activity; the binding keeps it only for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.titleKhong, "field 'titleKhong' and method 'onClickKhong'");
    // The cast result is not stored. The call serves to confirm the view is a TextView and throws
    // at bind time if it is not.
    Utils.castView(view, R.id.titleKhong, "field 'titleKhong'", TextView.class);
    titleKhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The titleKhong header and the lnKhong view below both route to the same onClickKhong, so
        // a click on either has the same effect.
        target.onClickKhong();
      }
    });
    // Only the radio button itself is bound. Whether it is checked is left to the activity.
    target.rbTraLai = Utils.findRequiredViewAsType(source, R.id.rbTraLai, "field 'rbTraLai'", RadioButton.class);
    target.sbDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.sbDeDauGiaiNhat, "field 'sbDeDauGiaiNhat'", SeekBar.class);
    target.tvDeDauGiaiNhatSelectValue = Utils.findRequiredViewAsType(source, R.id.tvDeDauGiaiNhatSelectValue, "field 'tvDeDauGiaiNhatSelectValue'", TextView.class);
    target.ivMinusDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivMinusDeDauGiaiNhat, "field 'ivMinusDeDauGiaiNhat'", ImageView.class);
    target.ivPlusDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivPlusDeDauGiaiNhat, "field 'ivPlusDeDauGiaiNhat'", ImageView.class);
    // A second set of seek bars, value labels and plus/minus icons, one group per bet type,
    // mirroring the set above and bound the same way without listeners.
    target.sbKhachDe = Utils.findRequiredViewAsType(source, R.id.sbKhachDe, "field 'sbKhachDe'", SeekBar.class);
    target.tvKhachDeSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhachDeSelectValue, "field 'tvKhachDeSelectValue'", TextView.class);
    target.ivKhachMinusDe = Utils.findRequiredViewAsType(source, R.id.ivKhachMinusDe, "field 'ivKhachMinusDe'", ImageView.class);
    target.ivKhachPlusDe = Utils.findRequiredViewAsType(source, R.id.ivKhachPlusDe, "field 'ivKhachPlusDe'", ImageView.class);
    target.sbKhachLo = Utils.findRequiredViewAsType(source, R.id.sbKhachLo, "field 'sbKhachLo'", SeekBar.class);
    target.tvKhachLoSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhachLoSelectValue, "field 'tvKhachLoSelectValue'", TextView.class);
    target.ivKhachMinusLo = Utils.findRequiredViewAsType(source, R.id.ivKhachMinusLo, "field 'ivKhachMinusLo'", ImageView.class);
    target.ivKhachPlusLo = Utils.findRequiredViewAsType(source, R.id.ivKhachPlusLo, "field 'ivKhachPlusLo'", ImageView.class);
    target.sbKhachXien = Utils.findRequiredViewAsType(source, R.id.sbKhachXien, "field 'sbKhachXien'", SeekBar.class);
    target.tvKhachXienSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhachXienSelectValue, "field 'tvKhachXienSelectValue'", TextView.class);
    target.ivKhachMinusXien = Utils.findRequiredViewAsType(source, R.id.ivKhachMinusXien, "field 'ivKhachMinusXien'", ImageView.class);
    target.ivKhachPlusXien = Utils.findRequiredViewAsType(source, R.id.ivKhachPlusXien, "field 'ivKhachPlusXien'", ImageView.class);
    target.sbKhach3Cang = Utils.findRequiredViewAsType(source, R.id.sbKhach3Cang, "field 'sbKhach3Cang'", SeekBar.class);
    target.tvKhach3CangSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhach3CangSelectValue, "field 'tvKhach3CangSelectValue'", TextView.class);
    target.ivKhachMinus3Cang = Utils.findRequiredViewAsType(source, R.id.ivKhachMinus3Cang, "field 'ivKhachMinus3Cang'", ImageView.class);
    target.ivKhachPlus3Cang = Utils.findRequiredViewAsType(source, R.id.ivKhachPlus3Cang, "field 'ivKhachPlus3Cang'", ImageView.class);
    target.sbKhachDeDau = Utils.findRequiredViewAsType(source, R.id.sbKhachDeDau, "field 'sbKhachDeDau'", SeekBar.class);
    target.tvKhachDeDauSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhachDeDauSelectValue, "field 'tvKhachDeDauSelectValue'", TextView.class);
    target.ivKhachMinusDeDau = Utils.findRequiredViewAsType(source, R.id.ivKhachMinusDeDau, "field 'ivKhachMinusDeDau'", ImageView.class);
    target.ivKhachPlusDeDau = Utils.findRequiredViewAsType(source, R.id.ivKhachPlusDeDau, "field 'ivKhachPlusDeDau'", ImageView.class);
    target.sbKhachGiaiNhat = Utils.findRequiredViewAsType(source, R.id.sbKhachGiaiNhat, "field 'sbKhachGiaiNhat'", SeekBar.class);
    target.tvKhachGiaiNhatSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhachGiaiNhatSelectValue, "field 'tvKhachGiaiNhatSelectValue'", TextView.class);
    target.ivKhachMinusGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivKhachMinusGiaiNhat, "field 'ivKhachMinusGiaiNhat'", ImageView.class);
    target.ivKhachPlusGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivKhachPlusGiaiNhat, "field 'ivKhachPlusGiaiNhat'", ImageView.class);
    target.sbKhachDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.sbKhachDeDauGiaiNhat, "field 'sbKhachDeDauGiaiNhat'", SeekBar.class);
    target.tvKhachDeDauGiaiNhatSelectValue = Utils.findRequiredViewAsType(source, R.id.tvKhachDeDauGiaiNhatSelectValue, "field 'tvKhachDeDauGiaiNhatSelectValue'", TextView.class);
    target.ivKhachMinusDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivKhachMinusDeDauGiaiNhat, "field 'ivKhachMinusDeDauGiaiNhat'", ImageView.class);
    target.ivKhachPlusDeDauGiaiNhat = Utils.findRequiredViewAsType(source, R.id.ivKhachPlusDeDauGiaiNhat, "field 'ivKhachPlusDeDauGiaiNhat'", ImageView.class);
    // Bound for its click only, with no activity field. A layout without lnKhong still throws
    // here, because the lookup is required.
    view = Utils.findRequiredView(source, R.id.lnKhong, "method 'onClickKhong'");
    lnKhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKhong();
      }
    });
    // The contact icon has no activity field either; its view is kept only so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivContact, "method 'selectContact'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Opens the contact list screen for a result with request code 2091. The picked contact
        // comes back through the activity's onActivityResult under that code, not through this
        // binding.
        target.startActivityForResult(new Intent(target, ContactListActivity.class), 2091);
      }
    });
  }

  /**
   * Call once, when the activity's views are no longer needed. A second call throws instead of
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any view is touched, so the
    // binding counts as unbound even if a later step throws.
    AddContactActivity target = this.target;
    // Thrown on a second unbind, or on any unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field that the constructor assigned on the activity, so the activity no
    // longer holds views after unbinding.
    target.mToolbar = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.cbContactSend = null;
    target.cbContactAutoSendOk = null;
    target.cbContactAutoCheckSmsShort = null;
    target.etContactHeSoDe = null;
    target.etContactThuongDe = null;
    target.etContactHeSoLo = null;
    target.etContactThuongLo = null;
    target.etContactHeSoBaCang = null;
    target.etContactThuongBaCang = null;
    target.etContactHeSoXien = null;
    target.etContactXienThuongX2 = null;
    target.etContactHeSoXien3 = null;
    target.etContactXienThuongX3 = null;
    target.etContactHeSoXien4 = null;
    target.etContactXienThuongX4 = null;
    target.etContactGiaiNhat = null;
    target.etContactThuongGiaiNhat = null;
    target.etContactDeDauGiaiNhat = null;
    target.etContactThuongDeDauGiaiNhat = null;
    target.etContactDedauDb = null;
    target.etContactThuongDedauDb = null;
    target.etContactHeSoLoTruot10 = null;
    target.etContactLoTruotThuong10 = null;
    target.etContactHeSoLoTruot9 = null;
    target.etContactLoTruotThuong9 = null;
    target.etContactHeSoLoTruot8 = null;
    target.etContactLoTruotThuong8 = null;
    target.etContactHeSoLoTruot7 = null;
    target.etContactLoTruotThuong7 = null;
    target.etContactHeSoLoTruot6 = null;
    target.etContactLoTruotThuong6 = null;
    target.cbContactAutoPostV88 = null;
    target.tvEndTimeLoXien = null;
    target.tvEndTimeDeCang = null;
    target.sbDe = null;
    target.tvDeSelectValue = null;
    target.sbLo = null;
    target.tvLoSelectValue = null;
    target.sbXien = null;
    target.tvXienSelectValue = null;
    target.sb3Cang = null;
    target.tv3CangSelectValue = null;
    target.sbDeDau = null;
    target.tvDeDauSelectValue = null;
    target.sbGiaiNhat = null;
    target.tvGiaiNhatSelectValue = null;
    target.tvKhongDe = null;
    target.tvKhongLo = null;
    target.tvKhongXien2 = null;
    target.tvKhongXien3 = null;
    target.tvKhongXien4 = null;
    target.tvKhongBaCang = null;
    target.tvKhongDeDau = null;
    target.tvKhongGiaiNhat = null;
    target.tvKhongDeDauGiaiNhat = null;
    target.cbContactAutoTransferNotPostSuccess = null;
    target.cbContactNotAutoReplyErr = null;
    target.spContactDauChuyenNotV88 = null;
    target.ivMinusDe = null;
    target.ivPlusDe = null;
    target.ivMinusLo = null;
    target.ivPlusLo = null;
    target.ivMinusXien = null;
    target.ivPlusXien = null;
    target.ivMinus3Cang = null;
    target.ivPlus3Cang = null;
    target.ivMinusDeDau = null;
    target.ivPlusDeDau = null;
    target.ivMinusGiaiNhat = null;
    target.ivPlusGiaiNhat = null;
    target.rbTraLai = null;
    target.sbDeDauGiaiNhat = null;
    target.tvDeDauGiaiNhatSelectValue = null;
    target.ivMinusDeDauGiaiNhat = null;
    target.ivPlusDeDauGiaiNhat = null;
    target.sbKhachDe = null;
    target.tvKhachDeSelectValue = null;
    target.ivKhachMinusDe = null;
    target.ivKhachPlusDe = null;
    target.sbKhachLo = null;
    target.tvKhachLoSelectValue = null;
    target.ivKhachMinusLo = null;
    target.ivKhachPlusLo = null;
    target.sbKhachXien = null;
    target.tvKhachXienSelectValue = null;
    target.ivKhachMinusXien = null;
    target.ivKhachPlusXien = null;
    target.sbKhach3Cang = null;
    target.tvKhach3CangSelectValue = null;
    target.ivKhachMinus3Cang = null;
    target.ivKhachPlus3Cang = null;
    target.sbKhachDeDau = null;
    target.tvKhachDeDauSelectValue = null;
    target.ivKhachMinusDeDau = null;
    target.ivKhachPlusDeDau = null;
    target.sbKhachGiaiNhat = null;
    target.tvKhachGiaiNhatSelectValue = null;
    target.ivKhachMinusGiaiNhat = null;
    target.ivKhachPlusGiaiNhat = null;
    target.sbKhachDeDauGiaiNhat = null;
    target.tvKhachDeDauGiaiNhatSelectValue = null;
    target.ivKhachMinusDeDauGiaiNhat = null;
    target.ivKhachPlusDeDauGiaiNhat = null;

    // Each anonymous listener captured the activity through the constructor's final parameter.
    // Removing the listeners lets views that outlive the binding stop holding a reference to the
    // activity.
    endTimeLoXienView.setOnClickListener(null);
    endTimeLoXienView = null;
    endTimeDeCangView.setOnClickListener(null);
    endTimeDeCangView = null;
    ((CompoundButton) autoTransferView).setOnCheckedChangeListener(null);
    // The checkbox listener was removed by the cast line just above, since only CompoundButton has
    // setOnCheckedChangeListener.
    autoTransferView = null;
    titleKhongView.setOnClickListener(null);
    titleKhongView = null;
    lnKhongView.setOnClickListener(null);
    lnKhongView = null;
    // The contact icon's listener is removed last. Once this runs, none of the six views bound
    // with listeners keeps one set by this binding.
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
