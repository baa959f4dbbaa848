// Stand-in for Realm's Row: one row of a Table, read and written by column index.
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.Table;

import java.util.Date;

/**
 * Every column is addressed by a long index, which getColumnIndex resolves from a column name.
 */
public interface Row {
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
    /**
     * Takes the element type of the list column being read as collectionType.
     */
    OsList getList(long columnIndex, RealmFieldType collectionType);
    OsList getModelList(long columnIndex);
    void setString(long columnIndex, String value);
    void setLong(long columnIndex, long value);
    void setBoolean(long columnIndex, boolean value);
    void setNull(long columnIndex);
    void nullifyLink(long columnIndex);
    /**
     * Points the link at a row of the target table by its row index; nullifyLink clears the link
     * instead.
     */
    void setLink(long columnIndex, long targetRowIndex);
    void setDouble(long columnIndex, double value);
    long getColumnIndex(String columnName);
    RealmFieldType getColumnType(long columnIndex);

    /**
     * The short defaults from here down delegate directly to the named accessors, so an
     * implementation only has to provide the named methods. m, l, i and h read a string, long,
     * boolean and double.
     */
    default String m(long columnIndex) { return getString(columnIndex); }
    default long l(long columnIndex) { return getLong(columnIndex); }
    default boolean i(long columnIndex) { return getBoolean(columnIndex); }
    default double h(long columnIndex) { return getDouble(columnIndex); }
    /**
     * a, q, g and y write a string, long, boolean and double; e sets the column to null.
     */
    default void a(long columnIndex, String value) { setString(columnIndex, value); }
    default void q(long columnIndex, long value) { setLong(columnIndex, value); }
    default void g(long columnIndex, boolean value) { setBoolean(columnIndex, value); }
    default void y(long columnIndex, double value) { setDouble(columnIndex, value); }
    default void e(long columnIndex) { setNull(columnIndex); }
    /**
     * p returns the model list of a column, and b returns the row's table.
     */
    default OsList p(long columnIndex) { return getModelList(columnIndex); }
    default Table b() { return getTable(); }
}
