// Stand-in for Realm's ObservableCollection: the wrapper a results listener is registered in.
package io.realm.internal;

import unnamed.og0;

public interface ObservableCollection {
    class RealmChangeListenerWrapper<T> {
        public final og0<T> listener;

        public RealmChangeListenerWrapper(og0<T> listener) {
            this.listener = listener;
        }
    }
}
