/*
 * Drives the launcher's list of all threads with Robolectric. Each test starts with two stored
 * customers and four saved incoming texts: three from the customers and one from a number no
 * customer has. Drawer item 1 is then opened. The tests open a customer's thread, select and
 * delete a thread from both the app's store and the phone's SMS provider, and check that a thread
 * from a chat-app notification offers to add its sender as a customer. Screens started from the
 * launcher are read through nextScreen(), which skips intents without a component.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.Drawer;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.service.NotificationService;
import com.pro.ldviet.service.NotificationServiceTest;
import com.pro.ldviet.ui.fragment.ConversationAllFragment;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * From the launcher's drawer (item 1): the day's threads of customers, opening one, and
 * selecting and deleting threads; adding a chat-app sender as a customer from its thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConversationAllFragmentTest {
    final Application app = RuntimeEnvironment.getApplication();
    final RealmInstance realm = RealmInstance.getDefaultInstance();
    /**
     * The launcher built in start(); the tests read started screens and the list through it.
     */
    DrawerBaseActivity main;
    /**
     * Ba's newest text; its thread is the one the first row must open.
     */
    Message fromBa;

    @Before
    public void start() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clear();
        customer("Anh Ba", "+84912000301");
        customer("Cô Năm", "+84912000302");
        long now = System.currentTimeMillis();
        // All on subscription 1, at spaced times so that Ba's text at now is the newest customer
        // text; the last text comes from an unknown number.
        SmsSender.saveMessage(app, 1, "+84912000302", "De 45 x50n", now - 60_000, false, 0);
        SmsSender.saveMessage(app, 1, "+84912000301", "Lo 12 x10d", now - 30_000, false, 0);
        fromBa = SmsSender.saveMessage(app, 1, "+84912000301", "Lo 34 x10d", now, false, 0);
        SmsSender.saveMessage(app, 1, "+84912000399", "Khuyến mãi", now, false, 0);

        // The drawer is opened without animation and idled so its rows are laid out before item
        // 1's view holder is clicked.
        main = Robolectric.buildActivity(DrawerBaseActivity.class).setup().get();
        Drawer drawer = main.drawerManager;
        drawer.getDrawerLayout().openDrawer(drawer.getSlider(), false);
        // Position of the drawer item whose identifier is 1.
        int position = drawer.getPosition(1L);
        shadowOf(Looper.getMainLooper()).idle();
        drawer.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        clear();
        realm.close();
    }

    void clear() {
        realm.beginTransaction();
        realm.delete(Message.class);
        realm.delete(Conversation.class);
        realm.delete(ContactLoto.class);
        realm.commitTransaction();
    }

    void customer(String name, String phone) {
        ContactLoto customer = new ContactLoto(UUID.randomUUID().toString(), false);
        customer.setName(name);
        customer.setPhone(phone);
        realm.executeTransaction(r -> r.insertOrUpdate(customer));
    }

    /** The next screen of the app started from the launcher (the notification-access settings are skipped). */
    Intent nextScreen() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Implicit intents, with no component, are skipped; null comes back once the queue is
        // empty.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    /**
     * The fragment that drawer item 1 put in fragment_container.
     */
    RecyclerView list() {
        return ((ConversationAllFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).mRvSms;
    }

    @Test
    public void theDaysListShowsOneThreadPerCustomerAndOpensIt() {
        RecyclerView list = list();
        // Two rows: one per customer, none for the unknown number, and Ba's two texts share one
        // thread.
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is Ba's, the thread with the newest text.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = nextScreen();
        assertEquals(ComposeSmsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(fromBa.getThreadId(), opened.getLongExtra("arg_conversation_id", 0));
        assertTrue(opened.hasExtra("arg_time"));
    }

    @Test
    public void aLongClickSelectsAThreadAndTheMenuDeletesIt() {
        // the phone's SMS store holds a stranger's text and Cô Năm's
        ContentValues text = new ContentValues();
        // One provider row for a stranger and one for Cô Năm; the delete must remove only hers.
        text.put("address", "+84912000398");
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, text);
        text.put("address", "+84912000302");
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, text);
        // Row 1 is Cô Năm's thread, the older one.
        list().findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selection mode shows the selected count in the toolbar.
        assertEquals("Đã chọn 1", main.mToolbar.getTitle().toString());

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_selected));
        // The dialog's delete is its negative button.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Her texts are gone from the app's store, leaving Ba's thread as the only row.
        assertEquals(0, realm.where(Message.class).equalTo("address", "+84912000302").count());
        assertEquals(1, list().getAdapter().getItemCount());
        // The phone's SMS provider keeps only the stranger's row, so the delete also removed her
        // texts there.
        try (Cursor left = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address"}, null, null, null)) {
            assertTrue(left.moveToFirst());
            assertEquals("+84912000398", left.getString(0));
            assertEquals(1, left.getCount());
        }
    }

    @Test
    public void aChatSendersThreadOffersToAddTheSenderAsACustomer() {
        // The notification listener is built directly and given a chat notification with the app's
        // package, the sender and the text.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onNotificationPosted(NotificationServiceTest.posted("com.zing.zalo", "Tuấn", "chào shop", true));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list();
        // Three rows now: the two customers and the chat sender.
        assertEquals(3, list.getAdapter().getItemCount());

        // Clicks every visible add button; only the chat sender's row is expected to show one.
        for (int i = 0; i < 3; i++) {
            View add = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivAddContact);
            if (add.getVisibility() == View.VISIBLE) add.performClick();
        }

        Intent opened = nextScreen();
        assertEquals(AddContactActivity.class.getName(), opened.getComponent().getClassName());
        // The form is prefilled with the app's label, a dash and the sender's name.
        assertEquals("Zalo - Tuấn", opened.getStringExtra("arg_contact_name"));
        // No second screen was started, so no customer's row showed the add button.
        assertEquals(null, nextScreen());
    }
}
