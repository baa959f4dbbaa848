/*
 * Drives the thread screen with Robolectric against the app's message store and Robolectric's SMS
 * managers. It covers opening a thread, sending from it, a failed text sent again and then
 * reported sent, a first conversation with a customer who had none, and deleting a transfer text.
 * Each test starts from emptied message, conversation, customer, transfer and bet tables, with one
 * customer on PHONE and two SIMs with subscription ids 1 and 2. Sent texts are read back from the
 * SMS manager of the subscription they went out on. Sent reports are replayed through the
 * PendingIntents captured with each send.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.receive.SentSmsReceiver;
import com.pro.ldviet.ui.adapter.SmsAdapter;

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
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * A thread opened as the day's list opens it (arg_conversation_id, arg_time); sending from it,
 * and the soft delete of a transfer text with its rollback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ComposeSmsActivityTest {
    /**
     * The customer's number, used both for the stored customer and as the address of the texts the
     * tests save or send.
     */
    static final String PHONE = "+84912000801";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One store handle per test instance, shared by setup, the tests and teardown, and closed in
     * stop().
     */
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone's two SIMs: a thread's texts go out on the SIM its customer wrote to.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        // Empties the tables before the customer is inserted, so rows from an earlier test cannot
        // add texts to a thread.
        clear();
        // lastSmsId is static and lives as long as the test process, so a value from an earlier
        // test would carry over without this reset.
        SentSmsReceiver.lastSmsId = 0; // no sent report yet, as when the app starts
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName("Anh Ba");
        customer.setPhone(PHONE);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
    }

    @After
    public void stop() {
        clear();
        realm.close();
    }

    /**
     * Deletes all five tables in one transaction, since the tests write messages, conversations,
     * customers, transfers and bet rows.
     */
    void clear() {
        realm.beginTransaction();
        for (Class<?> table : new Class<?>[]{Message.class, Conversation.class, ContactLoto.class, LdChuyenDi.class, LotoDatabase.class}) {
            realm.delete(table);
        }
        realm.commitTransaction();
    }

    /**
     * Opens a thread the way the day's list does: the thread id under arg_conversation_id plus the
     * current time under arg_time; setup() takes the screen through create, start and resume.
     */
    ComposeSmsActivity open(long threadId) {
        Intent intent = new Intent(app, ComposeSmsActivity.class)
                .putExtra("arg_conversation_id", threadId).putExtra("arg_time", System.currentTimeMillis());
        return Robolectric.buildActivity(ComposeSmsActivity.class, intent).setup().get();
    }

    @Test
    public void sendingFromAThreadSendsTheSmsAndStoresIt() {
        // Saves an incoming text on subscription 2, the second argument; its thread id is what
        // open() is given.
        Message received = SmsSender.saveMessage(app, 2, PHONE, "Lo 12 x10d", System.currentTimeMillis(), false, 0);
        ComposeSmsActivity activity = open(received.getThreadId());
        // Before sending, the list shows only the received text.
        assertEquals(1, activity.messageList.getAdapter().getItemCount());

        activity.messageEdt.setText("OK 1");
        // The SIM 1 button is pressed, yet the text is expected on subscription 2, the one the
        // customer's text came in on.
        activity.findViewById(R.id.sendSim1).performClick();
        // Runs the work the send posted to the main looper, so the store and the list are updated
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Joining the parts rebuilds the body however the SMS manager split it.
        ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams();
        assertEquals(PHONE, sent.getDestinationAddress());
        assertEquals("OK 1", String.join("", sent.getParts()));
        Message stored = realm.where(Message.class).equalTo("body", "OK 1").findFirst();
        assertEquals(received.getThreadId(), stored.getThreadId());
        assertTrue(stored.isMe());
        // The list now holds the received and the sent text, and the input field has been emptied
        // for the next message.
        assertEquals(2, activity.messageList.getAdapter().getItemCount());
        assertEquals("", activity.messageEdt.getText().toString());
    }

    @Test
    public void aFailedTextResentFromItsThreadIsMarkedSentOnItsReport() throws Exception {
        Message received = SmsSender.saveMessage(app, 2, PHONE, "Lo 12 x10d", System.currentTimeMillis(), false, 0);
        ComposeSmsActivity activity = open(received.getThreadId());
        activity.messageEdt.setText("OK 1");
        activity.findViewById(R.id.sendSim1).performClick();
        ShadowSmsManager sim = shadowOf(SmsManager.getSmsManagerForSubscriptionId(2));
        // Replays the first part's sent PendingIntent with RESULT_ERROR_NO_SERVICE, as the phone
        // reports a text that could not go out.
        sim.getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(app, SmsManager.RESULT_ERROR_NO_SERVICE, null);
        // Lets the sent-report receiver run so the failure reaches the stored message.
        shadowOf(Looper.getMainLooper()).idle();
        Message sent = realm.where(Message.class).equalTo("body", "OK 1").findFirst();
        assertTrue(sent.isFailedMessage());

        // "Gửi lại" on the failed text, and the phone reports it sent this time
        activity.onItemSecondaryAction(null, 1);
        // Position 1 above is the failed text, after the received one at 0; the resend's first
        // sent intent now reports RESULT_OK.
        sim.getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(app, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the successful report the message is in the sent box.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, sent.getBoxId());
    }

    @Test
    public void twoTextsFromANewConversationBothGoOutInItsOwnThread() {
        // This text gives the first customer a thread; the new conversation below must not reuse
        // it.
        Message received = SmsSender.saveMessage(app, 2, PHONE, "Lo 12 x10d", System.currentTimeMillis(), false, 0);
        ContactLoto other = new ContactLoto(UUID.randomUUID().toString(), false);
        other.setPhone("+84912000802");
        realm.executeTransaction(r -> r.insertOrUpdate(other));
        // the customer picked from the list, who has no conversation yet
        Intent intent = new Intent(app, ComposeSmsActivity.class).putExtra("arg_phone", other.getPhone())
                .putExtra("arg_contact_id", other.getId()).putExtra("arg_time", System.currentTimeMillis());
        // Opened with a phone and a contact id but no arg_conversation_id, as the customer picker
        // opens it.
        ComposeSmsActivity activity = Robolectric.buildActivity(ComposeSmsActivity.class, intent).setup().get();

        // Idling after each send lets the first one finish, creating the thread, before the second
        // is sent.
        for (String text : new String[]{"OK 1", "OK 2"}) {
            activity.messageEdt.setText(text);
            activity.findViewById(R.id.sendSim1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // activity.subId is the subscription the screen chose; its last sent text must be the
        // second one.
        assertEquals("OK 2", String.join("", shadowOf(SmsManager.getSmsManagerForSubscriptionId(activity.subId)).getLastSentMultipartTextMessageParams().getParts()));
        // Both texts are stored under the screen's conversationId, so the second send reused the
        // thread the first created.
        assertEquals(2, realm.where(Message.class).equalTo("threadId", activity.conversationId).count());
        assertTrue(activity.conversationId != received.getThreadId());
    }

    @Test
    public void deletingASentTransferTextTakesItsAmountsBack() {
        LotoDatabase row = new LotoDatabase();
        row.setId("row-12");
        row.setChuyenThuong(30);
        // sendSms returns the new message's id, which the transfer row below takes as its last
        // argument.
        long id = SmsSender.sendSms(app, PHONE, "Lo 12 x10d", null, null);
        realm.executeTransaction(r -> {
            r.insertOrUpdate(row);
            // A transfer of 10 on number 12 out of the bet row whose chuyenThuong is 30, linked to
            // the sent text by its id.
            r.insertOrUpdate(new LdChuyenDi("row-12", 4, "12", 10, "me", "partner", "01/01/2025", LdChuyenDi.THUONG, id));
        });
        // The thread is found through the sent message's stored thread id.
        ComposeSmsActivity activity = open(realm.where(Message.class).equalTo("id", id).findFirst().getThreadId());

        // The row's menu: "Xóa" (1), then the confirmation that the forwarded numbers go back.
        RecyclerView list = activity.messageList;
        ((SmsAdapter.SmsAdapterHolder) list.findViewHolderForAdapterPosition(0)).spinner.setSelection(1);
        // Lets the spinner's selection handler run and show the dialog before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The transfer's 10 is taken back from the row: 30 - 10 = 20.
        assertEquals(20, realm.where(LotoDatabase.class).equalTo("id", "row-12").findFirst().getChuyenThuong());
        assertEquals(0, realm.where(LdChuyenDi.class).count());
        // The message is kept rather than removed; its body gains a deleted marker and a line
        // break in front of the original text.
        assertEquals("Đã xóa \nLo 12 x10d", realm.where(Message.class).equalTo("id", id).findFirst().getBody());
    }
}
