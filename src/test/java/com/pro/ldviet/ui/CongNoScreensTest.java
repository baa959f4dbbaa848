/*
 * Exercises the debt screens end to end with Robolectric. Bets are stored for a customer, and the
 * results service settles the day against draw results that a local server reads from a temporary
 * folder. The list, per-customer and per-day debt screens are then built from the intents each one
 * starts. The server's address reaches the app through the ldviet.server system property, which is
 * cleared after each test. A payment entered on the per-day screen must lower what remains on
 * every screen and become the next day's old debt.
 */
package com.pro.ldviet.ui;

import static com.pro.ldviet.service.KetQuaServiceTest.DRAW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.service.TinhKetQuaReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import unnamed.RealmInstance;

/**
 * The debt screens, opened directly (the drawer drops "Công nợ" while the licence is refused): a settled day
 * shows the customer's debt, and a payment entered in "Thanh toán cho khách" is stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CongNoScreensTest {
    /**
     * Holds results.txt for the server; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Serves the results file; its url() is handed to the app through the ldviet.server property.
     */
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() throws IOException {
        // Two days of results, one line each: the day, then DRAW from the results service test.
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), "2024-06-03 " + DRAW + "\n2024-06-04 " + DRAW + "\n");
        server = new StandInServer(0, data.getRoot().toPath());
        System.setProperty("ldviet.server", server.url());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        idle(); // lets ButterKnife's click debounce re-enable clicks for the next test
        server.close();
        System.clearProperty("ldviet.server");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Stores one bet of kind kieuchoi on a number with its amount and its day, the day written
     * with slashes as the app stores it.
     */
    LotoDatabase bet(ContactLoto customer, int kieuchoi, String number, int amount, String day) {
        LotoDatabase bet = new LotoDatabase();
        bet.setId(UUID.randomUUID().toString());
        bet.setCustomerId(customer.getId());
        bet.setNgayGhi(day);
        bet.setKieuchoi(kieuchoi);
        bet.setGhiso(number);
        bet.setSotien(amount);
        realm.beginTransaction();
        realm.copyToRealm(bet);
        realm.commitTransaction();
        return bet;
    }

    /** Settles the day by the results service, started as the screens start it. */
    void settle(String day) {
        // time_get is 19:00 local time on the given day in epoch milliseconds, so the service
        // settles that day.
        Intent intent = new Intent(app, KetQuaService.class);
        intent.putExtra("get_auto", false);
        intent.putExtra("time_get", LocalDate.parse(day).atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        intent.putExtra("chuDongTinh", true);
        // A result receiver on the main looper, as the screens pass one.
        intent.putExtra("arg_receiver", new TinhKetQuaReceiver(new Handler(Looper.getMainLooper())));
        // Robolectric only records the start; the recorded intent is taken back and its work run
        // directly on the test thread, so the day is settled before settle() returns.
        KetQuaService.foregroundHelper.start(app, intent);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(KetQuaService.class, started).create().get().onHandleIntent(started);
    }

    @Test
    public void aSettledDayShowsTheDebtAndAPaymentLowersWhatRemains() {
        ContactLoto customer = new ContactLoto();
        customer.setId(UUID.randomUUID().toString());
        customer.setName("Anh Ba");
        customer.setPhone("0912345678");
        // These rates decide the settled amounts; the expected debt below is worked from hesode
        // 0.8 and hesolo 21.7.
        customer.setThuongde(70);
        customer.setHesode(0.8);
        customer.setHesolo(21.7);
        realm.beginTransaction();
        realm.copyToRealm(customer);
        realm.commitTransaction();
        // Two đề bets on 00 (kind 1) of 100 and 50, and one lô bet on 00 (kind 4) of 10, all on
        // the first result day.
        bet(customer, 1, "00", 100, "03/06/2024");
        bet(customer, 1, "00", 50, "03/06/2024");
        bet(customer, 4, "00", 10, "03/06/2024");
        settle("2024-06-03");

        // The date picker counts months from 0, so month 5 here is the sixth month, the settled
        // day's month.
        QuanLyCongNoActivity list = Robolectric.buildActivity(QuanLyCongNoActivity.class).setup().get();
        list.onDateSet(list.datePickerDialog, 2024, 5, 3);
        // recalculating needs the licence, which the stand-in refuses: nothing is started
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_tinh_lai));
        assertNull(shadowOf(app).getNextStartedService());
        idle();
        // Row 0 is the only customer with a debt that day.
        View row = list.mRcvList.getChildAt(0);
        assertEquals("Anh Ba", text(row, R.id.tv_name));
        // đề 00 (150 at 0.8) and lô 00 (10 at 21.7) both lost: the customer owes 337,000
        assertEquals("-337,000", text(row, R.id.newDebt));
        row.findViewById(R.id.ln_name).performClick();
        // Built from the intent the row click started, so the customer's extras reach the detail
        // screen.
        CongnoDetailActivity detail = Robolectric.buildActivity(CongnoDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Công nợ của Anh Ba", detail.getTitle().toString());
        detail.mRcvList.getChildAt(0).findViewById(R.id.ln_detail).performClick();
        CongnoDetailByDateActivity day = Robolectric.buildActivity(CongnoDetailByDateActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // With no old debt and no payment yet, the new debt and what remains are both -337,000.
        assertEquals("Nợ mới: -337,000", day.tvNewDebt.getText().toString());
        assertEquals("Còn lại: -337,000", day.tvConLai.getText().toString());
        // the day's bets, one row per number and kind: the two "đề 00" are merged, "lô 00" stays apart
        idle();
        // Two rows, because 100 + 50 on đề 00 are merged into one 150 row.
        assertEquals(2, day.mRcvList.getChildCount());
        assertEquals("Đề 00", text(day.mRcvList.getChildAt(0), R.id.tv_so_ghi));
        assertEquals("150", text(day.mRcvList.getChildAt(0), R.id.so_tien));
        assertEquals("Lô 00", text(day.mRcvList.getChildAt(1), R.id.tv_so_ghi));

        // an amount typed and cleared marks the field, and "Cập nhật" then stores nothing
        day.findViewById(R.id.btThanhToan).performClick();
        // The dialog is kept in a variable so its positive button can be pressed again on the
        // second try.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        day.amountInput.setText("30000");
        day.amountInput.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Chưa nhập số tiền", day.amountInput.getError().toString());
        LdCongNo stored = realm.where(LdCongNo.class).equalTo("idContactLoto", customer.getId()).findFirst();
        // The customer's debt row; its payment is still 0 after the refused update.
        assertEquals(0, stored.getThanhToanKhach(), 0);

        // Idling lets the click debounce re-enable the button before it is clicked again.
        idle();
        day.findViewById(R.id.btThanhToan).performClick();
        day.amountInput.setText("30000");
        // 30000 is typed in đồng and stored as 30, in thousands like the other debt amounts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(30, stored.getThanhToanKhach(), 0);
        assertEquals("Đã thanh toán: 30,000", day.tvHavePay.getText().toString());
        // what remains is old + new - paid on every debt screen, the debt the next day carries
        assertEquals("Còn lại: -367,000", day.tvConLai.getText().toString());
        // Idling lets the detail and list screens refresh; both must show the same remaining
        // amount, 0 + (-337) - 30 = -367.
        idle();
        assertEquals("-367,000", text(detail.mRcvList.getChildAt(0), R.id.tvConLai));
        assertEquals("-367,000", text(list.mRcvList.getChildAt(0), R.id.totalDebt));
        // A bet on the next day, so settling it creates that day's debt row.
        bet(customer, 1, "00", 10, "04/06/2024");
        settle("2024-06-04");
        // The next day's old debt carries the previous day's remaining -367.
        assertEquals(-367, realm.where(LdCongNo.class).equalTo("idContactLoto", customer.getId())
                .equalTo("timeDate", "04/06/2024").findFirst().getOldDebt(), 1e-9);
    }
}
