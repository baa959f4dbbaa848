/*
 * Each test stores rows through the shared RealmInstance's transactions, builds a query with
 * RealmQuery's one-letter methods, and checks the keys, sum or listener calls it yields. The realm
 * is closed after every test. The contact helper stores a ContactLoto carrying one LdCongNo debt
 * and returns the stored copy. conversationIds stores three conversations with fixed ids before it
 * runs the query it is given, so conditions built earlier are evaluated only when it calls q().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Recipient;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;

/** The queries the jobs rest on, over the Realm stand-in. */
public class RealmQueryTest {
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @After
    public void close() {
        realm.close();
    }

    ContactLoto contact(String phone, String debtDay) {
        ContactLoto contact = new ContactLoto(UUID.randomUUID().toString(), false);
        contact.setPhone(phone);
        LdCongNo debt = new LdCongNo();
        // The debt's key is derived from the phone, so calling the helper twice with one phone
        // reuses that key.
        debt.setId(phone.hashCode());
        debt.setTimeDate(debtDay);
        contact.getListCongnoKhach().add(debt);
        realm.beginTransaction();
        ContactLoto stored = realm.copyToRealm(contact);
        realm.commitTransaction();
        return stored;
    }

    @Test
    public void findsTheSenderByPhone() {
        ContactLoto sender = contact("0914000001", "01/03/2024");
        RealmQuery<ContactLoto> query = new RealmQuery<>(realm, ContactLoto.class);
        // query.b is the same BaseRealm the query was built on, and the sender is expected back by
        // its id.
        assertEquals(sender.getId(), RealmUtils.findFirstEqualTo(query.b, query, "phone", "0914000001", CaseSensitivity.SENSITIVE).getId());
        // p is a case-sensitive equalTo and s is findFirst, which gives null when no row matches.
        assertNull(new RealmQuery<>(realm, ContactLoto.class).p("phone", "0914000009", CaseSensitivity.SENSITIVE).s());
    }

    @Test
    public void sumsTheDaysBetsBetweenTwoTimes() {
        realm.beginTransaction();
        for (int i = 1; i <= 4; i++) {
            LotoDatabase bet = RealmStoreTest.bet("05/03/2024", 10 * i);
            bet.setIdSms(1000 * i);
            realm.copyToRealm(bet);
        }
        // setIdSms runs on the object copyToRealm returns, inside the open transaction, so the
        // stored row gets 2000. The row's day differs, and that alone keeps it out of the sum
        // below.
        realm.copyToRealm(RealmStoreTest.bet("06/03/2024", 500)).setIdSms(2000);
        realm.commitTransaction();

        RealmQuery<LotoDatabase> query = realm.where(LotoDatabase.class).p("ngayGhi", "05/03/2024", CaseSensitivity.SENSITIVE);
        assertEquals(50, query.u("idSms", 2000).A("idSms", 3000).I("sotien").intValue());
    }

    @Test
    public void filtersContactsByTheirDebtsDate() {
        ContactLoto owing = contact("0914000002", "07/03/2024");
        contact("0914000003", "08/03/2024");
        // z keeps contacts whose debt list is not empty. The dotted path matches when any debt in
        // that list has the date, so only the 07/03 contact passes.
        RealmResults<ContactLoto> found = realm.where(ContactLoto.class).z("listCongnoKhach")
            .p("listCongnoKhach.timeDate", "07/03/2024", CaseSensitivity.SENSITIVE).q();
        assertEquals(1, found.size());
        assertEquals(owing.getId(), found.get(0).getId());
    }

    /** Conversations 9100..9102 with recipient 091500000..2; the last one is from a chat app. */
    List<Long> conversationIds(RealmQuery<Conversation> query) {
        realm.beginTransaction();
        for (int i = 0; i < 3; i++) {
            Conversation conversation = new Conversation();
            conversation.setId(9100 + i);
            conversation.setAppOther(i == 2);
            Recipient recipient = new Recipient();
            recipient.setId(9200 + i);
            recipient.setAddress("09150000" + i);
            conversation.getRecipients().add(recipient);
            // The ids are fixed and two tests call this helper, so copyToRealmOrUpdate is used
            // here: copyToRealm refuses a key that is already stored.
            realm.copyToRealmOrUpdate(conversation);
        }
        realm.commitTransaction();
        List<Long> ids = new ArrayList<>();
        // The id bound is added after the caller's conditions and ANDed with them. Sorting by id
        // ascending fixes the order the expected lists are compared in.
        for (Conversation c : query.u("id", 9100).sort("id", SortOrder.ASCENDING).q()) ids.add(c.getId());
        return ids;
    }

    @Test
    public void findsConversationsWhoseRecipientIsInAList() {
        RealmQuery<Conversation> query = realm.where(Conversation.class).x("recipients.address", new String[] {"091500000", "091500001"});
        assertEquals(List.of(9100L, 9101L), conversationIds(query));
    }

    @Test
    public void matchesEitherSideOfAnOrGroup() {
        RealmQuery<Conversation> query = realm.where(Conversation.class).b().x("recipients.address", new String[] {"091500000"});
        // b() opens a group, D() starts its second branch, and g() closes it. The group therefore
        // matches 9100 by address or 9102 as the chat-app conversation, and the id bound added
        // later applies to both branches.
        assertEquals(List.of(9100L, 9102L), conversationIds(query.D().j("isAppOther", true).g()));
    }

    @Test
    public void callsTheListenerAfterACommit() {
        RealmResults<LotoDatabase> day = realm.where(LotoDatabase.class).p("ngayGhi", "09/03/2024", CaseSensitivity.SENSITIVE).q();
        List<Integer> sizes = new ArrayList<>();
        day.addChangeListener((RealmChangeListener<RealmResults<LotoDatabase>>) results -> sizes.add(results.size()));
        realm.beginTransaction();
        realm.copyToRealm(RealmStoreTest.bet("09/03/2024", 10));
        // Nothing is reported while the transaction is still open; the listener runs once the
        // commit re-runs the query.
        assertEquals(List.of(), sizes);
        realm.commitTransaction();
        day.removeAllChangeListeners();
        assertEquals(List.of(1), sizes);
    }
}
