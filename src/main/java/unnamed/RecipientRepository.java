package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Recipient;

/**
 * Reads the phone's canonical addresses, the recipients that SMS threads refer to by id.
 */
public class RecipientRepository {
    public static final Uri canonicalAddressesUri = Uri.parse("content://mms-sms/canonical-addresses");

    /**
     * The row of one canonical address (_id, address), or null when the provider gives no cursor.
     */
    public static Cursor queryRecipient(Context context, long id) {
        return context.getContentResolver().query(canonicalAddressesUri, null, "_id = ?",
                new String[]{String.valueOf(id)}, null);
    }

    /**
     * The recipient at the cursor's row, linked to the customer whose phone is that address.
     */
    public static Recipient readRecipient(Context context, Cursor cursor) {
        Recipient recipient = new Recipient();
        recipient.setId(cursor.getLong(0));
        recipient.setAddress(cursor.getString(1));
        recipient.setLastUpdate(System.currentTimeMillis());
        RealmInstance realm = RealmInstance.getDefaultInstance();
        ContactLoto contact = realm.where(ContactLoto.class).equalTo("phone", AppUtils.toVietnamPhone(recipient.getAddress())).findFirst();
        if (contact != null) {
            recipient.setContact(realm.copyFromRealm(contact));
        }
        realm.close();
        return recipient;
    }
}
