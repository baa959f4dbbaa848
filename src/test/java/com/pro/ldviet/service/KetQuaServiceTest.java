/*
 * Runs KetQuaService for a chosen day against a StandInServer whose data folder is a temporary
 * folder. Each test writes results.txt there, and down.txt when a page must fail. calculate starts
 * the service the way the screens do, runs its work synchronously and records the receiver's
 * callbacks in outcome. It then returns the KetQua stored for that day, and deBet and stored let
 * tests place a bet before the run and re-read it afterwards.
 */
package com.pro.ldviet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.LotoDatabase;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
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

import standin.StandInServer;
import unnamed.RealmInstance;

/** KetQuaService fetches a day from the results stand-in, stores it and settles the day's bets. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KetQuaServiceTest {
    /**
     * 27 space-separated values, matching the 27 prizes the tests expect to be stored.
     */
    public static final String DRAW = "82238 76414 08108 75642 76748 51993 06499 28977 06105 72963 2181 4744 6867 2363"
            + " 8858 1929 9353 5054 9179 2961 105 595 584 81 24 47 12";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();
    /**
     * Receiver callbacks in the order they arrived; the list is shared by both calculate calls in
     * the first test.
     */
    final List<String> outcome = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = new StandInServer(0, data.getRoot().toPath());
        System.setProperty("ldviet.server", server.url());
    }

    @After
    public void stopServer() {
        server.close();
        System.clearProperty("ldviet.server");
    }

    /** Starts the service for the day as the screens do and returns the stored KetQua. */
    KetQua calculate(String day) {
        // Built on the main looper's handler, so its callbacks are posted there and run at the
        // idle below.
        TinhKetQuaReceiver receiver = new TinhKetQuaReceiver(new Handler(Looper.getMainLooper()));
        receiver.listener = new TinhKetQuaReceiver.ResultListener() {
            @Override public void onCompleted() { outcome.add("completed"); }
            @Override public void onCancelled() { outcome.add("cancelled"); }
        };
        Intent intent = new Intent(app, KetQuaService.class);
        intent.putExtra("get_auto", false);
        // Evening of the day in the system zone, in epoch milliseconds: "2024-05-02" becomes 19:00
        // on 2 May in local time.
        intent.putExtra("time_get", LocalDate.parse(day).atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        intent.putExtra("chuDongTinh", true);
        intent.putExtra("arg_receiver", receiver);
        // The start is only queued here; the next two lines fetch it and run onHandleIntent on
        // this thread, so the work has finished before the query.
        KetQuaService.foregroundHelper.start(app, intent);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(KetQuaService.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
        String[] ymd = day.split("-");
        // The date key is in dd/MM/yyyy form: "2024-05-02" becomes "02/05/2024". The result is
        // null when nothing was stored for that day.
        return realm.where(KetQua.class).equalTo("date", ymd[2] + "/" + ymd[1] + "/" + ymd[0]).findFirst();
    }

    /**
     * A bet of kieuchoi 1 and amount 10 on one number, committed in its own transaction before the
     * service runs.
     */
    LotoDatabase deBet(String ngayGhi, String number) {
        LotoDatabase bet = new LotoDatabase();
        bet.setId(UUID.randomUUID().toString());
        bet.setNgayGhi(ngayGhi);
        bet.setKieuchoi(1);
        bet.setGhiso(number);
        bet.setSotien(10);
        realm.beginTransaction();
        realm.copyToRealm(bet);
        realm.commitTransaction();
        return bet;
    }

    LotoDatabase stored(LotoDatabase bet) {
        // Re-reads the bet by id, so the values the service wrote are seen.
        return realm.where(LotoDatabase.class).equalTo("id", bet.getId()).findFirst();
    }

    @Test
    public void fetchesTheDayStoresItsPrizesAndSettlesTheBets() throws IOException {
        // One line per day: the ISO date, then the day's values.
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), "2024-05-02 " + DRAW + "\n");
        LotoDatabase won = deBet("02/05/2024", "38");
        LotoDatabase lost = deBet("02/05/2024", "99");

        KetQua ketQua = calculate("2024-05-02");

        assertEquals(List.of("completed"), outcome);
        assertEquals(27, ketQua.getListKeQua().size());
        assertEquals("82238", ketQua.getListKeQua().get(0).getKetqua());
        assertEquals("08", ketQua.getListKeQua().get(2).getKetqua());
        // The winning bet must be settled with a positive tienTrung, and the losing bet with a
        // negative one.
        assertTrue(stored(won).isTrung() && stored(won).isDaChot() && stored(won).getTienTrung() > 0);
        assertTrue(!stored(lost).isTrung() && stored(lost).isDaChot() && stored(lost).getTienTrung() < 0);

        // a day stored complete is settled again without asking either site
        Files.writeString(data.getRoot().toPath().resolve("down.txt"),
                "/xo-so-mien-bac\n/xsmb-sxmb-xstd-xshn-kqxsmb-ket-qua-xo-so-mien-bac.html\n");
        // A second settlement of the same day must leave the win unchanged rather than count it
        // twice.
        double tienTrung = stored(won).getTienTrung();
        calculate("2024-05-02");
        assertEquals(List.of("completed", "completed"), outcome);
        assertEquals(tienTrung, stored(won).getTienTrung(), 0);
    }

    @Test
    public void whenTheFirstSiteIsDownTheSecondIsUsed() throws IOException {
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), "2024-05-05 " + DRAW + "\n2024-05-06 " + DRAW + "\n");
        // Only the first site's path fails, so the second site must supply the day.
        Files.writeString(data.getRoot().toPath().resolve("down.txt"), "/xo-so-mien-bac\n");

        KetQua ketQua = calculate("2024-05-06");

        assertEquals(List.of("completed"), outcome);
        assertEquals(27, ketQua.getListKeQua().size());
        // Index 26 is the last of the 27 values.
        assertEquals("12", ketQua.getListKeQua().get(26).getKetqua());
        // xoso.me lists every day, so the day before is stored too
        assertEquals(27, realm.where(KetQua.class).equalTo("date", "05/05/2024").findFirst().getListKeQua().size());
    }

    @Test
    public void aDayEarlierThanTheFirstSitesPageIsSettledOnTheFirstTap() throws IOException {
        Files.writeString(data.getRoot().toPath().resolve("results.txt"), "2024-05-07 " + DRAW + "\n2024-05-08 " + DRAW + "\n");
        LotoDatabase won = deBet("07/05/2024", "38");

        // ketqua1.net shows 08/05: the day asked for comes from xoso.me
        assertEquals(27, calculate("2024-05-07").getListKeQua().size());
        assertEquals(List.of("completed"), outcome);
        assertTrue(stored(won).isTrung() && stored(won).isDaChot());
    }

    @Test
    public void aPageWithMissingPrizesIsNotStoredAndTheCalculationFails() throws IOException {
        // The values are cut just before " 8858", which leaves 14 of the 27.
        Files.writeString(data.getRoot().toPath().resolve("results.txt"),
                "2024-05-04 " + DRAW.substring(0, DRAW.indexOf(" 8858")) + "\n");

        // No KetQua is stored for the day, and the receiver is told the run was cancelled.
        assertNull(calculate("2024-05-04"));
        assertEquals(List.of("cancelled"), outcome);
    }
}
