/*
 * Binds the six persisted fields of LdDangChuyenDi to one row of a Realm table, and moves objects
 * between unmanaged and stored form. A static schema description and a per-schema column-index
 * holder tell the proxy where each field lives. Getters and setters read and write the bound row
 * through proxyState, which is filled from the thread-local BaseRealm.objectContext before a proxy
 * is built. Static copyOrUpdate, insert and insertOrUpdate write unmanaged objects into the table,
 * keyed by the string primary key id. createDetachedCopy goes the other way, and equals and
 * hashCode identify a proxy by Realm path, table name and row index.
 */
package unnamed;

import com.pro.ldviet.io.models.LdDangChuyenDi;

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
 * Every accessor goes through proxyState and columnInfo, so an instance is usable only after
 * realm$injectObjectContext has bound it to a realm and a row.
 */
public class LdDangChuyenDiRealmProxy extends LdDangChuyenDi
    implements RealmObjectProxy, LdDangChuyenDiRealmInterface {

  /**
   * Holds the column index for each field, resolved by name against the live schema, so that
   * accessors and copy routines index the row directly instead of looking up names.
   */
  public static final class LdDangChuyenDiColumnInfo extends ColumnInfo {
    /**
     * Sizes the native object builder in copyOrUpdate, which gets maxColumnIndex + 1 slots so that
     * every column index fits.
     */
    public long maxColumnIndex;
    public long idIndex;
    public long kieuChoiIndex;
    public long ghiSoIndex;
    public long soTienIndex;
    public long groupIdIndex;
    public long mesIdIndex;

    public LdDangChuyenDiColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 6 matches the six addColumnDetails calls below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LdDangChuyenDi");
      // The Java field name and the stored column name are the same for every field, and each call
      // returns the index that is cached in the matching field.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.kieuChoiIndex = addColumnDetails("kieuChoi", "kieuChoi", objectSchemaInfo);
      this.ghiSoIndex = addColumnDetails("ghiSo", "ghiSo", objectSchemaInfo);
      this.soTienIndex = addColumnDetails("soTien", "soTien", objectSchemaInfo);
      this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
      this.mesIdIndex = addColumnDetails("mesId", "mesId", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LdDangChuyenDiColumnInfo src = (LdDangChuyenDiColumnInfo) rawSrc;
      final LdDangChuyenDiColumnInfo dst = (LdDangChuyenDiColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.kieuChoiIndex = src.kieuChoiIndex;
      dst.ghiSoIndex = src.ghiSoIndex;
      dst.soTienIndex = src.soTienIndex;
      dst.groupIdIndex = src.groupIdIndex;
      dst.mesIdIndex = src.mesIdIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads, and lists exactly six persisted properties and no computed
   * ones.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The array length must match the number of properties filled in below, or a slot would be
    // passed to native code unset.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    // id is the only property with both trailing flags true, marking it as the primary key and
    // indexed, which fits realmSet$id refusing changes after creation.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("kieuChoi", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("ghiSo", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("soTien", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("groupId", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("mesId", Property.a(RealmFieldType.INTEGER, true), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("LdDangChuyenDi", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  public LdDangChuyenDiColumnInfo columnInfo;
  public ProxyState<LdDangChuyenDi> proxyState;

  /**
   * Expects proxyState to be set already from the object context, as copyOrUpdate arranges before
   * calling this constructor. Marking construction finished ends the window in which setters treat
   * writes as default values.
   */
  public LdDangChuyenDiRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The values in this context were placed there by the code creating the proxy. If this runs
    // after context.clear(), the proxy would be bound to whatever the cleared context holds.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (LdDangChuyenDiColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<LdDangChuyenDi>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Each getter checks that the owning Realm is still usable before touching the native row.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // While the object is under construction, the field initializer's id assignment is dropped,
    // because the id was already fixed when the row was created. After construction, any call
    // throws, so id can never change on a stored object.
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    throw RealmUtils.createException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$kieuChoi() {
    proxyState.realm.checkIfValid();
    // The column holds a long and is narrowed to int. For example, a stored value of 4294967301
    // (2^32 + 5) comes back as 5.
    return (int) proxyState.row.getLong(columnInfo.kieuChoiIndex);
  }

  @Override
  public void realmSet$kieuChoi(int value) {
    if (proxyState.underConstruction) {
      // When acceptDefaultValue is false, as copyOrUpdate sets it, the model's field-initializer
      // default is skipped so it cannot overwrite data already in the row.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // During construction, the value goes straight to the table at this row's index rather than
      // through the row accessor.
      row.getTable().r(columnInfo.kieuChoiIndex, row.getIndex(), value, true);
      return;
    }
    // After construction, a normal write checks validity first and then stores the int widened to
    // long.
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.kieuChoiIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$ghiSo() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.ghiSoIndex);
  }

  @Override
  public void realmSet$ghiSo(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Null and non-null values take different table calls, so a null string clears the column
      // instead of storing text.
      if (value == null) {
        row.getTable().s(columnInfo.ghiSoIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.ghiSoIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    // A null value is written as a column null, and any other value as a string.
    if (value == null) {
      proxyState.row.setNull(columnInfo.ghiSoIndex);
    } else {
      proxyState.row.setString(columnInfo.ghiSoIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$soTien() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.soTienIndex);
  }

  @Override
  public void realmSet$soTien(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.soTienIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.soTienIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$groupId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.groupIdIndex);
  }

  @Override
  public void realmSet$groupId(String value) {
    // Follows the same default-value rules as ghiSo: writes are skipped unless acceptDefaultValue
    // is set, and null is written as a column null.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.groupIdIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.groupIdIndex, row.getIndex(), value, true);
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

  @Override
  @SuppressWarnings("cast")
  public long realmGet$mesId() {
    proxyState.realm.checkIfValid();
    // mesId is stored as a long and returned without narrowing, unlike the int fields.
    return (long) proxyState.row.getLong(columnInfo.mesIdIndex);
  }

  @Override
  public void realmSet$mesId(long value) {
    // Follows the same construction-time default handling as the other integer setters, with the
    // full long value kept.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.mesIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.mesIdIndex, value);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static LdDangChuyenDi copyOrUpdate(RealmInstance realm, LdDangChuyenDiColumnInfo columnInfo, LdDangChuyenDi object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only managed proxies have a non-null realm. Unmanaged objects skip this block and are
      // always copied.
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same canonical path means the object already lives in this Realm file, so no copy is
        // made. A different path falls through and is copied as new data.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache is keyed by the source object, so the same source reached twice during one copy
    // yields a single proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LdDangChuyenDi) cachedRealmObject;
    }
    LdDangChuyenDi realmObject = null;
    if (update) {
      // Look up an existing row by primary key; without one the object is copied instead.
      Table table = realm.schema.getTable(LdDangChuyenDi.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      // A null id is searched for as a null primary key instead of being passed as a string.
      if (primaryKeyValue == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row holds this id, so the call switches to the create branch below rather than
      // failing.
      if (rowIndex == -1L) {
        update = false;
      } else {
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context is filled before the constructor runs so that realm$injectObjectContext
          // picks up this row. With acceptDefaultValue false, field initializers cannot overwrite
          // the stored row.
          context.realm = realm;
          context.row = row;
          context.columnInfo = columnInfo;
          context.acceptDefaultValue = false;
          context.excludeFields = excludeFields;
          realmObject = new LdDangChuyenDiRealmProxy();
          ((Map) cache).put(object, realmObject);
        } finally {
          // Clearing in finally keeps a stale row out of the next proxy built on this thread, even
          // if construction throws.
          context.clear();
        }
      }
    }
    if (update) {
      Table table = realm.schema.getTable(LdDangChuyenDi.class);
      // For example, if maxColumnIndex is 5, the builder gets 6 slots, for indexes 0 through 5.
      long maxColumnIndex = columnInfo.maxColumnIndex;
      long sharedRealmPtr = table.d.getNativePtr();
      long tablePtr = table.b;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
      // With CHECK_SAME_VALUES_BEFORE_SET in flags, the native update is told to skip columns
      // whose value is unchanged.
      boolean ignoreSameValues = flags.contains(checkSameValues);
      long idIndex = columnInfo.idIndex;
      String id = object.realmGet$id();
      // Every column is added by its own index, with null sent as an explicit null, so the update
      // overwrites all six fields, including clearing them.
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
      }
      long kieuChoiIndex = columnInfo.kieuChoiIndex;
      // The int getter result is boxed here to share the null-or-value pattern of the other
      // columns.
      Integer kieuChoi = object.realmGet$kieuChoi();
      if (kieuChoi == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, kieuChoiIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, kieuChoiIndex, kieuChoi.intValue());
      }
      long ghiSoIndex = columnInfo.ghiSoIndex;
      String ghiSo = object.realmGet$ghiSo();
      if (ghiSo == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, ghiSoIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, ghiSoIndex, ghiSo);
      }
      long soTienIndex = columnInfo.soTienIndex;
      Integer soTien = object.realmGet$soTien();
      if (soTien == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, soTienIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, soTienIndex, soTien.intValue());
      }
      long groupIdIndex = columnInfo.groupIdIndex;
      String groupId = object.realmGet$groupId();
      if (groupId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, groupIdIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, groupIdIndex, groupId);
      }
      long mesIdIndex = columnInfo.mesIdIndex;
      Long mesId = object.realmGet$mesId();
      if (mesId == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, mesIdIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, mesIdIndex, mesId);
      }
      try {
        // true asks for an update of the row matching the primary key. The builder is destroyed in
        // finally so its native memory is released even when the write throws. The proxy bound
        // earlier to this row is what the method returns.
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      // The cache is checked again, because an object can land in this branch when update was
      // requested but no row matched.
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
        realmObject = (LdDangChuyenDi) cachedProxy;
      } else {
        Table table = realm.schema.getTable(LdDangChuyenDi.class);
        long maxColumnIndex = columnInfo.maxColumnIndex;
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        long tablePtr = table.b;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
        NativeContext nativeContext = sharedRealm.context;
        // The result of this check is not used in this branch.
        flags.contains(checkSameValues);
        long idIndex = columnInfo.idIndex;
        String id = object.realmGet$id();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
        }
        long kieuChoiIndex = columnInfo.kieuChoiIndex;
        Integer kieuChoi = object.realmGet$kieuChoi();
        if (kieuChoi == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, kieuChoiIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, kieuChoiIndex, kieuChoi.intValue());
        }
        long ghiSoIndex = columnInfo.ghiSoIndex;
        String ghiSo = object.realmGet$ghiSo();
        if (ghiSo == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, ghiSoIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, ghiSoIndex, ghiSo);
        }
        long soTienIndex = columnInfo.soTienIndex;
        Integer soTien = object.realmGet$soTien();
        if (soTien == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, soTienIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, soTienIndex, soTien.intValue());
        }
        long groupIdIndex = columnInfo.groupIdIndex;
        String groupId = object.realmGet$groupId();
        if (groupId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, groupIdIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, groupIdIndex, groupId);
        }
        long mesIdIndex = columnInfo.mesIdIndex;
        Long mesId = object.realmGet$mesId();
        if (mesId == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, mesIdIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, mesIdIndex, mesId);
        }
        UncheckedRow row;
        try {
          // false, false asks for a plain create with no same-value check. The returned native row
          // pointer is wrapped so the new proxy can be bound to it.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
          row = new UncheckedRow(nativeContext, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // Column indices are refreshed from the schema and used for the new proxy, instead of the
        // columnInfo argument.
        schema.checkColumnIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(LdDangChuyenDi.class);
        List<String> excludeFields = Collections.emptyList();
        newContext.realm = realm;
        newContext.row = row;
        newContext.columnInfo = newColumnInfo;
        // As in the update path, acceptDefaultValue false stops model defaults from overwriting
        // the values just written.
        newContext.acceptDefaultValue = false;
        newContext.excludeFields = excludeFields;
        realmObject = new LdDangChuyenDiRealmProxy();
        // Clearing right after construction keeps this row out of later proxies built on the same
        // thread.
        newContext.clear();
        ((Map) cache).put(object, realmObject);
      }
    }
    return realmObject;
  }

  public static LdDangChuyenDiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LdDangChuyenDiColumnInfo(schemaInfo);
  }

  /**
   * Returns the row index written. A managed object from the same Realm file returns its own row
   * index and writes nothing.
   */
  public static long insert(RealmInstance realm, LdDangChuyenDi object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && (((RealmObjectProxy) object).realmGet$proxyState().realm != null)
        && (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(LdDangChuyenDi.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    LdDangChuyenDiColumnInfo columnInfo = (LdDangChuyenDiColumnInfo) schema.columnIndices.getColumnInfo(LdDangChuyenDi.class);
    long idIndex = columnInfo.idIndex;
    String primaryKeyValue = ((LdDangChuyenDiRealmInterface) object).realmGet$id();
    // The primary key column is searched for the id, or for a null key when id is null. -1 means
    // not found.
    long rowIndex = primaryKeyValue == null
        ? Table.nativeFindFirstNull(tableNativePtr, idIndex)
        : Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
    if (rowIndex == -1L) {
      // A missing row is created with its primary key set at creation, because the key cannot be
      // changed later.
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    } else {
      Table.u(primaryKeyValue);
    }
    // The cache records the row index before the other fields are written, so later lookups of the
    // same object find it.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$kieuChoi(), false);
    String realmGet$ghiSo = ((LdDangChuyenDiRealmInterface) object).realmGet$ghiSo();
    // A null string is not written at all, unlike insertOrUpdate, which writes an explicit null.
    if (realmGet$ghiSo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$soTien(), false);
    String realmGet$groupId = ((LdDangChuyenDiRealmInterface) object).realmGet$groupId();
    if (realmGet$groupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mesIdIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$mesId(), false);
    return rowIndex;
  }

  /**
   * The column info is resolved once outside the loop and reused for every object.
   */
  public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.schema.getTable(LdDangChuyenDi.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    LdDangChuyenDiColumnInfo columnInfo = (LdDangChuyenDiColumnInfo) schema.columnIndices.getColumnInfo(LdDangChuyenDi.class);
    long idIndex = columnInfo.idIndex;
    LdDangChuyenDi object = null;
    while (objects.hasNext()) {
      object = (LdDangChuyenDi) objects.next();
      // An object already in the cache is skipped, so a duplicate in the iterator is written only
      // once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && (((RealmObjectProxy) object).realmGet$proxyState().realm != null)
          && (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath
          .equals(realm.configuration.canonicalPath))) {
        // A managed object from this Realm file is recorded with its existing row index and not
        // rewritten.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
        continue;
      }
      String primaryKeyValue = ((LdDangChuyenDiRealmInterface) object).realmGet$id();
      long rowIndex = primaryKeyValue == null
          ? Table.nativeFindFirstNull(tableNativePtr, idIndex)
          : Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
      } else {
        // The existing row index is kept, and the fields below are written to that row.
        Table.u(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$kieuChoi(), false);
      String realmGet$ghiSo = ((LdDangChuyenDiRealmInterface) object).realmGet$ghiSo();
      if (realmGet$ghiSo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$soTien(), false);
      String realmGet$groupId = ((LdDangChuyenDiRealmInterface) object).realmGet$groupId();
      if (realmGet$groupId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.mesIdIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$mesId(), false);
    }
  }

  /**
   * Unlike insert, an existing row with the same id is reused and all non-key fields are
   * overwritten.
   */
  public static long insertOrUpdate(RealmInstance realm, LdDangChuyenDi object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && (((RealmObjectProxy) object).realmGet$proxyState().realm != null)
        && (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(LdDangChuyenDi.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    LdDangChuyenDiColumnInfo columnInfo = (LdDangChuyenDiColumnInfo) schema.columnIndices.getColumnInfo(LdDangChuyenDi.class);
    long idIndex = columnInfo.idIndex;
    String primaryKeyValue = ((LdDangChuyenDiRealmInterface) object).realmGet$id();
    long rowIndex;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
    } else {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
    }
    // Only a missing id creates a row. Otherwise the found row index is written over.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$kieuChoi(), false);
    String realmGet$ghiSo = ((LdDangChuyenDiRealmInterface) object).realmGet$ghiSo();
    if (realmGet$ghiSo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
    } else {
      // A null string is written as an explicit null. For example, a row holding ghiSo "a" updated
      // from an object whose ghiSo is null ends with ghiSo null.
      Table.nativeSetNull(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$soTien(), false);
    String realmGet$groupId = ((LdDangChuyenDiRealmInterface) object).realmGet$groupId();
    if (realmGet$groupId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
    } else {
      // groupId follows the same rule, so a null on the object clears the stored value.
      Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mesIdIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$mesId(), false);
    return rowIndex;
  }

  /**
   * The bulk form applies the same rules as the single insertOrUpdate to each object, skipping
   * objects already cached.
   */
  public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.schema.getTable(LdDangChuyenDi.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkColumnIndices();
    LdDangChuyenDiColumnInfo columnInfo = (LdDangChuyenDiColumnInfo) schema.columnIndices.getColumnInfo(LdDangChuyenDi.class);
    long idIndex = columnInfo.idIndex;
    LdDangChuyenDi object = null;
    while (objects.hasNext()) {
      object = (LdDangChuyenDi) objects.next();
      // A repeated object in the iterator is written only once, because the first pass caches its
      // row index.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && (((RealmObjectProxy) object).realmGet$proxyState().realm != null)
          && (((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath
          .equals(realm.configuration.canonicalPath))) {
        // A managed object from this Realm file keeps its row, and its index is only recorded.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
        continue;
      }
      String primaryKeyValue = ((LdDangChuyenDiRealmInterface) object).realmGet$id();
      long rowIndex;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
      } else {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, idIndex);
      }
      if (rowIndex == -1L) {
        // The primary key is fixed when the row is created. Every later field write targets this
        // index.
        rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$kieuChoi(), false);
      String realmGet$ghiSo = ((LdDangChuyenDiRealmInterface) object).realmGet$ghiSo();
      if (realmGet$ghiSo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.soTienIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$soTien(), false);
      String realmGet$groupId = ((LdDangChuyenDiRealmInterface) object).realmGet$groupId();
      if (realmGet$groupId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.groupIdIndex, rowIndex, realmGet$groupId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.groupIdIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.mesIdIndex, rowIndex, ((LdDangChuyenDiRealmInterface) object).realmGet$mesId(), false);
    }
  }

  /**
   * Returns a new unmanaged LdDangChuyenDi holding the row's values, or null past maxDepth. The
   * cache maps each managed object to its copy and the shallowest depth at which it was filled.
   */
  public static LdDangChuyenDi createDetachedCopy(LdDangChuyenDi realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example, with maxDepth 0, a call at depth 1 returns null and copies nothing.
    if (currentDepth > maxDepth) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LdDangChuyenDi unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LdDangChuyenDi();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth is reused as is. For example, a copy cached
      // at depth 1 and reached again at depth 2 is returned unchanged.
      if (currentDepth >= cachedObject.minDepth) {
        return (LdDangChuyenDi) cachedObject.object;
      }
      // A copy cached deeper than the current depth is refilled and its minDepth lowered. For
      // example, one cached at depth 3 and reached at depth 1 ends with minDepth 1.
      unmanagedObject = (LdDangChuyenDi) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((LdDangChuyenDiRealmInterface) unmanagedObject).realmSet$id(((LdDangChuyenDiRealmInterface) realmObject).realmGet$id());
    ((LdDangChuyenDiRealmInterface) unmanagedObject).realmSet$kieuChoi(((LdDangChuyenDiRealmInterface) realmObject).realmGet$kieuChoi());
    ((LdDangChuyenDiRealmInterface) unmanagedObject).realmSet$ghiSo(((LdDangChuyenDiRealmInterface) realmObject).realmGet$ghiSo());
    ((LdDangChuyenDiRealmInterface) unmanagedObject).realmSet$soTien(((LdDangChuyenDiRealmInterface) realmObject).realmGet$soTien());
    ((LdDangChuyenDiRealmInterface) unmanagedObject).realmSet$groupId(((LdDangChuyenDiRealmInterface) realmObject).realmGet$groupId());
    ((LdDangChuyenDiRealmInterface) unmanagedObject).realmSet$mesId(((LdDangChuyenDiRealmInterface) realmObject).realmGet$mesId());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid is printed without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = RealmUtils.newBuilder("LdDangChuyenDi = proxy[", "{id:");
    // String fields that are null are shown as the text "null". Integer fields are appended
    // directly.
    RealmUtils.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{kieuChoi:");
    // The fields appear in schema order, each wrapped in braces and separated by commas, with the
    // whole list closed by "]".
    stringBuilder.append(realmGet$kieuChoi());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ghiSo:");
    RealmUtils.appendAll(stringBuilder, realmGet$ghiSo() != null ? realmGet$ghiSo() : "null", "}", ",", "{soTien:");
    stringBuilder.append(realmGet$soTien());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{groupId:");
    RealmUtils.appendAll(stringBuilder, realmGet$groupId() != null ? realmGet$groupId() : "null", "}", ",", "{mesId:");
    stringBuilder.append(realmGet$mesId());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Uses the same three parts that equals compares, so equal proxies always get equal hash
    // codes.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit index is folded into 32 bits. For example, a rowIndex of 4294967297 (2^32 + 1)
    // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The class must match exactly, so an unmanaged LdDangChuyenDi is never equal to a proxy.
    if (o == null || LdDangChuyenDiRealmProxy.class != o.getClass()) return false;

    LdDangChuyenDiRealmProxy aLdDangChuyenDi = (LdDangChuyenDiRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aLdDangChuyenDi.proxyState.realm.configuration.canonicalPath;
    // Paths are compared null-safely. Proxies from different Realm files are unequal even if their
    // rows match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aLdDangChuyenDi.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After path and table name match, the row index alone decides equality, regardless of field
    // values.
    if (proxyState.row.getIndex() != aLdDangChuyenDi.proxyState.row.getIndex()) return false;

    return true;
  }
}
