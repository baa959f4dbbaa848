/*
 * Runs the bet-taking and settlement calls directly against a Robolectric Realm with two SIMs
 * registered, and checks the stored rows and the replies saved as messages. receive() imitates a
 * known customer's text: a command such as a cancel is handled by processLotoCommand alone, and
 * anything else is parsed, saved as a message and settled. Contacts share fixed rates, so the
 * expected wins and losses below are ten times those rates. Settlement tests store a day's results
 * as KetQua rows and call settleResults, then read the bet rows, the transfer rows and the
 * customer's debt row. setUp and tearDown empty every table touched, and setUp recreates the
 * settings row each time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.CustomerMessageSuccess;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdChuyenTemp;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.LotoKhongDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;
import com.pro.ldviet.io.models.UserConfig;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/**
 * Taking, cancelling, sharing and settling bets from behind the licence gate: the calls SmsReceiver makes for a known
 * customer's message (processLotoCommand, parseBets, saveMessage, settleLotoBets), and the
 * settlement KetQuaService starts for a day with results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BetSettlementTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened in setUp after the permissions and SIMs are in place, and closed in tearDown, so each
     * test has its own handle.
     */
    RealmInstance realm;

    @Before
    public void setUp() {
        // Granted so that the reply sends made during settlement can run.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.SEND_SMS");
        // The phone's two SIMs: SmsSender sends on the one the settings pick.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        realm = RealmInstance.getDefaultInstance();
        clear();
        // DrawerBaseActivity.onCreate creates the settings row this way.
        realm.executeTransaction(r -> SmsSender.runTransaction(app, r));
    }

    @After
    public void tearDown() {
        clear();
        realm.close();
    }

    /**
     * Every table the tests write, including UserConfig and KetQua, so one test's bets, results or
     * settings never reach the next.
     */
    void clear() {
        realm.beginTransaction();
        for (Class<?> table : new Class<?>[]{ContactLoto.class, LotoDatabase.class, LotoDatabaseKhach.class, LdDangChuyenDi.class, LdChuyenTemp.class, LdChuyenDi.class, LotoKhongDatabase.class,
                Message.class, Conversation.class, Recipient.class, CustomerMessageSuccess.class, UserConfig.class, KetQua.class, LdCongNo.class}) {
            realm.delete(table);
        }
        realm.commitTransaction();
    }

    /**
     * Stores a contact with the rates the expected sums use: de pays 70 per unit and costs 0.72,
     * lô pays 80 per hit and costs 21.7, so a winning de 56 x10k gives 10*70 - 10*0.72 = 692.8.
     * Contacts made with isSend true play the partner that bets are forwarded to. The managed copy
     * is returned, so later setters on it need an open transaction.
     */
    ContactLoto contact(String name, String phone, boolean isSend) {
        ContactLoto contact = new ContactLoto();
        contact.setId(UUID.randomUUID().toString());
        contact.setName(name);
        contact.setPhone(phone);
        contact.setSend(isSend);
        contact.setHesode(0.72);
        contact.setThuongde(70);
        contact.setHesolo(21.7);
        contact.setThuonglo(80);
        realm.beginTransaction();
        ContactLoto stored = realm.copyToRealmOrUpdate(contact);
        realm.commitTransaction();
        return stored;
    }

    /** What SmsReceiver does with a known customer's text before 18:30 (its normal case). */
    void receive(ContactLoto customer, String body) {
        long now = System.currentTimeMillis();
        // A true result means the text was a command (huy, tra lai) and has been fully handled, so
        // it is not parsed as bets.
        if (LotoSettlement.processLotoCommand(app, realm, body, 0, customer, null, -1, now, 0)) return;
        BetParser.ParseResult result = BetParser.parseBets(body, AppUtils.nextId(realm, Message.class, "id"));
        // Saved before the assertion, flagged wrong-format when the parse failed.
        Message message = SmsSender.saveMessage(app, -1, customer.getPhone(), body, now, !result.valid, 0);
        // Every text the tests send must parse; a failure here stops the test before settling.
        assertTrue(result.valid);
        // Settles against the saved message's id, which books the bet rows and the reply the tests
        // read back.
        LotoSettlement.settleLotoBets(app, customer, customer.getPhone(), body, 0, null, 0, false, 0, message.getId(), false);
    }

    String lastTextTo(String phone) {
        // The newest message with boxId 4 to that address, by id; the tests read the saved replies
        // from here.
        return realm.where(Message.class).equalTo("address", phone).equalTo("boxId", 4).sort("id", SortOrder.DESCENDING).findFirst().getBody();
    }

    /**
     * Sums sotien over all matching rows, so after a cancel it gives the net amount, for example
     * 50 - 20 = 30. kieuchoi 1 is de and 4 is lô, the codes BetParserTest shows.
     */
    int amount(ContactLoto customer, int kieuchoi, String ghiso) {
        return realm.where(LotoDatabase.class).equalTo("customerId", customer.getId()).equalTo("kieuchoi", kieuchoi)
                .equalTo("ghiso", ghiso).sum("sotien").intValue();
    }

    /**
     * Changes the reply style on the single settings row, so it needs the row setUp creates.
     */
    void setReplyStyle(int kieuTraLoi) {
        realm.beginTransaction();
        realm.where(UserConfig.class).findFirst().setKieuTraLoi(kieuTraLoi);
        realm.commitTransaction();
    }

    @Test
    public void customerBetsAreStoredAndAnsweredOkNInTheChosenStyle() {
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        // One text with a lô on two numbers and one de, stored as three rows.
        receive(khach, "lo 12,34 x10d de 56 x20k");

        assertEquals(10, amount(khach, 4, "12"));
        assertEquals(10, amount(khach, 4, "34"));
        assertEquals(20, amount(khach, 1, "56"));
        // Style 0 answers OK with the day's running count, then the bets rewritten with de before
        // lô.
        assertEquals("OK 1\nDe 56 x20k Lo 12,34 x10d ", lastTextTo(khach.getPhone()));
        // The reply went out on subscription 2, the SIM the default settings pick.
        assertEquals(khach.getPhone(), shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams().getDestinationAddress());

        // Style 1 echoes the customer's text after the count.
        setReplyStyle(1);
        receive(khach, "de 78 x5k");
        assertEquals("OK 2\nde 78 x5k", lastTextTo(khach.getPhone()));
        // Style 2 sends only OK with the count.
        setReplyStyle(2);
        receive(khach, "de 79 x5k");
        assertEquals("OK 3", lastTextTo(khach.getPhone()));
        // Under style 3 the newest reply is still OK 3, so no new reply is saved, yet the bet is
        // stored.
        setReplyStyle(3);
        receive(khach, "de 80 x5k");
        assertEquals("OK 3", lastTextTo(khach.getPhone()));
        assertEquals(5, amount(khach, 1, "80"));
    }

    @Test
    public void aTextThatDoesNotParseGivesTheReasonMarked() {
        BetParser.ParseResult result = BetParser.parseBets("de 12", 1);
        assertFalse(result.valid);
        assertEquals("de@ 12 ", result.label);
    }

    @Test
    public void huyCancelsTodaysBetsAndTraLaiTakesBackWhatWentToThePartner() {
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        receive(khach, "de 12 x50k lo 34 x10d");

        // 50 less 20 leaves 30 on de 12, and the reply repeats what was cancelled.
        receive(khach, "huy de 12 x20k");
        assertEquals(30, amount(khach, 1, "12"));
        assertEquals("OK HUY\nDe 12 x20k ", lastTextTo(khach.getPhone()));
        receive(khach, "Hủy de 12 x5k"); // as a phone keyboard writes it
        assertEquals(25, amount(khach, 1, "12"));

        // The partner got 30 of the de bet (entered by hand on the customer's day screen).
        realm.beginTransaction();
        realm.where(LotoDatabase.class).equalTo("ghiso", "12").findFirst().setChuyenThuong(30);
        realm.commitTransaction();
        // The partner's tra lai of 10 lowers the forwarded part from 30 to 20 and is answered with
        // OK and the text.
        receive(dau, "tra lai de 12 x10k");
        assertEquals(20, realm.where(LotoDatabase.class).equalTo("ghiso", "12").findFirst().getChuyenThuong());
        assertEquals("OK tra lai de 12 x10k", lastTextTo(dau.getPhone()));

        // A customer with no bets today gets the refusal text with the command appended instead of
        // a cancel.
        receive(contact("Khach C", "+84912000003", false), "huy de 12 x10k");
        assertEquals("Hôm nay chưa nhậnhuy de 12 x10k", lastTextTo("+84912000003"));
    }

    @Test
    public void theCustomersHoldShareIsKeptAndTheRestForwardedToThePartner() {
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        // khach is managed, so its settings change inside a transaction: it holds 30% of de and
        // forwards the rest automatically.
        realm.beginTransaction();
        khach.setPercentKhachHoldDe(30);
        khach.setAutoTransferDauChuyen(true);
        realm.commitTransaction();

        // With 30% held, de 56 x100k splits into 30 kept on the customer side and 70 stored and
        // forwarded.
        receive(khach, "de 56 x100k");

        assertEquals(30, realm.where(LotoDatabaseKhach.class).equalTo("customerId", khach.getId()).findFirst().getSotien());
        assertEquals(70, amount(khach, 1, "56"));
        assertEquals(70, realm.where(LdDangChuyenDi.class).equalTo("ghiSo", "56").findFirst().getSoTien());
        // The partner is texted the 70, while the customer is still confirmed for the full 100.
        assertEquals("De 56 x70k ", lastTextTo(dau.getPhone()));
        // LdChuyenTemp records which partner took the forwarded 56.
        assertEquals(dau.getId(), realm.where(LdChuyenTemp.class).equalTo("ghiSo", "56").findFirst().getIdContactChuyen());
        assertEquals("OK 1\nDe 56 x100k ", lastTextTo(khach.getPhone()));
    }

    @Test
    public void settlingADayMarksWinnersAndWritesTheDebtRow() {
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        // Two de numbers and one lô, each for 10.
        receive(khach, "de 56 x10k de 57 x10k lo 12 x10d");
        long today = System.currentTimeMillis();
        String day = DateUtilsKt.formatDateSlash(today);
        // As KetQuaService stores a day: the special and first prizes whole, the others by their ends.
        KetQua ketQua = new KetQua();
        ketQua.setId(UUID.randomUUID().toString());
        ketQua.setDate(day);
        // Index i pairs numbers[i] with types[i]: 12356 is the special prize (type 0), 45612 the
        // first (type 1), and 12 the second prize that gives lô 12 its second hit.
        String[] numbers = {"12356", "45612", "12", "90", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                "11", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
        int[] types = {0, 1, 2, 2, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 6, 6, 6, 7, 7, 7, 7};
        for (int i = 0; i < numbers.length; i++) {
            ketQua.getListKeQua().add(new KetQuaDetail(UUID.randomUUID().toString(), day, types[i], numbers[i]));
        }
        realm.beginTransaction();
        realm.copyToRealm(ketQua);
        realm.commitTransaction();

        LotoSettlement.settleResults(app, today, true);

        LotoDatabase de56 = realm.where(LotoDatabase.class).equalTo("ghiso", "56").findFirst();
        // The special prize ends in 56, so de 56 is settled as a win: 700 - 7.2 = 692.8.
        assertTrue(de56.isDaChot() && de56.isTrung());
        assertEquals(10 * 70 - 10 * 0.72, de56.getTienTrung(), 1e-6);
        LotoDatabase de57 = realm.where(LotoDatabase.class).equalTo("ghiso", "57").findFirst();
        assertFalse(de57.isTrung());
        // De 57 loses only its cost, -7.2.
        assertEquals(-10 * 0.72, de57.getTienTrung(), 1e-6);
        // Lô 12 comes twice: the end of the first prize and a second prize.
        assertEquals(10 * 80 * 2 - 10 * 21.7, realm.where(LotoDatabase.class).equalTo("ghiso", "12").findFirst().getTienTrung(), 1e-6);
        // The customer's first debt row, dated the settled day.
        LdCongNo debt = realm.where(ContactLoto.class).equalTo("id", khach.getId()).findFirst().getListCongnoKhach().get(0);
        assertEquals(day, debt.getTimeDate());
        // The debt sums the day: 692.8 - 7.2 + 1383, where lô 12 gives 1600 - 217 = 1383, for
        // 2068.6 in all.
        assertEquals(692.8 - 7.2 + 1383, debt.getNewDebt(), 1e-6);
    }

    @Test
    public void settlingADayAgainSettlesThePartnerTransfersAgain() {
        // settled again: the day's transfers to the partner are reset and settled again, not left unpaid.
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        receive(khach, "de 56 x10k");
        long today = System.currentTimeMillis();
        String day = DateUtilsKt.formatDateSlash(today);
        storeResults(day, "12356", "45612");
        realm.beginTransaction();
        // the whole bet forwarded to the partner, as ZaloSmsReceive books a sent transfer
        LotoDatabase bet = realm.where(LotoDatabase.class).equalTo("ghiso", "56").findFirst();
        // The whole 10 of the bet is booked as forwarded to the partner under the bet's id, so the
        // transfer can be found by that id after settling.
        realm.insertOrUpdate(new LdChuyenDi(bet.getId(), 1, "56", 10, khach.getId(), dau.getId(), day, LdChuyenDi.THUONG, 1));
        realm.commitTransaction();

        LotoSettlement.settleResults(app, today, true);
        // Settling the same day a second time must still leave the transfer settled as a win.
        LotoSettlement.settleResults(app, today, true);

        LdChuyenDi transfer = realm.where(LdChuyenDi.class).equalTo("idLotoDataBase", bet.getId()).findFirst();
        assertTrue(transfer.isDaChot() && transfer.isTrung());
        // The transfer pays like the bet itself: 692.8.
        assertEquals(10 * 70 - 10 * 0.72, transfer.getTienTrung(), 1e-6);
    }

    @Test
    public void settlingADayLeavesAnEarlierDaysSettledTransfersAlone() {
        // settling today does not undo the settled transfers of an earlier day.
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        long today = System.currentTimeMillis();
        storeResults(DateUtilsKt.formatDateSlash(today), "12356", "45612");
        // an earlier day's de 56 x10k forwarded to the partner, settled then as a win
        LdChuyenDi earlier = new LdChuyenDi(UUID.randomUUID().toString(), 1, "56", 10, khach.getId(), dau.getId(), "15/03/2024", LdChuyenDi.THUONG, 1);
        // Already settled as a win of 692.8 on its own day, before today's results exist.
        earlier.setDaChot(true);
        earlier.setTrung(true);
        earlier.setTienTrung(10 * 70 - 10 * 0.72);
        realm.beginTransaction();
        realm.insertOrUpdate(earlier);
        realm.commitTransaction();

        LotoSettlement.settleResults(app, today, true);

        LdChuyenDi stored = realm.where(LdChuyenDi.class).equalTo("id", earlier.getId()).findFirst();
        // Its amount and flags are unchanged by today's settlement.
        assertEquals(10 * 70 - 10 * 0.72, stored.getTienTrung(), 1e-6);
        assertTrue(stored.isDaChot() && stored.isTrung());
    }

    @Test
    public void aLoTheDeviceForwardedWinsOnTheFirstPrizesEnd() {
        // a lô this phone sent to the partner wins when only the first prize ends with it.
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        // A text from the partner contact; it is found below as an LdChuyenDi row on 12, which is
        // what gets settled.
        receive(dau, "lo 12 x10d");
        long today = System.currentTimeMillis();
        // Special 12356 ends in 56 and first prize 45612 ends in 12, so lô 12 hits once.
        storeResults(DateUtilsKt.formatDateSlash(today), "12356", "45612");

        LotoSettlement.settleResults(app, today, true);

        LdChuyenDi lo = realm.where(LdChuyenDi.class).equalTo("ghiso", "12").findFirst();
        // One hit: 10*80 - 10*21.7 = 800 - 217 = 583.
        assertEquals(10 * 80 - 10 * 21.7, lo.getTienTrung(), 1e-6);
        assertTrue(lo.isDaChot() && lo.isTrung());
    }

    /** As KetQuaService stores a day's results; only the special and first prizes here. */
    void storeResults(String day, String special, String firstPrize) {
        KetQua ketQua = new KetQua();
        ketQua.setId(UUID.randomUUID().toString());
        ketQua.setDate(day);
        // Type 0 is the special prize and type 1 the first, as in the full list of the debt test.
        ketQua.getListKeQua().add(new KetQuaDetail(UUID.randomUUID().toString(), day, 0, special));
        ketQua.getListKeQua().add(new KetQuaDetail(UUID.randomUUID().toString(), day, 1, firstPrize));
        realm.beginTransaction();
        realm.copyToRealm(ketQua);
        realm.commitTransaction();
    }
}
