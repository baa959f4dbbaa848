package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.Table;

import java.util.Date;

/**
 * Column arguments are indices into getTable(), so resolve names with getColumnIndex first.
 * setLink takes a target row index, the same long type getLink returns. nullifyLink and isNullLink
 * handle the empty link.
 */
public interface RowAccessor {
    boolean isValid();
    Table getTable();
    long getColumnCount();
    long getIndex();
    String getString(long columnIndex);
    String getColumnName(long columnIndex);
    long getLong(long columnIndex);
    boolean getBoolean(long columnIndex);
    Date getDate(long columnIndex);
    float getFloat(long columnIndex);
    double getDouble(long columnIndex);
    byte[] getBinaryData(long columnIndex);
    long getLink(long columnIndex);
    boolean isNullLink(long columnIndex);
    boolean isNull(long columnIndex);
    OsList getList(long columnIndex, RealmFieldType collectionType);
    OsList getModelList(long columnIndex);
    void setString(long columnIndex, String value);
    void setLong(long columnIndex, long value);
    void setBoolean(long columnIndex, boolean value);
    void setNull(long columnIndex);
    void nullifyLink(long columnIndex);
    void setLink(long columnIndex, long targetRowIndex);
    void setDouble(long columnIndex, double value);
    long getColumnIndex(String columnName);
    RealmFieldType getColumnType(long columnIndex);
}
