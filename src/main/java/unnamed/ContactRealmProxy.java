/*
 * Binds the Contact model to a Realm table with six persisted columns: a string primary key id,
 * four nullable strings, and an integer lastUpdate. The static block builds the expected schema,
 * and ContactColumnInfo resolves each property name to a column index. Every proxy getter and
 * setter checks the realm and then reads or writes its row through those indices.
 * realm$injectObjectContext copies realm, row and column info from the shared object context,
 * which copyOrUpdate fills before each proxy is constructed and clears afterwards. The static
 * copyOrUpdate, insert and insertOrUpdate methods and their list forms move unmanaged Contacts
 * into the table, and createDetachedCopy copies a managed one back out.
 */
package unnamed;

import com.pro.ldviet.io.models.Contact;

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
 * RealmProxy interface implementation for model {@link com.pro.ldviet.io.models.Contact}.
 *
 * @see com.pro.ldviet.io.models.Contact
 */
public class ContactRealmProxy extends com.pro.ldviet.io.models.Contact
        implements
        RealmObjectProxy,
        ContactRealmInterface {

    /**
     * Schema this proxy expects for the Contact table, built once by the static block below from
     * six persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // One slot per persisted model field; the computed array is empty because Contact declares
        // nothing computed.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // Only id passes true for the two trailing flags, which mark it as the primary key and
        // indexed; every other property passes false for both.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("phone", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("type", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("nameUnsign", Property.a(RealmFieldType.STRING, false), false,
                false);
        // lastUpdate is the single INTEGER column, matching the long getter and setter below.
        persistedProperties[5] = Property.nativeCreatePersistedProperty("lastUpdate", Property.a(RealmFieldType.INTEGER, true), false,
                false);
        // The name Contact must match the name ContactColumnInfo looks up, so the two have to be
        // renamed together.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("Contact", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Column indices for this proxy's table; set by realm$injectObjectContext and read by every
     * getter and setter.
     */
    public ContactColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object; null until realm$injectObjectContext
     * runs, which is also how that method detects a repeat call.
     */
    public ProxyState<com.pro.ldviet.io.models.Contact> proxyState;

    public ContactRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns at once if state already exists, so a second call changes nothing. Otherwise it
     * reads the object context, which the caller must have filled before constructing the proxy,
     * and copies realm, row, column info, the default-value flag and excluded fields into a new
     * ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context holds a ContactColumnInfo; any other ColumnInfo type throws
        // ClassCastException here.
        this.columnInfo = (ContactColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<com.pro.ldviet.io.models.Contact>(this);

        proxyState.realm = context.realm;

        proxyState.row = context.row;

        // Decides whether setters called while the proxy is under construction write anything at
        // all; see realmSet$name.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;

        proxyState.excludeFields = context.excludeFields;

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Each getter checks the realm before touching the row, then reads the column at the index
        // resolved in columnInfo.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The primary key is set when the row is created, by createRowWithPrimaryKey or the object
     * builder, so this setter never writes. During construction it ignores the value; afterwards
     * any call throws, even one that passes the current id.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Keys are not supposed to be changed.
        if (!proxyState.underConstruction) {
            throw RealmUtils.realmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    /**
     * Two phases. Under construction, the value reaches the table by row index only when
     * acceptDefaultValue is set, with a separate call for null. After construction, the realm is
     * checked and the value goes straight to the row, where null clears the column. The phone,
     * type and nameUnsign setters follow this same pattern.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue to false, so assignments made while its proxies
            // are built are dropped and the row keeps its stored value.
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().s(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            // Null is handled before setString so the column is cleared rather than handed a null
            // string.
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.phoneIndex);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the phone column.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().s(columnInfo.phoneIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.phoneIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.phoneIndex);
                return;
            }
            proxyState.row.setString(columnInfo.phoneIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.typeIndex);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().s(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.typeIndex);
                return;
            }
            proxyState.row.setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nameUnsign() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameUnsignIndex);
    }

    /**
     * Same two-phase write as realmSet$name, applied to the nameUnsign column.
     */
    @Override
    public void realmSet$nameUnsign(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().s(columnInfo.nameUnsignIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.nameUnsignIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameUnsignIndex);
                return;
            }
            proxyState.row.setString(columnInfo.nameUnsignIndex, value);
        }
    }

    /**
     * lastUpdate is a primitive long, so the getter has no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastUpdate() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.lastUpdateIndex);
    }

    /**
     * No null branch in either phase, because a long always holds a value.
     */
    @Override
    public void realmSet$lastUpdate(long value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().r(columnInfo.lastUpdateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.lastUpdateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object gets a fixed string instead of having its row read through the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmUtils.newBuilder("Contact = proxy[", "{id:");
        // Null string fields are printed as the text null.
        RealmUtils.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        RealmUtils.appendAll(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{phone:");
        RealmUtils.appendAll(stringBuilder, realmGet$phone() != null ? realmGet$phone() : "null", "}", ",", "{type:");
        RealmUtils.appendAll(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{nameUnsign:");
        RealmUtils.appendAll(stringBuilder, realmGet$nameUnsign() != null ? realmGet$nameUnsign() : "null", "}", ",", "{lastUpdate:");
        return stringBuilder.append(realmGet$lastUpdate()).append("}").append("]").toString();
    }

    /**
     * Mixes the realm file path, the value of table.k() and the row index, the same three values
     * equals compares, so equal proxies hash alike. The row index is folded to an int by XOR of
     * its high and low halves: index 5 gives 5, and index 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.realm.configuration.path;
        final String tableName = proxyState.row.getTable().k();
        final long rowIndex = proxyState.row.getIndex();

        // Seed 17 with multiplier 31. With all three parts zero, the result is ((17*31)*31)*31 =
        // 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class pointing at the same row index, in the same table name and
     * realm path. Field values are never compared, so two rows holding identical data are unequal,
     * and an unmanaged Contact never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactRealmProxy aContact = (ContactRealmProxy)o;

        final String path = proxyState.realm.configuration.path;
        final String otherPath = aContact.proxyState.realm.configuration.path;
        // Null-safe comparison: two null paths count as equal, and one null with one non-null
        // counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.row.getTable().k();
        final String otherTableName = aContact.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after rows with the same index in other tables or files have
        // already been ruled out.
        if (proxyState.row.getIndex() != aContact.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Resolves the Contact column indices against the given schema.
     */
    public static ContactColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactColumnInfo(schemaInfo);
    }

    /**
     * Maps each Contact property to its column index in one schema. copy overwrites an existing
     * instance in place, so proxies that hold that instance see the new indices.
     */
    public static final class ContactColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long phoneIndex;
        public long typeIndex;
        public long nameUnsignIndex;
        public long lastUpdateIndex;
        /**
         * copyOrUpdate sizes its object builder as this value plus one.
         */
        public long maxColumnIndexValue;

        public ContactColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 is the number of columns registered by the addColumnDetails calls below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Contact");
            // Each call pairs the Java field name with the stored property name, identical here,
            // and returns that column's index.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameUnsignIndex = addColumnDetails("nameUnsign", "nameUnsign", objectSchemaInfo);
            this.lastUpdateIndex = addColumnDetails("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.a();
        }

        /**
         * Both arguments must be ContactColumnInfo or the casts throw. Every index and
         * maxColumnIndexValue is copied, so a field added to the class has to be added here too.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContactColumnInfo src = (ContactColumnInfo) rawSrc;
            final ContactColumnInfo dst = (ContactColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameUnsignIndex = src.nameUnsignIndex;
            dst.lastUpdateIndex = src.lastUpdateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Returns a managed Contact for newObject. A proxy already in a realm with this path comes
     * back as is, one from another thread is rejected, and a source already in cache returns its
     * cached proxy. With update set and a row matching the id, a proxy wraps that row and every
     * field is written onto it. Otherwise a new row is built from all six fields and wrapped.
     */
    @SuppressWarnings("cast")
    public static com.pro.ldviet.io.models.Contact copyOrUpdate(RealmInstance realm, ContactColumnInfo columnInfo, com.pro.ldviet.io.models.Contact newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) newObject;
            // A proxy with no realm is treated like an unmanaged object and copied.
            if (existingProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = existingProxy.getProxyState().realm;
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Checked before any lookup, so a source object seen earlier in this copy returns the
        // proxy made for it then.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.pro.ldviet.io.models.Contact) cachedRealmObject;
        }

        com.pro.ldviet.io.models.Contact realmObject = null;
        // Starts as update and is cleared below when no row has this id, which sends the object to
        // the insert branch.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(com.pro.ldviet.io.models.Contact.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ContactRealmInterface) newObject).realmGet$id();
            long rowIndex;
            // A null id and a string id are looked up by separate calls; either way, -1 means no
            // row holds that key.
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled just before the constructor and cleared in finally, so a
                // throwing constructor does not leave this realm and row behind for the next
                // object.
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // False, so that assignments made while the proxy is built do not overwrite
                    // the existing row.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new ContactRealmProxy();
                    // Cached before the fields are written, so the source maps to this proxy for
                    // the rest of the copy.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update path: every column, id included, is added to a native builder, then
        // nativeCreateOrUpdate with true applies it to the row holding that key.
        if (canUpdate) {
            // Write all fields of newObject onto the existing row.
            Table table = realm.schema.getTable(Contact.class);
            long maxColumnIndex = columnInfo.maxColumnIndexValue;
            long sharedRealmPtr = table.d.getNativePtr();
            long tableNativePtr = table.b;
            // The builder is sized one more than maxColumnIndexValue; when that value is 5, it
            // gets 6.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // Read from the caller's flags and handed to nativeCreateOrUpdate as its last
            // argument.
            boolean checkSameValues = flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            String idValue = ((ContactRealmInterface) newObject).realmGet$id();
            // Null values go through nativeAddNull and the rest through the typed add; every
            // column below repeats this.
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, idValue);
            }
            String nameValue = ((ContactRealmInterface) newObject).realmGet$name();
            if (nameValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameIndex, nameValue);
            }
            String phoneValue = ((ContactRealmInterface) newObject).realmGet$phone();
            if (phoneValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.phoneIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.phoneIndex, phoneValue);
            }
            String typeValue = ((ContactRealmInterface) newObject).realmGet$type();
            if (typeValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.typeIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.typeIndex, typeValue);
            }
            String nameUnsignValue = ((ContactRealmInterface) newObject).realmGet$nameUnsign();
            if (nameUnsignValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameUnsignIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameUnsignIndex, nameUnsignValue);
            }
            Long lastUpdateValue = ((ContactRealmInterface) newObject).realmGet$lastUpdate();
            if (lastUpdateValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.lastUpdateIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.lastUpdateIndex, lastUpdateValue);
            }
            // The builder is native memory, so it is destroyed in finally whether or not the write
            // throws.
            try {
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path, also reached when update was requested but no row had this id.
            RealmObjectProxy cachedObject = cache.get(newObject);
            if (cachedObject != null) {
                realmObject = (com.pro.ldviet.io.models.Contact) cachedObject;
            } else {
                // Create a new row from newObject and wrap it in a proxy.
                Table table = realm.schema.getTable(Contact.class);
                long maxColumnIndex = columnInfo.maxColumnIndexValue;
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.b;
                // Same builder layout as the update path. Here nativeCreateOrUpdate is called with
                // false for both flags, and the returned row pointer is wrapped in an
                // UncheckedRow.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                String idValue = ((ContactRealmInterface) newObject).realmGet$id();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, idValue);
                }
                String nameValue = ((ContactRealmInterface) newObject).realmGet$name();
                if (nameValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameIndex, nameValue);
                }
                String phoneValue = ((ContactRealmInterface) newObject).realmGet$phone();
                if (phoneValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.phoneIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.phoneIndex, phoneValue);
                }
                String typeValue = ((ContactRealmInterface) newObject).realmGet$type();
                if (typeValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.typeIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.typeIndex, typeValue);
                }
                String nameUnsignValue = ((ContactRealmInterface) newObject).realmGet$nameUnsign();
                if (nameUnsignValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameUnsignIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameUnsignIndex, nameUnsignValue);
                }
                Long lastUpdateValue = ((ContactRealmInterface) newObject).realmGet$lastUpdate();
                if (lastUpdateValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.lastUpdateIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.lastUpdateIndex, lastUpdateValue);
                }
                UncheckedRow row;
                try {
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Column info is re-read from the realm's schema after checkColumnIndices instead
                // of being taken from the parameter. The context is then filled as in the update
                // path before the constructor runs.
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(Contact.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new ContactRealmProxy();
                // The proxy has copied what it needs from the context, so the context is emptied
                // for the next object.
                newObjectContext.clear();
                // Cached so a later reference to the same source object in this copy reuses the
                // new row.
                cache.put(newObject, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object into a new row without creating a proxy and returns its row index; an object
     * already managed by this realm path returns its existing index. There is no thread check
     * here, and the cache maps sources to row indices. Null string fields are skipped, leaving
     * those columns as the new row has them.
     */
    public static long insert(RealmInstance realm, com.pro.ldviet.io.models.Contact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(com.pro.ldviet.io.models.Contact.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        // Column info comes from the realm's schema after checkColumnIndices has run.
        ContactColumnInfo columnInfo = (ContactColumnInfo) schema.columnIndices.getColumnInfo(com.pro.ldviet.io.models.Contact.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ContactRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused key gets a row, created with the key already set. A found key takes the
        // duplicate branch and never reaches the field writes.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Duplicate primary key.
            Table.u(primaryKeyValue);
            throw null;
        }
        // Cached before the field writes, so the mapping exists for anything that follows in the
        // same batch.
        cache.put(object, rowIndex);

        String realmGet$name = ((ContactRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$phone = ((ContactRealmInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }

        String realmGet$type = ((ContactRealmInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        String realmGet$nameUnsign = ((ContactRealmInterface) object).realmGet$nameUnsign();
        if (realmGet$nameUnsign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameUnsignIndex, rowIndex, realmGet$nameUnsign, false);
        }
        // lastUpdate is a long, so it is always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, ((ContactRealmInterface) object).realmGet$lastUpdate(), false);
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then applies insert's steps to each object in turn.
     * Objects already in cache are skipped, so a repeated object is written once. A proxy of this
     * realm is only recorded with its row index. A duplicate key ends the loop at that object.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(com.pro.ldviet.io.models.Contact.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        ContactColumnInfo columnInfo = (ContactColumnInfo) schema.columnIndices.getColumnInfo(com.pro.ldviet.io.models.Contact.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.pro.ldviet.io.models.Contact object = null;
        while (objects.hasNext()) {
            object = (com.pro.ldviet.io.models.Contact) objects.next();
            // The cache check comes first, so objects already handled in this batch are not
            // written again.
            if(!cache.containsKey(object)) {
                // Same-realm proxies need no write; their current row index is all the cache
                // needs.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((ContactRealmInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Duplicate primary key.
                    Table.u(primaryKeyValue);
                    throw null;
                }
                cache.put(object, rowIndex);

                String realmGet$name = ((ContactRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                String realmGet$phone = ((ContactRealmInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                }

                String realmGet$type = ((ContactRealmInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }

                String realmGet$nameUnsign = ((ContactRealmInterface) object).realmGet$nameUnsign();
                if (realmGet$nameUnsign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameUnsignIndex, rowIndex, realmGet$nameUnsign, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, ((ContactRealmInterface) object).realmGet$lastUpdate(), false);
            }
        }
    }

    /**
     * Like insert, except an existing row with the same id is reused instead of rejected, and
     * every column is written. A null field clears the column with nativeSetNull, so the row ends
     * up matching the object: an object with id x and a null name, written over a row whose name
     * is old, leaves that row's name null.
     */
    public static long insertOrUpdate(RealmInstance realm, com.pro.ldviet.io.models.Contact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(com.pro.ldviet.io.models.Contact.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        ContactColumnInfo columnInfo = (ContactColumnInfo) schema.columnIndices.getColumnInfo(com.pro.ldviet.io.models.Contact.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ContactRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row keeps its index and is overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$name = ((ContactRealmInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, null is written explicitly, clearing any earlier value on a reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$phone = ((ContactRealmInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }

        String realmGet$type = ((ContactRealmInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        String realmGet$nameUnsign = ((ContactRealmInterface) object).realmGet$nameUnsign();
        if (realmGet$nameUnsign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameUnsignIndex, rowIndex, realmGet$nameUnsign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameUnsignIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, ((ContactRealmInterface) object).realmGet$lastUpdate(), false);
        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, with the table and column info resolved once.
     * Because the cache is checked first, an object passed twice is written only the first time.
     * Two different objects with the same id both write to one row, and the later one's values
     * remain.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(com.pro.ldviet.io.models.Contact.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.schema;
        schema.checkColumnIndices();
        ContactColumnInfo columnInfo = (ContactColumnInfo) schema.columnIndices.getColumnInfo(com.pro.ldviet.io.models.Contact.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.pro.ldviet.io.models.Contact object = null;
        while (objects.hasNext()) {
            object = (com.pro.ldviet.io.models.Contact) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                    continue;
                }
                String primaryKeyValue = ((ContactRealmInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only a missing key creates a row; an existing one is overwritten by the writes
                // below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$name = ((ContactRealmInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                String realmGet$phone = ((ContactRealmInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }

                String realmGet$type = ((ContactRealmInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }

                String realmGet$nameUnsign = ((ContactRealmInterface) object).realmGet$nameUnsign();
                if (realmGet$nameUnsign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameUnsignIndex, rowIndex, realmGet$nameUnsign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameUnsignIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, ((ContactRealmInterface) object).realmGet$lastUpdate(), false);
            }
        }
    }

    /**
     * Copies a managed Contact into a plain Contact, returning null once currentDepth exceeds
     * maxDepth. The cache records each copy with the shallowest depth it was made at. A request at
     * the same or greater depth reuses that copy, while a shallower one refills the same instance
     * and lowers minDepth. For example, a copy made at depth 2 and requested again at depth 1 is
     * refilled, and its minDepth becomes 1.
     */
    public static com.pro.ldviet.io.models.Contact createDetachedCopy(com.pro.ldviet.io.models.Contact realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pro.ldviet.io.models.Contact unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.pro.ldviet.io.models.Contact();
            // Stored before the fields are filled, so the cache entry exists while this copy is
            // being built.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.pro.ldviet.io.models.Contact) cachedObject.object;
            } else {
                unmanagedObject = (com.pro.ldviet.io.models.Contact) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Setters on the unmanaged copy; all six fields are copied, id included.
        ContactRealmInterface unmanagedCopy = (ContactRealmInterface) unmanagedObject;
        ContactRealmInterface realmSource = (ContactRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$nameUnsign(realmSource.realmGet$nameUnsign());
        unmanagedCopy.realmSet$lastUpdate(realmSource.realmGet$lastUpdate());
        return unmanagedObject;
    }

}
