// Stand-in for Realm's Table: the rows of one model class in memory, keyed by row keys that are never reused; a row holds its column values, or, for a model without a proxy, the stored object itself.
package io.realm.internal;

import io.realm.exceptions.RealmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import unnamed.NativeContext;

public class Table {
    public static final long NO_MATCH = -1;
    public final long b = NativeContext.put(this), nativePtr = b;
    public final OsSharedRealm d, sharedRealm;
    public final String name;
    /** Null for a model without a proxy: its rows hold the stored object in cell 0. */
    public final OsObjectSchemaInfo info;
    public final ConcurrentSkipListMap<Long, Object[]> rows = new ConcurrentSkipListMap<>();
    final AtomicLong lastKey = new AtomicLong();
    final Map<Object, Long> byPrimaryKey = Collections.synchronizedMap(new HashMap<>());
    int primaryKey = -1;

    public int primaryKey() {
        return primaryKey;
    }

    public Table(OsSharedRealm realm, String name, OsObjectSchemaInfo info) {
        d = sharedRealm = realm;
        this.name = name;
        this.info = info;
        realm.tables.put(name, this);
        for (int i = 0; info != null && i < info.properties.size(); i++) if (info.properties.get(i).primaryKey) primaryKey = i;
    }

    public long createRow() {
        long key = lastKey.incrementAndGet();
        Object[] cells = new Object[info == null ? 1 : info.properties.size()];
        for (int i = 0; info != null && i < cells.length; i++) {
            Property p = info.properties.get(i);
            switch (p.type) {
                case INTEGER: cells[i] = 0L; break;
                case DOUBLE: cells[i] = 0.0; break;
                case BOOLEAN: cells[i] = false; break;
                case LIST: cells[i] = new OsList(sharedRealm.tables.get(p.linkedClass)); break;
                default: cells[i] = null;
            }
        }
        rows.put(key, cells);
        return key;
    }

    public Object get(long col, long row) {
        return rows.get(row)[(int) col];
    }

    public void set(long col, long row, Object value) {
        value = norm(value);
        Object[] cells = rows.get(row);
        if (col == primaryKey) {
            byPrimaryKey.remove(cells[(int) col], row);
            byPrimaryKey.put(value, row);
        }
        cells[(int) col] = value;
    }

    public void remove(long row) {
        Object[] cells = rows.remove(row);
        if (cells != null && primaryKey >= 0) byPrimaryKey.remove(cells[primaryKey], row);
    }

    public long findFirst(long col, Object value) {
        value = norm(value);
        if (col == primaryKey) return byPrimaryKey.getOrDefault(value, NO_MATCH);
        for (Map.Entry<Long, Object[]> e : rows.entrySet()) if (Objects.equals(e.getValue()[(int) col], value)) return e.getKey();
        return NO_MATCH;
    }

    public long c(long col) { return findFirst(col, null); }
    public long findFirstNull(long col) { return c(col); }
    public long d(long col, String value) { return findFirst(col, value); }
    public long findFirstString(long col, String value) { return d(col, value); }
    public long b(long col, long value) { return findFirst(col, value); }
    public long findFirstLong(long col, long value) { return b(col, value); }
    public static long nativeFindFirstNull(long ptr, long col) { return table(ptr).c(col); }
    public static long nativeFindFirstString(long ptr, long col, String value) { return table(ptr).d(col, value); }
    public static long nativeFindFirstInt(long ptr, long col, long value) { return table(ptr).b(col, value); }

    /**
     * Every setter here ignores the isDefault flag, which Realm uses to mark a value as a default.
     */
    public void s(long col, long row, boolean isDefault) { set(col, row, null); }
    public void setNull(long col, long row, boolean isDefault) { s(col, row, isDefault); }
    public void t(long col, long row, String value, boolean isDefault) { set(col, row, value); }
    public void setString(long col, long row, String value, boolean isDefault) { t(col, row, value, isDefault); }
    public void r(long col, long row, long value, boolean isDefault) { set(col, row, value); }
    public void setLong(long col, long row, long value, boolean isDefault) { r(col, row, value, isDefault); }
    public void p(long col, long row, boolean value, boolean isDefault) { set(col, row, value); }
    public void setBoolean(long col, long row, boolean value, boolean isDefault) { p(col, row, value, isDefault); }
    public void q(long col, long row, double value, boolean isDefault) { set(col, row, value); }
    public void setDouble(long col, long row, double value, boolean isDefault) { q(col, row, value, isDefault); }
    public static void nativeSetNull(long ptr, long col, long row, boolean isDefault) { table(ptr).s(col, row, isDefault); }
    public static void nativeSetString(long ptr, long col, long row, String value, boolean isDefault) { table(ptr).t(col, row, value, isDefault); }
    public static void nativeSetLong(long ptr, long col, long row, long value, boolean isDefault) { table(ptr).r(col, row, value, isDefault); }
    public static void nativeSetBoolean(long ptr, long col, long row, boolean value, boolean isDefault) { table(ptr).p(col, row, value, isDefault); }
    public static void nativeSetDouble(long ptr, long col, long row, double value, boolean isDefault) { table(ptr).q(col, row, value, isDefault); }

    public UncheckedRow m(long row) { return new UncheckedRow(null, this, row); }
    public UncheckedRow getUncheckedRow(long row) { return m(row); }
    public String k() { return name; }
    public String getName() { return k(); }

    /**
     * This throws a plain RealmException, whereas Realm throws its
     * RealmPrimaryKeyConstraintException subclass.
     */
    public static void u(Object primaryKey) {
        throw new RealmException("Primary key value already exists: " + primaryKey);
    }

    public static void throwDuplicatePrimaryKeyException(Object primaryKey) {
        u(primaryKey);
    }

    static Object norm(Object value) {
        return value instanceof Integer ? (Object) ((Integer) value).longValue() : value;
    }

    static Table table(long ptr) {
        return NativeContext.get(ptr);
    }
}
