// Stand-in for Realm's OsSharedRealm: the one in-memory store behind every instance: its tables, the write lock, the commit count and what runs after each commit.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.NativeContext;

public class OsSharedRealm {
    public final NativeContext context = new NativeContext();
    final long nativePtr = NativeContext.put(this);
    public final Map<String, Table> tables = new ConcurrentHashMap<>();
    public final ReentrantLock writeLock = new ReentrantLock();
    public volatile long version;
    final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public long getNativePtr() {
        return nativePtr;
    }

    /** Runs onCommit after each commit, posted to the Looper of the thread that registered it when it has one. */
    public void listen(Object owner, Object key, Runnable onCommit) {
        listeners.add(new Listener(owner, key, onCommit));
    }

    /** Drops what owner registered under key, or all of it when key is null. */
    public void unlisten(Object owner, Object key) {
        listeners.removeIf(l -> l.owner == owner && (key == null || l.key == key));
    }

    public void committed() {
        version++;
        for (Listener l : listeners) {
            if (l.handler == null) l.onCommit.run();
            else l.handler.post(l.onCommit);
        }
    }

    static final class Listener {
        final Object owner, key;
        final Runnable onCommit;
        final Handler handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());

        Listener(Object owner, Object key, Runnable onCommit) {
            this.owner = owner;
            this.key = key;
            this.onCommit = onCommit;
        }
    }
}
