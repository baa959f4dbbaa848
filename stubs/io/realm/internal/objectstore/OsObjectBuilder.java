// Stand-in for Realm's OsObjectBuilder: collects column values, then creates a row, or writes them to the row with the same primary key.
package io.realm.internal.objectstore;

import io.realm.internal.OsList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import unnamed.ImportFlag;
import unnamed.NativeContext;
import unnamed.RealmObject;

public class OsObjectBuilder {
    static final Object UNSET = new Object();
    final Table table;
    final Object[] values;

    /**
     * The import flags are ignored here, so every set value is written even when it is unchanged;
     * Realm can skip identical values.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
        values = slots(maxColumnIndex + 1);
    }

    public void p(long col, String value) { values[(int) col] = value; }
    public void addString(long col, String value) { p(col, value); }
    public void h(long col, Number value) { values[(int) col] = value == null ? null : value.longValue(); }
    public void addInteger(long col, Number value) { h(col, value); }
    public void m(long col, Number value) { h(col, value); }
    public void c(long col, Boolean value) { values[(int) col] = value; }
    public void addBoolean(long col, Boolean value) { c(col, value); }
    public void e(long col, Double value) { values[(int) col] = value; }
    public void addDouble(long col, Double value) { e(col, value); }
    public void o(long col, List<?> managedObjects) { values[(int) col] = managedObjects; }
    public UncheckedRow q() { return table.m(createOrUpdate(table, values, false)); }
    public UncheckedRow createNewObject() { return q(); }
    public void r() { createOrUpdate(table, values, true); }
    public void updateExistingObject() { r(); }

    public static long nativeCreateBuilder(long size) { return NativeContext.put(slots(size)); }
    public static void nativeAddNull(long ptr, long col) { NativeContext.<Object[]>get(ptr)[(int) col] = null; }
    public static void nativeAddString(long ptr, long col, String value) { NativeContext.<Object[]>get(ptr)[(int) col] = value; }
    public static void nativeAddInteger(long ptr, long col, long value) { NativeContext.<Object[]>get(ptr)[(int) col] = value; }
    public static void nativeAddDouble(long ptr, long col, double value) { NativeContext.<Object[]>get(ptr)[(int) col] = value; }
    public static void nativeAddBoolean(long ptr, long col, boolean value) { NativeContext.<Object[]>get(ptr)[(int) col] = value; }
    public static void nativeDestroyBuilder(long ptr) { NativeContext.remove(ptr); }

    /**
     * The checkSameValues argument is ignored here as well.
     */
    public static long nativeCreateOrUpdate(long sharedRealmPtr, long tablePtr, long builderPtr, boolean update, boolean checkSameValues) {
        return createOrUpdate(NativeContext.get(tablePtr), NativeContext.get(builderPtr), update);
    }

    static Object[] slots(long size) {
        Object[] slots = new Object[(int) size];
        Arrays.fill(slots, UNSET);
        return slots;
    }

    static long createOrUpdate(Table table, Object[] values, boolean update) {
        int pk = table.primaryKey();
        long row = pk < 0 ? Table.NO_MATCH : table.findFirst(pk, values[pk]);
        if (row != Table.NO_MATCH && !update) Table.u(values[pk]);
        if (row == Table.NO_MATCH) row = table.createRow();
        for (int col = 0; col < values.length; col++) {
            if (values[col] == UNSET) continue;
            if (!(values[col] instanceof List)) {
                table.set(col, row, values[col]);
                continue;
            }
            long list = ((OsList) table.get(col, row)).b;
            OsList.nativeRemoveAll(list);
            for (Object o : (List<?>) values[col]) OsList.nativeAddRow(list, RealmObject.row(o).getIndex());
        }
        return row;
    }
}
