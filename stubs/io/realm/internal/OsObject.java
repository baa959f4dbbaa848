// Stand-in for Realm's OsObject: creates rows.
package io.realm.internal;

public class OsObject {
    public static long createRow(Table table) {
        return table.createRow();
    }

    /**
     * Nothing here rejects a primary key that already exists, whereas Realm throws for a
     * duplicate.
     */
    public static long createRowWithPrimaryKey(Table table, long pkColumn, Object primaryKey) {
        long row = table.createRow();
        table.set(pkColumn, row, primaryKey);
        return row;
    }
}
