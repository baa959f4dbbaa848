/*
 * Maps the LotoOne789Temp model onto a Realm table of six columns, keyed by the string field uuid.
 * LotoOne789TempColumnInfo resolves each field's column index once from the schema. A proxy reads
 * and writes those columns through a row and a column info that realm$injectObjectContext takes
 * from the object context returned by BaseRealm.i.get(), so callers must fill that context before
 * constructing a proxy and reset it afterwards, as copyOrUpdate does. The static methods move
 * unmanaged objects into a realm (copyOrUpdate returns a proxy, while insert and insertOrUpdate
 * write by native pointers and cache row indexes), and createDetachedCopy copies managed data back
 * out. Equality and hashing use the owning realm's c.c_3 string, the table name and the row index,
 * never the field values.
 */
package unnamed;

import com.pro.ldviet.io.models.LotoOne789Temp;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LotoOne789TempRealmProxy extends LotoOne789Temp
        implements RealmObjectProxy, LotoOne789TempRealmProxyInterface {

    /**
     * Holds one column index per persisted field, looked up by name in the "LotoOne789Temp" object
     * schema. The 6 passed to super matches the six fields registered below.
     */
    public static final class LotoOne789TempColumnInfo extends unnamed.ColumnInfo {
        public long uuidIndex;
        public long kieuchoiIndex;
        public long ghisoIndex;
        public long sotienIndex;
        public long txOneIndex;
        public long idOne789Index;
        /**
         * Read from the object schema after all columns are added. Builders in copyOrUpdate get
         * maxColumnIndexValue + 1 slots, so a value of 5 yields a builder of 6 slots.
         */
        public long maxColumnIndexValue;

        public LotoOne789TempColumnInfo(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LotoOne789Temp");
            // Each call passes the same name twice and stores the returned index in the matching
            // field; the getters and setters below depend on these indexes.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.kieuchoiIndex = addColumnDetails("kieuchoi", "kieuchoi", objectSchemaInfo);
            this.ghisoIndex = addColumnDetails("ghiso", "ghiso", objectSchemaInfo);
            this.sotienIndex = addColumnDetails("sotien", "sotien", objectSchemaInfo);
            this.txOneIndex = addColumnDetails("txOne", "txOne", objectSchemaInfo);
            this.idOne789Index = addColumnDetails("idOne789", "idOne789", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every index, including maxColumnIndexValue, from src into dst. Both arguments
         * must be LotoOne789TempColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(unnamed.ColumnInfo src, unnamed.ColumnInfo dst) {
            final LotoOne789TempColumnInfo srcInfo = (LotoOne789TempColumnInfo) src;
            final LotoOne789TempColumnInfo dstInfo = (LotoOne789TempColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.kieuchoiIndex = srcInfo.kieuchoiIndex;
            dstInfo.ghisoIndex = srcInfo.ghisoIndex;
            dstInfo.sotienIndex = srcInfo.sotienIndex;
            dstInfo.txOneIndex = srcInfo.txOneIndex;
            dstInfo.idOne789Index = srcInfo.idOne789Index;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    public LotoOne789TempColumnInfo columnInfo;
    public ProxyState<LotoOne789Temp> proxyState;

    public LotoOne789TempRealmProxy() {
        proxyState.c();
    }

    /**
     * Only the first call does any work; later calls return early because proxyState is already
     * set. The context's column info must belong to this model, since it is cast to
     * LotoOne789TempColumnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (LotoOne789TempColumnInfo) context.c;
        this.proxyState = new ProxyState<LotoOne789Temp>(this);
        // The realm, the row and the two remaining context values move into the new ProxyState.
        // The getters and setters read them back as e, c, b/f and g.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter follows this pattern: call e() on the owning realm, then read the row at the
     * column index from columnInfo.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.e.e();
        return proxyState.c.m(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While the object is under construction the value is ignored.
        if (!proxyState.b) {
            // The primary key is never written by this setter; this branch only raises the error,
            // with the realm passed so the message can be built against it.
            throw RealmUtils.exception(proxyState.e, "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * The row returns a long, which is narrowed to int here; a stored value beyond int range keeps
     * only its low 32 bits, so 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$kieuchoi() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.kieuchoiIndex);
    }

    /**
     * There are two write paths. When proxyState.b is set, the setter writes nothing unless
     * proxyState.f is also set, and then it writes through the row's table at the row's own index
     * with a trailing true. Otherwise it calls e() on the realm and sets the value on the row
     * directly. The other non-key setters follow the same pattern.
     */
    @Override
    public void realmSet$kieuchoi(int value) {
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
    public String realmGet$ghiso() {
        proxyState.e.e();
        return proxyState.c.m(columnInfo.ghisoIndex);
    }

    /**
     * In both write paths a null value goes to a separate null-setting call (s on the table, e on
     * the row) instead of the string writer.
     */
    @Override
    public void realmSet$ghiso(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // The string writer t is not handed a null; nulls are split off to s.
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
            return;
        }
        proxyState.c.a(columnInfo.ghisoIndex, value);
    }

    @Override
    public int realmGet$sotien() {
        proxyState.e.e();
        return (int) proxyState.c.l(columnInfo.sotienIndex);
    }

    @Override
    public void realmSet$sotien(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.sotienIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.sotienIndex, value);
    }

    @Override
    public String realmGet$txOne() {
        proxyState.e.e();
        return proxyState.c.m(columnInfo.txOneIndex);
    }

    /**
     * Follows the same null routing as realmSet$ghiso, against the txOne column.
     */
    @Override
    public void realmSet$txOne(String value) {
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
            return;
        }
        proxyState.c.a(columnInfo.txOneIndex, value);
    }

    /**
     * This getter returns the full long without narrowing, unlike the two int getters.
     */
    @Override
    public long realmGet$idOne789() {
        proxyState.e.e();
        return proxyState.c.l(columnInfo.idOne789Index);
    }

    /**
     * Follows the same two-path pattern as realmSet$kieuchoi, passing the full long value.
     */
    @Override
    public void realmSet$idOne789(long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.b().r(columnInfo.idOne789Index, row.getIndex(), value, true);
            return;
        }
        proxyState.e.e();
        proxyState.c.q(columnInfo.idOne789Index, value);
    }

    /**
     * Builds the schema this proxy expects: six persisted properties and no computed ones. Slots 0
     * to 5 follow the field order used in the column info. Only uuid passes true for the last two
     * flags, and the three integer fields pass true to Property.a, while the three string fields
     * pass false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("uuid", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("kieuchoi", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("ghiso", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("sotien", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("txOne", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("idOne789", Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LotoOne789Temp", null);
        // The property handles are attached to the native schema object held in info.b before info
        // is returned.
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Computed once when the class is initialised and shared by every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static LotoOne789TempColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LotoOne789TempColumnInfo(schemaInfo);
    }

    /**
     * Turns a source object into a proxy for realm. An object already managed by a realm with an
     * equal c.c_3 string is returned unchanged. A managed object whose realm's b differs from this
     * realm's throws IllegalArgumentException. Otherwise, with update set, a row found by uuid is
     * overwritten. When no row is found, or update is false, a new row is built from all six field
     * values. The cache maps each source to its proxy, so a source met twice yields one proxy.
     */
    public static LotoOne789Temp copyOrUpdate(RealmInstance realm, LotoOne789TempColumnInfo columnInfo, LotoOne789Temp object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Checking the cache before touching the table means a source already copied in this
        // operation is returned as its earlier proxy, with no second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LotoOne789Temp) cachedRealmObject;
        }
        LotoOne789Temp realmObject = null;
        boolean canUpdate = update;
        // A null uuid is looked up with the null search c, and any other value with d. The result
        // is a row index, or -1 when absent.
        if (canUpdate) {
            Table table = realm.j.h(LotoOne789Temp.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            // With update set but no matching row (for example uuid "x" not yet stored), canUpdate
            // turns false and control falls through to the create branch below.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context is filled just before constructing the proxy so that its
                    // injection sees this row and column info.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new LotoOne789TempRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The reset runs in finally, so a failing constructor cannot leave this row in
                    // the shared context for the next proxy.
                    objectContext.a();
                }
            }
        }
        // This branch still writes every field even though the proxy already wraps the found row,
        // so the stored values become those of the source object.
        if (canUpdate) {
            Table table = realm.j.h(LotoOne789Temp.class);
            long maxColumnIndex = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.d.getNativePtr();
            long tableNativePtr = table.b;
            // Every one of the six fields is added to the builder, each guarded by a null check
            // that either adds a null or the typed value at its column index.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            String uuid = object.realmGet$uuid();
            if (uuid == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.uuidIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.uuidIndex, uuid);
            }
            Integer kieuchoi = object.realmGet$kieuchoi();
            if (kieuchoi == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.kieuchoiIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.kieuchoiIndex, kieuchoi.intValue());
            }
            String ghiso = object.realmGet$ghiso();
            if (ghiso == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.ghisoIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.ghisoIndex, ghiso);
            }
            Integer sotien = object.realmGet$sotien();
            if (sotien == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.sotienIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.sotienIndex, sotien.intValue());
            }
            String txOne = object.realmGet$txOne();
            if (txOne == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.txOneIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.txOneIndex, txOne);
            }
            Long idOne789 = object.realmGet$idOne789();
            if (idOne789 == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idOne789Index);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idOne789Index, idOne789);
            }
            try {
                // Passes true plus the CHECK_SAME_VALUES_BEFORE_SET flag, where the create path
                // below passes false for both. The builder is destroyed in finally, so its native
                // memory is freed even if the write throws.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // The cache is checked a second time before any new row is created.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (LotoOne789Temp) cachedCopy;
            } else {
                Table table = realm.j.h(LotoOne789Temp.class);
                long maxColumnIndex = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                String uuid = object.realmGet$uuid();
                if (uuid == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.uuidIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.uuidIndex, uuid);
                }
                Integer kieuchoi = object.realmGet$kieuchoi();
                if (kieuchoi == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.kieuchoiIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.kieuchoiIndex, kieuchoi.intValue());
                }
                String ghiso = object.realmGet$ghiso();
                if (ghiso == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.ghisoIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.ghisoIndex, ghiso);
                }
                Integer sotien = object.realmGet$sotien();
                if (sotien == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.sotienIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.sotienIndex, sotien.intValue());
                }
                String txOne = object.realmGet$txOne();
                if (txOne == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.txOneIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.txOneIndex, txOne);
                }
                Long idOne789 = object.realmGet$idOne789();
                if (idOne789 == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idOne789Index);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idOne789Index, idOne789);
                }
                UncheckedRow row;
                try {
                    // The call returns a native row pointer, which is wrapped in an UncheckedRow
                    // bound to the realm's native context and this table.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Column info here comes from the realm's schema rather than the columnInfo
                // argument, after schema.a() has run.
                BaseRealm.RealmObjectContext copyContext = BaseRealm.i.get();
                RealmSchema schema = realm.j;
                schema.a();
                ColumnInfo copyColumnInfo = schema.f.a(LotoOne789Temp.class);
                List<String> excludeFields = Collections.emptyList();
                copyContext.a = realm;
                copyContext.b = row;
                copyContext.c = copyColumnInfo;
                copyContext.d = false;
                copyContext.e = excludeFields;
                realmObject = new LotoOne789TempRealmProxy();
                // The context is reset right after the proxy is built, then the source is cached
                // so later references to it reuse this proxy.
                copyContext.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // In the update path this is the proxy created around the found row before the builder
        // write; in the create path it is the proxy for the new row.
        return realmObject;
    }

    /**
     * Writes one object into the table by native pointers and returns its row index without
     * building a proxy. An object already managed by a realm with an equal c.c_3 string just
     * returns its current row index. A new row is created for an unseen uuid, and an existing key
     * is handed to Table.u.
     */
    public static long insert(RealmInstance realm, LotoOne789Temp temp, Map<RealmModel,Long> cache) {
        LotoOne789Temp item = temp;
        if (item instanceof RealmObjectProxy && ((RealmObjectProxy) item).a().e != null && ((RealmObjectProxy) item).a().e.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) item).a().c.getIndex();
        }
        // The table and the schema's column info are looked up per call. The cast requires the
        // schema to hold a LotoOne789TempColumnInfo for this class.
        Table table = realm.j.h(LotoOne789Temp.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoOne789TempColumnInfo columnInfo = (LotoOne789TempColumnInfo) schema.f.a(LotoOne789Temp.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((LotoOne789TempRealmProxyInterface) item).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.u(primaryKeyValue);
        }
        // The row index is cached before the fields are written, keyed by the source object.
        cache.put(item, rowIndex);
        LotoOne789TempRealmProxyInterface realmObjectSource = (LotoOne789TempRealmProxyInterface) item;
        // Integer fields are always written. String fields are written only when non-null, so a
        // null ghiso or txOne leaves the column as the row creation left it.
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, realmObjectSource.realmGet$kieuchoi(), false);
        String realmGet$ghiso = realmObjectSource.realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, realmObjectSource.realmGet$sotien(), false);
        String realmGet$txOne = realmObjectSource.realmGet$txOne();
        if (realmGet$txOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idOne789Index, rowIndex, realmObjectSource.realmGet$idOne789(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table and column info once, then handles each object in
     * turn. Objects already in the cache are skipped, so one that appears twice in the iterator is
     * written once. Managed objects with an equal c.c_3 string are cached at their current row
     * index and not rewritten.
     */
    public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j.h(LotoOne789Temp.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoOne789TempColumnInfo columnInfo = (LotoOne789TempColumnInfo) schema.f.a(LotoOne789Temp.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        LotoOne789Temp item = null;
        while (objects.hasNext()) {
            item = (LotoOne789Temp) objects.next();
            if(cache.containsKey(item)) {
                continue;
            }
            if (item instanceof RealmObjectProxy && ((RealmObjectProxy) item).a().e != null && ((RealmObjectProxy) item).a().e.c.c_3.equals(realm.c.c_3)) {
                cache.put(item, ((RealmObjectProxy) item).a().c.getIndex());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = ((LotoOne789TempRealmProxyInterface) item).realmGet$uuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.u(primaryKeyValue);
            }
            cache.put(item, rowIndex);
            LotoOne789TempRealmProxyInterface realmObjectSource = (LotoOne789TempRealmProxyInterface) item;
            Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, realmObjectSource.realmGet$kieuchoi(), false);
            String realmGet$ghiso = realmObjectSource.realmGet$ghiso();
            if (realmGet$ghiso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, realmObjectSource.realmGet$sotien(), false);
            String realmGet$txOne = realmObjectSource.realmGet$txOne();
            if (realmGet$txOne != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idOne789Index, rowIndex, realmObjectSource.realmGet$idOne789(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same uuid is reused and overwritten instead of
     * going to Table.u. Null strings are written as explicit nulls, so a stored ghiso "x" becomes
     * null when the source's ghiso is null.
     */
    public static long insertOrUpdate(RealmInstance realm, LotoOne789Temp temp, Map<RealmModel,Long> cache) {
        LotoOne789Temp item = temp;
        if (item instanceof RealmObjectProxy && ((RealmObjectProxy) item).a().e != null && ((RealmObjectProxy) item).a().e.c.c_3.equals(realm.c.c_3)) {
            return ((RealmObjectProxy) item).a().c.getIndex();
        }
        Table table = realm.j.h(LotoOne789Temp.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoOne789TempColumnInfo columnInfo = (LotoOne789TempColumnInfo) schema.f.a(LotoOne789Temp.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((LotoOne789TempRealmProxyInterface) item).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found index is used as is.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(item, rowIndex);
        LotoOne789TempRealmProxyInterface realmObjectSource = (LotoOne789TempRealmProxyInterface) item;
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, realmObjectSource.realmGet$kieuchoi(), false);
        String realmGet$ghiso = realmObjectSource.realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        } else {
            // This explicit null is what separates insertOrUpdate from insert, where a null leaves
            // the existing value.
            Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, realmObjectSource.realmGet$sotien(), false);
        String realmGet$txOne = realmObjectSource.realmGet$txOne();
        if (realmGet$txOne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.txOneIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idOne789Index, rowIndex, realmObjectSource.realmGet$idOne789(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table and column info are resolved once, cached objects are
     * skipped, and managed objects with an equal c.c_3 string keep their current row index. Every
     * other object has its row found or created and all five non-key fields overwritten, nulls
     * included.
     */
    public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j.h(LotoOne789Temp.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LotoOne789TempColumnInfo columnInfo = (LotoOne789TempColumnInfo) schema.f.a(LotoOne789Temp.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        LotoOne789Temp item = null;
        while (objects.hasNext()) {
            item = (LotoOne789Temp) objects.next();
            if(cache.containsKey(item)) {
                continue;
            }
            if (item instanceof RealmObjectProxy && ((RealmObjectProxy) item).a().e != null && ((RealmObjectProxy) item).a().e.c.c_3.equals(realm.c.c_3)) {
                cache.put(item, ((RealmObjectProxy) item).a().c.getIndex());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = ((LotoOne789TempRealmProxyInterface) item).realmGet$uuid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(item, rowIndex);
            LotoOne789TempRealmProxyInterface realmObjectSource = (LotoOne789TempRealmProxyInterface) item;
            Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, realmObjectSource.realmGet$kieuchoi(), false);
            String realmGet$ghiso = realmObjectSource.realmGet$ghiso();
            if (realmGet$ghiso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, realmObjectSource.realmGet$sotien(), false);
            String realmGet$txOne = realmObjectSource.realmGet$txOne();
            if (realmGet$txOne != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.txOneIndex, rowIndex, realmGet$txOne, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.txOneIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.idOne789Index, rowIndex, realmObjectSource.realmGet$idOne789(), false);
        }
    }

    /**
     * Copies a managed object into a plain LotoOne789Temp and returns null once currentDepth
     * exceeds maxDepth. The cache remembers the shallowest depth at which each source was copied.
     * A source copied first at depth 2 and met again at depth 1 is refilled, and its minDepth
     * drops to 1. Meeting it again at depth 2 or 3 returns the cached copy untouched.
     */
    public static LotoOne789Temp createDetachedCopy(LotoOne789Temp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LotoOne789Temp unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LotoOne789Temp();
            // The new copy is cached before its fields are filled, so a second request for the
            // same source finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LotoOne789Temp)cachedObject.object;
            }
            unmanagedObject = (LotoOne789Temp)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LotoOne789TempRealmProxyInterface unmanagedCopy = (LotoOne789TempRealmProxyInterface) unmanagedObject;
        LotoOne789TempRealmProxyInterface realmSource = (LotoOne789TempRealmProxyInterface) realmObject;
        // All six fields are copied through the plain object's setters, uuid included.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$kieuchoi(realmSource.realmGet$kieuchoi());
        unmanagedCopy.realmSet$ghiso(realmSource.realmGet$ghiso());
        unmanagedCopy.realmSet$sotien(realmSource.realmGet$sotien());
        unmanagedCopy.realmSet$txOne(realmSource.realmGet$txOne());
        unmanagedCopy.realmSet$idOne789(realmSource.realmGet$idOne789());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise it lists every field in
     * declaration order inside "LotoOne789Temp = proxy[ ... ]". Null strings appear as the text
     * null.
     */
    @Override
    public String toString() {

        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmUtils.newBuilder("LotoOne789Temp = proxy[", "{uuid:");
        RealmUtils.appendAll(stringBuilder, realmGet$uuid() != null ? realmGet$uuid() : "null", "}", ",", "{kieuchoi:");
        stringBuilder.append(realmGet$kieuchoi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ghiso:");
        RealmUtils.appendAll(stringBuilder, realmGet$ghiso() != null ? realmGet$ghiso() : "null", "}", ",", "{sotien:");
        stringBuilder.append(realmGet$sotien());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{txOne:");
        RealmUtils.appendAll(stringBuilder, realmGet$txOne() != null ? realmGet$txOne() : "null", "}", ",", "{idOne789:");
        return stringBuilder.append(realmGet$idOne789()).append("}").append("]").toString();
    }

    /**
     * Combines the same three values that equals compares, starting at 17 and multiplying by 31 at
     * each step. A null name or table name contributes 0. The row index is folded by XORing its
     * high and low 32-bit halves, so row 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_3;
        String tableName = proxyState.c.b().k();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact proxy class, so a plain LotoOne789Temp never equals a proxy. Two proxies
     * are equal when they share the realm's c.c_3 string, the table name from k() and the row
     * index, whatever their field values. This matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LotoOne789TempRealmProxy.class != o.getClass()) return false;

        LotoOne789TempRealmProxy aLotoOne789Temp = (LotoOne789TempRealmProxy)o;

        String path = proxyState.e.c.c_3;
        String otherPath = aLotoOne789Temp.proxyState.e.c.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.b().k();
        String otherTableName = aLotoOne789Temp.proxyState.c.b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aLotoOne789Temp.proxyState.c.getIndex()) return false;

        return true;
    }

}
