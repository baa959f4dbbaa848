// Stand-in for Realm's NativeContext: here the registry that turns the long handles the proxies pass to the native* statics into objects.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeContext {
    static final Map<Long, Object> HANDLES = new ConcurrentHashMap<>();
    static final AtomicLong NEXT = new AtomicLong(1);

    public static long put(Object o) {
        long handle = NEXT.getAndIncrement();
        HANDLES.put(handle, o);
        return handle;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        return (T) HANDLES.get(handle);
    }

    public static void remove(long handle) {
        HANDLES.remove(handle);
    }
}
