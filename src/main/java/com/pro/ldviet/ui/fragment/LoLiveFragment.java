/*
 * Shows today's bets of one selected bet type, grouped by number, with totals received, kept,
 * transferred and still open, and lets the user send the open amounts either as an SMS to a
 * contact or as an upload to a remote API. loadLotos queries today's LotoDatabase rows for the
 * chosen type and folds them into the shared viewers list that the adapter renders. It re-runs
 * itself when those rows change, and it starts a first price sync plus a 15-second timer.
 * OnClickTransfer turns the open amounts into tempSends and into an editable bet string shown in a
 * dialog; onTransferDialog parses that string and either sends an SMS or passes the parsed lotos
 * to syncLoto. syncLoto fetches today's price, logs in again once on a 401, writes prices into the
 * viewers and, when given lotos, posts them and books the transferred money into the local rows
 * through recordTransferToOne789.
 */
package com.pro.ldviet.ui.fragment;

import android.app.Notification;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.R;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Item;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdLoLiveViewer;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LdUploadBody;
import com.pro.ldviet.io.models.LdViewerChild;
import com.pro.ldviet.io.models.LoLiveResponse;
import com.pro.ldviet.io.models.LoginBody;
import com.pro.ldviet.io.models.LoginResponse;
import com.pro.ldviet.io.models.LoginResponseError;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.NumberOne789;
import com.pro.ldviet.io.models.Ticket;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;
import com.pro.ldviet.service.MyFirebaseMessagingService;
import com.pro.ldviet.service.NotificationService;
import com.pro.ldviet.service.SyncDataServiceOne789;
import com.pro.ldviet.ui.adapter.LdLoLiveListAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;
import com.pro.ldviet.ui.view.PatchedCrystalRangeSeekbar;

import io.realm.internal.ObservableCollection;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.BaseFragment;
import unnamed.BetParser;
import unnamed.RealmResults;
import androidx.core.content.ContextCompat;
import unnamed.DateUtilsKt;
import unnamed.AppUtils;
import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import okhttp3.ResponseBody;
import unnamed.RealmInstance;
import unnamed.RealmChangeListener;
import unnamed.SmsSender;
import unnamed.SortOrder;
import unnamed.CaseSensitivity;
import unnamed.SyncTask;
import unnamed.RealmUtils;
import unnamed.TempSendComparator;

/**
 * Receives row clicks from LdLoLiveListAdapter through onItemClick. The realm field it queries is
 * not declared here, so it is inherited from BaseFragment.
 */
public class LoLiveFragment extends BaseFragment implements ItemClickCallback {

    @BindView(R.id.rvLdList)
    public RecyclerView rvLdList;
    @BindView(R.id.rb3Cang)
    public RadioButton rb3Cang;
    @BindView(R.id.rbDeGiaiNhat)
    public RadioButton rbDeGiaiNhat;
    @BindView(R.id.rbDeDauGiaiNhat)
    public RadioButton rbDeDauGiaiNhat;
    @BindView(R.id.btnTransfer)
    public Button btnTransfer;
    @BindView(R.id.rbLo)
    public RadioButton rbLo;
    @BindView(R.id.rbDeDau)
    public RadioButton rbDeDau;
    @BindView(R.id.rbXien)
    public RadioButton rbXien;
    @BindView(R.id.rbDe)
    public RadioButton rbDe;
    @BindView(R.id.cbXien2)
    public CheckBox cbXien2;
    @BindView(R.id.cbXien3)
    public CheckBox cbXien3;
    @BindView(R.id.cbXien4)
    public CheckBox cbXien4;

    /**
     * Not bound by ButterKnife: OnClickTransfer looks both views up in the transfer dialog's
     * custom view each time it builds a dialog, so they always point at the latest dialog.
     */
    public Spinner spinnerSelect;
    public EditText etDataSend;

    /**
     * Built in onCreate as non-cancelable. It is shown before an upload and closed by syncLoto's
     * result branches or by syncReceiver.
     */
    public ProgressDialog progressDialog;

    @BindView(R.id.lnSeekBar)
    public LinearLayout lnSeekBar;
    @BindView(R.id.rangeSeekbar1)
    public PatchedCrystalRangeSeekbar rangeSeekbar1;
    @BindView(R.id.tvSbMin)
    public TextView tvSbMin;
    @BindView(R.id.tvSbMax)
    public TextView tvSbMax;
    @BindView(R.id.btnTransferV88)
    public Button btnTransferV88;
    @BindView(R.id.rgXuat)
    public RadioGroup rgXuat;
    @BindView(R.id.rbXuatDi)
    public RadioButton rbXuatDi;
    @BindView(R.id.etSoChuyenOrXuat)
    public EditText etSoChuyenOrXuat;
    @BindView(R.id.rdKieuXuat)
    public RadioGroup rdKieuXuat;
    @BindView(R.id.rbPhanTram)
    public RadioButton rbPhanTram;
    @BindView(R.id.lnContainer)
    public LinearLayout lnContainer;
    @BindView(R.id.lnXien)
    public LinearLayout lnXien;

    /**
     * The adapter is given this fragment's viewers list itself. loadLotos and syncLoto therefore
     * change viewers in place and call notifyDataSetChanged instead of handing over a new list.
     */
    public LdLoLiveListAdapter adapter;
    /**
     * Live query for the selected bet type. Its change listeners are removed before every requery
     * and in onDestroyView, so only the newest results stay observed.
     */
    public RealmResults<LotoDatabase> lotoResults;
    /**
     * Reloaded on each transfer click with isSend true. contactNames is filled from it in the same
     * order, so a spinner position is also an index into contacts.
     */
    public RealmResults<ContactLoto> contacts;
    public List<LdLoLiveViewer> viewers;
    /**
     * Filled by OnClickTransfer and read by onTransferDialog, which sums its soTien values to
     * decide whether anything is left to send.
     */
    public List<LdTempSend> tempSends;
    public List<String> contactNames;
    /**
     * Replaced on every loadLotos call after cancelling the previous timer, so only one SyncTask
     * schedule runs at a time.
     */
    public Timer refreshTimer;
    /**
     * Kept so that syncLoto can close the dialog when the price response says betting is not
     * active.
     */
    public MaterialDialog transferDialog;

    public Calendar calendar;
    /**
     * Set once in onCreate as dd/MM/yyyy, the format that loadLotos matches against
     * LotoDatabase.ngayGhi. It does not move forward while the fragment stays alive.
     */
    public String today = "";
    public Unbinder unbinder;
    /**
     * Filled in onCreateView and walked by uncheckOthers.
     */
    public List<RadioButton> radioButtons;

    /**
     * Registered in onCreateView for the action "broadcast_receive_intent_filter". It ends a
     * showing progress dialog and shows the optional "message" extra as a long toast.
     */
    public BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismissing is skipped while the activity is finishing, so a dialog is not dismissed
            // on a window that is going away.
            if (progressDialog != null && progressDialog.isShowing()) {
                if (!getActivity().isFinishing()) {
                    progressDialog.dismiss();
                }
            }

            if (intent.hasExtra("message")) {
                if (getActivity() != null) {
                    Toast.makeText(context, intent.getStringExtra("message"), Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Builds state that does not depend on the view: today's date string, the empty viewers list
     * the adapter will share, and the progress dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        today = sdf.format(calendar.getTime());

        viewers = new ArrayList<>();
        // The dialog takes getActivity() as its context, so the fragment must already be attached
        // when onCreate runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.load));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ld_list, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        // Each bet-type radio unchecks the others and then reloads with its own type code: rbDe 1,
        // rbLo 4, rbXien 8, rb3Cang 7, rbDeDau 14, rbDeGiaiNhat 3, rbDeDauGiaiNhat 54.
        // OnClickTransfer uses the same codes when it picks betType.
        rbDe.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDe);

                loadLotos(1);
            }
        });

        rbLo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbLo);

                loadLotos(4);
            }
        });

        // Selecting rbXien switches all three size boxes on. Each setChecked(true) on a box that
        // was off fires that box's listener, so loadLotos(8) can run up to four times here. The
        // size row takes the seekbar's place because OnClickTransfer's range filter is not used
        // for type 8.
        rbXien.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbXien);

                if (!cbXien2.isChecked()) {
                    cbXien2.setChecked(true);
                }

                if (!cbXien3.isChecked()) {
                    cbXien3.setChecked(true);
                }

                if (!cbXien4.isChecked()) {
                    cbXien4.setChecked(true);
                }

                loadLotos(8);

                lnXien.setVisibility(View.VISIBLE);
                lnSeekBar.setVisibility(View.GONE);
            } else {
                lnXien.setVisibility(View.GONE);
                lnSeekBar.setVisibility(View.VISIBLE);
            }
        });

        // The seekbar is hidden for type 7 because OnClickTransfer lets type 7 through without
        // checking the range.
        rb3Cang.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rb3Cang);

                loadLotos(7);

                lnSeekBar.setVisibility(View.GONE);
            } else {
                lnSeekBar.setVisibility(View.VISIBLE);
            }
        });

        rbDeDau.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDeDau);

                loadLotos(14);
            }
        });

        rbDeGiaiNhat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDeGiaiNhat);

                loadLotos(3);
            }
        });

        rbDeDauGiaiNhat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheckOthers(rbDeDauGiaiNhat);

                loadLotos(54);
            }
        });

        // Toggling any size box reloads type 8 with the new set of sizes. loadLotos maps boxes 2,
        // 3 and 4 to kieuchoi 9, 10 and 11.
        cbXien2.setOnCheckedChangeListener((buttonView, isChecked) -> loadLotos(8));

        cbXien3.setOnCheckedChangeListener((buttonView, isChecked) -> loadLotos(8));

        cbXien4.setOnCheckedChangeListener((buttonView, isChecked) -> loadLotos(8));

        setToolbarTitle("Lô live");

        //add radio buttons to list
        radioButtons = Arrays.asList(rbDe, rbLo, rbXien, rb3Cang, rbDeDau, rbDeGiaiNhat, rbDeDauGiaiNhat);

        // The adapter must be attached before rbLo.setChecked(true) below. That call fires
        // loadLotos(4), which clears viewers and calls adapter.notifyDataSetChanged.
        adapter = new LdLoLiveListAdapter(getActivity(), viewers, this);
        rvLdList.setLayoutManager(new LinearLayoutManager(getActivity()));

        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.item_divider_simple);
        rvLdList.addItemDecoration(new DividerItemDecoration(drawable));

        rvLdList.setAdapter(adapter);

        // Selects the default type. Through the listener this runs the first load, the first
        // syncLoto and the refresh timer.
        rbLo.setChecked(true);

        // Without licence info the upload button is removed; OnClickTransfer checks the licence
        // again on every click.
        if (SmsSender.getLicenceInfo() == null) {
            btnTransferV88.setVisibility(View.GONE);
        }

        // Every bet-type radio except rbLo is hidden, along with the SMS button, the export-mode
        // group and the container, so in this layout a transfer starts from btnTransferV88.
        btnTransfer.setVisibility(View.GONE);
        rbDe.setVisibility(View.GONE);
        rbXien.setVisibility(View.GONE);
        rb3Cang.setVisibility(View.GONE);
        rbDeDau.setVisibility(View.GONE);
        rbDeGiaiNhat.setVisibility(View.GONE);
        rbDeDauGiaiNhat.setVisibility(View.GONE);
        rgXuat.setVisibility(View.GONE);
        lnContainer.setVisibility(View.GONE);

        // Stays disabled until a price response arrives; syncLoto then sets it to
        // bettingPrice.isActive().
        btnTransferV88.setEnabled(false);

        // Paired with unregisterReceiver in onDestroyView, so the fragment receives broadcasts
        // only while its view exists.
        getActivity().registerReceiver(syncReceiver, new IntentFilter("broadcast_receive_intent_filter"));

        // The labels only mirror the slider. OnClickTransfer reads the selected min and max from
        // rangeSeekbar1 itself.
        rangeSeekbar1.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            tvSbMin.setText(String.valueOf(minValue));
            tvSbMax.setText(String.valueOf(maxValue));
        });

        rgXuat.setOnCheckedChangeListener((group, checkedId) -> {
            int selectRadio = group.getCheckedRadioButtonId();
            if (selectRadio == R.id.rbXuatDi) {
                etSoChuyenOrXuat.setHint("Xuất hết");
            } else {
                etSoChuyenOrXuat.setHint("Không giữ");
            }
        });

        // The field is cleared on every mode switch, so a money amount is not left in the field
        // and read as a percentage. rbSoTien allows 16 ems; the percentage mode allows 3.
        rdKieuXuat.setOnCheckedChangeListener((group, checkedId) -> {
            int selectId = group.getCheckedRadioButtonId();
            etSoChuyenOrXuat.setText("");
            if (selectId == R.id.rbSoTien) {
                etSoChuyenOrXuat.setMaxEms(16);
            } else {
                etSoChuyenOrXuat.setMaxEms(3);
            }
        });

        return view;
    }

    /**
     * Keeps the seven bet-type buttons mutually exclusive by hand: every other checked button is
     * unchecked. Its own listener then runs with isChecked false and does not reload.
     */
    public void uncheckOthers(RadioButton currentRadioButton) {
        for (RadioButton radioButton : radioButtons) {
            if (radioButton != currentRadioButton && radioButton.isChecked()) {
                radioButton.setChecked(false);
            }
        }
    }

    /**
     * Shows one toast line per child of the clicked number: the child's name, ": ", and
     * AppUtils.formatNumber of its tongNhan, with no newline after the last line. For example,
     * children A and B give two lines.
     */
    @Override
    public void onItemClick(View v, int position) {
        // Negative positions are ignored before they are used to index viewers.
        if (position < 0) {
            return;
        }

        LdLoLiveViewer viewer = viewers.get(position);
        if (viewer != null) {
            // Numbers with no children show nothing. loadLotos adds at least one child per number,
            // so this mainly guards the adapter.
            if (viewer.getViewerChild() != null && viewer.getViewerChild().size() > 0) {
                String detail = "";
                int index = 0;
                for (LdViewerChild ldViewerChild : viewer.getViewerChild()) {
                    index++;

                    StringBuilder sb = new StringBuilder().append(detail)
                            .append(ldViewerChild.getName())
                            .append(": ")
                            .append(AppUtils.formatNumber(ldViewerChild.getTongNhan()))
                            .append(index == viewer.getViewerChild().size() ? "" : "\n");
                    detail = sb.toString();
                }

                if (getActivity() != null) {
                    Toast.makeText(getActivity(), detail, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shared by both transfer buttons; view.getId() tells the SMS path (btnTransfer) from the
     * upload path. The method computes an amount for each open number, writes a bet string and
     * opens the send dialog.
     */
    @OnClick({R.id.btnTransfer, R.id.btnTransferV88})
    public void OnClickTransfer(View view) {
        String title = "Xuất ";
        int betType = 0;
        // Reloaded on every click, so contacts added since the last click are offered.
        contacts = realm.where(ContactLoto.class)
                .equalTo("isSend", true)
                .findAll();

        // The title and betType come from the first checked radio in this order. With none
        // checked, betType stays 0 and no suffix is added.
        if (rbDe.isChecked()) {
            title += " đề";
            betType = 1;
        } else if (rbLo.isChecked()) {
            title += " lô";
            betType = 4;
        } else if (rb3Cang.isChecked()) {
            title += " ba càng";
            betType = 7;
        } else if (rbXien.isChecked()) {
            title += " xiên";
            betType = 8;
        } else if (rbDeDau.isChecked()) {
            title += " đề đầu db";
            betType = 14;
        } else if (rbDeGiaiNhat.isChecked()) {
            title += " giải nhất";
            betType = 3;
        } else if (rbDeDauGiaiNhat.isChecked()) {
            title += " đề đầu giải nhất";
            betType = 54;
        }

        // The upload path needs licence info whose type is not 0 and which is not expired, plus a
        // stored Viet88Account with a username and password. The SMS path only needs at least one
        // isSend contact.
        if (view.getId() != R.id.btnTransfer) {
            if (SmsSender.getLicenceInfo() == null || SmsSender.getLicenceInfo().getType() == 0 || SmsSender.getLicenceInfo().getIsExpired()) {
                if (getActivity() != null) {
                    Toast.makeText(context, "Bạn cần nâng cấp lên Vip để sử dụng tính năng này!", Toast.LENGTH_LONG).show();
                }
                return;
            }

            title += " (v88)";
            //check account config
            Viet88Account account = realm.where(Viet88Account.class).findFirst();
            if (account == null || TextUtils.isEmpty(account.getUsername()) || TextUtils.isEmpty(account.getPassword())) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Bạn chưa cài đặt tài khoản One789", Toast.LENGTH_LONG).show();
                }
                return;
            }
        } else {
            if (contacts.size() == 0) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Bạn chưa có đầu chuyển nào.", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(title);
        builder.customView(R.layout.dialog_transfer_new, true);
        builder.cancelable(false);
        // autoDismiss(false) keeps the dialog open after Send. onTransferDialog decides, and on a
        // parse failure it returns early so the user can correct the highlighted text.
        builder.onPositive((dialog, which) -> onTransferDialog(view, dialog, which));
        builder.onNegative((dialog, which) -> dialog.cancel());
        builder.autoDismiss(false);
        builder.canceledOnTouchOutside(false);
        builder.positiveText("Gửi");
        builder.negativeText("Hủy");

        transferDialog = builder.build();
        View sendDataView = transferDialog.getCustomView();

        spinnerSelect = sendDataView.findViewById(R.id.spSelect);
        etDataSend = sendDataView.findViewById(R.id.tvDataSend);

        // Starts empty on every click, so onTransferDialog only sees amounts computed for this
        // dialog.
        tempSends = new ArrayList<>();

        // selectRoundMoney 1, 2 and 3 give steps of 10, 50 and 100; any other value or no config
        // gives 0, which means no rounding. Numbers whose tongTon is below the step are skipped by
        // the check below.
        int roundMoney = 0;
        UserConfig config = realm.where(UserConfig.class).findFirst();
        if (config != null) {
            if (config.getSelectRoundMoney() != 0) {
                if (config.getSelectRoundMoney() == 1) {
                    roundMoney = 10;
                } else if (config.getSelectRoundMoney() == 2) {
                    roundMoney = 50;
                } else if (config.getSelectRoundMoney() == 3) {
                    roundMoney = 100;
                }
            }
        }

        for (LdLoLiveViewer viewer : viewers) {
            if (viewer.getTongTon() > 0) {
                if (viewer.getTongTon() >= roundMoney) {
                    // Type 8 rows hold comma-separated numbers, so they take their own branch
                    // without the integer range test.
                    if (betType == 8) { //xiên

                        // The kieuChoi sent comes from the count of comma parts: "12,34" gives 9,
                        // three parts give 10, four give 11. Any other count leaves 0.
                        int kieuChoi = 0;
                        if (viewer.getGhiSo().split(",").length == 2) {
                            kieuChoi = 9;
                        } else if (viewer.getGhiSo().split(",").length == 3) {
                            kieuChoi = 10;
                        } else if (viewer.getGhiSo().split(",").length == 4) {
                            kieuChoi = 11;
                        }

                        //check dang chuyen di
                        int dangChuyenDi = 0;
                        // Money already pending for the same kieuChoi and exact ghiSo is summed
                        // from LdDangChuyenDi.soTien and taken off tongTon. For example tongTon
                        // 200 with 50 pending leaves 150.
                        RealmResults ldDangChuyenDis = realm.where(LdDangChuyenDi.class)
                                .equalTo("kieuChoi", kieuChoi)
                                .equalTo("ghiSo", viewer.getGhiSo(), CaseSensitivity.SENSITIVE)
                                .findAll();
                        if (ldDangChuyenDis.size() > 0) {
                            dangChuyenDi = ldDangChuyenDis.sum("soTien").intValue();
                        }
                        int tongConLai = viewer.getTongTon() - dangChuyenDi;

                        // The field is trimmed and passed to Integer.parseInt, so any non-empty
                        // value must be a whole number. Empty or zero leaves the remainder
                        // unchanged.
                        int xuatOrChuyen = 0;
                        if (!RealmUtils.isEmpty(etSoChuyenOrXuat)) {
                            xuatOrChuyen = Integer.parseInt(etSoChuyenOrXuat.getText().toString().trim());
                        }

                        // Worked with a remainder of 150 and input 20. Export with percent gives
                        // 150*20/100 = 30; export with an amount gives 20, because an amount only
                        // lowers the remainder. Keep with percent gives 150 - 30 = 120; keep with
                        // an amount gives 130, and any input of 150 or more gives 0.
                        if (!RealmUtils.isEmpty(etSoChuyenOrXuat) && xuatOrChuyen > 0) {
                            if (rbXuatDi.isChecked()) { //xuat
                                if (rbPhanTram.isChecked()) {
                                    tongConLai = (xuatOrChuyen * tongConLai) / 100;
                                } else {
                                    if (tongConLai > xuatOrChuyen) {
                                        tongConLai = (xuatOrChuyen);
                                    }
                                }
                            } else {
                                if (rbPhanTram.isChecked()) {
                                    tongConLai = tongConLai - ((xuatOrChuyen * tongConLai) / 100);
                                } else {
                                    if (tongConLai <= xuatOrChuyen) {
                                        tongConLai = 0;
                                    } else {
                                        tongConLai = tongConLai - xuatOrChuyen;
                                    }
                                }
                            }
                        }

                        // Only positive amounts are queued for xiên numbers.
                        if (tongConLai > 0) {
                            // Rounding down to a multiple of the step is done for the SMS button
                            // only: with a step of 50, 137 becomes 137/50*50 = 100. The upload
                            // button queues 137 unrounded, and amounts below the step are queued
                            // as they are.
                            if (roundMoney > 0 && tongConLai >= roundMoney) {
                                if (view.getId() == R.id.btnTransfer) {
                                    tongConLai = (tongConLai / roundMoney) * roundMoney;
                                    tempSends.add(new LdTempSend(viewer.getGhiSo(), tongConLai, tongConLai, kieuChoi, viewer.getIdLotoDatabase()));
                                } else {
                                    tempSends.add(new LdTempSend(viewer.getGhiSo(), tongConLai, tongConLai, kieuChoi, viewer.getIdLotoDatabase()));
                                }
                            } else {
                                tempSends.add(new LdTempSend(viewer.getGhiSo(), tongConLai, tongConLai, kieuChoi, viewer.getIdLotoDatabase()));
                            }
                        }

                    } else {
                        // ghiSo must parse as an integer here. It is compared with the slider's
                        // inclusive range: "07" becomes 7 and passes a 0 to 99 range.
                        int isValid = Integer.parseInt(viewer.getGhiSo());
                        if (betType == 7 || (rangeSeekbar1.getSelectedMinValue().intValue() <= isValid && isValid <= rangeSeekbar1.getSelectedMaxValue().intValue())) {

                            //check dang chuyen di
                            int dangChuyenDi = 0;
                            // The same pending-money lookup as the xiên branch, keyed by betType
                            // instead of a size-based kieuChoi.
                            RealmResults ldDangChuyenDis = realm.where(LdDangChuyenDi.class)
                                    .equalTo("kieuChoi", betType)
                                    .equalTo("ghiSo", viewer.getGhiSo(), CaseSensitivity.SENSITIVE)
                                    .findAll();
                            if (ldDangChuyenDis.size() > 0) {
                                dangChuyenDi = ldDangChuyenDis.sum("soTien").intValue();
                            }
                            int tongConLai = viewer.getTongTon() - dangChuyenDi;

                            int xuatOrChuyen = 0;
                            if (!RealmUtils.isEmpty(etSoChuyenOrXuat)) {
                                xuatOrChuyen = Integer.parseInt(etSoChuyenOrXuat.getText().toString().trim());
                            }

                            if (!RealmUtils.isEmpty(etSoChuyenOrXuat) && xuatOrChuyen > 0) {
                                if (rbXuatDi.isChecked()) { //xuat
                                    if (rbPhanTram.isChecked()) {
                                        tongConLai = (xuatOrChuyen * tongConLai) / 100;
                                    } else {
                                        if (tongConLai > xuatOrChuyen) {
                                            tongConLai = (xuatOrChuyen);
                                        }
                                    }
                                } else {
                                    if (rbPhanTram.isChecked()) {
                                        tongConLai = tongConLai - ((xuatOrChuyen * tongConLai) / 100);
                                    } else {
                                        if (tongConLai <= xuatOrChuyen) {
                                            tongConLai = 0;
                                        } else {
                                            tongConLai = tongConLai - xuatOrChuyen;
                                        }
                                    }
                                }
                            }

                            // Unlike the xiên branch, there is no positive check here, so a
                            // remainder of 0 is queued too. The text builder below skips entries
                            // whose soTien is 0.
                            if (roundMoney > 0 && tongConLai >= roundMoney) {
                                if (view.getId() == R.id.btnTransfer) {
                                    tongConLai = (tongConLai / roundMoney) * roundMoney;
                                    tempSends.add(new LdTempSend(viewer.getGhiSo(), tongConLai, tongConLai, betType, viewer.getIdLotoDatabase()));
                                } else {
                                    tempSends.add(new LdTempSend(viewer.getGhiSo(), tongConLai, tongConLai, betType, viewer.getIdLotoDatabase()));
                                }
                            } else {
                                tempSends.add(new LdTempSend(viewer.getGhiSo(), tongConLai, tongConLai, betType, viewer.getIdLotoDatabase()));
                            }
                        }
                    }
                }
            }
        }

        // When nothing is queued, the dialog's text field is left as the layout sets it, and
        // onTransferDialog finds a total of 0.
        if (tempSends.size() > 0) {
            // The builder groups consecutive entries with equal soTien, so the order set by
            // TempSendComparator decides how entries are grouped.
            Collections.sort(tempSends, new TempSendComparator());

            StringBuilder sb = new StringBuilder();
            if (rbDe.isChecked()) {
                sb.append("De ");
            } else if (rbLo.isChecked()) {
                sb.append("Lo ");
            } else if (rb3Cang.isChecked()) {
                sb.append("bacang ");
            } else if (rbXien.isChecked()) {
                sb.append("xien ");
            } else if (rbDeDau.isChecked()) {
                sb.append("de dau db ");
            } else if (rbDeGiaiNhat.isChecked()) {
                sb.append("giai nhat ");
            } else if (rbDeDauGiaiNhat.isChecked()) {
                sb.append("de dau giai nhat ");
            }

            // Worked example with rbLo and entries (12,100), (34,100), (56,50). After "Lo ", 12
            // and 34 match money 100 and give "Lo 12,34,". At 56 the amount changes: the comma
            // becomes a space, "x100d " closes the run and "56," starts a new one. The last entry
            // then gives "Lo 12,34 x100d 56 x50d".
            int money = tempSends.get(0).getSoTien();
            for (int i = 0; i < tempSends.size(); i++) {
                // Zero entries are never written. If the last entry is zero and the text ends in a
                // comma, the run is closed with the amount of the nearest earlier non-zero entry.
                if (tempSends.get(i).getSoTien() == 0) {
                    if (i == tempSends.size() - 1 && sb.length() > 0 && sb.charAt(sb.length() - 1) == ',') {
                        int last = i;
                        while (tempSends.get(last).getSoTien() == 0) last--;
                        sb.delete(sb.length() - 1, sb.length()).append(" ");
                        sb.append("x").append(tempSends.get(last).getSoTien());
                        sb.append(rbLo.isChecked() ? "d" : "k");
                    }
                    // money is set to the next entry's amount (the last index when this is the
                    // last entry). The next entry then matches money and is appended to the
                    // current run without a closing amount of its own.
                    money = tempSends.get((i + 1) > tempSends.size() - 1 ? tempSends.size() - 1 : i + 1).getSoTien();
                    continue;
                }
                // A change of amount closes the run so far. The trailing comma is swapped for a
                // space, then "x", the previous amount and "d " for lô or "k " otherwise are
                // added.
                if (money != tempSends.get(i).getSoTien()) {

                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length()).append(" ");
                    }
                    sb.append("x").append(money);

                    if (rbLo.isChecked()) {
                        sb.append("d ");
                    } else {
                        sb.append("k ");
                    }

                    // Xiên combinations are wrapped in parentheses, for example "(12,34),", so
                    // their inner commas stay apart from the separators between entries.
                    if (rbXien.isChecked()) {
                        sb.append("(");
                    }

                    sb.append(tempSends.get(i).getGhiSo());

                    if (rbXien.isChecked()) {
                        sb.append(")");
                    }

                    sb.append(",");

                    money = tempSends.get(i).getSoTien();

                } else {
                    if (rbXien.isChecked()) {
                        sb.append("(");
                    }

                    sb.append(tempSends.get(i).getGhiSo());

                    if (rbXien.isChecked()) {
                        sb.append(")");
                    }

                    sb.append(",");
                }

                // The final entry always closes its run with its own amount and a "d" or "k"
                // suffix, with no trailing space or comma.
                if (i == tempSends.size() - 1) {
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length()).append(" ");
                    }
                    sb.append("x").append(tempSends.get(i).getSoTien());

                    if (rbLo.isChecked()) {
                        sb.append("d");
                    } else {
                        sb.append("k");
                    }
                }
            }

            etDataSend.setText(sb.toString());
        }

        // Built from contacts in the same order, so the spinner position used in onTransferDialog
        // indexes the matching contact.
        contactNames = new ArrayList<>();
        for (ContactLoto contact : contacts) {
            contactNames.add(contact.getName());
        }

        // Only the SMS path needs a recipient; the upload path hides the spinner.
        if (view.getId() == R.id.btnTransfer) {
            spinnerSelect.setVisibility(View.VISIBLE);

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_item, contactNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerSelect.setAdapter(dataAdapter);
            spinnerSelect.setSelection(0);

            spinnerSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    // For a contact marked isOtherApp whose name has no entry in
                    // NotificationService.notifications, a toast is shown with the part of the
                    // name before the first "-". It fires on each selection, including the initial
                    // one at position 0.
                    if (contacts.get(position).isOtherApp()) {
                        HashMap<String, Notification> notifications = NotificationService.notifications;
                        if (notifications != null
                                && notifications.get(contacts.get(position).getName()) == null) {
                            String name = contacts.get(position).getName().split("-")[0].trim();

                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), name + " không khả dụng, tin nhắn sẽ được chuyển bằng tin nhắn bình thường.", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) { }
            });
        } else {
            spinnerSelect.setVisibility(View.GONE);
        }

        transferDialog.show();
    }

    /**
     * Runs when Send is pressed. It checks the queued total, parses the edited text, then sends an
     * SMS or starts the upload, and closes the dialog except when parsing fails.
     */
    public void onTransferDialog(View view, MaterialDialog dialog, DialogAction which) {
        // The SMS path needs at least one contact name; the upload path proceeds without one.
        if (contactNames.size() > 0 || view.getId() != R.id.btnTransfer) {

            // The total comes from the queued tempSends amounts, not from the edited text. If
            // every queued amount is 0, nothing is sent even when the user typed bets.
            int capTong = 0;
            for (LdTempSend tempSend : tempSends) {
                capTong += tempSend.getSoTien();
            }

            if (capTong > 0) {
                String data = etDataSend.getText().toString();
                // The text is parsed as it now stands, so user edits in the dialog take effect.
                // When the result is not valid, applyHighlight marks the bad ranges and the early
                // return leaves the dialog open.
                BetParser.ParseResult parseResult = BetParser.parseBets(data, 0L);
                if (!parseResult.valid) {
                    try {
                        applyHighlight(parseResult);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return;
                }

                // Without an activity neither SmsSender nor the progress dialog has a context, so
                // the dialog is closed and nothing is sent.
                if (getActivity() == null) {
                    dialog.cancel();
                    return;
                }

                if (view.getId() == R.id.btnTransfer) {

                    // Every parsed loto is tagged with the id of the contact chosen in the spinner
                    // before SmsSender.sendSms sends the text to that contact's phone.
                    List<Loto> transfers = new ArrayList<>();
                    for (Loto temp : parseResult.lotos) {
                        temp.setIdContactChuyen(contacts.get(spinnerSelect.getSelectedItemPosition()).getId());
                        transfers.add(temp);
                    }

                    SmsSender.sendSms(getActivity(), contacts.get(spinnerSelect.getSelectedItemPosition()).getPhone(),
                            data, null, transfers);
                } else {
                    // The progress dialog stays up until syncLoto finishes. syncLoto fetches the
                    // price first and only posts the lotos when betting is active.
                    progressDialog.show();

                    syncLoto(false, parseResult.lotos);
                }
            } else {
               if (getActivity() != null) {
                   Toast.makeText(getActivity(), "Không có dữ liệu để chuyển!", Toast.LENGTH_LONG).show();
               }
            }
        } else {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Bạn chưa có đầu chuyển nào!", Toast.LENGTH_LONG).show();
            }
        }

        // Reached after a send, an empty total or a missing contact. The parse-failure return
        // skips it so the dialog stays open.
        dialog.cancel();
    }

    // Strips the "@" and "%" markers and paints the marked ranges red
    public final void applyHighlight(BetParser.ParseResult parseResult) {
        // Each entry is a start and end pair in the text after "@" and "%" are removed; the end is
        // exclusive.
        ArrayList<Integer[]> vitris = new ArrayList<>();

        int startPercent = -1;
        int startAt = -1;
        int end;

        // The first range found, of either kind, sets vitriMoney, where the cursor is placed
        // afterwards.
        boolean isFirst = true;

        boolean isAt = false;
        boolean isPercent = false;

        int vitriMoney = 0;
        int totalLength = 0;
        // Maps description positions to positions in the text with "@" and "%" removed. totalLength
        // counts the markers seen so far.
        for (int i = 0; i < parseResult.description.length(); i++) {
            String current = String.valueOf(parseResult.description.charAt(i));

            String subAt = "@";
            // "@" starts a range that runs until the next space or the end of the text. For "ab
            // @cd ef" the "@" at 3 gives start 3, the space at 6 gives end 6-1 = 5, and "ab cd ef"
            // is red over "cd".
            if (current.equals(subAt)) {
                startAt = i - totalLength;
                totalLength += 1;
                isAt = true;
            }

            // "%" signs pair up: the first opens a range, the second closes it. For "x%12%y" the
            // ranges are 1 and 4-1 = 3, which is "12" in "x12y".
            if (current.equals("%")) {
                if (!isPercent) {
                    startPercent = i - totalLength;
                    totalLength += 1;
                    isPercent = true;
                } else {
                    end = i - totalLength;

                    vitris.add(new Integer[]{startPercent, end});

                    totalLength += 1;

                    if (isFirst) {
                        vitriMoney = end;
                        startPercent = 0;
                        isPercent = false;
                        isFirst = false;
                    } else {
                        startPercent = 0;
                        isPercent = false;
                    }

                }
            }

            // At the last character the end is one past it; at a space the space itself is left
            // out.
            if (isAt && (current.equals(" ") || i == parseResult.description.length() - 1)) {
                end = current.equals(" ") ? i - totalLength : i - totalLength + 1;

                vitris.add(new Integer[]{startAt, end});

                if (isFirst) {
                    vitriMoney = end;
                    isFirst = false;
                }

                startAt = 0;
                isAt = false;
            }
        }

        String r = parseResult.description.replaceAll("@", "");
        r = r.replaceAll("%", "");
        SpannableString str = new SpannableString(r);
        for (Integer[] vitri : vitris) {
            // Ranges that start before 0 or are empty are skipped, so setSpan never gets an
            // inverted or zero-length range.
            if (vitri[0] >= 0 && vitri[1] > vitri[0]) {
                str.setSpan(new ForegroundColorSpan(Color.RED), vitri[0], vitri[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        etDataSend.setText(str);
        // With no marked range vitriMoney stays 0 and the cursor goes to the start.
        etDataSend.setSelection(vitriMoney);
    }

    /**
     * Rebuilds viewers for one bet type from today's LotoDatabase rows, re-attaches the change
     * listener, starts a price sync without transfer and restarts the 15-second timer. Every path
     * that changes the type or the data comes through here.
     */
    public final void loadLotos(int betType) {
        // The old results' listeners are removed first, so the listener added below is the only
        // one left.
        if (lotoResults != null) {
            lotoResults.removeAllChangeListeners();
        }

        // Only type 8 uses the size boxes. If all three are off, xiens stays empty and the else
        // branch queries kieuchoi 8 itself.
        List<Integer> xiens = new ArrayList<>();
        if (betType == 8) {
            if (cbXien2.isChecked()) {
                xiens.add(9);
            }

            if (cbXien3.isChecked()) {
                xiens.add(10);
            }

            if (cbXien4.isChecked()) {
                xiens.add(11);
            }
        }

        if (xiens.size() > 0) {
            Integer[] kieuChois = new Integer[xiens.size()];
            for (int i = 0; i < xiens.size(); i++) {
                kieuChois[i] = xiens.get(i);
            }

            // Rows are sorted by ghiso so the grouping below is stable; viewers is sorted again by
            // totals afterwards.
            lotoResults = realm.where(LotoDatabase.class)
                    .equalTo("ngayGhi", today, CaseSensitivity.SENSITIVE)
                    .in("kieuchoi", kieuChois)
                    .sort("ghiso", SortOrder.ASCENDING)
                    .findAll();

        } else {
            lotoResults = realm.where(LotoDatabase.class)
                    .equalTo("ngayGhi", today, CaseSensitivity.SENSITIVE)
                    .equalTo("kieuchoi", betType)
                    .sort("ghiso", SortOrder.ASCENDING)
                    .findAll();
        }

        // Any change to the results rebuilds everything by calling loadLotos again. If the realm
        // is inside a transaction, the call is posted to the current thread's Handler so it runs
        // later instead of inside the write.
        RealmChangeListener<RealmResults> listener = results -> {
            if (results.getRealm().isInTransaction()) {
                new Handler().post(() -> {
                    try {
                        loadLotos(betType);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            } else {
                try {
                    loadLotos(betType);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // The listener is registered through checkForAddListener and osResults.addListener,
        // wrapped in RealmChangeListenerWrapper.
        lotoResults.checkForAddListener(listener);
        lotoResults.osResults.addListener(lotoResults, new ObservableCollection.RealmChangeListenerWrapper<>(listener));

        // ghiSos records numbers already seen and maps gives each number's index in viewers, so
        // rows with the same ghiso add into one viewer.
        List<String> ghiSos = new ArrayList<>();
        HashMap<String, Integer> maps = new HashMap<>();
        viewers.clear();

        // The lo max comes from the account marked isUuTien, else the first account; with no
        // account it stays 0. The same value is copied into every viewer.
        double max = 0;
        Viet88Account account = realm.where(Viet88Account.class).equalTo("isUuTien", true).findFirst();

        if (account == null) {
            account = realm.where(Viet88Account.class).findFirst();
        }

        if (account != null) {
            max = account.getLoMax();
        }

        int indexViewer = 0;
        for (LotoDatabase lotoDatabase : lotoResults) {
            if (!ghiSos.contains(lotoDatabase.getGhiso())) {
                ghiSos.add(lotoDatabase.getGhiso());

                LdLoLiveViewer loLiveViewer = new LdLoLiveViewer();
                loLiveViewer.setGhiSo(lotoDatabase.getGhiso());
                loLiveViewer.setTongNhan(lotoDatabase.getSotien());
                loLiveViewer.setTongGiu(lotoDatabase.getGiuChoMinh());
                loLiveViewer.setTongChuyenV88(lotoDatabase.getChuyenV88());
                loLiveViewer.setTongChuyenThuong(lotoDatabase.getChuyenThuong());
                // tongTon is received minus both transfer kinds minus kept. Rows (100 received, 20
                // kept, 10 v88, 0 normal) and (50, 0, 0, 30) for one number give 150 - 10 - 30 -
                // 20 = 90.
                loLiveViewer.setTongTon(loLiveViewer.getTongNhan() - loLiveViewer.getTongChuyenV88()
                        - loLiveViewer.getTongChuyenThuong() - loLiveViewer.getTongGiu());
                loLiveViewer.setIdLotoDatabase(lotoDatabase.getId());
                loLiveViewer.setMax((long) max);

                List<LdViewerChild> childs = new ArrayList<>();

                // Each row's customer becomes a child of the number, so onItemClick can list who
                // placed how much. A missing contact gives an empty name and id.
                ContactLoto contactLoto = realm.where(ContactLoto.class)
                        .equalTo("id", lotoDatabase.getCustomerId(), CaseSensitivity.SENSITIVE)
                        .findFirst();
                childs.add(new LdViewerChild(contactLoto != null ? contactLoto.getName() : "",
                        lotoDatabase.getSotien(),
                        contactLoto != null ? contactLoto.getId() : ""));

                loLiveViewer.setViewerChild(childs);

                viewers.add(loLiveViewer);

                maps.put(lotoDatabase.getGhiso(), indexViewer);
                indexViewer += 1;
            } else {
                // Later rows for a number already seen add their money into the existing viewer
                // and recompute tongTon from the new totals.
                int index = maps.get(lotoDatabase.getGhiso());

                LdLoLiveViewer loLiveViewer = viewers.get(index);
                loLiveViewer.setTongNhan(loLiveViewer.getTongNhan() + lotoDatabase.getSotien());
                loLiveViewer.setTongGiu(loLiveViewer.getTongGiu() + lotoDatabase.getGiuChoMinh());
                loLiveViewer.setTongChuyenV88(loLiveViewer.getTongChuyenV88() + lotoDatabase.getChuyenV88());
                loLiveViewer.setTongChuyenThuong(loLiveViewer.getTongChuyenThuong() + lotoDatabase.getChuyenThuong());
                loLiveViewer.setTongTon(loLiveViewer.getTongNhan() - loLiveViewer.getTongChuyenV88()
                        - loLiveViewer.getTongChuyenThuong() - loLiveViewer.getTongGiu());

                ContactLoto contactLoto = realm.where(ContactLoto.class)
                        .equalTo("id", lotoDatabase.getCustomerId(), CaseSensitivity.SENSITIVE)
                        .findFirst();
                // A row whose contact is found adds into the child with the same customer id. A
                // row with no matching contact always adds a new child, so each such row shows
                // separately.
                boolean needAdd = true;

                if (contactLoto != null) {
                    for (LdViewerChild child : loLiveViewer.getViewerChild()) {
                        if (contactLoto.getId().equals(child.getCustomerId())) {
                            needAdd = false;

                            child.setTongNhan(child.getTongNhan() + lotoDatabase.getSotien());
                            break;
                        }
                    }
                }

                if (needAdd) {
                    loLiveViewer.getViewerChild().add(
                            new LdViewerChild(contactLoto != null ? contactLoto.getName() : "",
                                    lotoDatabase.getSotien(),
                                    contactLoto != null ? contactLoto.getId() : ""));
                }
            }
        }

        // Sorted by tongNhan, highest first, and on a tie by tongTon, highest first. The
        // subtraction compares int totals.
        Collections.sort(viewers, (o1, o2) -> {
            int compare = o2.getTongNhan() - o1.getTongNhan();
            if (compare == 0) {
                compare = o2.getTongTon() - o1.getTongTon();
            }
            return compare;
        });

        adapter.notifyDataSetChanged();

        // Refreshes prices right away without a transfer; the timer below repeats the refresh.
        syncLoto(false, null);

        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

        // The first SyncTask run waits 15000 ms and then repeats every 15000 ms until the timer is
        // cancelled by the next loadLotos or by the destroy callbacks.
        refreshTimer = new Timer();
        SyncTask syncTask = new SyncTask(this);

        refreshTimer.schedule(syncTask, 15000, 15000);
    }

    /**
     * Fetches today's price and active flag and writes them into viewers. On a 401 it logs in once
     * with the stored credentials and calls itself with isRetry true. When transfer holds lotos
     * and betting is active, it posts them and books the money into the local rows.
     */
    public final void syncLoto(boolean isRetry, List<Loto> transfer) {
        // A fresh instance is opened, read and closed before the network call. Everything the
        // callbacks need from the account is copied into final locals first.
        RealmInstance realm = RealmInstance.getDefault();

        Viet88Account currentAccount = realm.where(Viet88Account.class).equalTo("isUuTien", true).findFirst();
        if (currentAccount == null) {
            currentAccount = realm.where(Viet88Account.class).findFirst();
        }

        if (currentAccount == null) {
            realm.close();

            progressDialog.cancel();

            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Bạn chưa đăng nhập tài khoản one789.", Toast.LENGTH_LONG).show();
            }
            return;
        }

        final String username = currentAccount.getUsername();
        final String password = currentAccount.getPassword();
        final String accountId = currentAccount.getToken();
        // A one-element array, so the login callback can store the new token where the realtime
        // connect below reads it.
        final String[] currentToken = new String[]{accountId};

        Retrofit createClient = AppUtils.createApiClient(getActivity(), currentToken[0]);

        realm.close();

        AppApi api = createClient.create(AppApi.class);

        // The API gets today's date from DateUtilsKt.formatIsoDate; the local rows use dd/MM/yyyy
        // further down.
        final String today = DateUtilsKt.formatIsoDate(System.currentTimeMillis());
        Call<LoLiveResponse> call = api.getBettingPriceLoLive(today);
        call.enqueue(new Callback<LoLiveResponse>() {
            @Override
            public void onResponse(Call<LoLiveResponse> call, Response<LoLiveResponse> response) {
                // The body is read before the status check and is only used in the 200 branch.
                LoLiveResponse bettingPrice = response.body();
                if (response.code() == 401) {
                    // A second 401 after a fresh login stops here, so the login-and-retry cycle
                    // runs at most once per call.
                    if (isRetry) {
                        progressDialog.cancel();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Bạn hãy kiểm tra lại tài khoản one789.", Toast.LENGTH_LONG).show();
                        }
                        return;
                    }

                    // Logs in with the username and password saved on the account at the start of
                    // this call.
                    Retrofit client = AppUtils.createIdRetrofitWithWrap(getActivity(), false);
                    client.create(AppApi.class).loginOne789(new LoginBody(username, password)).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                ObjectMapper mapper = new ObjectMapper();
                                if (response.code() == 200 && response.body() != null) {
                                    LoginResponse loginResponse = mapper.readValue(response.body().string(), LoginResponse.class);

                                    RealmInstance realm = RealmInstance.getDefault();
                                    Viet88Account currentAccount = realm.where(Viet88Account.class).equalTo("isUuTien", true).findFirst();
                                    if (currentAccount == null) {
                                        currentAccount = realm.where(Viet88Account.class).findFirst();
                                    }

                                    if (currentAccount == null) {
                                        progressDialog.cancel();

                                        realm.close();

                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), "Bạn chưa đăng nhập tài khoản one789.", Toast.LENGTH_LONG).show();
                                        }
                                        return;
                                    }

                                    // The new idToken is saved on the preferred account, or else
                                    // the first one, inside its own transaction, so the retry's
                                    // createApiClient call reads the new token.
                                    realm.begin();
                                    currentAccount.setToken(loginResponse.getIdToken());
                                    realm.commitTransaction();
                                    realm.close();

                                    // Realtime updates are started with the new token only when
                                    // not already running.
                                    if (!SyncDataServiceOne789.realtimeRunning) {
                                        SyncDataServiceOne789.connectRealtime(getActivity(), loginResponse.getIdToken());
                                    }

                                    currentToken[0] = loginResponse.getIdToken();
                                    // The retry passes transfer on, so a pending upload goes ahead
                                    // after the login.
                                    syncLoto(true, transfer);
                                } else if (response.errorBody() != null) {
                                    LoginResponseError responseError = mapper.readValue(response.errorBody().string(), LoginResponseError.class);

                                    MyFirebaseMessagingService.showNotification(getActivity(), username, "Kiểm tra lại tên đăng nhập hoặc mật khẩu! " + responseError.getMessage());
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "Kiểm tra lại tên đăng nhập hoặc mật khẩu!", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.cancel();
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            progressDialog.cancel();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } else if (response.code() == 200) {
                     if (bettingPrice != null) {
                         // Lotos are not uploaded when the price response says betting is
                         // inactive: the progress and transfer dialogs close and a toast is shown.
                         if (transfer != null && transfer.size() > 0 && !bettingPrice.isActive()) {
                             progressDialog.cancel();

                             if (transferDialog != null && transferDialog.isShowing()) {
                                 transferDialog.cancel();
                             }

                             if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Hết giờ để đánh lô live.", Toast.LENGTH_LONG).show();
                             }
                             return;
                         }

                         // If the view is gone by the time the answer arrives, nothing is touched.
                         if (getActivity() == null || btnTransferV88 == null) {
                             return;
                         }

                         // The time of the last web socket update comes from the "sp_loto"
                         // preferences. Its default of 0 makes the elapsed time exceed one minute,
                         // so a value never written also counts as stopped.
                         long timeWebSocket = getBaseActivity().getSharedPreferences("sp_loto", Context.MODE_PRIVATE).getLong("sp_time_web_socket", 0);
                         long timeFromLastLogin = System.currentTimeMillis() - timeWebSocket;
                         int minutes = 1000 * 60;
                         // Treat the realtime connection as stopped when the last web socket update is older than one minute
                         if (timeFromLastLogin > minutes) {
                             SyncDataServiceOne789.realtimeRunning = false;
                         }

                         if (!SyncDataServiceOne789.realtimeRunning) {
                             SyncDataServiceOne789.connectRealtime(getActivity(), currentToken[0]);
                         }

                         // The upload button follows the active flag on every refresh, including
                         // timer-driven ones.
                         btnTransferV88.setEnabled(bettingPrice.isActive());

                         // Each viewer's price is the base price plus the extraPrice of the entry
                         // whose number matches ghiSo, ignoring case. Base 800 with extra 20 gives
                         // 820; numbers with no entry, or an empty list, get the base price.
                         List<NumberOne789> numbers = bettingPrice.getNumbers();
                         if (numbers != null && numbers.size() > 0) {
                             for (LdLoLiveViewer viewer : viewers) {
                                 boolean isNotfound = true;
                                 for (NumberOne789 one789 : numbers) {
                                     if (viewer.getGhiSo().equalsIgnoreCase(one789.getNumber())) {
                                         isNotfound = false;
                                         viewer.setGia(bettingPrice.getPrice() + one789.getExtraPrice());
                                         break;
                                     }
                                 }

                                 if (isNotfound) {
                                     viewer.setGia(bettingPrice.getPrice());
                                 }
                             }
                         } else {
                             for (LdLoLiveViewer viewer : viewers) {
                                 viewer.setGia(bettingPrice.getPrice());
                             }
                         }

                         adapter.notifyDataSetChanged();

                         // Only calls that carry lotos from onTransferDialog go on to upload;
                         // refresh calls end after the price update.
                         if (transfer != null && transfer.size() > 0) {
                             if (!bettingPrice.isActive()) {
                                 progressDialog.cancel();

                                 if (transferDialog != null && transferDialog.isShowing()) {
                                     transferDialog.cancel();
                                 }

                                 if (getActivity() != null) {
                                     Toast.makeText(getActivity(), "Hết giờ để đánh lô live.", Toast.LENGTH_LONG).show();
                                 }
                                 return;
                             }

                             // One request carries today's ISO date as term, ignorePrice true, and
                             // a single ticket with betType 20 and gameType 0 that holds every
                             // loto as an item.
                             LdUploadBody body = new LdUploadBody();
                             body.setTerm(today);
                             body.setIgnorePrice(true);

                             List<Ticket> tickets = new ArrayList<>();
                             Ticket ticket = new Ticket();
                             ticket.setBetType(20L);
                             ticket.setGameType(0L);

                             List<Item> items = new ArrayList<>();
                             for (Loto loto : transfer) {
                                 Item item = new Item();
                                 // Each item's point is the loto's sotien, and its price is the
                                 // current gia of the viewer with the same ghiso, or 0 if none
                                 // matches. A xiên ghiso such as "12,34" is split into the numbers
                                 // "12" and "34".
                                 item.setPoint(loto.getSotien());

                                 long price = 0;
                                 for (LdLoLiveViewer viewer : viewers) {
                                     if (viewer.getGhiSo().equalsIgnoreCase(loto.getGhiso())) {
                                         price = viewer.getGia();
                                         break;
                                     }
                                 }

                                 item.setPrice(price);

                                 List<String> numbers1 = new ArrayList<>();
                                 if (loto.getGhiso().contains(",")) {
                                     String[] numbers2 = loto.getGhiso().split(",");
                                     for (String num : numbers2) {
                                         numbers1.add(num);
                                     }
                                 } else {
                                     numbers1.add(loto.getGhiso());
                                 }

                                 item.setNumbers(numbers1);

                                 items.add(item);
                             }

                             ticket.setItems(items);
                             tickets.add(ticket);
                             body.setTickets(tickets);

                             // The account is looked up again to get its id and its token for the
                             // post.
                             Viet88Account currentAccount = realm.where(Viet88Account.class).equalTo("isUuTien", true).findFirst();

                             if (currentAccount == null) {
                                 currentAccount = realm.where(Viet88Account.class).findFirst();
                             }

                             if (currentAccount == null) {
                                progressDialog.cancel();

                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "Bạn chưa đăng nhập tài khoản one789.", Toast.LENGTH_LONG).show();
                                }
                                return;
                             }

                             // The account id is captured before the async post, so saveTempLotos
                             // in the callback receives it.
                             final long idViet88 = currentAccount.getId();

                             Retrofit createClient = AppUtils.createApiClient(getActivity(), currentAccount.getToken());

                             createClient.create(AppApi.class).postOne789(body).enqueue(new Callback<ResponseBody>() {
                                 @Override
                                 public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                     // On success the response is parsed, the transfer is recorded
                                     // in one transaction and the dialog closes. A 400 is either
                                     // retried after 5 seconds or reported; any other code is
                                     // reported.
                                     if (response.code() == 200 && response.body() != null) {
                                         RealmInstance realm = RealmInstance.getDefault();
                                         String sms = "";
                                         try {
                                             JsonNode node = new ObjectMapper().readTree(response.body().string());
                                             // The body is read as a JSON array whose first
                                             // element carries "Tx". If reading fails, sms stays
                                             // "" and saveTempLotos is skipped, but the local
                                             // bookkeeping below still runs.
                                             JsonNode node1 = node.get(0);
                                             sms = (node1.get("Tx")).asText();

                                             SyncDataServiceOne789.saveTempLotos(realm, transfer, sms, idViet88);
                                         } catch (Exception e) {
                                             e.printStackTrace();
                                         }

                                         // The preferred account, else the first, is needed to
                                         // find the matching contact and the per-day transfer
                                         // records.
                                         Viet88Account currentAccount = realm.where(Viet88Account.class).equalTo("isUuTien", true).findFirst();
                                         if (currentAccount == null) {
                                             currentAccount = realm.where(Viet88Account.class).findFirst();
                                         }

                                         if (currentAccount == null) {
                                             progressDialog.cancel();

                                             if (getActivity() != null) {
                                                 Toast.makeText(getActivity(), "Bạn chưa đăng nhập tài khoản one789.", Toast.LENGTH_LONG).show();
                                             }

                                             realm.close();
                                             return;
                                         }

                                         // Local rows are matched by the dd/MM/yyyy date at the
                                         // moment of the response.
                                         SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                         String today = sdf.format(Calendar.getInstance().getTime());

                                         // The contact named like the account's username with
                                         // isViet88 set. When there is none, the rows still get
                                         // their chuyenV88 increased but no LdChuyenDi record is
                                         // written.
                                         ContactLoto contactLoto = realm.where(ContactLoto.class)
                                                 .equalTo("name", currentAccount.getUsername(), CaseSensitivity.SENSITIVE)
                                                 .equalTo("isViet88", true)
                                                 .findFirst();

                                         // All row updates and records for this upload are written
                                         // in one transaction that is committed below.
                                         realm.begin();

                                         // Each uploaded loto's money is spread over today's rows
                                         // with the same ghiso and kieuchoi, filling each row's
                                         // open amount in turn.
                                         for (Loto livere : transfer) {
                                             RealmResults databaseResults = realm.where(LotoDatabase.class)
                                                     .equalTo("ngayGhi", today, CaseSensitivity.SENSITIVE)
                                                     .equalTo("ghiso", livere.getGhiso(), CaseSensitivity.SENSITIVE)
                                                     .equalTo("kieuchoi", livere.getKieuchoi())
                                                     .findAll();

                                             if (databaseResults.size() > 0) {
                                                 int livereMoney = livere.getSotien();

                                                 int lastWithRoom = RealmUtils.lastWithRoom(databaseResults);
                                                 for (int i = 0; i < databaseResults.size(); i++) {
                                                     LotoDatabase currentLoto = (LotoDatabase) databaseResults.get(i);
                                                     int currentMoney = currentLoto.getSotien();
                                                     int chuyenThuong = currentLoto.getChuyenThuong();
                                                     int chuyenV88 = currentLoto.getChuyenV88();

                                                     // A row's open amount leaves out giuChoMinh:
                                                     // received minus normal and v88 transfers. With open
                                                     // amounts 30 and 50 and an upload of 60, the first
                                                     // row gets 30 and 30 is left; the second row's 30
                                                     // fits its 50, so it takes 30 and the loop stops.
                                                     int dangChuyen = currentMoney - chuyenThuong - chuyenV88;
                                                     if (dangChuyen > 0) {
                                                         // When the rest fits in this row, the whole rest is
                                                         // booked here and no later row is touched.
                                                         if (livereMoney <= dangChuyen) {
                                                             currentLoto.setChuyenV88(currentLoto.getChuyenV88() + livereMoney);

                                                             if (contactLoto != null) {
                                                                 recordTransferToOne789(LoLiveFragment.this, realm, currentAccount, contactLoto, livere, currentLoto, livereMoney, sms);
                                                             }
                                                             break;
                                                         } else {
                                                             // The last row with something left takes whatever
                                                             // is still left, even beyond its own remainder. A
                                                             // row whose remainder is zero or less is skipped.
                                                             if (i == lastWithRoom) {
                                                                 currentLoto.setChuyenV88(currentLoto.getChuyenV88() + livereMoney);

                                                                 if (contactLoto != null) {
                                                                     recordTransferToOne789(LoLiveFragment.this, realm, currentAccount, contactLoto, livere, currentLoto, livereMoney, sms);
                                                                 }

                                                                 livereMoney = 0;

                                                             } else {
                                                                 // Otherwise this row is filled up to its open amount
                                                                 // and the rest moves on to the next row.
                                                                 currentLoto.setChuyenV88(currentLoto.getChuyenV88() + dangChuyen);
                                                                 livereMoney = livereMoney - dangChuyen;

                                                                 if (contactLoto != null) {
                                                                     recordTransferToOne789(LoLiveFragment.this, realm, currentAccount, contactLoto, livere, currentLoto, dangChuyen, sms);
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 }

                                             } else {
                                                 // With no local row for the number, a new row is
                                                 // created from the loto with sotien 0 and the whole
                                                 // amount as chuyenV88, dated with today's slash
                                                 // date.
                                                 LotoDatabase newLoto = new LotoDatabase(livere);
                                                 newLoto.setSotien(0);
                                                 newLoto.setChuyenV88(livere.getSotien());
                                                 newLoto.setNgayGhi(today);

                                                 realm.copyToRealmOrUpdate(newLoto);
                                             }
                                         }

                                         // The commit happens once after every loto is processed,
                                         // so the change listener from loadLotos fires once for
                                         // the whole upload.
                                         realm.commitTransaction();
                                         realm.close();

                                         progressDialog.cancel();

                                         if (getActivity() != null) {
                                             Toast.makeText(getActivity(), "Đẩy lên thành công.", Toast.LENGTH_LONG).show();
                                         }
                                     } else if (response.code() == 400 && response.errorBody() != null) {
                                         try {
                                             String errorBody = response.errorBody().string();
                                             // A rate-limit error body, matched by either text, is
                                             // retried below instead of being reported.
                                             if (errorBody.contains("RateLimitExceededException") || errorBody.contains("Quý khách thực hiện cược vượt số lượng cho phép")) {
                                                 // Retries a clone of the same request after 5
                                                 // seconds with this same callback. Each further
                                                 // rate-limit answer schedules another retry, and the
                                                 // progress dialog stays up meanwhile.
                                                 new Handler().postDelayed(() -> call.clone().enqueue(this), 1000 * 5);

                                                return;
                                             }

                                             progressDialog.cancel();
                                             MyFirebaseMessagingService.showNotification(getActivity(), "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
                                             if (getActivity() != null) {
                                                 Toast.makeText(getActivity(), "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!", Toast.LENGTH_LONG).show();
                                             }

                                         } catch (IOException e) {
                                            e.printStackTrace();

                                            progressDialog.cancel();
                                            if (getActivity() != null) {
                                                Toast.makeText(getActivity(), "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
                                            }
                                         }

                                     } else {
                                         progressDialog.cancel();
                                         MyFirebaseMessagingService.showNotification(getActivity(), "Đẩy lên One789 có lỗi", "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!");
                                         if (getActivity() != null) {
                                             Toast.makeText(getActivity(), "Bạn vui lòng kiểm tra lại kết nối mạng hoặc server One789 đang có vấn đề!", Toast.LENGTH_LONG).show();
                                         }
                                     }
                                 }

                                 @Override
                                 public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    progressDialog.cancel();
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
                                     }
                                 }
                             });
                         }
                     }
                }
            }

            // Network failure of the price request ends the progress dialog and shows a toast;
            // prices stay as they were.
            @Override
            public void onFailure(Call<LoLiveResponse> call, Throwable t) {
                progressDialog.cancel();

                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Có lỗi xảy ra.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Books one share of an upload: it finds or creates the account's record for this number, type
     * and day, writes an LdChuyenDi and adds the money to daChuyen. It creates and updates managed
     * objects, so the caller must already be inside a transaction, as syncLoto is.
     */
    public static void recordTransferToOne789(LoLiveFragment fragment, RealmInstance realm, Viet88Account currentAccount,
                                              ContactLoto contactLoto, Loto livere,
                                              LotoDatabase currentLoto, int money, String sms) {
        // The per-day record is looked up in the account's own list by ghiso, kieuchoi and today's
        // slash date, so each number and type gets one record per day.
        Viet88ChuyenByDate livereByDate = currentAccount.getListDaChuyenDiByDate().where()
                .equalTo("ghiso", currentLoto.getGhiso(), CaseSensitivity.SENSITIVE)
                .equalTo("kieuchoi", currentLoto.getKieuchoi())
                .equalTo("ngayChuyen", DateUtilsKt.formatDateSlash(System.currentTimeMillis()), CaseSensitivity.SENSITIVE)
                .findFirst();

        // A new record is copied into the realm and also appended to the account's list, so the
        // next lookup finds it.
        if (livereByDate == null) {
            livereByDate = new Viet88ChuyenByDate(DateUtilsKt.formatDateSlash(System.currentTimeMillis()));
            livereByDate.setKieuchoi(currentLoto.getKieuchoi());
            livereByDate.setGhiso(currentLoto.getGhiso());

            realm.copyToRealm(livereByDate);

            currentAccount.getListDaChuyenDiByDate().add(livereByDate);
        }

        // The price comes from the fragment's viewers with the same ghiso, ignoring case. It is 0
        // when no viewer matches, which makes the transfer's value 0.
        long loMoneyOne789 = 0;
        for (LdLoLiveViewer viewer : fragment.viewers) {
            if (viewer.getGhiSo().equalsIgnoreCase(livere.getGhiso())) {
                loMoneyOne789 = viewer.getGia();
                break;
            }
        }

        // The value is price times money divided by 1000, then passed to AppUtils.roundDown with
        // 3: price 800 and money 25 give 20.0.
        double capSo = (double) loMoneyOne789 *  (double) money / 1000;
        double giaChuyen = AppUtils.roundDown(capSo, 3);
        LdChuyenDi chuyen = new LdChuyenDi(currentLoto.getId(),
                currentLoto.getKieuchoi(),
                currentLoto.getGhiso(),
                money,
                giaChuyen,
                currentLoto.getCustomerId(),
                contactLoto.getId(),
                currentLoto.getNgayGhi(),
                0,
                sms);

        realm.copyToRealm(chuyen);

        // daChuyen grows by this share's money, so several shares of one upload add up in the same
        // day record.
        livereByDate.setDaChuyen(livereByDate.getDaChuyen() + money);
        realm.insertOrUpdate(livereByDate);
    }

    /**
     * Stops the refresh timer so SyncTask does not keep running for a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
    }

    /**
     * Undoes what onCreateView set up: views are unbound, the receiver is unregistered, the change
     * listeners are removed and the timer is stopped, so no callback reaches the released views.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();

        if (syncReceiver != null) {
            getActivity().unregisterReceiver(syncReceiver);
        }

        if (lotoResults != null) {
            lotoResults.removeAllChangeListeners();
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }

        super.onDestroyView();
    }

}
