package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.R;
import com.pro.ldviet.ShadowRetrofitPlatform;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoOne789Temp;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;
import com.pro.ldviet.service.SyncDataServiceOne789;
import com.pro.ldviet.ui.fragment.LoLiveFragment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.BetParser;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.SmsSender;
import unnamed.SyncTask;

/**
 * Lô live against the One789 stand-in: the day's lô with the live prices (the stored token refused,
 * so the screen signs in again), refreshed by the timer's task; the export stops at the VIP gate
 * and, behind it, is played and booked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class LoLiveFragmentTest {
    /**
     * Every table clear() empties, both before setup's transaction and after the test, so each run
     * starts and ends with these tables empty.
     */
    static final Class<?>[] TABLES = {ContactLoto.class, LotoDatabase.class, LdChuyenDi.class, LotoOne789Temp.class,
            Viet88Account.class, Viet88ChuyenByDate.class, Message.class, Conversation.class, UserConfig.class};
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    Path odds;
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() throws Exception {
        Path dir = data.getRoot().toPath();
        Files.writeString(dir.resolve("accounts.txt"), "demo demo123 500000000\n");
        // Files.writeString returns the path, kept in odds so the refresh step can overwrite this
        // line with new prices.
        odds = Files.writeString(dir.resolve("odds.txt"), "0 20 21700 1000 24:00 27=250\n");
        server = new StandInServer(0, dir);
        System.setProperty("ldviet.server", server.url());
        // The realtime handshakes made against this URL are counted later to show a refresh reuses
        // the socket.
        System.setProperty("ldviet.realtime", server.realtimeUrl());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        clear();
        // Runs after clear(), so the settings row SmsSender.runTransaction writes is the only row
        // in these tables when the test begins.
        realm.executeTransaction(r -> SmsSender.runTransaction(app, r));
    }

    @After
    public void stop() {
        // connection and realtimeRunning are static and outlive this test instance, so they are
        // closed and reset here; otherwise the next test would start with a socket to a server
        // closed on the following lines.
        if (SyncDataServiceOne789.connection != null) SyncDataServiceOne789.connection.close();
        SyncDataServiceOne789.connection = null;
        SyncDataServiceOne789.realtimeRunning = false;
        server.close();
        clear();
        System.clearProperty("ldviet.server");
        System.clearProperty("ldviet.realtime");
    }

    void clear() {
        realm.beginTransaction();
        for (Class<?> table : TABLES) realm.delete(table);
        realm.commitTransaction();
    }

    ContactLoto contact(String name) {
        ContactLoto contact = new ContactLoto();
        contact.setId(UUID.randomUUID().toString());
        contact.setName(name);
        contact.setPhone("+84912000001");
        realm.beginTransaction();
        // copyToRealmOrUpdate returns the managed copy, so later reads such as getPhone come from
        // the store.
        ContactLoto stored = realm.copyToRealmOrUpdate(contact);
        realm.commitTransaction();
        return stored;
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 100 ms each round (about 10 s in
     * all); the final assert fails the test if the condition still does not hold.
     */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void liveLoPricesAreShownRefreshedAndTheExportIsPlayedBehindTheVipGate() throws Exception {
        ContactLoto khach = contact("Khach A");
        String body = "lo 27,12 x10d";
        Message message = SmsSender.saveMessage(app, -1, khach.getPhone(), body, System.currentTimeMillis(), false, 0);
        // Records the bets of the saved message for the customer, so the screen has lô 27 and 12
        // at 10 each to show.
        LotoSettlement.settleLotoBets(app, khach, khach.getPhone(), body, 0, null, 0, false, 0, message.getId(), false);
        Viet88Account account = Viet88AddAccountActivityTest.addAccount();
        realm.beginTransaction();
        account.setToken("expired");
        realm.commitTransaction();

        LoLiveFragment screen = ForwardingAndSettingsTest.open(14);
        // The transfer button turning enabled is the point at which the prices have loaded and can
        // be read.
        waitFor(() -> screen.btnTransferV88.isEnabled());
        assertEquals(21950, screen.viewers.stream().filter(v -> v.getGhiSo().equals("27")).findFirst().get().getGia());
        assertEquals(21700, screen.viewers.stream().filter(v -> v.getGhiSo().equals("12")).findFirst().get().getGia());
        assertTrue(!"expired".equals(realm.where(Viet88Account.class).findFirst().getToken()));
        assertEquals("10", ((TextView) screen.rvLdList.getChildAt(0).findViewById(R.id.tvTon)).getText().toString());

        // a refresh while the realtime socket is receiving keeps it, so each play's answer comes once
        waitFor(() -> app.getSharedPreferences("sp_loto", 0).getLong("sp_time_web_socket", 0) > 0);
        // Counted only once the socket time is stored, so any handshake a refresh adds would raise
        // this number.
        long handshakes = server.requests.stream().filter(r -> r.path().equals("/auth/realtime")).count();
        Files.writeString(odds, "0 20 22000 1000 24:00 27=250\n");
        // Runs the timer's task synchronously instead of waiting for the timer.
        new SyncTask(screen).run();
        waitFor(() -> screen.viewers.get(0).getGia() >= 22000);
        assertEquals(handshakes, server.requests.stream().filter(r -> r.path().equals("/auth/realtime")).count());

        // no licence: the export is hidden and refused
        assertEquals(View.GONE, screen.btnTransferV88.getVisibility());
        // Called directly because the button is hidden; the refusal toast is the only effect
        // checked.
        screen.OnClickTransfer(screen.btnTransferV88);
        assertEquals("Bạn cần nâng cấp lên Vip để sử dụng tính năng này!", ShadowToast.getTextOfLatestToast());
        // behind the gate: what the transfer dialog's "Gửi" runs
        screen.syncLoto(false, BetParser.parseBets("lo 27 x10d", 0L).lotos);
        waitFor(() -> "Đẩy lên thành công.".equals(ShadowToast.getTextOfLatestToast()));
        // A played export marks the bet's amount as transferred and books one LdChuyenDi with the
        // customer's 10.
        assertEquals(10, realm.where(LotoDatabase.class).equalTo("ghiso", "27").findFirst().getChuyenV88());
        LdChuyenDi booked = realm.where(LdChuyenDi.class).findFirst();
        assertEquals(10, booked.getSoTienTuKhach());
        JsonNode item = new ObjectMapper().readTree(server.requests.stream()
                .filter(r -> r.path().equals("/game-play/player/play")).findFirst().get().body()).path("Tickets").get(0).path("Items").get(0);
        assertEquals(22250, item.path("Price").asLong());
        assertEquals(10, item.path("Point").asLong());
    }
}
