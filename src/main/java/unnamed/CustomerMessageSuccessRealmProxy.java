/*
 * Maps the CustomerMessageSuccess model onto a Realm table with a string primary key id, an int
 * count and a boolean isSend, and acts as the managed proxy whose accessors read and write one
 * bound row. The nested column-info class resolves column indices by name from the live schema,
 * while the static block declares the schema this model expects. The static copyOrUpdate, insert
 * and insertOrUpdate methods move unmanaged objects into the table keyed by id, and
 * createDetachedCopy copies a managed object back out. Each of these uses a caller-supplied
 * identity cache so that an object met twice maps to one row or copy. A proxy is bound to its
 * realm, row and column info through the per-thread object context, which callers fill before
 * constructing a proxy and clear afterward.
 */
package unnamed;

import com.pro.ldviet.io.models.CustomerMessageSuccess;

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
 * Managed instance of the model, bound to a single row. Every getter and every post-construction
 * setter first checks that the realm is still usable and then works directly on the row, so values
 * are never held in Java fields.
 */
public class CustomerMessageSuccessRealmProxy extends CustomerMessageSuccess implements RealmObjectProxy, CustomerMessageSuccessRealmInterface {

    /**
     * Holds the column indices for this model, looked up by column name from the schema, so the
     * accessors never rely on fixed column positions.
     */
    public static final class CustomerMessageSuccessColumnInfo extends ColumnInfo {
        /**
         * copyOrUpdate sizes its native object builder to this value plus one, so that every
         * column index up to it has a slot.
         */
        public long maxColumnIndexValue;
        public long idIndex;
        public long countIndex;
        public long isSendIndex;

        public CustomerMessageSuccessColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below; any column added here must also be
            // added to copy and to the static schema block.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomerMessageSuccess");
            // The same string is passed twice because the Java field name and the stored column
            // name are identical for all three columns.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.countIndex = this.addColumnDetails("count", "count", objectSchemaInfo);
            this.isSendIndex = this.addColumnDetails("isSend", "isSend", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerMessageSuccessColumnInfo src = (CustomerMessageSuccessColumnInfo) rawSrc;
            final CustomerMessageSuccessColumnInfo dst = (CustomerMessageSuccessColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.countIndex = src.countIndex;
            dst.isSendIndex = src.isSendIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, so no accessor may be called
     * before the proxy is bound.
     */
    public CustomerMessageSuccessColumnInfo columnInfo;
    public ProxyState<CustomerMessageSuccess> proxyState;
    /**
     * Built once at class load and describes the table layout this proxy expects: three persisted
     * properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[3];
        // The computed array is empty because the model declares only plain stored fields.
        long[] computedProperties = new long[0];
        // The two true flags on id, absent on count and isSend, declare it as the primary key
        // column that the id setter protects and that every insert path searches by.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("count", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("isSend", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("CustomerMessageSuccess", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Marks construction as finished, so any later setter call takes the writing branch, or the
     * throwing branch for id, rather than the default-value branch.
     */
    public CustomerMessageSuccessRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy already bound to a row is never rebound to
        // whatever the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before it constructs a proxy; realm, row,
        // column info and default-value policy all come from there.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CustomerMessageSuccessColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<CustomerMessageSuccess>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$id() {
        // Validity is checked before the row is touched, so a closed realm or a call from the
        // wrong thread fails here and not deep in native code.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(java.lang.String value) {
        // A model initializer setting id during construction is ignored, because the row already
        // carries its key from creation; outside construction the key can never be changed.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw RealmUtils.realmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$count() {
        proxyState.realm.checkIfValid();
        // The column stores a long, so the value is narrowed to int; a stored value outside the
        // int range would wrap.
        return (int) proxyState.row.getLong(columnInfo.countIndex);
    }

    @Override
    public void realmSet$count(int value) {
        // During construction a default from the model is written only when the context allowed
        // it; copyOrUpdate always sets acceptDefaultValue to false, so field initializers cannot
        // overwrite an existing row's count.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            // The write goes through the row's table using the row index instead of the row's own
            // setter, because construction is not yet finished.
            row$realm.getTable().r(columnInfo.countIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.countIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSend() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isSendIndex);
    }

    @Override
    public void realmSet$isSend(boolean value) {
        // Same construction rule as the count setter: defaults are dropped unless
        // acceptDefaultValue is set, otherwise written through the table.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row$realm = proxyState.row;
            row$realm.getTable().p(columnInfo.isSendIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isSendIndex, value);
    }

    /**
     * Builds fresh column info from the given schema; the constructor resolves all three indices
     * by name.
     */
    public static CustomerMessageSuccessColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerMessageSuccessColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. A proxy already in this same realm file is
     * returned unchanged, and a cache hit returns the earlier copy. When update is set and a row
     * with the same id exists, a proxy is bound to that row and the row is overwritten; otherwise
     * a new row is created. The cache entry is what keeps one source object from producing two
     * rows.
     */
    public static CustomerMessageSuccess copyOrUpdate(RealmInstance realm, CustomerMessageSuccessColumnInfo columnInfo, CustomerMessageSuccess object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().realm;
            // The thread check runs before the path comparison, so an object from another thread
            // is rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit here means this source object was already copied during the current operation, for
        // example twice in one list, and the earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerMessageSuccess) cachedRealmObject;
        }

        CustomerMessageSuccess realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(CustomerMessageSuccess.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id takes a separate lookup branch from a non-null id, so null keys are
            // searched for as well.
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            // No row carries this id, so the method falls through to the create branch exactly as
            // if update had not been requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.<String> emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // Set to false so that constructing the proxy over an existing row cannot let
                    // the model's field initializers write into that row.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new CustomerMessageSuccessRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally means that even if the proxy constructor throws, stale
                    // realm or row references are never left in the thread's context for the next
                    // construction.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the new object.
            Table table = realm.schema.getTable(CustomerMessageSuccess.class);
            // With a largest index of 2, for example, the builder gets 3 slots and indices 0
            // through 2 are all addressable.
            long maxColumnIndex = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.d.getNativePtr();
            long tableNativePtr = table.b;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // Forwarded as the last argument of nativeCreateOrUpdate, so the same-values check
            // applies only in this update branch.
            boolean ignoreSameValues = flags.contains(checkSameValues);
            long idIndex = columnInfo.idIndex;
            String idValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
            }
            long countIndex = columnInfo.countIndex;
            Integer countValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$count();
            if (countValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, countIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, countIndex, countValue.intValue());
            }
            long isSendIndex = columnInfo.isSendIndex;
            Boolean isSendValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$isSend();
            if (isSendValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, isSendIndex);
            } else {
                OsObjectBuilder.nativeAddBoolean(builderPtr, isSendIndex, isSendValue);
            }
            // The builder holds native memory, so it is destroyed in finally whether or not the
            // write succeeds.
            try {
                // The true argument asks for an existing row with the same key to be updated
                // instead of a new one being created.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // The cache is checked again because the update branch may have been abandoned after a
            // missed lookup.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CustomerMessageSuccess) cachedCopy;
            } else {
                // Create a new row holding the values of the new object.
                Table table = realm.schema.getTable(CustomerMessageSuccess.class);
                long maxColumnIndex = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.b;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext nativeContext = sharedRealm.context;
                flags.contains(checkSameValues);
                long idIndex = columnInfo.idIndex;
                String idValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
                }
                long countIndex = columnInfo.countIndex;
                Integer countValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$count();
                if (countValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, countIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, countIndex, countValue.intValue());
                }
                long isSendIndex = columnInfo.isSendIndex;
                Boolean isSendValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$isSend();
                if (isSendValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, isSendIndex);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, isSendIndex, isSendValue);
                }
                UncheckedRow row;
                try {
                    // Both flags false: always create a row, with no same-value comparison; the
                    // returned native pointer is wrapped as the new row.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // checkIndices runs before columnIndices is read; the new proxy takes its column
                // info from the schema, not from the columnInfo parameter.
                schema.checkIndices();
                ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(CustomerMessageSuccess.class);
                List<String> excludeFields = Collections.<String> emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = proxyColumnInfo;
                // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new CustomerMessageSuccessRealmProxy();
                // The context is cleared right after construction so the next proxy built on this
                // thread starts from an empty context.
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes one object straight to the table without creating a proxy and returns its row index.
     * An object already managed by this same realm file is not written again; its own row index is
     * returned instead. Otherwise the row is found by id or created, and count and isSend are then
     * written with native setters.
     */
    public static long insert(RealmInstance realm, CustomerMessageSuccess object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            // A managed object of this file already has its row, so no key lookup or write
            // happens.
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CustomerMessageSuccess.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // checkIndices runs first so that columnIndices holds info for this model before it is
        // cast to this class.
        CustomerMessageSuccessColumnInfo columnInfo = (CustomerMessageSuccessColumnInfo) schema.columnIndices.getColumnInfo(CustomerMessageSuccess.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, which is why the proxy's id setter
            // never needs to write the key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.u(primaryKeyValue);
        }
        // The mapping is recorded before the field writes, so later lookups in the same operation
        // see this object as handled.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$isSend(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert, sharing one table and column-info lookup across all objects. Objects
     * already in the cache are skipped, so an object appearing twice in the iterator is written
     * once. Every element is cast to CustomerMessageSuccess, so an element of another model type
     * throws ClassCastException.
     */
    public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(CustomerMessageSuccess.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        CustomerMessageSuccessColumnInfo columnInfo = (CustomerMessageSuccessColumnInfo) schema.columnIndices.getColumnInfo(CustomerMessageSuccess.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (CustomerMessageSuccess) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A same-file managed object only gets its existing row index recorded;
                    // nothing is written to it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.u(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$count(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$isSend(), false);
            }
        }
    }

    /**
     * Like insert, except that when a row with the same id already exists it is simply reused, and
     * its count and isSend are overwritten by the values below.
     */
    public static long insertOrUpdate(RealmInstance realm, CustomerMessageSuccess object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(CustomerMessageSuccess.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        CustomerMessageSuccessColumnInfo columnInfo = (CustomerMessageSuccessColumnInfo) schema.columnIndices.getColumnInfo(CustomerMessageSuccess.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // These two writes run for both new and existing rows, which is what turns a matching id
        // into an update.
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$isSend(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rule as the batch insert: cached objects and
     * same-file managed objects are never written.
     */
    public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(CustomerMessageSuccess.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        CustomerMessageSuccessColumnInfo columnInfo = (CustomerMessageSuccessColumnInfo) schema.columnIndices.getColumnInfo(CustomerMessageSuccess.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (CustomerMessageSuccess) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((CustomerMessageSuccessRealmInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$count(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendIndex, rowIndex, ((CustomerMessageSuccessRealmInterface)object).realmGet$isSend(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. A depth above maxDepth returns null. The cache
     * stores each copy with the smallest depth at which it was reached. A later visit at the same
     * or a greater depth reuses that copy as it is, while a visit at a smaller depth refills the
     * copy and lowers its recorded depth.
     */
    public static CustomerMessageSuccess createDetachedCopy(CustomerMessageSuccess realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerMessageSuccess unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerMessageSuccess)cachedObject.object;
            }
            unmanagedObject = (CustomerMessageSuccess)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new CustomerMessageSuccess();
            // The copy enters the cache before its fields are filled, so any later visit to the
            // same source returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        CustomerMessageSuccessRealmInterface unmanagedCopy = (CustomerMessageSuccessRealmInterface) unmanagedObject;
        CustomerMessageSuccessRealmInterface realmSource = (CustomerMessageSuccessRealmInterface) realmObject;
        // Each value is read through the managed getters, so the source's realm must still be
        // valid, and written onto the plain model object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        unmanagedCopy.realmSet$isSend(realmSource.realmGet$isSend());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the realm file path, the value read from each row's
     * table, and the row index. Two distinct proxy instances over the same row therefore compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is required, so an unmanaged model object never equals a proxy, even one
        // with the same values.
        if (o == null || CustomerMessageSuccessRealmProxy.class != o.getClass()) return false;

        CustomerMessageSuccessRealmProxy aCustomerMessageSuccess = (CustomerMessageSuccessRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCustomerMessageSuccess.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aCustomerMessageSuccess.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aCustomerMessageSuccess.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first because every getter would throw on an invalid object, and this string is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmUtils.newBuilder("CustomerMessageSuccess = proxy[", "{id:");
        // A null id is printed as the text null, and each field is wrapped in braces and separated
        // by commas, in the order id, count, isSend.
        RealmUtils.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{count:");
        return RealmUtils.appendAndBuild(stringBuilder.append(realmGet$count()).append("}").append(",").append("{isSend:")
                .append(realmGet$isSend()), "}", "]");
    }

}
