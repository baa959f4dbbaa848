/*
 * Maps Viet88ChuyenByDate objects onto rows of a Realm table. ChuyenByDateColumnInfo resolves the
 * column index of each of the five fields from the schema. The proxy's getters and setters read
 * and write the bound row through those indices. The static helpers copy objects into the realm
 * (copyOrUpdate, insert, insertOrUpdate and their list forms) or out of it (createDetachedCopy). A
 * new proxy takes its realm, row and column info from the thread-local object context, so callers
 * fill that context just before the constructor and clear it afterwards. A managed proxy's
 * identity is its realm path, table name and row index, not its field values.
 */
package unnamed;

import com.pro.ldviet.io.models.Viet88ChuyenByDate;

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

public class ChuyenByDateProxy extends Viet88ChuyenByDate implements RealmObjectProxy,
    Viet88ChuyenByDateRealmModel {

  /**
   * Holds the column index of each persisted field and the schema's max column index value, both
   * looked up once per schema and shared by every proxy of this class.
   */
  public static final class ChuyenByDateColumnInfo extends ColumnInfo {
    public long idIndex;
    public long ngayChuyenIndex;
    public long daChuyenIndex;
    public long kieuchoiIndex;
    public long ghisoIndex;
    /**
     * Read after the columns are added; copyOrUpdate adds one to it to size its native object
     * builder.
     */
    public long maxColumnIndexValue;

    public ChuyenByDateColumnInfo(OsSchemaInfo schemaInfo) {
      // Five matches the number of addColumnDetails calls below, so it must change together with
      // them.
      super(5, true);
      // The lookup is by class name string, so it must match the name given to OsObjectSchemaInfo
      // in createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Viet88ChuyenByDate");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.ngayChuyenIndex = addColumnDetails("ngayChuyen", "ngayChuyen", objectSchemaInfo);
      this.daChuyenIndex = addColumnDetails("daChuyen", "daChuyen", objectSchemaInfo);
      this.kieuchoiIndex = addColumnDetails("kieuchoi", "kieuchoi", objectSchemaInfo);
      this.ghisoIndex = addColumnDetails("ghiso", "ghiso", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.a();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ChuyenByDateColumnInfo src = (ChuyenByDateColumnInfo) rawSrc;
      final ChuyenByDateColumnInfo dst = (ChuyenByDateColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.ngayChuyenIndex = src.ngayChuyenIndex;
      dst.daChuyenIndex = src.daChuyenIndex;
      dst.kieuchoiIndex = src.kieuchoiIndex;
      dst.ghisoIndex = src.ghisoIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once at class load from createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs, like proxyState; every getter and setter
   * dereferences both.
   */
  public ChuyenByDateColumnInfo columnInfo;
  public ProxyState<Viet88ChuyenByDate> proxyState;

  public ChuyenByDateProxy() {
    // Ends the construction phase, during which the setters take their underConstruction branch.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.LOCAL_CONTEXT.get();
    this.columnInfo = (ChuyenByDateColumnInfo) context.columnInfo;

    proxyState = new ProxyState<Viet88ChuyenByDate>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  public String realmGet$id() {
    // Each getter calls checkIfValid before touching the row, so a read through an unusable realm
    // throws instead of returning data.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // The id goes into the row when the row is created, so this setter writes nothing. During
    // construction the call is ignored; at any later time it throws.
    if (proxyState.underConstruction) {
      // the primary key may only be set while the object is under construction
      return;
    }

    throw RealmUtils.exceptionFor(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$ngayChuyen() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.ngayChuyenIndex);
  }

  @Override
  public void realmSet$ngayChuyen(String value) {
    if (proxyState.underConstruction) {
      // During construction a value is written only if the context allowed defaults. copyOrUpdate
      // sets acceptDefaultValue to false, so setter calls made while the proxy is built leave the
      // row as it is.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      // A null value goes through its own table call instead of the string call.
      if (value == null) {
        row.getTable().s(columnInfo.ngayChuyenIndex, row.getIndex(), true);
        return;
      }
      row.getTable().t(columnInfo.ngayChuyenIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    // Outside construction, null is stored with setNull and any other value with setString.
    if (value == null) {
      proxyState.row.setNull(columnInfo.ngayChuyenIndex);
      return;
    }
    proxyState.row.setString(columnInfo.ngayChuyenIndex, value);
  }

  @Override
  public double realmGet$daChuyen() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getDouble(columnInfo.daChuyenIndex);
  }

  @Override
  public void realmSet$daChuyen(double value) {
    if (proxyState.underConstruction) {
      // daChuyen is a primitive double, so unlike the string setters there is no null branch.
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().q(columnInfo.daChuyenIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    proxyState.row.setDouble(columnInfo.daChuyenIndex, value);
  }

  @Override
  public int realmGet$kieuchoi() {
    proxyState.realm.checkIfValid();
    // The column holds a long, and the cast keeps only its low 32 bits. For example, a stored
    // 4294967301 (2^32 + 5) reads back as 5.
    return (int) proxyState.row.getLong(columnInfo.kieuchoiIndex);
  }

  @Override
  public void realmSet$kieuchoi(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.kieuchoiIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    // The int widens to long without loss, so any int written reads back unchanged through the
    // getter's cast.
    proxyState.row.setLong(columnInfo.kieuchoiIndex, value);
  }

  @Override
  public String realmGet$ghiso() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.ghisoIndex);
  }

  @Override
  public void realmSet$ghiso(String value) {
    // Follows the same construction, null and validity rules as realmSet$ngayChuyen.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) return;
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.ghisoIndex, row.getIndex(), true);
        return;
      }
      row.getTable().t(columnInfo.ghisoIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.ghisoIndex);
      return;
    }
    proxyState.row.setString(columnInfo.ghisoIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Five entries, one per persisted field in column order. id is the only property created with
    // both trailing flags true, matching its role as the key that realmSet$id refuses to change.
    long[] persistedProperties = new long[5];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("ngayChuyen", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("daChuyen", Property.a(RealmFieldType.DOUBLE, true), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("kieuchoi", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("ghiso", Property.a(RealmFieldType.STRING, false), false, false);
    // This class name must equal the one ChuyenByDateColumnInfo looks up, or the column indices
    // cannot be resolved.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("Viet88ChuyenByDate", null);
    OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
    return info;
  }

  public static ChuyenByDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ChuyenByDateColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed object for the given object. If it already belongs to a realm at the same
   * path, the object itself is returned. If it was handled earlier in the same operation, the
   * cached result is returned. Otherwise the result is a proxy over a new row or, when update is
   * true and a row with the same id exists, a proxy over that row after every field has been
   * overwritten.
   */
  public static Viet88ChuyenByDate copyOrUpdate(RealmInstance realm,
      ChuyenByDateColumnInfo columnInfo, Viet88ChuyenByDate object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    ImportFlag checkSameValues = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.getProxyState().realm != null) {
        BaseRealm otherRealm = proxy.getProxyState().realm;
        // The thread check comes before the path check, so an object from another thread throws
        // even when its realm has the same path.
        if (otherRealm.thread != realm.thread) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object is already managed here, so it is returned without
        // copying.
        if (otherRealm.configuration.path.equals(realm.configuration.path)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.LOCAL_CONTEXT.get();
    // The cache maps each source object to its managed result within one call tree, so an object
    // reached twice produces one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Viet88ChuyenByDate) cachedRealmObject;
    }

    Viet88ChuyenByDate realmObject = null;
    // Looks for an existing row with the object's id, including a null id. A result of -1 is taken
    // as no match and turns update off, so the code falls through to creating a row.
    if (update) {
      Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context is filled only for the constructor call. acceptDefaultValue false stops
          // setter calls made during construction from writing to the matched row.
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new ChuyenByDateProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally stops a failed construction from leaving this row in the context
          // for the next proxy built on the thread.
          objectContext.clear();
        }
      } else {
        update = false;
      }
    }

    // Rewrites the matched row through a native builder with one slot per column, hence
    // maxColumnIndexValue + 1. For example, a max index of 4 gives 5 slots.
    if (update) {
      // update the existing row with all fields of the given object
      Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
      long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
      long sharedRealmPtr = table.d.getNativePtr();
      long tableNativePtr = table.b;
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
      // Read here and passed straight to nativeCreateOrUpdate below.
      boolean checkSameValuesBeforeSet = flags.contains(checkSameValues);
      long idIndex = columnInfo.idIndex;
      // Every field, including the id, is put into the builder, and null values get an explicit
      // null slot.
      String id = object.realmGet$id();
      if (id == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
      }
      long ngayChuyenIndex = columnInfo.ngayChuyenIndex;
      String ngayChuyen = object.realmGet$ngayChuyen();
      if (ngayChuyen == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, ngayChuyenIndex);
      } else {
        OsObjectBuilder.nativeAddString(builderPtr, ngayChuyenIndex, ngayChuyen);
      }
      long daChuyenIndex = columnInfo.daChuyenIndex;
      Double daChuyen = object.realmGet$daChuyen();
      if (daChuyen == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, daChuyenIndex);
      } else {
        OsObjectBuilder.nativeAddDouble(builderPtr, daChuyenIndex, daChuyen);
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
      // The builder is native memory, so it is destroyed in finally whether or not the write
      // succeeds.
      try {
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValuesBeforeSet);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Viet88ChuyenByDate) cachedCopy;
      } else {
        // create a new row and wrap it in a proxy
        Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
        long maxColumnIndexValue = columnInfo.maxColumnIndexValue;
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        long tableNativePtr = table.b;
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndexValue + 1L);
        NativeContext context = sharedRealm.context;
        // Puts the same five fields into the builder as the update branch does.
        flags.contains(checkSameValues);
        long idIndex = columnInfo.idIndex;
        String id = object.realmGet$id();
        if (id == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
        }
        long ngayChuyenIndex = columnInfo.ngayChuyenIndex;
        String ngayChuyen = object.realmGet$ngayChuyen();
        if (ngayChuyen == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, ngayChuyenIndex);
        } else {
          OsObjectBuilder.nativeAddString(builderPtr, ngayChuyenIndex, ngayChuyen);
        }
        long daChuyenIndex = columnInfo.daChuyenIndex;
        Double daChuyen = object.realmGet$daChuyen();
        if (daChuyen == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, daChuyenIndex);
        } else {
          OsObjectBuilder.nativeAddDouble(builderPtr, daChuyenIndex, daChuyen);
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
        UncheckedRow row;
        try {
          // Creates the row from the builder's contents and wraps the returned pointer in an
          // UncheckedRow. The builder is freed in finally, as in the update branch.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
              false, false);
          row = new UncheckedRow(context, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Unlike the update branch, the column info here comes from the schema after checkIndices,
        // not from the columnInfo argument.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.LOCAL_CONTEXT.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo schemaColumnInfo = schema.columnIndices.getColumnInfo(Viet88ChuyenByDate.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = schemaColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new ChuyenByDateProxy();
        // The context is cleared once the constructor has copied the realm, row and column info
        // into the new proxy.
        newObjectContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    // On the update path this is the proxy built over the matched row before that row was
    // rewritten.
    return realmObject;
  }

  /**
   * Copies a managed object into a plain Viet88ChuyenByDate, or returns null past maxDepth or for
   * null input. The cache records each copy with the shallowest depth at which it was reached. A
   * visit at the same depth or deeper reuses the copy as it is. A shallower visit refills the copy
   * and lowers minDepth. For example, an object reached first at depth 2 and then at depth 1 is
   * refilled on the second visit, and minDepth becomes 1.
   */
  public static Viet88ChuyenByDate createDetachedCopy(Viet88ChuyenByDate realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Viet88ChuyenByDate unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Viet88ChuyenByDate();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (Viet88ChuyenByDate)cachedObject.object;
      }
      unmanagedObject = (Viet88ChuyenByDate)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // All five fields are plain values, so the copy holds nothing that points back to the realm.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$ngayChuyen(realmObject.realmGet$ngayChuyen());
    unmanagedObject.realmSet$daChuyen(realmObject.realmGet$daChuyen());
    unmanagedObject.realmSet$kieuchoi(realmObject.realmGet$kieuchoi());
    unmanagedObject.realmSet$ghiso(realmObject.realmGet$ghiso());
    return unmanagedObject;
  }

  /**
   * Writes an unmanaged object as a new row and returns its row index. An object already managed
   * by a realm at the same path returns its current row index without any write.
   */
  public static long insert(RealmInstance realm, Viet88ChuyenByDate object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
      && ((RealmObjectProxy) object).getProxyState().realm != null
      && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).getProxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ChuyenByDateColumnInfo columnInfo = (ChuyenByDateColumnInfo) schema.columnIndices.getColumnInfo(Viet88ChuyenByDate.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    // Looks up an existing row with the same id, including a null id. A match counts as a
    // duplicate primary key and ends in a throw, so insert never overwrites a row.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // The row is created with its id already set, so only the other four columns are written
      // after this.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // duplicate primary key
      Table.u(primaryKeyValue);
      throw null;
    }
    // The row index is cached before the fields are written, so later lookups of the same object
    // in this call find this row.
    cache.put(object, rowIndex);
    String realmGet$ngayChuyen = object.realmGet$ngayChuyen();
    // A null string is skipped rather than written, leaving the new row's column as it was
    // created.
    if (realmGet$ngayChuyen != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ngayChuyenIndex, rowIndex, realmGet$ngayChuyen, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.daChuyenIndex, rowIndex, object.realmGet$daChuyen(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, object.realmGet$kieuchoi(), false);
    String realmGet$ghiso = object.realmGet$ghiso();
    if (realmGet$ghiso != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
    }
    return rowIndex;
  }

  /**
   * Applies insert's per-object logic over an iterator, resolving the table, column info and key
   * column once before the loop. Objects already in the cache are skipped, so an object that
   * appears twice in the sequence is written once.
   */
  public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ChuyenByDateColumnInfo columnInfo = (ChuyenByDateColumnInfo) schema.columnIndices.getColumnInfo(Viet88ChuyenByDate.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      Viet88ChuyenByDate object = (Viet88ChuyenByDate) objects.next();
      if (!cache.containsKey(object)) {
        // An object already managed at the same path only has its row index recorded in the cache.
        if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).getProxyState().realm != null
          && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
          cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getIndex());
          continue;
        }
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // duplicate primary key
          Table.u(primaryKeyValue);
          throw null;
        }
        cache.put(object, rowIndex);
        String realmGet$ngayChuyen = object.realmGet$ngayChuyen();
        if (realmGet$ngayChuyen != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ngayChuyenIndex, rowIndex, realmGet$ngayChuyen, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.daChuyenIndex, rowIndex, object.realmGet$daChuyen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, object.realmGet$kieuchoi(), false);
        String realmGet$ghiso = object.realmGet$ghiso();
        if (realmGet$ghiso != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        }
      }
    }
  }

  /**
   * Like insert, except that a row with a matching id is reused and overwritten instead of causing
   * a throw.
   */
  public static long insertOrUpdate(RealmInstance realm, Viet88ChuyenByDate object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
      && ((RealmObjectProxy) object).getProxyState().realm != null
      && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
      return ((RealmObjectProxy) object).getProxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ChuyenByDateColumnInfo columnInfo = (ChuyenByDateColumnInfo) schema.columnIndices.getColumnInfo(Viet88ChuyenByDate.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A new row is created only when no row has this id; otherwise the found row keeps its index
    // and gets all four other fields rewritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$ngayChuyen = object.realmGet$ngayChuyen();
    // Unlike insert, a null string is written as null, because the row may be an existing one
    // whose old value must be cleared.
    if (realmGet$ngayChuyen != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ngayChuyenIndex, rowIndex, realmGet$ngayChuyen, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ngayChuyenIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.daChuyenIndex, rowIndex, object.realmGet$daChuyen(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, object.realmGet$kieuchoi(), false);
    String realmGet$ghiso = object.realmGet$ghiso();
    if (realmGet$ghiso != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Applies insertOrUpdate's per-object logic over an iterator, resolving table and column info
   * once and skipping objects already in the cache.
   */
  public static void insertOrUpdateList(RealmInstance realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(Viet88ChuyenByDate.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    ChuyenByDateColumnInfo columnInfo = (ChuyenByDateColumnInfo) schema.columnIndices.getColumnInfo(Viet88ChuyenByDate.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      Viet88ChuyenByDate object = (Viet88ChuyenByDate) objects.next();
      if (!cache.containsKey(object)) {
        // An object already managed at the same path gets no write; only its row index is cached.
        if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).getProxyState().realm != null
          && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
          cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getIndex());
          continue;
        }
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$ngayChuyen = object.realmGet$ngayChuyen();
        if (realmGet$ngayChuyen != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ngayChuyenIndex, rowIndex, realmGet$ngayChuyen, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ngayChuyenIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.daChuyenIndex, rowIndex, object.realmGet$daChuyen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuchoiIndex, rowIndex, object.realmGet$kieuchoi(), false);
        String realmGet$ghiso = object.realmGet$ghiso();
        if (realmGet$ghiso != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ghisoIndex, rowIndex, realmGet$ghiso, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ghisoIndex, rowIndex, false);
        }
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid object gets a fixed text, so its row is never read; otherwise null strings print
    // as "null".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = RealmUtils.newBuilder("Viet88ChuyenByDate = proxy[", "{id:");
    RealmUtils.appendField(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{ngayChuyen:");
    RealmUtils.appendField(stringBuilder, realmGet$ngayChuyen() != null ? realmGet$ngayChuyen() : "null", "}", ",", "{daChuyen:");
    return RealmUtils.appendAndBuild(stringBuilder.append(realmGet$daChuyen()).append("}").append(",").append("{kieuchoi:")
        .append(realmGet$kieuchoi()).append("}").append(",").append("{ghiso:"),
        realmGet$ghiso() != null ? realmGet$ghiso() : "null", "}", "]");
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and row index in the usual 17/31 scheme, so two proxies over
    // the same row hash alike.
    String realmName = proxyState.realm.configuration.path;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR of its high and low halves. For example, an index
    // of 5 has a zero high half and stays 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ChuyenByDateProxy.class != o.getClass()) return false;

    ChuyenByDateProxy aChuyenByDate = (ChuyenByDateProxy)o;

    String path = proxyState.realm.configuration.path;
    String otherPath = aChuyenByDate.proxyState.realm.configuration.path;
    // Compares paths null-safely: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null)  return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aChuyenByDate.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aChuyenByDate.proxyState.row.getIndex()) return false;

    return true;
  }
}
