/*
 * Opens the wrong-message screen with today's arg_timer and corrects the one unparsable text the
 * setup leaves for a customer. start() grants permissions, registers two SIMs, recreates the
 * settings row, stores the customer, saves the text through SmsSender, then runs the settlement
 * reply for it. openAndPick() checks that this text is the only row and loads it into the editor.
 * Each test then saves new text and checks the bet rows, the wrong-message rows, the list and the
 * message body. clear() runs before and after each test over every table these steps write.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.CustomerMessageSuccess;
import com.pro.ldviet.io.models.LdDangChuyenDi;
import com.pro.ldviet.io.models.LdTinSai;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;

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

import unnamed.DateUtilsKt;
import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * The wrong-message screen as the drawer opens "Xử lý tin" (arg_timer): a wrong-format text of the day is picked,
 * corrected and saved. The path has no licence check; the settlement it runs is the one behind
 * the SMS gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class XuLyTinNhanActivityTest {
    /**
     * The same number is used for the contact and the message address, which is what ties the text
     * to this customer.
     */
    static final String PHONE = "+84912000901";
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();
    ContactLoto customer;
    Message wrong;

    @Before
    public void start() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The phone's two SIMs, for the settlement's "OK" reply by SMS.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());
        clear();
        // Creates the UserConfig row the send and settlement code reads; clear() deletes it each
        // time, so it is made afresh here.
        realm.executeTransaction(r -> SmsSender.runTransaction(app, r)); // the settings row the launcher makes
        customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName("Chú Tư");
        customer.setPhone(PHONE);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
        // As SmsReceiver keeps a text it cannot parse for a customer who gets no error reply.
        long now = System.currentTimeMillis();
        // The sixth argument is the wrong-format flag, the slot BetSettlementTest's receive fills
        // with !result.valid; the successful correction later clears it.
        wrong = SmsSender.saveMessage(app, 1, PHONE, "lo 12,34 x10", now, true, 0);
        // Settling the unparsable text leaves the entry the screen lists, which openAndPick checks
        // is the only row.
        SmsSender.sendSettlementReply(realm, app, "lo 12,34 x10", PHONE, customer.getId(), DateUtilsKt.formatDateSlash(now), 0,
                wrong.getThreadId(), customer.getName(), wrong.getId(), false);
    }

    @After
    public void stop() {
        clear();
        realm.close();
    }

    void clear() {
        realm.beginTransaction();
        // UserConfig is cleared too, so every test starts from the settings row start() recreates.
        for (Class<?> table : new Class<?>[]{Message.class, Conversation.class, ContactLoto.class, LdTinSai.class, LotoDatabase.class,
                LotoDatabaseKhach.class, LdDangChuyenDi.class, CustomerMessageSuccess.class, UserConfig.class}) {
            realm.delete(table);
        }
        realm.commitTransaction();
    }

    XuLyTinNhanActivity openAndPick() {
        // arg_timer carries the current time, so the screen lists today's texts.
        Intent intent = new Intent(app, XuLyTinNhanActivity.class).putExtra("arg_timer", System.currentTimeMillis());
        XuLyTinNhanActivity activity = Robolectric.buildActivity(XuLyTinNhanActivity.class, intent).setup().get();
        // Exactly one row is expected: the text saved in start().
        assertEquals(1, activity.mRcvSms.getAdapter().getItemCount());
        // Clicking the row root loads the picked message into the edit box; setup() has already
        // laid out the list, so the holder at position 0 exists.
        activity.mRcvSms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.l_item_root).performClick();
        return activity;
    }

    @Test
    public void aCorrectedWrongFormatTextIsParsedStoredAndLeavesTheList() {
        XuLyTinNhanActivity activity = openAndPick();

        // Adding the d unit to the amount turns the text into a parsable lô bet on two numbers.
        activity.mEdtSms.setText("Lo 12,34 x10d");
        activity.findViewById(R.id.btSave).performClick();
        // The save posts work to the main looper, which is drained before reading the results.
        shadowOf(Looper.getMainLooper()).idle();

        // Two bet rows, for 12 and 34, are stored under the original message's id rather than a
        // new one.
        assertEquals(2, realm.where(LotoDatabase.class).equalTo("idSms", wrong.getId()).count());
        assertEquals(0, realm.where(LdTinSai.class).count());
        assertEquals(0, activity.mRcvSms.getAdapter().getItemCount());
        Message message = realm.where(Message.class).equalTo("id", wrong.getId()).findFirst();
        // The body keeps the corrected text after a prefix, and the wrong-format flag is cleared.
        assertEquals("Đã sửa \nLo 12,34 x10d", message.getBody());
        assertFalse(message.isWrongFormat());
    }

    @Test
    public void aTextThatStillDoesNotParseIsKeptInTheList() {
        XuLyTinNhanActivity activity = openAndPick();

        // An amount marker with no number still fails to parse.
        activity.mEdtSms.setText("lo 12,34 x");
        activity.findViewById(R.id.btSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing is stored, the LdTinSai row stays and the text remains in the list.
        assertEquals(0, realm.where(LotoDatabase.class).count());
        assertEquals(1, realm.where(LdTinSai.class).count());
        assertEquals(1, activity.mRcvSms.getAdapter().getItemCount());
        // The parser's complaint is shown in the box, the wrong part in red.
        assertEquals(1, activity.mEdtSms.getText().getSpans(0, activity.mEdtSms.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void newTextAfterASavedCorrectionAsksToAddANewMessage() {
        // Once the picked row is saved and gone, the next text is not settled again under its message.
        XuLyTinNhanActivity activity = openAndPick();
        // The first save settles and removes the picked row, as in the test above.
        activity.mEdtSms.setText("Lo 12,34 x10d");
        activity.findViewById(R.id.btSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no row picked any more, this text must not be booked under the old message.
        activity.mEdtSms.setText("de 45 x10");
        activity.findViewById(R.id.btSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No de 45 row exists under the old message's id.
        assertEquals(0, realm.where(LotoDatabase.class).equalTo("idSms", wrong.getId()).equalTo("ghiso", "45").count());
        // Instead the screen shows a dialog asking whether to add a new message.
        TextView asked = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Bạn có chắc chắn muốn Thêm Tin?", asked.getText().toString());
    }
}
