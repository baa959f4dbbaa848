// Stand-in for Realm's RealmResults: the rows a query found; it re-runs its query after each commit, while its iterators and snapshots keep the rows they started with.
package unnamed;

import io.realm.OrderedRealmCollection;
import io.realm.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final BaseRealm realm;
    final Class<E> cls;
    /** Null for a snapshot. */
    final Supplier<List<Long>> query;
    List<Long> keys;
    long version = -1;
    public final OsResults osResults = new OsResults(this), e = osResults;

    public RealmResults(BaseRealm realm, Class<E> cls, Supplier<List<Long>> query) {
        this(realm, cls, query, null);
    }

    RealmResults(BaseRealm realm, Class<E> cls, Supplier<List<Long>> query, List<Long> keys) {
        this.realm = realm;
        this.cls = cls;
        this.query = query;
        this.keys = keys;
    }

    List<Long> keys() {
        long now = realm.schema.shared.version;
        if (query != null && version != now) {
            keys = query.get();
            version = now;
        }
        return keys;
    }

    public E get(int i) { return realm.get(cls, keys().get(i)); }
    public int size() { return keys().size(); }
    public Iterator<E> iterator() { return new ResultIterator(); }

    public class ResultIterator extends OsResults.Iterator<E> {
        public ResultIterator() {
            super(realm, cls, new ArrayList<>(keys()));
        }
    }

    public class ResultsIterator extends ResultIterator {
    }

    public class a extends ResultIterator {
    }

    public RealmInstance getRealm() { return (RealmInstance) realm; }
    public RealmInstance h() { return getRealm(); }

    public RealmQuery<E> where() { return new RealmQuery<>(realm, cls, () -> new ArrayList<>(keys())); }
    public RealmQuery<E> createQuery() { return where(); }
    public RealmQuery<E> w() { return where(); }

    public RealmResults<E> sort(String field) { return sort(field, SortOrder.ASCENDING); }
    public RealmResults<E> sort(String field, SortOrder order) { return sort(new String[] {field}, new SortOrder[] {order}); }
    public RealmResults<E> sort(String[] fields, SortOrder[] orders) {
        RealmQuery<E> sorter = where();
        return new RealmResults<>(realm, cls, () -> sorter.sorted(new ArrayList<>(keys()), fields, orders));
    }

    public Number sum(String field) { return where().sum(field); }
    public Number o(String field) { return sum(field); }

    /**
     * Returns true even for empty results and needs no open write transaction, unlike Realm, which
     * returns false when nothing was deleted and throws outside a transaction.
     */
    public boolean deleteAllFromRealm() {
        for (Long row : keys()) realm.schema.delete(realm.schema.getTable(cls), row);
        keys = new ArrayList<>();
        return true;
    }

    public boolean deleteAll() { return deleteAllFromRealm(); }
    public boolean e() { return deleteAllFromRealm(); }

    public RealmResults<E> createSnapshot() { return new RealmResults<>(realm, cls, null, new ArrayList<>(keys())); }
    public RealmResults<E> d() { return createSnapshot(); }

    public void addChangeListener(RealmChangeListener<?> listener) {
        checkForAddListener(listener);
        osResults.addListener(this, new ObservableCollection.RealmChangeListenerWrapper<>(listener));
    }

    /**
     * Only the realm is checked here, so a null listener passes, unlike Realm, which throws
     * IllegalArgumentException for it.
     */
    public void checkForAddListener(RealmChangeListener<?> listener) { realm.checkIfValid(); }
    public void q(RealmChangeListener<?> listener) { checkForAddListener(listener); }
    public void r(RealmChangeListener<?> listener, boolean adding) { checkForAddListener(listener); }
    public void removeAllChangeListeners() { osResults.removeAll(); }
    public void v() { removeAllChangeListeners(); }

    /** Results hold nothing else to release. */
    public void close() { removeAllChangeListeners(); }
}
