/*
 * Maps the UserConfig model onto one Realm table: a static schema description declares 28
 * persisted columns with id as the integer primary key, and the nested UserConfigColumnInfo
 * resolves each column name to its index once per schema. Each proxy instance is bound to one row
 * through proxyState and columnInfo, which realm$injectObjectContext copies from the thread's
 * object context and which every getter and setter reads. The static helpers move data between
 * plain UserConfig objects and rows: createDetachedCopy reads a row into a fresh UserConfig,
 * copyOrUpdate writes through OsObjectBuilder and hands back a managed proxy, and the four insert
 * methods write columns directly through the native table pointer. All helpers share
 * caller-supplied caches keyed by the source object, so one object met twice in a call is written
 * only once.
 */
package unnamed;

import com.pro.ldviet.io.models.UserConfig;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances stand for one stored row rather than holding field values; equals and hashCode go by
 * the Realm file path, the table name and the row index, so two proxies over the same row compare
 * equal whatever their fields hold, and a plain UserConfig is never equal to a proxy.
 */
public class UserConfigRealmProxy extends UserConfig implements RealmObjectProxy, UserConfigRealmInterface {

    /**
     * Built once when the class loads; the column names declared here are the same names
     * UserConfigColumnInfo looks up, so a column added, removed or renamed here must change there
     * too or index lookups will not line up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the table layout in a fixed order. Per Realm's addPersistedProperty, the three
     * booleans after each field type mark primary key, indexed and required; the id column alone
     * has all three set, the string columns have none, and the boolean, double and integer columns
     * are required only.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 28 equals the number of addPersistedProperty calls that follow and the count given
        // to super in UserConfigColumnInfo; adding a column means raising both.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("UserConfig", 28, 0);
        // Only id is flagged primary key and indexed, which is what copyOrUpdate's findFirstLong
        // and the insert helpers' nativeFindFirstInt search on to decide between creating and
        // updating a row.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);

        {
            // Required boolean: the column cannot store null, matching the primitive boolean that
            // realmGet$autoSendViet88NotCheckPrice returns.
            builder.addPersistedProperty("autoSendViet88NotCheckPrice", RealmFieldType.BOOLEAN, false, false, true);
        }

        {
            // Required double column; like the others in this run, it is read with getDouble and
            // written with setDouble, and an unset value on a new row is never null.
            builder.addPersistedProperty("viet88De", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88Lo", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88Xien2", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88Xien3", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88Xien4", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88DeDau", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88DeTruot", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88LoTruot", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88GiaiNhat", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88DeDauGiaiNhat", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            builder.addPersistedProperty("viet88BaCang", RealmFieldType.DOUBLE, false, false, true);
        }

        {
            // Required boolean read through isAutoTransferDauChuyenIndex; copyOrUpdate and the
            // insert helpers always write it, since a primitive has no null case to skip.
            builder.addPersistedProperty("isAutoTransferDauChuyen", RealmFieldType.BOOLEAN, false, false, true);
        }

        {
            // This schema name is the one UserConfigColumnInfo binds to
            // isChoPhepNhanTinSau18h30Index, so the getter and setter named
            // isChoPhepNhanTinSau18h30 read and write this column; changing the name here without
            // the matching addColumnDetails call breaks the lookup.
            builder.addPersistedProperty("isVcxKhczAihfWneWci02a74", RealmFieldType.BOOLEAN, false, false, true);
        }

        {
            // String columns pass false for required, so they may hold null; the setters route
            // null to setNull, insert skips null strings, and insertOrUpdate writes null
            // explicitly.
            builder.addPersistedProperty("contactIdDauChuyen", RealmFieldType.STRING, false, false, false);
        }

        {
            // Required boolean, handled like the other primitive flags: always written, never
            // null.
            builder.addPersistedProperty("userSim1", RealmFieldType.BOOLEAN, false, false, true);
        }

        {
            // First of eight nullable string columns; the getters return null for an empty cell
            // and toString prints NULL_STRING in that case.
            builder.addPersistedProperty("khongDe", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongLo", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongDeDau", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongGiaiNhat", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongXien2", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongXien3", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongXien4", RealmFieldType.STRING, false, false, false);
        }

        {
            builder.addPersistedProperty("khongBaCang", RealmFieldType.STRING, false, false, false);
        }

        {
            // Stored as a 64-bit INTEGER but exposed as a Java int; the getter casts down and the
            // setters widen the int back to long.
            builder.addPersistedProperty("selectRoundMoney", RealmFieldType.INTEGER, false, false, true);
        }

        {
            builder.addPersistedProperty("isTraLoiNguyenTin", RealmFieldType.BOOLEAN, false, false, true);
        }

        {
            // Same int-over-INTEGER storage as selectRoundMoney, with the same narrowing cast in
            // its getter.
            builder.addPersistedProperty("kieuTraLoi", RealmFieldType.INTEGER, false, false, true);
        }

        // The finished schema is what expectedObjectSchemaInfo holds for the whole run of the
        // program.
        return builder.build();
    }

    /**
     * Column indexes for the table this row lives in, assigned in realm$injectObjectContext; every
     * accessor takes its index from here per call, so it must be set before any getter or setter
     * runs.
     */
    public UserConfigColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row and the construction flags for this proxy; it is null
     * until realm$injectObjectContext runs, and the getters and setters all dereference it.
     */
    public ProxyState<UserConfig> proxyState;

    /**
     * proxyState must already be filled when this body runs, by realm$injectObjectContext reading
     * the thread's object context; copyOrUpdate fills that context right before each new
     * UserConfigRealmProxy() so the proxy binds to the intended row. If nothing filled it, the
     * call below dereferences null.
     */
    public UserConfigRealmProxy() {
        proxyState.finishConstruction();
    }

    @Override
    public boolean realmGet$autoSendViet88NotCheckPrice() {
        // Every getter first calls checkIfValid on the owning Realm, so a read on an instance that
        // fails that check stops there instead of touching the row, and only then reads the column
        // at the index columnInfo recorded for this table.
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.autoSendViet88NotCheckPriceIndex);
    }

    @Override
    public String realmGet$contactIdDauChuyen() {
        proxyState.realm.checkIfValid();
        // The column is nullable, so the result may be null; callers such as toString and insert
        // test for it before use.
        return proxyState.row.getString(columnInfo.contactIdDauChuyenIndex);
    }

    @Override
    public long realmGet$id() {
        proxyState.realm.checkIfValid();
        // The primary key is read like any other long column; copyOrUpdate and the insert helpers
        // read it from the source object to find or create the matching row.
        return proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isAutoTransferDauChuyen() {
        proxyState.realm.checkIfValid();
        // Reads the required boolean stored at isAutoTransferDauChuyenIndex; no null case exists
        // because the schema marks the column required.
        return proxyState.row.getBoolean(columnInfo.isAutoTransferDauChuyenIndex);
    }

    @Override
    public boolean realmGet$isChoPhepNhanTinSau18h30() {
        proxyState.realm.checkIfValid();
        // Reads the column whose schema name is isRfrAkrmHnspIctZpr29r02, because
        // UserConfigColumnInfo stores that column's index under isChoPhepNhanTinSau18h30Index.
        return proxyState.row.getBoolean(columnInfo.isChoPhepNhanTinSau18h30Index);
    }

    @Override
    public boolean realmGet$isTraLoiNguyenTin() {
        proxyState.realm.checkIfValid();
        // Reads the required boolean at isTraLoiNguyenTinIndex, the same pattern as the other flag
        // getters.
        return proxyState.row.getBoolean(columnInfo.isTraLoiNguyenTinIndex);
    }

    @Override
    public String realmGet$khongBaCang() {
        proxyState.realm.checkIfValid();
        // May return null, since every khong column is declared with required set to false.
        return proxyState.row.getString(columnInfo.khongBaCangIndex);
    }

    @Override
    public String realmGet$khongDe() {
        proxyState.realm.checkIfValid();
        // Returns the stored string or null; createDetachedCopy passes the value through
        // unchanged, null included.
        return proxyState.row.getString(columnInfo.khongDeIndex);
    }

    @Override
    public String realmGet$khongDeDau() {
        proxyState.realm.checkIfValid();
        // Nullable string read; toString swaps a null result for NULL_STRING.
        return proxyState.row.getString(columnInfo.khongDeDauIndex);
    }

    @Override
    public String realmGet$khongGiaiNhat() {
        proxyState.realm.checkIfValid();
        // Nullable string read at khongGiaiNhatIndex.
        return proxyState.row.getString(columnInfo.khongGiaiNhatIndex);
    }

    @Override
    public String realmGet$khongLo() {
        proxyState.realm.checkIfValid();
        // Nullable string read at khongLoIndex.
        return proxyState.row.getString(columnInfo.khongLoIndex);
    }

    @Override
    public String realmGet$khongXien2() {
        proxyState.realm.checkIfValid();
        // Nullable string read at khongXien2Index.
        return proxyState.row.getString(columnInfo.khongXien2Index);
    }

    @Override
    public String realmGet$khongXien3() {
        proxyState.realm.checkIfValid();
        // Nullable string read at khongXien3Index.
        return proxyState.row.getString(columnInfo.khongXien3Index);
    }

    @Override
    public String realmGet$khongXien4() {
        proxyState.realm.checkIfValid();
        // Nullable string read at khongXien4Index.
        return proxyState.row.getString(columnInfo.khongXien4Index);
    }

    @Override
    public int realmGet$kieuTraLoi() {
        proxyState.realm.checkIfValid();
        // The row stores a long and the cast keeps its low 32 bits; for example a stored
        // 4294967297 (2^32 + 1) comes back as 1, while any value written through
        // realmSet$kieuTraLoi, being an int, round-trips unchanged.
        return (int) proxyState.row.getLong(columnInfo.kieuTraLoiIndex);
    }

    @Override
    public int realmGet$selectRoundMoney() {
        proxyState.realm.checkIfValid();
        // Same narrowing as kieuTraLoi: the column holds a long, the getter returns its low 32
        // bits, so values written by the int setter come back exactly.
        return (int) proxyState.row.getLong(columnInfo.selectRoundMoneyIndex);
    }

    @Override
    public boolean realmGet$userSim1() {
        proxyState.realm.checkIfValid();
        // Reads the required boolean at userSim1Index.
        return proxyState.row.getBoolean(columnInfo.userSim1Index);
    }

    @Override
    public double realmGet$viet88BaCang() {
        proxyState.realm.checkIfValid();
        // Double getters return the stored value as is; the column is required, so there is no
        // null to handle.
        return proxyState.row.getDouble(columnInfo.viet88BaCangIndex);
    }

    @Override
    public double realmGet$viet88De() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88DeIndex.
        return proxyState.row.getDouble(columnInfo.viet88DeIndex);
    }

    @Override
    public double realmGet$viet88DeDau() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88DeDauIndex.
        return proxyState.row.getDouble(columnInfo.viet88DeDauIndex);
    }

    @Override
    public double realmGet$viet88DeDauGiaiNhat() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88DeDauGiaiNhatIndex.
        return proxyState.row.getDouble(columnInfo.viet88DeDauGiaiNhatIndex);
    }

    @Override
    public double realmGet$viet88DeTruot() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88DeTruotIndex.
        return proxyState.row.getDouble(columnInfo.viet88DeTruotIndex);
    }

    @Override
    public double realmGet$viet88GiaiNhat() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88GiaiNhatIndex.
        return proxyState.row.getDouble(columnInfo.viet88GiaiNhatIndex);
    }

    @Override
    public double realmGet$viet88Lo() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88LoIndex.
        return proxyState.row.getDouble(columnInfo.viet88LoIndex);
    }

    @Override
    public double realmGet$viet88LoTruot() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88LoTruotIndex.
        return proxyState.row.getDouble(columnInfo.viet88LoTruotIndex);
    }

    @Override
    public double realmGet$viet88Xien2() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88Xien2Index.
        return proxyState.row.getDouble(columnInfo.viet88Xien2Index);
    }

    @Override
    public double realmGet$viet88Xien3() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88Xien3Index.
        return proxyState.row.getDouble(columnInfo.viet88Xien3Index);
    }

    @Override
    public double realmGet$viet88Xien4() {
        proxyState.realm.checkIfValid();
        // Required double read at viet88Xien4Index.
        return proxyState.row.getDouble(columnInfo.viet88Xien4Index);
    }

    @Override

    public void realmSet$autoSendViet88NotCheckPrice(boolean value) {
        // Every setter except realmSet$id has two paths. While proxyState.underConstruction is
        // set, it writes through the row's Table with the default flag, and only when
        // acceptDefaultValue allows it; otherwise it checks the Realm and writes through the row.
        // Both copyOrUpdate paths set acceptDefaultValue to false, so their constructions skip
        // these writes.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // With Realm's Table.setBoolean, the trailing true marks the write as a default value,
            // which is how a field initial value is stored while the object is still being built.
            row.getTable().setBoolean(columnInfo.autoSendViet88NotCheckPriceIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // The normal path: checkIfValid runs first so a write on an instance that fails the
            // check never reaches the row.
            this.proxyState.row.setBoolean(columnInfo.autoSendViet88NotCheckPriceIndex, value);
        }
    }

    @Override

    public void realmSet$contactIdDauChuyen(String value) {
        // Same construction split as the boolean setters, plus a null branch in each path because
        // this string column is nullable.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Null is written with setNull, again flagged as a default since the object is
                // still under construction.
                row.getTable().setNull(columnInfo.contactIdDauChuyenIndex, row.getIndex(), true);
            } else {
                // A non-null value goes in with setString and the default flag set.
                row.getTable().setString(columnInfo.contactIdDauChuyenIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity is checked before the branch, so both the null and the non-null write are
            // guarded.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Stores an empty (null) cell; realmGet$contactIdDauChuyen will then return null.
                this.proxyState.row.setNull(columnInfo.contactIdDauChuyenIndex);
            } else {
                this.proxyState.row.setString(columnInfo.contactIdDauChuyenIndex, value);
            }
        }
    }

    /**
     * During construction the value is ignored and nothing is written; the key reaches the row at
     * creation instead, through builder.addInteger in copyOrUpdate or createRowWithPrimaryKey in
     * the insert helpers.
     */
    @Override

    public void realmSet$id(long value) {
        // The primary key may only be written while the object is being constructed.
        if (!proxyState.underConstruction) {
            // Outside construction any call throws, even one passing the current id, so callers
            // that copy all fields onto a managed proxy must leave id out.
            throw RealmUtils.realmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override

    public void realmSet$isAutoTransferDauChuyen(boolean value) {
        // Construction path writes a default only when acceptDefaultValue is true; the normal path
        // validates, then writes the row.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Trailing true marks the boolean as a default write on the row's table.
            row.getTable().setBoolean(columnInfo.isAutoTransferDauChuyenIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Direct row write after the validity check.
            this.proxyState.row.setBoolean(columnInfo.isAutoTransferDauChuyenIndex, value);
        }
    }

    @Override

    public void realmSet$isChoPhepNhanTinSau18h30(boolean value) {
        // Writes the column whose schema name is isRfrAkrmHnspIctZpr29r02, through the index
        // UserConfigColumnInfo stored under isChoPhepNhanTinSau18h30Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged write during construction, reached only when acceptDefaultValue is
            // true.
            row.getTable().setBoolean(columnInfo.isChoPhepNhanTinSau18h30Index, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Normal write to the same column once the Realm passes checkIfValid.
            this.proxyState.row.setBoolean(columnInfo.isChoPhepNhanTinSau18h30Index, value);
        }
    }

    @Override

    public void realmSet$isTraLoiNguyenTin(boolean value) {
        // Same two-path shape as the other boolean setters, aimed at isTraLoiNguyenTinIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged boolean write on the table during construction.
            row.getTable().setBoolean(columnInfo.isTraLoiNguyenTinIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the Realm validity check.
            this.proxyState.row.setBoolean(columnInfo.isTraLoiNguyenTinIndex, value);
        }
    }

    @Override

    public void realmSet$khongBaCang(String value) {
        // Nullable string setter: both the construction path and the normal path test for null and
        // choose setNull or setString.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // A null during construction clears the cell with the default flag set.
                row.getTable().setNull(columnInfo.khongBaCangIndex, row.getIndex(), true);
            } else {
                // A non-null value during construction is stored as a default.
                row.getTable().setString(columnInfo.khongBaCangIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal path: validate, then choose the null or string write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // A null leaves the cell empty, so realmGet$khongBaCang returns null afterwards.
                this.proxyState.row.setNull(columnInfo.khongBaCangIndex);
            } else {
                this.proxyState.row.setString(columnInfo.khongBaCangIndex, value);
            }
        }
    }

    @Override

    public void realmSet$khongDe(String value) {
        // Same null-aware two-path logic as the other khong setters, writing khongDeIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write while under construction.
                row.getTable().setNull(columnInfo.khongDeIndex, row.getIndex(), true);
            } else {
                // Default-flagged string write while under construction.
                row.getTable().setString(columnInfo.khongDeIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check guards both writes below.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null becomes an empty cell rather than an empty string.
                this.proxyState.row.setNull(columnInfo.khongDeIndex);
            } else {
                this.proxyState.row.setString(columnInfo.khongDeIndex, value);
            }
        }
    }

    @Override

    public void realmSet$khongDeDau(String value) {
        // Nullable string setter for khongDeDauIndex, shaped like the other khong setters.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write during construction.
                row.getTable().setNull(columnInfo.khongDeDauIndex, row.getIndex(), true);
            } else {
                // Default-flagged string write during construction.
                row.getTable().setString(columnInfo.khongDeDauIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal path validates before writing.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null clears the cell.
                this.proxyState.row.setNull(columnInfo.khongDeDauIndex);
            } else {
                this.proxyState.row.setString(columnInfo.khongDeDauIndex, value);
            }
        }
    }

    @Override

    public void realmSet$khongGiaiNhat(String value) {
        // Nullable string setter for khongGiaiNhatIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write during construction.
                row.getTable().setNull(columnInfo.khongGiaiNhatIndex, row.getIndex(), true);
            } else {
                // Default-flagged string write during construction.
                row.getTable().setString(columnInfo.khongGiaiNhatIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check before the normal write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null clears the cell.
                this.proxyState.row.setNull(columnInfo.khongGiaiNhatIndex);
            } else {
                this.proxyState.row.setString(columnInfo.khongGiaiNhatIndex, value);
            }
        }
    }

    @Override

    public void realmSet$khongLo(String value) {
        // Nullable string setter for khongLoIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write during construction.
                row.getTable().setNull(columnInfo.khongLoIndex, row.getIndex(), true);
            } else {
                // Default-flagged string write during construction.
                row.getTable().setString(columnInfo.khongLoIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check before the normal write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null clears the cell.
                this.proxyState.row.setNull(columnInfo.khongLoIndex);
            } else {
                this.proxyState.row.setString(columnInfo.khongLoIndex, value);
            }
        }
    }

    @Override

    public void realmSet$khongXien2(String value) {
        // Nullable string setter for khongXien2Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write during construction.
                row.getTable().setNull(columnInfo.khongXien2Index, row.getIndex(), true);
            } else {
                // Default-flagged string write during construction.
                row.getTable().setString(columnInfo.khongXien2Index, row.getIndex(), value, true);
            }
        } else {
            // Validity check before the normal write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null clears the cell.
                this.proxyState.row.setNull(columnInfo.khongXien2Index);
            } else {
                this.proxyState.row.setString(columnInfo.khongXien2Index, value);
            }
        }
    }

    @Override

    public void realmSet$khongXien3(String value) {
        // Nullable string setter for khongXien3Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write during construction.
                row.getTable().setNull(columnInfo.khongXien3Index, row.getIndex(), true);
            } else {
                // Default-flagged string write during construction.
                row.getTable().setString(columnInfo.khongXien3Index, row.getIndex(), value, true);
            }
        } else {
            // Validity check before the normal write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null clears the cell.
                this.proxyState.row.setNull(columnInfo.khongXien3Index);
            } else {
                this.proxyState.row.setString(columnInfo.khongXien3Index, value);
            }
        }
    }

    @Override

    public void realmSet$khongXien4(String value) {
        // Nullable string setter for khongXien4Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Default-flagged null write during construction.
                row.getTable().setNull(columnInfo.khongXien4Index, row.getIndex(), true);
            } else {
                // Default-flagged string write during construction.
                row.getTable().setString(columnInfo.khongXien4Index, row.getIndex(), value, true);
            }
        } else {
            // Validity check before the normal write.
            proxyState.realm.checkIfValid();
            if (value == null) {
                // Null clears the cell.
                this.proxyState.row.setNull(columnInfo.khongXien4Index);
            } else {
                this.proxyState.row.setString(columnInfo.khongXien4Index, value);
            }
        }
    }

    @Override

    public void realmSet$kieuTraLoi(int value) {
        // The int widens to long for the INTEGER column, so any int value is stored exactly and
        // read back unchanged by the getter's cast.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged long write while under construction.
            row.getTable().setLong(columnInfo.kieuTraLoiIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setLong(columnInfo.kieuTraLoiIndex, value);
        }
    }

    @Override

    public void realmSet$selectRoundMoney(int value) {
        // Same int-to-long widening as realmSet$kieuTraLoi, written to selectRoundMoneyIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged long write while under construction.
            row.getTable().setLong(columnInfo.selectRoundMoneyIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setLong(columnInfo.selectRoundMoneyIndex, value);
        }
    }

    @Override

    public void realmSet$userSim1(boolean value) {
        // Two-path boolean setter for userSim1Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged boolean write during construction.
            row.getTable().setBoolean(columnInfo.userSim1Index, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setBoolean(columnInfo.userSim1Index, value);
        }
    }

    @Override

    public void realmSet$viet88BaCang(double value) {
        // Double setters follow the boolean pattern with setDouble; the column is required, so
        // there is no null branch.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88BaCangIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88BaCangIndex, value);
        }
    }

    @Override

    public void realmSet$viet88De(double value) {
        // Two-path double setter for viet88DeIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88DeIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88DeIndex, value);
        }
    }

    @Override

    public void realmSet$viet88DeDau(double value) {
        // Two-path double setter for viet88DeDauIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88DeDauIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88DeDauIndex, value);
        }
    }

    @Override

    public void realmSet$viet88DeDauGiaiNhat(double value) {
        // Two-path double setter for viet88DeDauGiaiNhatIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88DeDauGiaiNhatIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88DeDauGiaiNhatIndex, value);
        }
    }

    @Override

    public void realmSet$viet88DeTruot(double value) {
        // Two-path double setter for viet88DeTruotIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88DeTruotIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88DeTruotIndex, value);
        }
    }

    @Override

    public void realmSet$viet88GiaiNhat(double value) {
        // Two-path double setter for viet88GiaiNhatIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88GiaiNhatIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88GiaiNhatIndex, value);
        }
    }

    @Override

    public void realmSet$viet88Lo(double value) {
        // Two-path double setter for viet88LoIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88LoIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88LoIndex, value);
        }
    }

    @Override

    public void realmSet$viet88LoTruot(double value) {
        // Two-path double setter for viet88LoTruotIndex.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88LoTruotIndex, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88LoTruotIndex, value);
        }
    }

    @Override

    public void realmSet$viet88Xien2(double value) {
        // Two-path double setter for viet88Xien2Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88Xien2Index, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88Xien2Index, value);
        }
    }

    @Override

    public void realmSet$viet88Xien3(double value) {
        // Two-path double setter for viet88Xien3Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88Xien3Index, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88Xien3Index, value);
        }
    }

    @Override

    public void realmSet$viet88Xien4(double value) {
        // Two-path double setter for viet88Xien4Index.
        if (proxyState.underConstruction) {
            // default value of the field is used; make no change
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            // Default-flagged double write during construction.
            row.getTable().setDouble(columnInfo.viet88Xien4Index, row.getIndex(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Row write after the validity check.
            this.proxyState.row.setDouble(columnInfo.viet88Xien4Index, value);
        }
    }

    /**
     * Printed by toString in place of a null string column, so an empty cell reads as the word
     * null rather than disappearing.
     */
    private static final String NULL_STRING = "null";

    @Override
    public String toString() {
        // The validity test comes first because every getter below calls checkIfValid, which would
        // otherwise fail midway through building the text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is rendered as {name:value} with commas between, in schema order; the id
        // entry opens the list right after the prefix given here.
        StringBuilder stringBuilder = RealmUtils.createToStringBuilder(
                "UserConfig = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{autoSendViet88NotCheckPrice:");
        stringBuilder.append(realmGet$autoSendViet88NotCheckPrice());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88De:");
        stringBuilder.append(realmGet$viet88De());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88Lo:");
        stringBuilder.append(realmGet$viet88Lo());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88Xien2:");
        stringBuilder.append(realmGet$viet88Xien2());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88Xien3:");
        stringBuilder.append(realmGet$viet88Xien3());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88Xien4:");
        stringBuilder.append(realmGet$viet88Xien4());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88DeDau:");
        stringBuilder.append(realmGet$viet88DeDau());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88DeTruot:");
        stringBuilder.append(realmGet$viet88DeTruot());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88LoTruot:");
        stringBuilder.append(realmGet$viet88LoTruot());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88GiaiNhat:");
        stringBuilder.append(realmGet$viet88GiaiNhat());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88DeDauGiaiNhat:");
        stringBuilder.append(realmGet$viet88DeDauGiaiNhat());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{viet88BaCang:");
        stringBuilder.append(realmGet$viet88BaCang());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{isAutoTransferDauChuyen:");
        stringBuilder.append(realmGet$isAutoTransferDauChuyen());
        stringBuilder.append("}");

        stringBuilder.append(",");
        // The label uses the schema column name while the value comes from the getter named
        // isChoPhepNhanTinSau18h30, since both refer to the same column.
        stringBuilder.append("{isVcxKhczAihfWneWci02a74:");
        stringBuilder.append(realmGet$isChoPhepNhanTinSau18h30());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{contactIdDauChuyen:");
        // appendField is handed the value, then the closing brace, the comma and the next field's
        // opening label, which is why the next line appends only the userSim1 value; the getter is
        // called twice here, once to test for null and once to print.
        RealmUtils.appendField(stringBuilder, realmGet$contactIdDauChuyen() != null ? realmGet$contactIdDauChuyen() : NULL_STRING, "}", ",", "{userSim1:");

        stringBuilder.append(realmGet$userSim1());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{khongDe:");
        // From here each appendField call closes the current string field and opens the next one,
        // chaining all eight khong columns without separate append lines.
        RealmUtils.appendField(stringBuilder, realmGet$khongDe() != null ? realmGet$khongDe() : NULL_STRING, "}", ",", "{khongLo:");
        RealmUtils.appendField(stringBuilder, realmGet$khongLo() != null ? realmGet$khongLo() : NULL_STRING, "}", ",", "{khongDeDau:");
        RealmUtils.appendField(stringBuilder, realmGet$khongDeDau() != null ? realmGet$khongDeDau() : NULL_STRING, "}", ",", "{khongGiaiNhat:");
        RealmUtils.appendField(stringBuilder, realmGet$khongGiaiNhat() != null ? realmGet$khongGiaiNhat() : NULL_STRING, "}", ",", "{khongXien2:");
        RealmUtils.appendField(stringBuilder, realmGet$khongXien2() != null ? realmGet$khongXien2() : NULL_STRING, "}", ",", "{khongXien3:");
        RealmUtils.appendField(stringBuilder, realmGet$khongXien3() != null ? realmGet$khongXien3() : NULL_STRING, "}", ",", "{khongXien4:");
        RealmUtils.appendField(stringBuilder, realmGet$khongXien4() != null ? realmGet$khongXien4() : NULL_STRING, "}", ",", "{khongBaCang:");
        // The last link opens the selectRoundMoney label, so the following line appends just its
        // number.
        RealmUtils.appendField(stringBuilder, realmGet$khongBaCang() != null ? realmGet$khongBaCang() : NULL_STRING, "}", ",", "{selectRoundMoney:");

        stringBuilder.append(realmGet$selectRoundMoney());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{isTraLoiNguyenTin:");
        stringBuilder.append(realmGet$isTraLoiNguyenTin());
        stringBuilder.append("}");

        stringBuilder.append(",");
        stringBuilder.append("{kieuTraLoi:");
        // The final field's closing brace is not appended here; closeToString receives both the
        // brace and the closing bracket.
        stringBuilder.append(realmGet$kieuTraLoi());

        return RealmUtils.closeToString(stringBuilder, "}", "]");
    }

    /**
     * Exposes this proxy's row binding to the static helpers, which call getProxyState on
     * RealmObjectProxy to test whether an object already belongs to a Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three parts equals compares, so equal proxies always share a hash. Worked
     * case with a null path and table name: 17 becomes 31*17 = 527, then 527*31 = 16337, and row
     * index 5 adds 5 for 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; index
        // 0x1_0000_0002 gives 1 XOR 2 = 3, while indexes below 2^32 pass through unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Binds this proxy to the row described in the thread's current object context. A proxyState
     * that is already set ends the call, so the first binding is kept. The caller must fill the
     * context beforehand; copyOrUpdate does so right before new UserConfigRealmProxy().
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null)
            return;

        // The context is per thread, so filling it and constructing the proxy must happen on the
        // same thread with nothing else built in between.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        // The cast assumes the context was filled with a UserConfigColumnInfo; copyOrUpdate's
        // non-update path passes the schema's column info for UserConfig for this reason.
        columnInfo = (UserConfigColumnInfo) context.columnInfo;

        {
            proxyState = new ProxyState<UserConfig>(this);
            proxyState.realm = context.realm;
            proxyState.row = context.row;
            // Both copyOrUpdate paths set this to false, so setters called while the proxy is
            // under construction return without writing.
            proxyState.acceptDefaultValue = context.acceptDefaultValue;
            proxyState.excludeFields = context.excludeFields;
        }
    }

    /**
     * Identity short-circuit first; otherwise equal means the same row index in the same-named
     * table of a Realm file at the same path. The class test is exact, so subclasses and plain
     * UserConfig objects are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserConfigRealmProxy.class != o.getClass()) return false;

        UserConfigRealmProxy aUserConfig = (UserConfigRealmProxy)o;

        String path = proxyState.realm.configuration.path;
        String otherPath = aUserConfig.proxyState.realm.configuration.path;
        // Null-safe compare: two null paths match, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserConfig.proxyState.row.getTable().getName();
        // Same null-safe pattern for the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last test: row index equality within that file and table.
        return proxyState.row.getIndex() == aUserConfig.proxyState.row.getIndex();
    }

    /**
     * Resolves column indexes against the given schema; the result supplies every index the
     * accessors and helpers use.
     */
    public static UserConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain UserConfig with every field copied from a managed one. An object beyond
     * maxDepth yields null: currentDepth 2 with maxDepth 1 returns null. The cache maps each
     * managed object to its copy and the shallowest depth it was copied at.
     */
    public static UserConfig createDetachedCopy(UserConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        // Keyed by the source object, so a source met again within one call reuses its copy.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final UserConfig standaloneObject;
        if (cachedObject == null) {
            // First visit: create the copy and record it with this depth before filling it.
            standaloneObject = new UserConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Example: copied earlier at depth 0 and now met at depth 1, 1 >= 0 so the cached copy
            // is returned as is; copied at depth 3 and now met at depth 1, the copy is refilled
            // below and its depth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserConfig)cachedObject.object;
            }
            standaloneObject = (UserConfig)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // These setters belong to the plain UserConfig returned by new, not to this proxy, so
        // setting id here does not hit the primary-key exception in realmSet$id.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$autoSendViet88NotCheckPrice(realmObject.realmGet$autoSendViet88NotCheckPrice());
        standaloneObject.realmSet$viet88De(realmObject.realmGet$viet88De());
        standaloneObject.realmSet$viet88Lo(realmObject.realmGet$viet88Lo());
        standaloneObject.realmSet$viet88Xien2(realmObject.realmGet$viet88Xien2());
        standaloneObject.realmSet$viet88Xien3(realmObject.realmGet$viet88Xien3());
        standaloneObject.realmSet$viet88Xien4(realmObject.realmGet$viet88Xien4());
        standaloneObject.realmSet$viet88DeDau(realmObject.realmGet$viet88DeDau());
        standaloneObject.realmSet$viet88DeTruot(realmObject.realmGet$viet88DeTruot());
        standaloneObject.realmSet$viet88LoTruot(realmObject.realmGet$viet88LoTruot());
        standaloneObject.realmSet$viet88GiaiNhat(realmObject.realmGet$viet88GiaiNhat());
        standaloneObject.realmSet$viet88DeDauGiaiNhat(realmObject.realmGet$viet88DeDauGiaiNhat());
        standaloneObject.realmSet$viet88BaCang(realmObject.realmGet$viet88BaCang());
        standaloneObject.realmSet$isAutoTransferDauChuyen(realmObject.realmGet$isAutoTransferDauChuyen());
        standaloneObject.realmSet$isChoPhepNhanTinSau18h30(realmObject.realmGet$isChoPhepNhanTinSau18h30());
        // Nullable strings pass through as is, null included.
        standaloneObject.realmSet$contactIdDauChuyen(realmObject.realmGet$contactIdDauChuyen());
        standaloneObject.realmSet$userSim1(realmObject.realmGet$userSim1());
        standaloneObject.realmSet$khongDe(realmObject.realmGet$khongDe());
        standaloneObject.realmSet$khongLo(realmObject.realmGet$khongLo());
        standaloneObject.realmSet$khongDeDau(realmObject.realmGet$khongDeDau());
        standaloneObject.realmSet$khongGiaiNhat(realmObject.realmGet$khongGiaiNhat());
        standaloneObject.realmSet$khongXien2(realmObject.realmGet$khongXien2());
        standaloneObject.realmSet$khongXien3(realmObject.realmGet$khongXien3());
        standaloneObject.realmSet$khongXien4(realmObject.realmGet$khongXien4());
        standaloneObject.realmSet$khongBaCang(realmObject.realmGet$khongBaCang());
        standaloneObject.realmSet$selectRoundMoney(realmObject.realmGet$selectRoundMoney());
        standaloneObject.realmSet$isTraLoiNguyenTin(realmObject.realmGet$isTraLoiNguyenTin());
        standaloneObject.realmSet$kieuTraLoi(realmObject.realmGet$kieuTraLoi());

        // The copy shares no row binding with the source; later changes to either do not reach the
        // other.
        return standaloneObject;
    }

    /**
     * Returns a managed UserConfig holding the given object's values. An object already managed by
     * a Realm at the same path comes back unchanged. With update set and a row found by id, that
     * row is overwritten and a proxy over it returned; otherwise a new row is created. The cache
     * maps each source object to its managed result.
     */
    public static UserConfig copyOrUpdate(RealmInstance realm, UserConfigColumnInfo columnInfo, UserConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;
                // Objects from a Realm instance on another thread are rejected before anything is
                // read from them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object already lives here, so it is returned
                // without copying.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already handled in this call returns its earlier result, so it is not written
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserConfig) cachedRealmObject;
        }

        UserConfig realmObject = null;
        // Starts as the caller's update choice and drops to false when no row with this id exists,
        // sending the object down the create path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(UserConfig.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Realm's findFirstLong returns -1 when no row holds this id.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled here only so the proxy constructor below binds to the
                // found row.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // Set to false so setters called while the proxy is still under construction
                    // write nothing to the existing row.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new UserConfigRealmProxy();
                    // Cached before the values are written, so later lookups of the same source in
                    // this call reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so the row is not left in the thread's context for the
                    // next object built, even if construction fails.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(UserConfig.class);
            // The builder collects values per column index up to maxColumnIndexValue and applies
            // the caller's import flags when it writes.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            // Values are read from the source object's own getters, so a plain UserConfig and a
            // proxy from another Realm file are handled alike.
            builder.addBoolean(columnInfo.autoSendViet88NotCheckPriceIndex, object.realmGet$autoSendViet88NotCheckPrice());
            builder.addDouble(columnInfo.viet88DeIndex, object.realmGet$viet88De());
            builder.addDouble(columnInfo.viet88LoIndex, object.realmGet$viet88Lo());
            builder.addDouble(columnInfo.viet88Xien2Index, object.realmGet$viet88Xien2());
            builder.addDouble(columnInfo.viet88Xien3Index, object.realmGet$viet88Xien3());
            builder.addDouble(columnInfo.viet88Xien4Index, object.realmGet$viet88Xien4());
            builder.addDouble(columnInfo.viet88DeDauIndex, object.realmGet$viet88DeDau());
            builder.addDouble(columnInfo.viet88DeTruotIndex, object.realmGet$viet88DeTruot());
            builder.addDouble(columnInfo.viet88LoTruotIndex, object.realmGet$viet88LoTruot());
            builder.addDouble(columnInfo.viet88GiaiNhatIndex, object.realmGet$viet88GiaiNhat());
            builder.addDouble(columnInfo.viet88DeDauGiaiNhatIndex, object.realmGet$viet88DeDauGiaiNhat());
            builder.addDouble(columnInfo.viet88BaCangIndex, object.realmGet$viet88BaCang());
            builder.addBoolean(columnInfo.isAutoTransferDauChuyenIndex, object.realmGet$isAutoTransferDauChuyen());
            builder.addBoolean(columnInfo.isChoPhepNhanTinSau18h30Index, object.realmGet$isChoPhepNhanTinSau18h30());
            // A null string is passed through as is into this nullable column.
            builder.addString(columnInfo.contactIdDauChuyenIndex, object.realmGet$contactIdDauChuyen());
            builder.addBoolean(columnInfo.userSim1Index, object.realmGet$userSim1());
            builder.addString(columnInfo.khongDeIndex, object.realmGet$khongDe());
            builder.addString(columnInfo.khongLoIndex, object.realmGet$khongLo());
            builder.addString(columnInfo.khongDeDauIndex, object.realmGet$khongDeDau());
            builder.addString(columnInfo.khongGiaiNhatIndex, object.realmGet$khongGiaiNhat());
            builder.addString(columnInfo.khongXien2Index, object.realmGet$khongXien2());
            builder.addString(columnInfo.khongXien3Index, object.realmGet$khongXien3());
            builder.addString(columnInfo.khongXien4Index, object.realmGet$khongXien4());
            builder.addString(columnInfo.khongBaCangIndex, object.realmGet$khongBaCang());
            builder.addInteger(columnInfo.selectRoundMoneyIndex, object.realmGet$selectRoundMoney());
            builder.addBoolean(columnInfo.isTraLoiNguyenTinIndex, object.realmGet$isTraLoiNguyenTin());
            builder.addInteger(columnInfo.kieuTraLoiIndex, object.realmGet$kieuTraLoi());

            // Realm's updateExistingObject writes the gathered values into the row whose primary
            // key matches the id added first; realmObject already points at that row, so the
            // returned proxy shows the new values.
            builder.updateExistingObject();
        } else {
            // Checks the cache once more before creating a row.
            realmObject = (UserConfig) cache.get(object);
            if (realmObject != null) {
                return realmObject;
            }

            Table table = realm.schema.getTable(UserConfig.class);
            // Reached both when update was false and when no row held this id.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addBoolean(columnInfo.autoSendViet88NotCheckPriceIndex, object.realmGet$autoSendViet88NotCheckPrice());
            builder.addDouble(columnInfo.viet88DeIndex, object.realmGet$viet88De());
            builder.addDouble(columnInfo.viet88LoIndex, object.realmGet$viet88Lo());
            builder.addDouble(columnInfo.viet88Xien2Index, object.realmGet$viet88Xien2());
            builder.addDouble(columnInfo.viet88Xien3Index, object.realmGet$viet88Xien3());
            builder.addDouble(columnInfo.viet88Xien4Index, object.realmGet$viet88Xien4());
            builder.addDouble(columnInfo.viet88DeDauIndex, object.realmGet$viet88DeDau());
            builder.addDouble(columnInfo.viet88DeTruotIndex, object.realmGet$viet88DeTruot());
            builder.addDouble(columnInfo.viet88LoTruotIndex, object.realmGet$viet88LoTruot());
            builder.addDouble(columnInfo.viet88GiaiNhatIndex, object.realmGet$viet88GiaiNhat());
            builder.addDouble(columnInfo.viet88DeDauGiaiNhatIndex, object.realmGet$viet88DeDauGiaiNhat());
            builder.addDouble(columnInfo.viet88BaCangIndex, object.realmGet$viet88BaCang());
            builder.addBoolean(columnInfo.isAutoTransferDauChuyenIndex, object.realmGet$isAutoTransferDauChuyen());
            builder.addBoolean(columnInfo.isChoPhepNhanTinSau18h30Index, object.realmGet$isChoPhepNhanTinSau18h30());
            builder.addString(columnInfo.contactIdDauChuyenIndex, object.realmGet$contactIdDauChuyen());
            builder.addBoolean(columnInfo.userSim1Index, object.realmGet$userSim1());
            builder.addString(columnInfo.khongDeIndex, object.realmGet$khongDe());
            builder.addString(columnInfo.khongLoIndex, object.realmGet$khongLo());
            builder.addString(columnInfo.khongDeDauIndex, object.realmGet$khongDeDau());
            builder.addString(columnInfo.khongGiaiNhatIndex, object.realmGet$khongGiaiNhat());
            builder.addString(columnInfo.khongXien2Index, object.realmGet$khongXien2());
            builder.addString(columnInfo.khongXien3Index, object.realmGet$khongXien3());
            builder.addString(columnInfo.khongXien4Index, object.realmGet$khongXien4());
            builder.addString(columnInfo.khongBaCangIndex, object.realmGet$khongBaCang());
            builder.addInteger(columnInfo.selectRoundMoneyIndex, object.realmGet$selectRoundMoney());
            builder.addBoolean(columnInfo.isTraLoiNguyenTinIndex, object.realmGet$isTraLoiNguyenTin());
            builder.addInteger(columnInfo.kieuTraLoiIndex, object.realmGet$kieuTraLoi());

            // Realm's createNewObject inserts a new row holding every value added above and
            // returns that row.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmSchema realmSchema = realm.schema;
            // The column info bound to the new proxy comes from the schema, not the columnInfo
            // parameter; realm$injectObjectContext casts it to UserConfigColumnInfo.
            realmSchema.checkIndices();
            ColumnInfo columnInfo1 = realmSchema.columnInfos.getColumnInfo(UserConfig.class);
            List<String> excludeFields = Collections.emptyList();
            copyContext.realm = realm;
            copyContext.row = row;
            copyContext.columnInfo = columnInfo1;
            // False here too, so the proxy's setters skip writes while it is being constructed.
            copyContext.acceptDefaultValue = false;
            copyContext.excludeFields = excludeFields;
            UserConfigRealmProxy managedCopy = new UserConfigRealmProxy();
            // Cleared once the constructor has read the context, so the next object built on this
            // thread starts from an empty one.
            copyContext.clear();
            // Cached so the same source met again in this call maps to this managed copy.
            cache.put(object, managedCopy);
            realmObject = managedCopy;
        }
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its row index, without building a proxy. An
     * object already managed by a Realm at the same path returns its existing row index. A row
     * already holding this id raises a duplicate-key error instead of being overwritten.
     */
    public static long insert(RealmInstance realm, UserConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null
                && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserConfig.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        // Presumably refreshes column indexes before they are read on the next line; insertList
        // and the other bulk helpers call it in the same place.
        schema.checkIndices();
        UserConfigColumnInfo columnInfo = (UserConfigColumnInfo) schema.columnInfos.getColumnInfo(UserConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Boxed from the primitive long that realmGet$id returns, so the null check below always
        // passes and the lookup runs.
        Long primaryKeyValue = ((UserConfigRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
        }
        // A found row means the id is taken; insert never overwrites, unlike insertOrUpdate.
        if (rowIndex != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row is created with its primary key set, so the field writes that follow target
        // a row that already holds the right id.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
        // Recorded before the field writes so insertList can skip this object if it appears again.
        cache.put(object, rowIndex);
        // The final false passes the value as a normal, not a default, write.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSendViet88NotCheckPriceIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$autoSendViet88NotCheckPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88De(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Lo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien2Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien2(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien3Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien3(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien4Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien4(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDau(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeTruot(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88LoTruot(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88GiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88GiaiNhat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauGiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDauGiaiNhat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88BaCangIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88BaCang(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTransferDauChuyenIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isAutoTransferDauChuyen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChoPhepNhanTinSau18h30Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$isChoPhepNhanTinSau18h30(), false);
        String realmGet$contactIdDauChuyen = ((UserConfigRealmInterface)object).realmGet$contactIdDauChuyen();
        // A null string is skipped instead of written, leaving the freshly created row's cell as
        // it was made.
        if (realmGet$contactIdDauChuyen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIdDauChuyenIndex, rowIndex, realmGet$contactIdDauChuyen, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userSim1Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$userSim1(), false);
        String realmGet$khongDe = ((UserConfigRealmInterface)object).realmGet$khongDe();
        if (realmGet$khongDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongDeIndex, rowIndex, realmGet$khongDe, false);
        }
        String realmGet$khongLo = ((UserConfigRealmInterface)object).realmGet$khongLo();
        if (realmGet$khongLo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongLoIndex, rowIndex, realmGet$khongLo, false);
        }
        String realmGet$khongDeDau = ((UserConfigRealmInterface)object).realmGet$khongDeDau();
        if (realmGet$khongDeDau != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongDeDauIndex, rowIndex, realmGet$khongDeDau, false);
        }
        String realmGet$khongGiaiNhat = ((UserConfigRealmInterface)object).realmGet$khongGiaiNhat();
        if (realmGet$khongGiaiNhat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongGiaiNhatIndex, rowIndex, realmGet$khongGiaiNhat, false);
        }
        String realmGet$khongXien2 = ((UserConfigRealmInterface)object).realmGet$khongXien2();
        if (realmGet$khongXien2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongXien2Index, rowIndex, realmGet$khongXien2, false);
        }
        String realmGet$khongXien3 = ((UserConfigRealmInterface)object).realmGet$khongXien3();
        if (realmGet$khongXien3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongXien3Index, rowIndex, realmGet$khongXien3, false);
        }
        String realmGet$khongXien4 = ((UserConfigRealmInterface)object).realmGet$khongXien4();
        if (realmGet$khongXien4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongXien4Index, rowIndex, realmGet$khongXien4, false);
        }
        String realmGet$khongBaCang = ((UserConfigRealmInterface)object).realmGet$khongBaCang();
        if (realmGet$khongBaCang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongBaCangIndex, rowIndex, realmGet$khongBaCang, false);
        }
        // Widened from int, as in the setter, so the value is stored exactly.
        Table.nativeSetLong(tableNativePtr, columnInfo.selectRoundMoneyIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$selectRoundMoney(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTraLoiNguyenTinIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isTraLoiNguyenTin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuTraLoiIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$kieuTraLoi(), false);
        // The row index of the newly created row, which callers can also find in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and key index are looked up once, then each object
     * from the iterator gets the same create-and-fill steps. Objects already in the cache are
     * skipped, so a repeat within the iterator or from earlier in the call writes nothing.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(UserConfig.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserConfigColumnInfo columnInfo = (UserConfigColumnInfo) schema.columnInfos.getColumnInfo(UserConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserConfig object = null;
        while (objects.hasNext()) {
            object = (UserConfig) objects.next();
            // Skipping cached objects keeps a repeated object from tripping the duplicate-key
            // check on its own earlier row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null
                        && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // A same-file managed object just has its existing row index recorded.
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                    continue;
                }
                // Boxed from a primitive long, so the lookup below always runs.
                Long primaryKeyValue = ((UserConfigRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
                }
                if (rowIndex != -1L) {
                    // A taken id raises the duplicate-key error and ends the loop, leaving rows
                    // written for earlier objects in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
                // Cached before filling, matching insert.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSendViet88NotCheckPriceIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$autoSendViet88NotCheckPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88De(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Lo(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien2Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien2(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien3Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien3(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien4Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien4(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDau(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeTruot(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88LoTruot(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88GiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88GiaiNhat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauGiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDauGiaiNhat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88BaCangIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88BaCang(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTransferDauChuyenIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isAutoTransferDauChuyen(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isChoPhepNhanTinSau18h30Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$isChoPhepNhanTinSau18h30(), false);
                String realmGet$contactIdDauChuyen = ((UserConfigRealmInterface)object).realmGet$contactIdDauChuyen();
                // Null strings are skipped on a new row, as in insert.
                if (realmGet$contactIdDauChuyen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIdDauChuyenIndex, rowIndex, realmGet$contactIdDauChuyen, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userSim1Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$userSim1(), false);
                String realmGet$khongDe = ((UserConfigRealmInterface)object).realmGet$khongDe();
                if (realmGet$khongDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongDeIndex, rowIndex, realmGet$khongDe, false);
                }
                String realmGet$khongLo = ((UserConfigRealmInterface)object).realmGet$khongLo();
                if (realmGet$khongLo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongLoIndex, rowIndex, realmGet$khongLo, false);
                }
                String realmGet$khongDeDau = ((UserConfigRealmInterface)object).realmGet$khongDeDau();
                if (realmGet$khongDeDau != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongDeDauIndex, rowIndex, realmGet$khongDeDau, false);
                }
                String realmGet$khongGiaiNhat = ((UserConfigRealmInterface)object).realmGet$khongGiaiNhat();
                if (realmGet$khongGiaiNhat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongGiaiNhatIndex, rowIndex, realmGet$khongGiaiNhat, false);
                }
                String realmGet$khongXien2 = ((UserConfigRealmInterface)object).realmGet$khongXien2();
                if (realmGet$khongXien2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongXien2Index, rowIndex, realmGet$khongXien2, false);
                }
                String realmGet$khongXien3 = ((UserConfigRealmInterface)object).realmGet$khongXien3();
                if (realmGet$khongXien3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongXien3Index, rowIndex, realmGet$khongXien3, false);
                }
                String realmGet$khongXien4 = ((UserConfigRealmInterface)object).realmGet$khongXien4();
                if (realmGet$khongXien4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongXien4Index, rowIndex, realmGet$khongXien4, false);
                }
                String realmGet$khongBaCang = ((UserConfigRealmInterface)object).realmGet$khongBaCang();
                if (realmGet$khongBaCang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongBaCangIndex, rowIndex, realmGet$khongBaCang, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.selectRoundMoneyIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$selectRoundMoney(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTraLoiNguyenTinIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isTraLoiNguyenTin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kieuTraLoiIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$kieuTraLoi(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already holds this id is reused and overwritten instead of
     * raising an error; returns the row index written. Same-file managed objects return their row
     * index untouched.
     */
    public static long insertOrUpdate(RealmInstance realm, UserConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null
                && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(UserConfig.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserConfigColumnInfo columnInfo = (UserConfigColumnInfo) schema.columnInfos.getColumnInfo(UserConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        Long primaryKeyValue = ((UserConfigRealmInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
        }
        // No row with this id: create one; otherwise the found row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
        }
        // Recorded whether the row was found or created.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSendViet88NotCheckPriceIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$autoSendViet88NotCheckPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88De(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Lo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien2Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien2(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien3Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien3(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien4Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien4(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDau(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeTruot(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88LoTruot(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88GiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88GiaiNhat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauGiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDauGiaiNhat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.viet88BaCangIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88BaCang(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTransferDauChuyenIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isAutoTransferDauChuyen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChoPhepNhanTinSau18h30Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$isChoPhepNhanTinSau18h30(), false);
        String realmGet$contactIdDauChuyen = ((UserConfigRealmInterface)object).realmGet$contactIdDauChuyen();
        if (realmGet$contactIdDauChuyen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIdDauChuyenIndex, rowIndex, realmGet$contactIdDauChuyen, false);
        } else {
            // Null is written explicitly here, unlike insert, because the row may be an existing
            // one whose old string would otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIdDauChuyenIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userSim1Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$userSim1(), false);
        String realmGet$khongDe = ((UserConfigRealmInterface)object).realmGet$khongDe();
        if (realmGet$khongDe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongDeIndex, rowIndex, realmGet$khongDe, false);
        } else {
            // Explicit null clears any old value left in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.khongDeIndex, rowIndex, false);
        }
        String realmGet$khongLo = ((UserConfigRealmInterface)object).realmGet$khongLo();
        if (realmGet$khongLo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongLoIndex, rowIndex, realmGet$khongLo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongLoIndex, rowIndex, false);
        }
        String realmGet$khongDeDau = ((UserConfigRealmInterface)object).realmGet$khongDeDau();
        if (realmGet$khongDeDau != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongDeDauIndex, rowIndex, realmGet$khongDeDau, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongDeDauIndex, rowIndex, false);
        }
        String realmGet$khongGiaiNhat = ((UserConfigRealmInterface)object).realmGet$khongGiaiNhat();
        if (realmGet$khongGiaiNhat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongGiaiNhatIndex, rowIndex, realmGet$khongGiaiNhat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongGiaiNhatIndex, rowIndex, false);
        }
        String realmGet$khongXien2 = ((UserConfigRealmInterface)object).realmGet$khongXien2();
        if (realmGet$khongXien2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongXien2Index, rowIndex, realmGet$khongXien2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongXien2Index, rowIndex, false);
        }
        String realmGet$khongXien3 = ((UserConfigRealmInterface)object).realmGet$khongXien3();
        if (realmGet$khongXien3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongXien3Index, rowIndex, realmGet$khongXien3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongXien3Index, rowIndex, false);
        }
        String realmGet$khongXien4 = ((UserConfigRealmInterface)object).realmGet$khongXien4();
        if (realmGet$khongXien4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongXien4Index, rowIndex, realmGet$khongXien4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongXien4Index, rowIndex, false);
        }
        String realmGet$khongBaCang = ((UserConfigRealmInterface)object).realmGet$khongBaCang();
        if (realmGet$khongBaCang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.khongBaCangIndex, rowIndex, realmGet$khongBaCang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.khongBaCangIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.selectRoundMoneyIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$selectRoundMoney(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTraLoiNguyenTinIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isTraLoiNguyenTin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuTraLoiIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$kieuTraLoi(), false);
        // Either the found row's index or the newly created one.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups happen once, then each uncached object is
     * written into the row holding its id, creating the row when none exists.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(UserConfig.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        UserConfigColumnInfo columnInfo = (UserConfigColumnInfo) schema.columnInfos.getColumnInfo(UserConfig.class);
        long pkColumnIndex = columnInfo.idIndex;
        UserConfig object = null;
        while (objects.hasNext()) {
            object = (UserConfig) objects.next();
            // Cached objects are skipped, so an object repeated in the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null
                        && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    // Same-file managed objects keep their row; only the index is recorded.
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                    continue;
                }
                Long primaryKeyValue = ((UserConfigRealmInterface) object).realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
                }
                // Missing id: create the row; otherwise overwrite the existing one.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((UserConfigRealmInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoSendViet88NotCheckPriceIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$autoSendViet88NotCheckPrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88De(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Lo(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien2Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien2(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien3Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien3(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88Xien4Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88Xien4(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDau(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeTruot(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88LoTruotIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88LoTruot(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88GiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88GiaiNhat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88DeDauGiaiNhatIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88DeDauGiaiNhat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.viet88BaCangIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$viet88BaCang(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTransferDauChuyenIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isAutoTransferDauChuyen(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isChoPhepNhanTinSau18h30Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$isChoPhepNhanTinSau18h30(), false);
                String realmGet$contactIdDauChuyen = ((UserConfigRealmInterface)object).realmGet$contactIdDauChuyen();
                if (realmGet$contactIdDauChuyen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactIdDauChuyenIndex, rowIndex, realmGet$contactIdDauChuyen, false);
                } else {
                    // Explicit null so a reused row does not keep its old string.
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactIdDauChuyenIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userSim1Index, rowIndex, ((UserConfigRealmInterface)object).realmGet$userSim1(), false);
                String realmGet$khongDe = ((UserConfigRealmInterface)object).realmGet$khongDe();
                if (realmGet$khongDe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongDeIndex, rowIndex, realmGet$khongDe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongDeIndex, rowIndex, false);
                }
                String realmGet$khongLo = ((UserConfigRealmInterface)object).realmGet$khongLo();
                if (realmGet$khongLo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongLoIndex, rowIndex, realmGet$khongLo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongLoIndex, rowIndex, false);
                }
                String realmGet$khongDeDau = ((UserConfigRealmInterface)object).realmGet$khongDeDau();
                if (realmGet$khongDeDau != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongDeDauIndex, rowIndex, realmGet$khongDeDau, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongDeDauIndex, rowIndex, false);
                }
                String realmGet$khongGiaiNhat = ((UserConfigRealmInterface)object).realmGet$khongGiaiNhat();
                if (realmGet$khongGiaiNhat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongGiaiNhatIndex, rowIndex, realmGet$khongGiaiNhat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongGiaiNhatIndex, rowIndex, false);
                }
                String realmGet$khongXien2 = ((UserConfigRealmInterface)object).realmGet$khongXien2();
                if (realmGet$khongXien2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongXien2Index, rowIndex, realmGet$khongXien2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongXien2Index, rowIndex, false);
                }
                String realmGet$khongXien3 = ((UserConfigRealmInterface)object).realmGet$khongXien3();
                if (realmGet$khongXien3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongXien3Index, rowIndex, realmGet$khongXien3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongXien3Index, rowIndex, false);
                }
                String realmGet$khongXien4 = ((UserConfigRealmInterface)object).realmGet$khongXien4();
                if (realmGet$khongXien4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongXien4Index, rowIndex, realmGet$khongXien4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongXien4Index, rowIndex, false);
                }
                String realmGet$khongBaCang = ((UserConfigRealmInterface)object).realmGet$khongBaCang();
                if (realmGet$khongBaCang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.khongBaCangIndex, rowIndex, realmGet$khongBaCang, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.khongBaCangIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.selectRoundMoneyIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$selectRoundMoney(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTraLoiNguyenTinIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$isTraLoiNguyenTin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kieuTraLoiIndex, rowIndex, ((UserConfigRealmInterface)object).realmGet$kieuTraLoi(), false);
            }
        }
    }

    /**
     * Holds the per-schema index of each UserConfig column under a field named for the accessor
     * that uses it; every getter, setter and static helper reads indexes from an instance of this
     * class.
     */
    public static final class UserConfigColumnInfo extends ColumnInfo {

        /**
         * The primary key column's index, searched by copyOrUpdate and the insert helpers.
         */
        public long idIndex;
        public long autoSendViet88NotCheckPriceIndex;
        public long viet88DeIndex;
        public long viet88LoIndex;
        public long viet88Xien2Index;
        public long viet88Xien3Index;
        public long viet88Xien4Index;
        public long viet88DeDauIndex;
        public long viet88DeTruotIndex;
        public long viet88LoTruotIndex;
        public long viet88GiaiNhatIndex;
        public long viet88DeDauGiaiNhatIndex;
        public long viet88BaCangIndex;
        public long isAutoTransferDauChuyenIndex;
        /**
         * Holds the index of the column named isRfrAkrmHnspIctZpr29r02, not of a column named
         * after this field.
         */
        public long isChoPhepNhanTinSau18h30Index;
        public long contactIdDauChuyenIndex;
        public long userSim1Index;
        public long khongDeIndex;
        public long khongLoIndex;
        public long khongDeDauIndex;
        public long khongGiaiNhatIndex;
        public long khongXien2Index;
        public long khongXien3Index;
        public long khongXien4Index;
        public long khongBaCangIndex;
        public long selectRoundMoneyIndex;
        public long isTraLoiNguyenTinIndex;
        public long kieuTraLoiIndex;
        /**
         * Highest column index in the table, given to OsObjectBuilder so it can size its value
         * set.
         */
        public long maxColumnIndexValue;

        /**
         * Resolves each column by name in the UserConfig object schema; the lookups must use the
         * names declared in createExpectedObjectSchemaInfo.
         */
        public UserConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // 28 is the number of columns registered below and declared in the schema builder.
            super(28, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserConfig");
            // The same name is passed twice, as the Java field name and as the column name,
            // because no column is renamed except the one bound to isChoPhepNhanTinSau18h30Index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.autoSendViet88NotCheckPriceIndex = addColumnDetails("autoSendViet88NotCheckPrice", "autoSendViet88NotCheckPrice", objectSchemaInfo);
            this.viet88DeIndex = addColumnDetails("viet88De", "viet88De", objectSchemaInfo);
            this.viet88LoIndex = addColumnDetails("viet88Lo", "viet88Lo", objectSchemaInfo);
            this.viet88Xien2Index = addColumnDetails("viet88Xien2", "viet88Xien2", objectSchemaInfo);
            this.viet88Xien3Index = addColumnDetails("viet88Xien3", "viet88Xien3", objectSchemaInfo);
            this.viet88Xien4Index = addColumnDetails("viet88Xien4", "viet88Xien4", objectSchemaInfo);
            this.viet88DeDauIndex = addColumnDetails("viet88DeDau", "viet88DeDau", objectSchemaInfo);
            this.viet88DeTruotIndex = addColumnDetails("viet88DeTruot", "viet88DeTruot", objectSchemaInfo);
            this.viet88LoTruotIndex = addColumnDetails("viet88LoTruot", "viet88LoTruot", objectSchemaInfo);
            this.viet88GiaiNhatIndex = addColumnDetails("viet88GiaiNhat", "viet88GiaiNhat", objectSchemaInfo);
            this.viet88DeDauGiaiNhatIndex = addColumnDetails("viet88DeDauGiaiNhat", "viet88DeDauGiaiNhat", objectSchemaInfo);
            this.viet88BaCangIndex = addColumnDetails("viet88BaCang", "viet88BaCang", objectSchemaInfo);
            this.isAutoTransferDauChuyenIndex = addColumnDetails("isAutoTransferDauChuyen", "isAutoTransferDauChuyen", objectSchemaInfo);
            // The one mapping where the field differs from the column: the column
            // isRfrAkrmHnspIctZpr29r02 is stored under isChoPhepNhanTinSau18h30Index, which ties
            // it to the getter and setter of that name.
            this.isChoPhepNhanTinSau18h30Index = addColumnDetails("isVcxKhczAihfWneWci02a74", "isVcxKhczAihfWneWci02a74", objectSchemaInfo);
            this.contactIdDauChuyenIndex = addColumnDetails("contactIdDauChuyen", "contactIdDauChuyen", objectSchemaInfo);
            this.userSim1Index = addColumnDetails("userSim1", "userSim1", objectSchemaInfo);
            this.khongDeIndex = addColumnDetails("khongDe", "khongDe", objectSchemaInfo);
            this.khongLoIndex = addColumnDetails("khongLo", "khongLo", objectSchemaInfo);
            this.khongDeDauIndex = addColumnDetails("khongDeDau", "khongDeDau", objectSchemaInfo);
            this.khongGiaiNhatIndex = addColumnDetails("khongGiaiNhat", "khongGiaiNhat", objectSchemaInfo);
            this.khongXien2Index = addColumnDetails("khongXien2", "khongXien2", objectSchemaInfo);
            this.khongXien3Index = addColumnDetails("khongXien3", "khongXien3", objectSchemaInfo);
            this.khongXien4Index = addColumnDetails("khongXien4", "khongXien4", objectSchemaInfo);
            this.khongBaCangIndex = addColumnDetails("khongBaCang", "khongBaCang", objectSchemaInfo);
            this.selectRoundMoneyIndex = addColumnDetails("selectRoundMoney", "selectRoundMoney", objectSchemaInfo);
            this.isTraLoiNguyenTinIndex = addColumnDetails("isTraLoiNguyenTin", "isTraLoiNguyenTin", objectSchemaInfo);
            this.kieuTraLoiIndex = addColumnDetails("kieuTraLoi", "kieuTraLoi", objectSchemaInfo);
            // Read from the schema after the columns are registered, not counted here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index, the max column index included, from one column info to another; both
         * arguments must be UserConfigColumnInfo or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserConfigColumnInfo srcInfo = (UserConfigColumnInfo) src;
            final UserConfigColumnInfo dstInfo = (UserConfigColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.autoSendViet88NotCheckPriceIndex = srcInfo.autoSendViet88NotCheckPriceIndex;
            dstInfo.viet88DeIndex = srcInfo.viet88DeIndex;
            dstInfo.viet88LoIndex = srcInfo.viet88LoIndex;
            dstInfo.viet88Xien2Index = srcInfo.viet88Xien2Index;
            dstInfo.viet88Xien3Index = srcInfo.viet88Xien3Index;
            dstInfo.viet88Xien4Index = srcInfo.viet88Xien4Index;
            dstInfo.viet88DeDauIndex = srcInfo.viet88DeDauIndex;
            dstInfo.viet88DeTruotIndex = srcInfo.viet88DeTruotIndex;
            dstInfo.viet88LoTruotIndex = srcInfo.viet88LoTruotIndex;
            dstInfo.viet88GiaiNhatIndex = srcInfo.viet88GiaiNhatIndex;
            dstInfo.viet88DeDauGiaiNhatIndex = srcInfo.viet88DeDauGiaiNhatIndex;
            dstInfo.viet88BaCangIndex = srcInfo.viet88BaCangIndex;
            dstInfo.isAutoTransferDauChuyenIndex = srcInfo.isAutoTransferDauChuyenIndex;
            dstInfo.isChoPhepNhanTinSau18h30Index = srcInfo.isChoPhepNhanTinSau18h30Index;
            dstInfo.contactIdDauChuyenIndex = srcInfo.contactIdDauChuyenIndex;
            dstInfo.userSim1Index = srcInfo.userSim1Index;
            dstInfo.khongDeIndex = srcInfo.khongDeIndex;
            dstInfo.khongLoIndex = srcInfo.khongLoIndex;
            dstInfo.khongDeDauIndex = srcInfo.khongDeDauIndex;
            dstInfo.khongGiaiNhatIndex = srcInfo.khongGiaiNhatIndex;
            dstInfo.khongXien2Index = srcInfo.khongXien2Index;
            dstInfo.khongXien3Index = srcInfo.khongXien3Index;
            dstInfo.khongXien4Index = srcInfo.khongXien4Index;
            dstInfo.khongBaCangIndex = srcInfo.khongBaCangIndex;
            dstInfo.selectRoundMoneyIndex = srcInfo.selectRoundMoneyIndex;
            dstInfo.isTraLoiNguyenTinIndex = srcInfo.isTraLoiNguyenTinIndex;
            dstInfo.kieuTraLoiIndex = srcInfo.kieuTraLoiIndex;
            // Copied last with the indexes so a refreshed column info also gives OsObjectBuilder
            // the current width.
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }
}
