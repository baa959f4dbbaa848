/*
 * Binds the LotoDatabaseKhach model to a Realm table of seven columns keyed by a string id, so
 * that an instance reads and writes a stored row instead of plain fields. The static block
 * describes the expected table layout, and the nested column-info class resolves each property to
 * its column index at runtime. A proxy gets its state when copyOrUpdate fills the shared object
 * context with realm, row and column info and then constructs it; realm$injectObjectContext copies
 * that context into the instance, and every accessor goes through it. The static insert methods
 * write rows straight through native table calls without building proxies. createDetachedCopy
 * copies a row's values back into a plain model object.
 */
package unnamed;

import com.pro.ldviet.io.models.LotoDatabaseKhach;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one row; proxyState and columnInfo stay null until realm$injectObjectContext
 * runs, and every accessor dereferences both.
 */
public class LotoDatabaseKhachProxy extends LotoDatabaseKhach
    implements RealmObjectProxy, KhachRealmInterface {

    /**
     * Built once when the class loads; it gives the name, type and flags of each of the seven
     * persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for this row's table, taken from the object context; the accessors use them
     * to address cells in the row.
     */
    public LotoDatabaseKhachColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag and the default-value settings; it is set
     * once per instance and used by every accessor.
     */
    public ProxyState<LotoDatabaseKhach> proxyState;

    static {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LotoDatabaseKhach", 7, 0);
        // The flags make id the primary key, indexed and not required, so it is a nullable string
        // and lookups by id use findFirstNull when it is null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("customerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ngayGhi", RealmFieldType.STRING, false, false, false);
        // The two integer columns are required, matching the int fields, while every string column
        // allows null.
        builder.addPersistedProperty("kieuchoi", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ghiso", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sotien", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it
     * before this body runs; setConstructionFinished ends the window in which the setters treat
     * writes as construction-time defaults.
     */
    public LotoDatabaseKhachProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when state already exists, so a second call keeps the first state instead of
     * replacing it with whatever the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this context right before it constructs a proxy and clears it right
        // after, so the values read here are only meaningful during that construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (LotoDatabaseKhachColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether field values assigned during construction reach the
        // row; copyOrUpdate always passes false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Every getter checks validity first, so reading through a realm that can no longer be
        // used fails here instead of in the row access.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The row already carries its key when a proxy is built, because copyOrUpdate finds or
        // creates the row by id first, so an id assigned during construction is simply dropped.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw RealmUtils.invalidChangeException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$customerId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.customerIdIndex);
    }

    @Override
    public void realmSet$customerId(String value) {
        // During construction a value only reaches the row when acceptDefaultValue is true, and it
        // goes through the table with the default flag true; since copyOrUpdate sets that option
        // to false, field initializers never overwrite a found or new row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customerIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction the setter checks validity and maps a null argument to an explicit
        // null cell, which the column allows because customerId is not required.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.customerIdIndex);
        } else {
            proxyState.row.setString(columnInfo.customerIdIndex, value);
        }
    }

    @Override
    public String realmGet$ngayGhi() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ngayGhiIndex);
    }

    @Override
    public void realmSet$ngayGhi(String value) {
        // Same construction and null rules as realmSet$customerId, applied to the ngayGhi column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ngayGhiIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ngayGhiIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ngayGhiIndex);
        } else {
            proxyState.row.setString(columnInfo.ngayGhiIndex, value);
        }
    }

    @Override
    public int realmGet$kieuchoi() {
        proxyState.realm.checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967301
        // would read back as 5.
        return (int) proxyState.row.getLong(columnInfo.kieuchoiIndex);
    }

    @Override
    public void realmSet$kieuchoi(int value) {
        // An int can't be null, so unlike the string setters there is no null branch; the
        // acceptDefaultValue rule during construction is the same.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.kieuchoiIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.kieuchoiIndex, value);
    }

    @Override
    public String realmGet$ghiso() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ghisoIndex);
    }

    @Override
    public void realmSet$ghiso(String value) {
        // Same construction and null rules as the other string setters, applied to the ghiso
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ghisoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ghisoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ghisoIndex);
        } else {
            proxyState.row.setString(columnInfo.ghisoIndex, value);
        }
    }

    @Override
    public int realmGet$sotien() {
        proxyState.realm.checkIfValid();
        // Narrowed from long to int in the same way as realmGet$kieuchoi.
        return (int) proxyState.row.getLong(columnInfo.sotienIndex);
    }

    @Override
    public void realmSet$sotien(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.sotienIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sotienIndex, value);
    }

    @Override
    public String realmGet$groupId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        // Same construction and null rules as the other string setters, applied to the groupId
        // column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.groupIdIndex);
        } else {
            proxyState.row.setString(columnInfo.groupIdIndex, value);
        }
    }

    /**
     * Builds the column indexes for this type from the realm's schema info; the result is what
     * copyOrUpdate passes on to each proxy it creates.
     */
    public static LotoDatabaseKhachColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LotoDatabaseKhachColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row: same realm file path, same table
     * name and same row index; field values are never compared, so two rows with identical
     * contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The exact-class check means a plain LotoDatabaseKhach is never equal to a proxy, even
        // when its values match the row.
        if (LotoDatabaseKhachProxy.class != o.getClass()) {
            return false;
        }

        LotoDatabaseKhachProxy aLotoDatabaseKhach = (LotoDatabaseKhachProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aLotoDatabaseKhach.proxyState.realm.configuration.canonicalPath;
        // Null-safe comparison: two null paths count as the same, while one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLotoDatabaseKhach.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // A row index only identifies a row within one file and table, which the two checks above
        // have already ensured.
        return proxyState.row.getIndex() == aLotoDatabaseKhach.proxyState.row.getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always get equal
     * hashes; a null string contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 gives 5, and index
        // 4294967299 (high word 1, low word 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A row that is no longer valid yields fixed text here instead of letting the getters
        // below fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text shaped as LotoDatabaseKhach =
        // proxy[{id:...},{customerId:...},...,{groupId:...}], with each null string printed as
        // "null".
        StringBuilder stringBuilder = RealmUtils.startBuilder("LotoDatabaseKhach = proxy[", "{id:");
        RealmUtils.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{customerId:");
        RealmUtils.appendAll(stringBuilder, realmGet$customerId() != null ? realmGet$customerId() : "null", "}", ",", "{ngayGhi:");
        RealmUtils.appendAll(stringBuilder, realmGet$ngayGhi() != null ? realmGet$ngayGhi() : "null", "}", ",", "{kieuchoi:");
        // The two int fields are appended directly because they can never be null.
        stringBuilder.append(realmGet$kieuchoi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ghiso:");
        RealmUtils.appendAll(stringBuilder, realmGet$ghiso() != null ? realmGet$ghiso() : "null", "}", ",", "{sotien:");
        return RealmUtils.appendAllToString(stringBuilder.append(realmGet$sotien()).append("}").append(",").append("{groupId:"),
                realmGet$groupId() != null ? realmGet$groupId() : "null", "}", "]");
    }

    /**
     * Returns a managed object for the given model: the object itself if it already lives in this
     * realm file, a proxy already made earlier in the same call chain, a proxy over the row found
     * by id when update is set, or a proxy over a newly created row. cache maps source objects to
     * their proxies so each source is copied once; flags only matters for the same-values check on
     * the update path.
     */
    public static LotoDatabaseKhach copyOrUpdate(RealmInstance realm, LotoDatabaseKhachColumnInfo columnInfo, LotoDatabaseKhach object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only managed objects carry a realm; an unmanaged one skips straight to copying.
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A managed object from a realm owned by another thread is rejected before any
                // work is done.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object is already stored in this file, so it
                // is returned without a copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in the call chain returns that proxy, so several
        // references to one source map to one row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (LotoDatabaseKhach) cachedProxy;
        }
        LotoDatabaseKhach realmObject = null;
        // Looks the id up first; a null id matches the row whose id is null.
        if (update) {
            Table table = realm.schema.getTable(LotoDatabaseKhach.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no row holding this id there is nothing to update, so the flag is switched off
            // and the object is created in the else branch further down.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // These are the fields the proxy constructor picks up through
                    // realm$injectObjectContext; acceptDefaultValue false keeps field initializers
                    // from writing over the found row.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new LotoDatabaseKhachProxy();
                    // The proxy is cached before its row is overwritten below, and it is the value
                    // returned on the update path.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally leaves the context empty for the next construction even
                    // if building the proxy throws.
                    objectContext.clear();
                }
            }
        }

        // Every column, null or not, is staged in a native builder and written in one call, so the
        // existing row ends up holding exactly the source object's values.
        if (update) {
            // Overwrite the existing row with all values of the given object.
            Table table = realm.schema.getTable(LotoDatabaseKhach.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.sharedRealm.getNativePtr();
            long tableNativePtr = table.nativePtr;
            // Sized by the highest column index plus one because indexes start at zero: a highest
            // index of 6 leaves room for 7 values.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // When CHECK_SAME_VALUES_BEFORE_SET is among the flags, this becomes the last argument
            // of the native write below.
            boolean ignoreSameValues = flags.contains(checkSameValuesFlag);
            long idIndex = columnInfo.idIndex;
            String id = object.realmGet$id();
            if (id == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
            }
            long customerIdIndex = columnInfo.customerIdIndex;
            String customerId = object.realmGet$customerId();
            if (customerId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, customerIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, customerIdIndex, customerId);
            }
            long ngayGhiIndex = columnInfo.ngayGhiIndex;
            String ngayGhi = object.realmGet$ngayGhi();
            if (ngayGhi == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, ngayGhiIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, ngayGhiIndex, ngayGhi);
            }
            long kieuchoiIndex = columnInfo.kieuchoiIndex;
            // The int result of the getter is boxed before being staged.
            Integer kieuchoi = object.realmGet$kieuchoi();
            if (kieuchoi == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, kieuchoiIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, kieuchoiIndex, kieuchoi.intValue());
            }
            long ghisoIndex = columnInfo.ghisoIndex;
            String ghiso = object.realmGet$ghiso();
            if (ghiso == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, ghisoIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, ghisoIndex, ghiso);
            }
            long sotienIndex = columnInfo.sotienIndex;
            Integer sotien = object.realmGet$sotien();
            if (sotien == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, sotienIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, sotienIndex, sotien.intValue());
            }
            long groupIdIndex = columnInfo.groupIdIndex;
            String groupId = object.realmGet$groupId();
            if (groupId == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, groupIdIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, groupIdIndex, groupId);
            }
            // Passing true lets the write reuse the row that already has this id; the builder is
            // destroyed in finally so its native memory is released even when the write throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // The cache is consulted once more before a new row is created.
            RealmObjectProxy existingProxy = cache.get(object);
            if (existingProxy != null) {
                realmObject = (LotoDatabaseKhach) existingProxy;
            } else {
                // Create a new row and wrap it in a managed proxy.
                Table table = realm.schema.getTable(LotoDatabaseKhach.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.nativePtr;
                // Stages the same seven values as the update path, but the write below creates a
                // new row and its returned pointer is wrapped in an UncheckedRow.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long idIndex = columnInfo.idIndex;
                String id = object.realmGet$id();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                long customerIdIndex = columnInfo.customerIdIndex;
                String customerId = object.realmGet$customerId();
                if (customerId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, customerIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, customerIdIndex, customerId);
                }
                long ngayGhiIndex = columnInfo.ngayGhiIndex;
                String ngayGhi = object.realmGet$ngayGhi();
                if (ngayGhi == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, ngayGhiIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, ngayGhiIndex, ngayGhi);
                }
                long kieuchoiIndex = columnInfo.kieuchoiIndex;
                Integer kieuchoi = object.realmGet$kieuchoi();
                if (kieuchoi == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, kieuchoiIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, kieuchoiIndex, kieuchoi.intValue());
                }
                long ghisoIndex = columnInfo.ghisoIndex;
                String ghiso = object.realmGet$ghiso();
                if (ghiso == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, ghisoIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, ghisoIndex, ghiso);
                }
                long sotienIndex = columnInfo.sotienIndex;
                Integer sotien = object.realmGet$sotien();
                if (sotien == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, sotienIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, sotienIndex, sotien.intValue());
                }
                long groupIdIndex = columnInfo.groupIdIndex;
                String groupId = object.realmGet$groupId();
                if (groupId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, groupIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, groupIdIndex, groupId);
                }
                UncheckedRow row;
                try {
                    // false for the update argument requests a new row rather than reuse of an
                    // existing one, and false skips the same-values check.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.a();
                // The proxy receives the column info held by the schema's cache for this class
                // rather than the columnInfo parameter.
                ColumnInfo proxyColumnInfo = schema.columnIndices.getColumnInfo(LotoDatabaseKhach.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = proxyColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new LotoDatabaseKhachProxy();
                newObjectContext.clear();
                // Caching the new proxy makes later references to the same source in this call
                // chain resolve to this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes the object as a new row without creating a proxy and returns the row index; cache
     * records each written object's index. An object already managed by this realm file is not
     * written again, and its own index is returned.
     */
    public static long insert(RealmInstance realm, LotoDatabaseKhach object, Map<RealmModel,Long> cache) {
        // The same-file test compares canonical paths as copyOrUpdate does; a managed object from
        // another file falls through and is written as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(LotoDatabaseKhach.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.a();
        LotoDatabaseKhachColumnInfo columnInfo = (LotoDatabaseKhachColumnInfo) schema.columnIndices.getColumnInfo(LotoDatabaseKhach.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((KhachRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An id that already exists throws through throwDuplicatePrimaryKeyException, so insert
        // never overwrites; a new row is created with its key set, leaving only the other columns
        // to write.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded once its row exists, before the remaining columns are filled.
        cache.put(object, rowIndex);
        // Null strings are skipped, so the new row keeps whatever that cell holds on creation;
        // insertOrUpdate writes null explicitly instead.
        String realmGet$customerId = ((KhachRealmInterface) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        }
        String realmGet$ngayGhi = ((KhachRealmInterface) object).realmGet$ngayGhi();
        if (realmGet$ngayGhi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
        }
        // The int value is widened to long for the column; the final false argument to each native
        // setter marks the write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((KhachRealmInterface) object).realmGet$kieuchoi(), false);
        String realmGet$ghiso = ((KhachRealmInterface) object).realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((KhachRealmInterface) object).realmGet$sotien(), false);
        String realmGet$groupId = ((KhachRealmInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each element of the iterator, with the table and column info
     * looked up once before the loop instead of per object.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(LotoDatabaseKhach.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.a();
        LotoDatabaseKhachColumnInfo columnInfo = (LotoDatabaseKhachColumnInfo) schema.columnIndices.getColumnInfo(LotoDatabaseKhach.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            LotoDatabaseKhach object = (LotoDatabaseKhach) objects.next();
            // An object already in cache, whether seen earlier in this iterator or written earlier
            // with the same cache, is skipped, so it is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // A managed object from this file is only recorded with its current index and is
                // not rewritten.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            String primaryKeyValue = ((KhachRealmInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate id throws in the middle of the loop; rows written for earlier
                // elements are not removed by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$customerId = ((KhachRealmInterface) object).realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
            }
            String realmGet$ngayGhi = ((KhachRealmInterface) object).realmGet$ngayGhi();
            if (realmGet$ngayGhi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((KhachRealmInterface) object).realmGet$kieuchoi(), false);
            String realmGet$ghiso = ((KhachRealmInterface) object).realmGet$ghiso();
            if (realmGet$ghiso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((KhachRealmInterface) object).realmGet$sotien(), false);
            String realmGet$groupId = ((KhachRealmInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same id is reused and overwritten instead of
     * rejected; returns the index of the row written.
     */
    public static long insertOrUpdate(RealmInstance realm, LotoDatabaseKhach object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(LotoDatabaseKhach.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.a();
        LotoDatabaseKhachColumnInfo columnInfo = (LotoDatabaseKhachColumnInfo) schema.columnIndices.getColumnInfo(LotoDatabaseKhach.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; otherwise the found row is the target.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$customerId = object.realmGet$customerId();
        // Every string column is written even when null, so an overwritten row keeps no stale
        // values: an old customerId is cleared when the new object's customerId is null.
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        String realmGet$ngayGhi = object.realmGet$ngayGhi();
        if (realmGet$ngayGhi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, object.realmGet$kieuchoi(), false);
        String realmGet$ghiso = object.realmGet$ghiso();
        if (realmGet$ghiso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, object.realmGet$sotien(), false);
        String realmGet$groupId = object.realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's logic to each element, with the same cache skip and same-file rules
     * as insertList.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.schema.getTable(LotoDatabaseKhach.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.a();
        LotoDatabaseKhachColumnInfo columnInfo = (LotoDatabaseKhachColumnInfo) schema.columnIndices.getColumnInfo(LotoDatabaseKhach.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            LotoDatabaseKhach object = (LotoDatabaseKhach) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getIndex());
                continue;
            }
            String primaryKeyValue = ((KhachRealmInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Duplicate ids never throw here: an element not in cache whose id was written earlier
            // in the loop overwrites that row, so the later element's values win.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$customerId = ((KhachRealmInterface) object).realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
            }
            String realmGet$ngayGhi = ((KhachRealmInterface) object).realmGet$ngayGhi();
            if (realmGet$ngayGhi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, realmGet$ngayGhi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ngayGhiIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, ((KhachRealmInterface) object).realmGet$kieuchoi(), false);
            String realmGet$ghiso = ((KhachRealmInterface) object).realmGet$ghiso();
            if (realmGet$ghiso != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sotienIndex, rowIndex, ((KhachRealmInterface) object).realmGet$sotien(), false);
            String realmGet$groupId = ((KhachRealmInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object's values into a new plain LotoDatabaseKhach; currentDepth and
     * maxDepth bound how deep a copy goes, and cache records each copy with the smallest depth at
     * which it was made.
     */
    public static LotoDatabaseKhach createDetachedCopy(LotoDatabaseKhach realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit null is returned instead of a copy, e.g. currentDepth 2 with
        // maxDepth 1.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LotoDatabaseKhach unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LotoDatabaseKhach)cachedObject.object;
            }
            unmanagedObject = (LotoDatabaseKhach)cachedObject.object;
            // Lowering minDepth records the shallower visit: a copy first made at depth 2 and met
            // again at depth 1 has its fields refilled and minDepth set to 1, so a later visit at
            // depth 1 or deeper reuses it.
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is registered before its fields are filled.
            unmanagedObject = new LotoDatabaseKhach();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // These setters belong to the plain model, not to this proxy, so the id is copied rather
        // than refused as a primary-key change.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());
        unmanagedObject.realmSet$ngayGhi(realmObject.realmGet$ngayGhi());
        unmanagedObject.realmSet$kieuchoi(realmObject.realmGet$kieuchoi());
        unmanagedObject.realmSet$ghiso(realmObject.realmGet$ghiso());
        unmanagedObject.realmSet$sotien(realmObject.realmGet$sotien());
        unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
        return unmanagedObject;
    }

    /**
     * Holds, for one realm's table, the column index of each property plus the highest column
     * index, which the builders in copyOrUpdate use for sizing.
     */
    public static final class LotoDatabaseKhachColumnInfo extends ColumnInfo {
        public long idIndex;
        public long customerIdIndex;
        public long ngayGhiIndex;
        public long kieuchoiIndex;
        public long ghisoIndex;
        public long sotienIndex;
        public long groupIdIndex;
        public long maxColumnIndex;

        public LotoDatabaseKhachColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven properties registered below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LotoDatabaseKhach");
            // Each property is looked up by name in the table's schema info and its column index
            // stored; the two names passed are the same for every property here.
            idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            ngayGhiIndex = addColumnDetails("ngayGhi", "ngayGhi", objectSchemaInfo);
            kieuchoiIndex = addColumnDetails("kieuchoi", "kieuchoi", objectSchemaInfo);
            ghisoIndex = addColumnDetails("ghiso", "ghiso", objectSchemaInfo);
            sotienIndex = addColumnDetails("sotien", "sotien", objectSchemaInfo);
            groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            // Read from the schema rather than counted, so it reflects the table's actual highest
            // index.
            maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index field of dst with the one in src, so code holding dst sees the
         * new column layout without getting a new object; both arguments must be
         * LotoDatabaseKhachColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            LotoDatabaseKhachColumnInfo src = (LotoDatabaseKhachColumnInfo) rawSrc;
            LotoDatabaseKhachColumnInfo dst = (LotoDatabaseKhachColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.customerIdIndex = src.customerIdIndex;
            dst.ngayGhiIndex = src.ngayGhiIndex;
            dst.kieuchoiIndex = src.kieuchoiIndex;
            dst.ghisoIndex = src.ghisoIndex;
            dst.sotienIndex = src.sotienIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
