/*
 * Shows, for one play type at a time, today's LotoDatabase rows grouped by ghiSo, and builds a
 * transfer text from what is left on each number. Each play-type button calls loadViewers with a
 * type code. loadViewers fills the shared viewers list with one LdViewer per ghiSo, each holding
 * per-customer children, then sorts the list and refreshes the adapter. It also sets a change
 * listener that calls it again. OnClickTransfer turns viewers into LdTempSend amounts and writes
 * them into the dialog's edit box as one grouped line. onTransferConfirmed parses that text, then
 * sends it by SMS or passes it to SyncDataServiceOne789, whose reply arrives through
 * messageReceiver.
 */
package com.pro.ldviet.ui.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LdViewer;
import com.pro.ldviet.io.models.LdViewerChild;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.service.NotificationService;
import com.pro.ldviet.service.SyncDataService;
import com.pro.ldviet.service.SyncDataServiceOne789;
import com.pro.ldviet.ui.adapter.LdListAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;
import com.pro.ldviet.ui.view.PatchedCrystalRangeSeekbar;

import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.BetParser;
import unnamed.ItemClickCallback;
import unnamed.SmsSender;
import unnamed.RealmUtils;
import unnamed.TempSendComparator;
import unnamed.SortOrder;
import androidx.core.content.ContextCompat;
import unnamed.RealmResults;
import unnamed.RealmChangeListener;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;

/**
 * Serves as the row click callback for LdListAdapter. The adapter is built with the viewers list
 * itself, so loadViewers clears and refills that same list in place and never replaces it.
 */
public class LdListFragment extends BaseFragment implements ItemClickCallback {

    @BindView(R.id.rbDe)
    public RadioButton rbDe;
    @BindView(R.id.rbLo)
    public RadioButton rbLo;
    @BindView(R.id.rbXien)
    public RadioButton rbXien;
    @BindView(R.id.lnXien)
    public LinearLayout lnXien;

    @BindView(R.id.cbXien2)
    public CheckBox cbXien2;
    @BindView(R.id.cbXien3)
    public CheckBox cbXien3;
    @BindView(R.id.cbXien4)
    public CheckBox cbXien4;

    @BindView(R.id.rb3Cang)
    public RadioButton rb3Cang;
    @BindView(R.id.rbDeDau)
    public RadioButton rbDeDau;
    @BindView(R.id.rbDeGiaiNhat)
    public RadioButton rbDeGiaiNhat;
    @BindView(R.id.rbDeDauGiaiNhat)
    public RadioButton rbDeDauGiaiNhat;
    @BindView(R.id.btnTransferV88)
    public Button btnTransferV88;

    /**
     * For every type except xiên and 3 càng, the selected min and max bound which ghiSo values go
     * into the transfer text, inclusive at both ends. The two TextViews only mirror the current
     * values.
     */
    @BindView(R.id.rangeSeekbar1) public PatchedCrystalRangeSeekbar rangeSeekbar1;
    @BindView(R.id.tvSbMin) public TextView tvSbMin;
    @BindView(R.id.tvSbMax) public TextView tvSbMax;

    @BindView(R.id.rvLdList)
    public RecyclerView rvLdList;
    @BindView(R.id.lnSeekBar)
    public LinearLayout lnSeekBar;

    /**
     * These seven play-type buttons are kept to a single checked one by uncheckOthers, not by a
     * shared group.
     */
    public List<RadioButton> radioButtons;

    /**
     * Set once in onCreate to the creation day in dd/MM/yyyy form and passed with the ngayGhi
     * field in every loadViewers query. The list therefore stays on that day for the life of the
     * fragment.
     */
    public String date = "";
    public Calendar calendar;
    public Unbinder unbinder;
    public Spinner contactSpinner;
    /**
     * Reloaded on each transfer click. Spinner positions index straight into it, so contactNames
     * must keep the same order.
     */
    public RealmResults<ContactLoto> contactResults;
    public List<String> contactNames;
    public EditText dataSendEdit;
    /**
     * One entry per distinct ghiSo for the current type. This is the same list object the adapter
     * displays.
     */
    public List<LdViewer> viewers;
    public LdListAdapter viewerAdapter;
    /**
     * Built when the dialog opens. onTransferConfirmed sums it again to decide whether there is
     * anything to send.
     */
    public List<LdTempSend> tempSends;
    /**
     * Kept so that the next loadViewers call and onDestroyView can call v() on it before it is
     * dropped.
     */
    public RealmResults<LotoDatabase> lotoResults;
    /**
     * Shown when a service export starts and dismissed by messageReceiver when the broadcast
     * arrives.
     */
    public ProgressDialog progressDialog;

    // data send V88
    @BindView(R.id.rgXuat)
    public RadioGroup rgXuat;
    @BindView(R.id.rbXuatDi)
    public RadioButton rbXuatDi;
    @BindView(R.id.rdKieuXuat)
    public RadioGroup rdKieuXuat;
    @BindView(R.id.rbPhanTram)
    public RadioButton rbPhanTram;
    /**
     * Optional number, read as an amount or a percent depending on rdKieuXuat, and used to export
     * or hold back depending on rgXuat. Left empty or at 0, it leaves the amounts unchanged.
     */
    @BindView(R.id.etSoChuyenOrXuat)
    public EditText etSoChuyenOrXuat;

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public LdListFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ld_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Each play-type listener acts only on becoming checked. The false callbacks caused by
        // uncheckOthers are ignored, except by rbXien and rb3Cang, which use them to restore the
        // seekbar.
        rbDe.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDe);
                loadViewers(1);
            }
        });
        rbLo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbLo);
                loadViewers(4);
            }
        });
        // Checking an unchecked box fires that box's own listener, which also calls
        // loadViewers(8), so several reloads can run before the explicit call below. The seekbar
        // is hidden because the range check is not applied to xiên numbers.
        rbXien.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbXien);
                if (!cbXien2.isChecked()) cbXien2.setChecked(true);
                if (!cbXien3.isChecked()) cbXien3.setChecked(true);
                if (!cbXien4.isChecked()) cbXien4.setChecked(true);
                loadViewers(8);
                lnXien.setVisibility(View.VISIBLE);
                lnSeekBar.setVisibility(View.GONE);
            } else {
                lnXien.setVisibility(View.GONE);
                lnSeekBar.setVisibility(View.VISIBLE);
            }
        });
        // 3 càng hides the seekbar because OnClickTransfer skips the range check for type 7.
        rb3Cang.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rb3Cang);
                loadViewers(7);
                lnSeekBar.setVisibility(View.GONE);
            } else {
                lnSeekBar.setVisibility(View.VISIBLE);
            }
        });
        rbDeDau.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDeDau);
                loadViewers(14);
            }
        });
        rbDeGiaiNhat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDeGiaiNhat);
                loadViewers(3);
            }
        });
        rbDeDauGiaiNhat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDeDauGiaiNhat);
                loadViewers(54);
            }
        });
        // Toggling a size reloads type 8. loadViewers maps the checked boxes to codes 9, 10 and
        // 11. With none checked, it queries with code 8 itself.
        cbXien2.setOnCheckedChangeListener((buttonView, isChecked) -> loadViewers(8));
        cbXien3.setOnCheckedChangeListener((buttonView, isChecked) -> loadViewers(8));
        cbXien4.setOnCheckedChangeListener((buttonView, isChecked) -> loadViewers(8));
        // title
        setToolbarTitle(getString(R.string.menu_4));
        // add radio button to list
        radioButtons = Arrays.asList(rbDe, rbLo, rbXien, rb3Cang, rbDeDau, rbDeGiaiNhat, rbDeDauGiaiNhat);
        // show viewers
        viewerAdapter = new LdListAdapter(getActivity(), viewers, this);
        rvLdList.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        rvLdList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_simple)));
        rvLdList.setAdapter(viewerAdapter);
        rbDe.setChecked(true);
        // Without licence info the second transfer button is hidden. OnClickTransfer still checks
        // the licence type and expiry on its own.
        if (SmsSender.getLicenceInfo() == null) btnTransferV88.setVisibility(View.GONE);
        // register receiver
        getActivity().registerReceiver(messageReceiver, new IntentFilter("broadcast_receive_intent_filter"));

        // Only updates the labels. OnClickTransfer reads the seekbar's selected values directly.
        rangeSeekbar1.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            tvSbMin.setText(String.valueOf(minValue));
            tvSbMax.setText(String.valueOf(maxValue));
        });
        // The hint tells the user what the field means in export mode versus hold-back mode.
        rgXuat.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rbXuatDi) etSoChuyenOrXuat.setHint("Xuất hết");
            else etSoChuyenOrXuat.setHint("Không giữ");
        });
        // Switching between amount and percent clears the field, so a value typed for one mode is
        // not read in the other. The width allows 16 ems for an amount and 3 for a percent.
        rdKieuXuat.setOnCheckedChangeListener((group, checkedId) -> {
            int id = rdKieuXuat.getCheckedRadioButtonId();
            etSoChuyenOrXuat.setText("");
            if (id == R.id.rbSoTien) {
                etSoChuyenOrXuat.setMaxEms(16);
            } else {
                etSoChuyenOrXuat.setMaxEms(3);
            }
        });
        return view;
    }

    /**
     * Uncheck all radio button except the given one
     * @param checkedButton: checked one
     */
    public void uncheckOthers(RadioButton checkedButton) {
        // Skips buttons that are already unchecked, so no extra checked-change callbacks fire.
        for (RadioButton radioButton : radioButtons) {
            if (radioButton != checkedButton && radioButton.isChecked()) {
                radioButton.setChecked(false);
            }
        }
    }

    @OnClick({R.id.btnTransfer, R.id.btnTransferV88})
    public void OnClickTransfer(View view) {
        String message = "Xuất ";
        // The codes match the list documented on loadViewers.
        int type = 0; // Loại chơi (đề, lô, xiên, ba càng)
        // Built on the isSend field each click. The result feeds both the spinner and the phone
        // and id lookups in onTransferConfirmed.
        RealmQuery<ContactLoto> contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
        contactQuery.j("isSend", Boolean.TRUE);
        contactResults = contactQuery.q();
        if (rbDe.isChecked()) {
            message += " đề";
            type = 1;
        } else if (rbLo.isChecked()) {
            message += " lô";
            type = 4;
        } else if (rb3Cang.isChecked()) {
            message += " ba càng";
            type = 7;
        } else if (rbXien.isChecked()) {
            message += " xiên";
            type = 8;
        } else if (rbDeDau.isChecked()) {
            message += " đề đầu db";
            type = 14;
        } else if (rbDeGiaiNhat.isChecked()) {
            message += " giải nhất";
            type = 3;
        } else if (rbDeDauGiaiNhat.isChecked()) {
            message += " đề đầu giải nhất";
            type = 54;
        }
        String currentMessage = message;
        // The export path requires licence info with a non-zero type that is not expired, and an
        // account with a username and password. The SMS path requires at least one contact.
        if (view.getId() != R.id.btnTransfer) {
            if (SmsSender.getLicenceInfo() == null || SmsSender.getLicenceInfo().getType() == 0 || SmsSender.getLicenceInfo().getIsExpired()) {
                Toast.makeText(context, "Bạn cần nâng cấp lên Vip để sử dụng tính năng này!", Toast.LENGTH_LONG).show();
                return;
            }
            currentMessage = RealmUtils.concat(currentMessage, " (v88)");
            realm.e();
            Viet88Account viet88Account = new RealmQuery<>(realm, Viet88Account.class).s();
            if (viet88Account == null || TextUtils.isEmpty(viet88Account.getUsername()) || TextUtils.isEmpty(viet88Account.getPassword())) {
                Toast.makeText(getActivity(), "Bạn chưa cài đặt tài khoản One789", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            if (contactResults.size() == 0) {
                Toast.makeText(getActivity(), "Bạn chưa có đầu chuyển nào.", Toast.LENGTH_LONG).show();
                return;
            }
        }
        final int finalType = type;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(currentMessage);
        builder.customView(R.layout.dialog_transfer_new, true);
        // With autoDismiss off, onTransferConfirmed decides when to close. It leaves the dialog
        // open after a failed parse so the highlighted text can be edited.
        builder.autoDismiss(false);
        builder.onPositive((dialog1, dialogAction) -> onTransferConfirmed(view, dialog1, dialogAction));
        builder.onNegative((dialog1, dialogAction) -> dialog1.cancel());
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.positiveText("Gửi");
        builder.negativeText("Hủy");
        MaterialDialog dialog = builder.build();
        View dialogView = dialog.getCustomView();
        // These fields are replaced for each new dialog. onTransferConfirmed and highlightText
        // read them, so they always refer to the latest dialog.
        contactSpinner = dialogView.findViewById(R.id.spSelect);
        dataSendEdit = dialogView.findViewById(R.id.tvDataSend);
        // add to temp send
        tempSends = new ArrayList<>();
        // get user config
        realm.e();
        UserConfig userConfig = new RealmQuery<>(realm, UserConfig.class).s();
        // Maps selectRoundMoney to a rounding step: 1 gives 10, 2 gives 50 and 3 gives 100. A
        // missing config or any other value gives 0, which means no rounding.
        int tmpSelectedRound = 0;
        if (userConfig != null && userConfig.getSelectRoundMoney() != 0) {
            if (userConfig.getSelectRoundMoney() == 1) tmpSelectedRound = 10;
            else if (userConfig.getSelectRoundMoney() == 2) tmpSelectedRound = 50;
            else if (userConfig.getSelectRoundMoney() == 3) tmpSelectedRound = 100;
        }
        int finalSelectedRound = tmpSelectedRound;
        for (LdViewer viewer : viewers) {
            // A viewer is considered only when tongTon is positive and not below the step. For
            // example, with a step of 50, a tongTon of 30 is skipped.
            if (viewer.getTongTon() > 0 && viewer.getTongTon() >= finalSelectedRound) {
                if (finalType == 8) {
                    int type2 = 0;
                    // The number of comma-separated parts picks the xiên code. "12,34" gives 9,
                    // three parts give 10 and four give 11. Any other count leaves 0.
                    if (viewer.getGhiSo().split(",").length == 2) {
                        type2 = 9;
                    } else if (viewer.getGhiSo().split(",").length == 3) {
                        type2 = 10;
                    } else if (viewer.getGhiSo().split(",").length == 4) {
                        type2 = 11;
                    }
                    // The amount already recorded in LdDangChuyenDi for this kieuChoi and ghiSo,
                    // read from its soTien field, is subtracted from tongTon. It is 0 when no row
                    // matches.
                    RealmQuery<LdDangChuyenDi> sentQuery = RealmUtils.where(realm, realm, LdDangChuyenDi.class);
                    sentQuery.b.e();
                    sentQuery.n("kieuChoi", type2);
                    RealmResults lotoResults = RealmUtils.findAllEqualTo(sentQuery.b, sentQuery, "ghiSo", viewer.getGhiSo(), CaseSensitivity.SENSITIVE);
                    int sotien2 = 0;
                    if (lotoResults.size() > 0) {
                        sotien2 = lotoResults.o("soTien").intValue();
                    }
                    int tong_ton = viewer.getTongTon() - sotien2;
                    int soTienConGiuLai = 0;
                    // Text that is not an integer makes parseInt throw here.
                    if (!RealmUtils.isEmpty(etSoChuyenOrXuat)) soTienConGiuLai = Integer.parseInt(etSoChuyenOrXuat.getText().toString().trim());
                    // nếu có nhập số tiền để giữ lại
                    if (RealmUtils.isEmpty(etSoChuyenOrXuat) == false && soTienConGiuLai > 0) {
                        // nếu là xuất đi
                        if (rbXuatDi.isChecked()) {
                            // nếu theo phần trăm
                            if (rbPhanTram.isChecked()) {
                                tong_ton = tong_ton * soTienConGiuLai / 100;
                            } else { // theo số
                                if (tong_ton > soTienConGiuLai) tong_ton = soTienConGiuLai;
                            }
                        } else { // không giữ
                            // nếu theo phần trăm
                            if (rbPhanTram.isChecked()) {
                                soTienConGiuLai = soTienConGiuLai * tong_ton / 100;
                                tong_ton = tong_ton - soTienConGiuLai;
                            } else { // theo số
                                if (tong_ton <= soTienConGiuLai) tong_ton = 0;
                                else tong_ton = tong_ton - soTienConGiuLai;
                            }
                        }
                    }
                    // The xiên branch adds only positive amounts.
                    if (tong_ton > 0) {
                        // Rounding down to the step applies only on the SMS path. For example, 170
                        // with step 50 becomes 150. The export path keeps the exact amount.
                        if (finalSelectedRound > 0 && tong_ton >= finalSelectedRound && view.getId() == R.id.btnTransfer) {
                            // xet lam tron tong tien theo bo chon
                            int tongTienConNguyen = (tong_ton / finalSelectedRound) * finalSelectedRound;
                            tempSends.add(new LdTempSend(viewer.getGhiSo(), tongTienConNguyen, tongTienConNguyen, type2, viewer.getIdLotoDatabase()));
                        } else {
                            tempSends.add(new LdTempSend(viewer.getGhiSo(), tong_ton, tong_ton, type2, viewer.getIdLotoDatabase()));
                        }
                    }
                } else {
                    // Non-xiên ghiSo values are parsed as integers for the inclusive range check.
                    // The check is skipped for 3 càng.
                    int ghiSo = Integer.parseInt(viewer.getGhiSo());
                    if (finalType == 7 || (rangeSeekbar1.getSelectedMinValue().intValue() <= ghiSo && ghiSo <= rangeSeekbar1.getSelectedMaxValue().intValue())) {
                        RealmQuery<LdDangChuyenDi> sentQuery = RealmUtils.where(realm, realm, LdDangChuyenDi.class);
                        sentQuery.b.e();
                        sentQuery.n("kieuChoi", finalType);
                        RealmResults lotoResults = RealmUtils.findAllEqualTo(sentQuery.b, sentQuery, "ghiSo", viewer.getGhiSo(), CaseSensitivity.SENSITIVE);
                        int sotien2 = 0;
                        if (lotoResults.size() > 0) {
                            sotien2 = lotoResults.o("soTien").intValue();
                        }
                        int tong_ton = viewer.getTongTon() - sotien2;
                        int soTienConGiuLai = 0;
                        if (!RealmUtils.isEmpty(etSoChuyenOrXuat)) soTienConGiuLai = Integer.parseInt(etSoChuyenOrXuat.getText().toString().trim());
                        // nếu có nhập số tiền để giữ lại
                        if (RealmUtils.isEmpty(etSoChuyenOrXuat) == false && soTienConGiuLai > 0) {
                            // nếu là xuất đi
                            if (rbXuatDi.isChecked()) {
                                // nếu theo phần trăm
                                if (rbPhanTram.isChecked()) {
                                    tong_ton = tong_ton * soTienConGiuLai / 100;
                                    soTienConGiuLai = tong_ton;
                                } else { // theo số
                                    if (tong_ton > soTienConGiuLai) {
                                        tong_ton = soTienConGiuLai;
                                    }
                                }
                            } else { // không giữ
                                // nếu theo phần trăm
                                if (rbPhanTram.isChecked()) {
                                    soTienConGiuLai = soTienConGiuLai * tong_ton / 100;
                                    tong_ton = tong_ton - soTienConGiuLai;
                                } else { // theo số
                                    if (tong_ton <= soTienConGiuLai) tong_ton = 0;
                                    else tong_ton = tong_ton - soTienConGiuLai;
                                }
                            }
                        }
                        // Unlike the xiên branch, this branch adds entries even when tong_ton is 0
                        // or below. The formatting loop skips entries whose soTien is exactly 0.
                        if (finalSelectedRound > 0 && tong_ton >= finalSelectedRound && view.getId() == R.id.btnTransfer) {
                            int tongTienConNguyen = (tong_ton / finalSelectedRound) * finalSelectedRound;
                            tempSends.add(new LdTempSend(viewer.getGhiSo(), tongTienConNguyen, tongTienConNguyen, finalType, viewer.getIdLotoDatabase()));
                        } else {
                            tempSends.add(new LdTempSend(viewer.getGhiSo(), tong_ton, tong_ton, finalType, viewer.getIdLotoDatabase()));
                        }
                    }
                }
            }
        }
        if (tempSends.size() > 0) {
            // The loop below merges only neighbouring entries with equal soTien, so the
            // comparator's order decides how many groups appear.
            Collections.sort(tempSends, new TempSendComparator());
            // generate data
            StringBuilder dataSend = new StringBuilder();
            if (rbDe.isChecked()) {
                dataSend.append("De ");
            } else if (this.rbLo.isChecked()) {
                dataSend.append("Lo ");
            } else if (this.rb3Cang.isChecked()) {
                dataSend.append("bacang ");
            } else if (rbXien.isChecked()) {
                dataSend.append("xien ");
            } else if (rbDeDau.isChecked()) {
                dataSend.append("de dau db ");
            } else if (rbDeGiaiNhat.isChecked()) {
                dataSend.append("giai nhat ");
            } else if (rbDeDauGiaiNhat.isChecked()) {
                dataSend.append("de dau giai nhat ");
            }
            // money is the amount of the run being written. Trace with 12/100, 34/100, 56/50: the
            // result is "De 12,34 x100k 56 x50k". Lô uses "d" instead of "k", and each xiên ghiSo
            // is wrapped in parentheses.
            int money = tempSends.get(0).getSoTien();
            for (int i = 0; i < tempSends.size(); i++) {
                // A zero entry writes nothing, and money moves to the next entry's amount. If the
                // zero entry is last and the text ends in a comma, the open run is closed with the
                // amount of the nearest earlier non-zero entry.
                if (tempSends.get(i).getSoTien() == 0) {
                    if (i == tempSends.size() - 1 && dataSend.length() > 0 && dataSend.charAt(dataSend.length() - 1) == ',') {
                        int last = i;
                        while (tempSends.get(last).getSoTien() == 0) last--;
                        dataSend.delete(dataSend.length() - 1, dataSend.length()).append(" ");
                        dataSend.append("x").append(tempSends.get(last).getSoTien());
                        dataSend.append(rbLo.isChecked() ? "d" : "k");
                    }
                    money = tempSends.get((i + 1 <= tempSends.size() - 1) ? i + 1 : tempSends.size() - 1).getSoTien();
                    continue;
                }
                // When the amount changes, the trailing comma becomes a space, and the previous
                // run's "x<money>" suffix is written before the new number starts a fresh run.
                if (money != tempSends.get(i).getSoTien()) {
                    if (dataSend.length() > 0) {
                        dataSend.delete(dataSend.length() - 1, dataSend.length()).append(" ");
                    }
                    dataSend.append("x").append(money);
                    if (rbLo.isChecked()) {
                        dataSend.append("d ");
                    } else {
                        dataSend.append("k ");
                    }
                    if (rbXien.isChecked()) dataSend.append("(");
                    dataSend.append(tempSends.get(i).getGhiSo());
                    if (rbXien.isChecked()) dataSend.append(")");
                    dataSend.append(",");
                    money = tempSends.get(i).getSoTien();
                } else {
                    if (rbXien.isChecked()) dataSend.append("(");
                    dataSend.append(tempSends.get(i).getGhiSo());
                    if (rbXien.isChecked()) dataSend.append(")");
                    dataSend.append(",");
                }
                // The last entry closes its own run, using its own amount.
                if (i == tempSends.size() - 1) {
                    if (dataSend.length() > 0) {
                        dataSend.delete(dataSend.length() - 1, dataSend.length()).append(" ");
                    }
                    dataSend.append("x").append(tempSends.get(i).getSoTien());
                    if (rbLo.isChecked()) {
                        dataSend.append("d");
                    } else {
                        dataSend.append("k");
                    }
                }
            }
            // With no entries, the box stays empty, and onTransferConfirmed reports that there is
            // no data.
            dataSendEdit.setText(dataSend.toString());
        }
        // Built in contactResults order so that the spinner position maps back to the same
        // contact.
        contactNames = new ArrayList<>();
        for (ContactLoto contact : contactResults) {
            contactNames.add(contact.getName());
        }
        if (view.getId() == R.id.btnTransfer) {
            contactSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, contactNames);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            contactSpinner.setAdapter(spinnerAdapter);
            contactSpinner.setSelection(0);
            contactSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Warns when the contact is marked isOtherApp but
                    // NotificationService.notifications holds no entry under its full name. The
                    // toast shows only the part of the name before the first "-". When the map is
                    // null, no warning is shown.
                    if (contactResults.get(position).isOtherApp()) {
                        if (NotificationService.notifications != null && NotificationService.notifications.get(contactResults.get(position).getName()) == null) {
                            String name = contactResults.get(position).getName().split("-")[0].trim();
                            Toast.makeText(getActivity(), name + " không khả dụng, tin nhắn sẽ được chuyển bằng tin nhắn bình thường.", Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            contactSpinner.setVisibility(View.GONE);
        }
        dialog.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0) return;
        LdViewer viewer = viewers.get(position);
        // Builds one "name: amount" line per child and leaves no newline after the last one.
        if (viewer != null && viewer.getViewerChild() != null && viewer.getViewerChild().size() > 0) {
            String message = "";
            int count = 0;
            for (LdViewerChild viewerChild : viewer.getViewerChild()) {
                count++;
                message = RealmUtils.newBuilder(message).append(viewerChild.getName()).append(": ").append(AppUtils.formatNumber(viewerChild.getTongNhan())).append(count == viewer.getViewerChild().size() ? "" : "\n").toString();
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Process first text to get index of character @ and %
     * @param parseResult: given parse result after parser data
     */
    public final void highlightText(BetParser.ParseResult parseResult) {
        // Finds the red spans in the parser description. A '@' starts a span that ends at the next
        // space or at the end of the text. A pair of '%' encloses a span. sotienIn counts markers
        // seen so far and is subtracted, so the indexes refer to the text with markers removed.
        // Example: for "ab %cd% x", the second '%' at 6 gives end 6-2 = 4? No: sotienIn is 1
        // there, so the end is 5, and [3,5) covers "cd" in "ab cd x".
        int lastIn = -1;
        int kieuChoiIn = 0;
        int sotienIn = 0;
        int close = 0;
        List<Integer[]> indexes = new ArrayList<>();
        boolean addToFirst = false;
        // only the first highlighted part moves the cursor
        boolean isFirstHighlight = true;
        int selectionCursor = 0;
        for (int i=0; i<parseResult.description.length(); i++) {
            String charac = String.valueOf(parseResult.description.charAt(i));
            if (charac.equals("@")) {
                kieuChoiIn = i - sotienIn;
                sotienIn++;
                addToFirst = true;
            }
            if (charac.equals("%")) {
                if (close == 0) {
                    lastIn = i - sotienIn;
                    sotienIn++;
                    close = 1;
                } else {
                    Integer[] intArray = new Integer[2];
                    intArray[0] = lastIn;
                    intArray[1] = i - sotienIn;
                    indexes.add(intArray);
                    sotienIn++;
                    close = 0;
                    // The cursor goes to the end of whichever span closes first.
                    if (isFirstHighlight) {
                        selectionCursor = intArray[1];
                        isFirstHighlight = false;
                    }
                }
            }
            if (addToFirst) {
                if (charac.equals(" ") || i == parseResult.description.length() - 1) {
                    Integer[] intArray = new Integer[2];
                    intArray[0] = kieuChoiIn;
                    // At a space, the space itself is excluded. At the last character, that
                    // character is included.
                    intArray[1] = charac.equals(" ") ? i - sotienIn : i - sotienIn + 1;
                    indexes.add(intArray);
                    if (isFirstHighlight) {
                        selectionCursor = intArray[1];
                        isFirstHighlight = false;
                    }
                    kieuChoiIn = 0;
                    addToFirst = false;
                }
            }
        }
        // remove markers
        String highlightText = parseResult.description.replaceAll("@", "").replaceAll("%", "");
        Spannable str = new SpannableString(highlightText);
        for (Integer[] index : indexes) {
            // Spans with a negative start or no length are skipped. An unmatched '%' never creates
            // a span.
            if (index[0] >= 0 && index[1] > index[0]) {
                // red text
                str.setSpan(new ForegroundColorSpan(Color.RED), index[0], index[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        dataSendEdit.setText(str);
        dataSendEdit.setSelection(selectionCursor);
    }

    /**
     * Kiểu chơi
     * 1: Đề
     * 3: Giải nhất
     * 4: Lô
     * 7: 3 càng
     * 8: Xiên (9: xiên 2, 10: xiên 3, 11: xiên 4)
     * 14: Đề đầu db
     * 54: Đề đầu giải nhất
     */
    public final void loadViewers(int type) {
        // Calls v() on the previous results before building a new query. The query takes the
        // ngayGhi date string, the kieuchoi code or codes, and a ghiso sort. It then regroups
        // every row.
        SortOrder sort = SortOrder.ASCENDING;
        if (lotoResults != null) {
            lotoResults.v();
        }
        List<Integer> types = new ArrayList<>();
        // Only xiên expands into the checked size codes. Other types query their own code.
        if (type == 8) {
            if (cbXien2.isChecked()) types.add(9);
            if (cbXien3.isChecked()) types.add(10);
            if (cbXien4.isChecked()) types.add(11);
        }
        if (types.size() > 0) {
            Integer[] types2 = new Integer[types.size()];
            for (int i = 0; i < types.size(); i++) {
                types2[i] = types.get(i);
            }
            RealmQuery<LotoDatabase> query = RealmUtils.where(realm, realm, LotoDatabase.class);
            query.b.e();
            query.p("ngayGhi", date, CaseSensitivity.SENSITIVE);
            query.v("kieuchoi", types2);
            query.b.e();
            query.G("ghiso", sort);
            lotoResults = query.q();
        } else {
            RealmQuery<LotoDatabase> query = RealmUtils.where(realm, realm, LotoDatabase.class);
            query.b.e();
            query.p("ngayGhi", date, CaseSensitivity.SENSITIVE);
            query.b.e();
            query.n("kieuchoi", type);
            query.b.e();
            query.G("ghiso", sort);
            lotoResults = query.q();
        }
        // The branch on results.h().r() decides whether the reload is posted through a new Handler
        // or run at once. Exceptions in either path are printed and dropped. Each reload sets a
        // fresh listener on its new results.
        RealmChangeListener<RealmResults<LotoDatabase>> listener = results -> {
            if (results.h().r()) {
                new Handler().post(() -> {
                    try {
                        loadViewers(type);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            } else {
                try {
                    loadViewers(type);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        lotoResults.q(listener);
        lotoResults.e.a(lotoResults, new ObservableCollection.RealmChangeListenerWrapper<>(listener));
        // stringsList keeps ghiSo values in first-seen order. hashHeader maps each ghiSo to its
        // index in viewers, so later rows with the same number update that entry.
        List<String> stringsList = new ArrayList<>();
        HashMap<String, Integer> hashHeader = new HashMap<>();
        viewers.clear();
        int index = 0;
        for (LotoDatabase lotoDatabase : lotoResults) {
            if (!stringsList.contains(lotoDatabase.getGhiso())) {
                stringsList.add(lotoDatabase.getGhiso());
                LdViewer viewer = new LdViewer();
                String name = "";
                String id = "";
                viewer.setGhiSo(lotoDatabase.getGhiso());
                viewer.setTongNhan(lotoDatabase.getSotien());
                viewer.setTongGiu(lotoDatabase.getGiuChoMinh());
                int muiten = lotoDatabase.getChuyenThuong();
                // tongChuyen is chuyenV88 plus chuyenThuong, and tongTon is tongNhan minus
                // tongChuyen minus tongGiu. Example: sotien 500, giu 100, chuyenV88 150 and
                // chuyenThuong 50 give tongChuyen 200 and tongTon 200.
                viewer.setTongChuyen(lotoDatabase.getChuyenV88() + muiten);
                viewer.setTongTon(viewer.getTongNhan() - viewer.getTongChuyen() - viewer.getTongGiu());
                viewer.setIdLotoDatabase(lotoDatabase.getId());
                ArrayList<LdViewerChild> ldViewerChild = new ArrayList<>();
                RealmQuery<ContactLoto> contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
                // Looks up the contact by customerId. When no contact is found, the child gets an
                // empty name and id.
                ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", lotoDatabase.getCustomerId(), CaseSensitivity.SENSITIVE);
                if (contactLoto != null) {
                    name = contactLoto.getName();
                    id = contactLoto.getId();
                }
                ldViewerChild.add(new LdViewerChild(name, lotoDatabase.getSotien(), id));
                viewer.setViewerChild(ldViewerChild);
                viewers.add(viewer);
                hashHeader.put(lotoDatabase.getGhiso(), index);
                index++;
            } else {
                // For a repeated ghiSo, the row's amounts are added to the totals, and tongTon is
                // recomputed by the same formula.
                int position = hashHeader.get(lotoDatabase.getGhiso());
                LdViewer viewer = viewers.get(position);
                int t_nhan = viewer.getTongNhan();
                viewer.setTongNhan(lotoDatabase.getSotien() + t_nhan);
                int t_giu = viewer.getTongGiu();
                viewer.setTongGiu(lotoDatabase.getGiuChoMinh() + t_giu);
                int muiten = lotoDatabase.getChuyenThuong();
                int t_chuyen = viewer.getTongChuyen();
                viewer.setTongChuyen(lotoDatabase.getChuyenV88() + t_chuyen + muiten);
                viewer.setTongTon(viewer.getTongNhan() - viewer.getTongChuyen() - viewer.getTongGiu());
                RealmQuery<ContactLoto> contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
                ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", lotoDatabase.getCustomerId(), CaseSensitivity.SENSITIVE);
                // A row is merged into an existing child with the same contact id. Rows without a
                // contact always add a new child.
                boolean isNewNumber = true;
                if (contactLoto != null) {
                    for (LdViewerChild viewerChild : viewer.getViewerChild()) {
                        if (contactLoto.getId().equals(viewerChild.getCustomerId())) {
                            int _tnhan = viewerChild.getTongNhan();
                            viewerChild.setTongNhan(_tnhan + lotoDatabase.getSotien());
                            isNewNumber = false;
                            break;
                        }
                    }
                }
                if (isNewNumber) {
                    String name = "";
                    String id = "";
                    if (contactLoto != null) {
                        name = contactLoto.getName();
                        id = contactLoto.getId();
                    }
                    viewer.getViewerChild().add(new LdViewerChild(name, lotoDatabase.getSotien(), id));
                }
            }
        }
        // sort by total
        Collections.sort(viewers, (o1, o2) -> {
            int r = o2.getTongNhan() - o1.getTongNhan();
            return r == 0 ? o2.getTongTon() - o1.getTongTon() : r;
        });
        viewerAdapter.notifyDataSetChanged();
    }

    public void onTransferConfirmed(View view, MaterialDialog dialog, DialogAction dialogAction) {
        // The SMS path needs at least one contact. The export path does not.
        if (contactNames.size() > 0 || view.getId() != R.id.btnTransfer) {
            // validate content
            int total = 0;
            // The total comes from the amounts computed when the dialog opened, not from the
            // possibly edited text.
            for (LdTempSend tempSend : tempSends) {
                total += tempSend.getSoTien();
            }
            if (total > 0) {
                String content = dataSendEdit.getText().toString();
                BetParser.ParseResult parseResult = BetParser.parseBets(content, 0L);
                // On an invalid parse, the method returns before dialog.cancel(), so the dialog
                // stays open with the errors shown in red.
                if (!parseResult.valid) {
                    try {
                        highlightText(parseResult);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                if (getActivity() == null) {
                    dialog.cancel();
                    return;
                }
                // create loto list
                if (view.getId() == R.id.btnTransfer) {
                    ArrayList<Loto> lotoContent = new ArrayList<>();
                    for (Loto loto : parseResult.lotos) {
                        // Each parsed Loto is tagged with the selected contact's id. The contact's
                        // phone, the raw text and the tagged list then go to SmsSender.sendSms.
                        loto.setIdContactChuyen(contactResults.get(contactSpinner.getSelectedItemPosition()).getId());
                        lotoContent.add(loto);
                    }
                    SmsSender.sendSms(getBaseActivity(), contactResults.get(contactSpinner.getSelectedItemPosition()).getPhone(), content, null, lotoContent);
                } else {
                    // xuat den one789
                    progressDialog.show();
                    List<LdTempSend> ldTempSends = new ArrayList<>();
                    for (Loto loto : parseResult.lotos) {
                        ldTempSends.add(new LdTempSend(loto.getGhiso(), loto.getSotien(), loto.getSotien(), loto.getKieuchoi(), ""));
                    }
                    Intent intent = new Intent(Intent.ACTION_SYNC, null, getActivity(), SyncDataServiceOne789.class);
                    String exportKey = SyncDataService.dataExportKey;
                    intent.putExtra("data_xuat_v88", (ArrayList<LdTempSend>)ldTempSends);
                    ContextCompat.startForegroundService(getActivity(), intent);
                }
            } else {
                Toast.makeText(getActivity(), "Không có dữ liệu để chuyển!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), "Bạn chưa có đầu chuyển nào!", Toast.LENGTH_LONG).show();
        }
        // Reached on every path except an invalid parse.
        dialog.cancel();
    }

    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses the progress dialog only while it is showing and the activity is not
            // finishing. It then shows the optional "message" extra.
            if (progressDialog != null && progressDialog.isShowing() && !getActivity().isFinishing()) progressDialog.dismiss();
            if (intent.hasExtra("message")) Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets date, viewers and progressDialog before onCreateView. The adapter and the first
        // loadViewers call need all three.
        super.onCreate(savedInstanceState);
        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        date = sdf.format(calendar.getTime());
        viewers = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.load));
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        if (messageReceiver != null) getActivity().unregisterReceiver(messageReceiver);
        if (lotoResults != null) {
            lotoResults.v();
        }
        super.onDestroyView();
    }
}
