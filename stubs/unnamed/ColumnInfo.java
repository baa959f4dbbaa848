// Stand-in for Realm's ColumnInfo: the base of the proxies' column-index holders.
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount, boolean mutable) {
    }

    public long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo info) {
        return info.index(internalName);
    }

    public long a(String javaName, String internalName, OsObjectSchemaInfo info) {
        return addColumnDetails(javaName, internalName, info);
    }

    /** Overridden by the proxies; the store never moves columns, so nothing calls it. */
    public void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
