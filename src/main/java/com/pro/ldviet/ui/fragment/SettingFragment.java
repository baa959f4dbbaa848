/*
 * Settings screen for the betting rates, the excluded-bet ("khong") limits, the account list, the
 * SIM choice and the reply mode, all stored on the single UserConfig row in Realm. onCreate loads
 * that row, the account results and the licence before onCreateView reads them to fill the views,
 * using fixed defaults wherever a stored rate is 0. Spinners and radio buttons write each change
 * at once in their own Realm transaction, while the rate fields are only written when the save
 * menu action is chosen. Excluded bets follow a fixed order: confirmKhongDialog calls
 * parseKhongInputs, which fills khongLotos and the khong* strings, then saveKhongToDb replaces
 * every stored row whose customerId is "khong_tong_id" with that list.
 */
package com.pro.ldviet.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.Loto;
import com.pro.ldviet.io.models.LotoKhongDatabase;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.ui.Viet88AddAccountActivity;
import com.pro.ldviet.ui.adapter.Viet88AccountAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.BetParser;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import unnamed.ItemClickCallback;
import unnamed.RealmResults;
import unnamed.LotoSettlement;
import unnamed.SmsSender;
import unnamed.RealmUtils;
import androidx.core.content.ContextCompat;

public class SettingFragment extends BaseFragment implements ItemClickCallback {
    /**
     * The same text is written as a literal in parseKhongInputs and saveKhongToDb, so the field
     * and those two literals must be changed together or saved rows will no longer be found and
     * replaced.
     */
    public static String customerKey = "khong_tong_id";
    public View rootView;

    /**
     * First UserConfig row found in onCreate, or null when none exists; most writers check for
     * null before using it, but saveKhongToDb and the contact spinner listener do not.
     */
    public UserConfig userConfig;

    @BindView(R.id.et_contact_viet88_de) public EditText etContactViet88De;
    @BindView(R.id.et_contact_viet88_lo) public EditText etContactViet88Lo;
    @BindView(R.id.et_contact_viet88_de_dau_giai_nhat) public EditText etContactViet88DeDauGiaiNhat;
    @BindView(R.id.et_contact_viet88_de_dau) public EditText etContactViet88DeDau;
    @BindView(R.id.et_contact_viet88_xien2) public EditText etContactViet88Xien2;
    @BindView(R.id.et_contact_viet88_xien3) public EditText etContactViet88Xien3;
    @BindView(R.id.et_contact_viet88_xien4) public EditText etContactViet88Xien4;
    @BindView(R.id.et_contact_viet88_3_cang) public EditText etContactViet88BaCang;
    @BindView(R.id.et_contact_viet88_giai_nhat) public EditText etContactViet88GiaiNhat;
    @BindView(R.id.cb_contact_auto_post_viet88_not_check_price) public CheckBox cbContactAutoPostV88NotCheckPrice;
    @BindView(R.id.cb_chophepnhantin) public CheckBox cbChoPhepNhanTin;
    @BindView(R.id.tv_khong_de) public TextView tvKhongDe;
    @BindView(R.id.tv_khong_lo) public TextView tvKhongLo;
    @BindView(R.id.tv_khong_de_dau) public TextView tvKhongDeDau;
    @BindView(R.id.tv_khong_giai_nhat) public TextView tvKhongGiaiNhat;
    @BindView(R.id.tv_khong_xien2) public TextView tvKhongXien2;
    @BindView(R.id.tv_khong_xien3) public TextView tvKhongXien3;
    @BindView(R.id.tv_khong_xien4) public TextView tvKhongXien4;
    @BindView(R.id.tv_khong_ba_cang) public TextView tvKhongBaCang;
    @BindView(R.id.sp_contact_dau_chuyen_viet88) public Spinner spContactDauChuyenV88;
    @BindView(R.id.cb_contact_auto_transfer_viet88_not_post_success) public CheckBox cbContactAutoTransferNotPostSuccess;
    @BindView(R.id.sp_round_money) public Spinner spRoundMoney;
    @BindView(R.id.rd_giu_xien_2) public RadioButton rdGiuNguyen;
    @BindView(R.id.rd_phan_tich) public RadioButton rdPhanTich;
    @BindView(R.id.rd_ok_12) public RadioButton rdOk12;
    @BindView(R.id.rd_ko_tra_loi) public RadioButton rdKoTraLoi;

    @BindView(R.id.rv_list_one_789) public RecyclerView mRcvList;

    @BindView(R.id.ln_one_789) public LinearLayout lnOne789;
    @BindView(R.id.ln_account_one_789) public LinearLayout lnAccountOne789;

    @BindView(R.id.bt_login) public Button btLogin;
    @BindView(R.id.rb_sim_1) public RadioButton rbSim1;
    @BindView(R.id.rb_sim_2) public RadioButton rbSim2;
    @BindView(R.id.rg_chon_sim) public RadioGroup rgChonSim;
    @BindView(R.id.title_chon_sim) public TextView titleChonSim;

    public Viet88AccountAdapter accountAdapter;
    /**
     * The same results object is handed to the adapter, so a position reported by onItemClick
     * indexes straight into it.
     */
    public RealmResults<Viet88Account> accountResults;

    public Unbinder unbinder;

    public boolean adapterReady = false;

    /**
     * Entries for the contact spinner: index 0 is the fixed "Giá tốt nhất" entry and each later
     * index is a contact name in query order, so a spinner position maps one to one onto this
     * list.
     */
    public List<String> contactNames;
    public Calendar calendar;

    /**
     * Today's date as dd/MM/yyyy, computed once in onCreate from the default calendar.
     */
    public String dateText = "";

    public int selectedIndex = 0;

    /**
     * Read once in onCreate; onCreateView hides the account section when it is null, has type 0 or
     * is expired.
     */
    public LicenceInfo licenceInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkIfValid runs before each query so a closed Realm fails here rather than partway
        // through a query.
        realm.checkIfValid();
        userConfig = new RealmQuery<>(realm, UserConfig.class).findFirst();
        realm.checkIfValid();
        accountResults = new RealmQuery<>(realm, Viet88Account.class).findAll();
        calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateText = dateFormat.format(calendar.getTime());
        setHasOptionsMenu(true);
        // Allocated here because parseKhongInputs clears and refills this list and never creates
        // it.
        khongLotos = new ArrayList<>();
        licenceInfo = SmsSender.getLicenceInfo();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_setting_v88, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        setToolbarTitle(getString(R.string.menu_9));

        contactNames = new ArrayList<>();

        // Only contacts whose isSend flag is true can be chosen; they follow the fixed first entry
        // in the spinner.
        RealmQuery contactQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        contactQuery.equalTo("isSend", Boolean.TRUE);
        RealmResults<ContactLoto> glResults = contactQuery.findAll();
        contactNames.add("Giá tốt nhất");
        for (ContactLoto contact: glResults) {
            contactNames.add(contact.getName());
        }

        spContactDauChuyenV88.setVisibility(View.VISIBLE);

        ArrayAdapter<String> contactAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, contactNames);
        contactAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spContactDauChuyenV88.setAdapter(contactAdapter);
        spContactDauChuyenV88.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position 0 stores an empty contact id. Any other position looks the contact up by
            // its exact, case-sensitive name and stores its id; if no contact has that name, the
            // previous id is left in place. The transaction is opened before the branch so both
            // paths share one commit.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                realm.beginTransaction();
                if (spContactDauChuyenV88.getSelectedItemPosition() != 0) {
                    RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                    ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(query.b, query, "name", (String) spContactDauChuyenV88.getSelectedItem(), CaseSensitivity.SENSITIVE);
                    if (contactLoto != null) {
                        userConfig.setContactIdDauChuyen(contactLoto.getId());
                    }
                } else {
                    userConfig.setContactIdDauChuyen("");
                }
                realm.commitTransaction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A stored rate of 0 counts as unset and is shown with a fixed default instead; for
        // example, a stored lo rate of 0 shows "21700". onOptionsItemSelected writes the same
        // defaults back when a field is left empty.
        if (userConfig != null) {
            etContactViet88De.setText(userConfig.getViet88De() == 0 ? "710" : AppUtils.formatNumber(userConfig.getViet88De()));
            etContactViet88Lo.setText(userConfig.getViet88Lo() == 0 ? "21700" : AppUtils.formatNumber(userConfig.getViet88Lo()));
            etContactViet88Xien2.setText(userConfig.getViet88Xien2() == 0 ? "570" : AppUtils.formatNumber(userConfig.getViet88Xien2()));
            etContactViet88Xien3.setText(userConfig.getViet88Xien3() == 0 ? "530" : AppUtils.formatNumber(userConfig.getViet88Xien3()));
            etContactViet88Xien4.setText(userConfig.getViet88Xien4() == 0 ? "460" : AppUtils.formatNumber(userConfig.getViet88Xien4()));
            etContactViet88DeDau.setText(userConfig.getViet88DeDau() == 0 ? "710" : AppUtils.formatNumber(userConfig.getViet88DeDau()));
            etContactViet88GiaiNhat.setText(userConfig.getViet88GiaiNhat() == 0 ? "710" : AppUtils.formatNumber(userConfig.getViet88GiaiNhat()));
            etContactViet88BaCang.setText(userConfig.getViet88BaCang() == 0 ? "680" : AppUtils.formatNumber(userConfig.getViet88BaCang()));
            etContactViet88DeDauGiaiNhat.setText(userConfig.getViet88DeDauGiaiNhat() == 0 ? "710" : AppUtils.formatNumber(userConfig.getViet88DeDauGiaiNhat()));
            cbContactAutoPostV88NotCheckPrice.setChecked(userConfig.isAutoSendViet88NotCheckPrice());
            cbContactAutoTransferNotPostSuccess.setChecked(userConfig.isAutoTransferDauChuyen());
            cbChoPhepNhanTin.setChecked(userConfig.isChoPhepNhanTinSau18h30());

            // The stored contact id is turned back into a position by looking up the contact by
            // id, taking its name and finding that name in contactNames. A name missing from the
            // list (indexOf returns -1) or an unknown id selects position 0; an empty id leaves
            // the selection unchanged.
            if (userConfig.isAutoTransferDauChuyen()) {
                spContactDauChuyenV88.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userConfig.getContactIdDauChuyen())) {
                    RealmQuery idQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                    ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(idQuery.b, idQuery, "id", userConfig.getContactIdDauChuyen(), CaseSensitivity.SENSITIVE);
                    if (contactLoto != null) {
                        int position = contactNames.indexOf(contactLoto.getName());
                        spContactDauChuyenV88.setSelection(position < 0 ? 0 : position);
                    } else {
                        spContactDauChuyenV88.setSelection(0);
                    }
                }
            } else {
                spContactDauChuyenV88.setVisibility(View.GONE);
            }

            // The stored index is used as a spinner position as it is, so it must fall within the
            // spinner's entries.
            spRoundMoney.setSelection(userConfig.getSelectRoundMoney());

            // Mapping of the reply mode: 1 checks rdGiuNguyen, 0 rdPhanTich, 2 rdOk12, and any
            // other value rdKoTraLoi. onCheckChangeTraLoi writes these same codes, with 3 for the
            // last button, so the value round-trips.
            if (userConfig.getKieuTraLoi() == 1) {
                rdGiuNguyen.setChecked(true);
            } else if (userConfig.getKieuTraLoi() == 0) {
                rdPhanTich.setChecked(true);
            } else if (userConfig.getKieuTraLoi() == 2) {
                rdOk12.setChecked(true);
            } else {
                rdKoTraLoi.setChecked(true);
            }
        }

        // When there is no config row, the khong* strings keep their initial "" values and the
        // summaries below show empty text.
        if (userConfig != null) {
            khongDe = userConfig.getKhongDe();
            khongLo = userConfig.getKhongLo();
            khongDeDau = userConfig.getKhongDeDau();
            khongGiaiNhat = userConfig.getKhongGiaiNhat();
            khongXien2 = userConfig.getKhongXien2();
            khongXien3 = userConfig.getKhongXien3();
            khongXien4 = userConfig.getKhongXien4();
            khongBaCang = userConfig.getKhongBaCang();
        }

        // TextUtils.isEmpty is also true for null, so a null stored value is shown as "" rather
        // than as the text "null".
        tvKhongDe.setText(getString(R.string.khong_show_view, "Đề: ", TextUtils.isEmpty(khongDe) ? "" : khongDe));
        tvKhongLo.setText(getString(R.string.khong_show_view, "Lô: ", TextUtils.isEmpty(khongLo) ? "" : khongLo));
        tvKhongDeDau.setText(getString(R.string.khong_show_view, "Đề đầu: ", TextUtils.isEmpty(khongDeDau) ? "" : khongDeDau));
        tvKhongGiaiNhat.setText(getString(R.string.khong_show_view, "Giải nhất: ", TextUtils.isEmpty(khongGiaiNhat) ? "" : khongGiaiNhat));
        tvKhongXien2.setText(getString(R.string.khong_show_view, "Xiên 2: ", TextUtils.isEmpty(khongXien2) ? "" : khongXien2));
        tvKhongXien3.setText(getString(R.string.khong_show_view, "Xiên 3: ", TextUtils.isEmpty(khongXien3) ? "" : khongXien3));
        tvKhongXien4.setText(getString(R.string.khong_show_view, "Xiên 4: ", TextUtils.isEmpty(khongXien4) ? "" : khongXien4));
        tvKhongBaCang.setText(getString(R.string.khong_show_view, "Ba càng: ", TextUtils.isEmpty(khongBaCang) ? "" : khongBaCang));

        mRcvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter gets this fragment as its click callback, which routes row taps to
        // onItemClick.
        mRcvList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.item_divider_simple)));
        accountAdapter = new Viet88AccountAdapter(context, accountResults, this);
        mRcvList.setAdapter(accountAdapter);
        adapterReady = true;

        // The SIM choice is only shown on devices with at least two active subscriptions
        Context applicationContext = context.getApplicationContext();
        // Stays false below API 22 because SubscriptionManager is not available there, so older
        // devices never show the SIM choice.
        boolean hasMultiSim = false;

        if (Build.VERSION.SDK_INT >= 22) {
            SubscriptionManager subscriptionManager = null;

            subscriptionManager = (SubscriptionManager) applicationContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

            int infoSize = 0;
            List<SubscriptionInfo> list = null;

            if (subscriptionManager == null) {
                list= Collections.<SubscriptionInfo>emptyList();
            } else {
                // getActiveSubscriptionInfoList can throw, for example a SecurityException when
                // the phone-state permission is missing; the exception is logged and the list
                // falls back to empty, which hides the SIM choice.
                try {
                    list = subscriptionManager.getActiveSubscriptionInfoList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (list == null) {
                    list = Collections.<SubscriptionInfo>emptyList();
                }
            }

            infoSize = list.size();
            // Only two or more active subscriptions count as multi-SIM; for example, a phone with
            // one SIM gives infoSize 1, and the radio group is hidden.
            hasMultiSim = infoSize >= 2;
        }
        if (!hasMultiSim) {
            titleChonSim.setVisibility(View.GONE);
            rgChonSim.setVisibility(View.GONE);
        } else {
            // A value of 1 checks SIM 1, and any other value checks SIM 2.
            if (SmsSender.getSelectedSim() == 1) {
                rbSim1.setChecked(true);
            } else {
                rbSim2.setChecked(true);
            }
        }

        // The account list, its container, the login button and the auto-transfer checkbox are
        // hidden together, so all of these depend on a valid licence being present.
        if (licenceInfo == null || licenceInfo.getType() == 0 || licenceInfo.getIsExpired()) {
            lnAccountOne789.setVisibility(View.GONE);
            lnOne789.setVisibility(View.GONE);
            cbContactAutoTransferNotPostSuccess.setVisibility(View.GONE);
            btLogin.setVisibility(View.GONE);
        }

        spRoundMoney.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a missing config row; without it the setter would run on null
                // inside an open transaction.
                if (userConfig == null) {
                    return;
                }
                realm.beginTransaction();
                userConfig.setSelectRoundMoney(position);
                realm.commitTransaction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; after this the bound view fields must not be used
        // until onCreateView runs again.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, Viet88AddAccountActivity.class);
        intent.putExtra("arg_add_new", false);
        intent.putExtra("arg_acc_id", accountResults.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate fields are written here, all in one transaction; an empty field stores its
        // fixed default, so a stored 0 only comes from text that parses to 0. Returning true marks
        // every menu item as handled, not only the save item.
        if (item.getItemId() == R.id.action_save && userConfig != null) {
            realm.beginTransaction();
            String viet88De = RealmUtils.getText(etContactViet88De);
            userConfig.setViet88De(TextUtils.isEmpty(viet88De) ? 710 : AppUtils.parseDouble(viet88De));
            String viet88Lo = RealmUtils.getText(etContactViet88Lo);
            userConfig.setViet88Lo(TextUtils.isEmpty(viet88Lo) ? 21700 : AppUtils.parseDouble(viet88Lo));
            String viet88Xien2 = RealmUtils.getText(etContactViet88Xien2);
            userConfig.setViet88Xien2(TextUtils.isEmpty(viet88Xien2) ? 570 : AppUtils.parseDouble(viet88Xien2));
            String viet88Xien3 = RealmUtils.getText(etContactViet88Xien3);
            userConfig.setViet88Xien3(TextUtils.isEmpty(viet88Xien3) ? 530 : AppUtils.parseDouble(viet88Xien3));
            String viet88Xien4 = RealmUtils.getText(etContactViet88Xien4);
            userConfig.setViet88Xien4(TextUtils.isEmpty(viet88Xien4) ? 460 : AppUtils.parseDouble(viet88Xien4));
            String viet88DeDau = RealmUtils.getText(etContactViet88DeDau);
            userConfig.setViet88DeDau(TextUtils.isEmpty(viet88DeDau) ? 710 : AppUtils.parseDouble(viet88DeDau));
            String viet88GiaiNhat = RealmUtils.getText(etContactViet88GiaiNhat);
            userConfig.setViet88GiaiNhat(TextUtils.isEmpty(viet88GiaiNhat) ? 710 : AppUtils.parseDouble(viet88GiaiNhat));
            String viet88BaCang = RealmUtils.getText(etContactViet88BaCang);
            userConfig.setViet88BaCang(TextUtils.isEmpty(viet88BaCang) ? 680 : AppUtils.parseDouble(viet88BaCang));
            String viet88DeDauGiaiNhat = RealmUtils.getText(etContactViet88DeDauGiaiNhat);
            userConfig.setViet88DeDauGiaiNhat(TextUtils.isEmpty(viet88DeDauGiaiNhat) ? 710 : AppUtils.parseDouble(viet88DeDauGiaiNhat));
            realm.commitTransaction();
        }
        return true;
    }

    /**
     * Input fields of the exclusion dialog. parseKhongInputs reads them without null checks, so
     * they must refer to the dialog's views before it runs.
     */
    public EditText etKhongDe;
    public EditText etKhongLo;
    public EditText etKhongDeDau;
    public EditText etKhongGiaiNhat;
    public EditText etKhongXien2;
    public EditText etKhongXien3;
    public EditText etKhongXien4;
    public EditText etKhongBaCang;

    /**
     * Text of the last accepted exclusions. These strings change only when parseKhongInputs
     * succeeds completely, and saveKhongToDb writes them to the config.
     */
    public String khongDe = "";
    public String khongLo = "";
    public String khongDeDau = "";
    public String khongGiaiNhat = "";
    public String khongXien2 = "";
    public String khongXien3 = "";
    public String khongXien4 = "";
    public String khongBaCang = "";

    /**
     * Rows built by the last call to parseKhongInputs; saveKhongToDb stores exactly this list.
     */
    public List<LotoKhongDatabase> khongLotos;

    /**
     * Without an attached activity the dialog is simply cancelled. When parsing fails, the dialog
     * stays open with the error shown on the bad field; when it succeeds, the summaries are
     * refreshed, the data is saved and the dialog closes.
     */
    public void confirmKhongDialog(MaterialDialog dialog, DialogAction v) {
        if (getActivity() == null) {
            dialog.cancel();
            return;
        }
        boolean  hasData = parseKhongInputs();
        if (hasData) {
            tvKhongDe.setText(getActivity().getString(R.string.khong_show_view, "Đề: ", khongDe));
            tvKhongLo.setText(getActivity().getString(R.string.khong_show_view, "Lô: ", khongLo));
            tvKhongDeDau.setText(getActivity().getString(R.string.khong_show_view, "Đề đầu: ", khongDeDau));
            tvKhongGiaiNhat.setText(getActivity().getString(R.string.khong_show_view, "Giải nhất: ", khongGiaiNhat));
            tvKhongXien2.setText(getActivity().getString(R.string.khong_show_view, "Xiên 2: ", khongXien2));
            tvKhongXien3.setText(getActivity().getString(R.string.khong_show_view, "Xiên 3: ", khongXien3));
            tvKhongXien4.setText(getActivity().getString(R.string.khong_show_view, "Xiên 4: ", khongXien4));
            tvKhongBaCang.setText(getActivity().getString(R.string.khong_show_view, "Ba càng: ", khongBaCang));

            saveKhongToDb();

            dialog.cancel();
        }
    }

    // Parses the excluded bets into khongLotos; returns false on a syntax error
    public final boolean parseKhongInputs() {
        // A list that stays null means its field was empty, and the build steps below skip it.
        List<Loto> khong_de = null;
        List<Loto> khong_lo = null;
        List<Loto> khong_de_dau = null;
        List<Loto> khong_giai_nhat = null;

        // The keyword is added in front unless the text already starts with it; for example, "12"
        // becomes "de 12". On failure, the parser's description has the same prefix removed so
        // that the highlighted text lines up with what the user typed.
        if (!TextUtils.isEmpty(etKhongDe.getText().toString())) {
            String codau = etKhongDe.getText().toString();
            if (!codau.startsWith("de")) {
                codau = RealmUtils.concat("de ", codau);
            }
            BetParser.ParseResult parseResult = BetParser.parseBets(codau, -1);
            if (!parseResult.valid) {
                etKhongDe.setError("Không hiểu cú pháp.");
                etKhongDe.requestFocus();
                codau = parseResult.description;
                if (codau.startsWith("de ")) {
                    codau = codau.substring("de ".length());
                }
                LotoSettlement.highlightPercentSegments(etKhongDe, codau);
                return false;
            }
            khong_de = parseResult.lotos;
        }

        if (!TextUtils.isEmpty(etKhongLo.getText().toString())) {
            String codau = etKhongLo.getText().toString();
            if (!codau.startsWith("lo")) {
                codau = RealmUtils.concat("lo ", codau);
            }
            BetParser.ParseResult parseResult = BetParser.parseBets(codau, -1);
            if (!parseResult.valid) {
                etKhongLo.setError("Không hiểu cú pháp.");
                etKhongLo.requestFocus();
                codau = parseResult.description;
                if (codau.startsWith("lo ")) {
                    codau = codau.substring("lo ".length());
                }
                LotoSettlement.highlightPercentSegments(etKhongLo, codau);
                return false;
            }
            khong_lo = parseResult.lotos;
        }

        // This field needs the three-word prefix "de dau db ", which is added and stripped in the
        // same way as for the other fields.
        if (!TextUtils.isEmpty(etKhongDeDau.getText().toString())) {
            String codau = etKhongDeDau.getText().toString();
            if (!codau.startsWith("de dau db")) {
                codau = RealmUtils.concat("de dau db ", codau);
            }
            BetParser.ParseResult parseResult = BetParser.parseBets(codau, -1);
            if (!parseResult.valid) {
                etKhongDeDau.setError("Không hiểu cú pháp.");
                etKhongDeDau.requestFocus();
                codau = parseResult.description;
                if (codau.startsWith("de dau db ")) {
                    codau = codau.substring("de dau db ".length());
                }
                LotoSettlement.highlightPercentSegments(etKhongDeDau, codau);
                return false;
            }
            khong_de_dau = parseResult.lotos;
        }

        // Unlike the three fields above, a failure here also replaces the field's text with the
        // parser's description before highlighting it.
        if (!TextUtils.isEmpty(etKhongGiaiNhat.getText().toString())) {
            String codau = etKhongGiaiNhat.getText().toString();
            if (!codau.startsWith("giai nhat")) {
                codau = RealmUtils.concat("giai nhat ", codau);
            }
            BetParser.ParseResult parseResult = BetParser.parseBets(codau, -1);
            if (!parseResult.valid) {
                etKhongGiaiNhat.setError("Không hiểu cú pháp.");
                etKhongGiaiNhat.requestFocus();
                codau = parseResult.description;
                if (codau.startsWith("giai nhat ")) {
                    codau = codau.substring("giai nhat ".length());
                }
                etKhongGiaiNhat.setText(codau);
                LotoSettlement.highlightPercentSegments(etKhongGiaiNhat, codau);
                return false;
            }
            khong_giai_nhat = parseResult.lotos;
        }

        // The list is cleared only after all four parsed fields have passed. A syntax error
        // in those fields returns earlier and leaves the previous khongLotos and the khong* strings
        // untouched.
        khongLotos.clear();

        // Each parsed bet becomes one row with customerId "khong_tong_id", a fixed type code for
        // its field (1, 4, 14 and 3 for the four fields in order), its ghiso and sotien, and a
        // final flag that is true only when ghiso equals "100".
        if (khong_de != null && khong_de.size() > 0) {
            for (Loto loto: khong_de) {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 1, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        if (khong_lo != null && khong_lo.size() > 0) {
            for (Loto loto: khong_lo) {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 4, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        if (khong_de_dau != null && khong_de_dau.size() > 0) {
            for (Loto loto: khong_de_dau) {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 14, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }
        if (khong_giai_nhat != null && khong_giai_nhat.size() > 0) {
            for (Loto loto: khong_giai_nhat) {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 3, loto.getGhiso(), loto.getSotien(), loto.getGhiso().equals("100")));
            }
        }

        // The xien and ba cang fields take one plain integer amount. Text that does not parse
        // marks the field and returns false, so nothing is saved.
        if (!RealmUtils.isEmpty(etKhongXien2)) {
            // This check runs after khongLotos has been cleared, so a failure here returns false
            // with the list already partly rebuilt, while the khong* strings keep their previous
            // values. Surrounding spaces are trimmed; for example, " 50 " adds a row with type
            // code 9, an empty ghiso and amount 50.
            try {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 9, "", Integer.parseInt(etKhongXien2.getText().toString().trim()), true));
            } catch (Exception e) {
                e.printStackTrace();
                etKhongXien2.setError("Không hiểu cú pháp.");
                etKhongXien2.requestFocus();
                return false;
            }
        }

        if (!RealmUtils.isEmpty(etKhongXien3)) {
            // The xien 3 amount uses type code 10.
            try {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 10, "", Integer.parseInt(etKhongXien3.getText().toString().trim()), true));
            } catch (Exception e) {
                e.printStackTrace();
                etKhongXien3.setError("Không hiểu cú pháp.");
                etKhongXien3.requestFocus();
                return false;
            }
        }

        if (!RealmUtils.isEmpty(etKhongXien4)) {
            // The xien 4 amount uses type code 11.
            try {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 11, "", Integer.parseInt(etKhongXien4.getText().toString().trim()), true));
            } catch (Exception e) {
                e.printStackTrace();
                etKhongXien4.setError("Không hiểu cú pháp.");
                etKhongXien4.requestFocus();
                return false;
            }
        }

        if (!RealmUtils.isEmpty(etKhongBaCang)) {
            // The ba cang amount uses type code 7.
            try {
                khongLotos.add(new LotoKhongDatabase("khong_tong_id", 7, "", Integer.parseInt(etKhongBaCang.getText().toString().trim()), true));
            } catch (Exception e) {
                e.printStackTrace();
                etKhongBaCang.setError("Không hiểu cú pháp.");
                etKhongBaCang.requestFocus();
                return false;
            }
        }

        // These strings are recorded only after every field has passed, so the summaries and the
        // saved config always match a list that parsed in full.
        khongDe = RealmUtils.getText(etKhongDe);
        khongLo = RealmUtils.getText(etKhongLo);
        khongDeDau = RealmUtils.getText(etKhongDeDau);
        khongGiaiNhat = RealmUtils.getText(etKhongGiaiNhat);
        khongXien2 = RealmUtils.getText(etKhongXien2);
        khongXien3 = RealmUtils.getText(etKhongXien3);
        khongXien4 = RealmUtils.getText(etKhongXien4);
        khongBaCang = RealmUtils.getText(etKhongBaCang);

        return true;
    }

    /**
     * Everything happens in one transaction: the eight strings are written to the config, all rows
     * with customerId "khong_tong_id" are deleted, and khongLotos is passed to realm.m0 only when
     * it is non-empty. An empty list therefore just removes the old rows. userConfig is used
     * without a null check.
     */
    public void saveKhongToDb() {
        realm.beginTransaction();
        userConfig.setKhongDe(TextUtils.isEmpty(khongDe) ? "" : khongDe);
        userConfig.setKhongLo(TextUtils.isEmpty(khongLo) ? "" : khongLo);
        userConfig.setKhongDeDau(TextUtils.isEmpty(khongDeDau) ? "" : khongDeDau);
        userConfig.setKhongGiaiNhat(TextUtils.isEmpty(khongGiaiNhat) ? "" : khongGiaiNhat);
        userConfig.setKhongXien2(TextUtils.isEmpty(khongXien2) ? "" : khongXien2);
        userConfig.setKhongXien3(TextUtils.isEmpty(khongXien3) ? "" : khongXien3);
        userConfig.setKhongXien4(TextUtils.isEmpty(khongXien4) ? "" : khongXien4);
        userConfig.setKhongBaCang(TextUtils.isEmpty(khongBaCang) ? "" : khongBaCang);

        if (khongLotos.size() > 0) {
            RealmQuery query = RealmUtils.createQuery(realm, realm, LotoKhongDatabase.class);
            RealmResults results = RealmUtils.findAllEqualTo(query.b, query, "customerId", "khong_tong_id", CaseSensitivity.SENSITIVE);
            if (results.size() > 0) {
                results.deleteAllFromRealm();
            }
            realm.m0(khongLotos);
        } else {
            RealmQuery query = RealmUtils.createQuery(realm, realm, LotoKhongDatabase.class);
            RealmResults results = RealmUtils.findAllEqualTo(query.b, query, "customerId", "khong_tong_id", CaseSensitivity.SENSITIVE);
            if (results.size() > 0) {
                results.deleteAllFromRealm();
            }
        }

        realm.commitTransaction();
    }

    /**
     * Each of these three handlers does nothing but cancel the dialog it receives.
     */
    public static void cancelDialogOne(MaterialDialog dialog, DialogAction v) {
        dialog.cancel();
    }

    public static void cancelDialogTwo(MaterialDialog dialog, DialogAction v) {
        dialog.cancel();
    }

    public static void cancelDialogThree(MaterialDialog dialog, DialogAction v) {
        dialog.cancel();
    }

    @OnCheckedChanged
    public void onCheckChange() {
        realm.checkIfValid();
        UserConfig accountConfig = new RealmQuery<>(realm, UserConfig.class).findFirst();
        if (accountConfig != null) {
            realm.beginTransaction();
            if (rbSim1.isChecked()) {
                accountConfig.setUserSim1(true);
            } else {
                accountConfig.setUserSim1(false);
            }
            realm.commitTransaction();
        }
    }

    @OnCheckedChanged
    public void onCheckChangeTraLoi() {
        realm.checkIfValid();
        UserConfig accountConfig = new RealmQuery<>(realm, UserConfig.class).findFirst();
        if (accountConfig != null) {
            realm.beginTransaction();
            if (rdGiuNguyen.isChecked()) {
                accountConfig.setKieuTraLoi(1);
            } else if (rdPhanTich.isChecked()) {
                accountConfig.setKieuTraLoi(0);
            } else if (rdOk12.isChecked()) {
                accountConfig.setKieuTraLoi(2);
            } else {
                accountConfig.setKieuTraLoi(3);
            }
            realm.commitTransaction();
        }
    }
}
