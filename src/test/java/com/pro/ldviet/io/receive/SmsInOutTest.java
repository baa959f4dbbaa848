/*
 * Drives SMS in and out through real system entry points: an SMS_RECEIVED broadcast carrying a
 * hand-built PDU, and the sent and delivery PendingIntents of texts sent through SmsSender. The
 * results are checked in the Realm store and in the phone's SMS provider. Every test shares the
 * Realm instance, and close clears the messages and conversations it left behind.
 */
package com.pro.ldviet.io.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.Message;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSmsManager.TextMultipartParams;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * Texts in and out from their starts: the phone's SMS_RECEIVED broadcast, and the phone's sent result for
 * a text SmsSender sent. The licence is refused (no LicenceInfo is ever stored).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SmsInOutTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One instance per test object; close releases it after each test.
     */
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() {
        // The phone's two SIMs: SmsSender sends on the one the settings pick.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        // no sent report yet, as when the app starts
        SentSmsReceiver.lastSmsId = 0;
    }

    @After
    public void close() {
        // the conversations are keyed by the threads of the phone's SMS store, which each test starts afresh
        realm.executeTransaction(r -> {
            r.delete(Message.class);
            r.delete(Conversation.class);
        });
        realm.close();
    }

    /** A GSM SMS-DELIVER PDU as the radio hands it over: no SMS centre, the sender, UCS-2 text, stamped now. */
    static byte[] pdu(String from, String text) {
        // Each part below follows the GSM 03.40 SMS-DELIVER layout, in order.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean international = from.startsWith("+");
        String digits = international ? from.substring(1) : from;
        // A zero SMSC information length: no service centre address follows.
        out.write(0x00);
        // The first octet: the message type bits are 00 for SMS-DELIVER, and 0x04 sets the
        // no-more-messages bit.
        out.write(0x04);
        // The address length counts digits, not octets: "0912000601" gives 10.
        out.write(digits.length());
        // 0x91 marks an international ISDN number, and 0x81 a number of unknown type.
        out.write(international ? 0x91 : 0x81);
        // Digits are packed two to an octet with their order swapped, and an odd last digit is
        // padded with F. "0912000601" gives 90 21 00 60 10; "84912000602" ends in F2.
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write(high << 4 | (digits.charAt(i) - '0'));
        }
        // Protocol identifier 0, then data coding scheme 0x08 for UCS-2.
        out.write(0x00);
        out.write(0x08);
        // The timestamp is taken in UTC, so its final zone octet is 0.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int[] stamp = {now.get(Calendar.YEAR) % 100, now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND), 0};
        // Each field is written as BCD with its nibbles swapped: minute 45 becomes 0x54, and year
        // 2024 becomes 24, giving 0x42.
        for (int v : stamp) out.write((v % 10) << 4 | v / 10);
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // For UCS-2 the length counts octets: "Chao shop" has 9 chars and gives 18. It is written
        // as a single octet.
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    void receive(String from, String text) {
        // Subscription 1 is the first SIM set in start.
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu(from, text)}).putExtra("format", "3gpp").putExtra("subscription", 1));
        // Broadcast delivery is queued on the main looper, so the receivers run only at this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aKnownCustomersTextIsKeptInItsConversationAndGetsNoReply() {
        // The contact is stored in +84 form while the text arrives in local form; the query below
        // by the +84 address shows that the two are matched.
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName("Anh Ba");
        customer.setPhone("+84912000601");
        realm.executeTransaction(r -> r.insertOrUpdate(customer));

        receive("0912000601", "Lô 12,34 x10d");

        RealmResults<Message> messages = realm.where(Message.class).equalTo("address", "+84912000601").findAll();
        assertEquals(1, messages.size());
        Message message = messages.get(0);
        assertEquals("Lô 12,34 x10d", message.getBody());
        assertEquals(Telephony.Sms.MESSAGE_TYPE_INBOX, message.getBoxId());
        // Found through the message's threadId, which ties the stored message to its conversation.
        Conversation conversation = realm.where(Conversation.class).equalTo("id", message.getThreadId()).findFirst();
        assertEquals("Anh Ba", conversation.getRecipients().get(0).getContact().getName());
        assertEquals("Lô 12,34 x10d", conversation.getSnippet());
    }

    @Test
    public void aTextFromAnUnknownNumberGoesToThePhonesInbox() {
        receive("+84912000602", "Chao shop");

        // Nothing is stored in the app's Realm for an unknown sender; the text is found only in
        // the phone's SMS provider.
        assertEquals(0, realm.where(Message.class).equalTo("address", "+84912000602").count());
        try (Cursor inbox = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, new String[]{"address", "body"},
                "address = ?", new String[]{"+84912000602"}, null)) {
            assertTrue(inbox.moveToFirst());
            assertEquals("Chao shop", inbox.getString(1));
        }
    }

    @Test
    public void aFailedSendMarksTheMessageFailedAndClearsItsGroupsQueue() throws Exception {
        String group = UUID.randomUUID().toString();
        // A queued send under the group, which is expected to be cleared once the text fails.
        realm.executeTransaction(r -> r.insertOrUpdate(new LdDangChuyenDi(4, "12", 10, group, 0)));
        long id = SmsSender.sendSms(app, "+84912000603", "Lo 12 x10d", group, null);
        // The SIM is read back from the stored message, because SmsSender chooses it from the
        // settings.
        int sim = realm.where(Message.class).equalTo("id", id).findFirst().getSubId();
        // Fires the first part's sent PendingIntent with a failure code, as the radio would report
        // it.
        shadowOf(SmsManager.getSmsManagerForSubscriptionId(sim)).getLastSentMultipartTextMessageParams().getSentIntents().get(0)
                .send(app, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        // Runs the receiver that handles the fired report.
        shadowOf(Looper.getMainLooper()).idle();

        Message message = realm.where(Message.class).equalTo("id", id).findFirst();
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, message.getBoxId());
        assertEquals(SmsManager.RESULT_ERROR_GENERIC_FAILURE, message.getErrorCode());
        assertEquals(0, realm.where(LdDangChuyenDi.class).equalTo("groupId", group).count());
    }

    @Test
    public void twoTextsOutEachGetTheirOwnSentAndDeliveredReports() throws Exception {
        String group = UUID.randomUUID().toString();
        realm.executeTransaction(r -> r.insertOrUpdate(new LdDangChuyenDi(4, "12", 10, group, 0)));
        // Both texts go through this SIM's manager, so each one's params are read straight after
        // its own send.
        ShadowSmsManager sim = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SmsSender.getSubscriptionId(app)));
        // a forward to a partner and the "OK" reply, both out before either is reported
        long forward = SmsSender.sendSms(app, "+84987000604", "Lo 12 x10d", group, null);
        TextMultipartParams forwardOut = sim.getLastSentMultipartTextMessageParams();
        long reply = SmsSender.sendSms(app, "+84912000604", "OK 1", null, null);
        TextMultipartParams replyOut = sim.getLastSentMultipartTextMessageParams();

        // Reports arrive in an order unlike the sends, and the two delivery reports are swapped as
        // well, so each PendingIntent must identify its own message.
        replyOut.getSentIntents().get(0).send(app, Activity.RESULT_OK, null);
        forwardOut.getSentIntents().get(0).send(app, Activity.RESULT_OK, null);
        forwardOut.getDeliveryIntents().get(0).send(app, Activity.RESULT_OK, null);
        replyOut.getDeliveryIntents().get(0).send(app, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        for (long id : new long[]{forward, reply}) {
            Message message = realm.where(Message.class).equalTo("id", id).findFirst();
            assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, message.getBoxId());
            assertEquals(Telephony.Sms.STATUS_COMPLETE, message.getDeliveryStatus());
        }
        // A successful sent report clears the group's queue too.
        assertEquals(0, realm.where(LdDangChuyenDi.class).equalTo("groupId", group).count());
    }
}
