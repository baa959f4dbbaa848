/*
 * Maps LdChuyenTemp objects onto rows of a Realm table with seven columns. The static block
 * declares the expected schema, and LdChuyenTempColumnInfo resolves each property name to its
 * column index in the opened file. Each proxy instance gets its realm, row and column info from
 * the thread-local BaseRealm.objectContext in realm$injectObjectContext, and its
 * realmGet$/realmSet$ accessors then read and write that row directly. The static copyOrUpdate,
 * insert, insertOrUpdate and createDetachedCopy methods move values between unmanaged objects and
 * table rows, using caller-supplied maps so that one source object yields one row or copy per call
 * chain.
 */
package unnamed;

import com.pro.ldviet.io.models.LdChuyenTemp;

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

public class LdChuyenTempRealmProxy extends LdChuyenTemp
    implements RealmObjectProxy, LdChuyenTempRealmInterface {

    /**
     * Holds the native column index of each LdChuyenTemp property; every accessor and bulk writer
     * reads these fields rather than looking columns up by name.
     */
    public static final class LdChuyenTempColumnInfo extends ColumnInfo {
        public long idIndex;
        public long soTienIndex;
        public long groupIdIndex;
        public long messageIdIndex;
        public long ghiSoIndex;
        public long kieuChoiIndex;
        public long idContactChuyenIndex;
        /**
         * The largest column index in the table's schema; copyOrUpdate sizes its native object
         * builder as this value plus one, so every index from zero to this one has a slot.
         */
        public long maxColumnIndexValue;

        public LdChuyenTempColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below, one per persisted property.
            super(7, true);
            // The lookup uses the class name "LdChuyenTemp", which has to match the name given to
            // the schema in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LdChuyenTemp");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.soTienIndex = addColumnDetails("soTien", "soTien", objectSchemaInfo);
            this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.messageIdIndex = addColumnDetails("messageId", "messageId", objectSchemaInfo);
            this.ghiSoIndex = addColumnDetails("ghiSo", "ghiSo", objectSchemaInfo);
            this.kieuChoiIndex = addColumnDetails("kieuChoi", "kieuChoi", objectSchemaInfo);
            this.idContactChuyenIndex = addColumnDetails("idContactChuyen", "idContactChuyen", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the schema that the indices
            // above come from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LdChuyenTempColumnInfo src = (LdChuyenTempColumnInfo) rawSrc;
            final LdChuyenTempColumnInfo dst = (LdChuyenTempColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.soTienIndex = src.soTienIndex;
            dst.groupIdIndex = src.groupIdIndex;
            dst.messageIdIndex = src.messageIdIndex;
            dst.ghiSoIndex = src.ghiSoIndex;
            dst.kieuChoiIndex = src.kieuChoiIndex;
            dst.idContactChuyenIndex = src.idContactChuyenIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once in the static block and describes the seven properties this class expects the
     * table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by realm$injectObjectContext from the thread-local context; accessors use it to find
     * each property's column.
     */
    public LdChuyenTempColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it holds the realm, the backing row
     * and the construction flags used by the setters.
     */
    public ProxyState<LdChuyenTemp> proxyState;

    static {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LdChuyenTemp", 7, 0);
        // Properties are added in the same order as the fields in LdChuyenTempColumnInfo; the
        // trailing booleans are primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        // The integer properties soTien, messageId and kieuChoi are marked required, while the
        // four string properties are left nullable, which matches the setters writing nulls only
        // for strings.
        builder.addPersistedProperty("soTien", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("groupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("messageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ghiSo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kieuChoi", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idContactChuyen", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public LdChuyenTempRealmProxy() {
        // proxyState must already be set when this body runs, because the call is made on it
        // directly; realm$injectObjectContext is what assigns it from the context that
        // copyOrUpdate fills before calling this constructor.
        proxyState.markConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first realm and row instead of
        // reading a context that may by then belong to another object.
        if (proxyState != null) {
            return;
        }

        // Reads the per-thread context that copyOrUpdate fills just before constructing a proxy
        // and clears right after, so this only sees valid data during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LdChuyenTempColumnInfo) context.columnInfo;

        ProxyState proxy = new ProxyState<>(this);
        proxyState = proxy;
        proxy.realm = context.realm;
        proxy.row = context.row;
        proxy.acceptDefaultValue = context.acceptDefaultValue;
        proxy.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        // Validates the realm before touching the native row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction, a write only happens when the context allowed default values; it
        // goes through the table with a final true flag rather than through the row's normal
        // setter.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                // With acceptDefaultValue false, as copyOrUpdate sets it, the assignment is
                // dropped so values already copied into the row are not overwritten.
                return;
            }
            final Row row = proxyState.row;
            // Strings are nullable, so null becomes an explicit null cell instead of a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, every write first validates the realm and then updates the row in
        // place.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    @Override
    public int realmGet$soTien() {
        proxyState.realm.checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits; for example, a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.soTienIndex);
    }

    @Override
    public void realmSet$soTien(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The int value is widened to long for storage, so any int round-trips unchanged
            // through realmGet$soTien.
            row.getTable().setLong(columnInfo.soTienIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.soTienIndex, value);
    }

    @Override
    public String realmGet$groupId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.groupIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.groupIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.groupIdIndex, value);
    }

    @Override
    public long realmGet$messageId() {
        proxyState.realm.checkIfValid();
        // messageId is a long property, so the stored value is returned with no narrowing.
        return proxyState.row.getLong(columnInfo.messageIdIndex);
    }

    @Override
    public void realmSet$messageId(long value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // messageId is a required integer, so there is no null branch here or in the managed
            // path below.
            row.getTable().setLong(columnInfo.messageIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.messageIdIndex, value);
    }

    @Override
    public String realmGet$ghiSo() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ghiSoIndex);
    }

    @Override
    public void realmSet$ghiSo(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ghiSoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ghiSoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ghiSoIndex);
            return;
        }
        proxyState.row.setString(columnInfo.ghiSoIndex, value);
    }

    @Override
    public int realmGet$kieuChoi() {
        proxyState.realm.checkIfValid();
        // Same narrowing as soTien: only the low 32 bits of the stored long are returned.
        return (int) proxyState.row.getLong(columnInfo.kieuChoiIndex);
    }

    @Override
    public void realmSet$kieuChoi(int value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The int is widened to long, the same as in realmSet$soTien.
            row.getTable().setLong(columnInfo.kieuChoiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.kieuChoiIndex, value);
    }

    @Override
    public String realmGet$idContactChuyen() {
        proxyState.realm.checkIfValid();
        // Validates the realm and then returns the string or null stored in the idContactChuyen
        // column.
        return proxyState.row.getString(columnInfo.idContactChuyenIndex);
    }

    @Override
    public void realmSet$idContactChuyen(String value) {
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // A null value writes a null cell, as for the other string properties.
                row.getTable().setNull(columnInfo.idContactChuyenIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idContactChuyenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idContactChuyenIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idContactChuyenIndex, value);
    }

    /**
     * Builds column info for the table described by schemaInfo; the indices depend on the opened
     * file's schema, not only on this class.
     */
    public static LdChuyenTempColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LdChuyenTempColumnInfo(schemaInfo);
    }

    /**
     * Copies an unmanaged or foreign LdChuyenTemp into realm and returns a managed proxy for the
     * new row. It reads all seven values into a native builder, creates the row, and then
     * constructs a proxy through the thread-local context, recording it in cache against the
     * source object.
     */
    public static LdChuyenTemp copyOrUpdate(RealmInstance realm, LdChuyenTempColumnInfo columnInfo, LdChuyenTemp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.getProxyState().realm;
            if (otherRealm != null) {
                // Objects from a realm on another thread are rejected outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same canonical path is returned as
                // is, with no new row.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in the same operation returns its existing proxy,
        // so it produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LdChuyenTemp) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        if (cachedCopy != null) {
            return (LdChuyenTemp) cachedCopy;
        }

        Table table = realm.schema.getTable(LdChuyenTemp.class);
        long maxColumnIndex = columnInfo.maxColumnIndexValue;
        OsSharedRealm sharedRealm = table.sharedRealm;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        long tableNativePtr = table.nativePtr;
        // The builder needs one slot per column index; for example, with a max index of 6 it gets
        // 7 slots.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
        NativeContext context = sharedRealm.context;
        flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

        // Each property is added at its own column index, either as a value or as a null, so the
        // builder holds the full row before it is created.
        String id = object.realmGet$id();
        if (id == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, id);
        }
        Integer soTien = object.realmGet$soTien();
        if (soTien == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.soTienIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.soTienIndex, soTien.intValue());
        }
        String groupId = object.realmGet$groupId();
        if (groupId == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.groupIdIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.groupIdIndex, groupId);
        }
        // messageId is added as an integer through the Long wrapper; nativeAddInteger takes the
        // long value.
        Long messageId = object.realmGet$messageId();
        if (messageId == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.messageIdIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.messageIdIndex, messageId);
        }
        String ghiSo = object.realmGet$ghiSo();
        if (ghiSo == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.ghiSoIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.ghiSoIndex, ghiSo);
        }
        Integer kieuChoi = object.realmGet$kieuChoi();
        if (kieuChoi == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.kieuChoiIndex);
        } else {
            OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.kieuChoiIndex, kieuChoi.intValue());
        }
        String idContactChuyen = object.realmGet$idContactChuyen();
        if (idContactChuyen == null) {
            OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idContactChuyenIndex);
        } else {
            OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idContactChuyenIndex, idContactChuyen);
        }

        UncheckedRow row;
        try {
            // The two false flags are passed unchanged to nativeCreateOrUpdate; the returned
            // pointer becomes the row that the new proxy is bound to.
            long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                    false, false);
            row = new UncheckedRow(context, table, rowPtr);
        } finally {
            // The builder is destroyed in finally, so its native memory is released even when row
            // creation throws.
            OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }

        // The new proxy picks up realm, row and column info from the thread-local context.
        final BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // The column indices must be current before they are read from the schema for the new
        // proxy.
        schema.checkColumnInfo();
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(LdChuyenTemp.class);
        List<String> excludeFields = Collections.emptyList();
        rowContext.realm = realm;
        rowContext.row = row;
        rowContext.columnInfo = rowColumnInfo;
        // With this false, setter calls made while the proxy is under construction return without
        // writing, so the values just copied stay in the row.
        rowContext.acceptDefaultValue = false;
        rowContext.excludeFields = excludeFields;
        LdChuyenTemp realmObject = new LdChuyenTempRealmProxy();
        // Clearing after construction keeps later proxies on this thread from picking up this row.
        rowContext.clear();
        // Maps the source object to its proxy so repeated references to the same object in this
        // operation reuse it.
        cache.put(object, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Writes one object into a new row and returns the row index, without building a proxy. An
     * object already managed by a realm at the same path returns its existing row index instead,
     * and is not added to cache.
     */
    public static long insert(RealmInstance realm, LdChuyenTemp object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(LdChuyenTemp.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LdChuyenTempColumnInfo columnInfo = (LdChuyenTempColumnInfo) schema.columnIndices.getColumnInfo(LdChuyenTemp.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are written, so the map holds the index even if a
        // later write throws.
        cache.put(object, rowIndex);
        String realmGet$id = ((LdChuyenTempRealmInterface) object).realmGet$id();
        // A null string is skipped, so that cell keeps whatever value the new row was created
        // with; the integer columns are always written.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$soTien(), false);
        String realmGet$groupId = ((LdChuyenTempRealmInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.messageIdIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$messageId(), false);
        String realmGet$ghiSo = ((LdChuyenTempRealmInterface) object).realmGet$ghiSo();
        if (realmGet$ghiSo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$kieuChoi(), false);
        String realmGet$idContactChuyen = ((LdChuyenTempRealmInterface) object).realmGet$idContactChuyen();
        if (realmGet$idContactChuyen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idContactChuyenIndex, rowIndex, realmGet$idContactChuyen, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves the table and column info once and then writes each object
     * from the iterator.
     */
    public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(LdChuyenTemp.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LdChuyenTempColumnInfo columnInfo = (LdChuyenTempColumnInfo) schema.columnIndices.getColumnInfo(LdChuyenTemp.class);
        LdChuyenTemp object = null;
        while (objects.hasNext()) {
            object = (LdChuyenTemp) objects.next();
            // Objects already in cache, from this loop or from an earlier call sharing the map,
            // are skipped, so each object produces at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // Already-managed objects at the same path are recorded with their existing row
                // index and are not written again.
                cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                continue;
            }
            // A fresh row is created for each remaining object, and its values are written in the
            // same way as the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((LdChuyenTempRealmInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$soTien(), false);
            String realmGet$groupId = ((LdChuyenTempRealmInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.messageIdIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$messageId(), false);
            String realmGet$ghiSo = ((LdChuyenTempRealmInterface) object).realmGet$ghiSo();
            if (realmGet$ghiSo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$kieuChoi(), false);
            String realmGet$idContactChuyen = ((LdChuyenTempRealmInterface) object).realmGet$idContactChuyen();
            if (realmGet$idContactChuyen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idContactChuyenIndex, rowIndex, realmGet$idContactChuyen, false);
            }
        }
    }

    /**
     * Like insert, but null strings are written as explicit null cells instead of being skipped. A
     * new row is created with OsObject.createRow for any object not already managed at the same
     * path.
     */
    public static long insertOrUpdate(RealmInstance realm, LdChuyenTemp object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).getProxyState().row.getIndex();
        }
        Table table = realm.schema.getTable(LdChuyenTemp.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LdChuyenTempColumnInfo columnInfo = (LdChuyenTempColumnInfo) schema.columnIndices.getColumnInfo(LdChuyenTemp.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((LdChuyenTempRealmInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing an explicit null here is the only difference from insert in how a property
            // is stored.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$soTien(), false);
        String realmGet$groupId = ((LdChuyenTempRealmInterface) object).realmGet$groupId();
        if (realmGet$groupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.messageIdIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$messageId(), false);
        String realmGet$ghiSo = ((LdChuyenTempRealmInterface) object).realmGet$ghiSo();
        if (realmGet$ghiSo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$kieuChoi(), false);
        String realmGet$idContactChuyen = ((LdChuyenTempRealmInterface) object).realmGet$idContactChuyen();
        if (realmGet$idContactChuyen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idContactChuyenIndex, rowIndex, realmGet$idContactChuyen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idContactChuyenIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; it has the same caching and skip rules as the bulk insert and
     * writes explicit nulls for null strings.
     */
    public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(LdChuyenTemp.class);
        long tableNativePtr = table.nativePtr;
        RealmSchema schema = realm.schema;
        schema.checkColumnInfo();
        LdChuyenTempColumnInfo columnInfo = (LdChuyenTempColumnInfo) schema.columnIndices.getColumnInfo(LdChuyenTemp.class);
        LdChuyenTemp object = null;
        while (objects.hasNext()) {
            object = (LdChuyenTemp) objects.next();
            // Skips objects already in cache so each one is written at most once across calls that
            // share the map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().realm != null && ((RealmObjectProxy)object).getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy)object).getProxyState().row.getIndex());
                continue;
            }
            // Each object not yet cached and not already managed at this path gets its own new
            // row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((LdChuyenTempRealmInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$soTien(), false);
            String realmGet$groupId = ((LdChuyenTempRealmInterface) object).realmGet$groupId();
            if (realmGet$groupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.messageIdIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$messageId(), false);
            String realmGet$ghiSo = ((LdChuyenTempRealmInterface) object).realmGet$ghiSo();
            if (realmGet$ghiSo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdChuyenTempRealmInterface) object).realmGet$kieuChoi(), false);
            String realmGet$idContactChuyen = ((LdChuyenTempRealmInterface) object).realmGet$idContactChuyen();
            if (realmGet$idContactChuyen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idContactChuyenIndex, rowIndex, realmGet$idContactChuyen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idContactChuyenIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged LdChuyenTemp holding the values of realmObject. cache tracks the
     * shallowest depth at which each source has been copied so far.
     */
    public static LdChuyenTemp createDetachedCopy(LdChuyenTemp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth there is no copy: for example, currentDepth 2 with maxDepth 1 returns
        // null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LdChuyenTemp unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LdChuyenTemp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; for example, a cached
            // minDepth of 1 with a currentDepth of 2 returns the cached object.
            if (currentDepth >= cachedObject.minDepth) {
                return (LdChuyenTemp)cachedObject.object;
            }
            // Reached at a shallower depth than before, such as currentDepth 0 against a minDepth
            // of 1; the cached object is refilled and its minDepth lowered to 0.
            unmanagedObject = (LdChuyenTemp)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LdChuyenTempRealmInterface unmanagedCopy = (LdChuyenTempRealmInterface) unmanagedObject;
        LdChuyenTempRealmInterface realmSource = (LdChuyenTempRealmInterface) realmObject;
        // Every property is copied through the interface accessors, so the source must be readable
        // from a valid realm on this thread.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$soTien(realmSource.realmGet$soTien());
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$messageId(realmSource.realmGet$messageId());
        unmanagedCopy.realmSet$ghiSo(realmSource.realmGet$ghiSo());
        unmanagedCopy.realmSet$kieuChoi(realmSource.realmGet$kieuChoi());
        unmanagedCopy.realmSet$idContactChuyen(realmSource.realmGet$idContactChuyen());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LdChuyenTempRealmProxy.class != o.getClass()) return false;

        LdChuyenTempRealmProxy aLdChuyenTemp = (LdChuyenTempRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aLdChuyenTemp.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLdChuyenTemp.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aLdChuyenTemp.proxyState.row.getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for a row
        // index of 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string before any getter runs, since the getters
        // validate the realm and read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result has the form LdChuyenTemp = proxy[{id:null},{soTien:0},...] with null strings
        // written as the word null.
        StringBuilder stringBuilder = new StringBuilder("LdChuyenTemp = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soTien:");
        stringBuilder.append(realmGet$soTien());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageId:");
        stringBuilder.append(realmGet$messageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ghiSo:");
        stringBuilder.append(realmGet$ghiSo() != null ? realmGet$ghiSo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kieuChoi:");
        stringBuilder.append(realmGet$kieuChoi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idContactChuyen:");
        stringBuilder.append(realmGet$idContactChuyen() != null ? realmGet$idContactChuyen() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
