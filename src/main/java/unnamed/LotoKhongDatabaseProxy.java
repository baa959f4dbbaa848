/*
 * Maps the LotoKhongDatabase model onto one row of a Realm table. The nested column-info class
 * resolves each field's column index by name from the schema, and the accessor overrides read and
 * write the bound row through proxyState. A proxy gets its realm, row and column info from the
 * thread-local BaseRealm.objectContext, which callers fill just before `new
 * LotoKhongDatabaseProxy()` and clear right after. copyOrUpdate and the insert helpers find rows
 * by the string primary key id; the insert methods branch away from an existing key, while
 * insertOrUpdate reuses that row. The static block builds the expected six-property schema.
 */
package unnamed;

import com.pro.ldviet.io.models.LotoKhongDatabase;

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
 * Each instance is a managed view of one row. Every getter calls checkIfValid on the owning realm
 * and then reads the column whose index columnInfo holds, so the row and columnInfo must describe
 * the same table layout.
 */
public class LotoKhongDatabaseProxy extends LotoKhongDatabase
    implements RealmObjectProxy, LotoKhongDatabaseProxyInterface {

  /**
   * Holds the table column index of each of the six model fields, resolved by name, so accessors
   * never hard-code positions; maxColumnIndex sizes the object builders used by copyOrUpdate.
   */
  public static final class LotoKhongDatabaseColumnInfo extends ColumnInfo {
    public long idIndex;
    public long customerIdIndex;
    public long kieuChoiIndex;
    public long ghiSoIndex;
    public long tongIndex;
    public long isTongNhanIndex;
    public long maxColumnIndex;

    public LotoKhongDatabaseColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 here equals the number of addColumnDetails calls below; keep it, those calls and
      // copy in step when fields change.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LotoKhongDatabase");
      // Each call passes the same name twice, once for the Java field and once for the stored
      // column.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
      this.kieuChoiIndex = addColumnDetails("kieuChoi", "kieuChoi", objectSchemaInfo);
      this.ghiSoIndex = addColumnDetails("ghiSo", "ghiSo", objectSchemaInfo);
      this.tongIndex = addColumnDetails("tong", "tong", objectSchemaInfo);
      this.isTongNhanIndex = addColumnDetails("isTongNhan", "isTongNhan", objectSchemaInfo);
      // copyOrUpdate gives its builders maxColumnIndex + 1 slots, so this value must be at least
      // every index stored above.
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LotoKhongDatabaseColumnInfo src = (LotoKhongDatabaseColumnInfo) rawSrc;
      final LotoKhongDatabaseColumnInfo dst = (LotoKhongDatabaseColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.customerIdIndex = src.customerIdIndex;
      dst.kieuChoiIndex = src.kieuChoiIndex;
      dst.ghiSoIndex = src.ghiSoIndex;
      dst.tongIndex = src.tongIndex;
      dst.isTongNhanIndex = src.isTongNhanIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Set by realm$injectObjectContext from the thread-local object context; every accessor, equals
   * and hashCode dereference it, so injection must have happened before any of them runs.
   */
  public LotoKhongDatabaseColumnInfo columnInfo;
  /**
   * Carries the realm, the row, the construction flag and acceptDefaultValue that every setter
   * checks.
   */
  public ProxyState<LotoKhongDatabase> proxyState;

  /**
   * Marks construction as finished so later setter calls skip the under-construction branch;
   * copyOrUpdate fills BaseRealm.objectContext before calling this constructor.
   */
  public LotoKhongDatabaseProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (LotoKhongDatabaseColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<LotoKhongDatabase>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // The realm is validated before every read; the same pattern guards all getters below.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // Primary Key
    if (proxyState.underConstruction) {
      // default value of the primary key is always ignored.
      return;
    }
    // Any call after construction throws, even with the current value, so id is fixed once the row
    // is created by a builder or by createRowWithPrimaryKey.
    throw RealmUtils.createException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$customerId() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.customerIdIndex);
  }

  @Override
  public void realmSet$customerId(String value) {
    // While the object is still being built, a value is written only if acceptDefaultValue is set,
    // so a field initializer cannot overwrite data already in the row; copyOrUpdate always clears
    // that flag.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // null and non-null values take separate table calls during construction, mirroring setNull
      // versus setString in the normal path below.
      if (value == null) {
        row.getTable().s(columnInfo.customerIdIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.customerIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    // After construction, writes go through the row, and the realm check comes first so no write
    // reaches an invalid realm.
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.customerIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.customerIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$kieuChoi() {
    proxyState.realm.checkIfValid();
    // The column is read as a long and narrowed to int, keeping only the low 32 bits; e.g. a
    // stored 4294967297 reads as 1.
    return (int) proxyState.row.getLong(columnInfo.kieuChoiIndex);
  }

  @Override
  public void realmSet$kieuChoi(int value) {
    // Same construction gate as customerId; the int widens to long without loss, so there is no
    // null branch.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.kieuChoiIndex, row.getIndex(), value, true);
      return;
    }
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
    // Follows the customerId pattern: skipped while building unless defaults are accepted, then
    // null and string take separate calls.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.ghiSoIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.ghiSoIndex, row.getIndex(), value, true);
      }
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
  @SuppressWarnings("cast")
  public int realmGet$tong() {
    proxyState.realm.checkIfValid();
    // Read with the same long-to-int narrowing as kieuChoi.
    return (int) proxyState.row.getLong(columnInfo.tongIndex);
  }

  @Override
  public void realmSet$tong(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.tongIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.tongIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isTongNhan() {
    proxyState.realm.checkIfValid();
    // The primitive return cannot carry null, so the row's boolean is returned as read.
    return (boolean) proxyState.row.getBoolean(columnInfo.isTongNhanIndex);
  }

  @Override
  public void realmSet$isTongNhan(boolean value) {
    // Same construction gate as the other setters; once built, the realm is validated before
    // setBoolean.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().p(columnInfo.isTongNhanIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.isTongNhanIndex, value);
  }

  /**
   * Returns a new column-info object on each call, so a caller that needs one shared instance must
   * keep the result.
   */
  public static LotoKhongDatabaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LotoKhongDatabaseColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed object for the given one: the object itself if a realm at the same canonical
   * path already manages it, a proxy already in cache, or a proxy over a row that is either
   * rewritten in place (update true and the id found) or newly created. An object managed on
   * another thread is rejected with IllegalArgumentException before anything is written.
   */
  public static LotoKhongDatabase copyOrUpdate(RealmInstance realm, LotoKhongDatabaseColumnInfo columnInfo,
      LotoKhongDatabase object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        // The thread check comes before the path check, so an object from another thread is
        // rejected even if it lives in the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // This thread-local context is how the proxy constructor receives its realm, row and column
    // info.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already made in this copy, so two references to
    // one source object yield the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LotoKhongDatabase) cachedRealmObject;
    }

    LotoKhongDatabase realmObject = null;
    boolean canUpdate = update;
    // Only with update set is an existing row looked up by id; a result of -1 means no such row
    // and falls through to creating one.
    if (canUpdate) {
      Table table = realm.schema.getTable(LotoKhongDatabase.class);
      long pkColumnIndex = columnInfo.idIndex;
      long rowIndex;
      String value = object.realmGet$id();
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
          // acceptDefaultValue is false so field initializers run by the constructor do not write
          // into the existing row.
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new LotoKhongDatabaseProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // The context is cleared in finally, so it is emptied even if the constructor throws.
          objectContext.clear();
        }
      }
    }

    // Here realmObject already wraps the found row; a builder collects all six values from the
    // source object to rewrite that row.
    if (canUpdate) {
      // Update the existing row in place
      Table table = realm.schema.getTable(LotoKhongDatabase.class);
      long maxColumnIndex = columnInfo.maxColumnIndex;
      long sharedRealmPtr = table.d.getNativePtr();
      long tablePtr = table.b;
      // One slot per column index from 0 to maxColumnIndex; e.g. maxColumnIndex 5 gives 6 slots.
      long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
      boolean checkSameValues = flags.contains(checkSameValuesFlag);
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
      long tongIndex = columnInfo.tongIndex;
      Integer tong = object.realmGet$tong();
      if (tong == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, tongIndex);
      } else {
        OsObjectBuilder.nativeAddInteger(builderPtr, tongIndex, tong.intValue());
      }
      long isTongNhanIndex = columnInfo.isTongNhanIndex;
      Boolean isTongNhan = object.realmGet$isTongNhan();
      if (isTongNhan == null) {
        OsObjectBuilder.nativeAddNull(builderPtr, isTongNhanIndex);
      } else {
        OsObjectBuilder.nativeAddBoolean(builderPtr, isTongNhanIndex, isTongNhan);
      }
      try {
        // The update flag is true so the existing row with this id is overwritten, and
        // checkSameValues comes from the CHECK_SAME_VALUES_BEFORE_SET import flag; the finally
        // releases the native builder even when the call throws.
        OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValues);
      } finally {
        OsObjectBuilder.nativeDestroyBuilder(builderPtr);
      }
    } else {
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
        realmObject = (LotoKhongDatabase) cachedProxy;
      } else {
        // Create a new row and a managed proxy for it
        Table table = realm.schema.getTable(LotoKhongDatabase.class);
        long maxColumnIndex = columnInfo.maxColumnIndex;
        OsSharedRealm sharedRealm = table.d;
        long sharedRealmPtr = sharedRealm.getNativePtr();
        long tablePtr = table.b;
        // The builder is filled with all six values, then nativeCreateOrUpdate creates the row and
        // returns its native pointer for the UncheckedRow.
        long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
        NativeContext nativeContext = sharedRealm.context;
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
        long tongIndex = columnInfo.tongIndex;
        Integer tong = object.realmGet$tong();
        if (tong == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, tongIndex);
        } else {
          OsObjectBuilder.nativeAddInteger(builderPtr, tongIndex, tong.intValue());
        }
        long isTongNhanIndex = columnInfo.isTongNhanIndex;
        Boolean isTongNhan = object.realmGet$isTongNhan();
        if (isTongNhan == null) {
          OsObjectBuilder.nativeAddNull(builderPtr, isTongNhanIndex);
        } else {
          OsObjectBuilder.nativeAddBoolean(builderPtr, isTongNhanIndex, isTongNhan);
        }
        UncheckedRow row;
        try {
          // Both flags are false because this branch only creates; the returned pointer is wrapped
          // before the builder is destroyed in finally.
          long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
              false, false);
          row = new UncheckedRow(nativeContext, table, rowPtr);
        } finally {
          OsObjectBuilder.nativeDestroyBuilder(builderPtr);
        }
        // Column info here comes from the realm's schema after checkIndices, not from the
        // columnInfo argument.
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        ColumnInfo rowColumnInfo = schema.columnIndices.getColumnInfo(LotoKhongDatabase.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = rowColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new LotoKhongDatabaseProxy();
        newObjectContext.clear();
        // Cached after construction so later references to the same source object in this copy
        // reuse the new proxy.
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Writes the object as a new row without making a proxy and returns the row index; an object
   * already managed by a realm at the same path just returns its own row index.
   */
  public static long insert(RealmInstance realm, LotoKhongDatabase object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(LotoKhongDatabase.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LotoKhongDatabaseColumnInfo columnInfo = (LotoKhongDatabaseColumnInfo) schema.columnIndices.getColumnInfo(LotoKhongDatabase.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex;
    String primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue == null) {
      // A null id is matched with a null search; -1 means no row holds this key.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Throws for the duplicate primary key
      Table.u(primaryKeyValue);
    }
    // The row index is cached before the other columns are written, so the caller can map this
    // object to its row.
    cache.put(object, rowIndex);
    // Null strings are skipped rather than written, leaving the new row's own value in that
    // column.
    String realmGet$customerId = ((LotoKhongDatabaseProxyInterface) object).realmGet$customerId();
    if (realmGet$customerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
    }
    // The int is widened to long for the integer column; every native setter here passes false as
    // its last argument.
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$kieuChoi(), false);
    String realmGet$ghiSo = ((LotoKhongDatabaseProxyInterface) object).realmGet$ghiSo();
    if (realmGet$ghiSo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.tongIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$tong(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTongNhanIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$isTongNhan(), false);
    return rowIndex;
  }

  /**
   * Same per-object steps as the single insert, but the table pointer and column info are resolved
   * once before the loop. Objects already in cache are skipped, so an iterator yielding one
   * unmanaged object twice writes it once.
   */
  public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LotoKhongDatabase.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LotoKhongDatabaseColumnInfo columnInfo = (LotoKhongDatabaseColumnInfo) schema.columnIndices.getColumnInfo(LotoKhongDatabase.class);
    long pkColumnIndex = columnInfo.idIndex;
    LotoKhongDatabase object = null;
    while (objects.hasNext()) {
      object = (LotoKhongDatabase) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // Objects that this realm already manages only have their existing row index recorded; their
      // rows are not rewritten.
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
        continue;
      }
      long rowIndex;
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // Throws for the duplicate primary key
        Table.u(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$customerId = ((LotoKhongDatabaseProxyInterface) object).realmGet$customerId();
      if (realmGet$customerId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$kieuChoi(), false);
      String realmGet$ghiSo = ((LotoKhongDatabaseProxyInterface) object).realmGet$ghiSo();
      if (realmGet$ghiSo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.tongIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$tong(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTongNhanIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$isTongNhan(), false);
    }
  }

  /**
   * Like insert, except that an existing id reuses its row and null strings are written as null,
   * so every column is overwritten from the object; e.g. a row whose customerId is A, updated from
   * an object with null customerId, ends with null.
   */
  public static long insertOrUpdate(RealmInstance realm, LotoKhongDatabase object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex();
    }
    Table table = realm.schema.getTable(LotoKhongDatabase.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LotoKhongDatabaseColumnInfo columnInfo = (LotoKhongDatabaseColumnInfo) schema.columnIndices.getColumnInfo(LotoKhongDatabase.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex;
    String primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A row is created only when the id is absent; otherwise the found row is updated in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$customerId = ((LotoKhongDatabaseProxyInterface) object).realmGet$customerId();
    if (realmGet$customerId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
    } else {
      // An explicit null, so a value left in a reused row does not survive the update.
      Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$kieuChoi(), false);
    String realmGet$ghiSo = ((LotoKhongDatabaseProxyInterface) object).realmGet$ghiSo();
    if (realmGet$ghiSo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.tongIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$tong(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTongNhanIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$isTongNhan(), false);
    return rowIndex;
  }

  /**
   * Loop form of insertOrUpdate with the schema work moved out of the loop; cached objects and
   * objects this realm already manages are skipped as in the batch insert.
   */
  public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LotoKhongDatabase.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LotoKhongDatabaseColumnInfo columnInfo = (LotoKhongDatabaseColumnInfo) schema.columnIndices.getColumnInfo(LotoKhongDatabase.class);
    long pkColumnIndex = columnInfo.idIndex;
    LotoKhongDatabase object = null;
    while (objects.hasNext()) {
      object = (LotoKhongDatabase) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex());
        continue;
      }
      long rowIndex;
      String primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$customerId = ((LotoKhongDatabaseProxyInterface) object).realmGet$customerId();
      if (realmGet$customerId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.kieuChoiIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$kieuChoi(), false);
      String realmGet$ghiSo = ((LotoKhongDatabaseProxyInterface) object).realmGet$ghiSo();
      if (realmGet$ghiSo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, realmGet$ghiSo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ghiSoIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.tongIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$tong(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isTongNhanIndex, rowIndex, ((LotoKhongDatabaseProxyInterface) object).realmGet$isTongNhan(), false);
    }
  }

  /**
   * Builds an unmanaged LotoKhongDatabase holding the values of a managed one and records depth in
   * cache; beyond maxDepth it returns null, e.g. currentDepth 3 with maxDepth 2.
   */
  public static LotoKhongDatabase createDetachedCopy(LotoKhongDatabase realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LotoKhongDatabase unmanagedObject;
    // On the first visit a new unmanaged copy is stored with currentDepth as its minimum depth.
    if (cachedObject == null) {
      unmanagedObject = new LotoKhongDatabase();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LotoKhongDatabase)cachedObject.object;
      }
      unmanagedObject = (LotoKhongDatabase)cachedObject.object;
      // Lowering minDepth before the fields are refilled means later visits at this depth or
      // deeper reuse the copy.
      cachedObject.minDepth = currentDepth;
    }
    ((LotoKhongDatabaseProxyInterface) unmanagedObject).realmSet$id(((LotoKhongDatabaseProxyInterface) realmObject).realmGet$id());
    ((LotoKhongDatabaseProxyInterface) unmanagedObject).realmSet$customerId(((LotoKhongDatabaseProxyInterface) realmObject).realmGet$customerId());
    ((LotoKhongDatabaseProxyInterface) unmanagedObject).realmSet$kieuChoi(((LotoKhongDatabaseProxyInterface) realmObject).realmGet$kieuChoi());
    ((LotoKhongDatabaseProxyInterface) unmanagedObject).realmSet$ghiSo(((LotoKhongDatabaseProxyInterface) realmObject).realmGet$ghiSo());
    ((LotoKhongDatabaseProxyInterface) unmanagedObject).realmSet$tong(((LotoKhongDatabaseProxyInterface) realmObject).realmGet$tong());
    ((LotoKhongDatabaseProxyInterface) unmanagedObject).realmSet$isTongNhan(((LotoKhongDatabaseProxyInterface) realmObject).realmGet$isTongNhan());
    // The returned copy is the same instance stored in cache, so repeated references within one
    // detach call get one object.
    return unmanagedObject;
  }

  /**
   * Exposes the binding that copyOrUpdate and the insert methods inspect to tell whether an object
   * is already managed and by which realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed text instead of reading columns through getters that
    // validate the realm; otherwise each field is printed in braces as name:value, with null
    // strings shown as the text null.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = RealmUtils.newBuilder("LotoKhongDatabase = proxy[", "{id:");
    RealmUtils.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{customerId:");
    RealmUtils.appendAll(stringBuilder, realmGet$customerId() != null ? realmGet$customerId() : "null", "}", ",", "{kieuChoi:");
    stringBuilder.append(realmGet$kieuChoi());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ghiSo:");
    RealmUtils.appendAll(stringBuilder, realmGet$ghiSo() != null ? realmGet$ghiSo() : "null", "}", ",", "{tong:");
    stringBuilder.append(realmGet$tong());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isTongNhan:");
    stringBuilder.append(realmGet$isTongNhan());
    return RealmUtils.appendAndBuild(stringBuilder, "}", "]");
  }

  @Override
  public int hashCode() {
    // Identity is realm path, table name and row index, not field values, so two proxies of one
    // row hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index into an int by XORing its high and low halves; e.g. index 4294967297
    // gives (2^32 + 1) ^ 1, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check means a subclass or an unmanaged LotoKhongDatabase never equals a
    // proxy; after it, as in hashCode, only realm path, table name and row index are compared.
    if (o == null || LotoKhongDatabaseProxy.class != o.getClass()) return false;

    LotoKhongDatabaseProxy aLotoKhongDatabase = (LotoKhongDatabaseProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aLotoKhongDatabase.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aLotoKhongDatabase.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aLotoKhongDatabase.proxyState.row.getIndex()) return false;

    return true;
  }

  /**
   * The schema this proxy expects for the LotoKhongDatabase table, built once in the static block
   * below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // Array lengths must match the properties added: six persisted ones at indexes 0 to 5 and no
    // computed ones.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    // Only id is created with both trailing flags true; the other five properties pass false for
    // both.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("customerId", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("kieuChoi", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("ghiSo", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("tong", Property.a(RealmFieldType.INTEGER, true), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("isTongNhan", Property.a(RealmFieldType.BOOLEAN, true), false, false);
    OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("LotoKhongDatabase", null);
    // The properties are attached to the native schema object, and only then is it published to
    // the static field.
    OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = schemaInfo;
  }
}
