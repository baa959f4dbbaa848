/*
 * Binds KetoanOneFragment's list and customer spinner and wires four buttons whose handlers read
 * and replace the fragment's shared state: selectedContact, selectedDate, results, realm, adapter
 * and extraInfo. The calculate handler checks the customer, the result list and the licence, then
 * looks up the day's KetQua. It passes a fresh UUID to LotoSettlement.settleDay, queries
 * LotoDatabase records with that UUID and totals them per kieuchoi value into one ThongKeKetQua
 * row marked as computed. The save and reload handlers depend on that computed flag, so
 * calculating comes before saving, and reloading is refused while a computed row is shown. unbind
 * clears the fields and listeners and can run only once.
 */
package com.pro.ldviet.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.ui.XemChiTietKeToanActivity;
import com.pro.ldviet.ui.view.SearchableSpinner;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.CaseSensitivity;
import unnamed.DateUtilsKt;
import unnamed.SmsSender;
import unnamed.RealmResults;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import butterknife.internal.Utils;

/**
 * Keeps the bound fragment and the four clicked views so unbind can detach each listener it added.
 */
public class KetoanOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public KetoanOneFragment target;

  public View tinhToanView;

  public View luuDuLieuView;

  public View xemLaiView;

  public View taiLaiView;

  /**
   * Each lookup goes through butterknife Utils, which throws when the id is missing from source,
   * so the layout must contain all six ids used here; the handlers read the target's fields at
   * click time, not at bind time.
   */
  public KetoanOneFragment_ViewBinding(final KetoanOneFragment target, View source) {
    this.target = target;

    View view;
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'mRcvList'", RecyclerView.class);
    target.mSpinerChonKhach = Utils.findRequiredViewAsType(source, R.id.spinChonKhach, "field 'mSpinerChonKhach'", SearchableSpinner.class);
    view = Utils.findRequiredView(source, R.id.tinhToan, "method 'onClickTinhToan'");
    tinhToanView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself after a
    // click, so a quick double tap does not run the calculation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        // Every string match in this handler (date, ngayGhi, uuIdKeToan, customerId) uses this
        // case-sensitive setting.
        CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        // The guards run in this order so that results.get(0) is reached only when a customer
        // is chosen and the list is non-empty. The first row's isDaTinh flag stands for the whole
        // table.
        if (target.selectedContact == null) {
          Toast.makeText(target.context, "Ch\u01b0a ch\u1ecdn kh\u00e1ch", Toast.LENGTH_LONG).show();
        } else if (target.results.size() == 0) {
          Toast.makeText(target.context, "Kh\u00f4ng c\u00f3 d\u1eef li\u1ec7u!", Toast.LENGTH_LONG).show();
        } else if (target.results.get(0).isDaTinh()) {
          Toast.makeText(target.context, "B\u1ea1n \u0111\u00e3 t\u00ednh xong b\u1ea3ng n\u00e0y!", Toast.LENGTH_LONG).show();
        } else {
          // When the licence is null or expired, the tap ends here and no message is shown.
          LicenceInfo licenceInfo = SmsSender.getLicenceInfo();
          // Calculation only runs with a licence that has not expired
          if (licenceInfo != null && !licenceInfo.getIsExpired()) {
            RealmInstance realm = target.realm;
            // The KetQua is looked up by its date field, so a day with no stored KetQua falls to
            // the else branch that starts KetQuaService.
            RealmQuery ketQuaQuery = RealmUtils.checkedWhere(realm, realm, KetQua.class);
            String date = DateUtilsKt.formatDateSlash(target.selectedDate);
            // The result lookup and the records below both use the formatDateSlash form.
            KetQua ketQua = (KetQua) RealmUtils.findFirstEqualTo(ketQuaQuery.b, ketQuaQuery, "date", date, sensitive);
            KetQuaDetail detail = null;
            if (ketQua != null) {
              // The type 0 entry is searched only inside this KetQua's own list; when ketQua is
              // null, detail stays null and the settlement check below fails.
              RealmQuery detailQuery = ketQua.getListKeQua().where();
              Integer type = 0;
              detailQuery.b.checkIfValid();
              detailQuery.n("type", type);
              detail = (KetQuaDetail) detailQuery.s();
            }
            // Settle only when the day's result list is complete and the type 0 result has at least 5 digits
            if (ketQua != null && ketQua.getListKeQua().size() >= 27 && detail != null
                && !TextUtils.isEmpty(detail.getKetqua()) && detail.getKetqua().length() >= 5) {
              // A new UUID is made for every calculation and passed to settleDay before
              // the query selects records whose uuIdKeToan equals it. Moving the mark after the
              // query would select records by a UUID that settleDay has not yet received.
              target.extraInfo = UUID.randomUUID().toString();
              // Reached when, for example, the KetQua holds 27 or more entries and its type 0
              // result is "12345"; with 26 entries or a 4-character result such as "1234" the else
              // branch runs instead. settleDay gets the date, the customer id and the UUID now
              // held in target.extraInfo.
              LotoSettlement.settleDay(target.selectedDate, target.selectedContact.getId(), target.extraInfo);
              // results is replaced before the query, so when nothing matches, the adapter at the
              // end receives an empty list and the earlier rows disappear.
              target.results = new ArrayList<>();
              RealmInstance lotoRealm = target.realm;
              // The query is built on the isSau18h30, ngayGhi, isDaChot and uuIdKeToan fields with
              // the values given here, then finished by RealmUtils.findAllEqualToString on the
              // selected customer's id.
              RealmQuery lotoQuery = RealmUtils.checkedWhere(lotoRealm, lotoRealm, LotoDatabase.class);
              lotoQuery.j("isSau18h30", Boolean.TRUE);
              String ngayGhi = DateUtilsKt.formatDateSlash(target.selectedDate);
              lotoQuery.b.checkIfValid();
              lotoQuery.p("ngayGhi", ngayGhi, sensitive);
              lotoQuery.j("isDaChot", Boolean.TRUE);
              String uuid = target.extraInfo;
              lotoQuery.b.checkIfValid();
              lotoQuery.p("uuIdKeToan", uuid, sensitive);
              String customerId = target.selectedContact.getId();
              RealmResults records = RealmUtils.findAllEqualToString(lotoQuery.b, lotoQuery, "customerId", customerId, sensitive);
              // With no matching record no row is added, so results stays empty and the next tap
              // on this button stops at the empty-list check until taiLai refills it.
              if (target.selectedContact != null && records.size() > 0) {
                // A single summary row is built for the selected customer, named and identified
                // from selectedContact.
                ThongKeKetQua thongKe = new ThongKeKetQua();
                thongKe.setNameKhach(target.selectedContact.getName());
                thongKe.setIdContactLoto(target.selectedContact.getId());
                // Each group starts its own query from records and differs only by its kieuchoi
                // value: 1 for de, 4 for lo, 7 for baCang, 3 for loGiaiNhat, 9, 10 and 11 for
                // xien2, xien3 and xien4, 14 for deDauDb and 54 for deDauGN.
                RealmQuery deQuery = records.where();
                RealmResults deRecords = RealmUtils.findAllEqualToInt(deQuery.b, deQuery, "kieuchoi", 1);
                RealmQuery loQuery = records.where();
                RealmResults loRecords = RealmUtils.findAllEqualToInt(loQuery.b, loQuery, "kieuchoi", 4);
                RealmQuery baCangQuery = records.where();
                RealmResults baCangRecords = RealmUtils.findAllEqualToInt(baCangQuery.b, baCangQuery, "kieuchoi", 7);
                RealmQuery loGiaiNhatQuery = records.where();
                RealmResults loGiaiNhatRecords = RealmUtils.findAllEqualToInt(loGiaiNhatQuery.b, loGiaiNhatQuery, "kieuchoi", 3);
                RealmQuery xien2Query = records.where();
                RealmResults xien2Records = RealmUtils.findAllEqualToInt(xien2Query.b, xien2Query, "kieuchoi", 9);
                RealmQuery xien3Query = records.where();
                RealmResults xien3Records = RealmUtils.findAllEqualToInt(xien3Query.b, xien3Query, "kieuchoi", 10);
                RealmQuery xien4Query = records.where();
                RealmResults xien4Records = RealmUtils.findAllEqualToInt(xien4Query.b, xien4Query, "kieuchoi", 11);
                RealmQuery deDauDbQuery = records.where();
                RealmResults deDauDbRecords = RealmUtils.findAllEqualToInt(deDauDbQuery.b, deDauDbQuery, "kieuchoi", 14);
                RealmQuery deDauGNQuery = records.where();
                RealmResults deDauGNRecords = RealmUtils.findAllEqualToInt(deDauGNQuery.b, deDauGNQuery, "kieuchoi", 54);

                // Nhan values come from the sotien field of each group.
                thongKe.setSoDeNhan(RealmUtils.sumAsInt(deRecords, "sotien"));
                thongKe.setDeDauDbNhan(deDauDbRecords.where().I("sotien").intValue());
                thongKe.setSoLoNhan(loRecords.where().I("sotien").intValue());
                thongKe.setLoGiaiNhatNhan(loGiaiNhatRecords.where().I("sotien").intValue());
                thongKe.setBaCangNhan(baCangRecords.where().I("sotien").intValue());
                thongKe.setDeDauGNNhan(deDauGNRecords.where().I("sotien").intValue());
                int xien2Nhan = xien2Records.where().I("sotien").intValue();
                int xien3Nhan = RealmUtils.sumAsInt(xien3Records, "sotien");
                int xien4Nhan = RealmUtils.sumAsInt(xien4Records, "sotien");
                // The three xien parts are added for the combined value and also stored one by
                // one; for example xien2 100, xien3 50 and xien4 0 give a soXienNhan of 150.
                thongKe.setSoXienNhan(xien2Nhan + xien3Nhan + xien4Nhan);
                thongKe.setSoXien2Nhan(xien2Nhan);
                thongKe.setSoXien3Nhan(xien3Nhan);
                thongKe.setSoXien4Nhan(xien4Nhan);

                // An values are taken from queries on isDaChot and isTrung set to true; every
                // group reads sotien except lo, which reads diemLoAn.
                RealmQuery deAnQuery = deRecords.where();
                deAnQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setSoDeAn(RealmUtils.sumWhere(deAnQuery, "isTrung", Boolean.TRUE, "sotien"));
                RealmQuery loAnQuery = loRecords.where();
                loAnQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setSoLoAn(RealmUtils.sumWhere(loAnQuery, "isTrung", Boolean.TRUE, "diemLoAn"));
                RealmQuery baCangAnQuery = baCangRecords.where();
                baCangAnQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setBaCangAn(RealmUtils.sumWhere(baCangAnQuery, "isTrung", Boolean.TRUE, "sotien"));
                RealmQuery xien2AnQuery = xien2Records.where();
                xien2AnQuery.j("isDaChot", Boolean.TRUE);
                double xien2An = RealmUtils.sumWhere(xien2AnQuery, "isTrung", Boolean.TRUE, "sotien");
                RealmQuery xien3AnQuery = xien3Records.where();
                xien3AnQuery.j("isDaChot", Boolean.TRUE);
                double xien3An = RealmUtils.sumWhere(xien3AnQuery, "isTrung", Boolean.TRUE, "sotien");
                RealmQuery xien4AnQuery = xien4Records.where();
                xien4AnQuery.j("isDaChot", Boolean.TRUE);
                double xien4An = RealmUtils.sumWhere(xien4AnQuery, "isTrung", Boolean.TRUE, "sotien");
                // The xien An parts are doubles and are combined the same way as the Nhan parts.
                thongKe.setSoXienAn(xien2An + xien3An + xien4An);
                thongKe.setSoXien2An(xien2An);
                thongKe.setSoXien3An(xien3An);
                thongKe.setSoXien4An(xien4An);
                RealmQuery deDauDbAnQuery = deDauDbRecords.where();
                deDauDbAnQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setDeDauDbAn(RealmUtils.sumWhere(deDauDbAnQuery, "isTrung", Boolean.TRUE, "sotien"));
                RealmQuery loGiaiNhatAnQuery = loGiaiNhatRecords.where();
                loGiaiNhatAnQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setLoGiaiNhatAn(RealmUtils.sumWhere(loGiaiNhatAnQuery, "isTrung", Boolean.TRUE, "sotien"));
                RealmQuery deDauGNAnQuery = deDauGNRecords.where();
                deDauGNAnQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setDeDauGNAn(RealmUtils.sumWhere(deDauGNAnQuery, "isTrung", Boolean.TRUE, "sotien"));

                // Tong values read tienTrung from each group's query on isDaChot; the xien groups
                // use RealmUtils.filteredSum with the same field names instead of a separate
                // query.
                RealmQuery deTongQuery = deRecords.where();
                deTongQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setSoDeTong(deTongQuery.I("tienTrung").doubleValue());
                RealmQuery deDauDbTongQuery = deDauDbRecords.where();
                deDauDbTongQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setDeDauDbTong(deDauDbTongQuery.I("tienTrung").doubleValue());
                RealmQuery loTongQuery = loRecords.where();
                loTongQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setSoLoTong(loTongQuery.I("tienTrung").doubleValue());
                RealmQuery loGiaiNhatTongQuery = loGiaiNhatRecords.where();
                loGiaiNhatTongQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setLoGiaiNhatTong(loGiaiNhatTongQuery.I("tienTrung").doubleValue());
                RealmQuery baCangTongQuery = baCangRecords.where();
                baCangTongQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setBaCangTong(baCangTongQuery.I("tienTrung").doubleValue());
                RealmQuery deDauGNTongQuery = deDauGNRecords.where();
                deDauGNTongQuery.j("isDaChot", Boolean.TRUE);
                thongKe.setDeDauGNTong(deDauGNTongQuery.I("tienTrung").doubleValue());
                double xien2Tong = RealmUtils.filteredSum(xien2Records.where(), "isDaChot", Boolean.TRUE, "tienTrung");
                double xien3Tong = RealmUtils.filteredSum(xien3Records.where(), "isDaChot", Boolean.TRUE, "tienTrung");
                double xien4Tong = RealmUtils.filteredSum(xien4Records.where(), "isDaChot", Boolean.TRUE, "tienTrung");
                thongKe.setSoXienTong(xien2Tong + xien3Tong + xien4Tong);
                thongKe.setSoXien2Tong(xien2Tong);
                thongKe.setSoXien3Tong(xien3Tong);
                thongKe.setSoXien4Tong(xien4Tong);
                // This flag is what the guards read through results.get(0): afterwards this button
                // refuses to run again, luuDuLieu opens the save dialog and taiLai refuses to
                // reload.
                thongKe.setDaTinh(true);
                target.results.add(thongKe);
              }
              // The adapter receives the list whether it holds the new row or nothing.
              target.adapter.setItems(target.results);
            } else {
              // Results are not available yet: ask the service to fetch them
              Intent intent = new Intent(target.context, KetQuaService.class);
              intent.putExtra("get_auto", false);
              KetQuaService.foregroundHelper.start(target.context, intent);
              Calendar now = Calendar.getInstance();
              int hour = now.get(Calendar.HOUR_OF_DAY);
              int minute = now.get(Calendar.MINUTE);
              // The dates are compared as slash-formatted strings, so only the day of selectedDate
              // matters, not its time.
              if (DateUtilsKt.formatDateSlash(target.selectedDate).equals(DateUtilsKt.formatDateSlash(now.getTimeInMillis()))) {
                // True from 18:32 onward: at 18:31 the minute check fails and the second message
                // is shown, while at 18:32 or 19:05 the first one is.
                if (hour >= 18 && (hour != 18 || minute >= 32)) {
                  Toast.makeText(target.context, "\u0110ang l\u1ea5y k\u1ebft qu\u1ea3!", Toast.LENGTH_LONG).show();
                } else {
                  Toast.makeText(target.context, "Ch\u01b0a c\u00f3 k\u1ebft qu\u1ea3 ng\u00e0y h\u00f4m nay!",
                      Toast.LENGTH_LONG).show();
                }
              } else {
                // For any other date the same message as after 18:32 on the current day is shown.
                Toast.makeText(target.context, "\u0110ang l\u1ea5y k\u1ebft qu\u1ea3!", Toast.LENGTH_LONG).show();
              }
            }
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.luuDuLieu, "method 'onClickLuu'");
    luuDuLieuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        // Saving uses the same customer and empty-list checks as calculating but requires the
        // first row to be computed already; only then is target.nameDialog shown.
        if (target.selectedContact == null) {
          Toast.makeText(target.context, "Ch\u01b0a ch\u1ecdn kh\u00e1ch", Toast.LENGTH_LONG).show();
        } else if (target.results.size() == 0) {
          Toast.makeText(target.context, "Kh\u00f4ng c\u00f3 d\u1eef li\u1ec7u!", Toast.LENGTH_LONG).show();
        } else if (!target.results.get(0).isDaTinh()) {
          Toast.makeText(target.context, "Ch\u01b0a t\u00ednh k\u1ebft qu\u1ea3!", Toast.LENGTH_LONG).show();
        } else {
          target.nameDialog.show();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.xemLai, "method 'onClickXemLai'");
    xemLaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        // Only the customer is checked here; the contact's id and name go to the activity under
        // arg_contact_id and arg_contact_name.
        if (target.selectedContact == null) {
          Toast.makeText(target.context, "Ch\u01b0a ch\u1ecdn kh\u00e1ch", Toast.LENGTH_LONG).show();
        } else {
          Intent intent = new Intent(target.context, XemChiTietKeToanActivity.class);
          intent.putExtra("arg_contact_id", target.selectedContact.getId());
          intent.putExtra("arg_contact_name", target.selectedContact.getName());
          target.startActivity(intent);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.taiLai, "method 'onClickTaiLai'");
    taiLaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        // Reloading is refused while a computed row is shown, so computeResults never replaces a
        // computed table.
        if (target.selectedContact == null) {
          Toast.makeText(target.context, "Ch\u01b0a ch\u1ecdn kh\u00e1ch", Toast.LENGTH_LONG).show();
        } else if (target.results.size() > 0 && target.results.get(0).isDaTinh()) {
          Toast.makeText(target.context, "Ch\u01b0a l\u01b0u l\u1ea1i k\u1ebft qu\u1ea3 t\u00ednh", Toast.LENGTH_LONG).show();
        } else if (target.results.size() == 0 || !target.results.get(0).isDaTinh()) {
          target.computeResults();
          target.adapter.setItems(target.results);
        }
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of touching views that were
    // already released.
    KetoanOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvList = null;
    target.mSpinerChonKhach = null;

    // Listeners are removed before the view references are dropped, since each listener holds the
    // fragment as target.
    tinhToanView.setOnClickListener(null);
    tinhToanView = null;
    luuDuLieuView.setOnClickListener(null);
    luuDuLieuView = null;
    xemLaiView.setOnClickListener(null);
    xemLaiView = null;
    taiLaiView.setOnClickListener(null);
    taiLaiView = null;
  }
}
