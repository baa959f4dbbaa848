/*
 * Binds the KetQuaDetail model to a stored table with four columns: id as primary key, date, type
 * and ketqua. A static block declares the schema the code expects, KetQuaDetailColumnInfo resolves
 * column keys from the opened schema, and instance accessors read and write one bound row through
 * proxyState. Each proxy takes its realm, row and column info from the shared object context,
 * which copyOrUpdate fills just before constructing one and clears afterwards. The static insert
 * methods write plain objects straight into native columns and record each object's row in a
 * caller-owned cache. insert and insertList stop on an id already present, while the
 * insertOrUpdate variants overwrite it. createDetachedCopy goes the other way, copying a row's
 * values into a new unmanaged object.
 */
package unnamed;

import com.pro.ldviet.io.models.KetQuaDetail;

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

/**
 * Each instance stands for one stored row; proxyState and columnInfo stay null until
 * realm$injectObjectContext runs.
 */
public class KetQuaDetailRealmProxy extends KetQuaDetail
        implements RealmObjectProxy, RealmFields {
    /**
     * Schema the code expects for KetQuaDetail, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by realm$injectObjectContext from the shared context; every accessor takes its column
     * keys from here.
     */
    public KetQuaDetailColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags that every accessor goes through.
     */
    public ProxyState<KetQuaDetail> proxyState;

    static {
        // Four slots, one per persisted column in the order id, date, type, ketqua; no computed
        // properties are declared.
        long[] persistedProperties = new long[4];
        long[] computedProperties = new long[0];
        // id is the only property created with both trailing flags true, matching its use as the
        // primary key that every insert path looks rows up by; type is the only property whose
        // Property.a call gets true.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("date", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("type", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("ketqua", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("KetQuaDetail", null);
        // The native property handles are attached through the schema object's b field before it
        // is published in expectedObjectSchemaInfo.
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Holds the live column keys for the four fields, resolved by name from the opened schema, so
     * accessors need no name lookup per call.
     */
    public static final class KetQuaDetailColumnInfo extends ColumnInfo {
        public long idColKey;
        public long dateColKey;
        public long typeColKey;
        public long ketquaColKey;
        /**
         * Read from the object schema's a() and used by copyOrUpdate to size its object builder at
         * this value plus one.
         */
        public long maxColumnIndexValue;

        public KetQuaDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the number of columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("KetQuaDetail");
            // Field name and column name are identical for all four columns.
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.dateColKey = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.ketquaColKey = this.addColumnDetails("ketqua", "ketqua", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Copies every key from src into dst; both must be KetQuaDetailColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            KetQuaDetailColumnInfo srcInfo = (KetQuaDetailColumnInfo) src;
            KetQuaDetailColumnInfo dstInfo = (KetQuaDetailColumnInfo) dst;
            dstInfo.idColKey = srcInfo.idColKey;
            dstInfo.dateColKey = srcInfo.dateColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.ketquaColKey = srcInfo.ketquaColKey;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * proxyState has no initializer here, so this body depends on realm$injectObjectContext having
     * set it already; copyOrUpdate fills the shared object context right before calling this
     * constructor and clears it right after.
     */
    public KetQuaDetailRealmProxy() {
        this.proxyState.constructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings held in the
     * shared object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy already bound keeps its first context, so later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        // The caller must fill the context beforehand, as copyOrUpdate does, and its column info
        // must be a KetQuaDetailColumnInfo for the cast to succeed.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (KetQuaDetailColumnInfo) context.columnInfo;
        ProxyState<KetQuaDetail> state = new ProxyState<>(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColKey);
    }

    /**
     * id can never be changed through a proxy: outside construction this throws, and during
     * construction the value is ignored, since insert and copyOrUpdate create the row with its id
     * already set.
     */
    @Override
    public void realmSet$id(String value) {
        if (!this.proxyState.underConstruction) {
            throw RealmUtils.exceptionFor(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$date() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dateColKey);
    }

    /**
     * Three cases: a finished proxy checks validity and writes straight to the row; a proxy under
     * construction writes through the table only when acceptDefaultValue is set; otherwise the
     * value is dropped.
     */
    @Override
    public void realmSet$date(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // A null value is stored with setNull and never passed to setString.
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.dateColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.dateColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // During construction the write goes through the table by row index, with s for null
            // and t for a string, each given true as the last argument.
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().s(this.columnInfo.dateColKey, row.getIndex(), true);
            } else {
                row.getTable().t(this.columnInfo.dateColKey, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public int realmGet$type() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.typeColKey);
    }

    /**
     * Same three cases as realmSet$date; as a primitive, type has no null branch and is widened to
     * long before it is stored.
     */
    @Override
    public void realmSet$type(int value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.typeColKey, (long)value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().r(this.columnInfo.typeColKey, row.getIndex(), (long)value, true);
        }
    }

    @Override
    public String realmGet$ketqua() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.ketquaColKey);
    }

    /**
     * Mirrors realmSet$date for the ketqua column, including the setNull rule and the
     * construction-time path through s and t.
     */
    @Override
    public void realmSet$ketqua(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.ketquaColKey);
            } else {
                this.proxyState.row.setString(this.columnInfo.ketquaColKey, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().s(this.columnInfo.ketquaColKey, row.getIndex(), true);
            } else {
                row.getTable().t(this.columnInfo.ketquaColKey, row.getIndex(), value, true);
            }
        }
    }

    public static KetQuaDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KetQuaDetailColumnInfo(schemaInfo);
    }

    /**
     * Writes a plain object as a new row and returns its row index, recording the object in cache.
     * An object already managed by a realm with the same canonical path is not written again, and
     * its existing row index is returned.
     */
    public static long insert(RealmInstance realm, KetQuaDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the file path is compared, so a proxy from a different file is copied as new
            // data.
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(KetQuaDetail.class);
        long tableNativePtr = table.b;
        RealmSchema schemaVal = realm.schema;
        // Checked before column keys are read from columnIndices.
        schemaVal.ensureValid();
        KetQuaDetailColumnInfo columnInfo = (KetQuaDetailColumnInfo)schemaVal.columnIndices.getColumnInfo(KetQuaDetail.class);
        long colKey = columnInfo.idColKey;
        String realmGet$id = object.realmGet$id();
        // -1 means no row matched. A row that already holds this id, including a null id matched
        // by nativeFindFirstNull, stops the insert: Table.u receives the id and the method throws,
        // so insert never overwrites an existing row.
        if ((realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, colKey) : Table.nativeFindFirstString(tableNativePtr, colKey, realmGet$id)) != -1L) {
            Table.u(realmGet$id);
            throw null;
        }
        // The row is created with its primary key already in place, and the remaining columns are
        // then written onto it.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, colKey, realmGet$id);

        // Recorded before the other columns are set, mapping the source object to its new row
        // index.
        cache.put(object, rowIndex);
        String realmGet$date = object.realmGet$date();
        // A null date is not written and the column stays as the newly created row has it;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }

        // type is a primitive, so it is always written, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, (long)object.realmGet$type(), false);
        String realmGet$ketqua = object.realmGet$ketqua();
        if (realmGet$ketqua != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ketquaColKey, rowIndex, realmGet$ketqua, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are fetched once and
     * reused for every element.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(KetQuaDetail.class);
        long tableNativePtr = table.b;
        RealmSchema schemaVal = realm.schema;
        schemaVal.ensureValid();
        KetQuaDetailColumnInfo columnInfo = (KetQuaDetailColumnInfo)schemaVal.columnIndices.getColumnInfo(KetQuaDetail.class);
        long colKey = columnInfo.idColKey;

        while(objects.hasNext()) {
            // Every element is cast to KetQuaDetail, so an element of another model type throws
            // ClassCastException.
            RealmFields object = (KetQuaDetail)objects.next();
            // Objects already in the cache, whether from earlier in this batch or from an earlier
            // call, are skipped, so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Unlike insert, a same-file proxy is also recorded in the cache with its existing
                // row index before it is skipped.
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    ((Map) cache).put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            String realmGet$id = object.realmGet$id();
            // As in insert, an id already in the table ends the whole batch with an exception;
            // rows written for earlier elements are not undone here.
            if ((realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, colKey) : Table.nativeFindFirstString(tableNativePtr, colKey, realmGet$id)) != -1L) {
                Table.u(realmGet$id);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, colKey, realmGet$id);

            ((Map) cache).put(object, rowIndex);
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, (long)object.realmGet$type(), false);
            String realmGet$ketqua = object.realmGet$ketqua();
            if (realmGet$ketqua != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ketquaColKey, rowIndex, realmGet$ketqua, false);
            }
        }

    }

    /**
     * Writes a plain object as a row and returns that row's index, reusing the row whose id
     * matches or creating one when none does.
     */
    public static long insertOrUpdate(RealmInstance realm, KetQuaDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.getProxyState().row.getIndex();
            }
        }
        Table table = realm.schema.getTable(KetQuaDetail.class);
        long tableNativePtr = table.b;
        RealmSchema schemaVal = realm.schema;
        schemaVal.ensureValid();
        KetQuaDetailColumnInfo columnInfo = (KetQuaDetailColumnInfo)schemaVal.columnIndices.getColumnInfo(KetQuaDetail.class);
        long colKey = columnInfo.idColKey;
        String realmGet$id = object.realmGet$id();
        // A null id is matched with nativeFindFirstNull and a string id with
        // nativeFindFirstString; both return -1 when no row has that id.
        long rowIndex = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, colKey) : Table.nativeFindFirstString(tableNativePtr, colKey, realmGet$id);
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, colKey, realmGet$id);
        }

        cache.put(object, rowIndex);
        String realmGet$date = object.realmGet$date();
        // Unlike insert, nulls are written explicitly here, because the row may be an existing one
        // whose old date must be cleared.
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, (long)object.realmGet$type(), false);
        String realmGet$ketqua = object.realmGet$ketqua();
        if (realmGet$ketqua != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ketquaColKey, rowIndex, realmGet$ketqua, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ketquaColKey, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-file shortcut as
     * insertList; an existing id is overwritten, not rejected.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(KetQuaDetail.class);
        long tableNativePtr = table.b;
        RealmSchema schemaVal = realm.schema;
        schemaVal.ensureValid();
        KetQuaDetailColumnInfo columnInfo = (KetQuaDetailColumnInfo)schemaVal.columnIndices.getColumnInfo(KetQuaDetail.class);
        long colKey = columnInfo.idColKey;

        while(objects.hasNext()) {
            RealmFields object = (KetQuaDetail)objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.getProxyState().realm != null && proxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    ((Map) cache).put(object, proxy.getProxyState().row.getIndex());
                    continue;
                }
            }
            String realmGet$id = object.realmGet$id();
            // A matching row is overwritten column by column, and a missing id gets a new row.
            long rowIndex = realmGet$id == null ? Table.nativeFindFirstNull(tableNativePtr, colKey) : Table.nativeFindFirstString(tableNativePtr, colKey, realmGet$id);
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, colKey, realmGet$id);
            }

            ((Map) cache).put(object, rowIndex);
            String realmGet$date = object.realmGet$date();
            // A null date or ketqua is stored as null, so stale values in a reused row do not
            // survive.
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, (long)object.realmGet$type(), false);
            String realmGet$ketqua = object.realmGet$ketqua();
            if (realmGet$ketqua != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ketquaColKey, rowIndex, realmGet$ketqua, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ketquaColKey, rowIndex, false);
            }
        }

    }

    /**
     * Copies a managed object into a new unmanaged KetQuaDetail and returns null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache maps each source to its copy and the
     * shallowest depth at which that copy was filled.
     */
    public static KetQuaDetail createDetachedCopy(KetQuaDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            KetQuaDetail unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new KetQuaDetail();
                // A new copy is cached before its fields are filled, with currentDepth as its
                // minimum depth.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy already filled at this depth or a shallower one is returned as it is.
                // Example: cached with minDepth 2 and reached again at depth 3, the cached copy is
                // returned; reached at depth 1, it is refilled and minDepth drops to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (KetQuaDetail)cachedObject.object;
                }

                unmanagedObject = (KetQuaDetail)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // Values go through the unmanaged object's setters; all four fields are plain values,
            // so depth limits nothing here.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$date(realmObject.realmGet$date());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$ketqua(realmObject.realmGet$ketqua());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Returns a managed KetQuaDetail for newObject. Objects already in this file come back
     * unchanged, objects copied earlier in the same operation come from the cache, and all others
     * are written through a native object builder. With update set, a row whose id matches is
     * overwritten; without it, or when no row matches, the object goes through the builder's
     * non-update call.
     */
    public static KetQuaDetail copyOrUpdate(RealmInstance realm, KetQuaDetailColumnInfo columnInfo, KetQuaDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.getProxyState().realm != null) {
                BaseRealm otherRealm = proxy.getProxyState().realm;
                // Any object managed on another thread is rejected, even one from the same file,
                // because this check comes before the same-path shortcut.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // A cache hit means this same source object was already copied during the current
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (KetQuaDetail)cachedRealmObject;
        }
        KetQuaDetail realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(KetQuaDetail.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = newObject.realmGet$id();
            long rowIndex;
            // Lookup by primary key: c for a null id, d for a string id, each compared against -1
            // for no match.
            if (value == null) {
                rowIndex = table.c(pkColumnKey);
            } else {
                rowIndex = table.d(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                // With no matching row, control falls through to the create path below.
                update = false;
            } else {
                try {
                    // The proxy for the matching row is built and cached here, before the builder
                    // overwrites that row's values.
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new KetQuaDetailRealmProxy();
                    ((Map) cache).put(newObject, realmObject);
                } finally {
                    // Cleared in finally, so a failing construction does not leave the context
                    // filled for the next proxy.
                    objectContext.clear();
                }
            }
        }

        if (update) {
            Table table = realm.schema.getTable(KetQuaDetail.class);
            long maxColumnIndex = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.d.getNativePtr();
            long tableNativePtr = table.b;
            // The builder gets one slot more than maxColumnIndexValue; with a value of 3 it has 4.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // Whether CHECK_SAME_VALUES_BEFORE_SET is in flags becomes the last argument to
            // nativeCreateOrUpdate.
            boolean ignoreSameValues = flags.contains(checkSameValues);
            // Each column key is used as the builder slot for its column, and null strings are
            // added as explicit nulls.
            long index = columnInfo.idColKey;
            String id = newObject.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, index);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, index, id);
            }
            index = columnInfo.dateColKey;
            String date = newObject.realmGet$date();
            if (date == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, index);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, index, date);
            }
            index = columnInfo.typeColKey;
            Integer type = newObject.realmGet$type();
            if (type == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, index);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, index, type.intValue());
            }
            index = columnInfo.ketquaColKey;
            String ketqua = newObject.realmGet$ketqua();
            if (ketqua == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, index);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, index, ketqua);
            }
            try {
                // This call passes true where the create path passes false, and the builder is
                // destroyed in finally whether or not the call succeeds.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // The cache is checked again before a row is created.
            RealmObjectProxy cachedObject = cache.get(newObject);
            if (cachedObject != null) {
                realmObject = (KetQuaDetail)cachedObject;
            } else {
                Table table = realm.schema.getTable(KetQuaDetail.class);
                long maxColumnIndex = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.b;
                // Filled the same way as on the update path, but here the native row pointer
                // returned by the builder is kept and wrapped in an UncheckedRow.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValues);
                long index = columnInfo.idColKey;
                String id = newObject.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, index);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, index, id);
                }
                index = columnInfo.dateColKey;
                String date = newObject.realmGet$date();
                if (date == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, index);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, index, date);
                }
                index = columnInfo.typeColKey;
                Integer type = newObject.realmGet$type();
                if (type == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, index);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, index, type.intValue());
                }
                index = columnInfo.ketquaColKey;
                String ketqua = newObject.realmGet$ketqua();
                if (ketqua == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, index);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, index, ketqua);
                }
                UncheckedRow row;
                try {
                    // Both flags are passed as false, so CHECK_SAME_VALUES_BEFORE_SET has no
                    // effect on this path.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The context is filled and the proxy is constructed against the new row, using
                // column info read again from the schema.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.ensureValid();
                ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(KetQuaDetail.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = schemaColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new KetQuaDetailRealmProxy();
                // Cleared so that this filled context does not carry over to the next proxy
                // construction.
                newObjectContext.clear();
                ((Map) cache).put(newObject, realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal when both are exactly this class and point at the same row index in
     * the same table of the same file, so separate proxy instances for one row compare equal.
     * Subclasses and unmanaged KetQuaDetail objects are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (KetQuaDetailRealmProxy.class == otherClass) {
                KetQuaDetailRealmProxy other = (KetQuaDetailRealmProxy) o;
                String path = this.proxyState.realm.configuration.canonicalPath;
                String otherPath = other.proxyState.realm.configuration.canonicalPath;
                // Null-safe comparison in which two null paths count as equal; table names are
                // compared the same way below.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().k();
                String otherTableName = other.proxyState.row.getTable().k();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
            }
        }
        return false;
    }

    /**
     * An invalid object prints as Invalid object; null strings print as the text null, and type is
     * appended as a number.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmUtils.startBuilder("KetQuaDetail = proxy[", "{id:");
        RealmUtils.appendAll(stringBuilder, this.realmGet$id() != null ? this.realmGet$id() : "null", "}", ",", "{date:");
        RealmUtils.appendAll(stringBuilder, this.realmGet$date() != null ? this.realmGet$date() : "null", "}", ",", "{type:");
        return RealmUtils.appendAndBuild(stringBuilder.append(this.realmGet$type()).append("}").append(",").append("{ketqua:"),
                this.realmGet$ketqua() != null ? this.realmGet$ketqua() : "null", "}", "]");
    }

    /**
     * Hashes the same three values that equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        BaseRealm realm = this.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long index = this.proxyState.row.getIndex();
        int tableHash = 0;
        int pathHash;
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            pathHash = 0;
        }

        if (tableName != null) {
            tableHash = tableName.hashCode();
        }

        // 527 is 17 * 31. The long row index is folded to an int by xoring its high and low
        // halves, so index 5 contributes 5 and index 2^32 contributes 1.
        return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(index ^ index >>> 32);
    }
}
