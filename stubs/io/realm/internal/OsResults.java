// Stand-in for Realm's OsResults: the native side of a results: its handle, its listeners and its iterators' base.
package io.realm.internal;

import java.util.List;
import unnamed.BaseRealm;
import unnamed.RealmResults;
import unnamed.NativeContext;
import unnamed.RealmChangeListener;

public class OsResults {
    public final long b = NativeContext.put(this);
    final RealmResults<?> results;

    public OsResults(RealmResults<?> results) {
        this.results = results;
    }

    public static boolean nativeIsValid(long ptr) {
        OsResults r = NativeContext.get(ptr);
        return r != null && !r.results.getRealm().isClosed();
    }

    /** The listener is called with observer after each commit. */
    @SuppressWarnings("unchecked")
    public void addListener(Object observer, ObservableCollection.RealmChangeListenerWrapper<?> wrapper) {
        OsSharedRealm shared = results.getRealm().schema.shared;
        shared.listen(this, wrapper.listener, () -> ((RealmChangeListener<Object>) wrapper.listener).onChange(observer));
    }

    public void a(Object observer, ObservableCollection.RealmChangeListenerWrapper<?> wrapper) { addListener(observer, wrapper); }

    public void g(Object observer, RealmChangeListener<?> listener) { results.getRealm().schema.shared.unlisten(this, listener); }

    public void removeAll() { results.getRealm().schema.shared.unlisten(this, null); }

    /** Iterates over the rows the results held when it was made. */
    public abstract static class Iterator<E> implements java.util.Iterator<E> {
        final BaseRealm realm;
        final Class<E> cls;
        final List<Long> keys;
        int next;

        protected Iterator(BaseRealm realm, Class<E> cls, List<Long> keys) {
            this.realm = realm;
            this.cls = cls;
            this.keys = keys;
        }

        public boolean hasNext() { return next < keys.size(); }
        public E next() { return realm.get(cls, keys.get(next++)); }
    }
}
