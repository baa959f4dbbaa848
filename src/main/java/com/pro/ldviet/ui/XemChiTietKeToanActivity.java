/*
 * Lists one contact's saved settlement records for a chosen day and lets the user change the day,
 * open a record or copy its summary. onCreate reads the contact from the intent and queries
 * KetToanTheoKhach rows for that contact and today's date. It wraps each row in a ThongKeKetQua
 * and hands the list to ThongkeAdapter. The toolbar's timer item shows the current date and opens
 * a date picker, and onDateSet reruns the same query and swaps the adapter's items. Row taps come
 * back through the ConversationActionListener methods, which index into results, so results must
 * stay the list the adapter shows.
 */
package com.pro.ldviet.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.KetToanTheoKhach;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.ui.adapter.ThongkeAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.ConversationActionListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import unnamed.DateUtilsKt;
import androidx.core.content.ContextCompat;
import unnamed.RealmUtils;
import unnamed.RealmResults;

public class XemChiTietKeToanActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, ConversationActionListener {


  @BindView(R.id.toolbar)
  public Toolbar mToolbar;
  @BindView(R.id.rcvList)
  public RecyclerView mRcvList;


  /**
   * Set once from the arg_contact_id extra; every query filters on it.
   */
  public String contactId;
  /**
   * The selected day as epoch millis, derived from calendar. Queries compare its formatDateSlash
   * text, so only the day matters, not the time of day.
   */
  public long dateMillis;
  public Calendar calendar;
  public DatePickerDialog datePickerDialog;
  public List<ThongKeKetQua> results;
  public ThongkeAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a realm the activity returns before setting a layout or binding views, so the screen
    // stays empty and mToolbar and mRcvList stay null.
    if (realm == null) {
      return;
    }
    setContentView(R.layout.activity_list);
    ButterKnife.bind(this);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    contactId = getIntent().getStringExtra("arg_contact_id");
    setTitle("Danh sách bảng của " + getIntent().getStringExtra("arg_contact_name"));
    mToolbar.setTitle("Danh sách bảng của " + getIntent().getStringExtra("arg_contact_name"));

    calendar = Calendar.getInstance();
    dateMillis = calendar.getTimeInMillis();
    results = new ArrayList<>();
    // Settlements of this contact on the selected day
    RealmQuery query = RealmUtils.createQuery(realm, realm, KetToanTheoKhach.class);
    // checkIfValid comes before each equalToWithoutThreadValidation because that variant skips the
    // usual realm validity check.
    query.realm.checkIfValid();
    query.equalToWithoutThreadValidation("idContactLoto", contactId, CaseSensitivity.SENSITIVE);
    query.realm.checkIfValid();
    query.equalToWithoutThreadValidation("date", DateUtilsKt.formatDateSlash(dateMillis), CaseSensitivity.SENSITIVE);
    // The snapshot fixes the result set for the loop. No matches gives an empty list and an empty
    // screen.
    RealmResults list = query.findAll().createSnapshot();
    for (Object item : list) {
      results.add(new ThongKeKetQua((KetToanTheoKhach) item));
    }
    adapter = new ThongkeAdapter(this, results, this);
    mRcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mRcvList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_simple)));
    mRcvList.setAdapter(adapter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_timer, menu);
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem timer = menu.findItem(R.id.timer);
    // Runs again after invalidateOptionsMenu in onDateSet, so the item title follows dateMillis.
    timer.setTitle(DateUtilsKt.formatShortDate(dateMillis));
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.timer) {
      // The picker opens on the day held in calendar. Calendar.MONTH is zero-based like the
      // picker's month argument, so no conversion is made here or in onDateSet.
      datePickerDialog = DatePickerDialog
          .newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      datePickerDialog.setTitle(getString(R.string.title_select_date));
      datePickerDialog.setOkText(R.string.ok);
      datePickerDialog.setCancelText(R.string.thoat);
      datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
      // isAdded prevents showing a second copy while one is already on screen.
      if (datePickerDialog != null && !datePickerDialog.isAdded()) {
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDateSet(DatePickerDialog view, int year, int month, int day) {
    // Only year, month and day change; the time of day from Calendar.getInstance stays. Queries
    // use only the formatted date, so that has no effect.
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);
    dateMillis = calendar.getTimeInMillis();
    invalidateOptionsMenu();
    // A new list is built and passed to setItems, and results now points to it. This keeps
    // positions in the click handlers in step with the adapter.
    results = new ArrayList<>();
    RealmQuery query = RealmUtils.createQuery(realm, realm, KetToanTheoKhach.class);
    query.realm.checkIfValid();
    query.equalToWithoutThreadValidation("idContactLoto", contactId, CaseSensitivity.SENSITIVE);
    query.realm.checkIfValid();
    query.equalToWithoutThreadValidation("date", DateUtilsKt.formatDateSlash(dateMillis), CaseSensitivity.SENSITIVE);
    RealmResults list = query.findAll().createSnapshot();
    for (Object item : list) {
      results.add(new ThongKeKetQua((KetToanTheoKhach) item));
    }
    adapter.setItems(results);
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(this, ViewThongKeByDayUserActivity.class);
    // Passes the clicked row and the current day to the detail screen. position must index
    // results, the list given to the adapter.
    intent.putExtra("arg_chi_tiet_thong_ke", results.get(position));
    intent.putExtra("arg_date", dateMillis);
    startActivity(intent);
  }

  @Override
  public void onItemLongClick(View view, int position) {

  }

  @Override
  public void onItemSecondaryAction(View view, int position) {
    ThongKeKetQua item = results.get(position);
    if (item != null) {
      // Only kinds with a positive Nhan value get a line, written as Nhan/An. For example, Đề with
      // 1000 and 800 gives "Đề: " + formatNumber(1000) + "/" + formatNumber(800).
      StringBuilder s = new StringBuilder();
      if (item.getSoDeNhan() > 0) {
        s.append("Đề: ").append(AppUtils.formatNumber(item.getSoDeNhan())).append("/").append(AppUtils.formatNumber(item.getSoDeAn())).append("\n");
      }
      if (item.getSoLoNhan() > 0) {
        s.append("Lô: ").append(AppUtils.formatNumber(item.getSoLoNhan())).append("/").append(AppUtils.formatNumber(item.getSoLoAn())).append("\n");
      }
      if (item.getSoXien2Nhan() > 0) {
        s.append("Xiên 2: ").append(AppUtils.formatNumber(item.getSoXien2Nhan())).append("/").append(AppUtils.formatNumber(item.getSoXien2An())).append("\n");
      }
      if (item.getSoXien3Nhan() > 0) {
        s.append("Xiên 3: ").append(AppUtils.formatNumber(item.getSoXien3Nhan())).append("/").append(AppUtils.formatNumber(item.getSoXien3An())).append("\n");
      }
      if (item.getSoXien4Nhan() > 0) {
        s.append("Xiên 4: ").append(AppUtils.formatNumber(item.getSoXien4Nhan())).append("/").append(AppUtils.formatNumber(item.getSoXien4An())).append("\n");
      }
      if (item.getBaCangNhan() > 0) {
        s.append("Ba Càng: ").append(AppUtils.formatNumber(item.getBaCangNhan())).append("/").append(AppUtils.formatNumber(item.getBaCangAn())).append("\n");
      }
      if (item.getDeDauDbNhan() > 0) {
        s.append("Đề đầu Đb: ").append(AppUtils.formatNumber(item.getDeDauDbNhan())).append("/").append(AppUtils.formatNumber(item.getDeDauDbAn())).append("\n");
      }
      if (item.getLoGiaiNhatNhan() > 0) {
        s.append("Giải Nhất: ").append(AppUtils.formatNumber(item.getLoGiaiNhatNhan())).append("/").append(AppUtils.formatNumber(item.getLoGiaiNhatAn())).append("\n");
      }
      if (item.getDeDauGNNhan() > 0) {
        s.append("Đề đầu GN: ").append(AppUtils.formatNumber(item.getDeDauGNNhan())).append("/").append(AppUtils.formatNumber(item.getDeDauGNAn())).append("\n");
      }
      // The total sums the Tong getters, using a single getter for xien. Only a positive total
      // gets a "+" prefix: 1500 becomes "+" + formatNumber(1500), while 0 and -200 are formatted
      // without one.
      double total = item.getSoDeTong() + item.getSoLoTong() + item.getSoXienTong() + item.getBaCangTong() + item.getDeDauDbTong() +
          item.getLoGiaiNhatTong() + item.getDeDauGNTong();
      String kqua = "KQ (" + DateUtilsKt.formatDateSlash(dateMillis) + ")- " + item.getNameKhach() + "\n" +
          s.toString() +
          "Tổng: " + ((total > 0) ? "+" + AppUtils.formatNumber(total) : AppUtils.formatNumber(total));
      // The text goes to the system clipboard as plain text and is echoed in a long toast.
      ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText("Đã copy kết quả: ", kqua);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this, "Đã copy kết quả: " + kqua, Toast.LENGTH_LONG).show();
    }
  }
}
