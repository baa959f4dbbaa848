/*
 * Lets the user create or edit one ContactLoto. onCreate either loads a stored contact named by
 * the arg_contact_id extra or fills defaults for a new one, then binds its settings to text
 * fields, check boxes, percent seek bars and time labels. The dialog from onClickKhong edits a set
 * of per-kind bet texts, which validateInputs parses with BetParser into LotoKhongDatabase rows
 * kept in lotoKhongList and into string fields shown in labels. The save menu item checks the name
 * and phone, copies every widget back onto currentContact and writes it, then replaces that
 * contact's stored LotoKhongDatabase rows. The bind call must come before setupSeekBars, and the
 * dialog must be open before validateInputs can run.
 */
package com.pro.ldviet.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoKhongDatabase;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;
import unnamed.BetParser;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import unnamed.RealmResults;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.RepeatTouchListener;
import unnamed.SmsSender;
import unnamed.TextNormalizer;

/**
 * The activity registers itself as the time picker callback, so one onTimeSet handles both
 * end-time pickers and tells them apart only by the picker's tag. Every view field below is filled
 * by ButterKnife.bind in onCreate and is null before that call.
 */
public class AddContactActivity extends BaseActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * The check boxes are copied straight to boolean flags of the same kind on ContactLoto when it
     * is saved. An existing contact's flags are loaded into them in onCreate. cbContactAutoPostV88
     * can also be hidden and cleared there.
     */
    @BindView(R.id.cb_contact_auto_check_sms_short)
    public CheckBox cbContactAutoCheckSmsShort;
    @BindView(R.id.cb_contact_auto_post_v88)
    public CheckBox cbContactAutoPostV88;
    @BindView(R.id.cb_contact_auto_send_ok)
    public CheckBox cbContactAutoSendOk;
    @BindView(R.id.cb_contact_auto_transfer_not_post_success)
    public CheckBox cbContactAutoTransferNotPostSuccess;
    @BindView(R.id.cb_contact_not_auto_reply_err)
    public CheckBox cbContactNotAutoReplyErr;
    @BindView(R.id.cb_contact_send)
    public CheckBox cbContactSend;

    /**
     * Each He So field pairs with a Thuong field for the same bet kind. onCreate fills these pairs
     * from the contact or from fixed defaults. Save parses each with AppUtils.parseDouble and uses
     * a fixed fallback when the text is empty.
     */
    @BindView(R.id.et_contact_de_dau_giai_nhat)
    public EditText etContactDeDauGiaiNhat;
    @BindView(R.id.et_contact_de_dau)
    public EditText etContactDedauDb;
    @BindView(R.id.et_contact_giai_nhat)
    public EditText etContactGiaiNhat;
    @BindView(R.id.et_contact_he_so_ba_cang)
    public EditText etContactHeSoBaCang;
    @BindView(R.id.et_contact_he_so_de)
    public EditText etContactHeSoDe;
    @BindView(R.id.et_contact_he_so_lo)
    public EditText etContactHeSoLo;
    @BindView(R.id.et_contact_he_so_lo_truot_10)
    public EditText etContactHeSoLoTruot10;
    @BindView(R.id.et_contact_he_so_lo_truot_6)
    public EditText etContactHeSoLoTruot6;
    @BindView(R.id.et_contact_he_so_lo_truot_7)
    public EditText etContactHeSoLoTruot7;
    @BindView(R.id.et_contact_he_so_lo_truot_8)
    public EditText etContactHeSoLoTruot8;
    @BindView(R.id.et_contact_he_so_lo_truot_9)
    public EditText etContactHeSoLoTruot9;
    @BindView(R.id.et_contact_he_so_xien)
    public EditText etContactHeSoXien;
    @BindView(R.id.et_contact_he_so_xien_3)
    public EditText etContactHeSoXien3;
    @BindView(R.id.et_contact_he_so_xien_4)
    public EditText etContactHeSoXien4;
    @BindView(R.id.et_contact_lo_truot_thuong_10)
    public EditText etContactLoTruotThuong10;
    @BindView(R.id.et_contact_lo_truot_thuong_6)
    public EditText etContactLoTruotThuong6;
    @BindView(R.id.et_contact_lo_truot_thuong_7)
    public EditText etContactLoTruotThuong7;
    @BindView(R.id.et_contact_lo_truot_thuong_8)
    public EditText etContactLoTruotThuong8;
    @BindView(R.id.et_contact_lo_truot_thuong_9)
    public EditText etContactLoTruotThuong9;
    /**
     * The name may be locked when argContactName is set. The phone is checked, stripped of
     * separators and turned into +84 form before it is stored.
     */
    @BindView(R.id.et_contact_name)
    public EditText etContactName;
    @BindView(R.id.et_contact_phone)
    public EditText etContactPhone;
    @BindView(R.id.et_contact_thuong_ba_cang)
    public EditText etContactThuongBaCang;
    @BindView(R.id.et_contact_thuong_de)
    public EditText etContactThuongDe;
    @BindView(R.id.et_contact_thuong_de_dau_gn)
    public EditText etContactThuongDeDauGiaiNhat;
    @BindView(R.id.et_contact_thuong_de_dau)
    public EditText etContactThuongDedauDb;
    @BindView(R.id.et_contact_thuong_gn)
    public EditText etContactThuongGiaiNhat;
    @BindView(R.id.et_contact_thuong_lo)
    public EditText etContactThuongLo;
    @BindView(R.id.et_contact_xien_thuong_x2)
    public EditText etContactXienThuongX2;
    @BindView(R.id.et_contact_xien_thuong_x3)
    public EditText etContactXienThuongX3;
    @BindView(R.id.et_contact_xien_thuong_x4)
    public EditText etContactXienThuongX4;

    /**
     * The Khach plus and minus buttons move the sbKhach seek bars one step at a time. They repeat
     * while held, through the listeners set in setupSeekBars.
     */
    @BindView(R.id.ivKhachMinus3Cang)
    public ImageView ivKhachMinus3Cang;
    @BindView(R.id.ivKhachMinusDe)
    public ImageView ivKhachMinusDe;
    @BindView(R.id.ivKhachMinusDeDau)
    public ImageView ivKhachMinusDeDau;
    @BindView(R.id.ivKhachMinusDeDauGiaiNhat)
    public ImageView ivKhachMinusDeDauGiaiNhat;
    @BindView(R.id.ivKhachMinusGiaiNhat)
    public ImageView ivKhachMinusGiaiNhat;
    @BindView(R.id.ivKhachMinusLo)
    public ImageView ivKhachMinusLo;
    @BindView(R.id.ivKhachMinusXien)
    public ImageView ivKhachMinusXien;

    /**
     * These are the Khach plus buttons. Each one is clamped so that its seek bar never goes above
     * 100.
     */
    @BindView(R.id.ivKhachPlus3Cang)
    public ImageView ivKhachPlus3Cang;
    @BindView(R.id.ivKhachPlusDe)
    public ImageView ivKhachPlusDe;
    @BindView(R.id.ivKhachPlusDeDau)
    public ImageView ivKhachPlusDeDau;
    @BindView(R.id.ivKhachPlusDeDauGiaiNhat)
    public ImageView ivKhachPlusDeDauGiaiNhat;
    @BindView(R.id.ivKhachPlusGiaiNhat)
    public ImageView ivKhachPlusGiaiNhat;
    @BindView(R.id.ivKhachPlusLo)
    public ImageView ivKhachPlusLo;
    @BindView(R.id.ivKhachPlusXien)
    public ImageView ivKhachPlusXien;

    /**
     * The minus and plus buttons without Khach drive the first group of seek bars, sbDe through
     * sbDeDauGiaiNhat, in the same way.
     */
    @BindView(R.id.ivMinus3Cang)
    public ImageView ivMinus3Cang;
    @BindView(R.id.ivMinusDe)
    public ImageView ivMinusDe;
    @BindView(R.id.ivMinusDeDau)
    public ImageView ivMinusDeDau;
    @BindView(R.id.ivMinusDeDauGiaiNhat)
    public ImageView ivMinusDeDauGiaiNhat;
    @BindView(R.id.ivMinusGiaiNhat)
    public ImageView ivMinusGiaiNhat;
    @BindView(R.id.ivMinusLo)
    public ImageView ivMinusLo;
    @BindView(R.id.ivMinusXien)
    public ImageView ivMinusXien;

    @BindView(R.id.ivPlus3Cang)
    public ImageView ivPlus3Cang;
    @BindView(R.id.ivPlusDe)
    public ImageView ivPlusDe;
    @BindView(R.id.ivPlusDeDau)
    public ImageView ivPlusDeDau;
    @BindView(R.id.ivPlusDeDauGiaiNhat)
    public ImageView ivPlusDeDauGiaiNhat;
    @BindView(R.id.ivPlusGiaiNhat)
    public ImageView ivPlusGiaiNhat;
    @BindView(R.id.ivPlusLo)
    public ImageView ivPlusLo;
    @BindView(R.id.ivPlusXien)
    public ImageView ivPlusXien;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * The checked state of this radio button is saved as the contact's refund flag, and it is
     * restored from isRefund when the contact is edited.
     */
    @BindView(R.id.rbTraLai)
    public RadioButton rbTraLai;

    /**
     * The seek bars hold percentages from 0 to 100. The plus and minus buttons keep them in that
     * range, and each value is copied to a matching setPercentHold or setPercentKhachHold field on
     * save.
     */
    @BindView(R.id.sb3Cang)
    public SeekBar sb3Cang;
    @BindView(R.id.sbDe)
    public SeekBar sbDe;
    @BindView(R.id.sbDeDau)
    public SeekBar sbDeDau;
    @BindView(R.id.sbDeDauGiaiNhat)
    public SeekBar sbDeDauGiaiNhat;
    @BindView(R.id.sbGiaiNhat)
    public SeekBar sbGiaiNhat;

    @BindView(R.id.sbKhach3Cang)
    public SeekBar sbKhach3Cang;
    @BindView(R.id.sbKhachDe)
    public SeekBar sbKhachDe;
    @BindView(R.id.sbKhachDeDau)
    public SeekBar sbKhachDeDau;
    @BindView(R.id.sbKhachDeDauGiaiNhat)
    public SeekBar sbKhachDeDauGiaiNhat;
    @BindView(R.id.sbKhachGiaiNhat)
    public SeekBar sbKhachGiaiNhat;
    @BindView(R.id.sbKhachLo)
    public SeekBar sbKhachLo;
    @BindView(R.id.sbKhachXien)
    public SeekBar sbKhachXien;
    @BindView(R.id.sbLo)
    public SeekBar sbLo;
    @BindView(R.id.sbXien)
    public SeekBar sbXien;

    /**
     * The spinner lists contactNames. On save, position 0 gives an empty transfer contact id, and
     * any other position is looked up by its name.
     */
    @BindView(R.id.spContactDauChuyenNotV88)
    public Spinner spContactDauChuyenNotV88;
    /**
     * Each SelectValue label shows its seek bar's value through R.string.format_percent. The
     * listeners in setupSeekBars rewrite it, and onCreate also sets it directly when editing.
     */
    @BindView(R.id.tv3CangSelectValue)
    public TextView tv3CangSelectValue;
    @BindView(R.id.tvDeDauGiaiNhatSelectValue)
    public TextView tvDeDauGiaiNhatSelectValue;
    @BindView(R.id.tvDeDauSelectValue)
    public TextView tvDeDauSelectValue;
    @BindView(R.id.tvDeSelectValue)
    public TextView tvDeSelectValue;
    /**
     * Save reads the end times back from these label texts, not from the hour and minute fields.
     * So whatever a label shows is what gets stored.
     */
    @BindView(R.id.tvEndTimeDeCang)
    public TextView tvEndTimeDeCang;
    @BindView(R.id.tvEndTimeLoXien)
    public TextView tvEndTimeLoXien;
    @BindView(R.id.tvGiaiNhatSelectValue)
    public TextView tvGiaiNhatSelectValue;
    @BindView(R.id.tvKhach3CangSelectValue)
    public TextView tvKhach3CangSelectValue;
    @BindView(R.id.tvKhachDeDauGiaiNhatSelectValue)
    public TextView tvKhachDeDauGiaiNhatSelectValue;
    @BindView(R.id.tvKhachDeDauSelectValue)
    public TextView tvKhachDeDauSelectValue;
    @BindView(R.id.tvKhachDeSelectValue)
    public TextView tvKhachDeSelectValue;
    @BindView(R.id.tvKhachGiaiNhatSelectValue)
    public TextView tvKhachGiaiNhatSelectValue;
    @BindView(R.id.tvKhachLoSelectValue)
    public TextView tvKhachLoSelectValue;
    @BindView(R.id.tvKhachXienSelectValue)
    public TextView tvKhachXienSelectValue;
    /**
     * The tvKhong labels show the bet text of each kind after a successful dialog save. They are
     * also set from the stored contact in onCreate.
     */
    @BindView(R.id.tvKhongBaCang)
    public TextView tvKhongBaCang;
    @BindView(R.id.tvKhongDe)
    public TextView tvKhongDe;
    @BindView(R.id.tvKhongDeDau)
    public TextView tvKhongDeDau;
    @BindView(R.id.tvKhongDeDauGiaiNhat)
    public TextView tvKhongDeDauGiaiNhat;
    @BindView(R.id.tvKhongGiaiNhat)
    public TextView tvKhongGiaiNhat;
    @BindView(R.id.tvKhongLo)
    public TextView tvKhongLo;
    @BindView(R.id.tvKhongXien2)
    public TextView tvKhongXien2;
    @BindView(R.id.tvKhongXien3)
    public TextView tvKhongXien3;
    @BindView(R.id.tvKhongXien4)
    public TextView tvKhongXien4;
    @BindView(R.id.tvLoSelectValue)
    public TextView tvLoSelectValue;
    @BindView(R.id.tvXienSelectValue)
    public TextView tvXienSelectValue;
    /**
     * These are written only by onTimeSet and by the new-contact branch of onCreate. Save reads
     * the end time from the label texts instead.
     */
    public int loXienEndHour;
    public int loXienEndMinute;
    public int deCangEndHour;
    public int deCangEndMinute;
    /**
     * The raw text of each field in the dialog. It is loaded from the contact in onCreate,
     * rewritten by validateInputs, used to prefill the dialog, and stored on save, where null
     * becomes an empty string.
     */
    public String khongDeValue;
    public String khongLoValue;
    public String khongDeDauValue;
    public String khongGiaiNhatValue;
    public String khongXien2Value;
    public String khongXien3Value;
    public String khongXien4Value;
    public String khongBaCangValue;
    /**
     * This list holds the rows that save writes under this contact's id. onCreate seeds it from
     * storage, and validateInputs rebuilds it only after every dialog field has passed its checks.
     */
    public List<LotoKhongDatabase> lotoKhongList;
    /**
     * onCreate sets this to the copy returned by copyFromRealm, or to a new instance. Every save
     * step sets values on this object, and it then goes to copyToRealmOrUpdate.
     */
    public ContactLoto currentContact;
    /**
     * This is non-empty when the intent carried arg_contact_name or when an edited contact's name
     * has an app prefix. It switches how the name and phone are shown and saved.
     */
    public String argContactName;
    /**
     * These point at the views of the most recently opened dialog. They stay null until
     * onClickKhong first runs, and validateInputs reads them.
     */
    public EditText inputDe;
    public EditText inputLo;
    public EditText inputXien2;
    public EditText inputXien3;
    public EditText inputXien4;
    public EditText inputBaCang;
    public EditText inputDeDau;
    public EditText inputGiaiNhat;
    public EditText inputDeDauGiaiNhat;
    public String khongDeDauGiaiNhatValue;
    /**
     * The spinner entries. A fixed first entry is followed by the names from the contact query in
     * onCreate, so indexOf on a name gives the spinner position.
     */
    public List<String> contactNames;

    @SuppressLint("ClickableViewAccessibility")
    public final void setupSeekBars() {
        // The same pattern repeats for all seven seek bars in this group. Only the label written
        // by each listener differs.
        this.sbDe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvDeSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                // The label is formatted from the new progress value i. For example, progress 35
                // passes 35 into R.string.format_percent.
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbLo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvLoSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbXien.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvXienSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sb3Cang.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tv3CangSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbDeDau.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvDeDauSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbGiaiNhat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvGiaiNhatSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbDeDauGiaiNhat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvDeDauGiaiNhatSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // RepeatTouchListener gets two numbers and a step action. The action raises progress by
        // one only below 100. Because setProgress fires onProgressChanged, the matching label
        // follows each step.
        this.ivPlusDe.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbDe.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbDe;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        // A minus button lowers the value by one only while progress is above 0. Holding it at 0
        // does nothing.
        this.ivMinusDe.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbDe.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbDe;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivPlusLo.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbLo.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbLo;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivMinusLo.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbLo.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbLo;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivPlusDeDau.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbDeDau.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbDeDau;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivMinusDeDau.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbDeDau.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbDeDau;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivPlus3Cang.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sb3Cang.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sb3Cang;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivMinus3Cang.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sb3Cang.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sb3Cang;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivPlusXien.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbXien.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbXien;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivMinusXien.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbXien.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbXien;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivPlusGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbGiaiNhat.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivMinusGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbGiaiNhat.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivPlusDeDauGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbDeDauGiaiNhat.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbDeDauGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivMinusDeDauGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbDeDauGiaiNhat.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbDeDauGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));

        // This second group repeats the same label wiring for the Khach seek bars, each with its
        // own tvKhach label.
        this.sbKhachDe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhachDeSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbKhachLo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhachLoSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbKhachXien.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhachXienSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbKhach3Cang.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhach3CangSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbKhachDeDau.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhachDeDauSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbKhachGiaiNhat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhachGiaiNhatSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbKhachDeDauGiaiNhat.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                TextView textView = AddContactActivity.this.tvKhachDeDauGiaiNhatSelectValue;
                AddContactActivity addContactActivity = AddContactActivity.this;
                textView.setText(addContactActivity.getString(R.string.format_percent, new Object[]{Integer.valueOf(i)}));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The Khach plus and minus buttons use the same 0 to 100 clamping, one step per repeat, as
        // the first group.
        this.ivKhachPlusDe.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachDe.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhachDe;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinusDe.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachDe.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhachDe;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivKhachPlusLo.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachLo.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhachLo;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinusLo.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachLo.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhachLo;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivKhachPlusDeDau.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachDeDau.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhachDeDau;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinusDeDau.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachDeDau.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhachDeDau;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivKhachPlus3Cang.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhach3Cang.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhach3Cang;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinus3Cang.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhach3Cang.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhach3Cang;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivKhachPlusXien.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachXien.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhachXien;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinusXien.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachXien.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhachXien;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivKhachPlusGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachGiaiNhat.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhachGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinusGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachGiaiNhat.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhachGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
        this.ivKhachPlusDeDauGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachDeDauGiaiNhat.getProgress() < 100) {
                SeekBar seekBar = AddContactActivity.this.sbKhachDeDauGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() + 1);
            }
        }));
        this.ivKhachMinusDeDauGiaiNhat.setOnTouchListener(new RepeatTouchListener(300, 100, view -> {
            if (AddContactActivity.this.sbKhachDeDauGiaiNhat.getProgress() > 0) {
                SeekBar seekBar = AddContactActivity.this.sbKhachDeDauGiaiNhat;
                seekBar.setProgress(seekBar.getProgress() - 1);
            }
        }));
    }

    /**
     * Stores the chosen hour and minute and rewrites the matching label through
     * R.string.format_time_hour_minute. The second value is ignored.
     */
    public void onTimeSet(TimePickerDialog picker, int hourOfDay, int minute, int second) {
        // Only the tag tvEndTimeLoXien selects the lo/xien end time. Every other tag falls through
        // to the de/cang fields below.
        if (picker.getTag().equals("tvEndTimeLoXien")) {
            this.loXienEndHour = hourOfDay;
            this.loXienEndMinute = minute;
            this.tvEndTimeLoXien.setText(getString(R.string.format_time_hour_minute, new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(this.loXienEndMinute)}));
            return;
        }
        // The de/cang branch mirrors the one above. Because save parses the label text, updating
        // the label is what makes the choice persist.
        this.deCangEndHour = hourOfDay;
        this.deCangEndMinute = minute;
        this.tvEndTimeDeCang.setText(getString(R.string.format_time_hour_minute, new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(this.deCangEndMinute)}));
    }

    /**
     * Parses each text field in the dialog and returns false at the first one that fails, leaving
     * lotoKhongList and the stored strings unchanged. When all fields pass, it rebuilds
     * lotoKhongList from the parsed bets and the whole-number amounts, copies the raw texts into
     * the khong fields, and returns true.
     */
    public final boolean validateInputs() {
        List<Loto> deDauGiaiNhatLotos = null;
        List<Loto> deLotos;
        List<Loto> loLotos;
        List<Loto> deDauDbLotos;
        List<Loto> giaiNhatLotos;
        BetParser.ParseResult parseBets;
        String str;

        // An empty field gives a null list, and the loop below then adds no rows for that kind.
        if (TextUtils.isEmpty(this.inputDe.getText().toString())) {
            deLotos = null;
        } else {
            String deText = this.inputDe.getText().toString();
            // BetParser is always handed text that begins with the kind's keyword. For example, an
            // input of abc becomes de abc, while any text already starting with de is passed
            // unchanged.
            if (!deText.startsWith("de")) {
                deText = RealmUtils.concat("de ", deText);
            }
            // Every parse uses -1L as its second argument. The result's valid flag decides between
            // failing here and keeping its lotos.
            parseBets = BetParser.parseBets(deText, -1L);
            if (!parseBets.valid) {
                this.inputDe.setError("Không hiểu cú pháp.");
                this.inputDe.requestFocus();
                // On failure the description has the prefix this method may have added removed,
                // and then goes with the field to highlightPercentSegments.
                str = parseBets.description;
                if (str.startsWith("de ")) {
                    str = str.substring("de ".length());
                }
                LotoSettlement.highlightPercentSegments(this.inputDe, str);
                return false;
            }
            deLotos = parseBets.lotos;
        }
        // The lo field follows the de pattern with the lo prefix. Text already starting with lo,
        // including longer words that begin with lo, is not prefixed.
        if (TextUtils.isEmpty(this.inputLo.getText().toString())) {
            loLotos = null;
        } else {
            String loText = this.inputLo.getText().toString();
            if (!loText.startsWith("lo")) {
                loText = RealmUtils.concat("lo ", loText);
            }
            parseBets = BetParser.parseBets(loText, -1L);
            if (!parseBets.valid) {
                this.inputLo.setError("Không hiểu cú pháp.");
                this.inputLo.requestFocus();
                str = parseBets.description;
                if (str.startsWith("lo ")) {
                    str = str.substring("lo ".length());
                }
                LotoSettlement.highlightPercentSegments(this.inputLo, str);
                return false;
            }
            loLotos = parseBets.lotos;
        }
        // The de dau db field uses a three-word prefix and is checked, stripped and highlighted in
        // the same way.
        if (TextUtils.isEmpty(this.inputDeDau.getText().toString())) {
            deDauDbLotos = null;
        } else {
            String deDauDbText = this.inputDeDau.getText().toString();
            if (!deDauDbText.startsWith("de dau db")) {
                deDauDbText = RealmUtils.concat("de dau db ", deDauDbText);
            }
            parseBets = BetParser.parseBets(deDauDbText, -1L);
            if (!parseBets.valid) {
                this.inputDeDau.setError("Không hiểu cú pháp.");
                this.inputDeDau.requestFocus();
                str = parseBets.description;
                if (str.startsWith("de dau db ")) {
                    str = str.substring("de dau db ".length());
                }
                LotoSettlement.highlightPercentSegments(this.inputDeDau, str);
                return false;
            }
            deDauDbLotos = parseBets.lotos;
        }
        // The giai nhat field reuses str for its text as well as for any error description.
        if (TextUtils.isEmpty(this.inputGiaiNhat.getText().toString())) {
            giaiNhatLotos = null;
        } else {
            str = this.inputGiaiNhat.getText().toString();
            if (!str.startsWith("giai nhat")) {
                str = RealmUtils.concat("giai nhat ", str);
            }
            parseBets = BetParser.parseBets(str, -1L);
            if (!parseBets.valid) {
                this.inputGiaiNhat.setError("Không hiểu cú pháp.");
                this.inputGiaiNhat.requestFocus();
                str = parseBets.description;
                if (str.startsWith("giai nhat ")) {
                    str = str.substring("giai nhat ".length());
                }
                LotoSettlement.highlightPercentSegments(this.inputGiaiNhat, str);
                return false;
            }
            giaiNhatLotos = parseBets.lotos;
        }
        // Unlike the fields above, this block leaves its list null by default instead of assigning
        // it in an else branch. An empty field therefore adds nothing.
        if (!TextUtils.isEmpty(this.inputDeDauGiaiNhat.getText().toString())) {
            str = this.inputDeDauGiaiNhat.getText().toString();
            // Only add the prefix when the input carries neither accepted form
            if (!str.startsWith("de dau giai nhat") && !str.startsWith("dau nhat")) {
                str = RealmUtils.concat("de dau giai nhat ", str);
            }
            parseBets = BetParser.parseBets(str, -1L);
            if (!parseBets.valid) {
                this.inputDeDauGiaiNhat.setError("Không hiểu cú pháp.");
                this.inputDeDauGiaiNhat.requestFocus();
                str = parseBets.description;
                if (str.startsWith("de dau giai nhat ")) {
                    str = str.substring("de dau giai nhat ".length());
                }
                LotoSettlement.highlightPercentSegments(this.inputDeDauGiaiNhat, str);
                return false;
            }
            deDauGiaiNhatLotos = parseBets.lotos;
        }
        // The amount fields are checked in order and the check stops at the first invalid one, so
        // only that field gets an error and the focus.
        if (isAmountInvalid(this.inputXien2) || isAmountInvalid(this.inputXien3) || isAmountInvalid(this.inputXien4) || isAmountInvalid(this.inputBaCang)) {
            return false;
        }
        // The list is cleared only after every check has passed, so a failed validation keeps the
        // rows from before.
        this.lotoKhongList.clear();
        // Each parsed bet becomes one row with an empty customer id, a type code for its kind, its
        // ghiso and sotien. The last argument is true only when ghiso is exactly the text 100.
        if (deLotos != null && deLotos.size() > 0) {
            for (Loto loto : deLotos) {
                this.lotoKhongList.add(new LotoKhongDatabase("", 1, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        // The other kinds repeat this with their own type codes: 4 for lo, 14 for de dau db, 3 for
        // giai nhat and 54 for de dau giai nhat.
        if (loLotos != null && loLotos.size() > 0) {
            for (Loto loto : loLotos) {
                this.lotoKhongList.add(new LotoKhongDatabase("", 4, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        if (deDauDbLotos != null && deDauDbLotos.size() > 0) {
            for (Loto loto : deDauDbLotos) {
                this.lotoKhongList.add(new LotoKhongDatabase("", 14, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        if (giaiNhatLotos != null && giaiNhatLotos.size() > 0) {
            for (Loto loto : giaiNhatLotos) {
                this.lotoKhongList.add(new LotoKhongDatabase("", 3, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        if (deDauGiaiNhatLotos != null && deDauGiaiNhatLotos.size() > 0) {
            for (Loto loto : deDauGiaiNhatLotos) {
                this.lotoKhongList.add(new LotoKhongDatabase("", 54, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        // Xien and ba cang rows carry an empty ghiso, a true flag and the trimmed amount. The
        // amount is known to parse because isAmountInvalid passed above. For example, the text "
        // 50 " gives 50.
        if (!RealmUtils.isEmpty(this.inputXien2)) {
            this.lotoKhongList.add(new LotoKhongDatabase("", 9, "", Integer.parseInt(this.inputXien2.getText().toString().trim()), true));
        }
        if (!RealmUtils.isEmpty(this.inputXien3)) {
            this.lotoKhongList.add(new LotoKhongDatabase("", 10, "", Integer.parseInt(this.inputXien3.getText().toString().trim()), true));
        }
        if (!RealmUtils.isEmpty(this.inputXien4)) {
            this.lotoKhongList.add(new LotoKhongDatabase("", 11, "", Integer.parseInt(this.inputXien4.getText().toString().trim()), true));
        }
        if (!RealmUtils.isEmpty(this.inputBaCang)) {
            this.lotoKhongList.add(new LotoKhongDatabase("", 7, "", Integer.parseInt(this.inputBaCang.getText().toString().trim()), true));
        }
        // The raw field texts are kept here so that the labels, the next dialog and the save step
        // all see what was entered.
        this.khongDeValue = RealmUtils.getText(this.inputDe);
        this.khongLoValue = RealmUtils.getText(this.inputLo);
        this.khongDeDauValue = RealmUtils.getText(this.inputDeDau);
        this.khongGiaiNhatValue = RealmUtils.getText(this.inputGiaiNhat);
        this.khongDeDauGiaiNhatValue = RealmUtils.getText(this.inputDeDauGiaiNhat);
        this.khongXien2Value = RealmUtils.getText(this.inputXien2);
        this.khongXien3Value = RealmUtils.getText(this.inputXien3);
        this.khongXien4Value = RealmUtils.getText(this.inputXien4);
        this.khongBaCangValue = RealmUtils.getText(this.inputBaCang);
        return true;
    }

    /**
     * Returns true, after setting an error and the focus, when a non-empty field does not parse as
     * an int after trimming. An empty field counts as valid.
     */
    private boolean isAmountInvalid(EditText editText) {
        if (RealmUtils.isEmpty(editText)) {
            return false;
        }
        try {
            // For example, 12a fails here, and so does a number above the int range such as
            // 99999999999. Both throw NumberFormatException and are reported as invalid.
            Integer.parseInt(editText.getText().toString().trim());
            return false;
        } catch (NumberFormatException e) {
            editText.setError("Không hiểu cú pháp.");
            editText.requestFocus();
            return true;
        }
    }

    /**
     * Fills the name and phone from the result extras only for request code 2091 with RESULT_OK
     * (-1) and a non-null intent. Other results change nothing.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 2091 && intent != null) {
            this.etContactName.setText(intent.getStringExtra("arg_contact_name"));
            this.etContactPhone.setText(intent.getStringExtra("arg_phone"));
        }
    }

    @OnClick
    public void onClickKhong() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Bảng khống nhận số (tự động chuyển số thừa)");
        builder.customView(R.layout.dialog_khong_nhan_so, true);
        // With auto dismiss off, the positive button does not close the dialog by itself. It
        // closes only through the cancel call after a successful validation.
        builder.autoDismiss(false);
        builder.onPositive((dialog, action) -> {
            // validateInputs reads the input fields, which are assigned below only after show.
            // That is safe because this callback runs only when the user presses the button.
            if (AddContactActivity.this.validateInputs()) {
                AddContactActivity.this.tvKhongDe.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Đề: ", AddContactActivity.this.khongDeValue}));
                AddContactActivity.this.tvKhongLo.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Lô: ", AddContactActivity.this.khongLoValue}));
                AddContactActivity.this.tvKhongDeDau.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Đề đầu: ", AddContactActivity.this.khongDeDauValue}));
                AddContactActivity.this.tvKhongGiaiNhat.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Giải nhất: ", AddContactActivity.this.khongGiaiNhatValue}));
                AddContactActivity.this.tvKhongDeDauGiaiNhat.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Đề đầu giải nhất: ", AddContactActivity.this.khongDeDauGiaiNhatValue}));
                AddContactActivity.this.tvKhongXien2.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Xiên 2: ", AddContactActivity.this.khongXien2Value}));
                AddContactActivity.this.tvKhongXien3.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Xiên 3: ", AddContactActivity.this.khongXien3Value}));
                AddContactActivity.this.tvKhongXien4.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Xiên 4: ", AddContactActivity.this.khongXien4Value}));
                AddContactActivity.this.tvKhongBaCang.setText(AddContactActivity.this.getString(R.string.khong_show_view, new Object[]{"Ba càng: ", AddContactActivity.this.khongBaCangValue}));
                // The dialog is closed only after the labels show the newly stored values. A
                // failed validation leaves it open with the error showing.
                dialog.cancel();
            }
        });
        builder.onNegative((dialog, action) -> dialog.cancel());
        // Back presses and touches outside cannot close the dialog, so it can only be left through
        // its two buttons.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.positiveText("Lưu");
        builder.negativeText("Hủy");
        MaterialDialog changeEvent = builder.build();
        changeEvent.show();
        // The custom view exists only after build, so the fields are looked up after show. Each
        // opening replaces the input fields with this dialog's views.
        View view = changeEvent.getCustomView();
        this.inputDe = (EditText) view.findViewById(R.id.etKhongDe);
        this.inputLo = (EditText) view.findViewById(R.id.etKhongLo);
        this.inputXien2 = (EditText) view.findViewById(R.id.etKhongXien2);
        this.inputXien3 = (EditText) view.findViewById(R.id.etKhongXien3);
        this.inputXien4 = (EditText) view.findViewById(R.id.etKhongXien4);
        this.inputBaCang = (EditText) view.findViewById(R.id.etKhongBaCang);
        this.inputDeDau = (EditText) view.findViewById(R.id.etKhongDeDau);
        this.inputGiaiNhat = (EditText) view.findViewById(R.id.etKhongGiaiNhat);
        this.inputDeDauGiaiNhat = (EditText) view.findViewById(R.id.etKhongDeDauGiaiNhat);
        // Prefilling from the stored strings lets a reopened dialog show the last values that
        // passed validation, or the ones loaded from the contact.
        this.inputDe.setText(this.khongDeValue);
        this.inputLo.setText(this.khongLoValue);
        this.inputDeDau.setText(this.khongDeDauValue);
        this.inputGiaiNhat.setText(this.khongGiaiNhatValue);
        this.inputDeDauGiaiNhat.setText(this.khongDeDauGiaiNhatValue);
        this.inputXien2.setText(this.khongXien2Value);
        this.inputXien3.setText(this.khongXien3Value);
        this.inputXien4.setText(this.khongXien4Value);
        this.inputBaCang.setText(this.khongBaCangValue);
    }

    /**
     * Binds the views and builds the spinner list, then branches. An existing contact's values are
     * loaded into every widget and lotoKhongList is seeded from storage. A new contact gets fixed
     * defaults instead. Finally the V88 option is hidden when there is no licence info or its type
     * is 0.
     */
    public void onCreate(Bundle bundle) {
        final CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        super.onCreate(bundle);
        // When realm is null, onCreate returns before setContentView and binding. No field or view
        // below gets set.
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_add_contact);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        setTitle("Danh bạ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AddContactActivity.this.onBackPressed();
            }
        });
        // The list starts empty. In the edit path it is filled from storage, and it is cleared
        // again if every stored bet text is empty.
        this.lotoKhongList = new ArrayList();
        // A non-empty argContactName locks the name field and changes how the phone is saved.
        this.argContactName = getIntent().getStringExtra("arg_contact_name");
        this.contactNames = new ArrayList();
        RealmInstance realmInstance = this.realm;
        // The spinner list starts with a fixed first entry and then adds the name of each contact
        // returned by this query, in result order.
        RealmQuery query = RealmUtils.createQuery(realmInstance, realmInstance, ContactLoto.class);
        query.j("isSend", Boolean.TRUE);
        RealmResults contactResults = query.q();
        this.contactNames.add("Giá tốt nhất");
        Iterator iterator = contactResults.new ResultsIterator();
        while (iterator.hasNext()) {
            this.contactNames.add(((ContactLoto) iterator.next()).getName());
        }
        // Visibility 0 is View.VISIBLE. The edit branch may change it to 8 (View.GONE) depending
        // on the contact's auto-transfer flag.
        this.spContactDauChuyenNotV88.setVisibility(0);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.contactNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spContactDauChuyenNotV88.setAdapter(arrayAdapter);
        // Without arg_contact_id the screen creates a new contact. With it, the screen loads the
        // contact whose id matches the extra.
        if (getIntent().hasExtra("arg_contact_id")) {
            RealmInstance realmInstance2 = this.realm;
            RealmQuery q2 = RealmUtils.createQuery(realmInstance2, realmInstance2, ContactLoto.class);
            ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(q2.b, q2, "id", getIntent().getStringExtra("arg_contact_id"), sensitive);
            // An unknown id closes the screen and ends onCreate here. setupSeekBars and the
            // account check at the end are skipped.
            if (contactLoto == null) {
                finish();
                return;
            }
            // All later edits are made on currentContact, and they reach storage only through
            // copyToRealmOrUpdate in save.
            this.currentContact = (ContactLoto) this.realm.copyFromRealm(contactLoto);
            // Contacts from other messaging apps carry the app prefix in their name
            if (this.currentContact.getName().startsWith("Zalo - ") || this.currentContact.getName().startsWith("Viber - ") || this.currentContact.getName().startsWith("Whatsapp - ") || this.currentContact.getName().startsWith("Telegram - ")) {
                this.argContactName = this.currentContact.getName();
            }
            ContactLoto contactLoto2 = this.currentContact;
            this.etContactName.setText(contactLoto2.getName());
            // When argContactName is set, the phone field shows phone2 and the name is locked.
            // This mirrors save, which puts argContactName into phone and the typed phone into
            // phone2.
            if (!TextUtils.isEmpty(this.argContactName)) {
                this.etContactPhone.setText(contactLoto2.getPhone2());
                this.etContactName.setEnabled(false);
            } else {
                this.etContactPhone.setText(contactLoto2.getPhone());
            }
            this.cbContactSend.setChecked(contactLoto2.isSend());
            this.cbContactAutoSendOk.setChecked(contactLoto2.isAutoReply());
            this.cbContactAutoCheckSmsShort.setChecked(contactLoto2.isAutoCheckMesWrong());
            // A stored 0 for hesode or thuongde shows 0.72 or 70. The other He So and Thuong pairs
            // below show an empty field for 0.
            this.etContactHeSoDe.setText(contactLoto2.getHesode() == 0.0d ? "0.72" : AppUtils.formatNumber(contactLoto2.getHesode()));
            this.etContactThuongDe.setText(contactLoto2.getThuongde() == 0.0d ? "70" : AppUtils.formatNumber(contactLoto2.getThuongde()));
            // For example, a stored hesolo of 0 shows empty here and is saved back as 21.7,
            // because save uses that default for empty text.
            this.etContactHeSoLo.setText(contactLoto2.getHesolo() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesolo()));
            this.etContactThuongLo.setText(contactLoto2.getThuonglo() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuonglo()));
            this.etContactHeSoBaCang.setText(contactLoto2.getHeso3cang() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHeso3cang()));
            this.etContactThuongBaCang.setText(contactLoto2.getThuong3cang() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuong3cang()));
            this.etContactHeSoXien.setText(contactLoto2.getHesoxien2() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesoxien2()));
            this.etContactXienThuongX2.setText(contactLoto2.getThuongxien2() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuongxien2()));
            this.etContactHeSoXien3.setText(contactLoto2.getHesoxien3() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesoxien3()));
            this.etContactXienThuongX3.setText(contactLoto2.getThuongxien3() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuongxien3()));
            this.etContactHeSoXien4.setText(contactLoto2.getHesoxien4() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesoxien4()));
            this.etContactXienThuongX4.setText(contactLoto2.getThuongxien4() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuongxien4()));
            // The giai nhat, de dau giai nhat and de dau db pairs are always formatted, so a
            // stored 0 shows as formatted zero rather than empty.
            this.etContactGiaiNhat.setText(AppUtils.formatNumber(contactLoto2.getHesogiainhat()));
            this.etContactThuongGiaiNhat.setText(AppUtils.formatNumber(contactLoto2.getThuonggiainhat()));
            this.etContactDeDauGiaiNhat.setText(AppUtils.formatNumber(contactLoto2.getHesodedaugiainhat()));
            this.etContactThuongDeDauGiaiNhat.setText(AppUtils.formatNumber(contactLoto2.getThuongdedaugiainhat()));
            this.etContactDedauDb.setText(AppUtils.formatNumber(contactLoto2.getHesodedauDb()));
            this.etContactThuongDedauDb.setText(AppUtils.formatNumber(contactLoto2.getThuongdedauDb()));
            this.etContactHeSoLoTruot10.setText(contactLoto2.getHesolotruot10() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesolotruot10()));
            this.etContactLoTruotThuong10.setText(contactLoto2.getThuonglotruot10() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuonglotruot10()));
            this.etContactHeSoLoTruot9.setText(contactLoto2.getHesolotruot9() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesolotruot9()));
            this.etContactLoTruotThuong9.setText(contactLoto2.getThuonglotruot9() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuonglotruot9()));
            this.etContactHeSoLoTruot8.setText(contactLoto2.getHesolotruot8() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesolotruot8()));
            this.etContactLoTruotThuong8.setText(contactLoto2.getThuonglotruot8() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuonglotruot8()));
            this.etContactHeSoLoTruot7.setText(contactLoto2.getHesolotruot7() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesolotruot7()));
            this.etContactLoTruotThuong7.setText(contactLoto2.getThuonglotruot7() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuonglotruot7()));
            this.etContactHeSoLoTruot6.setText(contactLoto2.getHesolotruot6() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getHesolotruot6()));
            this.etContactLoTruotThuong6.setText(contactLoto2.getThuonglotruot6() == 0.0d ? "" : AppUtils.formatNumber(contactLoto2.getThuonglotruot6()));
            this.cbContactAutoPostV88.setChecked(contactLoto2.isAutoSendViet88());
            // The lo/xien and de/cang end times are written straight into the labels. The hour and
            // minute fields are not set on this path.
            this.tvEndTimeLoXien.setText(getString(R.string.format_time_hour_minute, new Object[]{Integer.valueOf(contactLoto2.getTimeEndLoXienHour()), Integer.valueOf(contactLoto2.getTimeEndLoXienMinute())}));
            this.tvEndTimeDeCang.setText(getString(R.string.format_time_hour_minute, new Object[]{Integer.valueOf(contactLoto2.getTimeEndDeCangHour()), Integer.valueOf(contactLoto2.getTimeEndDeCangMinute())}));
            // The progress is set before setupSeekBars attaches the listeners, so the labels below
            // have to be set by hand from the same stored values.
            this.sbDe.setProgress(contactLoto2.getPercentHoldDe());
            this.sbLo.setProgress(contactLoto2.getPercentHoldLo());
            this.sbXien.setProgress(contactLoto2.getPercentHoldXien());
            this.sb3Cang.setProgress(contactLoto2.getPercentHold3Cang());
            this.sbDeDau.setProgress(contactLoto2.getPercentHoldDeDau());
            this.sbGiaiNhat.setProgress(contactLoto2.getPercentHoldGiaiNhat());
            this.sbDeDauGiaiNhat.setProgress(contactLoto2.getPercentHoldDeDauGiaiNhat());
            this.tvDeSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHoldDe())}));
            this.tvLoSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHoldLo())}));
            this.tvXienSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHoldXien())}));
            this.tv3CangSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHold3Cang())}));
            this.tvDeDauSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHoldDeDau())}));
            this.tvGiaiNhatSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHoldGiaiNhat())}));
            this.tvDeDauGiaiNhatSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentHoldDeDauGiaiNhat())}));
            // The Khach seek bars and their labels are restored the same way as the first group.
            this.sbKhachDe.setProgress(contactLoto2.getPercentKhachHoldDe());
            this.sbKhachLo.setProgress(contactLoto2.getPercentKhachHoldLo());
            this.sbKhachXien.setProgress(contactLoto2.getPercentKhachHoldXien());
            this.sbKhach3Cang.setProgress(contactLoto2.getPercentKhachHold3Cang());
            this.sbKhachDeDau.setProgress(contactLoto2.getPercentKhachHoldDeDau());
            this.sbKhachGiaiNhat.setProgress(contactLoto2.getPercentKhachHoldGiaiNhat());
            this.sbKhachDeDauGiaiNhat.setProgress(contactLoto2.getPercentKhachHoldDeDauGiaiNhat());
            this.tvKhachDeSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHoldDe())}));
            this.tvKhachLoSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHoldLo())}));
            this.tvKhachXienSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHoldXien())}));
            this.tvKhach3CangSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHold3Cang())}));
            this.tvKhachDeDauSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHoldDeDau())}));
            this.tvKhachGiaiNhatSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHoldGiaiNhat())}));
            this.tvKhachDeDauGiaiNhatSelectValue.setText(getString(R.string.format_percent, new Object[]{Integer.valueOf(contactLoto2.getPercentKhachHoldDeDauGiaiNhat())}));
            // The listeners attach only now, so the restored progress values above did not fire
            // them.
            setupSeekBars();
            // The stored bet texts prefill the dialog later and are shown in the labels below,
            // with null shown as empty.
            this.khongDeValue = contactLoto2.getKhongDe();
            this.khongLoValue = contactLoto2.getKhongLo();
            this.khongDeDauValue = contactLoto2.getKhongDeDau();
            this.khongGiaiNhatValue = contactLoto2.getKhongGiaiNhat();
            this.khongXien2Value = contactLoto2.getKhongXien2();
            this.khongXien3Value = contactLoto2.getKhongXien3();
            this.khongXien4Value = contactLoto2.getKhongXien4();
            this.khongBaCangValue = contactLoto2.getKhongBaCang();
            this.khongDeDauGiaiNhatValue = contactLoto2.getKhongDeDauGiaiNhat();
            TextView textView = this.tvKhongDe;
            Object[] objArr = new Object[2];
            String str = "Đề: ";
            objArr[0] = str;
            objArr[1] = this.khongDeValue == null ? "" : this.khongDeValue;
            textView.setText(getString(R.string.khong_show_view, objArr));
            TextView textView2 = this.tvKhongLo;
            str = "Lô: ";
            objArr = new Object[]{str, this.khongLoValue == null ? "" : this.khongLoValue};
            textView2.setText(getString(R.string.khong_show_view, objArr));
            TextView textView3 = this.tvKhongDeDau;
            objArr = new Object[2];
            objArr[0] = "Đề đầu: ";
            objArr[1] = this.khongDeDauValue == null ? "" : this.khongDeDauValue;
            textView3.setText(getString(R.string.khong_show_view, objArr));
            TextView textView4 = this.tvKhongGiaiNhat;
            objArr = new Object[]{"Giải nhất: ", this.khongGiaiNhatValue == null ? "" : this.khongGiaiNhatValue};
            textView4.setText(getString(R.string.khong_show_view, objArr));
            TextView textView5 = this.tvKhongDeDauGiaiNhat;
            str = "Đề đầu giải nhất: ";
            objArr = new Object[]{str, this.khongDeDauGiaiNhatValue == null ? "" : this.khongDeDauGiaiNhatValue};
            textView5.setText(getString(R.string.khong_show_view, objArr));
            TextView textView6 = this.tvKhongXien2;
            objArr = new Object[]{"Xiên 2: ", this.khongXien2Value == null ? "" : this.khongXien2Value};
            textView6.setText(getString(R.string.khong_show_view, objArr));
            textView6 = this.tvKhongXien3;
            objArr = new Object[2];
            objArr[0] = "Xiên 3: ";
            objArr[1] = this.khongXien3Value == null ? "" : this.khongXien3Value;
            textView6.setText(getString(R.string.khong_show_view, objArr));
            textView6 = this.tvKhongXien4;
            str = "Xiên 4: ";
            objArr = new Object[]{str, this.khongXien4Value == null ? "" : this.khongXien4Value};
            textView6.setText(getString(R.string.khong_show_view, objArr));
            textView6 = this.tvKhongBaCang;
            objArr = new Object[]{"Ba càng: ", this.khongBaCangValue == null ? "" : this.khongBaCangValue};
            textView6.setText(getString(R.string.khong_show_view, objArr));
            // The transfer check box and the spinner's visibility both follow
            // isAutoTransferDauChuyen. The spinner stays hidden when that flag is off.
            this.cbContactAutoTransferNotPostSuccess.setChecked(contactLoto2.isAutoTransferDauChuyen());
            this.cbContactNotAutoReplyErr.setChecked(contactLoto2.isNotAutoReplyErr());
            if (contactLoto2.isAutoTransferDauChuyen()) {
                this.spContactDauChuyenNotV88.setVisibility(0);
                // With a stored transfer contact id, the spinner selects that contact's name. If
                // no contact has that id, it falls back to the first entry.
                if (!TextUtils.isEmpty(contactLoto2.getContactIdDauChuyen())) {
                    RealmInstance realmInstance3 = this.realm;
                    RealmQuery q3 = RealmUtils.createQuery(realmInstance3, realmInstance3, ContactLoto.class);
                    ContactLoto contactLoto3 = (ContactLoto) RealmUtils.findFirstEqualTo(q3.b, q3, "id", contactLoto2.getContactIdDauChuyen(), sensitive);
                    if (contactLoto3 != null) {
                        // The position comes from indexOf on contactNames, so it follows the
                        // name's place in the query order used when the list was built.
                        this.spContactDauChuyenNotV88.setSelection(this.contactNames.indexOf(contactLoto3.getName()));
                    } else {
                        this.spContactDauChuyenNotV88.setSelection(0);
                    }
                }
            } else {
                this.spContactDauChuyenNotV88.setVisibility(8);
            }
            this.rbTraLai.setChecked(contactLoto2.isRefund());
            RealmInstance realmInstance4 = this.realm;
            // The stored rows for this contact are added to lotoKhongList. Saving without opening
            // the dialog then writes these same rows back under the contact id.
            RealmQuery q4 = RealmUtils.createQuery(realmInstance4, realmInstance4, LotoKhongDatabase.class);
            RealmResults khongResults = RealmUtils.findAllEqualTo(q4.b, q4, "customerId", contactLoto2.getId(), sensitive);
            if (khongResults.size() > 0) {
                this.lotoKhongList.addAll(this.realm.copyListFromRealm(khongResults));
            }
            // When every stored bet text is empty, the loaded rows are dropped. Save then takes
            // its empty-list path, which deletes any stored rows for this contact.
            if (TextUtils.isEmpty(this.khongBaCangValue) && TextUtils.isEmpty(this.khongDeValue) && TextUtils.isEmpty(this.khongLoValue) && TextUtils.isEmpty(this.khongDeDauValue) && TextUtils.isEmpty(this.khongGiaiNhatValue) && TextUtils.isEmpty(this.khongDeDauGiaiNhatValue) && TextUtils.isEmpty(this.khongXien2Value) && TextUtils.isEmpty(this.khongXien3Value) && TextUtils.isEmpty(this.khongXien4Value)) {
                this.lotoKhongList.clear();
            }
        } else {
            // A new contact starts with no id. Save gives it a random UUID, and only then does the
            // duplicate check apply.
            this.currentContact = new ContactLoto();
            // A name passed in the intent is shown and locked, so save skips the app-prefix name
            // check for it.
            if (!TextUtils.isEmpty(this.argContactName)) {
                this.etContactName.setEnabled(false);
                this.etContactName.setText(this.argContactName);
            }
            // The defaults are 18:13 for lo/xien and 18:20 for de/cang, written to both the fields
            // and the labels that save reads back.
            this.loXienEndHour = 18;
            this.loXienEndMinute = 13;
            this.deCangEndHour = 18;
            this.deCangEndMinute = 20;
            this.tvEndTimeLoXien.setText(getString(R.string.format_time_hour_minute, new Object[]{Integer.valueOf(this.loXienEndHour), Integer.valueOf(this.loXienEndMinute)}));
            this.tvEndTimeDeCang.setText(getString(R.string.format_time_hour_minute, new Object[]{Integer.valueOf(this.deCangEndHour), Integer.valueOf(this.deCangEndMinute)}));
            // Here the listeners attach before any progress is set, so the labels keep their
            // layout text until a seek bar moves.
            setupSeekBars();
            // These defaults mostly match the fallbacks save uses for empty fields, for example
            // 21.7 and 80 for lo and 350 for ba cang.
            this.etContactHeSoDe.setText("0.72");
            this.etContactThuongDe.setText("70");
            this.etContactHeSoLo.setText("21.7");
            this.etContactThuongLo.setText("80");
            this.etContactHeSoBaCang.setText("0.72");
            this.etContactThuongBaCang.setText("350");
            this.etContactHeSoXien.setText("0.75");
            this.etContactXienThuongX2.setText("10");
            this.etContactHeSoXien3.setText("0.75");
            this.etContactXienThuongX3.setText("40");
            this.etContactHeSoXien4.setText("0.75");
            this.etContactXienThuongX4.setText("100");
            this.etContactGiaiNhat.setText("0.72");
            this.etContactThuongGiaiNhat.setText("70");
            this.etContactDeDauGiaiNhat.setText("0.72");
            this.etContactThuongDeDauGiaiNhat.setText("70");
            this.etContactDedauDb.setText("0.72");
            this.etContactThuongDedauDb.setText("70");
            this.spContactDauChuyenNotV88.setSelection(0);
        }
        // This runs after both branches, so even a stored auto-send flag is cleared when the
        // licence check fails, and the contact is then saved with false.
        if (SmsSender.getLicenceInfo() == null || SmsSender.getLicenceInfo().getType() == 0) {
            this.cbContactAutoPostV88.setVisibility(8);
            this.cbContactAutoPostV88.setChecked(false);
        }
        // The label is set in code after every other step, replacing any text from the layout.
        this.cbContactAutoTransferNotPostSuccess.setText("Tự động chuyển sang đầu chuyển");
    }

    /**
     * Inflates the save menu. Its action_save item starts the save flow in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * Runs the save flow, which checks the name, then the phone, then duplicates. A failure sets
     * an error or shows a toast and still returns true, leaving the screen open. Success writes
     * the contact and its bet rows and then finishes the activity.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than save is reported as not handled.
        if (menuItem.getItemId() != R.id.action_save) {
            return false;
        }
        CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        // The name must be non-empty. A missing name sets an error and skips the rest of the save.
        String name = RealmUtils.getText(this.etContactName);
        if (TextUtils.isEmpty(name)) {
            this.etContactName.setError("Chưa nhập tên");
            this.etContactName.requestFocus();
        } else {
            // Without argContactName, names starting with an app prefix are rejected. Those
            // prefixes are kept for contacts opened with argContactName set.
            if (TextUtils.isEmpty(this.argContactName)) {
                if (name.startsWith("Zalo - ") || name.startsWith("Viber - ") || name.startsWith("Whatsapp - ") || name.startsWith("Telegram - ")) {
                    this.etContactName.setError("Xin nhập tên khác");
                    this.etContactName.requestFocus();
                    return true;
                }
            } else {
                this.etContactName.setError(null);
            }
            // The name and its unsigned form go onto currentContact before the phone is checked. A
            // later failure leaves them set, but nothing is written.
            this.currentContact.setName(name);
            this.currentContact.setNameUnsign(TextNormalizer.toUnsign(name));
            // The phone must be non-empty and must pass AppUtils.isValidPhone before it is
            // normalized.
            String phone = RealmUtils.getText(this.etContactPhone);
            if (TextUtils.isEmpty(phone)) {
                this.etContactPhone.setError("Chưa nhập số điện thoại");
                this.etContactPhone.requestFocus();
            } else if (!AppUtils.isValidPhone(this, phone)) {
                this.etContactPhone.setError("Số điện thoại không đúng");
                this.etContactPhone.requestFocus();
            } else {
                this.etContactPhone.setError(null);
                // Normalize the number to the +84 international form
                phone = phone.replaceAll("\\.", "").replaceAll(" ", "").replaceAll("-", "");
                // For example, 0912.345 678 loses its separators to become 0912345678, then its
                // leading 0 to become 912345678, and finally becomes +84912345678. Text already
                // starting with +84 is kept as it is.
                if (!phone.startsWith("+84")) {
                    if (phone.startsWith("0")) {
                        phone = phone.replaceFirst("0", "");
                    }
                    phone = RealmUtils.concat("+84", phone);
                }
                RealmInstance realmInstance = this.realm;
                RealmQuery q = RealmUtils.createQuery(realmInstance, realmInstance, ContactLoto.class);
                q.b.e();
                q.p("phone", phone, sensitive);
                q.D();
                // contactLoto is the result of findFirstEqualTo on the name field for this query,
                // which was also given the normalized phone. A non-null result counts as an
                // existing account.
                ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(q.b, q, "name", name, sensitive);
                // Only a new contact, one with no id yet, is blocked by a match. Edited contacts
                // skip this check. The toast uses duration 1 (Toast.LENGTH_LONG).
                if (TextUtils.isEmpty(this.currentContact.getId()) && contactLoto != null) {
                    Toast.makeText(this, "Tài khoản đã tồn tại!", 1).show();
                } else {
                    // The id is assigned here, once, for a new contact. An edited contact keeps
                    // the id it was loaded with.
                    if (TextUtils.isEmpty(this.currentContact.getId())) {
                        this.currentContact.setId(UUID.randomUUID().toString());
                    }
                    // With argContactName set, phone stores that name, phone2 stores the
                    // normalized number, and the other-app flag is set. onCreate reverses this
                    // when the contact is edited.
                    if (!TextUtils.isEmpty(this.argContactName)) {
                        this.currentContact.setPhone(this.argContactName);
                        this.currentContact.setPhone2(phone);
                        this.currentContact.setOtherApp(true);
                    } else {
                        this.currentContact.setPhone(phone);
                    }
                    this.currentContact.setSend(this.cbContactSend.isChecked());
                    this.currentContact.setAutoReply(this.cbContactAutoSendOk.isChecked());
                    this.currentContact.setAutoCheckMesWrong(this.cbContactAutoCheckSmsShort.isChecked());
                    // Each numeric field is parsed with AppUtils.parseDouble. Empty text takes a
                    // fixed fallback, for example 0.72 for hesode and 70 for thuongde.
                    String value = RealmUtils.getText(this.etContactHeSoDe);
                    this.currentContact.setHesode(TextUtils.isEmpty(value) ? 0.72d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactThuongDe);
                    this.currentContact.setThuongde(TextUtils.isEmpty(value) ? 70.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactDedauDb);
                    this.currentContact.setHesodedauDb(TextUtils.isEmpty(value) ? 0.72d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactThuongDedauDb);
                    this.currentContact.setThuongdedauDb(TextUtils.isEmpty(value) ? 70.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactGiaiNhat);
                    this.currentContact.setHesogiainhat(TextUtils.isEmpty(value) ? 0.72d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactThuongGiaiNhat);
                    this.currentContact.setThuonggiainhat(TextUtils.isEmpty(value) ? 70.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactDeDauGiaiNhat);
                    this.currentContact.setHesodedaugiainhat(TextUtils.isEmpty(value) ? 0.72d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactThuongDeDauGiaiNhat);
                    this.currentContact.setThuongdedaugiainhat(TextUtils.isEmpty(value) ? 70.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoLo);
                    this.currentContact.setHesolo(TextUtils.isEmpty(value) ? 21.7d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactThuongLo);
                    this.currentContact.setThuonglo(TextUtils.isEmpty(value) ? 80.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoBaCang);
                    this.currentContact.setHeso3cang(TextUtils.isEmpty(value) ? 0.72d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactThuongBaCang);
                    this.currentContact.setThuong3cang(TextUtils.isEmpty(value) ? 350.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoXien);
                    this.currentContact.setHesoxien2(TextUtils.isEmpty(value) ? 0.75d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactXienThuongX2);
                    this.currentContact.setThuongxien2(TextUtils.isEmpty(value) ? 10.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoXien3);
                    this.currentContact.setHesoxien3(TextUtils.isEmpty(value) ? 0.75d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactXienThuongX3);
                    this.currentContact.setThuongxien3(TextUtils.isEmpty(value) ? 40.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoXien4);
                    this.currentContact.setHesoxien4(TextUtils.isEmpty(value) ? 0.75d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactXienThuongX4);
                    this.currentContact.setThuongxien4(TextUtils.isEmpty(value) ? 100.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoLoTruot10);
                    // Lo truot 10 falls back to 9 and 100. The truot 9 to truot 6 pairs fall back
                    // to 0.
                    this.currentContact.setHesolotruot10(TextUtils.isEmpty(value) ? 9.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactLoTruotThuong10);
                    this.currentContact.setThuonglotruot10(TextUtils.isEmpty(value) ? 100.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoLoTruot9);
                    this.currentContact.setHesolotruot9(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactLoTruotThuong9);
                    this.currentContact.setThuonglotruot9(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoLoTruot8);
                    this.currentContact.setHesolotruot8(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactLoTruotThuong8);
                    this.currentContact.setThuonglotruot8(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoLoTruot7);
                    this.currentContact.setHesolotruot7(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactLoTruotThuong7);
                    this.currentContact.setThuonglotruot7(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactHeSoLoTruot6);
                    this.currentContact.setHesolotruot6(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    value = RealmUtils.getText(this.etContactLoTruotThuong6);
                    this.currentContact.setThuonglotruot6(TextUtils.isEmpty(value) ? 0.0d : AppUtils.parseDouble(value));
                    this.currentContact.setAutoSendViet88(this.cbContactAutoPostV88.isChecked());
                    // The end times are parsed from the label texts, split at the colons. For
                    // example, a label reading 18:13 gives hour 18 and minute 13.
                    this.currentContact.setTimeEndLoXienHour(Integer.parseInt(this.tvEndTimeLoXien.getText().toString().split(":")[0].trim()));
                    this.currentContact.setTimeEndLoXienMinute(Integer.parseInt(this.tvEndTimeLoXien.getText().toString().split(":")[1].trim()));
                    this.currentContact.setTimeEndDeCangHour(Integer.parseInt(this.tvEndTimeDeCang.getText().toString().split(":")[0].trim()));
                    this.currentContact.setTimeEndDeCangMinute(Integer.parseInt(this.tvEndTimeDeCang.getText().toString().split(":")[1].trim()));
                    // Percent settings are copied straight from the seek bars, so they always fall
                    // between 0 and 100.
                    this.currentContact.setPercentHoldDe(this.sbDe.getProgress());
                    this.currentContact.setPercentHoldLo(this.sbLo.getProgress());
                    this.currentContact.setPercentHoldXien(this.sbXien.getProgress());
                    this.currentContact.setPercentHold3Cang(this.sb3Cang.getProgress());
                    this.currentContact.setPercentHoldDeDau(this.sbDeDau.getProgress());
                    this.currentContact.setPercentHoldGiaiNhat(this.sbGiaiNhat.getProgress());
                    this.currentContact.setPercentHoldDeDauGiaiNhat(this.sbDeDauGiaiNhat.getProgress());
                    this.currentContact.setPercentKhachHoldDe(this.sbKhachDe.getProgress());
                    this.currentContact.setPercentKhachHoldLo(this.sbKhachLo.getProgress());
                    this.currentContact.setPercentKhachHoldXien(this.sbKhachXien.getProgress());
                    this.currentContact.setPercentKhachHold3Cang(this.sbKhach3Cang.getProgress());
                    this.currentContact.setPercentKhachHoldDeDau(this.sbKhachDeDau.getProgress());
                    this.currentContact.setPercentKhachHoldGiaiNhat(this.sbKhachGiaiNhat.getProgress());
                    this.currentContact.setPercentKhachHoldDeDauGiaiNhat(this.sbKhachDeDauGiaiNhat.getProgress());
                    // Each bet text is stored with null replaced by an empty string. Null occurs
                    // when the contact never had the value and the dialog was never saved.
                    ContactLoto contactLoto2 = this.currentContact;
                    String str = this.khongDeValue;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongDe(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongLoValue;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongLo(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongDeDauValue;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongDeDau(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongGiaiNhatValue;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongGiaiNhat(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongDeDauGiaiNhatValue;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongDeDauGiaiNhat(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongXien2Value;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongXien2(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongXien3Value;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongXien3(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongXien4Value;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongXien4(str);
                    contactLoto2 = this.currentContact;
                    str = this.khongBaCangValue;
                    if (str == null) {
                        str = "";
                    }
                    contactLoto2.setKhongBaCang(str);
                    this.currentContact.setAutoTransferDauChuyen(this.cbContactAutoTransferNotPostSuccess.isChecked());
                    this.currentContact.setNotAutoReplyErr(this.cbContactNotAutoReplyErr.isChecked());
                    // Transfer off gives an empty id. Transfer on with spinner position 0 also
                    // gives an empty id. Any other position looks up a contact by the selected
                    // name, and if none is found, the previous id is kept.
                    if (!this.cbContactAutoTransferNotPostSuccess.isChecked()) {
                        this.currentContact.setContactIdDauChuyen("");
                    } else if (this.spContactDauChuyenNotV88.getSelectedItemPosition() != 0) {
                        RealmInstance realmInstance2 = this.realm;
                        RealmQuery q2 = RealmUtils.createQuery(realmInstance2, realmInstance2, ContactLoto.class);
                        ContactLoto contactLoto3 = (ContactLoto) RealmUtils.findFirstEqualTo(q2.b, q2, "name", (String) this.spContactDauChuyenNotV88.getSelectedItem(), sensitive);
                        if (contactLoto3 != null) {
                            this.currentContact.setContactIdDauChuyen(contactLoto3.getId());
                        }
                    } else {
                        this.currentContact.setContactIdDauChuyen("");
                    }
                    this.currentContact.setRefund(this.rbTraLai.isChecked());
                    // The contact is written in its own transaction first. Its bet rows are
                    // replaced afterwards in a second one.
                    this.realm.beginTransaction();
                    contactLoto = (ContactLoto) this.realm.copyToRealmOrUpdate(this.currentContact);
                    this.realm.commitTransaction();
                    // With rows present, each row gets the saved contact's id. The contact's old
                    // rows are deleted and the list is inserted in one transaction, so stored rows
                    // end up matching lotoKhongList.
                    if (this.lotoKhongList.size() > 0) {
                        for (LotoKhongDatabase lotoKhongDatabase : this.lotoKhongList) {
                            lotoKhongDatabase.setCustomerId(contactLoto.getId());
                        }
                        RealmInstance realmInstance3 = this.realm;
                        RealmQuery q3 = RealmUtils.createQuery(realmInstance3, realmInstance3, LotoKhongDatabase.class);
                        // This looks up the rows stored under the same customer id that was just
                        // set on the list, before any of them are replaced.
                        RealmResults khongResults = RealmUtils.findAllEqualTo(q3.b, q3, "customerId", contactLoto.getId(), sensitive);
                        this.realm.beginTransaction();
                        if (khongResults.size() > 0) {
                            khongResults.deleteAll();
                        }
                        this.realm.insertOrUpdate(this.lotoKhongList);
                        this.realm.commitTransaction();
                    } else {
                        // With an empty list, any rows stored for this contact are deleted. A
                        // transaction is opened only when there is something to delete.
                        RealmInstance realmInstance4 = this.realm;
                        RealmQuery q4 = RealmUtils.createQuery(realmInstance4, realmInstance4, LotoKhongDatabase.class);
                        RealmResults khongResults2 = RealmUtils.findAllEqualTo(q4.b, q4, "customerId", contactLoto.getId(), sensitive);
                        if (khongResults2.size() > 0) {
                            this.realm.beginTransaction();
                            khongResults2.deleteAll();
                            this.realm.commitTransaction();
                        }
                    }
                    // Flags the contact data as changed through SmsSender before the screen
                    // closes.
                    SmsSender.setContactsChanged(this, true);
                    finish();
                }
            }
        }
        // Every path through the save item ends here with true, whether it saved or stopped on an
        // error.
        return true;
    }
}
