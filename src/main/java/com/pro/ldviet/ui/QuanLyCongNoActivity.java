/*
 * Shows the contacts that have debt entries on a chosen date, lets the user switch the date, open
 * a contact's detail screen, or ask KetQuaService to recalculate results. onCreate sets up the
 * progress dialog, the date picker, the Realm query for the current day and the adapter, then
 * links the receiver to resultCallback. Three places run the same query with the date formatted by
 * formatDateSlash and swap the new list into the adapter: onCreate, onDateSet and
 * resultCallback.onCompleted. selectedTimeMillis is the shared state that these three query paths
 * and the menu action read. debtList is the shared state that onItemClick indexes into.
 */
package com.pro.ldviet.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.service.TinhKetQuaReceiver;
import com.pro.ldviet.ui.adapter.DebtCustomerAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.util.Calendar;

import androidx.core.content.ContextCompat;
import unnamed.DateUtilsKt;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import unnamed.AppUtils;
import unnamed.SmsSender;
import unnamed.CaseSensitivity;
import unnamed.RealmUtils;
import unnamed.RealmResults;
import unnamed.ItemClickCallback;

public class QuanLyCongNoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener , ItemClickCallback {

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.timeFilter) public TextView mTvTimeFilter;
    @BindView(R.id.rcvList) public RecyclerView mRcvList;

    public TinhKetQuaReceiver receiver;
    public DatePickerDialog datePickerDialog;
    public DebtCustomerAdapter adapter;
    public Calendar calendar;
    public long selectedTimeMillis;
    public ProgressDialog progressDialog;
    public RealmResults<ContactLoto> debtList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before the layout is inflated or any field is assigned, so every later step
        // depends on BaseActivity having provided realm.
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_manage_cong_no);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Đang lấy kết quả!");

        // One Calendar instance is kept and reused by onDateSet, so the hour and minute captured
        // here stay in selectedTimeMillis after a date is picked.
        calendar = Calendar.getInstance();
        selectedTimeMillis = calendar.getTimeInMillis();
        mTvTimeFilter.setText(DateUtilsKt.formatDateSlash(selectedTimeMillis));
        mTvTimeFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_black_24dp), null);

        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(getString(R.string.title_select_date));
        datePickerDialog.setOkText(R.string.ok);
        datePickerDialog.setCancelText(R.string.thoat);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

        // The query matches listCongnoKhach.timeDate against the day string, so only the calendar
        // day matters: any two timestamps on the same day give the same result.
        realm.checkIfValid();
        RealmQuery<ContactLoto> query = new RealmQuery<>(realm, ContactLoto.class);
        query.z("listCongnoKhach");
        query.j("isViet88", Boolean.FALSE);
        debtList = RealmUtils.findAllEqualTo(query.b, query, "listCongnoKhach.timeDate", DateUtilsKt.formatDateSlash(selectedTimeMillis), CaseSensitivity.SENSITIVE);
        adapter = new DebtCustomerAdapter(this, debtList, selectedTimeMillis, this);

        mRcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRcvList.addItemDecoration(new DividerItemDecoration(getDrawable(R.drawable.item_divider_simple)));
        mRcvList.setAdapter(adapter);

        // The Handler is created on the main thread here, so it is bound to the main looper.
        receiver = new TinhKetQuaReceiver(new Handler());
        // resultCallback is a field initializer, so it already exists when this line runs.
        receiver.listener = resultCallback;
    }

    @Override
    public void onDestroy() {
        // Detaching the listener stops the receiver from holding this activity's callback after
        // the activity is gone.
        if (receiver != null) {
            receiver.listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter, so it relies on debtList being the same list the
        // adapter last received; every reassignment of debtList is followed by updateData.
        ContactLoto contactLoto = debtList.get(position);
        Intent intent = new Intent(this, CongnoDetailActivity.class);
        intent.putExtra("arg_contact_id", contactLoto.getId());
        startActivity(intent);
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int yearSelected, int monthSelected, int daySelected) {
        // Only year, month and day are set, so the time of day from onCreate is kept; picking 5
        // gives the 5th at that same hour and minute.
        calendar.set(Calendar.YEAR, yearSelected);
        calendar.set(Calendar.MONTH, monthSelected);
        calendar.set(Calendar.DAY_OF_MONTH, daySelected);
        selectedTimeMillis = calendar.getTimeInMillis();
        mTvTimeFilter.setText(DateUtilsKt.formatDateSlash(selectedTimeMillis));

        realm.checkIfValid();
        RealmQuery<ContactLoto> query = new RealmQuery<>(realm, ContactLoto.class);
        query.z("listCongnoKhach");
        query.j("isViet88", Boolean.FALSE);
        debtList = RealmUtils.findAllEqualTo(query.b, query, "listCongnoKhach.timeDate", DateUtilsKt.formatDateSlash(selectedTimeMillis), CaseSensitivity.SENSITIVE);
        // The date is set before updateData, so the adapter already holds the new day when it gets
        // the new list.
        adapter.date = selectedTimeMillis;
        adapter.updateData(debtList);
    }

    @OnClick(R.id.timeFilter)
    public void onClickTime(View view) {
        AppUtils.debounceClick(view);
        // Showing a DialogFragment that is already added throws, so a second tap while the picker
        // is open does nothing.
        if (datePickerDialog == null || datePickerDialog.isAdded()) {
            return;
        }
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tinh_cong_no, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_tinh_lai) {
            LicenceInfo licenceInfo = SmsSender.getLicenceInfo();
            // With no licence or an expired one, nothing is started and the event goes to the
            // superclass.
            if (licenceInfo == null || licenceInfo.getIsExpired()) {
                return super.onOptionsItemSelected(item);
            }

            // A result already stored for the selected day means the service can be started right
            // away, without the time-of-day check below.
            RealmQuery<KetQua> query = RealmUtils.where(realm, realm, KetQua.class);
            KetQua ketQua = (KetQua) RealmUtils.findFirstEqualTo(query.b, query, "date", DateUtilsKt.formatDateSlash(selectedTimeMillis), CaseSensitivity.SENSITIVE);
            if (ketQua != null) {
                // This message stays set afterwards, so later shows in the other branches also
                // display it instead of the text from onCreate.
                progressDialog.setMessage("Đang tính");
                progressDialog.show();
                Intent intent = new Intent(this, KetQuaService.class);
                intent.putExtra("get_auto", false);
                intent.putExtra("time_get", selectedTimeMillis);
                intent.putExtra("chuDongTinh", true);
                // The receiver travels in the intent so the service can report back to
                // resultCallback.
                intent.putExtra("arg_receiver", receiver);
                KetQuaService.foregroundHelper.start(this, intent);
            } else {
                // This local Calendar shadows the field and holds the current time, so the field's
                // selected date is left untouched.
                Calendar calendar = Calendar.getInstance();
                int giobay = calendar.get(Calendar.HOUR_OF_DAY);
                int phutbay = calendar.get(Calendar.MINUTE);
                // The check only applies when the selected day is today. Example: at 18:31 the
                // toast is shown, and at 18:32 the service starts. A past day with no stored
                // result always starts the service.
                if (DateUtilsKt.formatDateSlash(selectedTimeMillis).equals(DateUtilsKt.formatDateSlash(calendar.getTimeInMillis()))) {
                    // Today's result can only be fetched from 18:32 on
                    if (giobay < 18 || (giobay == 18 && phutbay < 32)) {
                        Toast.makeText(this, "Chưa có kết quả ngày hôm nay!", Toast.LENGTH_LONG).show();
                    } else {
                        progressDialog.show();
                        Intent intent = new Intent(this, KetQuaService.class);
                        intent.putExtra("get_auto", false);
                        intent.putExtra("time_get", selectedTimeMillis);
                        intent.putExtra("chuDongTinh", true);
                        intent.putExtra("arg_receiver", receiver);
                        KetQuaService.foregroundHelper.start(this, intent);
                    }
                } else {
                    progressDialog.show();
                    Intent intent = new Intent(this, KetQuaService.class);
                    intent.putExtra("get_auto", false);
                    intent.putExtra("time_get", selectedTimeMillis);
                    intent.putExtra("chuDongTinh", true);
                    intent.putExtra("arg_receiver", receiver);
                    KetQuaService.foregroundHelper.start(this, intent);
                }
                // This branch reports the item as not handled, while the stored-result branch
                // falls through to the superclass.
                return false;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * This is the only listener given to the receiver, so it decides how the screen ends up after
     * a recalculation: the dialog is always dismissed, either with an error toast or after a
     * reload.
     */
    public TinhKetQuaReceiver.ResultListener resultCallback = new  TinhKetQuaReceiver.ResultListener() {
        @Override
        public void onCancelled() {
            Toast.makeText(QuanLyCongNoActivity.this, "Lỗi khi tính kết quả!", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }

        @Override
        public void onCompleted() {
            // The query is run again because the service may have changed the debt records for
            // selectedTimeMillis. adapter.date is not touched because it already matches
            // selectedTimeMillis.
            realm.checkIfValid();
            RealmQuery<ContactLoto> query = new RealmQuery<>(realm, ContactLoto.class);
            query.z("listCongnoKhach");
            query.j("isViet88", Boolean.FALSE);
            debtList = RealmUtils.findAllEqualTo(query.b, query, "listCongnoKhach.timeDate", DateUtilsKt.formatDateSlash(selectedTimeMillis), CaseSensitivity.SENSITIVE);
            adapter.updateData(debtList);
            progressDialog.dismiss();
        }
    };


}
