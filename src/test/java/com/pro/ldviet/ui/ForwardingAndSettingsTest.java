/*
 * Drives the forwarding screen, the One789 export gate, the samples screen, the personal table and
 * several settings, all against the default RealmInstance. setUp grants the phone permissions,
 * fakes two active SIM subscriptions, empties every table in TABLES, resets
 * SentSmsReceiver.lastSmsId and writes the launcher's settings row; tearDown idles and empties the
 * tables again. Incoming bets are replayed by receive() through parsing, saveMessage and
 * settleLotoBets. Screens are opened by selecting a drawer item in a fresh launcher activity. Each
 * test then works the widgets directly and checks stored rows, the last sent SMS and started
 * services.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.CustomerMessageSuccess;
import com.pro.ldviet.io.models.Dictionary;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdChuyenTemp;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTempSend;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.io.receive.ZaloSmsReceive;
import com.pro.ldviet.io.receive.SentSmsReceiver;
import com.pro.ldviet.service.SyncDataServiceOne789;
import com.pro.ldviet.ui.adapter.TinMauAdapter;
import com.pro.ldviet.ui.fragment.LdListFragment;
import com.pro.ldviet.ui.fragment.MautinFragment;
import com.pro.ldviet.ui.fragment.SettingFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppUtils;
import unnamed.BetParser;
import unnamed.LotoSettlement;
import unnamed.PersonalTableFragment;
import unnamed.RealmInstance;
import unnamed.SmsSender;
import unnamed.SortOrder;

/**
 * Forwarding to a partner (and the One789 export's gate), message samples, the personal table and
 * settings (reply style, "khống" table, rounding, delete data), each screen opened
 * from the launcher's drawer. Bets come in as SmsReceiver takes them behind the licence gate
 * (parseBets, saveMessage, settleLotoBets).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForwardingAndSettingsTest {
    /**
     * clear() empties exactly these models; a model a test writes that is not listed here keeps
     * its rows into the next test.
     */
    static final Class<?>[] TABLES = {ContactLoto.class, LotoDatabase.class, LotoDatabaseKhach.class, LdDangChuyenDi.class,
            LdChuyenTemp.class, LdChuyenDi.class, Message.class, Conversation.class, Recipient.class, CustomerMessageSuccess.class,
            UserConfig.class, Dictionary.class};
    /**
     * Same dd/MM/yyyy form as the ngayGhi values that deleteDataDeletesWhatTheChosenOptionNames
     * counts for today.
     */
    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One instance per test object, shared by the helpers and the tests; it is not closed in this
     * class.
     */
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Two subscriptions, ids 1 and 2; the transfer tests read the sent text from the
        // SmsManager of subscription 2.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        // Emptying first means rows left by an earlier test class cannot change the counts and
        // sums asserted here.
        clear();
        SentSmsReceiver.lastSmsId = 0; // no sent report yet, as when the app starts
        // the settings row, as the launcher creates it
        realm.executeTransaction(r -> SmsSender.runTransaction(app, r));
    }

    @After
    public void tearDown() {
        idle(); // lets ButterKnife's click debounce re-enable clicks for the next test
        clear();
    }

    /**
     * All tables are deleted in a single transaction, so a failure leaves none of them
     * half-emptied.
     */
    void clear() {
        realm.beginTransaction();
        for (Class<?> table : TABLES) realm.delete(table);
        realm.commitTransaction();
    }

    /**
     * Runs every task posted to the main looper, such as list rebuilds and fragment transactions,
     * before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer item as a person does, in the launcher. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T open(long drawerId) {
        // Each call builds a new launcher, so fragments opened by separate calls live in different
        // activities; setSelection fires the drawer's item listener, and idle() commits the
        // fragment transaction before the container is read. The cast is unchecked, so the
        // caller's type must match what the drawer id shows.
        DrawerBaseActivity main = Robolectric.buildActivity(DrawerBaseActivity.class).setup().get();
        main.drawerManager.setSelection(drawerId);
        idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * A random UUID id makes every call add a new row; the returned object is the managed copy, so
     * later setters on it need a transaction.
     */
    ContactLoto contact(String name, String phone, boolean isSend) {
        ContactLoto contact = new ContactLoto();
        contact.setId(UUID.randomUUID().toString());
        contact.setName(name);
        contact.setPhone(phone);
        contact.setSend(isSend);
        realm.beginTransaction();
        ContactLoto stored = realm.copyToRealmOrUpdate(contact);
        realm.commitTransaction();
        return stored;
    }

    /** What SmsReceiver does with a known customer's text before 18:30. */
    void receive(ContactLoto customer, String body) {
        // The next free Message id is passed to the parser; the message is saved with
        // !result.valid before the assertion, so an unparsable text is still stored when the test
        // fails.
        BetParser.ParseResult result = BetParser.parseBets(body, AppUtils.nextId(realm, Message.class, "id"));
        Message message = SmsSender.saveMessage(app, -1, customer.getPhone(), body, System.currentTimeMillis(), !result.valid, 0);
        assertTrue(result.valid);
        // The saved message's id is handed to settlement, which ties the bets it books to that
        // message.
        LotoSettlement.settleLotoBets(app, customer, customer.getPhone(), body, 0, null, 0, false, 0, message.getId(), false);
    }

    String lastTextTo(String phone) {
        // Takes the highest-id Message to that address in boxId 4, which these tests read as the
        // latest text sent to that phone.
        return realm.where(Message.class).equalTo("address", phone).equalTo("boxId", 4).sort("id", SortOrder.DESCENDING).findFirst().getBody();
    }

    /**
     * Depth-first search over the view tree; returns the first ListView found, or null when the
     * subtree holds none.
     */
    static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * Renders each bet as kieuchoi:ghiso=sotien, ordered by ghiso as text, so "lo 34,12 x10d" and
     * "lo 12,34 x10d" both give "4:12=10 4:34=10".
     */
    static String bets(BetParser.ParseResult result) {
        StringBuilder s = new StringBuilder();
        result.lotos.stream().sorted((a, b) -> a.getGhiso().compareTo(b.getGhiso()))
                .forEach(l -> s.append(l.getKieuchoi()).append(':').append(l.getGhiso()).append('=').append(l.getSotien()).append(' '));
        return s.toString().trim();
    }

    /**
     * Two customers bet 10 and 20 on 12 and 10 on 34, so the Lo list shows 12 first with 30
     * received, and the leftovers are 30 and 10. The whole remainder goes to the only contact
     * marked isSend.
     */
    @Test
    public void theDaysBetsAreSummedPerNumberAndTheRemainderForwardedToThePartner() {
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        receive(contact("Khach A", "+84912000001", false), "lo 12,34 x10d");
        receive(contact("Khach C", "+84912000003", false), "lo 12 x20d");
        LdListFragment screen = open(4);
        // no licence: no export to One789
        assertEquals(View.GONE, screen.btnTransferV88.getVisibility());

        // Checking the radio button posts the list rebuild; idle() runs it before the first row is
        // read.
        screen.rbLo.setChecked(true);
        idle();
        View first = screen.rvLdList.getChildAt(0);
        assertEquals("12", ((TextView) first.findViewById(R.id.tvListSo)).getText().toString());
        assertEquals("30", ((TextView) first.findViewById(R.id.tvNhan)).getText().toString());
        assertEquals(30, screen.viewers.get(0).getTongTon());
        assertEquals(10, screen.viewers.get(1).getTongTon());

        screen.getView().findViewById(R.id.btnTransfer).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The text is read before confirming, so the comparison is with exactly what the dialog
        // offered for sending.
        String text = screen.dataSendEdit.getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String sent = lastTextTo(dau.getPhone());
        assertEquals(text, sent);
        assertEquals(dau.getPhone(), shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams().getDestinationAddress());
        assertEquals("4:12=30 4:34=10", bets(BetParser.parseBets(sent, 0L)));
        // The pending-transfer row for 12 records which partner the text went to.
        assertEquals(dau.getId(), realm.where(LdChuyenTemp.class).equalTo("ghiSo", "12").findFirst().getIdContactChuyen());

        // export to One789: refused without VIP; behind the gate, "Gửi" hands the bets to the upload service
        screen.OnClickTransfer(screen.btnTransferV88);
        assertEquals("Bạn cần nâng cấp lên Vip để sử dụng tính năng này!", ShadowToast.getTextOfLatestToast());
        screen.onTransferConfirmed(screen.btnTransferV88, dialog, DialogAction.POSITIVE);
        List<Intent> started = shadowOf(app).getAllStartedServices();
        Intent upload = started.get(started.size() - 1);
        assertEquals(SyncDataServiceOne789.class.getName(), upload.getComponent().getClassName());
        List<LdTempSend> sends = upload.getParcelableArrayListExtra("data_xuat_v88");
        assertEquals("12=30 34=10", sends.get(0).getGhiSo() + "=" + sends.get(0).getSoTien() + " " + sends.get(1).getGhiSo() + "=" + sends.get(1).getSoTien());
    }

    /**
     * With 10 and 20 on 12, the sent report must book each bet's own amount as chuyenThuong, write
     * one LdChuyenDi per bet to the partner, and leave the first viewer at 30 forwarded and 0
     * left.
     */
    @Test
    public void aTransferReportedSentIsBookedOnTheBetsItCarriedAndShowsAsForwarded() throws Exception {
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        receive(contact("Khach A", "+84912000001", false), "lo 12 x10d");
        receive(contact("Khach C", "+84912000003", false), "lo 12 x20d");
        LdListFragment screen = open(4);
        screen.rbLo.setChecked(true);
        idle();
        screen.getView().findViewById(R.id.btnTransfer).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the phone reports the text sent
        shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams().getSentIntents().get(0)
                .send(app, Activity.RESULT_OK, null);
        idle();

        for (LotoDatabase bet : realm.where(LotoDatabase.class).equalTo("ghiso", "12").findAll()) {
            assertEquals(bet.getSotien(), bet.getChuyenThuong());
            LdChuyenDi transfer = realm.where(LdChuyenDi.class).equalTo("idLotoDataBase", bet.getId()).findFirst();
            assertEquals(bet.getSotien(), (int) transfer.getSotien());
            assertEquals(bet.getCustomerId() + ">" + dau.getId(), transfer.getCustomerId() + ">" + transfer.getChuyenDiContactId());
        }
        assertEquals(30, screen.viewers.get(0).getTongChuyen());
        assertEquals(0, screen.viewers.get(0).getTongTon());
    }

    /**
     * Bets of 10 and 20 on 12, the 20 already full; the temp row carries 15 for sms id 99. After
     * onSendSuccess for 99, the 10 bet ends with chuyenThuong 15, above its own amount, and the
     * LdChuyenDi rows for 99 sum to 15.
     */
    @Test
    public void aSentTransferBeyondTheLastBetsRoomIsBookedOnTheLastBetWithRoom() {
        // a sent amount larger than the room left goes whole onto the last of today's bets that still has room.
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        receive(khach, "lo 12 x10d");
        receive(khach, "lo 12 x20d");
        realm.beginTransaction();
        realm.where(LotoDatabase.class).equalTo("sotien", 20).findFirst().setChuyenThuong(20); // already forwarded in full
        realm.insertOrUpdate(new LdChuyenTemp(15, null, 99, "12", 4, dau.getId()));
        realm.commitTransaction();

        ZaloSmsReceive.onSendSuccess(app, null, 99);

        assertEquals(15, realm.where(LotoDatabase.class).equalTo("sotien", 10).findFirst().getChuyenThuong());
        assertEquals(15, realm.where(LdChuyenDi.class).equalTo("idSms", 99L).sum("sotien").intValue());
    }

    @Test
    public void keepShareAndRoundingShapeTheTextAndAWrongEditIsMarkedNotSent() {
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        receive(contact("Khach A", "+84912000001", false), "lo 12 x137d");
        SettingFragment settings = open(8);
        // The rounding choice is made in one activity and read by the list screen opened later in
        // another, so it has to reach the stored settings.
        settings.spRoundMoney.setSelection(2); // "Làm tròn 50"
        idle();
        LdListFragment screen = open(4);
        screen.rbLo.setChecked(true);
        ((RadioButton) screen.getView().findViewById(R.id.rbGiuLai)).setChecked(true);
        screen.rbPhanTram.setChecked(true);
        screen.etSoChuyenOrXuat.setText("10");
        screen.getView().findViewById(R.id.btnTransfer).performClick();
        // 10% of 137 kept (13), the 124 left rounded down to 100
        assertEquals("Lo 12 x100d", screen.dataSendEdit.getText().toString());

        // "Lo 12 x" does not parse: confirming keeps the dialog open, colours the 7-character text
        // with one ForegroundColorSpan, and writes no message to the partner.
        screen.dataSendEdit.setText("Lo 12 x");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(1, screen.dataSendEdit.getText().getSpans(0, 7, ForegroundColorSpan.class).length);
        assertEquals(0, realm.where(Message.class).equalTo("address", dau.getPhone()).count());
    }

    /**
     * The settings fragment stays attached while receive() runs, so each radio change applies to
     * the next reply; the number after OK goes from 1 to 2 across the two replies.
     */
    @Test
    public void theReplyStyleChosenInSettingsIsTheStyleOfTheNextReply() {
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        SettingFragment settings = open(8);
        settings.rdOk12.setChecked(true);
        receive(khach, "de 78 x5k");
        assertEquals("OK 1", lastTextTo(khach.getPhone()));

        settings.rdGiuNguyen.setChecked(true);
        receive(khach, "de 79 x5k");
        assertEquals("OK 2\nde 79 x5k", lastTextTo(khach.getPhone()));
    }

    @Test
    public void deleteDataDeletesWhatTheChosenOptionNames() {
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        receive(khach, "de 12 x10k");
        LotoDatabase older = realm.where(LotoDatabase.class).findFirst();
        realm.beginTransaction();
        // copyFromRealm gives an unmanaged copy whose id and ngayGhi can be changed, so inserting
        // it adds a second, older bet.
        LotoDatabase yesterday = realm.copyFromRealm(older);
        yesterday.setId(UUID.randomUUID().toString());
        yesterday.setNgayGhi("01/01/2024");
        realm.copyToRealm(yesterday);
        realm.commitTransaction();
        SettingFragment settings = open(8);

        String[] options = app.getResources().getStringArray(R.array.delete_option);
        settings.rootView.findViewById(R.id.btnDeleteData).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Xóa dữ liệu hôm nay", options[0]);
        // The default choice, option 0, removes only today's bets and leaves the older one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, realm.where(LotoDatabase.class).equalTo("ngayGhi", TODAY).count());
        assertEquals(1, realm.where(LotoDatabase.class).count());

        // Lets the click debounce re-enable the button before it is pressed again.
        idle();
        settings.rootView.findViewById(R.id.btnDeleteData).performClick();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's choice list is found in its decor view, and option 1 is selected before
        // confirming.
        shadowOf(listIn(dialog.getWindow().getDecorView())).performItemClick(1);
        assertEquals("Xóa toàn bộ dữ liệu", options[1]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, realm.where(LotoDatabase.class).count());
        // Deleting all data clears the bets but keeps the contact.
        assertEquals(1, realm.where(ContactLoto.class).count());
    }

    @Test
    public void aPersonalTableEntryChangesHowAMessageParses() {
        // Before the table entry, "loto" is not a known word, so the text fails to parse.
        assertFalse(BetParser.parseBets("loto 12 x10d", 0L).valid);
        PersonalTableFragment table = open(12);
        table.etTextChange.setText("loto");
        table.etTextChanged.setText("lo");
        table.getView().findViewById(R.id.bt_add_dictionary).performClick();

        // After mapping "loto" to "lo", the same text parses as one bet of type 4.
        assertEquals("4:12=10", bets(BetParser.parseBets("loto 12 x10d", 0L)));
    }

    @Test
    public void theSamplesScreenShowsABetTypesExample() {
        MautinFragment samples = open(11);
        // The row index comes from the bet-type names, and scrolling plus idle() makes sure its
        // view holder is laid out.
        int lo = AppUtils.getBetTypeNames().indexOf("Lô");
        samples.mRcvList.scrollToPosition(lo);
        idle();
        TextView row = ((TinMauAdapter.ContactViewHolder) samples.mRcvList.findViewHolderForAdapterPosition(lo)).tvName;
        assertEquals("Lô", row.getText().toString());
        row.performClick();
        assertTrue(samples.mTvBind.getText().toString().endsWith("vd: lo 13x10d"));
    }

    @Test
    public void theKhongTableKeepsUpToItsLimitAndTheRestGoesToThePartner() {
        ContactLoto dau = contact("Dau B", "+84987000002", true);
        ContactLoto khach = contact("Khach A", "+84912000001", false);
        realm.beginTransaction();
        khach.setAutoTransferDauChuyen(true);
        realm.commitTransaction();
        SettingFragment settings = open(8);
        settings.rootView.findViewById(R.id.lnKhong).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        settings.etKhongLo.setText("12 x");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Không hiểu cú pháp.", settings.etKhongLo.getError().toString());
        assertTrue(dialog.isShowing());
        settings.etKhongLo.setText("12 x10d");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Lô: 12 x10d", settings.tvKhongLo.getText().toString());

        // Of 30 on 12, 10 is kept up to the limit and 20 is sent, along with all 5 on 34; the
        // stored bets on 12 still total 30.
        receive(khach, "lo 12 x30d lo 34 x5d");
        assertEquals("4:12=20 4:34=5", bets(BetParser.parseBets(lastTextTo(dau.getPhone()), 0L)));
        assertEquals(30, realm.where(LotoDatabase.class).equalTo("ghiso", "12").sum("sotien").intValue());
    }
}
