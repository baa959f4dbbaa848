// Stand-in for Realm's UncheckedRow: a view on one row of a Table, by row key.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.Date;
import unnamed.NativeContext;
import unnamed.Row;

public class UncheckedRow implements Row {
    final Table table;
    final long key;

    /**
     * The context argument is ignored here, whereas Realm's row keeps it to manage the native
     * handle.
     */
    public UncheckedRow(NativeContext context, Table table, long key) {
        this.table = table;
        this.key = key;
    }

    Object cell(long col) { return table.get(col, key); }
    public boolean isValid() { return table.rows.containsKey(key); }
    public Table getTable() { return table; }
    public long getColumnCount() { return table.info.properties.size(); }
    public long getIndex() { return key; }
    public String getString(long col) { return (String) cell(col); }
    public String getColumnName(long col) { return table.info.properties.get((int) col).name; }
    public long getLong(long col) { return ((Number) cell(col)).longValue(); }
    public boolean getBoolean(long col) { return (Boolean) cell(col); }
    public Date getDate(long col) { return (Date) cell(col); }
    public float getFloat(long col) { return ((Number) cell(col)).floatValue(); }
    public double getDouble(long col) { return ((Number) cell(col)).doubleValue(); }
    public byte[] getBinaryData(long col) { return (byte[]) cell(col); }
    public long getLink(long col) { return getLong(col); }
    public boolean isNullLink(long col) { return cell(col) == null; }
    public boolean isNull(long col) { return cell(col) == null; }
    public OsList getList(long col, RealmFieldType type) { return getModelList(col); }
    public OsList getModelList(long col) { return new OsList(this, col); }
    public void setString(long col, String value) { table.set(col, key, value); }
    public void setLong(long col, long value) { table.set(col, key, value); }
    public void setBoolean(long col, boolean value) { table.set(col, key, value); }
    public void setNull(long col) { table.set(col, key, null); }
    public void nullifyLink(long col) { setNull(col); }
    public void setLink(long col, long targetRow) { setLong(col, targetRow); }
    public void setDouble(long col, double value) { table.set(col, key, value); }
    public long getColumnIndex(String name) { return table.info.index(name); }
    public RealmFieldType getColumnType(long col) { return table.info.properties.get((int) col).type; }
}
