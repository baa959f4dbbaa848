// Stand-in for Realm's ObservableCollection: the wrapper a results listener is registered in.
package io.realm.internal;

import unnamed.RealmChangeListener;

public interface ObservableCollection {
    class RealmChangeListenerWrapper<T> {
        public final RealmChangeListener<T> listener;

        public RealmChangeListenerWrapper(RealmChangeListener<T> listener) {
            this.listener = listener;
        }
    }
}
