/*
 * Stand-in for the phone's address book, the system's Contacts provider (authority
 * "com.android.contacts"), which Robolectric does not have. Like the real one it keeps raw contacts
 * and their data rows in SQLite (contacts2.db): a contact is added as a raw contact
 * (ContactsContract.RawContacts.CONTENT_URI) and data rows (ContactsContract.Data.CONTENT_URI);
 * a StructuredName row names the contact and each Phone row is one of its numbers. The phone
 * numbers with their contact's name are read from CommonDataKinds.Phone.CONTENT_URI
 * (content://com.android.contacts/data/phones). stubs/AndroidManifest.xml declares it for the run
 * (tools/android-res.sh adds it to the manifest Robolectric runs), never the app's manifest: on a
 * phone the system's provider holds this authority.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

public class PhoneContactsStore extends ContentProvider {
    private static final int RAW_CONTACTS = 1, DATA = 2, PHONES = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("com.android.contacts", "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI("com.android.contacts", "data", DATA);
        MATCHER.addURI("com.android.contacts", "data/phones", PHONES);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "contacts2.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT,"
                        + " contact_last_updated_timestamp INTEGER)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT,"
                        + " data1 TEXT, data2 TEXT, data3 TEXT)");
                // CommonDataKinds.Phone's columns: the number is data1, its type data2, its label data3
                db.execSQL("CREATE VIEW phones AS SELECT data._id AS _id, raw_contact_id AS contact_id,"
                        + " raw_contact_id, display_name, contact_last_updated_timestamp, mimetype, data1, data2, data3"
                        + " FROM data JOIN raw_contacts ON raw_contacts._id = raw_contact_id"
                        + " WHERE mimetype = 'vnd.android.cursor.item/phone_v2'");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        String table = match == PHONES ? "phones" : match == DATA ? "data" : "raw_contacts";
        return helper.getReadableDatabase().query(table, projection, selection, args, null, null, sortOrder);
    }

    /**
     * A raw contact, or a data row of one; a StructuredName row gives the contact its display
     * name, and every data row updates the contact's last-update time.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        if (match != RAW_CONTACTS && match != DATA) {
            throw new IllegalArgumentException("Unknown URL " + uri);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues contact = new ContentValues();
        contact.put("contact_last_updated_timestamp", System.currentTimeMillis());
        long id;
        if (match == RAW_CONTACTS) {
            id = db.insert("raw_contacts", null, contact);
        } else {
            id = db.insert("data", null, values);
            if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype"))) {
                contact.put("display_name", values.getAsString(StructuredName.DISPLAY_NAME));
            }
            db.update("raw_contacts", contact, "_id = ?", new String[]{values.getAsString("raw_contact_id")});
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("Not used by the app");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
