/*
 * Maps the LdChuyenDi model onto a Realm table of sixteen columns keyed by the String column id,
 * and serves as the managed form of that model. The static write methods take an unmanaged object
 * into the table: copyOrUpdate builds rows through OsObjectBuilder and returns a proxy, while
 * insert, insertOrUpdate and their list forms write cells through static Table calls and report
 * row indexes. createDetachedCopy goes the other way and builds a plain object from a managed one.
 * Each instance reads and writes its fields through the row kept in proxyState, at the column
 * indexes kept in LdChuyenDiColumnInfo. The write paths record each source object they handle in a
 * caller-supplied cache map, so an object met twice resolves to the same row or proxy.
 */
package unnamed;

import com.pro.ldviet.io.models.LdChuyenDi;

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
 * Each getter and setter works on the row kept in proxyState at an index kept in columnInfo, so
 * both fields must be set by realm$injectObjectContext before any field access. equals and
 * hashCode identify an instance by its realm's c.c_3 string, its table name and its row index,
 * never by field values.
 */
public class LdChuyenDiRealmProxy extends LdChuyenDi
        implements RealmObjectProxy, LdChuyenDiRealmInterface {

    /**
     * Built once, when the class is initialized; it lists the sixteen columns in the same order in
     * which LdChuyenDiColumnInfo resolves their indexes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext, by casting the context's c value; every accessor
     * reads its column index from here.
     */
    public LdChuyenDiColumnInfo columnInfo;
    /**
     * Filled by realm$injectObjectContext: e receives the context's realm, c its row, and f and g
     * the context's d and e values. realmGet$proxyState hands out this same object.
     */
    public ProxyState<LdChuyenDi> proxyState;

    @SuppressWarnings("all")
    public LdChuyenDiRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed LdChuyenDi for object, chosen in this order: the object itself when it
     * already belongs to this realm, a proxy already cached for it, a proxy over the row with the
     * same id when update is true, or a proxy over a newly built row. When update is true but no
     * row has that id, the method falls through to the create branch as if update were false.
     * Callers share cache across one operation so that each source object maps to a single result.
     */
    public static LdChuyenDi copyOrUpdate(RealmInstance realm, LdChuyenDiColumnInfo columnInfo, LdChuyenDi object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy whose state already holds a realm in e is examined here; an unmanaged
            // object, or a proxy whose e is null, goes on to be copied.
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                // Realms whose b values differ are refused with an IllegalArgumentException before
                // any copying, cache lookup or table access takes place.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Matching c.c_3 strings mean the object already lives in this realm, so it is
                // returned as it is and neither the cache nor the table is touched.
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        // This context object is filled and released around each proxy construction below; its
        // fields a to e are exactly the values that realm$injectObjectContext copies into a new
        // proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source object met earlier in the same operation maps to the proxy already made for it,
        // so one object never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LdChuyenDi) cachedRealmObject;
        } else {
            LdChuyenDi realmObject = null;
            boolean canUpdate = update;
            // Update mode first looks for an existing row with the same id; a null id takes a
            // separate lookup, table.c, instead of table.d, which receives the String value.
            if (canUpdate) {
                Table table = realm.j.h(LdChuyenDi.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((LdChuyenDiRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.c(pkColumnIndex);
                } else {
                    rowIndex = table.d(pkColumnIndex, value);
                }
                // With no matching row there is nothing to update, so canUpdate is cleared and the
                // object is created below as a new row instead of raising an error.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The proxy for the matched row is built while the context holds this row and
                    // columnInfo; the finally block calls objectContext.a() whether or not
                    // construction throws, so the context is released on both outcomes.
                    try {
                        UncheckedRow row = table.m(rowIndex);
                        List<String> excludeFields = Collections.emptyList();
                        objectContext.a = realm;
                        objectContext.b = row;
                        objectContext.c = columnInfo;
                        // d is false here, and realm$injectObjectContext copies it into
                        // proxyState.f, so the setters of this proxy drop their writes while
                        // proxyState.b is set.
                        objectContext.d = false;
                        objectContext.e = excludeFields;
                        realmObject = new LdChuyenDiRealmProxy();
                        // The cache entry is made before any field is written, mapping the source
                        // object to the proxy over the matched row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // Reached only when a row matched: all sixteen values of object, each with its column
            // index, go to a fresh OsObjectBuilder on the same table, and r() finishes it.
            // realmObject already holds the proxy made during the lookup, so nothing here
            // reassigns it.
            if (canUpdate) {
                Table table = realm.j.h(LdChuyenDi.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

                // Add all non-"object reference" fields
                builder.p(columnInfo.idIndex, ((LdChuyenDiRealmInterface) object).realmGet$id());
                // String fields go through p, int fields through h, double fields through e,
                // boolean fields through c and the long idSms through m; the create branch uses
                // the same mapping in the same order.
                builder.p(columnInfo.idLotoDataBaseIndex, ((LdChuyenDiRealmInterface) object).realmGet$idLotoDataBase());
                builder.p(columnInfo.customerIdIndex, ((LdChuyenDiRealmInterface) object).realmGet$customerId());
                builder.p(columnInfo.chuyenDiContactIdIndex, ((LdChuyenDiRealmInterface) object).realmGet$chuyenDiContactId());
                builder.p(columnInfo.ngayGhiIndex, ((LdChuyenDiRealmInterface) object).realmGet$ngayGhi());
                builder.p(columnInfo.ghisoIndex, ((LdChuyenDiRealmInterface) object).realmGet$ghiso());
                builder.h(columnInfo.soTienTuKhachIndex, ((LdChuyenDiRealmInterface) object).realmGet$soTienTuKhach());
                builder.e(columnInfo.sotienIndex, ((LdChuyenDiRealmInterface) object).realmGet$sotien());
                builder.h(columnInfo.kieuchoiIndex, ((LdChuyenDiRealmInterface) object).realmGet$kieuchoi());
                builder.e(columnInfo.tienTrungIndex, ((LdChuyenDiRealmInterface) object).realmGet$tienTrung());
                builder.c(columnInfo.isDaChotIndex, ((LdChuyenDiRealmInterface) object).realmGet$isDaChot());
                builder.h(columnInfo.typeChuyenIndex, ((LdChuyenDiRealmInterface) object).realmGet$typeChuyen());
                builder.c(columnInfo.isTrungIndex, ((LdChuyenDiRealmInterface) object).realmGet$isTrung());
                builder.e(columnInfo.diemLoAnIndex, ((LdChuyenDiRealmInterface) object).realmGet$diemLoAn());
                builder.m(columnInfo.idSmsIndex, ((LdChuyenDiRealmInterface) object).realmGet$idSms());
                builder.p(columnInfo.txOneIndex, ((LdChuyenDiRealmInterface) object).realmGet$txOne());

                builder.r();
            } else {
                // Reached when update was false or no row matched; the cache is consulted once
                // more before a new row is made.
                RealmObjectProxy cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    realmObject = (LdChuyenDi) cachedCopy;
                } else {
                    // Create the Realm object.
                    Table table = realm.j.h(LdChuyenDi.class);
                    // The builder receives the same sixteen values as in the update branch, but
                    // here q() finishes it and returns the UncheckedRow of the new row, which the
                    // proxy is then built on.
                    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
                    // Add all non-"object reference" fields
                    builder.p(columnInfo.idIndex, ((LdChuyenDiRealmInterface) object).realmGet$id());
                    builder.p(columnInfo.idLotoDataBaseIndex, ((LdChuyenDiRealmInterface) object).realmGet$idLotoDataBase());
                    builder.p(columnInfo.customerIdIndex, ((LdChuyenDiRealmInterface) object).realmGet$customerId());
                    builder.p(columnInfo.chuyenDiContactIdIndex, ((LdChuyenDiRealmInterface) object).realmGet$chuyenDiContactId());
                    builder.p(columnInfo.ngayGhiIndex, ((LdChuyenDiRealmInterface) object).realmGet$ngayGhi());
                    builder.p(columnInfo.ghisoIndex, ((LdChuyenDiRealmInterface) object).realmGet$ghiso());
                    builder.h(columnInfo.soTienTuKhachIndex, ((LdChuyenDiRealmInterface) object).realmGet$soTienTuKhach());
                    builder.e(columnInfo.sotienIndex, ((LdChuyenDiRealmInterface) object).realmGet$sotien());
                    builder.h(columnInfo.kieuchoiIndex, ((LdChuyenDiRealmInterface) object).realmGet$kieuchoi());
                    builder.e(columnInfo.tienTrungIndex, ((LdChuyenDiRealmInterface) object).realmGet$tienTrung());
                    builder.c(columnInfo.isDaChotIndex, ((LdChuyenDiRealmInterface) object).realmGet$isDaChot());
                    builder.h(columnInfo.typeChuyenIndex, ((LdChuyenDiRealmInterface) object).realmGet$typeChuyen());
                    builder.c(columnInfo.isTrungIndex, ((LdChuyenDiRealmInterface) object).realmGet$isTrung());
                    builder.e(columnInfo.diemLoAnIndex, ((LdChuyenDiRealmInterface) object).realmGet$diemLoAn());
                    builder.m(columnInfo.idSmsIndex, ((LdChuyenDiRealmInterface) object).realmGet$idSms());
                    builder.p(columnInfo.txOneIndex, ((LdChuyenDiRealmInterface) object).realmGet$txOne());

                    UncheckedRow row = builder.q();
                    // Unlike the update branch, the new proxy takes its column info from the
                    // schema, read after schema.a(), rather than from the columnInfo argument;
                    // objectContext.a() then runs before the cache entry is added.
                    BaseRealm.RealmObjectContext copyContext = BaseRealm.i.get();
                    RealmSchema schema = realm.j;
                    schema.a();
                    ColumnInfo schemaColumnInfo = schema.f.a(LdChuyenDi.class);
                    List<String> excludeFields = Collections.emptyList();
                    copyContext.a = realm;
                    copyContext.b = row;
                    copyContext.c = schemaColumnInfo;
                    copyContext.d = false;
                    copyContext.e = excludeFields;
                    realmObject = new LdChuyenDiRealmProxy();
                    copyContext.a();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }
            // Every path that reaches this point has assigned realmObject: the proxy from the
            // update lookup, the second cache hit, or the proxy over the new row.
            return realmObject;
        }
    }

    /**
     * Resolves the column indexes of the LdChuyenDi table from schemaInfo by constructing
     * LdChuyenDiColumnInfo; no table row is read or written.
     */
    public static LdChuyenDiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LdChuyenDiColumnInfo(schemaInfo);
    }

    /**
     * Writes object as a new row through static Table calls, creating no proxy, and returns the
     * row index. A proxy already in this realm returns its own row index and nothing is written.
     * Unlike insertList, the cache is never consulted here, only filled. The id is searched first;
     * a missing key creates a row with that key, and an existing one is handed to Table.u as the
     * inline comment notes.
     */
    public static long insert(RealmInstance realm, LdChuyenDi object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy)object).a().c.getIndex();
        }
        Table table = realm.j.h(LdChuyenDi.class);
        // The long in table.b is what each static Table call below takes to address this table, so
        // the table is resolved once and then reused for every cell write.
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        // schema.a() runs before schema.f is read, the same order followed by every method here
        // that takes column info from the schema.
        schema.a();
        LdChuyenDiColumnInfo columnInfo = (LdChuyenDiColumnInfo) schema.f.a(LdChuyenDi.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((LdChuyenDiRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id needs nativeFindFirstNull because the String search takes the key value
        // itself; both lookups report Table.NO_MATCH when no row holds the key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its id already set, which is why none of
            // the cell writes below touch the id column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this primary key is an error.
            Table.u(primaryKeyValue);
        }
        // The row index is cached before the cells are written, so the cache already maps object
        // to its row when this method returns.
        cache.put(object, rowIndex);
        // Each of the six remaining String fields is written only when non-null; for example, an
        // object whose customerId is null leaves that cell unwritten by this method.
        String realmGet$idLotoDataBase = ((LdChuyenDiRealmInterface)object).realmGet$idLotoDataBase();
        if (realmGet$idLotoDataBase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idLotoDataBaseIndex, rowIndex, realmGet$idLotoDataBase, false);
        }
        String realmGet$customerId = ((LdChuyenDiRealmInterface)object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        }
        String realmGet$chuyenDiContactId = ((LdChuyenDiRealmInterface)object).realmGet$chuyenDiContactId();
        if (realmGet$chuyenDiContactId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chuyenDiContactIdIndex, rowIndex, realmGet$chuyenDiContactId, false);
        }
        String realmGet$ngayGhi = ((LdChuyenDiRealmInterface)object).realmGet$ngayGhi();
        if (realmGet$ngayGhi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
        }
        String realmGet$ghiso = ((LdChuyenDiRealmInterface)object).realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        }
        // The nine primitive fields cannot be null, so each is written unconditionally; the int
        // values widen to long for nativeSetLong, and the long idSms needs no change.
        Table.nativeSetLong(tableNativePtr, columnInfo.soTienTuKhachIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$soTienTuKhach(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$sotien(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$kieuchoi(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$tienTrung(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isDaChot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeChuyenIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$typeChuyen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isTrung(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$diemLoAn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$idSms(), false);
        String realmGet$txOne = ((LdChuyenDiRealmInterface)object).realmGet$txOne();
        if (realmGet$txOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of insert to each object of the iterator, resolving the table, the column
     * info and the key column once, before the loop. Results go only into cache: an object already
     * present as a key is skipped, a proxy already in this realm records its existing row index,
     * and every other object gets a new row keyed by its id. An id that already exists still
     * reaches Table.u, as it does in insert.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(LdChuyenDi.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LdChuyenDiColumnInfo columnInfo = (LdChuyenDiColumnInfo) schema.f.a(LdChuyenDi.class);
        long pkColumnIndex = columnInfo.idIndex;
        LdChuyenDi object = null;
        while (objects.hasNext()) {
            object = (LdChuyenDi) objects.next();
            // Skipping objects already in cache keeps the same object, appearing twice in the
            // iterator or already handled by the caller, from being inserted a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
                    // The existing row index is recorded so the caller still finds an entry for
                    // this object, even though nothing is written to the table for it.
                    cache.put(object, ((RealmObjectProxy)object).a().c.getIndex());
                    continue;
                }
                // From here each object follows the same steps as insert: key lookup, row
                // creation, cache entry, and then the cell writes.
                String primaryKeyValue = ((LdChuyenDiRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // An existing row with this primary key is an error.
                    Table.u(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$idLotoDataBase = ((LdChuyenDiRealmInterface)object).realmGet$idLotoDataBase();
                if (realmGet$idLotoDataBase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idLotoDataBaseIndex, rowIndex, realmGet$idLotoDataBase, false);
                }
                String realmGet$customerId = ((LdChuyenDiRealmInterface)object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                }
                String realmGet$chuyenDiContactId = ((LdChuyenDiRealmInterface)object).realmGet$chuyenDiContactId();
                if (realmGet$chuyenDiContactId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chuyenDiContactIdIndex, rowIndex, realmGet$chuyenDiContactId, false);
                }
                String realmGet$ngayGhi = ((LdChuyenDiRealmInterface)object).realmGet$ngayGhi();
                if (realmGet$ngayGhi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
                }
                String realmGet$ghiso = ((LdChuyenDiRealmInterface)object).realmGet$ghiso();
                if (realmGet$ghiso != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
                }
                // As in insert, null String fields are skipped above, while the nine primitive
                // fields below are written for every object that reaches this point.
                Table.nativeSetLong(tableNativePtr, columnInfo.soTienTuKhachIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$soTienTuKhach(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$sotien(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$kieuchoi(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$tienTrung(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isDaChot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeChuyenIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$typeChuyen(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isTrung(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$diemLoAn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$idSms(), false);
                String realmGet$txOne = ((LdChuyenDiRealmInterface)object).realmGet$txOne();
                if (realmGet$txOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same id is reused instead of
     * rejected, and every field is written, nulls included. For example, if the row for id "k1"
     * holds customerId "A" and object has customerId null, nativeSetNull replaces "A"; a write
     * that skipped nulls would leave "A" in place. The row index is returned and also placed in
     * cache.
     */
    public static long insertOrUpdate(RealmInstance realm, LdChuyenDi object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy)object).a().c.getIndex();
        }
        Table table = realm.j.h(LdChuyenDi.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LdChuyenDiColumnInfo columnInfo = (LdChuyenDiColumnInfo) schema.f.a(LdChuyenDi.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((LdChuyenDiRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a row that is found is overwritten in place by the
        // writes that follow.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each String field is either set to its value or explicitly set to null, so afterwards
        // every non-key cell of the row reflects object.
        String realmGet$idLotoDataBase = ((LdChuyenDiRealmInterface)object).realmGet$idLotoDataBase();
        if (realmGet$idLotoDataBase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idLotoDataBaseIndex, rowIndex, realmGet$idLotoDataBase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idLotoDataBaseIndex, rowIndex, false);
        }
        String realmGet$customerId = ((LdChuyenDiRealmInterface)object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        String realmGet$chuyenDiContactId = ((LdChuyenDiRealmInterface)object).realmGet$chuyenDiContactId();
        if (realmGet$chuyenDiContactId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chuyenDiContactIdIndex, rowIndex, realmGet$chuyenDiContactId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chuyenDiContactIdIndex, rowIndex, false);
        }
        String realmGet$ngayGhi = ((LdChuyenDiRealmInterface)object).realmGet$ngayGhi();
        if (realmGet$ngayGhi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, false);
        }
        String realmGet$ghiso = ((LdChuyenDiRealmInterface)object).realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
        }
        // Primitive fields are written the same way as in insert, since there is no null case for
        // them.
        Table.nativeSetLong(tableNativePtr, columnInfo.soTienTuKhachIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$soTienTuKhach(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$sotien(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$kieuchoi(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$tienTrung(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isDaChot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeChuyenIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$typeChuyen(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isTrung(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$diemLoAn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$idSms(), false);
        String realmGet$txOne = ((LdChuyenDiRealmInterface)object).realmGet$txOne();
        if (realmGet$txOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.txOneIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the steps of insertOrUpdate to each object of the iterator, with the table and
     * column info resolved once before the loop. Objects already keyed in cache are skipped,
     * proxies already in this realm only record their row index, and all others are written in
     * full, nulls included, into the row found or created for their id. Nothing is returned; the
     * caller reads the row indexes back from cache.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(LdChuyenDi.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LdChuyenDiColumnInfo columnInfo = (LdChuyenDiColumnInfo) schema.f.a(LdChuyenDi.class);
        long pkColumnIndex = columnInfo.idIndex;
        LdChuyenDi object = null;
        while (objects.hasNext()) {
            object = (LdChuyenDi) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().e != null && ((RealmObjectProxy)object).a().e.c.c_3.equals(realm.c.c_3)) {
                    cache.put(object, ((RealmObjectProxy)object).a().c.getIndex());
                    continue;
                }
                String primaryKeyValue = ((LdChuyenDiRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike insertList, a found id is not an error here: the loop keeps going and the
                // writes below overwrite that row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // String cells are set or explicitly nulled, exactly as in insertOrUpdate, so an
                // update clears any value that is now null in object.
                String realmGet$idLotoDataBase = ((LdChuyenDiRealmInterface)object).realmGet$idLotoDataBase();
                if (realmGet$idLotoDataBase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idLotoDataBaseIndex, rowIndex, realmGet$idLotoDataBase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idLotoDataBaseIndex, rowIndex, false);
                }
                String realmGet$customerId = ((LdChuyenDiRealmInterface)object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                }
                String realmGet$chuyenDiContactId = ((LdChuyenDiRealmInterface)object).realmGet$chuyenDiContactId();
                if (realmGet$chuyenDiContactId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chuyenDiContactIdIndex, rowIndex, realmGet$chuyenDiContactId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chuyenDiContactIdIndex, rowIndex, false);
                }
                String realmGet$ngayGhi = ((LdChuyenDiRealmInterface)object).realmGet$ngayGhi();
                if (realmGet$ngayGhi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, false);
                }
                String realmGet$ghiso = ((LdChuyenDiRealmInterface)object).realmGet$ghiso();
                if (realmGet$ghiso != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.soTienTuKhachIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$soTienTuKhach(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$sotien(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$kieuchoi(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.tienTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$tienTrung(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDaChotIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isDaChot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeChuyenIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$typeChuyen(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTrungIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$isTrung(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.diemLoAnIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$diemLoAn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdChuyenDiRealmInterface)object).realmGet$idSms(), false);
                String realmGet$txOne = ((LdChuyenDiRealmInterface)object).realmGet$txOne();
                if (realmGet$txOne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.txOneIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain LdChuyenDi holding the values of a managed one, or returns null once
     * currentDepth exceeds maxDepth. The cache maps each managed object to its copy and the
     * smallest depth at which it was copied. Every field here is a String or primitive, so no
     * recursion happens; depth only decides whether a cached copy is returned as is or refilled.
     */
    public static LdChuyenDi createDetachedCopy(LdChuyenDi realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 3 with maxDepth 2 returns null, while currentDepth 2 with
        // maxDepth 2 still produces a copy.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LdChuyenDi unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LdChuyenDi();
            // The new copy is cached before its fields are filled, with currentDepth recorded as
            // its minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one is reused; for example, minDepth 1
                // with currentDepth 2 returns the cached copy without reading the source again.
                return (LdChuyenDi) cachedObject.object;
            }
            // Reaching a shallower depth, for example minDepth 2 with currentDepth 1, keeps the
            // same copy object, lowers minDepth to 1 and refills its fields below.
            unmanagedObject = (LdChuyenDi) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All sixteen values are read through realmObject's accessors and stored through the
        // model's setters, so the copy holds the values as they are at this moment.
        unmanagedObject.realmSet$id(((LdChuyenDiRealmInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$idLotoDataBase(((LdChuyenDiRealmInterface) realmObject).realmGet$idLotoDataBase());
        unmanagedObject.realmSet$customerId(((LdChuyenDiRealmInterface) realmObject).realmGet$customerId());
        unmanagedObject.realmSet$chuyenDiContactId(((LdChuyenDiRealmInterface) realmObject).realmGet$chuyenDiContactId());
        unmanagedObject.realmSet$ngayGhi(((LdChuyenDiRealmInterface) realmObject).realmGet$ngayGhi());
        unmanagedObject.realmSet$ghiso(((LdChuyenDiRealmInterface) realmObject).realmGet$ghiso());
        unmanagedObject.realmSet$soTienTuKhach(((LdChuyenDiRealmInterface) realmObject).realmGet$soTienTuKhach());
        unmanagedObject.realmSet$sotien(((LdChuyenDiRealmInterface) realmObject).realmGet$sotien());
        unmanagedObject.realmSet$kieuchoi(((LdChuyenDiRealmInterface) realmObject).realmGet$kieuchoi());
        unmanagedObject.realmSet$tienTrung(((LdChuyenDiRealmInterface) realmObject).realmGet$tienTrung());
        unmanagedObject.realmSet$isDaChot(((LdChuyenDiRealmInterface) realmObject).realmGet$isDaChot());
        unmanagedObject.realmSet$typeChuyen(((LdChuyenDiRealmInterface) realmObject).realmGet$typeChuyen());
        unmanagedObject.realmSet$isTrung(((LdChuyenDiRealmInterface) realmObject).realmGet$isTrung());
        unmanagedObject.realmSet$diemLoAn(((LdChuyenDiRealmInterface) realmObject).realmGet$diemLoAn());
        unmanagedObject.realmSet$idSms(((LdChuyenDiRealmInterface) realmObject).realmGet$idSms());
        unmanagedObject.realmSet$txOne(((LdChuyenDiRealmInterface) realmObject).realmGet$txOne());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false; otherwise lists every field
     * as {name:value}, in schema order, inside "LdChuyenDi = proxy[...]", for example beginning
     * "LdChuyenDi = proxy[{id:k1},{idLotoDataBase:null},". A null String prints as the word null,
     * and each String getter runs twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LdChuyenDi = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("idLotoDataBase").append(":");
        stringBuilder.append(realmGet$idLotoDataBase() != null ? realmGet$idLotoDataBase() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("customerId").append(":");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("chuyenDiContactId").append(":");
        stringBuilder.append(realmGet$chuyenDiContactId() != null ? realmGet$chuyenDiContactId() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("ngayGhi").append(":");
        stringBuilder.append(realmGet$ngayGhi() != null ? realmGet$ngayGhi() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("ghiso").append(":");
        stringBuilder.append(realmGet$ghiso() != null ? realmGet$ghiso() : "null");
        stringBuilder.append("}").append(",");
        // Primitive fields are appended directly, so doubles print in Java's default form, for
        // example 1.5, and booleans print as true or false.
        stringBuilder.append("{").append("soTienTuKhach").append(":");
        stringBuilder.append(realmGet$soTienTuKhach());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("sotien").append(":");
        stringBuilder.append(realmGet$sotien());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("kieuchoi").append(":");
        stringBuilder.append(realmGet$kieuchoi());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("tienTrung").append(":");
        stringBuilder.append(realmGet$tienTrung());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("isDaChot").append(":");
        stringBuilder.append(realmGet$isDaChot());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("typeChuyen").append(":");
        stringBuilder.append(realmGet$typeChuyen());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("isTrung").append(":");
        stringBuilder.append(realmGet$isTrung());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("diemLoAn").append(":");
        stringBuilder.append(realmGet$diemLoAn());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("idSms").append(":");
        stringBuilder.append(realmGet$idSms());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("txOne").append(":");
        stringBuilder.append(realmGet$txOne() != null ? realmGet$txOne() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the last field, txOne, is followed by no comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext, which is null until that method has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, the realm's c.c_3 string, the table
     * name and the row index, so equal proxies always hash alike. For example, with both strings
     * null and row index 5, the result is 17·31·31 + 5 = 16342.
     */
    public int hashCode() {
        String realmName = proxyState.e.c.c_3;
        String tableName = proxyState.c.b().k();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        // A null string contributes 0, so the hash stays defined when c_3 or the table name is
        // null, in line with equals, which treats two nulls as equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy that already holds state keeps it: later calls return at once, so the first
        // context seen is the one that counts.
        if (proxyState != null) {
            return;
        }
        // The context must already be filled, as copyOrUpdate does before each construction; its c
        // value is cast to LdChuyenDiColumnInfo, so column info of another type would throw
        // ClassCastException here.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        this.columnInfo = (LdChuyenDiColumnInfo) objectContext.c;
        this.proxyState = new ProxyState<LdChuyenDi>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Two instances are equal only when both are exactly this proxy class and they share the
     * realm's c.c_3 string, the table name and the row index. Field values are never compared, so
     * two separately created proxies over the same row are equal, while an unmanaged LdChuyenDi
     * never equals a proxy.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LdChuyenDiRealmProxy aLdChuyenDi = (LdChuyenDiRealmProxy)o;

        String path = proxyState.e.c.c_3;
        String otherPath = aLdChuyenDi.proxyState.e.c.c_3;
        // Null-safe comparison: two null strings count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().k();
        String otherTableName = aLdChuyenDi.proxyState.c.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once realm and table are known to match, since the same
        // index in another table or realm names a different record.
        if (proxyState.c.getIndex() != aLdChuyenDi.proxyState.c.getIndex()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Reads the id cell of the row kept in proxyState, at columnInfo.idIndex, and casts it to
        // String; proxyState.e.e() runs first, as it does in every accessor of this class.
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Apart from the case the inline comment covers, changing id is refused: the exception is
        // built by RealmUtils.realmException with the realm held in proxyState.e.
        if (proxyState.b) {
            // The primary key is left unchanged while the object is under construction.
            return;
        }
        throw RealmUtils.realmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idLotoDataBase() {
        // Reads with the same m call as id, at idLotoDataBaseIndex; a null cell comes back as a
        // null String.
        proxyState.e.e();
        return (java.lang.String) proxyState.c.m(columnInfo.idLotoDataBaseIndex);
    }

    @Override
    public void realmSet$idLotoDataBase(String value) {
        // Two write paths. When proxyState.b is set, the write is dropped unless proxyState.f is
        // also set; otherwise it goes through the row's table, b(), with s for null or t for a
        // value, plus the row index and true. When b is clear, proxyState.e.e() runs and the row
        // itself takes the write, with e for null or a for a value. The other String setters
        // repeat this pattern.
        if (proxyState.b) {
            // f is copied from the context's d, which copyOrUpdate always sets to false, so
            // proxies built there drop writes on this path.
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.idLotoDataBaseIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.idLotoDataBaseIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.idLotoDataBaseIndex);
        } else {
            proxyState.c.a(columnInfo.idLotoDataBaseIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerId() {
        proxyState.e.e();
        // Same read as the other String getters, at customerIdIndex.
        return (java.lang.String) proxyState.c.m(columnInfo.customerIdIndex);
    }

    @Override
    public void realmSet$customerId(String value) {
        // Same two-path write as realmSet$idLotoDataBase, for customerId; null takes the s or e
        // call rather than t or a.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chuyenDiContactId() {
        proxyState.e.e();
        // String read at chuyenDiContactIdIndex, following the pattern of realmGet$idLotoDataBase.
        return (java.lang.String) proxyState.c.m(columnInfo.chuyenDiContactIdIndex);
    }

    @Override
    public void realmSet$chuyenDiContactId(String value) {
        // Same pattern again, for chuyenDiContactId: on the proxyState.b path the table call
        // receives row.getIndex() so it targets this row only.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.chuyenDiContactIdIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.chuyenDiContactIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.chuyenDiContactIdIndex);
        } else {
            proxyState.c.a(columnInfo.chuyenDiContactIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ngayGhi() {
        proxyState.e.e();
        // String read at ngayGhiIndex; the value is returned exactly as stored, with no parsing.
        return (java.lang.String) proxyState.c.m(columnInfo.ngayGhiIndex);
    }

    @Override
    public void realmSet$ngayGhi(String value) {
        // Same two-path String write, for ngayGhi; with proxyState.b set and f clear the value is
        // discarded without error.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ghiso() {
        proxyState.e.e();
        // String read at ghisoIndex.
        return (java.lang.String) proxyState.c.m(columnInfo.ghisoIndex);
    }

    @Override
    public void realmSet$ghiso(String value) {
        // Same two-path String write, for ghiso.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$soTienTuKhach() {
        proxyState.e.e();
        // Int columns are read with l and narrowed by an int cast; kieuchoi and typeChuyen use the
        // same read and cast.
        return (int) proxyState.c.l(columnInfo.soTienTuKhachIndex);
    }

    @Override
    public void realmSet$soTienTuKhach(int value) {
        // Numeric setters have no null case: with proxyState.b set they go through the table's r
        // with the int widened to long, and otherwise through the row's q, after proxyState.e.e().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.soTienTuKhachIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.soTienTuKhachIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$sotien() {
        proxyState.e.e();
        // Double columns are read with h; sotien, tienTrung and diemLoAn all use this read.
        return (double) proxyState.c.h(columnInfo.sotienIndex);
    }

    @Override
    public void realmSet$sotien(double value) {
        // Double writes use the table's q on the proxyState.b path and the row's y otherwise; the
        // f check drops the write just as it does for Strings.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().q(columnInfo.sotienIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.y(columnInfo.sotienIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$kieuchoi() {
        proxyState.e.e();
        // Same int read as soTienTuKhach, at kieuchoiIndex.
        return (int) proxyState.c.l(columnInfo.kieuchoiIndex);
    }

    @Override
    public void realmSet$kieuchoi(int value) {
        // Same int write as realmSet$soTienTuKhach, for kieuchoi.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.kieuchoiIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.kieuchoiIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$tienTrung() {
        proxyState.e.e();
        // Double read at tienTrungIndex.
        return (double) proxyState.c.h(columnInfo.tienTrungIndex);
    }

    @Override
    public void realmSet$tienTrung(double value) {
        // Same double write as realmSet$sotien, for tienTrung.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().q(columnInfo.tienTrungIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.y(columnInfo.tienTrungIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDaChot() {
        proxyState.e.e();
        // Boolean columns are read with i; isTrung uses the same read.
        return (boolean) proxyState.c.i(columnInfo.isDaChotIndex);
    }

    @Override
    public void realmSet$isDaChot(boolean value) {
        // Boolean writes use the table's p on the proxyState.b path and the row's g otherwise.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().p(columnInfo.isDaChotIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.isDaChotIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeChuyen() {
        proxyState.e.e();
        // Same int read as soTienTuKhach, at typeChuyenIndex.
        return (int) proxyState.c.l(columnInfo.typeChuyenIndex);
    }

    @Override
    public void realmSet$typeChuyen(int value) {
        // Same int write as realmSet$soTienTuKhach, for typeChuyen.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.typeChuyenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.typeChuyenIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isTrung() {
        proxyState.e.e();
        // Boolean read at isTrungIndex, as in realmGet$isDaChot.
        return (boolean) proxyState.c.i(columnInfo.isTrungIndex);
    }

    @Override
    public void realmSet$isTrung(boolean value) {
        // Same boolean write as realmSet$isDaChot, for isTrung.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().p(columnInfo.isTrungIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.g(columnInfo.isTrungIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$diemLoAn() {
        proxyState.e.e();
        // Double read at diemLoAnIndex.
        return (double) proxyState.c.h(columnInfo.diemLoAnIndex);
    }

    @Override
    public void realmSet$diemLoAn(double value) {
        // Same double write as realmSet$sotien, for diemLoAn.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().q(columnInfo.diemLoAnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.y(columnInfo.diemLoAnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$idSms() {
        proxyState.e.e();
        // The only long field; it shares the l read with the int fields but takes a long cast, so
        // no narrowing applies.
        return (long) proxyState.c.l(columnInfo.idSmsIndex);
    }

    @Override
    public void realmSet$idSms(long value) {
        // The long value is passed to r or q unchanged, the same calls the int setters use after
        // widening.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.idSmsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.idSmsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$txOne() {
        proxyState.e.e();
        // txOne is the last String column and is read like the others.
        return (java.lang.String) proxyState.c.m(columnInfo.txOneIndex);
    }

    @Override
    public void realmSet$txOne(String value) {
        // Same two-path String write as realmSet$idLotoDataBase, for txOne.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.b().s(columnInfo.txOneIndex, row.getIndex(), true);
            } else {
                row.b().t(columnInfo.txOneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.e(columnInfo.txOneIndex);
        } else {
            proxyState.c.a(columnInfo.txOneIndex, value);
        }
    }

    /**
     * Describes the expected LdChuyenDi table: the class name, a count of 16, and one entry per
     * field with its RealmFieldType and three flags. Only id has its first two flags set. The
     * third flag is false for all seven STRING fields and true for all nine INTEGER, DOUBLE and
     * BOOLEAN fields, which lines up with the String writers being the only ones with a null case.
     * The long idSms is declared INTEGER, as the int fields are.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 equals the number of b calls below and the count passed to super in
        // LdChuyenDiColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LdChuyenDi", 16, 0);
        builder.b("id", RealmFieldType.STRING, true, true, false);
        builder.b("idLotoDataBase", RealmFieldType.STRING, false, false, false);
        builder.b("customerId", RealmFieldType.STRING, false, false, false);
        builder.b("chuyenDiContactId", RealmFieldType.STRING, false, false, false);
        builder.b("ngayGhi", RealmFieldType.STRING, false, false, false);
        builder.b("ghiso", RealmFieldType.STRING, false, false, false);
        builder.b("soTienTuKhach", RealmFieldType.INTEGER, false, false, true);
        builder.b("sotien", RealmFieldType.DOUBLE, false, false, true);
        builder.b("kieuchoi", RealmFieldType.INTEGER, false, false, true);
        builder.b("tienTrung", RealmFieldType.DOUBLE, false, false, true);
        builder.b("isDaChot", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("typeChuyen", RealmFieldType.INTEGER, false, false, true);
        builder.b("isTrung", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("diemLoAn", RealmFieldType.DOUBLE, false, false, true);
        builder.b("idSms", RealmFieldType.INTEGER, false, false, true);
        builder.b("txOne", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Holds one column index per field of the LdChuyenDi table, resolved by name from the schema
     * once, so accessors and writers never search by name. maxColumnIndexValue, taken from
     * objectSchemaInfo.a(), is what copyOrUpdate passes to each OsObjectBuilder.
     */
    @SuppressWarnings("cast")
    public static final class LdChuyenDiColumnInfo extends ColumnInfo {
        public long idIndex;
        public long idLotoDataBaseIndex;
        public long customerIdIndex;
        public long chuyenDiContactIdIndex;
        public long ngayGhiIndex;
        public long ghisoIndex;
        public long soTienTuKhachIndex;
        public long sotienIndex;
        public long kieuchoiIndex;
        public long tienTrungIndex;
        public long isDaChotIndex;
        public long typeChuyenIndex;
        public long isTrungIndex;
        public long diemLoAnIndex;
        public long idSmsIndex;
        public long txOneIndex;
        public long maxColumnIndexValue;

        public LdChuyenDiColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 16 matches the schema; each index below is resolved by a with the same
            // string passed twice and the object schema fetched from schemaInfo by the class name
            // used in createExpectedObjectSchemaInfo.
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LdChuyenDi");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.idLotoDataBaseIndex = a("idLotoDataBase", "idLotoDataBase", objectSchemaInfo);
            this.customerIdIndex = a("customerId", "customerId", objectSchemaInfo);
            this.chuyenDiContactIdIndex = a("chuyenDiContactId", "chuyenDiContactId", objectSchemaInfo);
            this.ngayGhiIndex = a("ngayGhi", "ngayGhi", objectSchemaInfo);
            this.ghisoIndex = a("ghiso", "ghiso", objectSchemaInfo);
            this.soTienTuKhachIndex = a("soTienTuKhach", "soTienTuKhach", objectSchemaInfo);
            this.sotienIndex = a("sotien", "sotien", objectSchemaInfo);
            this.kieuchoiIndex = a("kieuchoi", "kieuchoi", objectSchemaInfo);
            this.tienTrungIndex = a("tienTrung", "tienTrung", objectSchemaInfo);
            this.isDaChotIndex = a("isDaChot", "isDaChot", objectSchemaInfo);
            this.typeChuyenIndex = a("typeChuyen", "typeChuyen", objectSchemaInfo);
            this.isTrungIndex = a("isTrung", "isTrung", objectSchemaInfo);
            this.diemLoAnIndex = a("diemLoAn", "diemLoAn", objectSchemaInfo);
            this.idSmsIndex = a("idSms", "idSms", objectSchemaInfo);
            this.txOneIndex = a("txOne", "txOne", objectSchemaInfo);
            // Read after all sixteen indexes are resolved, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LdChuyenDiColumnInfo src1 = (LdChuyenDiColumnInfo) src;
            final LdChuyenDiColumnInfo dst1 = (LdChuyenDiColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.idLotoDataBaseIndex = src1.idLotoDataBaseIndex;
            dst1.customerIdIndex = src1.customerIdIndex;
            dst1.chuyenDiContactIdIndex = src1.chuyenDiContactIdIndex;
            dst1.ngayGhiIndex = src1.ngayGhiIndex;
            dst1.ghisoIndex = src1.ghisoIndex;
            dst1.soTienTuKhachIndex = src1.soTienTuKhachIndex;
            dst1.sotienIndex = src1.sotienIndex;
            dst1.kieuchoiIndex = src1.kieuchoiIndex;
            dst1.tienTrungIndex = src1.tienTrungIndex;
            dst1.isDaChotIndex = src1.isDaChotIndex;
            dst1.typeChuyenIndex = src1.typeChuyenIndex;
            dst1.isTrungIndex = src1.isTrungIndex;
            dst1.diemLoAnIndex = src1.diemLoAnIndex;
            dst1.idSmsIndex = src1.idSmsIndex;
            dst1.txOneIndex = src1.txOneIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }
}
