/*
 * Maps the Dictionary model onto a database table through the Realm object store, with the string
 * field textChange as primary key and textChanged as a plain string column. The static block
 * declares the schema this class expects, and DictionaryColumnInfo records the column indices
 * actually found, which every other method reads. copyOrUpdate and the insert family write
 * detached objects into a Realm instance. createDetachedCopy reads managed objects back out. Proxy
 * instances get their realm, row and column info from a shared object context, which must be
 * filled right before construction and cleared after it.
 */
package unnamed;

import com.pro.ldviet.io.models.Dictionary;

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
import java.util.Map;
import java.util.Set;

public class DictionaryRealmProxy extends Dictionary
        implements RealmObjectProxy, DictionaryRealmInterface {

    /**
     * Holds the resolved column index of each field plus the value that sizes the object builders;
     * copy lets one instance take over another's indices field by field.
     */
    public static final class DictionaryColumnInfo extends ColumnInfo {
        public long textChangeColumnIndex;
        public long textChangedColumnIndex;
        public long maxColumnIndex;

        public DictionaryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two persisted fields declared in the static block below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Dictionary");
            this.textChangeColumnIndex = addColumnDetails("textChange", "textChange", objectSchemaInfo);
            this.textChangedColumnIndex = addColumnDetails("textChanged", "textChanged", objectSchemaInfo);
            // copyOrUpdate sizes each builder as this value plus one, so every column index stored
            // above has a slot.
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DictionaryColumnInfo srcInfo = (DictionaryColumnInfo) src;
            final DictionaryColumnInfo dstInfo = (DictionaryColumnInfo) dst;
            dstInfo.textChangeColumnIndex = srcInfo.textChangeColumnIndex;
            dstInfo.textChangedColumnIndex = srcInfo.textChangedColumnIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Built once at class load and never reassigned, so every caller shares the same description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Both instance fields stay null until realm$injectObjectContext fills them; every accessor
     * below dereferences them.
     */
    public DictionaryColumnInfo columnInfo;
    public ProxyState<Dictionary> proxyState;

    static {
        // Two persisted properties and no computed ones; the array size has to match the number of
        // fields added below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];

        // textChange is declared as primary and indexed, which is why the copy and insert paths
        // look rows up by this column.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("textChange", Property.a(RealmFieldType.STRING, false), true, true);

        // textChanged is neither primary nor indexed, so it is only ever written, never searched
        // on.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("textChanged", Property.a(RealmFieldType.STRING, false), false, false);

        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("Dictionary", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public DictionaryRealmProxy() {
        // proxyState is dereferenced here, so it must already be set by the time this body runs;
        // copyOrUpdate fills the object context just before each new DictionaryRealmProxy() so
        // that injection has values to copy.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public static Dictionary copyOrUpdate(RealmInstance realm, DictionaryColumnInfo columnInfo, Dictionary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;

                // A managed object from another thread is rejected before any write, even if both
                // Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same canonical path needs no copy
                // and comes back unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dictionary) cachedRealmObject;
        }

        Dictionary realmObject = null;
        boolean canUpdate = update;
        // With update requested, the primary key decides between overwriting and inserting; a
        // lookup result of -1 turns canUpdate off, so the insert branch runs instead.
        if (canUpdate) {
            Table table = realm.schema.getTable(Dictionary.class);
            long pkColumnIndex = columnInfo.textChangeColumnIndex;
            String value = ((DictionaryRealmInterface) object).realmGet$textChange();
            long rowIndex;
            // A null key is looked up with a separate call, since a string match cannot find a
            // null cell.
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    // The context must hold the realm, row and column info before the proxy is
                    // constructed, because injection copies them out of it; acceptDefaultValue
                    // false keeps setters run during construction from writing.
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = Collections.<String>emptyList();
                    realmObject = new DictionaryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed lookup or construction from leaving a
                    // stale row for the next proxy built on this thread.
                    realmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write the new values over the existing row.
            Table table = realm.schema.getTable(Dictionary.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.d.getNativePtr();
            long tableNativePtr = table.b;
            // Both columns, the key included, go into the builder; nativeCreateOrUpdate with true
            // then writes them onto the row that matches the key.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // With CHECK_SAME_VALUES_BEFORE_SET in flags, the builder is told to skip cells whose
            // stored value already equals the new one.
            boolean ignoreSameValues = flags.contains(checkSameValues);

            long textChangeColumnIndex = columnInfo.textChangeColumnIndex;
            String textChange = ((DictionaryRealmInterface) object).realmGet$textChange();
            if (textChange == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, textChangeColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, textChangeColumnIndex, textChange);
            }
            long textChangedColumnIndex = columnInfo.textChangedColumnIndex;
            String textChanged = ((DictionaryRealmInterface) object).realmGet$textChanged();
            if (textChanged == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, textChangedColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, textChangedColumnIndex, textChanged);
            }

            try {
                // The builder is native memory, so it is destroyed in finally even when the write
                // throws.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Copy into a new row unless this object was already copied.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Dictionary) cachedCopy;
            } else {
                Table table = realm.schema.getTable(Dictionary.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.b;
                // Same builder layout as the update branch, but nativeCreateOrUpdate is called
                // with update false, so a new row is created and its pointer returned.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(checkSameValues);

                long textChangeColumnIndex = columnInfo.textChangeColumnIndex;
                String textChange = ((DictionaryRealmInterface) object).realmGet$textChange();
                if (textChange == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, textChangeColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, textChangeColumnIndex, textChange);
                }
                long textChangedColumnIndex = columnInfo.textChangedColumnIndex;
                String textChanged = ((DictionaryRealmInterface) object).realmGet$textChanged();
                if (textChanged == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, textChangedColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, textChangedColumnIndex, textChanged);
                }

                UncheckedRow row;
                try {
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, false, false);
                    // The raw row pointer is wrapped so the proxy can read and write it through
                    // the row API.
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema realmSchema = realm.schema;
                realmSchema.a();
                // The column info is fetched from the schema here rather than using the columnInfo
                // argument, so the proxy gets the schema's own instance.
                ColumnInfo rowColumnInfo = realmSchema.columnIndices.getColumnInfo(Dictionary.class);
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = rowColumnInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = Collections.<String>emptyList();
                realmObject = new DictionaryRealmProxy();
                // Cleared right after construction, before caching, so no later proxy picks up
                // this row.
                copyContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Adds one unmanaged object as a new row and returns its row index; an object already managed
     * by a Realm at the same path only has its existing index returned.
     */
    public static long insert(RealmInstance realm, Dictionary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(Dictionary.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.a();
        DictionaryColumnInfo columnInfo = (DictionaryColumnInfo)realmSchema.columnIndices.getColumnInfo(Dictionary.class);
        long pkColumnIndex = columnInfo.textChangeColumnIndex;
        String primaryKeyValue = ((DictionaryRealmInterface) object).realmGet$textChange();
        long rowIndex;
        // A null primary key has to be searched with the null-specific call; a string search
        // cannot match it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The row is created with its key already set, so the key column is never written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.u(primaryKeyValue);
            throw null;
        }
        // The object is cached before its other field is written; callers can use the map to
        // resolve repeated references.
        cache.put(object, rowIndex);
        String realmGetterTmpTextChanged = ((DictionaryRealmInterface)object).realmGet$textChanged();
        // Only a non-null textChanged is written; for a null value the new row keeps what
        // createRowWithPrimaryKey gave that column.
        if (realmGetterTmpTextChanged != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textChangedColumnIndex, rowIndex, realmGetterTmpTextChanged, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, column info and key column once and reuses them
     * for every object.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(Dictionary.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.a();
        DictionaryColumnInfo columnInfo = (DictionaryColumnInfo)realmSchema.columnIndices.getColumnInfo(Dictionary.class);
        long pkColumnIndex = columnInfo.textChangeColumnIndex;
        Dictionary object = null;
        while (objects.hasNext()) {
            object = (Dictionary) objects.next();
            // An object already in cache was handled earlier in this batch or by the caller, so it
            // is not inserted twice; the same object appearing twice in the iterator produces one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A managed object from the same Realm gets no new row; its current index is
                // recorded so later lookups in cache still resolve.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            String primaryKeyValue = ((DictionaryRealmInterface) object).realmGet$textChange();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.u(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            String realmGetterTmpTextChanged = ((DictionaryRealmInterface)object).realmGet$textChanged();
            if (realmGetterTmpTextChanged != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textChangedColumnIndex, rowIndex, realmGetterTmpTextChanged, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten rather than
     * treated as new; the returned index is that row's.
     */
    public static long insertOrUpdate(RealmInstance realm, Dictionary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(Dictionary.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.a();
        DictionaryColumnInfo columnInfo = (DictionaryColumnInfo)realmSchema.columnIndices.getColumnInfo(Dictionary.class);
        long pkColumnIndex = columnInfo.textChangeColumnIndex;
        long rowIndex;
        String primaryKeyValue = ((DictionaryRealmInterface) object).realmGet$textChange();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; for example, key "a" already at row 3 leaves rowIndex
        // 3, and only textChanged is rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGetterTmpTextChanged = ((DictionaryRealmInterface)object).realmGet$textChanged();
        if (realmGetterTmpTextChanged != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textChangedColumnIndex, rowIndex, realmGetterTmpTextChanged, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textChangedColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules: skip cached objects, record
     * managed ones, otherwise find or create the row by key and overwrite textChanged, writing
     * null when the value is null.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(Dictionary.class);
        long tableNativePtr = table.b;
        RealmSchema realmSchema = realm.schema;
        realmSchema.a();
        DictionaryColumnInfo columnInfo = (DictionaryColumnInfo)realmSchema.columnIndices.getColumnInfo(Dictionary.class);
        long pkColumnIndex = columnInfo.textChangeColumnIndex;
        Dictionary object = null;
        while (objects.hasNext()) {
            object = (Dictionary) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            long rowIndex;
            String primaryKeyValue = ((DictionaryRealmInterface) object).realmGet$textChange();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // No row with this key yet, so one is created carrying the key; otherwise the found
            // row is updated in place.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGetterTmpTextChanged = ((DictionaryRealmInterface)object).realmGet$textChanged();
            if (realmGetterTmpTextChanged != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textChangedColumnIndex, rowIndex, realmGetterTmpTextChanged, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textChangedColumnIndex, rowIndex, false);
            }
        }
    }

    public static DictionaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DictionaryColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Dictionary holding the managed object's two field values; cache holds
     * one copy per source together with the shallowest depth at which it was filled.
     */
    public static Dictionary createDetachedCopy(Dictionary realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied: with maxDepth 2, a call at depth 3 returns null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Dictionary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Dictionary();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused as is; for example,
            // cached at minDepth 2, a call at depth 2 or 3 returns it without copying again.
            if (currentDepth >= cachedObject.minDepth) {
                return (Dictionary) cachedObject.object;
            }
            unmanagedObject = (Dictionary) cachedObject.object;
            // A copy first reached deeper is refilled from the shallower visit, and its depth is
            // lowered so later deeper visits reuse it; cached at 2 and now visited at 1, minDepth
            // becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$textChange(((DictionaryRealmInterface) realmObject).realmGet$textChange());
        unmanagedObject.realmSet$textChanged(((DictionaryRealmInterface) realmObject).realmGet$textChanged());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once set, so a later call cannot rebind this proxy to whatever the shared
        // context holds at that time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding DictionaryColumnInfo, which copyOrUpdate supplies
        // before construction.
        this.columnInfo = (DictionaryColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check: only another DictionaryRealmProxy can be equal, so an unmanaged
        // Dictionary never equals a proxy.
        if (obj == null || DictionaryRealmProxy.class != obj.getClass()) {
            return false;
        }

        DictionaryRealmProxy aDictionary = (DictionaryRealmProxy)obj;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aDictionary.proxyState.realm.configuration.canonicalPath;
        // Equal proxies must share the Realm's canonical path; two null paths also count as a
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aDictionary.proxyState.row.getTable().k();
        // The strings read from each row's table are compared the same null-aware way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // After path and table agree, identity comes down to the row index, so two proxies on one
        // row are equal even if their field values were read at different times.
        return proxyState.row.getIndex() == aDictionary.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getIndex();

        // Hashes the same three parts equals compares, so equal proxies always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while index 4294967297 (2^32 + 1)
        // gives 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$textChange() {
        // Each read first checks that the Realm is still valid, so a closed or foreign-thread
        // instance fails before the row is touched.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.textChangeColumnIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$textChanged() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.textChangedColumnIndex);
    }

    @Override
    public void realmSet$textChange(String value) {
        // The primary key may only be set while the object is under construction.
        if (!proxyState.underConstruction) {
            // After construction any call throws, even with the current value, since a row's
            // primary key is fixed once the row exists.
            throw RealmUtils.exception(
                    proxyState.realm,
                    "Primary key field 'textChange' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$textChanged(String value) {
        // Once constructed, the value is written straight to the row; null goes through setNull
        // rather than setString.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.textChangedColumnIndex);
                return;
            }
            proxyState.row.setString(columnInfo.textChangedColumnIndex, value);
            return;
        }

        // During construction a value is written only when acceptDefaultValue is set; copyOrUpdate
        // sets it false, so a call while it builds a proxy writes nothing.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().s(columnInfo.textChangedColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().t(columnInfo.textChangedColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object has no readable row, so a fixed string is returned before any getter
        // could fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For key "abc" with textChanged unset the result is Dictionary =
        // proxy[{textChange:abc},{textChanged:null}]; each getter runs twice per field, once for
        // the null check and once for the value.
        StringBuilder stringBuilder = new StringBuilder("Dictionary = proxy[");
        stringBuilder.append("{textChange:");
        stringBuilder.append(realmGet$textChange() != null ? realmGet$textChange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textChanged:");
        stringBuilder.append(realmGet$textChanged() != null ? realmGet$textChanged() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
