package com.pro.ldviet.ui;

import static com.pro.ldviet.service.KetQuaServiceTest.DRAW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetToanTheoKhach;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.service.TinhKetQuaReceiver;
import com.pro.ldviet.ui.fragment.KetoanOneFragment;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;

/**
 * The accounting screen, opened directly (the drawer drops "Kế toán" while the licence is refused): a customer's
 * after-18:30 bets are tabled, settled against the stored result by the code behind the refused
 * "Tính" button, saved under a name and listed among the customer's saved tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KetoanOneFragmentTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() throws IOException {
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), "2024-06-04 " + DRAW + "\n");
        server = new StandInServer(0, data.getRoot().toPath());
        System.setProperty("ldviet.server", server.url());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        realm.beginTransaction();
        realm.delete(ContactLoto.class);
        realm.delete(LotoDatabase.class);
        realm.commitTransaction();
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

    LotoDatabase afterHoursDe(ContactLoto customer, String number, int amount) {
        LotoDatabase bet = new LotoDatabase();
        bet.setId(UUID.randomUUID().toString());
        bet.setCustomerId(customer.getId());
        bet.setNgayGhi("04/06/2024");
        bet.setSau18h30(true);
        bet.setKieuchoi(1);
        bet.setGhiso(number);
        bet.setSotien(amount);
        realm.beginTransaction();
        realm.copyToRealm(bet);
        realm.commitTransaction();
        return bet;
    }

    @Test
    public void afterHoursBetsAreTabledSettledAndSavedUnderAName() {
        // the day's result is stored by the results service before the late bets come in
        Intent intent = new Intent(app, KetQuaService.class);
        intent.putExtra("get_auto", false);
        intent.putExtra("time_get", LocalDate.parse("2024-06-04").atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        intent.putExtra("arg_receiver", new TinhKetQuaReceiver(new Handler(Looper.getMainLooper())));
        KetQuaService.foregroundHelper.start(app, intent);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(KetQuaService.class, started).create().get().onHandleIntent(started);
        ContactLoto customer = new ContactLoto();
        customer.setId(UUID.randomUUID().toString());
        customer.setName("Chị Tư");
        customer.setThuongde(70);
        customer.setHesode(0.8);
        realm.beginTransaction();
        realm.copyToRealm(customer);
        realm.commitTransaction();
        LotoDatabase won = afterHoursDe(customer, "38", 10);
        afterHoursDe(customer, "99", 20);

        // the launcher's date picker picks the day and item 10's own code opens the screen
        DrawerBaseActivity host = Robolectric.buildActivity(DrawerBaseActivity.class).setup().get();
        host.onDateSet(null, 2024, 5, 4);
        host.onItemClick(null, -1, new PrimaryDrawerItem().withIdentifier(10L));
        idle();
        KetoanOneFragment fragment = host.accountingFragment;
        assertEquals("Kế toán", host.getTitle().toString());
        // the spinner picks the customer and the table of open bets shows what was taken
        assertEquals("Chị Tư", fragment.selectedContact.getName());
        assertEquals("30", ((TextView) fragment.mRcvList.getChildAt(0).findViewById(R.id.deNhan)).getText().toString());

        // "Tính" with the refused licence does nothing and says nothing
        int toasts = ShadowToast.shownToastCount();
        fragment.rootView.findViewById(R.id.tinhToan).performClick();
        assertFalse(fragment.results.get(0).isDaTinh());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // the code behind it settles the customer's late bets against the stored result
        fragment.extraInfo = UUID.randomUUID().toString();
        LotoSettlement.settleDay(fragment.selectedDate, customer.getId(), fragment.extraInfo);
        LotoDatabase settled = realm.where(LotoDatabase.class).equalTo("id", won.getId()).findFirst();
        assertTrue(settled.isDaChot() && settled.isTrung());
        assertEquals(692, settled.getTienTrung(), 1e-9);
        assertEquals(fragment.extraInfo, settled.getUuIdKeToan());

        // "Lưu" refuses a table not calculated; the name dialog behind it needs a name
        idle();
        fragment.rootView.findViewById(R.id.luuDuLieu).performClick();
        assertEquals("Chưa tính kết quả!", ShadowToast.getTextOfLatestToast());
        fragment.nameDialog.show();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Chưa nhập tên bảng", fragment.nameInput.getError().toString());
        fragment.nameInput.setText("Bảng tối");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        KetToanTheoKhach saved = realm.where(KetToanTheoKhach.class).equalTo("nameKhach", "Bảng tối").findFirst();
        assertEquals("04/06/2024", saved.date);
        assertEquals(30, saved.getSoDeNhan(), 0);

        // "Xem lại" lists the customer's saved tables of the chosen day
        idle();
        while (shadowOf(host).getNextStartedActivity() != null) { } // the launcher's own starts
        fragment.rootView.findViewById(R.id.xemLai).performClick();
        XemChiTietKeToanActivity tables = Robolectric.buildActivity(XemChiTietKeToanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tables.onDateSet(null, 2024, 5, 4);
        assertEquals(1, tables.results.size());
        assertEquals("Bảng tối", tables.results.get(0).getNameKhach());

        // a calculated table's total adds every kind, đề đầu giải nhất included
        ThongKeKetQua row = new ThongKeKetQua();
        row.setSoDeTong(-16);
        row.setDeDauGNTong(7);
        fragment.adapter.setItems(List.of(row));
        idle();
        assertEquals("-9,000", ((TextView) fragment.mRcvList.getChildAt(0).findViewById(R.id.total)).getText().toString());
    }
}
