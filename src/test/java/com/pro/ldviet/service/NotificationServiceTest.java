/*
 * Feeds chat-app notifications into NotificationService and checks what it stores in the realm and
 * what it keeps in its static notifications map, keyed by an address built from the app and the
 * sender, such as Zalo - Lan. The posted helper builds each notification as a chat app would. Its
 * reply action's PendingIntent is what the service fires to answer, and Robolectric records that
 * broadcast, so replies are read back from the shadow application. Two tests call the settlement
 * entry points directly, skipping the licence check, and one shifts the default time zone to pin
 * the local hour near noon.
 */
package com.pro.ldviet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.CustomerMessageSuccess;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.UserConfig;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RealmResults;
import unnamed.LotoSettlement;
import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * Chat-app messages from their start: the system posts a chat app's notification to the listener service. The
 * licence is refused, so messages are only kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();
    NotificationService service;

    @Before
    public void start() {
        clear();
        // The map is static, so entries left by an earlier test would otherwise satisfy or spoil
        // these assertions.
        NotificationService.notifications.clear();
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    @After
    public void stop() {
        // Emptied again after each test so that no rows reach other test classes sharing the
        // default realm.
        clear();
        realm.close();
        // Null restores the JVM's default zone after the cut-off test changed it.
        TimeZone.setDefault(null);
    }

    /**
     * Deletes every table these tests write, in one transaction.
     */
    void clear() {
        realm.beginTransaction();
        realm.delete(Message.class);
        realm.delete(Conversation.class);
        realm.delete(ContactLoto.class);
        realm.delete(LotoDatabase.class);
        realm.delete(UserConfig.class);
        realm.delete(CustomerMessageSuccess.class);
        realm.commitTransaction();
    }

    /** A chat app's message notification, as the app posts it: sender as title, reply action with a remote input. */
    public static StatusBarNotification posted(String pkg, String sender, String text, boolean withReply) {
        Application app = RuntimeEnvironment.getApplication();
        Notification.Builder builder = new Notification.Builder(app, "chat")
                .setSmallIcon(android.R.drawable.sym_action_chat).setContentTitle(sender).setContentText(text);
        if (withReply) {
            // FLAG_MUTABLE lets the sender fill the remote-input results into the intent when it
            // fires; the action name reply is how the tests pick these broadcasts out.
            PendingIntent reply = PendingIntent.getBroadcast(app, 0, new Intent("reply"), PendingIntent.FLAG_MUTABLE);
            // The key reply_text is the one the tests read the answer back under.
            builder.addAction(new Notification.Action.Builder(null, "Trả lời", reply)
                    .addRemoteInput(new RemoteInput.Builder("reply_text").build()).build());
        }
        // The package doubles as the op package, and every notification from this helper gets id 7
        // and a null tag, so two posts of the same text differ only in their post time.
        return new StatusBarNotification(pkg, pkg, 7, null, Process.myUid(), 0, 0, builder.build(), Process.myUserHandle(),
                System.currentTimeMillis());
    }

    @Test
    public void aKnownCustomersChatMessageIsStoredInItsThread() {
        // A stranger's first message opens the thread; the owner then adds the sender as a
        // customer from it (AddContactActivity keeps the thread's address as the phone).
        service.onNotificationPosted(posted("com.zing.zalo", "Lan", "chào anh", true));
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName("Chị Lan");
        customer.setPhone("Zalo - Lan");
        customer.setPhone2("+84912000701");
        customer.setOtherApp(true);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));

        StatusBarNotification sbn = posted("com.zing.zalo", "Lan", "Lo 12,34 x10d", true);
        service.onNotificationPosted(sbn);

        // Sorted by id so that the stranger's first message comes before the bet.
        RealmResults<Message> messages = realm.where(Message.class).equalTo("address", "Zalo - Lan").sort("id").findAll();
        assertEquals(2, messages.size());
        assertEquals("Lo 12,34 x10d", messages.get(1).getBody());
        assertEquals(1, messages.get(1).getMessengeType());
        assertEquals(messages.get(0).getThreadId(), messages.get(1).getThreadId());
        Conversation thread = realm.where(Conversation.class).equalTo("id", messages.get(1).getThreadId()).findFirst();
        assertTrue(thread.isAppOther());
        assertEquals(1, realm.where(Conversation.class).count());
        // The map holds this exact notification object for the address, so its reply action is the
        // one available for answering.
        assertSame(sbn.getNotification(), NotificationService.notifications.get("Zalo - Lan"));
    }

    @Test
    public void onlyNewChatAppMessagesWithAReplyActionAreRead() {
        // The System UI notification is ignored even with a reply action, and the Viber summary
        // without one is ignored too; neither reaches the map.
        service.onNotificationPosted(posted("com.android.systemui", "Pin yếu", "Còn 5%", true));
        service.onNotificationPosted(posted("com.viber.voip", "Viber", "2 tin nhắn mới", false));
        assertEquals(0, realm.where(Message.class).count());
        assertTrue(NotificationService.notifications.isEmpty());

        // The app posts the same message's notification again when it updates it.
        service.onNotificationPosted(posted("com.viber.voip", "Hùng", "De 45 x50n", true));
        service.onNotificationPosted(posted("com.viber.voip", "Hùng", "De 45 x50n", true));
        // The two identical posts yield one stored row.
        assertEquals(1, realm.where(Message.class).equalTo("address", "Viber - Hùng").count());
    }

    @Test
    public void behindTheGateAChatBetIsSettledAndAnsweredThroughTheReplyAction() {
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName("Chị Lan");
        customer.setPhone("Zalo - Lan");
        customer.setOtherApp(true);
        customer.setAutoReply(true);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
        realm.executeTransaction(r -> SmsSender.runTransaction(app, r)); // the settings row the launcher makes
        StatusBarNotification sbn = posted("com.zing.zalo", "Lan", "Lo 12,34 x10d", true);

        // What the service does for a customer's valid bet once the licence check has passed.
        LotoSettlement.settleLotoBets(service, customer, "Zalo - Lan", "Lo 12,34 x10d", 1, sbn.getNotification(), sbn.getId(),
                false, 0, 1, false);
        // Runs work the settlement posted to the main looper before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // The bet names two numbers, 12 and 34, so two bet rows are expected.
        assertEquals(2, realm.where(LotoDatabase.class).equalTo("customerId", customer.getId()).count());
        Intent reply = shadowOf(app).getBroadcastIntents().stream().filter(i -> "reply".equals(i.getAction())).findFirst().get();
        // The answer arrives as the remote-input result inside the recorded reply broadcast.
        assertEquals("OK 1\nLo 12,34 x10d", RemoteInput.getResultsFromIntent(reply).getCharSequence("reply_text").toString().trim());
        Message sent = realm.where(Message.class).equalTo("address", "Zalo - Lan").findFirst();
        // The answer is also stored in the thread as the owner's own message.
        assertTrue(sent.isMe());
        assertTrue(sent.getBody().startsWith("OK 1"));
    }

    @Test
    public void pastTheLoCutOffAChatBetsLoPartIsTooLateAndItsDePartSettled() throws InterruptedException {
        // Around noon local time: from 18:30 bets count for after the draw and get no "OK" reply.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
        // Waits out seconds 58 and 59 so that the minute computed next is still current when
        // settle checks it.
        while (Calendar.getInstance().get(Calendar.SECOND) >= 58) {
            Thread.sleep(500); // the test's minute stays the service's
        }
        Calendar now = Calendar.getInstance();
        // This is minutes since midnight: 12:05 gives 725, so the lô cut-off set below is 724.
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName("Chị Lan");
        customer.setPhone("Zalo - Lan");
        customer.setOtherApp(true);
        customer.setTimeEndLoXienMinute(minute - 1); // lô/xiên closed a minute ago, đề/càng open all day
        customer.setTimeEndDeCangHour(24);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
        realm.executeTransaction(r -> SmsSender.runTransaction(app, r));
        StatusBarNotification sbn = posted("com.zing.zalo", "Lan", "lo 45 x10d de 67 x20k", true);

        // settle is the entry below the licence gate; it takes the realm and the customer
        // directly.
        service.settle(realm, customer, "Zalo - Lan", "lo 45 x10d de 67 x20k", 1, sbn.getNotification(), sbn.getId());
        shadowOf(Looper.getMainLooper()).idle();

        RealmResults<LotoDatabase> bets = realm.where(LotoDatabase.class).equalTo("customerId", customer.getId()).findAll();
        // Only the đề part, number 67, is stored, because the lô part is past its cut-off.
        assertEquals(1, bets.size());
        assertEquals("67", bets.get(0).getGhiso());
        String[] replies = shadowOf(app).getBroadcastIntents().stream().filter(i -> "reply".equals(i.getAction()))
                .map(i -> RemoteInput.getResultsFromIntent(i).getCharSequence("reply_text").toString().trim()).toArray(String[]::new);
        // Each part gets its own reply: the late lô part first, then the accepted đề part, whose
        // text comes back as De.
        assertEquals(2, replies.length);
        assertEquals("Quá giờ\nlo 45 x10d", replies[0]);
        assertEquals("OK 1\nDe 67 x20k", replies[1]);

        // In the cut-off's own minute the bet is still taken, as by SMS.
        customer.setTimeEndLoXienMinute(minute);
        // Writes the changed cut-off back to the stored row.
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
        service.settle(realm, customer, "Zalo - Lan", "lo 45 x10d", 1, sbn.getNotification(), sbn.getId());
        // The lô bet on 45 adds a second row to the one from the first run.
        assertEquals(2, realm.where(LotoDatabase.class).equalTo("customerId", customer.getId()).count());
    }
}
