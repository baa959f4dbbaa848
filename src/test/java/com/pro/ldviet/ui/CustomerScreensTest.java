/*
 * Tests the customer screens with Robolectric, each built from the intent the app starts it with.
 * They cover the customer list with its search, filter and multi-delete, and the add and edit form
 * with its checks, price fields, cut-off times and khống table. They also cover a pick from the
 * phone's address book and the customer picker that opens a new conversation. Every test starts
 * and ends with empty customer, khống and contact tables. rows() reads the texts of the list's
 * laid-out rows after letting the main looper run, and the tests compare them with what the store
 * holds.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Contact;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LotoKhongDatabase;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.RealmInstance;

/**
 * The customer list (drawer id 5), adding and editing a customer (with the address book picker
 * and the "khống" table) and picking a customer for a new conversation, each screen
 * started with the intent the app starts it with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CustomerScreensTest {
    /**
     * The application Robolectric created, used for intents, permissions and the contacts
     * provider.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One store handle per test instance, closed in stop().
     */
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() {
        // The permissions the screens check while starting.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clear();
    }

    @After
    public void stop() {
        // runs ButterKnife's re-enabling of clicks, which a later test's clicks need
        shadowOf(Looper.getMainLooper()).idle();
        clear();
        realm.close();
    }

    /**
     * Deletes all three tables in one transaction.
     */
    void clear() {
        realm.beginTransaction();
        realm.delete(ContactLoto.class);
        realm.delete(LotoKhongDatabase.class);
        realm.delete(Contact.class);
        realm.commitTransaction();
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the returned screen is ready for clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opened without arg_contact_id, so the form adds a new customer; name and phone are filled
     * in.
     */
    AddContactActivity newCustomerForm(String name, String phone) {
        AddContactActivity form = open(AddContactActivity.class, new Intent(app, AddContactActivity.class));
        form.etContactName.setText(name);
        form.etContactPhone.setText(phone);
        return form;
    }

    void customer(String id, String name, String phone) {
        ContactLoto contact = new ContactLoto();
        contact.setId(id);
        contact.setName(name);
        // nameUnsign gets the name unchanged; the names used with this helper have no accents.
        contact.setNameUnsign(name);
        contact.setPhone(phone);
        realm.beginTransaction();
        // Replaces any customer stored with the same id.
        realm.copyToRealmOrUpdate(contact);
        realm.commitTransaction();
    }

    /** The texts the list shows, after the frames that lay it out again. */
    List<String> rows(RecyclerView list, int textId) {
        // Runs 100 ms of main looper time so pending layouts and filter results are applied before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        // Reads only the laid-out children, which covers every row of these short lists.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aCustomerAddedWithPricesAndCutOffTimesIsListedAndFoundByName() {
        // A second customer so the list has two rows before the search narrows it.
        customer("other", "Chi Tu", "+84987654321");
        ContactActivity list = open(ContactActivity.class, new Intent(app, ContactActivity.class));
        shadowOf(list).clickMenuItem(R.id.action_add);
        // The form is built from the intent the add menu item started.
        AddContactActivity form = open(AddContactActivity.class, shadowOf(list).getNextStartedActivity());
        form.etContactName.setText("Anh Ba");
        form.etContactPhone.setText("0912 345 678");
        form.etContactHeSoDe.setText("0.8");
        form.etContactThuongLo.setText("85");
        // A touch down then up counts as one press of the đề plus button, which leaves
        // percentHoldDe at 1.
        form.ivPlusDe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        form.ivPlusDe.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The click shows a time picker as a fragment tagged with the view's name; idling commits
        // it so the tag lookup finds it.
        form.tvEndTimeLoXien.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) form.getSupportFragmentManager().findFragmentByTag("tvEndTimeLoXien");
        // Sets 17:45 with 0 seconds, as if picked in the dialog.
        picker.getOnTimeSetListener().onTimeSet(picker, 17, 45, 0);
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertTrue(form.isFinishing());

        ContactLoto saved = realm.where(ContactLoto.class).equalTo("name", "Anh Ba").findFirst();
        // The typed phone loses its spaces and leading 0 and gains +84 in front.
        assertEquals("+84912345678", saved.getPhone());
        assertEquals(0.8, saved.getHesode(), 0);
        assertEquals(85.0, saved.getThuonglo(), 0);
        assertEquals(1, saved.getPercentHoldDe());
        assertEquals(17, saved.getTimeEndLoXienHour());
        assertEquals(45, saved.getTimeEndLoXienMinute());
        // The đề càng cut-off was not touched, so the form's preset 18:20 is saved.
        assertEquals(18, saved.getTimeEndDeCangHour());
        assertEquals(20, saved.getTimeEndDeCangMinute());

        assertEquals(2, rows(list.rvContact, R.id.tvName).size());
        // showSearch(false) opens the search without animation; its first child is the text field.
        list.mSearchView.showSearch(false);
        ((EditText) list.mSearchView.getChildAt(0)).setText("Ba");
        // 500 ms lets the filter run before rows() reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Only Anh Ba matches Ba; each row shows the phone, a dash and the name.
        assertEquals(List.of("+84912345678 - Anh Ba"), rows(list.rvContact, R.id.tvName));

        list.rvContact.getChildAt(0).findViewById(R.id.rlContainer).performClick();
        // Clicking the row opens that customer, its id passed under arg_contact_id.
        assertEquals(saved.getId(), shadowOf(list).getNextStartedActivity().getStringExtra("arg_contact_id"));
    }

    @Test
    public void theFilterShowsThePartnersAndOnlyTheTickedCustomersAreDeleted() {
        customer("c1", "Anh Ba", "+84912345678");
        customer("c2", "Chi Tu", "+84987654321");
        realm.beginTransaction();
        // send is set on c1 only, which the filter then lists as a partner.
        realm.where(ContactLoto.class).equalTo("id", "c1").findFirst().setSend(true);
        realm.commitTransaction();
        ContactActivity list = open(ContactActivity.class, new Intent(app, ContactActivity.class));
        // Selection 1 shows only c1, selection 2 only c2, and 0 goes back to everyone.
        list.spContact.setSelection(1);
        assertEquals(List.of("+84912345678 - Anh Ba"), rows(list.rvContact, R.id.tvName));
        list.spContact.setSelection(2);
        assertEquals(List.of("+84987654321 - Chi Tu"), rows(list.rvContact, R.id.tvName));
        list.spContact.setSelection(0);

        // With nothing ticked, delete shows a refusal toast and removes nothing.
        shadowOf(list).clickMenuItem(R.id.action_delete_selected);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("B\u1ea1n ch\u01b0a ch\u1ecdn li\u00ean h\u1ec7 n\u00e0o.", ShadowToast.getTextOfLatestToast());

        // The index comes from the rows' order, which matches the child index used next.
        int row = rows(list.rvContact, R.id.tvName).indexOf("+84987654321 - Chi Tu");
        ((CheckBox) list.rvContact.getChildAt(row).findViewById(R.id.cbContactSelect)).performClick();
        // Only Chi Tu is ticked, so only that row is deleted.
        shadowOf(list).clickMenuItem(R.id.action_delete_selected);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("\u0110\u00e3 x\u00f3a th\u00e0nh c\u00f4ng.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("+84912345678 - Anh Ba"), rows(list.rvContact, R.id.tvName));
    }

    @Test
    public void anEmptyNameAReservedNameOrABadPhoneIsRefusedAndADuplicateIsNotAdded() {
        customer("old", "Anh Ba", "+84912345678");
        // A customer with this phone already exists; each save below stops at the first check that
        // fails.
        AddContactActivity form = newCustomerForm("", "0912345678");
        // An empty name puts the error on the name field.
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("Ch\u01b0a nh\u1eadp t\u00ean", form.etContactName.getError().toString());

        // A name in the app-label, dash, sender form that chat senders get is refused with its own
        // error.
        form.etContactName.setText("Zalo - Ba");
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("Xin nh\u1eadp t\u00ean kh\u00e1c", form.etContactName.getError().toString());

        form.etContactName.setText("Anh Tu");
        // The phone is checked only after the name passes; an empty phone gets its own error.
        form.etContactPhone.setText("");
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("Ch\u01b0a nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i", form.etContactPhone.getError().toString());

        // Five digits is not accepted as a phone.
        form.etContactPhone.setText("12345");
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("S\u1ed1 \u0111i\u1ec7n tho\u1ea1i kh\u00f4ng \u0111\u00fang", form.etContactPhone.getError().toString());

        // Dots are dropped like spaces, so this equals the stored customer's number: the duplicate
        // is reported by toast and the form stays open.
        form.etContactPhone.setText("0912.345.678");
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("T\u00e0i kho\u1ea3n \u0111\u00e3 t\u1ed3n t\u1ea1i!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(1, realm.where(ContactLoto.class).count());
    }

    @Test
    public void theKhongTableSavesItsRowsAndAnEditReplacesThem() {
        AddContactActivity form = newCustomerForm("Anh Ba", "0912345678");
        // lnKhong opens the khống dialog.
        form.findViewById(R.id.lnKhong).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText de = dialog.getCustomView().findViewById(R.id.etKhongDe);
        // A number with nothing after the x fails parsing: the error goes on the field and the
        // dialog stays open.
        de.setText("12 x");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Kh\u00f4ng hi\u1ec3u c\u00fa ph\u00e1p.", de.getError().toString());
        assertTrue(dialog.isShowing());

        // Two đề numbers with 100 each, written as a comma list, then x and the amount.
        de.setText("12,34x100");
        ((EditText) dialog.getCustomView().findViewById(R.id.etKhongXien2)).setText("500");
        // A valid entry with a xiên 2 amount of 500 closes the dialog and shows the đề text on the
        // form.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("\u0110\u1ec1: 12,34x100", form.tvKhongDe.getText().toString());
        // The khống rows are written only when the customer is saved.
        shadowOf(form).clickMenuItem(R.id.action_save);

        String id = realm.where(ContactLoto.class).findFirst().getId();
        // Sorted by ghiSo, the xiên row comes before 12, then 12 and 34; the rows are copied out
        // of the store for reading.
        List<LotoKhongDatabase> rows = realm.copyFromRealm(realm.where(LotoKhongDatabase.class).equalTo("customerId", id).sort("ghiSo").findAll());
        // Three rows: one per đề number and one for the xiên 2 amount.
        assertEquals(3, rows.size());
        // Kind 9 holds the xiên 2 total of 500; kind 1 holds each đề number with its 100.
        assertEquals(9, rows.get(0).getKieuChoi());
        assertEquals(500, rows.get(0).getTong());
        assertEquals(1, rows.get(1).getKieuChoi());
        assertEquals("12", rows.get(1).getGhiSo());
        assertEquals(100, rows.get(1).getTong());
        assertEquals("34", rows.get(2).getGhiSo());

        // Opening with arg_contact_id edits the saved customer; here the dialog is reached through
        // titleKhong.
        AddContactActivity edit = open(AddContactActivity.class, new Intent(app, AddContactActivity.class).putExtra("arg_contact_id", id));
        edit.findViewById(R.id.titleKhong).performClick();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        de = dialog.getCustomView().findViewById(R.id.etKhongDe);
        // The saved rows come back as the text they were entered with.
        assertEquals("12,34x100", de.getText().toString());
        // Clearing đề and saving replaces all the customer's khống rows, leaving only the xiên 2
        // one.
        de.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(edit).clickMenuItem(R.id.action_save);
        rows = realm.copyFromRealm(realm.where(LotoKhongDatabase.class).equalTo("customerId", id).findAll());
        assertEquals(1, rows.size());
        assertEquals(9, rows.get(0).getKieuChoi());
    }

    @Test
    public void aContactPickedFromThePhonesAddressBookFillsTheForm() {
        // A raw contact in the phone's contacts provider, then a name row and a mobile phone row
        // linked to it by the raw contact id.
        Uri raw = app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        ContentValues name = new ContentValues();
        name.put(ContactsContract.Data.RAW_CONTACT_ID, ContentUris.parseId(raw));
        name.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        name.put(StructuredName.DISPLAY_NAME, "Ch\u1ecb Hoa");
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, name);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.RAW_CONTACT_ID, ContentUris.parseId(raw));
        phone.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        phone.put(Phone.NUMBER, "0987 654 321");
        phone.put(Phone.TYPE, Phone.TYPE_MOBILE);
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, phone);

        AddContactActivity form = open(AddContactActivity.class, new Intent(app, AddContactActivity.class));
        form.findViewById(R.id.ivContact).performClick();
        // ivContact starts the address book for a result with request code 2091.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(2091, pick.requestCode);
        // The address book screen is built from that exact intent.
        ContactListActivity book = open(ContactListActivity.class, pick.intent);
        ((EditText) book.mSearchView.getChildAt(0)).setText("Chi");
        // 200 ms lets the search filter apply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("Ch\u1ecb Hoa"), rows(book.rvContact, R.id.name));
        // Choosing the row sets the result and finishes the address book.
        book.rvContact.getChildAt(0).findViewById(R.id.rlContainer).performClick();
        assertTrue(book.isFinishing());

        // Hands the book's result code and intent to the form under the original request, as the
        // system would.
        shadowOf(form).receiveResult(pick.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("Ch\u1ecb Hoa", form.etContactName.getText().toString());
        // The form keeps the phone as the address book holds it, spaces included; the earlier test
        // shows it reshaped only on save.
        assertEquals("0987 654 321", form.etContactPhone.getText().toString());
    }

    @Test
    public void aCustomerPickedForANewConversationOpensItsThread() {
        customer("c1", "Anh Ba", "+84912345678");
        customer("c2", "Chi Tu", "+84987654321");
        // The arg_time given to the picker must reach the thread screen unchanged.
        ContactLotoListActivity picker = open(ContactLotoListActivity.class,
                new Intent(app, ContactLotoListActivity.class).putExtra("arg_time", 1700000000000L));
        ((EditText) picker.mSearchView.getChildAt(0)).setText("Tu");
        // 200 ms lets the search for Tu apply, leaving only Chi Tu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("Chi Tu"), rows(picker.rvContact, R.id.name));
        picker.rvContact.getChildAt(0).findViewById(R.id.rlContainer).performClick();

        // The thread opens with the customer's phone and id but no conversation id, and the picker
        // finishes.
        Intent thread = shadowOf(picker).getNextStartedActivity();
        assertEquals(ComposeSmsActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("+84987654321", thread.getStringExtra("arg_phone"));
        assertEquals("c2", thread.getStringExtra("arg_contact_id"));
        assertEquals(1700000000000L, thread.getLongExtra("arg_time", 0));
        assertTrue(picker.isFinishing());
    }
}
