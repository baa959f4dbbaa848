/*
 * Maps the LotoDatabase model onto a Realm table with 21 columns. A nested column-info class looks
 * up each field's column index, and a static schema lists the fields with their types. The proxy's
 * getters and setters read and write one row through a ProxyState. Before any accessor runs,
 * realm$injectObjectContext must copy in what a caller placed in the context from
 * BaseRealm.i.get(): a realm, a row, a column info, a flag and a list; copyOrUpdate sets that
 * context and then constructs the proxy. The static copyOrUpdate, insert and insertOrUpdate
 * methods copy plain objects into the table, keyed by the string id, and record results in a cache
 * the caller supplies. createDetachedCopy fills a plain LotoDatabase from a managed one, and
 * equals, hashCode and toString identify a proxy by its realm, table and row.
 */
package unnamed;

import com.pro.ldviet.io.models.LotoDatabase;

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
 * Subclass of LotoDatabase whose realm-prefixed accessors read and write a table row rather than
 * Java fields. The static methods below read source values either through a cast to
 * LotoDatabaseRealmProxyInterface or through the model's own realmGet$ methods, so one body of
 * code handles both plain and managed sources. A field added to the model has to be added in step
 * everywhere the 21 fields are listed: the column info, the schema block, an accessor pair,
 * copyOrUpdate, createDetachedCopy, the four insert methods and toString.
 */
public class LotoDatabaseRealmProxy extends com.pro.ldviet.io.models.LotoDatabase
    implements RealmObjectProxy, unnamed.LotoDatabaseRealmProxyInterface {

    /**
     * Holds the column index of each LotoDatabase field, as looked up in the live schema, plus
     * maxColumnIndexValue. Accessors and static writers address columns only through these
     * numbers, never by field name, so an index that is left unset or copied wrongly sends reads
     * and writes to the wrong column.
     */
    public static final class LotoDatabaseColumnInfo extends ColumnInfo {
        /**
         * Column of the string id. copyOrUpdate, insert and insertOrUpdate search this column to
         * decide whether a row with that key already exists.
         */
        public long idIndex;
        public long customerIdIndex;
        public long ngayGhiIndex;
        public long messengerIdIndex;
        public long kieuchoiIndex;
        public long ghisoIndex;
        public long sotienIndex;
        public long chuyenV88Index;
        public long chuyenThuongIndex;
        public long isDaChuyenIndex;
        public long giuChoMinhIndex;
        public long groupIdIndex;
        public long tienTrungIndex;
        public long isDaChotIndex;
        public long isTrungIndex;
        public long isSau18h30Index;
        public long diemLoAnIndex;
        public long uuIdKeToanIndex;
        public long idSmsIndex;
        public long loChuyenV88AnIndex;
        public long loChuyenThuongAnIndex;
        /**
         * Filled from objectSchemaInfo.a() in the constructor and passed as the second argument to
         * each OsObjectBuilder in copyOrUpdate. It is not the index of any single field.
         */
        public long maxColumnIndexValue;

        /**
         * Looks up the "LotoDatabase" object schema in schemaInfo and fills every index field from
         * it. The 21 given to the superclass equals the number of fields looked up here and
         * declared in the static schema block.
         */
        public LotoDatabaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(21, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LotoDatabase");
            // Each field name is passed twice to a(), together with the object schema, and the
            // returned long is stored as that field's index. These names must match the names
            // registered in the static block character for character.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.customerIdIndex = a("customerId", "customerId", objectSchemaInfo);
            this.ngayGhiIndex = a("ngayGhi", "ngayGhi", objectSchemaInfo);
            this.messengerIdIndex = a("messengerId", "messengerId", objectSchemaInfo);
            this.kieuchoiIndex = a("kieuchoi", "kieuchoi", objectSchemaInfo);
            this.ghisoIndex = a("ghiso", "ghiso", objectSchemaInfo);
            this.sotienIndex = a("sotien", "sotien", objectSchemaInfo);
            this.chuyenV88Index = a("chuyenV88", "chuyenV88", objectSchemaInfo);
            this.chuyenThuongIndex = a("chuyenThuong", "chuyenThuong",
                    objectSchemaInfo);
            this.isDaChuyenIndex = a("isDaChuyen", "isDaChuyen", objectSchemaInfo);
            this.giuChoMinhIndex = a("giuChoMinh", "giuChoMinh", objectSchemaInfo);
            this.groupIdIndex = a("groupId", "groupId", objectSchemaInfo);
            this.tienTrungIndex = a("tienTrung", "tienTrung", objectSchemaInfo);
            this.isDaChotIndex = a("isDaChot", "isDaChot", objectSchemaInfo);
            this.isTrungIndex = a("isTrung", "isTrung", objectSchemaInfo);
            this.isSau18h30Index = a("isSau18h30", "isSau18h30", objectSchemaInfo);
            this.diemLoAnIndex = a("diemLoAn", "diemLoAn", objectSchemaInfo);
            this.uuIdKeToanIndex = a("uuIdKeToan", "uuIdKeToan", objectSchemaInfo);
            this.idSmsIndex = a("idSms", "idSms", objectSchemaInfo);
            this.loChuyenV88AnIndex = a("loChuyenV88An", "loChuyenV88An",
                    objectSchemaInfo);
            this.loChuyenThuongAnIndex = a("loChuyenThuongAn", "loChuyenThuongAn",
                    objectSchemaInfo);
            // Taken last, after all 21 field indexes have been set.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies all 22 long fields from src to dst, field by field: the 21 indexes plus
         * maxColumnIndexValue. Both arguments are cast to LotoDatabaseColumnInfo, so passing any
         * other ColumnInfo subclass fails with ClassCastException before anything is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LotoDatabaseColumnInfo src = (LotoDatabaseColumnInfo) rawSrc;
            final LotoDatabaseColumnInfo dst = (LotoDatabaseColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.customerIdIndex = src.customerIdIndex;
            dst.ngayGhiIndex = src.ngayGhiIndex;
            dst.messengerIdIndex = src.messengerIdIndex;
            dst.kieuchoiIndex = src.kieuchoiIndex;
            dst.ghisoIndex = src.ghisoIndex;
            dst.sotienIndex = src.sotienIndex;
            dst.chuyenV88Index = src.chuyenV88Index;
            dst.chuyenThuongIndex = src.chuyenThuongIndex;
            dst.isDaChuyenIndex = src.isDaChuyenIndex;
            dst.giuChoMinhIndex = src.giuChoMinhIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.tienTrungIndex = src.tienTrungIndex;
            dst.isDaChotIndex = src.isDaChotIndex;
            dst.isTrungIndex = src.isTrungIndex;
            dst.isSau18h30Index = src.isSau18h30Index;
            dst.diemLoAnIndex = src.diemLoAnIndex;
            dst.uuIdKeToanIndex = src.uuIdKeToanIndex;
            dst.idSmsIndex = src.idSmsIndex;
            dst.loChuyenV88AnIndex = src.loChuyenV88AnIndex;
            dst.loChuyenThuongAnIndex = src.loChuyenThuongAnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects for the LotoDatabase table. It is assigned once, in the static
     * initializer below, when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // Builder named "LotoDatabase", created with 21 and 0 as its size arguments. The fields
        // below are registered in the same order that the column info, the writers and toString
        // use.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LotoDatabase", 21, 0);
        // id is the only field given true for its first two flags. In the whole list, the last
        // flag is true for each INTEGER, BOOLEAN and DOUBLE field and false for each STRING field,
        // which matches which setters have a separate null branch.
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("customerId", RealmFieldType.STRING, false, false, false);
        builder.b("ngayGhi", RealmFieldType.STRING, false, false, false);
        // messengerId is INTEGER in the schema but is read and written as a Java int by its
        // accessors. idSms further down is the one INTEGER field exposed as long.
        builder.b("messengerId", RealmFieldType.INTEGER, false, false, true);
        builder.b("kieuchoi", RealmFieldType.INTEGER, false, false, true);
        builder.b("ghiso", RealmFieldType.STRING, false, false, false);
        builder.b("sotien", RealmFieldType.INTEGER, false, false, true);
        builder.b("chuyenV88", RealmFieldType.INTEGER, false, false, true);
        builder.b("chuyenThuong", RealmFieldType.INTEGER, false, false, true);
        builder.b("isDaChuyen", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("giuChoMinh", RealmFieldType.INTEGER, false, false, true);
        builder.b("groupId", RealmFieldType.STRING, false, false, false);
        // tienTrung is the only DOUBLE column, so it is the only field that goes through the
        // double-specific getter, setter, builder and native calls.
        builder.b("tienTrung", RealmFieldType.DOUBLE, false, false, true);
        builder.b("isDaChot", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isTrung", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("isSau18h30", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("diemLoAn", RealmFieldType.INTEGER, false, false, true);
        builder.b("uuIdKeToan", RealmFieldType.STRING, false, false, false);
        builder.b("idSms", RealmFieldType.INTEGER, false, false, true);
        builder.b("loChuyenV88An", RealmFieldType.INTEGER, false, false, true);
        builder.b("loChuyenThuongAn", RealmFieldType.INTEGER, false, false, true);
        // The builder's c() result becomes the expected schema. No field registered after this
        // point would be part of it.
        expectedObjectSchemaInfo = builder.c();
    }

    /**
     * Assigned from the context by realm$injectObjectContext. Every accessor reads column indexes
     * from it, so it must be set before the first get or set.
     */
    public LotoDatabaseColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Tracing that method: proxyState.c receives the
     * row placed in context.b and proxyState.e receives the realm placed in context.a, and the
     * accessors work against these two.
     */
    public ProxyState<com.pro.ldviet.io.models.LotoDatabase> proxyState;

    public LotoDatabaseRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns at once if proxyState already exists. The context seen first therefore stays, and
     * later calls change nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads the context a caller filled just before constructing this proxy, as copyOrUpdate
        // does. context.a goes to proxyState.e, b to proxyState.c, c to columnInfo, d to
        // proxyState.f and e to proxyState.g.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (LotoDatabaseColumnInfo) context.c;
        proxyState = new ProxyState<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Like every getter in this class, it calls proxyState.e.e() on the realm before touching the
     * row. It then reads the string in the id column with the row's m().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.idIndex);
    }

    /**
     * The id column is the key that copyOrUpdate and the inserts look rows up by. When
     * proxyState.b is set, this setter returns without doing anything; otherwise it calls
     * proxyState.e.e() and then throws RealmException, so a proxy's id is not changed through this
     * method.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.b) {
            return;
        }
        // Primary Key
        proxyState.e.e();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String read through the row's m() at customerIdIndex. A null column comes back as a null
     * String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerId() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.customerIdIndex);
    }

    /**
     * Has two write paths. When proxyState.b is set, the value goes through the row's table at
     * row.getIndex() with a trailing true. Otherwise proxyState.e.e() runs first and the row is
     * written directly.
     */
    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.b) {
            // proxyState.f comes from context.d, and copyOrUpdate sets that to false. A proxy made
            // there therefore drops writes on this branch without error.
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // A null value uses a different call from a non-null one, s() on the table and e() on
            // the row, and only the non-null call receives the string itself.
            if (value == null) {
                row.b().s(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.customerIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.customerIdIndex);
        } else {
            proxyState.c.a(columnInfo.customerIdIndex, value);
        }
    }

    /**
     * Same read pattern as realmGet$customerId, on the ngayGhi column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ngayGhi() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.ngayGhiIndex);
    }

    /**
     * Same two-path, null-aware write as realmSet$customerId, aimed at ngayGhiIndex.
     */
    @Override
    public void realmSet$ngayGhi(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.ngayGhiIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.ngayGhiIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.ngayGhiIndex);
        } else {
            proxyState.c.a(columnInfo.ngayGhiIndex, value);
        }
    }

    /**
     * The row's l() result is narrowed with an int cast, which keeps the low 32 bits. For example,
     * a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$messengerId() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.messengerIdIndex);
    }

    /**
     * int setters have no null branch. The table path writes with r() and the row path with q(),
     * and the same f check silences the table path when proxyState.f is false.
     */
    @Override
    public void realmSet$messengerId(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.messengerIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.messengerIdIndex, value);
    }

    /**
     * Same narrowing read as realmGet$messengerId, on the kieuchoi column.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$kieuchoi() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.kieuchoiIndex);
    }

    /**
     * Same int write pattern as realmSet$messengerId, on kieuchoiIndex.
     */
    @Override
    public void realmSet$kieuchoi(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.kieuchoiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.kieuchoiIndex, value);
    }

    /**
     * String read for ghiso; null passes through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ghiso() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.ghisoIndex);
    }

    /**
     * Null-aware string write for ghiso, following the customerId pattern on both paths.
     */
    @Override
    public void realmSet$ghiso(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.ghisoIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.ghisoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.ghisoIndex);
        } else {
            proxyState.c.a(columnInfo.ghisoIndex, value);
        }
    }

    /**
     * int read for sotien, narrowed from the row's l() result like the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sotien() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.sotienIndex);
    }

    /**
     * int write for sotien through r() or q(), depending on proxyState.b.
     */
    @Override
    public void realmSet$sotien(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.sotienIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.sotienIndex, value);
    }

    /**
     * int read for chuyenV88, narrowed the same way as messengerId.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$chuyenV88() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.chuyenV88Index);
    }

    /**
     * int write for chuyenV88; the table path needs proxyState.f set, or the value is dropped.
     */
    @Override
    public void realmSet$chuyenV88(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.chuyenV88Index, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.chuyenV88Index, value);
    }

    /**
     * int read for chuyenThuong.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$chuyenThuong() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.chuyenThuongIndex);
    }

    /**
     * int write for chuyenThuong, following the shared int setter shape.
     */
    @Override
    public void realmSet$chuyenThuong(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.chuyenThuongIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.chuyenThuongIndex, value);
    }

    /**
     * Boolean columns are read with the row's i() and cast to boolean. The four BOOLEAN fields all
     * follow this shape.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDaChuyen() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.isDaChuyenIndex);
    }

    /**
     * Boolean writes use p() on the table path and g() on the row path. There is no null branch
     * because a boolean cannot be null.
     */
    @Override
    public void realmSet$isDaChuyen(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().p(columnInfo.isDaChuyenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.g(columnInfo.isDaChuyenIndex, value);
    }

    /**
     * int read for giuChoMinh.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$giuChoMinh() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.giuChoMinhIndex);
    }

    /**
     * int write for giuChoMinh, silenced on the table path when proxyState.f is false.
     */
    @Override
    public void realmSet$giuChoMinh(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.giuChoMinhIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.giuChoMinhIndex, value);
    }

    /**
     * String read for groupId; a null column yields null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.groupIdIndex);
    }

    /**
     * Null-aware string write for groupId on both paths.
     */
    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.groupIdIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.groupIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.groupIdIndex);
        } else {
            proxyState.c.a(columnInfo.groupIdIndex, value);
        }
    }

    /**
     * Read with the row's h() and returned as double, so no narrowing happens here, unlike the int
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$tienTrung() {
        proxyState.e.e();
        return (double) proxyState.c.h(columnInfo.tienTrungIndex);
    }

    /**
     * Double writes use q() on the table path and y() on the row path. The letter q names the
     * double write on the table but the int write on the row, so the two are easy to mix up when
     * editing.
     */
    @Override
    public void realmSet$tienTrung(double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().q(columnInfo.tienTrungIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.y(columnInfo.tienTrungIndex, value);
    }

    /**
     * Boolean read for isDaChot.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDaChot() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.isDaChotIndex);
    }

    /**
     * Boolean write for isDaChot through p() or g().
     */
    @Override
    public void realmSet$isDaChot(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().p(columnInfo.isDaChotIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.g(columnInfo.isDaChotIndex, value);
    }

    /**
     * Boolean read for isTrung.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTrung() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.isTrungIndex);
    }

    /**
     * Boolean write for isTrung, following the isDaChuyen pattern.
     */
    @Override
    public void realmSet$isTrung(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().p(columnInfo.isTrungIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.g(columnInfo.isTrungIndex, value);
    }

    /**
     * Boolean read for isSau18h30.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSau18h30() {
        proxyState.e.e();
        return (boolean) proxyState.c.i(columnInfo.isSau18h30Index);
    }

    /**
     * Boolean write for isSau18h30; the table path returns early unless proxyState.f is set.
     */
    @Override
    public void realmSet$isSau18h30(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().p(columnInfo.isSau18h30Index, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.g(columnInfo.isSau18h30Index, value);
    }

    /**
     * int read for diemLoAn, narrowed from l().
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$diemLoAn() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.diemLoAnIndex);
    }

    /**
     * int write for diemLoAn.
     */
    @Override
    public void realmSet$diemLoAn(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.diemLoAnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.diemLoAnIndex, value);
    }

    /**
     * String read for uuIdKeToan; null passes through.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuIdKeToan() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.uuIdKeToanIndex);
    }

    /**
     * Null-aware string write for uuIdKeToan.
     */
    @Override
    public void realmSet$uuIdKeToan(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.uuIdKeToanIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.uuIdKeToanIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.uuIdKeToanIndex);
        } else {
            proxyState.c.a(columnInfo.uuIdKeToanIndex, value);
        }
    }

    /**
     * Unlike the other INTEGER fields, idSms is returned as long, so the value read by l() reaches
     * the caller without narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$idSms() {
        proxyState.e.e();
        return (long) proxyState.c.l(columnInfo.idSmsIndex);
    }

    /**
     * Takes a long and passes it unchanged to r() or q(), the same calls the int setters use.
     */
    @Override
    public void realmSet$idSms(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.idSmsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.idSmsIndex, value);
    }

    /**
     * int read for loChuyenV88An.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$loChuyenV88An() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.loChuyenV88AnIndex);
    }

    /**
     * int write for loChuyenV88An.
     */
    @Override
    public void realmSet$loChuyenV88An(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.loChuyenV88AnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.loChuyenV88AnIndex, value);
    }

    /**
     * int read for loChuyenThuongAn, the last field in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$loChuyenThuongAn() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.loChuyenThuongAnIndex);
    }

    /**
     * int write for loChuyenThuongAn.
     */
    @Override
    public void realmSet$loChuyenThuongAn(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.b().r(columnInfo.loChuyenThuongAnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.e.e();
        proxyState.c.q(columnInfo.loChuyenThuongAnIndex, value);
    }

    /**
     * Returns a managed LotoDatabase for object in realm. That is object itself when it already
     * belongs to a realm with the same c.c_3; an earlier result from cache; a proxy over the row
     * with the same id, overwritten from object, when update is true; or a proxy over a newly
     * built row otherwise.
     */
    public static LotoDatabase copyOrUpdate(RealmInstance realm, LotoDatabaseColumnInfo columnInfo,
            LotoDatabase object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source that is already a proxy with a realm attached is checked before anything else
        // is read from it.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                // A source realm whose b differs from this realm's b is rejected with
                // IllegalArgumentException, and nothing is copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A source realm whose c.c_3 string equals this realm's makes the source itself
                // the result, so no row is written and cache is not updated.
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        // Context object that is filled just before each proxy below is constructed.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // The cache maps source objects to proxies already produced in this operation. A hit
        // returns that proxy without reading or writing the table again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LotoDatabase) cachedRealmObject;
        }
        LotoDatabase realmObject = null;
        boolean canUpdate = update;
        // With update set, the id picks the row: a null id goes through table.c(pkColumnIndex) and
        // a string id through table.d(pkColumnIndex, value).
        if (canUpdate) {
            Table table = realm.j.h(LotoDatabase.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((LotoDatabaseRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            // -1 means no row has this id, so canUpdate becomes false and control falls through to
            // the create branch.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context's five fields are set right before the proxy is constructed, so
                // realm$injectObjectContext can read them. objectContext.a() runs in finally, so
                // it runs even if construction throws.
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new LotoDatabaseRealmProxy();
                    // Cached before the row is overwritten below, so a later lookup of the same
                    // source in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached with canUpdate still true only when update was requested and a row with the id
        // was found.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.j.h(LotoDatabase.class);
            // Writes every field of object into a builder bound to the table and finishes with
            // r(), not the q() used for a new row. The proxy created above already points at the
            // matching row.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Strings go through p(), ints through h(), booleans through c(), the double through
            // e() and the long idSms through m(). The create branch repeats this mapping, so the
            // two lists must stay in step.
            builder.p(columnInfo.idIndex, object.realmGet$id());
            builder.p(columnInfo.customerIdIndex, object.realmGet$customerId());
            builder.p(columnInfo.ngayGhiIndex, object.realmGet$ngayGhi());
            builder.h(columnInfo.messengerIdIndex, object.realmGet$messengerId());
            builder.h(columnInfo.kieuchoiIndex, object.realmGet$kieuchoi());
            builder.p(columnInfo.ghisoIndex, object.realmGet$ghiso());
            builder.h(columnInfo.sotienIndex, object.realmGet$sotien());
            builder.h(columnInfo.chuyenV88Index, object.realmGet$chuyenV88());
            builder.h(columnInfo.chuyenThuongIndex, object.realmGet$chuyenThuong());
            builder.c(columnInfo.isDaChuyenIndex, object.realmGet$isDaChuyen());
            builder.h(columnInfo.giuChoMinhIndex, object.realmGet$giuChoMinh());
            builder.p(columnInfo.groupIdIndex, object.realmGet$groupId());
            builder.e(columnInfo.tienTrungIndex, object.realmGet$tienTrung());
            builder.c(columnInfo.isDaChotIndex, object.realmGet$isDaChot());
            builder.c(columnInfo.isTrungIndex, object.realmGet$isTrung());
            builder.c(columnInfo.isSau18h30Index, object.realmGet$isSau18h30());
            builder.h(columnInfo.diemLoAnIndex, object.realmGet$diemLoAn());
            builder.p(columnInfo.uuIdKeToanIndex, object.realmGet$uuIdKeToan());
            builder.m(columnInfo.idSmsIndex, object.realmGet$idSms());
            builder.h(columnInfo.loChuyenV88AnIndex, object.realmGet$loChuyenV88An());
            builder.h(columnInfo.loChuyenThuongAnIndex, object.realmGet$loChuyenThuongAn());

            builder.r();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (LotoDatabase) cachedCopy;
            } else {
                // Create a new row holding the values of the given object
                Table table = realm.j.h(LotoDatabase.class);
                // New row: the same field writes as the update branch, but here q() is called and
                // returns the UncheckedRow that the new proxy wraps.
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // id is written with the other fields. The key of the new row is whatever
                // object.realmGet$id() returns, null included.
                builder.p(columnInfo.idIndex, object.realmGet$id());
                builder.p(columnInfo.customerIdIndex, object.realmGet$customerId());
                builder.p(columnInfo.ngayGhiIndex, object.realmGet$ngayGhi());
                builder.h(columnInfo.messengerIdIndex, object.realmGet$messengerId());
                builder.h(columnInfo.kieuchoiIndex, object.realmGet$kieuchoi());
                builder.p(columnInfo.ghisoIndex, object.realmGet$ghiso());
                builder.h(columnInfo.sotienIndex, object.realmGet$sotien());
                builder.h(columnInfo.chuyenV88Index, object.realmGet$chuyenV88());
                builder.h(columnInfo.chuyenThuongIndex, object.realmGet$chuyenThuong());
                builder.c(columnInfo.isDaChuyenIndex, object.realmGet$isDaChuyen());
                builder.h(columnInfo.giuChoMinhIndex, object.realmGet$giuChoMinh());
                builder.p(columnInfo.groupIdIndex, object.realmGet$groupId());
                builder.e(columnInfo.tienTrungIndex, object.realmGet$tienTrung());
                builder.c(columnInfo.isDaChotIndex, object.realmGet$isDaChot());
                builder.c(columnInfo.isTrungIndex, object.realmGet$isTrung());
                builder.c(columnInfo.isSau18h30Index, object.realmGet$isSau18h30());
                builder.h(columnInfo.diemLoAnIndex, object.realmGet$diemLoAn());
                builder.p(columnInfo.uuIdKeToanIndex, object.realmGet$uuIdKeToan());
                builder.m(columnInfo.idSmsIndex, object.realmGet$idSms());
                builder.h(columnInfo.loChuyenV88AnIndex, object.realmGet$loChuyenV88An());
                builder.h(columnInfo.loChuyenThuongAnIndex, object.realmGet$loChuyenThuongAn());

                UncheckedRow row = builder.q();
                // Column info for the proxy comes from schema.f after schema.a(), while the
                // builder above used the columnInfo parameter.
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
                RealmSchema schema = realm.j;
                schema.a();
                ColumnInfo info = schema.f.a(LotoDatabase.class);
                List<String> excludeFields = Collections.emptyList();
                context.a = realm;
                context.b = row;
                context.c = info;
                context.d = false;
                context.e = excludeFields;
                realmObject = new LotoDatabaseRealmProxy();
                // context.a() runs right after construction, once the proxy has been made from the
                // values set just above.
                context.a();
                // The new proxy is cached under the source object for the rest of the operation.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Holds the proxy from either branch; the early returns above handle the already-managed
        // and cached cases.
        return realmObject;
    }

    /**
     * Builds or refreshes a plain LotoDatabase from realmObject. It returns null once currentDepth
     * exceeds maxDepth; for example, depth 3 with maxDepth 2 yields null, and no cache entry is
     * made.
     */
    public static LotoDatabase createDetachedCopy(LotoDatabase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LotoDatabase unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is returned as is. One made
            // deeper is reused, its minDepth lowered to currentDepth and its fields filled again
            // below. For example, a copy cached at minDepth 3 and requested at depth 1 is refilled
            // and gets minDepth 1; a later request at depth 2 returns it directly, since 2 >= 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LotoDatabase)cachedObject.object;
            } else {
                unmanagedObject = (LotoDatabase)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new LotoDatabase();
            // Cached before the fields are copied, so the entry already exists while the copy is
            // being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Values are read through the interface and written with the plain model's setters. Every
        // field is a String or a primitive, so nothing here recurses and currentDepth is not
        // passed on.
        unmanagedObject.realmSet$id(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$customerId(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$customerId());
        unmanagedObject.realmSet$ngayGhi(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$ngayGhi());
        unmanagedObject.realmSet$messengerId(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$messengerId());
        unmanagedObject.realmSet$kieuchoi(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$kieuchoi());
        unmanagedObject.realmSet$ghiso(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$ghiso());
        unmanagedObject.realmSet$sotien(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$sotien());
        unmanagedObject.realmSet$chuyenV88(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$chuyenV88());
        unmanagedObject.realmSet$chuyenThuong(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$chuyenThuong());
        unmanagedObject.realmSet$isDaChuyen(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$isDaChuyen());
        unmanagedObject.realmSet$giuChoMinh(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$giuChoMinh());
        unmanagedObject.realmSet$groupId(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$groupId());
        unmanagedObject.realmSet$tienTrung(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$tienTrung());
        unmanagedObject.realmSet$isDaChot(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$isDaChot());
        unmanagedObject.realmSet$isTrung(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$isTrung());
        unmanagedObject.realmSet$isSau18h30(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$isSau18h30());
        unmanagedObject.realmSet$diemLoAn(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$diemLoAn());
        unmanagedObject.realmSet$uuIdKeToan(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$uuIdKeToan());
        unmanagedObject.realmSet$idSms(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$idSms());
        unmanagedObject.realmSet$loChuyenV88An(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$loChuyenV88An());
        unmanagedObject.realmSet$loChuyenThuongAn(((LotoDatabaseRealmProxyInterface) realmObject).realmGet$loChuyenThuongAn());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row keyed by its id and returns that row index. A source managed by a
     * realm with the same c.c_3 instead returns its own row's getIndex(), and nothing is written
     * or cached.
     */
    public static long insert(RealmInstance realm, LotoDatabase object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).a().c.getIndex();
        }
        Table table = realm.j.h(LotoDatabase.class);
        // The value in table.b is passed as the first argument to each Table.native* call below,
        // so fields are written directly instead of through an OsObjectBuilder.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        // Column indexes come from schema.f after schema.a(), cast to this class's column info.
        LotoDatabaseColumnInfo columnInfo = (LotoDatabaseColumnInfo) schema.f.a(LotoDatabase.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((LotoDatabaseRealmProxyInterface) object).realmGet$id();
        long foundIndex;
        // A null id is searched with nativeFindFirstNull and a string id with
        // nativeFindFirstString. -1 means the id is not used yet.
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An id that is already present stops the method here, through Table.u and the throw,
        // before createRowWithPrimaryKey runs. No row is added and object is not cached.
        if (foundIndex != -1L) {
            // A row with this primary key already exists
            Table.u(primaryKeyValue);
            throw null;
        }
        // The row is created with its id already set, and object is mapped to the row index in
        // cache before the other columns are written.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        cache.put(object, rowIndex);
        String realmGet$customerId = ((LotoDatabaseRealmProxyInterface)object).realmGet$customerId();
        // Null strings are skipped, leaving that column of the fresh row as it was when created.
        // int, boolean and double fields have no such check and are written unconditionally.
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        }
        String realmGet$ngayGhi = ((LotoDatabaseRealmProxyInterface)object).realmGet$ngayGhi();
        if (realmGet$ngayGhi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
        }
        // Each native write in this method passes false as its last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.messengerIdIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$messengerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$kieuchoi(), false);
        String realmGet$ghiso = ((LotoDatabaseRealmProxyInterface)object).realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$sotien(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chuyenV88Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenV88(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chuyenThuongIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenThuong(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChuyenIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChuyen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giuChoMinhIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$giuChoMinh(), false);
        String realmGet$groupId = ((LotoDatabaseRealmProxyInterface)object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        }
        // tienTrung is the one value that goes through nativeSetDouble.
        Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$tienTrung(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChot(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isTrung(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSau18h30Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isSau18h30(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$diemLoAn(), false);
        String realmGet$uuIdKeToan = ((LotoDatabaseRealmProxyInterface)object).realmGet$uuIdKeToan();
        if (realmGet$uuIdKeToan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuIdKeToanIndex, rowIndex, realmGet$uuIdKeToan, false);
        }
        // idSms is passed as its long value, while the int fields widen to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$idSms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenV88AnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenV88An(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenThuongAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenThuongAn(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each object from the iterator. Table, handle and
     * column info are looked up once before the loop. Nothing is returned; each row index goes
     * into cache instead.
     */
    public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(LotoDatabase.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoDatabaseColumnInfo columnInfo = (LotoDatabaseColumnInfo) schema.f.a(LotoDatabase.class);
        long pkColumnIndex = columnInfo.idIndex;
        LotoDatabase object = null;
        while (objects.hasNext()) {
            object = (LotoDatabase) objects.next();
            // Objects already in cache are skipped, so an object seen twice, or one that an
            // earlier call in the same operation already placed in cache, is written once.
            if(!cache.containsKey(object)) {
                // A source managed by a realm with the same c.c_3 is cached under its existing row
                // index and not copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
                    cache.put(object, ((RealmObjectProxy) object).a().c.getIndex());
                    continue;
                }
                String primaryKeyValue = ((LotoDatabaseRealmProxyInterface) object).realmGet$id();
                long foundIndex;
                if (primaryKeyValue == null) {
                    foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A duplicate id stops the loop at that object. Rows already written for earlier
                // objects in this call stay as they are; nothing here removes them.
                if (foundIndex != -1L) {
                    // A row with this primary key already exists
                    Table.u(primaryKeyValue);
                    throw null;
                }
                // New row keyed by the id, cached before its columns are filled, as in the single
                // insert.
                long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                cache.put(object, rowIndex);
                String realmGet$customerId = ((LotoDatabaseRealmProxyInterface)object).realmGet$customerId();
                // Null strings are skipped here just as in the single insert, so the new row keeps
                // that column's initial value.
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                }
                String realmGet$ngayGhi = ((LotoDatabaseRealmProxyInterface)object).realmGet$ngayGhi();
                if (realmGet$ngayGhi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.messengerIdIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$messengerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$kieuchoi(), false);
                String realmGet$ghiso = ((LotoDatabaseRealmProxyInterface)object).realmGet$ghiso();
                if (realmGet$ghiso != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$sotien(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chuyenV88Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenV88(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chuyenThuongIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenThuong(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChuyenIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChuyen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.giuChoMinhIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$giuChoMinh(), false);
                String realmGet$groupId = ((LotoDatabaseRealmProxyInterface)object).realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$tienTrung(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChot(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isTrung(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSau18h30Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isSau18h30(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$diemLoAn(), false);
                String realmGet$uuIdKeToan = ((LotoDatabaseRealmProxyInterface)object).realmGet$uuIdKeToan();
                if (realmGet$uuIdKeToan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuIdKeToanIndex, rowIndex, realmGet$uuIdKeToan, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$idSms(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenV88AnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenV88An(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenThuongAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenThuongAn(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of ending the call, and
     * the row index found or created is returned.
     */
    public static long insertOrUpdate(RealmInstance realm, LotoDatabase object, Map<RealmModel, Long> cache) {
        // Already-managed sources in a realm with the same c.c_3 return their own row index
        // without any writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) object).a().c.getIndex();
        }
        Table table = realm.j.h(LotoDatabase.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoDatabaseColumnInfo columnInfo = (LotoDatabaseColumnInfo) schema.f.a(LotoDatabase.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((LotoDatabaseRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from the search means a new row is created with the id; any other value is the row
        // that gets overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // cache.put runs for both the found and the created row.
        cache.put(object, rowIndex);
        String realmGet$customerId = ((LotoDatabaseRealmProxyInterface)object).realmGet$customerId();
        // Unlike insert, a null string is written explicitly with nativeSetNull because a reused
        // row may hold an older value. For example, a row whose groupId is "A", updated from an
        // object whose groupId is null, ends with null in that column rather than "A".
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        String realmGet$ngayGhi = ((LotoDatabaseRealmProxyInterface)object).realmGet$ngayGhi();
        if (realmGet$ngayGhi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, false);
        }
        // Primitive fields are written unconditionally, so a reused row takes every numeric and
        // boolean value from object, zeros included.
        Table.nativeSetLong(tableNativePtr, columnInfo.messengerIdIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$messengerId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$kieuchoi(), false);
        String realmGet$ghiso = ((LotoDatabaseRealmProxyInterface)object).realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$sotien(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chuyenV88Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenV88(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.chuyenThuongIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenThuong(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChuyenIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChuyen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giuChoMinhIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$giuChoMinh(), false);
        String realmGet$groupId = ((LotoDatabaseRealmProxyInterface)object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        // Double column written with nativeSetDouble, the same as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$tienTrung(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChot(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isTrung(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSau18h30Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isSau18h30(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$diemLoAn(), false);
        String realmGet$uuIdKeToan = ((LotoDatabaseRealmProxyInterface)object).realmGet$uuIdKeToan();
        if (realmGet$uuIdKeToan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuIdKeToanIndex, rowIndex, realmGet$uuIdKeToan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuIdKeToanIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$idSms(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenV88AnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenV88An(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenThuongAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenThuongAn(), false);
        // Row index of the found or newly created row.
        return rowIndex;
    }

    /**
     * Loops over the steps of the single insertOrUpdate: objects already in cache are skipped, and
     * each row index is recorded in cache instead of being returned.
     */
    public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(LotoDatabase.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoDatabaseColumnInfo columnInfo = (LotoDatabaseColumnInfo) schema.f.a(LotoDatabase.class);
        long pkColumnIndex = columnInfo.idIndex;
        LotoDatabase object = null;
        while (objects.hasNext()) {
            object = (LotoDatabase) objects.next();
            // Membership in cache decides whether an object is processed at all, so an object seen
            // twice is written once.
            if(!cache.containsKey(object)) {
                // Managed sources in a realm with the same c.c_3 are cached under their own row
                // index and skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
                    cache.put(object, ((RealmObjectProxy) object).a().c.getIndex());
                    continue;
                }
                String primaryKeyValue = ((LotoDatabaseRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing id creates a row; a present id reuses it, and the writes below
                // overwrite every column of that row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$customerId = ((LotoDatabaseRealmProxyInterface)object).realmGet$customerId();
                // Null strings clear the column with nativeSetNull, so values left over in a
                // reused row do not survive.
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                }
                String realmGet$ngayGhi = ((LotoDatabaseRealmProxyInterface)object).realmGet$ngayGhi();
                if (realmGet$ngayGhi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.messengerIdIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$messengerId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$kieuchoi(), false);
                String realmGet$ghiso = ((LotoDatabaseRealmProxyInterface)object).realmGet$ghiso();
                if (realmGet$ghiso != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$sotien(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chuyenV88Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenV88(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.chuyenThuongIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$chuyenThuong(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChuyenIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChuyen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.giuChoMinhIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$giuChoMinh(), false);
                String realmGet$groupId = ((LotoDatabaseRealmProxyInterface)object).realmGet$groupId();
                if (realmGet$groupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$tienTrung(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isDaChot(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isTrung(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSau18h30Index, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$isSau18h30(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$diemLoAn(), false);
                String realmGet$uuIdKeToan = ((LotoDatabaseRealmProxyInterface)object).realmGet$uuIdKeToan();
                if (realmGet$uuIdKeToan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuIdKeToanIndex, rowIndex, realmGet$uuIdKeToan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuIdKeToanIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$idSms(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenV88AnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenV88An(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loChuyenThuongAnIndex, rowIndex, ((LotoDatabaseRealmProxyInterface)object).realmGet$loChuyenThuongAn(), false);
            }
        }
    }

    /**
     * Builds a new LotoDatabaseColumnInfo from schemaInfo. Its indexes come from that schema, not
     * from expectedObjectSchemaInfo.
     */
    public static LotoDatabaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LotoDatabaseColumnInfo(schemaInfo);
    }

    /**
     * Returns the field as it is, which is null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they are exactly this class, their realms' c.c_3 strings match,
     * their rows' tables report the same k() name and their row indexes match. Field values are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared exactly, so a plain LotoDatabase or any other class is not equal
        // to a proxy, even with the same id.
        if (o == null || LotoDatabaseRealmProxy.class != o.getClass()) return false;

        LotoDatabaseRealmProxy aLotoDatabase = (LotoDatabaseRealmProxy)o;

        String path = proxyState.e.c.c_3;
        String otherPath = aLotoDatabase.proxyState.e.c.c_3;
        // Null-safe comparison: two null strings count as a match, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().k();
        String otherTableName = aLotoDatabase.proxyState.c.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once realm and table already agree.
        if (proxyState.c.getIndex() != aLotoDatabase.proxyState.c.getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies produce equal hashes,
     * and a null string contributes 0. For example, with both strings null and row 5 the result is
     * (17*31)*31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_3;
        String tableName = proxyState.c.b().k();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its upper half. Row 5 gives 5, and
        // row 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid yields "Invalid object" before any getter runs.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // Output looks like LotoDatabase = proxy[{id:x},{customerId:null},...], with fields in
        // schema order, commas between them and a closing bracket.
        StringBuilder stringBuilder = new StringBuilder("LotoDatabase = proxy[");
        stringBuilder.append("{id:");
        // String getters are called twice when the value is non-null, once for the test and once
        // to append it. null prints as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ngayGhi:");
        stringBuilder.append(realmGet$ngayGhi() != null ? realmGet$ngayGhi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messengerId:");
        // Numbers and booleans go through StringBuilder's primitive overloads, so for example
        // tienTrung prints in Java's double format such as 0.0 and isDaChuyen as true or false.
        stringBuilder.append(realmGet$messengerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kieuchoi:");
        stringBuilder.append(realmGet$kieuchoi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ghiso:");
        stringBuilder.append(realmGet$ghiso() != null ? realmGet$ghiso() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sotien:");
        stringBuilder.append(realmGet$sotien());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chuyenV88:");
        stringBuilder.append(realmGet$chuyenV88());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chuyenThuong:");
        stringBuilder.append(realmGet$chuyenThuong());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDaChuyen:");
        stringBuilder.append(realmGet$isDaChuyen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giuChoMinh:");
        stringBuilder.append(realmGet$giuChoMinh());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tienTrung:");
        stringBuilder.append(realmGet$tienTrung());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDaChot:");
        stringBuilder.append(realmGet$isDaChot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTrung:");
        stringBuilder.append(realmGet$isTrung());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSau18h30:");
        stringBuilder.append(realmGet$isSau18h30());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diemLoAn:");
        stringBuilder.append(realmGet$diemLoAn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuIdKeToan:");
        stringBuilder.append(realmGet$uuIdKeToan() != null ? realmGet$uuIdKeToan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idSms:");
        // idSms is appended as a long, with no narrowing.
        stringBuilder.append(realmGet$idSms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loChuyenV88An:");
        stringBuilder.append(realmGet$loChuyenV88An());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loChuyenThuongAn:");
        stringBuilder.append(realmGet$loChuyenThuongAn());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the last field has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
