// Stand-in for Realm's RealmList: a plain list until it is managed; then the row keys of its OsList, objects added to it copied into the store.
package unnamed;

import io.realm.OrderedRealmCollection;
import io.realm.RealmQuery;
import io.realm.internal.OsList;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> unmanaged;
    final Class<E> cls;
    final OsList osList;
    final BaseRealm realm;

    public RealmList() {
        unmanaged = new ArrayList<>();
        cls = null;
        osList = null;
        realm = null;
    }

    public RealmList(Class<E> cls, OsList osList, BaseRealm realm) {
        unmanaged = null;
        this.cls = cls;
        this.osList = osList;
        this.realm = realm;
    }

    public E get(int i) { return osList == null ? unmanaged.get(i) : realm.get(cls, osList.keys().get(i)); }
    public int size() { return osList == null ? unmanaged.size() : osList.keys().size(); }
    public E set(int i, E o) { E old = get(i); if (osList == null) unmanaged.set(i, o); else osList.keys().set(i, key(o)); return old; }
    public void add(int i, E o) { if (osList == null) unmanaged.add(i, o); else osList.keys().add(i, key(o)); }
    public E remove(int i) { E old = get(i); if (osList == null) unmanaged.remove(i); else osList.keys().remove(i); return old; }

    long key(E o) {
        return RealmObject.row(((RealmInstance) realm).copy(o, true, new HashMap<>())).getIndex();
    }

    public boolean isManaged() { return osList != null; }
    public boolean u() { return isManaged(); }
    public E last() { return get(size() - 1); }
    public E r() { return last(); }

    /**
     * Realm throws UnsupportedOperationException from where and deleteAllFromRealm on an unmanaged
     * list; here osList is then null, so deleteAllFromRealm fails with a NullPointerException and
     * where builds a query whose row source dereferences the null osList.
     */
    public RealmQuery<E> where() { return new RealmQuery<>(realm, cls, () -> new ArrayList<>(osList.keys())); }
    public RealmQuery<E> t() { return where(); }

    public void deleteAllFromRealm() {
        for (Long row : new ArrayList<>(osList.keys())) realm.schema.delete(osList.target, row);
    }

    public void o() { deleteAllFromRealm(); }
}
