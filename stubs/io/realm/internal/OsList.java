// Stand-in for Realm's OsList: the row keys of one list of linked objects; rows deleted since are dropped on access.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.NativeContext;
import unnamed.Row;

public class OsList {
    public final long b;
    public final Table target;
    final List<Long> rowKeys;

    public OsList(Table target) {
        b = NativeContext.put(this);
        this.target = target;
        rowKeys = new ArrayList<>();
    }

    /** The list held in the row's list column. */
    public OsList(Row row, long col) {
        OsList cell = (OsList) row.getTable().get(col, row.getIndex());
        b = cell.b;
        target = cell.target;
        rowKeys = cell.rowKeys;
    }

    public List<Long> keys() {
        rowKeys.removeIf(k -> !target.rows.containsKey(k));
        return rowKeys;
    }

    public long c() {
        return keys().size();
    }

    public void b(int pos, long rowKey) {
        keys().set(pos, rowKey);
    }

    public static void nativeAddRow(long ptr, long rowKey) {
        NativeContext.<OsList>get(ptr).rowKeys.add(rowKey);
    }

    public static void nativeRemoveAll(long ptr) {
        NativeContext.<OsList>get(ptr).rowKeys.clear();
    }
}
