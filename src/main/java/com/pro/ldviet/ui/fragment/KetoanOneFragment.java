/*
 * Shows a per-customer settlement summary for the day chosen through the "timer" argument, and
 * stores it as a KetToanTheoKhach record. onCreateView fills a searchable spinner with contact
 * names. Picking a name runs computeResults, which rebuilds the one-row results list from
 * LotoDatabase records and hands it to the RecyclerView adapter. A name dialog saves the first
 * result under a typed table name. Leaving the view auto-saves a computed result under the contact
 * name plus a timestamp. The results list, selectedContact and the inherited selectedDate and
 * realm are shared by all of these steps.
 */
package com.pro.ldviet.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetToanTheoKhach;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.ui.adapter.ThongkeKetoanAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;
import com.pro.ldviet.ui.view.SearchableSpinner;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.BaseFragment;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.NameTextWatcher;
import unnamed.RealmResults;
import unnamed.RealmUtils;
import androidx.core.content.ContextCompat;

public class KetoanOneFragment extends BaseFragment {

    @BindView(R.id.mRcvList)
    public RecyclerView mRcvList;
    @BindView(R.id.spinerChonKhach)
    public SearchableSpinner mSpinerChonKhach;

    /**
     * Holds zero or one summary. computeResults replaces this list with a new one rather than
     * filling it in place, so every caller must pass the new reference back to the adapter.
     */
    public List<ThongKeKetQua> results;
    /**
     * Kept so that a spinner position can be mapped back to its contact. The spinner's names are
     * added in this collection's order, so position n in the spinner is element n here.
     */
    public RealmResults<ContactLoto> contacts;
    public Unbinder unbinder;
    public ThongkeKetoanAdapter adapter;
    public ContactLoto selectedContact;
    public View rootView;
    /**
     * Passed unchanged into every KetToanTheoKhach that is built here. No assignment to it appears
     * in this class.
     */
    public String extraInfo;
    public MaterialDialog nameDialog;
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. When the "timer" key is absent, the current time
        // is used as the day to summarise.
        selectedDate = getArguments().getLong("timer", System.currentTimeMillis());
        // Created before onCreateView so that the adapter built there has a list to show before
        // any contact is picked.
        results = new ArrayList<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_gui_ket_qua, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ke_toan, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setToolbarTitle(getString(R.string.menu_10));
        // The adapter gets the current list object. It only sees later results after setItems is
        // called, because computeResults swaps the field for a fresh list.
        adapter = new ThongkeKetoanAdapter(context, results);
        mRcvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRcvList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.item_divider_simple)));
        mRcvList.setAdapter(adapter);

        // Builds the set of contacts offered in the spinner from ContactLoto, using the isViet88
        // and isSend conditions with FALSE.
        RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        query.j("isViet88", Boolean.FALSE);
        query.j("isSend", Boolean.FALSE);
        contacts = query.q();
        // Copies the contact names one for one, in the same order as contacts, so that the index
        // lookup in onItemSelected stays aligned.
        List<String> names = new ArrayList<>();
        for (ContactLoto contactLoto : contacts) {
            names.add(contactLoto.getName());
        }
        // Initializing an ArrayAdapter
        ArrayAdapter adapterSpinner = new ArrayAdapter(context, android.R.layout.simple_spinner_item);
        adapterSpinner.setDropDownViewResource(R.layout.item_spinner_dropdown);
        adapterSpinner.addAll(names);
        mSpinerChonKhach.setAdapter(adapterSpinner);
        mSpinerChonKhach.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the name list and contacts having the same order and length. Calling
                // setItems afterwards is required because computeResults has reassigned results.
                selectedContact = contacts.get(position);
                computeResults();
                adapter.setItems(results);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title("Nhập tên bảng");
        builder.customView(R.layout.custom_dialog_nhap_ten, false);
        // The positive action only saves when the name field is not empty. Because autoDismiss is
        // false, an empty name leaves the dialog open with an error instead of closing it.
        builder.onPositive((dialog, dialogbutton) -> {
            if (!RealmUtils.isEmpty(nameInput)) {
                // Reads results.get(0), so a result must already have been computed before saving.
                // The date is stored in slash format, while computeResults queries with
                // formatSimpleDate.
                KetToanTheoKhach ketToanTheoKhach = new KetToanTheoKhach(results.get(0), DateUtilsKt.formatDateSlash(selectedDate), extraInfo);
                String name = nameInput.getText().toString().trim();
                ketToanTheoKhach.setNameKhach(name);

                // The insert is wrapped in a begin/commit pair on the shared realm.
                realm.beginTransaction();
                realm.save(ketToanTheoKhach);
                realm.commitTransaction();

                // Clearing the list after saving keeps onDestroyView from saving the same summary
                // a second time.
                results.clear();
                nameInput.setText("");
                nameInput.clearFocus();
                adapter.setItems(results);
                dialog.cancel();
            } else {
                nameInput.setError("Chưa nhập tên bảng");
                nameInput.requestFocus();
            }
        });
        builder.onNegative((dialog, dialogbutton) -> {
            nameInput.setText("");
            nameInput.clearFocus();
            dialog.cancel();
        });
        builder.negativeText("Bỏ qua");
        builder.positiveText("Lưu");
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        // With autoDismiss false, the dialog only closes through the explicit dialog.cancel()
        // calls in each button handler.
        builder.autoDismiss(false);
        nameDialog = builder.build();
        // The field is set after build(), but the lambdas above read nameInput only when a button
        // is clicked, so they see this view.
        nameInput = nameDialog.getCustomView().findViewById(R.id.etTen);
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Auto-saves only when the single result is flagged by isDaTinh. The name is the contact
        // name plus the epoch millis, for example a contact "X" at 1700000000000 ms gives "X
        // 1700000000000".
        if (results.size() > 0 && results.get(0).isDaTinh()) {
            Toast.makeText(context, "Đã lưu tạm kết quả tính", Toast.LENGTH_LONG).show();
            final KetToanTheoKhach ketToanTheoKhach = new KetToanTheoKhach(results.get(0), DateUtilsKt.formatDateSlash(selectedDate), extraInfo);
            String name = selectedContact.getName() + " " + System.currentTimeMillis();
            ketToanTheoKhach.setNameKhach(name);

            realm.beginTransaction();
            realm.save(ketToanTheoKhach);
            realm.commitTransaction();

            results.clear();
        }
        // Unbinding comes after the save and before super, so the views stay bound while the Toast
        // and save run.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Recomputes the summary for selectedContact on selectedDate. The fresh list is created first,
     * so when no rows match, results ends up empty and the adapter shows nothing.
     */
    public final void computeResults() {
        results = new ArrayList<>();
        RealmQuery query = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
        query.j("isSau18h30", Boolean.TRUE);
        String ngayGhi = DateUtilsKt.formatSimpleDate(selectedDate);
        query.b.e();
        query.p("ngayGhi", ngayGhi, CaseSensitivity.SENSITIVE);
        query.j("isDaChot", Boolean.FALSE);
        String customerId = selectedContact.getId();
        // Narrows the day's records to the chosen customer's id. selectedContact is dereferenced
        // here, ahead of the null test below.
        RealmResults<LotoDatabase> lotoDatabases = RealmUtils.findAllEqualTo(query.b, query, "customerId", customerId, CaseSensitivity.SENSITIVE);
        // Chỉ tính khi đã chọn khách và có dữ liệu
        if (selectedContact != null && lotoDatabases.size() > 0) {
            // At most one ThongKeKetQua is built per call, carrying the contact's name and id.
            ThongKeKetQua thongKeKetQua = new ThongKeKetQua();
            thongKeKetQua.setNameKhach(selectedContact.getName());
            thongKeKetQua.setIdContactLoto(selectedContact.getId());

            /*Phân loại theo kiểu chơi*/
            RealmQuery deQuery = lotoDatabases.where();
            RealmResults<LotoDatabase> deDatabase = RealmUtils.findAllEqualToInt(deQuery.b, deQuery, "kieuchoi", 1);
            RealmQuery loQuery = lotoDatabases.where();
            RealmResults<LotoDatabase> loDatabase = RealmUtils.findAllEqualToInt(loQuery.b, loQuery, "kieuchoi", 4);
            RealmQuery baCangQuery = lotoDatabases.where();
            RealmResults<LotoDatabase> baCang = RealmUtils.findAllEqualToInt(baCangQuery.b, baCangQuery, "kieuchoi", 7);
            RealmQuery loGiaiNhatQuery = lotoDatabases.where();
            RealmResults<LotoDatabase> loGiaiNhat = RealmUtils.findAllEqualToInt(loGiaiNhatQuery.b, loGiaiNhatQuery, "kieuchoi", 3);
            RealmQuery xien2Query = lotoDatabases.where();
            RealmResults<LotoDatabase> xien2 = RealmUtils.findAllEqualToInt(xien2Query.b, xien2Query, "kieuchoi", 9);
            RealmQuery xien3Query = lotoDatabases.where();
            RealmResults<LotoDatabase> xien3 = RealmUtils.findAllEqualToInt(xien3Query.b, xien3Query, "kieuchoi", 10);
            RealmQuery xien4Query = lotoDatabases.where();
            RealmResults<LotoDatabase> xien4 = RealmUtils.findAllEqualToInt(xien4Query.b, xien4Query, "kieuchoi", 11);
            RealmQuery deDauDbQuery = lotoDatabases.where();
            RealmResults<LotoDatabase> deDauDb = RealmUtils.findAllEqualToInt(deDauDbQuery.b, deDauDbQuery, "kieuchoi", 14);
            RealmQuery deDauGNQuery = lotoDatabases.where();
            RealmResults<LotoDatabase> deDauGN = RealmUtils.findAllEqualToInt(deDauGNQuery.b, deDauGNQuery, "kieuchoi", 54);

            /*Tính số gốc đã nhận từng kiểu cược*/
            int soDeNhan = RealmUtils.sumField(deDatabase, "sotien");
            int deDauDbNhan = deDauDb.where().I("sotien").intValue();
            int soLoNhan = loDatabase.where().I("sotien").intValue();
            int loGiaiNhatNhan = loGiaiNhat.where().I("sotien").intValue();
            int baCangNhan = baCang.where().I("sotien").intValue();
            int deDauGNNhan = deDauGN.where().I("sotien").intValue();
            int soXien2Nhan = xien2.where().I("sotien").intValue();
            int soXien3Nhan = RealmUtils.sumField(xien3, "sotien");
            int soXien4Nhan = RealmUtils.sumField(xien4, "sotien");
            thongKeKetQua.setSoDeNhan(soDeNhan);
            thongKeKetQua.setDeDauDbNhan(deDauDbNhan);
            thongKeKetQua.setSoLoNhan(soLoNhan);
            thongKeKetQua.setLoGiaiNhatNhan(loGiaiNhatNhan);
            thongKeKetQua.setBaCangNhan(baCangNhan);
            thongKeKetQua.setDeDauGNNhan(deDauGNNhan);
            thongKeKetQua.setSoXien2Nhan(soXien2Nhan);
            thongKeKetQua.setSoXien3Nhan(soXien3Nhan);
            thongKeKetQua.setSoXien4Nhan(soXien4Nhan);

            /*Tính số đã ăn*/
            double soDeAn = RealmUtils.sumMatching(deDatabase.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");
            double soLoAn = RealmUtils.sumMatching(loDatabase.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "diemLoAn");
            double baCangAn = RealmUtils.sumMatching(baCang.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");

            double xien2An = RealmUtils.sumMatching(xien2.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");
            double xien3An = RealmUtils.sumMatching(xien3.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");
            double xien4An = RealmUtils.sumMatching(xien4.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");

            double deDauDbAn = RealmUtils.sumMatching(deDauDb.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");
            double loGiaiNhatAn = RealmUtils.sumMatching(loGiaiNhat.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");
            double deDauGNAn = RealmUtils.sumMatching(deDauGN.where().j("isDaChot", Boolean.TRUE), "isTrung", true, "sotien");

            thongKeKetQua.setSoXien2An(xien2An);
            thongKeKetQua.setSoXien3An(xien3An);
            thongKeKetQua.setSoXien4An(xien4An);
            thongKeKetQua.setSoDeAn(soDeAn);
            thongKeKetQua.setSoLoAn(soLoAn);
            thongKeKetQua.setBaCangAn(baCangAn);

            thongKeKetQua.setDeDauDbAn(deDauDbAn);
            thongKeKetQua.setLoGiaiNhatAn(loGiaiNhatAn);
            thongKeKetQua.setDeDauGNAn(deDauGNAn);

            /*Tính tổng tiền tổng*/
            double soDeTong = deDatabase.where().j("isDaChot", Boolean.TRUE).I("tienTrung").doubleValue();
            double deDauDbTong = deDauDb.where().j("isDaChot", Boolean.TRUE).I("tienTrung").doubleValue();

            double soLoTong = loDatabase.where().j("isDaChot", Boolean.TRUE).I("tienTrung").doubleValue();
            double loGiaiNhatTong = loGiaiNhat.where().j("isDaChot", Boolean.TRUE).I("tienTrung").doubleValue();

            double baCangTong = baCang.where().j("isDaChot", Boolean.TRUE).I("tienTrung").doubleValue();
            double deDauGNTong = deDauGN.where().j("isDaChot", Boolean.TRUE).I("tienTrung").doubleValue();


            double xien2Tong = RealmUtils.sumMatchingDouble(xien2.where(), "isDaChot", true, "tienTrung");
            double xien3Tong = RealmUtils.sumMatchingDouble(xien3.where(), "isDaChot", true, "tienTrung");
            double xien4Tong = RealmUtils.sumMatchingDouble(xien4.where(), "isDaChot", true, "tienTrung");

            thongKeKetQua.setSoXien2Tong(xien2Tong);
            thongKeKetQua.setSoXien3Tong(xien3Tong);
            thongKeKetQua.setSoXien4Tong(xien4Tong);
            thongKeKetQua.setSoDeTong(soDeTong);
            thongKeKetQua.setSoLoTong(soLoTong);
            thongKeKetQua.setBaCangTong(baCangTong);

            thongKeKetQua.setDeDauDbTong(deDauDbTong);
            thongKeKetQua.setLoGiaiNhatTong(loGiaiNhatTong);
            thongKeKetQua.setDeDauGNTong(deDauGNTong);

            // Adds the only element that results will hold. The caller then passes this list to
            // the adapter.
            results.add(thongKeKetQua);
        }
    }
}
