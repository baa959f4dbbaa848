/*
 * Keeps a Realm copy of SMS/MMS conversation threads and answers lookups on it. Threads are loaded
 * from the telephony mms-sms provider into Realm, or created locally for messages from other apps.
 * They can be found by id or by recipient address, checked for wrongly formatted messages, and
 * refreshed from their newest stored message. Deletion removes rows from both Realm and the system
 * thread provider. Every method that opens the default Realm instance closes it again before
 * returning.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class ConversationRepository {
    public static final Uri conversationsUri = Uri.parse("content://mms-sms/conversations?simple=true");
    /**
     * Column order is fixed because queryConversation reads the cursor by index 0 to 5 in exactly
     * this order.
     */
    public static final String[] projection = new String[]{
            Telephony.Threads._ID,
            Telephony.Threads.DATE,
            Telephony.Threads.RECIPIENT_IDS,
            Telephony.Threads.MESSAGE_COUNT,
            Telephony.Threads.READ,
            Telephony.Threads.SNIPPET};
    
    /**
     * The id argument becomes the conversation's date, not its id. The id is the current time in
     * milliseconds and goes up by one if a conversation already holds it: a taken 1000 gives 1001.
     * That check runs once. The recipient id gets the same treatment against stored recipients.
     * The address is matched case-sensitively against a contact's phone and name fields. When a
     * contact is found, the recipient shows the contact's name instead of the raw address.
     */
    public static Conversation createConversation(long id, String address, String body) {
        CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        RealmInstance realmInstance = RealmInstance.getDefaultInstance();
        long newId = System.currentTimeMillis();
        Conversation conversation = new Conversation();
        realmInstance.checkIfValid();
        RealmQuery conversationQuery = new RealmQuery<>(realmInstance, Conversation.class);
        Long conversationId = newId;
        conversationQuery.b.checkIfValid();
        conversationQuery.o("id", conversationId);
        // Bump the id when it is already taken
        if (conversationQuery.s() != null) {
            newId += 1L;
        }
        conversation.setId(newId);
        conversation.setDate(id);
        conversation.setAppOther(true);
        conversation.setCount(1);
        conversation.setSnippet(body);
        List<Recipient> recipients = new ArrayList<>();
        Recipient recipient = new Recipient();
        realmInstance.checkIfValid();
        RealmQuery recipientQuery = new RealmQuery<>(realmInstance, Recipient.class);
        Long recipientId = newId;
        recipientQuery.b.checkIfValid();
        recipientQuery.o("id", recipientId);
        recipient.setId(recipientQuery.s() != null ? newId + 1L : newId);
        recipient.setLastUpdate(System.currentTimeMillis());
        realmInstance.checkIfValid();
        RealmQuery contactQuery = new RealmQuery<>(realmInstance, ContactLoto.class);
        contactQuery.b.checkIfValid();
        contactQuery.p("phone", address, sensitive);
        contactQuery.D();
        ContactLoto contact = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "name", address, sensitive);
        if (contact != null) {
            recipient.setContact(contact);
            recipient.setAddress(contact.getName());
        } else {
            recipient.setAddress(address);
        }
        recipients.add(recipient);
        realmInstance.beginTransaction();
        // Recipients are copied into Realm first so the conversation links the managed copies. The
        // conversation is then written with insertOrUpdate in the same transaction. The object
        // returned is the one built here, not a managed one.
        List managedRecipients = realmInstance.copyToRealm(recipients);
        conversation.getRecipients().clear();
        conversation.getRecipients().addAll(managedRecipients);
        realmInstance.insertOrUpdate(conversation);
        realmInstance.commitTransaction();
        realmInstance.close();
        return conversation;
    }
    
    /**
     * Both Realm result sets are built before the transaction and deleted together inside it. Each
     * id is then deleted from the system thread provider. The loop unboxes every element to long,
     * so ids must not contain null.
     */
    public static void deleteConversations(Context context, Long[] ids) {
        RealmInstance realmInstance = RealmInstance.getDefaultInstance();
        RealmQuery conversationQuery = RealmUtils.newQuery(realmInstance, realmInstance, Conversation.class);
        conversationQuery.w("id", ids);
        RealmResults conversations = conversationQuery.q();
        RealmQuery messageQuery = RealmUtils.newQuery(realmInstance, realmInstance, Message.class);
        messageQuery.w("threadId", ids);
        RealmResults messages = messageQuery.q();
        realmInstance.executeTransaction(realm -> {
            conversations.deleteAll();
            messages.deleteAll();
        });
        for (long id : ids) {
            Uri uri = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, id);
            context.getContentResolver().delete(uri, null, null);
        }
        realmInstance.close();
    }
    
    /**
     * Returns the first stored conversation with this id, or null when none exists.
     */
    public static Conversation getConversationById(long id) {
        RealmInstance realmInstance = RealmInstance.getDefaultInstance();
        RealmQuery query = RealmUtils.newQuery(realmInstance, realmInstance, Conversation.class);
        Long conversationId = id;
        query.b.checkIfValid();
        query.o("id", conversationId);
        Conversation conversation = (Conversation) query.s();
        realmInstance.close();
        return conversation;
    }
    
    /**
     * Matches the address, case-sensitively, against a recipient's address, its contact's name and
     * its contact's phone. Returns the first conversation found, or null.
     */
    public static Conversation findByAddress(String address) {
        CaseSensitivity sensitive = CaseSensitivity.SENSITIVE;
        RealmInstance realmInstance = RealmInstance.getDefaultInstance();
        RealmQuery query = RealmUtils.newQuery(realmInstance, realmInstance, Conversation.class);
        query.b.checkIfValid();
        query.p("recipients.address", address, sensitive);
        query.D();
        query.b.checkIfValid();
        query.p("recipients.contact.name", address, sensitive);
        query.D();
        final Conversation conversation = (Conversation) RealmUtils.findFirstEqualTo(query.b, query, "recipients.contact.phone", address, sensitive);
        realmInstance.close();
        return conversation;
    }
    
    /**
     * Reads the thread row with this _ID from the provider. Each row read overwrites the
     * conversation, so with several rows the last one read wins. With no row, or a null cursor,
     * the method returns null and writes nothing to Realm.
     */
    public static Conversation queryConversation(Context context, long threadId) {
        Conversation conversation = null;
        Cursor cursor = context.getContentResolver().query(
                conversationsUri,
                projection,
                Telephony.Threads._ID + '=' + threadId,
                null,
                "date desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                conversation = new Conversation();
                conversation.setId(cursor.getLong(0));
                conversation.setDate(cursor.getLong(1));
                // Recipient ids arrive space-separated, for example "12 15", which gives two
                // lookups. Empty pieces are skipped. A piece that is not a number makes
                // Long.parseLong throw NumberFormatException.
                String[] recipientIds = cursor.getString(2).split(" ");
                for (String id : recipientIds) {
                    if (!TextUtils.isEmpty(id)) {
                        Cursor c = RecipientRepository.queryRecipient(context, Long.parseLong(id));
                        if (c != null) {
                            while (c.moveToNext()) {
                                Recipient recipient = RecipientRepository.readRecipient(context, c);
                                conversation.getRecipients().add(recipient);
                            }
                            c.close();
                        } else {
                            // When the recipient lookup gives no cursor, a bare recipient holding
                            // only the id is kept, so the thread still lists it.
                            Recipient recipient = new Recipient();
                            recipient.setId(Long.parseLong(id));
                            conversation.getRecipients().add(recipient);
                        }
                    }
                }
                conversation.setCount(cursor.getInt(3));
                conversation.setRead(cursor.getInt(4) == 1);
                // A null or empty snippet is stored as "" so later readers never get null.
                conversation.setSnippet(!TextUtils.isEmpty(cursor.getString(5)) ? cursor.getString(5) : "");
            }
            cursor.close();
        }
        if (conversation != null) {
            // Each recipient is looked up again by id and the list is replaced with the fresh
            // results. A recipient whose lookup gives no cursor is kept as it was. The finished
            // conversation is then upserted into Realm.
            List<Recipient> recipients = new ArrayList<>();
            for (Recipient recipient : conversation.getRecipients()) {
                Cursor cursorRe = RecipientRepository.queryRecipient(context, recipient.getId());
                if (cursorRe != null) {
                    while (cursorRe.moveToNext()) {
                        recipients.add(RecipientRepository.readRecipient(context, cursorRe));
                    }
                    cursorRe.close();
                } else {
                    recipients.add(recipient);
                }
            }
            conversation.getRecipients().clear();
            conversation.getRecipients().addAll(recipients);
            final Conversation conversation1 = conversation;
            RealmInstance realmInstance = RealmInstance.getDefaultInstance();
            realmInstance.executeTransaction(realm -> realm.insertOrUpdate(conversation1));
            realmInstance.close();
        }
        return conversation;
    }
    
    /**
     * Returns true when the query over this conversation's thread, filtered on the isWrongFormat
     * flag being true, gives a count above zero.
     */
    public static boolean hasWrongFormatMessages(Conversation conversation) {
        RealmInstance realmInstance = RealmInstance.getDefaultInstance();
        RealmQuery query = RealmUtils.newQuery(realmInstance, realmInstance, Message.class);
        Long threadId = conversation.getId();
        query.b.checkIfValid();
        query.o("threadId", threadId);
        query.j("isWrongFormat", Boolean.TRUE);
        long count = query.e();
        realmInstance.close();
        return count > 0L;
    }
    
    /**
     * For each id that has a stored conversation and at least one message, messages are sorted
     * newest first. Count, date, snippet, read state and the isMe flag are taken from that newest
     * message. With 3 messages whose newest date is 500, the count becomes 3 and the date 500. Ids
     * with no conversation or no messages are left untouched. Each update runs in its own
     * transaction.
     */
    public static void refreshConversations(Long[] ids) {
        RealmInstance realmInstance = RealmInstance.getDefaultInstance();
        for (long id : ids) {
            RealmQuery conversationQuery = RealmUtils.newQuery(realmInstance, realmInstance, Conversation.class);
            Long conversationId = id;
            conversationQuery.b.checkIfValid();
            conversationQuery.o("id", conversationId);
            Conversation conversation = (Conversation) conversationQuery.s();
            if (conversation != null) {
                RealmQuery messageQuery = RealmUtils.newQuery(realmInstance, realmInstance, Message.class);
                Long threadId = id;
                messageQuery.b.checkIfValid();
                messageQuery.o("threadId", threadId);
                messageQuery.G("date", SortOrder.DESCENDING);
                RealmResults messages = messageQuery.q();
                if (messages.size() > 0) {
                    Message message = (Message) messages.get(0);
                    realmInstance.beginTransaction();
                    conversation.setCount(messages.size());
                    conversation.setDate(message.getDate());
                    conversation.setSnippet(message.getBody());
                    conversation.setRead(message.getRead() == 1);
                    conversation.setMe(message.isMe());
                    realmInstance.commitTransaction();
                }
            }
        }
        realmInstance.close();
    }
}
