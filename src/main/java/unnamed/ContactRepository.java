package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.pro.ldviet.io.models.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's address book copied into the Realm Contact table that ContactListActivity lists: one
 * Contact per phone number (a CommonDataKinds.Phone row, whose id it keeps), with the contact's
 * name and its unsigned form for the search, the number, its type and the contact's last update.
 */
public class ContactRepository {
    public static final String[] projection = new String[]{
            Phone._ID,
            Phone.DISPLAY_NAME,
            Phone.NUMBER,
            Phone.TYPE,
            Phone.CONTACT_LAST_UPDATED_TIMESTAMP};

    /**
     * Replaces the stored contacts with the address book's numbers; a number without a name is
     * named by itself. Without an address book (no provider answers) the stored ones stay.
     */
    public static void readPhoneContacts(Context context, RealmInstance realm) {
        List<Contact> contacts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String phone = cursor.getString(2);
                String name = TextUtils.isEmpty(cursor.getString(1)) ? phone : cursor.getString(1);
                Contact contact = new Contact();
                contact.realmSet$id(cursor.getString(0));
                contact.realmSet$name(name);
                contact.realmSet$nameUnsign(TextNormalizer.toUnsign(name));
                contact.realmSet$phone(phone);
                contact.realmSet$type(cursor.getString(3));
                contact.realmSet$lastUpdate(cursor.getLong(4));
                contacts.add(contact);
            }
        }
        realm.beginTransaction();
        realm.delete(Contact.class);
        realm.insertOrUpdate(contacts);
        realm.commitTransaction();
    }
}
