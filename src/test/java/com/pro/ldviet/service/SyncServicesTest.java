/*
 * Runs SyncDataServiceOne789 and SyncDataService against a StandInServer built on a temporary
 * folder that holds accounts, odds and limits. The tests check both the requests the server
 * recorded and the realm rows each service leaves behind. Services started through their SYNC
 * intent pass through the gate, and the first test shows they send nothing. The other tests build
 * a bare service and call syncAfterLicenceCheck, which skips the gate. One789 plays are answered
 * over a realtime socket held in a static field; the tests open it themselves, close it after each
 * run, and poll the main looper for its effects.
 */
package com.pro.ldviet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pro.ldviet.ShadowRetrofitPlatform;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdChuyenTemp;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoOne789Temp;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.models.Viet88Account;
import com.pro.ldviet.io.models.Viet88ChuyenByDate;
import com.pro.ldviet.ui.Viet88AddAccountActivityTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import standin.StandInServer;
import unnamed.RealmInstance;
import unnamed.SortOrder;

/**
 * The One789 and V88 sync services against the betting-server stand-in: both services start from their SYNC intent and
 * stop at the VIP gate; behind it, a group is played to One789 (confirmed or rejected over the
 * realtime socket) and to V88 (what fits the limits is sent, the rest forwarded by SMS).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SyncServicesTest {
    /**
     * Every table a test writes; clear empties all of them before and after each test so that no
     * rows pass between tests through the shared default realm.
     */
    static final Class<?>[] TABLES = {LotoDatabase.class, LdChuyenDi.class, LdDangChuyenDi.class, LotoOne789Temp.class,
            Viet88Account.class, Viet88ChuyenByDate.class, ContactLoto.class, UserConfig.class, Message.class, LdChuyenTemp.class};
    /**
     * Today's date in the dd/MM/yyyy form the bet rows store, computed once when the class loads,
     * so every bet made here is recorded as today's.
     */
    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() throws Exception {
        Path dir = data.getRoot().toPath();
        // The data files are written before the server is built on the folder.
        Files.writeString(dir.resolve("accounts.txt"), "demo demo123 500000000\nbackup backup123 500000000\n");
        Files.writeString(dir.resolve("odds.txt"), "0 0 720 10000 24:00 00=20\n0 1 21500 1000 24:00 27=250\n");
        Files.writeString(dir.resolve("limits.txt"), "demo 0 1 500 10000\n");
        server = new StandInServer(0, dir);
        // Both URLs are published as system properties and cleared again in stop.
        System.setProperty("ldviet.server", server.url());
        System.setProperty("ldviet.realtime", server.realtimeUrl());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clear();
    }

    @After
    public void stop() {
        // The socket is static and outlives the service, so it is closed and nulled before the
        // server stops; otherwise the next test's wait for an open connection could see this one.
        if (SyncDataServiceOne789.connection != null) SyncDataServiceOne789.connection.close();
        SyncDataServiceOne789.connection = null;
        server.close();
        clear();
        realm.close();
        System.clearProperty("ldviet.server");
        System.clearProperty("ldviet.realtime");
    }

    void clear() {
        realm.beginTransaction();
        for (Class<?> table : TABLES) realm.delete(table);
        realm.commitTransaction();
    }

    @Test
    public void bothServicesStartFromTheirIntentAndStopAtTheVipGate() throws Exception {
        // One pending row for g0 gives the services something they could send.
        pending("g0", "27", 4, 100);
        SyncDataServiceOne789 one789 = Robolectric.buildService(SyncDataServiceOne789.class, syncIntent(SyncDataServiceOne789.class, "g0"))
                .create().startCommand(0, 1).get();
        SyncDataService v88 = Robolectric.buildService(SyncDataService.class, syncIntent(SyncDataService.class, "g0"))
                .create().startCommand(0, 2).get();
        // The services work on their own executors; shutting these down and waiting up to ten
        // seconds lets that work finish before the assertions.
        for (java.util.concurrent.ExecutorService e : List.of(one789.executor, v88.executor)) {
            e.shutdown();
            e.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
        }

        // One such broadcast per service shows that each one ran and then stopped.
        assertEquals(2, shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "broadcast_receive_intent_filter".equals(i.getAction())).count());
        // The pending row is untouched and the server saw no request, so nothing got past the
        // gate.
        assertEquals(1, realm.where(LdDangChuyenDi.class).count());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void aGroupPlayedToOne789IsBookedAndConfirmedOverTheSocket() throws Exception {
        // 100 is below the account's cap of 500 a play, so a single play carries it.
        String tx = playLoToOne789(100, 500);

        LotoDatabase row = realm.where(LotoDatabase.class).equalTo("groupId", "g1").findFirst();
        assertEquals(100, row.getChuyenV88());
        LdChuyenDi booked = realm.where(LdChuyenDi.class).equalTo("txOne", tx).findFirst();
        assertEquals(100, booked.getSoTienTuKhach());
        // The pending row for g1 is removed once the play is booked.
        assertEquals(0, realm.where(LdDangChuyenDi.class).count());
        JsonNode item = new ObjectMapper().readTree(sent("/game-play/player/play").get(0).body())
                .path("Tickets").get(0).path("Items").get(0);
        assertEquals("27", item.path("Numbers").get(0).asText());
        assertEquals(21750, item.path("Price").asLong());
        // The socket's 1003 for the Tx clears the rows kept for a rollback.
        assertEquals(1, realm.where(LotoOne789Temp.class).equalTo("txOne", tx).count());
        waitFor(() -> realm.where(LotoOne789Temp.class).equalTo("txOne", tx).count() == 0);
    }

    @Test
    public void aPlayOverTheAccountsLimitIsRejectedOverTheSocketAndRolledBack() throws Exception {
        // 600 is under the account's own cap of 1000, so the play is sent and booked; the server's
        // limits then reject it.
        String tx = playLoToOne789(600, 1000);
        // The play is booked at first, before the socket's rejection arrives.
        assertEquals(600, realm.where(LotoDatabase.class).equalTo("groupId", "g1").findFirst().getChuyenV88());

        // The rejection removes the booking, and the amount marked as sent returns to zero.
        waitFor(() -> realm.where(LdChuyenDi.class).equalTo("txOne", tx).count() == 0);
        waitFor(() -> realm.where(LotoDatabase.class).equalTo("groupId", "g1").findFirst().getChuyenV88() == 0);
        Intent error = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "day_v88_error".equals(i.getAction())).findFirst().orElse(null);
        assertNotNull(error);
        // The rejection text reaches the app through the MessageError extra.
        assertTrue(error.getStringExtra("MessageError").contains("h\u1ea1n m\u1ee9c"));
        // Nothing stays counted as sent for the day.
        assertEquals(0.0, realm.where(Viet88ChuyenByDate.class).findFirst().getDaChuyen(), 0);
    }

    @Test
    public void aV88UploadSendsWhatFitsThePriceAndForwardsTheRestBySms() throws Exception {
        UserConfig config = new UserConfig();
        config.setViet88De(730);
        config.setAutoTransferDauChuyen(true);
        config.setUserSim1(true);
        // An active subscription with id 1 lets the SMS go out on that SIM, where the shadow
        // SmsManager records it.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        ContactLoto partner = contact("partner");
        partner.setPhone("0912000009");
        partner.setSend(true);
        account(1000);
        // The partner, with send set and a phone number, is where the leftover goes; the customer
        // contact owns both bets.
        save(config, partner, contact("customer"), bet("g2", "12", 1, 100), bet("g2", "00", 1, 50));

        service(SyncDataService.class).syncAfterLicenceCheck("g2", null, false, SortOrder.ASCENDING);

        List<StandInServer.Request> sent = sent("/api/betting");
        // A single upload that carries only 12; 00 is left out of it.
        assertEquals(1, sent.size());
        JsonNode numbers = new ObjectMapper().readTree(sent.get(0).body()).path("Numbers");
        assertEquals(1, numbers.size());
        assertEquals("12", numbers.get(0).path("Nrs").get(0).asText());
        assertEquals(100, realm.where(LotoDatabase.class).equalTo("ghiso", "12").findFirst().getChuyenV88());
        assertEquals(1, realm.where(LdChuyenDi.class).equalTo("ghiso", "12").count());
        ShadowSmsManager.TextMultipartParams sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        assertEquals("0912000009", sms.getDestinationAddress());
        // The partner's SMS carries 00 and not 12, so the upload and the SMS split the group
        // between them.
        assertTrue(String.join("", sms.getParts()).contains("00"));
        assertFalse(String.join("", sms.getParts()).contains("12"));
    }

    @Test
    public void aSecondDeBetOnANumberSendsOnlyWhatIsLeftAfterThePerSendCap() throws Exception {
        // with a cap of 100 a send, đề bets of 60 and 70 on 12 go out as 60 + 40, then the 30 left
        UserConfig config = new UserConfig();
        config.setViet88De(730);
        account(100);
        // account(100) caps each send at 100.
        save(config, contact("customer"), bet("g3", "12", 1, 60), bet("g3", "12", 1, 70));

        service(SyncDataService.class).syncAfterLicenceCheck("g3", null, false, SortOrder.ASCENDING);

        assertEquals(2, sent("/api/betting").size());
        // 60 + 40 + 30 = 130, so both bets go out whole across the two uploads.
        assertEquals(130, pointsSent("12"));
    }

    @Test
    public void aBackupAccountSendsEachRoundsPartOnce() throws Exception {
        // a bet the first account's day limit refuses goes to the backup account, 100 a send: 100, 100, 50
        UserConfig config = new UserConfig();
        config.setViet88De(730);
        // The backup account is saved along with the other rows here, since
        // backupBehindAFullAccount does not store it.
        save(config, backupBehindAFullAccount(100), contact("customer"), bet("g4", "12", 1, 250));

        service(SyncDataService.class).syncAfterLicenceCheck("g4", null, false, SortOrder.ASCENDING);

        assertEquals(3, sent("/api/betting").size());
        // 100 + 100 + 50 = 250.
        assertEquals(250, pointsSent("12"));
    }

    @Test
    public void aBackupOne789AccountPlaysEachRoundsPartOnce() throws Exception {
        // a đề bet the first One789 account's day limit refuses goes to the backup account, 100 a play: 100, then 50
        UserConfig config = new UserConfig();
        config.setViet88De(730);
        save(config, backupBehindAFullAccount(100), contact("customer"), bet("g5", "12", 1, 150));

        service(SyncDataServiceOne789.class).syncAfterLicenceCheck("g5", null, false, false, SortOrder.ASCENDING);

        List<StandInServer.Request> plays = sent("/game-play/player/play");
        assertEquals(2, plays.size());
        long points = 0;
        // Only items on 12 are summed, across the first ticket of every play.
        for (StandInServer.Request r : plays)
            for (JsonNode item : new ObjectMapper().readTree(r.body()).path("Tickets").get(0).path("Items"))
                if (item.path("Numbers").get(0).asText().equals("12")) points += item.path("Point").asLong();
        // 100 + 50 = 150.
        assertEquals(150, points);
    }

    /**
     * A lô group of one number, with a One789 account whose own cap per play is perPlay, played
     * behind the gate with the realtime socket open; returns the Tx the server gave the play.
     */
    String playLoToOne789(int amount, double perPlay) throws Exception {
        // The account is added first so that its token can open the socket.
        String token = account(perPlay).getToken();
        UserConfig config = new UserConfig();
        config.setViet88Lo(22000);
        save(config, contact("customer"), bet("g1", "27", 4, amount));
        // Both a bet row and a pending row are saved for g1.
        pending("g1", "27", 4, amount);

        SyncDataServiceOne789.connectRealtime(app, token);
        waitFor(() -> SyncDataServiceOne789.connection != null && SyncDataServiceOne789.connection.isOpen());
        Thread.sleep(300);
        service(SyncDataServiceOne789.class).syncAfterLicenceCheck("g1", null, false, false, SortOrder.ASCENDING);
        // Read right after the play, before any socket answer is awaited; the tables were cleared,
        // so this is the only booking.
        return realm.where(LdChuyenDi.class).findFirst().getTxOne();
    }

    List<StandInServer.Request> sent(String path) {
        List<StandInServer.Request> l = new ArrayList<>();
        // Keeps the order in which the server recorded the requests.
        for (StandInServer.Request r : server.requests) if (r.path().equals(path)) l.add(r);
        return l;
    }

    /** The points of every V88 upload for the number. */
    long pointsSent(String number) throws Exception {
        long points = 0;
        for (StandInServer.Request r : sent("/api/betting"))
            for (JsonNode n : new ObjectMapper().readTree(r.body()).path("Numbers"))
                if (n.path("Nrs").get(0).asText().equals(number)) points += n.path("Point").asLong();
        return points;
    }

    Intent syncIntent(Class<?> service, String groupId) {
        Intent intent = new Intent("android.intent.action.SYNC", null, app, service);
        intent.putExtra("group_id", groupId);
        intent.putExtra("is_not_hold", false);
        return intent;
    }

    <T extends android.app.Service> T service(Class<T> cls) {
        // The service is created but never started, so no start command runs and callers reach
        // syncAfterLicenceCheck directly.
        return Robolectric.buildService(cls).create().get();
    }

    void pending(String groupId, String ghiso, int kieuchoi, int amount) {
        // A random id makes each pending row new, so save inserts it rather than replacing
        // another.
        LdDangChuyenDi row = new LdDangChuyenDi(kieuchoi, ghiso, amount, groupId, 0);
        row.setId(UUID.randomUUID().toString());
        save(row);
    }

    void save(unnamed.RealmModel... rows) {
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces any row with the same primary key, so saving one row twice
        // leaves one row.
        for (unnamed.RealmModel row : rows) realm.copyToRealmOrUpdate(row);
        realm.commitTransaction();
    }

    static ContactLoto contact(String name) {
        // The id is c- plus the name, which is how the customer id c-customer set by bet points at
        // contact("customer").
        ContactLoto contact = new ContactLoto("c-" + name, false);
        contact.setName(name);
        return contact;
    }

    /** The One789 account "demo", added on its screen as the user adds it, with its own cap per play. */
    Viet88Account account(double perPlay) throws InterruptedException {
        Viet88Account account = Viet88AddAccountActivityTest.addAccount();
        // The returned account is changed inside a transaction, as writes to a stored row require.
        realm.beginTransaction();
        account.setDe1Con(perPlay);
        account.setLo1Con(perPlay);
        realm.commitTransaction();
        return account;
    }

    /** A first account whose day limit (0) refuses every đề, and the unsaved backup account "backup" with perPlay a play. */
    Viet88Account backupBehindAFullAccount(double perPlay) throws InterruptedException {
        Viet88Account first = account(1000);
        realm.beginTransaction();
        first.setViet88De(0);
        realm.commitTransaction();
        // Built with id 99 and left unsaved; callers pass it to save.
        Viet88Account backup = new Viet88Account(99);
        backup.setUsername("backup");
        backup.setPassword("backup123");
        backup.setDe1Con(perPlay);
        return backup;
    }

    static LotoDatabase bet(String groupId, String ghiso, int kieuchoi, int amount) {
        LotoDatabase bet = new LotoDatabase();
        bet.setId(UUID.randomUUID().toString());
        bet.setGroupId(groupId);
        bet.setCustomerId("c-customer");
        bet.setNgayGhi(TODAY);
        bet.setGhiso(ghiso);
        bet.setKieuchoi(kieuchoi);
        bet.setSotien(amount);
        return bet;
    }

    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 100 rounds of main-looper idling with a 100 ms sleep each, about ten seconds
        // in all; the idling runs callbacks posted to the main thread.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Checked once more so that a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }
}
