package com.pro.ldviet.ui;

import static com.pro.ldviet.service.KetQuaServiceTest.DRAW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.ldviet.R;
import com.pro.ldviet.ShadowRetrofitPlatform;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.ui.fragment.KetQuaLiveFragment;
import com.pro.ldviet.ui.fragment.ThongkeKetQuaFragment;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.DateUtilsKt;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * From the launcher's drawer: the day's statistics per customer (sending a
 * customer's result by SMS), the customer's day in detail down to its bets, the results page, and
 * the live results marking the numbers drawn so far. Results come from the stand-in server.
 * "Calculate" is behind the licence gate, so the tests run what the gate guards (requestCalculation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class StatisticsScreensTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();
    ActivityController<DrawerBaseActivity> host;

    @Before
    public void start() throws IOException {
        server = new StandInServer(0, data.getRoot().toPath());
        System.setProperty("ldviet.server", server.url());
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty("ldviet.server");
        // the launcher's settings row (SmsSender.runTransaction) would outlive the test in the store,
        // and so would the texts, kept by the threads of the phone's SMS store, which each test starts afresh
        realm.executeTransaction(r -> {
            for (Class<?> table : new Class<?>[]{UserConfig.class, Conversation.class, Message.class, LotoDatabase.class}) r.delete(table);
        });
        realm.close();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A customer whose bet text came in by SMS on the given day. */
    void customerWithBets(String name, String phone, String text, long day) {
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName(name);
        customer.setPhone(phone);
        customer.setHesode(0.72);
        customer.setThuongde(70);
        customer.setHesolo(21.7);
        customer.setThuonglo(80);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
        // the text as SmsReceiver keeps it, then what follows the licence check for a bet message
        Message message = SmsSender.saveMessage(app, 1, phone, text, day, false, 0);
        LotoSettlement.settleLotoBets(app, customer, phone, text, 0, null, 0, true, day, message.getId(), false);
    }

    /** The launcher with its drawer, as the app starts (the user has allowed its permissions). */
    DrawerBaseActivity launch() {
        host = Robolectric.buildActivity(DrawerBaseActivity.class).setup();
        return host.get();
    }

    /** Picks the drawer item; the screen it shows in the fragment container. */
    static Fragment pick(DrawerBaseActivity main, long item) {
        main.drawerManager.setSelection(item, true);
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The next screen of this app the activity started (the notification settings it opens are passed over). */
    static Intent started(android.app.Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null && intent.getComponent() == null) { }
        return intent;
    }

    /** The statistics screen (drawer item 7) of a day picked in the launcher's date picker. */
    ThongkeKetQuaFragment statistics(LocalDate day) {
        DrawerBaseActivity main = launch();
        main.onDateSet(null, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        return (ThongkeKetQuaFragment) pick(main, 7);
    }

    /** The calculation behind the licence gate: KetQuaService fetches and settles the day. */
    void calculate(ThongkeKetQuaFragment screen) {
        screen.requestCalculation();
        Intent started;
        do started = shadowOf(app).getNextStartedService(); // the launcher's own services come first
        while (!started.getComponent().getClassName().equals(KetQuaService.class.getName()));
        Robolectric.buildService(KetQuaService.class, started).create().get().onHandleIntent(started);
        idle();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theDaysStatisticsShowEachCustomerAndSendTheirResult() throws IOException {
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), "2024-06-10 " + DRAW + "\n");
        long day = LocalDate.parse("2024-06-10").atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        customerWithBets("Chi Tu", "+84912000701", "de 38 x10n lo 63 x5d", day);

        ThongkeKetQuaFragment screen = statistics(LocalDate.parse("2024-06-10"));
        View row = row(screen.mRcvList, 0);
        assertEquals("Chi Tu", text(row, R.id.tv_name));

        // before the day's results are in, sending has nothing to send
        ((Spinner) row.findViewById(R.id.spinner)).setSelection(1);
        idle();
        assertEquals("Chưa tính Kết quả!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(Message.class).equalTo("address", "+84912000701").equalTo("boxId", 4).count());

        calculate(screen);
        assertTrue(ShadowToast.showedToast("Tính xong!"));

        row = row(screen.mRcvList, 0);
        String shown = text(row, R.id.deNhan) + " " + text(row, R.id.deAn) + " " + text(row, R.id.deTong) + " | "
                + text(row, R.id.loNhan) + " " + text(row, R.id.loAn) + " " + text(row, R.id.loTong) + " | " + text(row, R.id.total);
        assertEquals("10 10 692,800 | 5 10 691,500 | 1,384,300", shown);

        ((Spinner) row.findViewById(R.id.spinner)).setSelection(1);
        idle();
        Message sent = realm.where(Message.class).equalTo("address", "+84912000701").equalTo("boxId", 4).findFirst();
        ShadowSmsManager.TextMultipartParams params = shadowOf(SmsManager.getSmsManagerForSubscriptionId(sent.getSubId()))
                .getLastSentMultipartTextMessageParams();
        assertEquals("+84912000701", params.getDestinationAddress());
        assertEquals("KQ (10/06/2024)- Chi Tu\nĐề: 10/10\nLô: 5/10\nTổng: +1,384.3", String.join("", params.getParts()));
    }

    @Test
    public void aCustomersDayInDetailListsItsBets() {
        customerWithBets("Anh Nam", "+84912000702", "de 38 x10n lo 63 x5d de 38 x5n", System.currentTimeMillis());
        ThongkeKetQuaFragment screen = statistics(LocalDate.now());
        int position = 0;
        while (!screen.results.get(position).getNameKhach().equals("Anh Nam")) position++;
        row(screen.mRcvList, position).findViewById(R.id.root).performClick();

        ViewThongKeByDayUserActivity day = Robolectric.buildActivity(ViewThongKeByDayUserActivity.class,
                started(screen.getActivity())).setup().get();
        assertEquals("Thống kê Anh Nam", day.getTitle().toString());
        assertEquals("15 5", day.deNhan.getText() + " " + day.loNhan.getText());

        shadowOf(day).clickMenuItem(R.id.action_view);
        LotoByDateContactActivity bets = Robolectric.buildActivity(LotoByDateContactActivity.class,
                started(day)).setup().get();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < bets.mRcvList.getAdapter().getItemCount(); i++) {
            View betRow = row(bets.mRcvList, i);
            rows.add(text(betRow, R.id.tv_so_ghi) + " " + text(betRow, R.id.so_tien));
        }
        assertEquals(List.of("Đề 38 15", "Lô 63 5"), rows);

        shadowOf(day).clickMenuItem(R.id.action_chot);
        XemKqTheoTinActivity chot = Robolectric.buildActivity(XemKqTheoTinActivity.class, started(day)).setup().get();
        assertEquals("Tin 1:\nTin gửi:\nde 38 x10n lo 63 x5d de 38 x5n\n---\nKết quả:\nĐề: 15(0)\nLô: 5(0)\n---------------------\n",
                chot.mTvContent.getText().toString());
    }

    /** Item 13 from 18:14 on (its only check, the clock's, stays out of the test): the drawer's transaction. */
    static KetQuaLiveFragment live(DrawerBaseActivity main) {
        KetQuaLiveFragment screen = new KetQuaLiveFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen, "").commitNow();
        idle();
        return screen;
    }

    /** The Lô rows of the live screen: each number as shown, and whether it is marked as drawn. */
    static List<String> loRows(KetQuaLiveFragment screen) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < screen.adapter.getItemCount(); i++) {
            TextView number = row(screen.rcvList, i).findViewById(R.id.tvSoGhi);
            Spanned shown = (Spanned) number.getText();
            boolean marked = shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length > 0;
            if (shown.toString().matches("(63|45).*")) rows.add(shown + (marked ? " drawn" : ""));
        }
        return rows;
    }

    @Test
    public void theLiveScreenMarksTheNumbersDrawnSoFar() throws Exception {
        String today = LocalDate.now().toString();
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), today + " " + DRAW + "\n");
        customerWithBets("Co Sau", "+84912000703", "lo 45 x5d lo 63 x5d", System.currentTimeMillis());
        // no result stored for today yet (other tests share the store)
        realm.executeTransaction(r -> r.where(KetQua.class).equalTo("date", DateUtilsKt.formatDateSlash(System.currentTimeMillis()))
                .findAll().deleteAllFromRealm());

        KetQuaLiveFragment screen = live(launch());
        screen.rdgChon.check(R.id.rdbLo);
        for (int i = 0; i < 100 && screen.seenKeys.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(List.of("63 x 2 drawn", "45"), loRows(screen));

        // once the day's result is stored the screen takes it from there, without polling
        host.destroy();
        calculate(statistics(LocalDate.now()));
        long polls = server.requests.stream().filter(r -> r.path().equals("/pre_loads/kq-mb.raw")).count();
        screen = live(host.get());
        screen.rdgChon.check(R.id.rdbLo);
        assertEquals(List.of("63 x 2 drawn", "45"), loRows(screen));
        host.destroy();
        assertEquals(polls, server.requests.stream().filter(r -> r.path().equals("/pre_loads/kq-mb.raw")).count());
    }

    @Test
    public void theLiveScreenAddsUpTheBetsOnADrawnNumber() throws IOException {
        // A drawn number bet on by two customers is one row with the two amounts added up.
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), LocalDate.now() + " " + DRAW + "\n");
        customerWithBets("Co Bay", "+84912000704", "lo 63 x5d", System.currentTimeMillis());
        customerWithBets("Chu Tam", "+84912000705", "lo 63 x3d", System.currentTimeMillis());
        calculate(statistics(LocalDate.now()));

        KetQuaLiveFragment screen = live(host.get());
        screen.rdgChon.check(R.id.rdbLo);
        View row = row(screen.rcvList, 0);
        assertEquals("63 x 2 8", text(row, R.id.tvSoGhi) + " " + text(row, R.id.tvTienGhi));
        host.destroy();
    }

    @Test
    public void theResultsPageShowsTheLatestDraw() {
        DrawerBaseActivity main = launch();
        pick(main, 9);
        KetquaTructuyenActivity page = Robolectric.buildActivity(KetquaTructuyenActivity.class, started(main)).setup().get();
        Calendar drawn = Calendar.getInstance();
        if (drawn.get(Calendar.HOUR_OF_DAY) < 18) drawn.add(Calendar.DATE, -1);
        assertTrue(shadowOf(page.wvContent).getLastLoadData().data.contains(
                "src=\"https://xoso.me/embedded/kq-mienbac?ngay_quay=" + DateUtilsKt.formatDateDashed(drawn.getTimeInMillis()) + "\""));
    }
}
