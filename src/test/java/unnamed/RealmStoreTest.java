/*
 * Checks the store's write and read path. Objects copied in inside a transaction are read back by
 * key through where, equalTo and findFirst, including a Recipient's link to a stored contact
 * reached through its conversation. copyToRealmOrUpdate replaces the row with the same key, and
 * changes to the object copyFromRealm returns stay out of the store. copyToRealm with a key that
 * is already stored throws a RealmException naming the key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Recipient;

import io.realm.exceptions.RealmException;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;

/** The Realm stand-in's store, through the proxies as the app uses it. */
public class RealmStoreTest {
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @After
    public void close() {
        realm.close();
    }

    /**
     * Builds an unsaved bet under a random key, so bets made by separate tests do not share a key.
     * RealmQueryTest builds its bets with this helper too.
     */
    static LotoDatabase bet(String day, int amount) {
        LotoDatabase bet = new LotoDatabase();
        bet.setId(UUID.randomUUID().toString());
        bet.setNgayGhi(day);
        bet.setGhiso("27");
        bet.setSotien(amount);
        return bet;
    }

    @Test
    public void writesInATransactionAndReadsBackByPrimaryKey() {
        ContactLoto contact = new ContactLoto(UUID.randomUUID().toString(), false);
        contact.setPhone("0912000001");
        LotoDatabase bet = bet("01/02/2024", 50);
        Conversation conversation = new Conversation();
        conversation.setId(7001);
        Recipient recipient = new Recipient();
        recipient.setId(8001);
        recipient.setAddress("0912000001");
        conversation.getRecipients().add(recipient);

        realm.beginTransaction();
        // The link is set to the stored contact before the conversation is copied, so the copied
        // recipient carries it and the last assertion can reach the phone through it.
        recipient.setContact(realm.copyToRealm(contact));
        realm.copyToRealm(bet);
        realm.copyToRealm(conversation);
        realm.commitTransaction();

        assertEquals("0912000001", realm.where(ContactLoto.class).equalTo("id", contact.getId()).findFirst().getPhone());
        assertEquals(50, realm.where(LotoDatabase.class).equalTo("id", bet.getId()).findFirst().getSotien());
        // The L selects the Long overload, though the query compares numbers by value, so an
        // Integer would match as well.
        Conversation stored = realm.where(Conversation.class).equalTo("id", 7001L).findFirst();
        assertEquals("0912000001", stored.getRecipients().get(0).getContact().getPhone());
    }

    @Test
    public void copyToRealmOrUpdateUpdatesTheRowWithThatKey() {
        LotoDatabase bet = bet("02/02/2024", 10);
        realm.beginTransaction();
        realm.copyToRealm(bet);
        // The unsaved original is changed after its first copy, and copyToRealmOrUpdate then
        // writes 30 over the row with the same key. The count of 1 shows that no second row was
        // added.
        bet.setSotien(30);
        realm.copyToRealmOrUpdate(bet);
        realm.commitTransaction();

        assertEquals(1, realm.where(LotoDatabase.class).equalTo("id", bet.getId()).count());
        assertEquals(30, realm.where(LotoDatabase.class).equalTo("id", bet.getId()).findFirst().getSotien());
    }

    @Test
    public void copyFromRealmIsDetached() {
        LotoDatabase bet = bet("03/02/2024", 10);
        realm.beginTransaction();
        LotoDatabase copy = realm.copyFromRealm(realm.copyToRealm(bet));
        // Only the detached copy gets 99, even inside the transaction; the stored row keeps 10.
        copy.setSotien(99);
        realm.commitTransaction();

        assertEquals(10, realm.where(LotoDatabase.class).equalTo("id", bet.getId()).findFirst().getSotien());
    }

    @Test
    public void copyToRealmRefusesASecondObjectWithTheSameKey() {
        LotoDatabase bet = bet("04/02/2024", 10);
        realm.beginTransaction();
        try {
            realm.copyToRealm(bet);
            LotoDatabase twin = bet("04/02/2024", 20);
            twin.setId(bet.getId());
            realm.copyToRealm(twin);
            // fail throws an AssertionError, which the catch does not take, so the test fails if
            // the twin is accepted.
            fail();
        } catch (RealmException expected) {
            assertTrue(expected.getMessage().contains(bet.getId()));
        } finally {
            // Committing in finally leaves no transaction open for close in the After method,
            // whether or not the exception was thrown.
            realm.commitTransaction();
        }
        assertEquals(10, realm.where(LotoDatabase.class).equalTo("id", bet.getId()).findFirst().getSotien());
    }
}
