/*
 * Maps the LdTinSai model onto one row of a Realm table, so that reading or writing a field goes
 * straight to the stored row. LdTinSaiColumnInfo resolves each field name to a column index once
 * from the schema. Every getter and setter then uses those indices against the row held in
 * proxyState, which realm$injectObjectContext fills from the shared BaseRealm object context. The
 * static methods copy plain objects into a Realm: copyOrUpdate builds rows through OsObjectBuilder
 * and returns proxies, while insert and insertOrUpdate write columns through native Table calls
 * and record row indices in a cache the caller supplies. createDetachedCopy goes the other way,
 * copying a managed row back into a new plain LdTinSai.
 */
package unnamed;

import com.pro.ldviet.io.models.LdTinSai;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one stored row, so equals and hashCode below compare the realm file
 * path, table name and row index, never field values.
 */
public class LdTinSaiRealmProxy extends LdTinSai
    implements RealmObjectProxy, LdTinSaiRealmInterface {

  /**
   * Holds the column index of each of the ten persisted fields, resolved once per schema, so that
   * proxies never look a column up by name on each access.
   */
  public static final class LdTinSaiColumnInfo extends ColumnInfo {
    /**
     * Column index for each persisted field, set by addColumnDetails in the constructor and read
     * by every getter, setter and static writer in the enclosing class.
     */
    public long idIndex;
    public long bodyIndex;
    public long addressIndex;
    public long contactIdIndex;
    public long dateTimeIndex;
    public long kieuTinIndex;
    public long threadIdIndex;
    public long nameKhachIndex;
    public long idSmsIndex;
    public long fromSau18h30Index;
    /**
     * Read from the schema info and used only to size each OsObjectBuilder in copyOrUpdate.
     */
    public long maxColumnIndex;

    public LdTinSaiColumnInfo(OsSchemaInfo schemaInfo) {
      // The 10 here matches the ten addColumnDetails calls below, so adding a field means changing
      // both.
      super(10, true);
      // Looks the schema entry up by the exact name "LdTinSai", which must match the name given to
      // the builder in the static schema block.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LdTinSai");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
      this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
      this.contactIdIndex = addColumnDetails("contactId", "contactId", objectSchemaInfo);
      this.dateTimeIndex = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
      this.kieuTinIndex = addColumnDetails("kieuTin", "kieuTin", objectSchemaInfo);
      this.threadIdIndex = addColumnDetails("threadId", "threadId", objectSchemaInfo);
      this.nameKhachIndex = addColumnDetails("nameKhach", "nameKhach", objectSchemaInfo);
      this.idSmsIndex = addColumnDetails("idSms", "idSms", objectSchemaInfo);
      this.fromSau18h30Index = addColumnDetails("fromSau18h30", "fromSau18h30", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.a();
    }

    /**
     * Copies every index field by field, maxColumnIndex included, so a new column left out here
     * would keep a stale index in dst. Both arguments must be LdTinSaiColumnInfo instances, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LdTinSaiColumnInfo src = (LdTinSaiColumnInfo) rawSrc;
      final LdTinSaiColumnInfo dst = (LdTinSaiColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.bodyIndex = src.bodyIndex;
      dst.addressIndex = src.addressIndex;
      dst.contactIdIndex = src.contactIdIndex;
      dst.dateTimeIndex = src.dateTimeIndex;
      dst.kieuTinIndex = src.kieuTinIndex;
      dst.threadIdIndex = src.threadIdIndex;
      dst.nameKhachIndex = src.nameKhachIndex;
      dst.idSmsIndex = src.idSmsIndex;
      dst.fromSau18h30Index = src.fromSau18h30Index;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Set only by realm$injectObjectContext from the context. Every accessor dereferences it, so it
   * must be non-null before any field is read or written.
   */
  public LdTinSaiColumnInfo columnInfo;
  /**
   * Carries the realm, the row and the construction flags, and stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<LdTinSai> proxyState;

  /**
   * proxyState must already be set by realm$injectObjectContext when this body runs, or this call
   * throws NullPointerException. Marking construction finished moves every setter from its
   * construction path to direct, validity-checked row writes.
   */
  public LdTinSaiRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info and flags out of the shared context, which copyOrUpdate
   * fills just before it calls new LdTinSaiRealmProxy(). The early return keeps the first injected
   * state if this is called again.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (LdTinSaiColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<LdTinSai>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Each getter calls checkIfValid on the realm before it reads the row at the field's column
   * index, so reads on a realm that fails that check do not reach the row.
   */
  @Override
  public String realmGet$id() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * Outside construction, any call throws whatever the value. During construction the call returns
   * without writing anything: the key column only gets its value where the row is created, by
   * OsObjectBuilder in copyOrUpdate or by createRowWithPrimaryKey in insert and insertOrUpdate.
   */
  @Override
  public void realmSet$id(String value) {
    // the primary key can only be assigned while the object is being constructed
    if (!proxyState.underConstruction) {
      throw RealmUtils.realmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$body() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.bodyIndex);
  }

  /**
   * During construction the value is dropped unless acceptDefaultValue is set. copyOrUpdate always
   * sets that flag to false, so proxies made there ignore these writes. After construction the
   * realm is checked, and a null value is stored as a null cell rather than skipped. The other
   * setters follow this same two-phase pattern.
   */
  @Override
  public void realmSet$body(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // Null and non-null values take different Table calls during construction, each given the
      // column index, the row index and a trailing true.
      if (value == null) {
        row.getTable().s(columnInfo.bodyIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.bodyIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.bodyIndex);
      return;
    }
    proxyState.row.setString(columnInfo.bodyIndex, value);
  }

  @Override
  public String realmGet$address() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.addressIndex);
  }

  /**
   * Same construction and null rules as realmSet$body, applied to the address column.
   */
  @Override
  public void realmSet$address(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.addressIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.addressIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.addressIndex);
      return;
    }
    proxyState.row.setString(columnInfo.addressIndex, value);
  }

  @Override
  public String realmGet$contactId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.contactIdIndex);
  }

  /**
   * Same two-phase rules as realmSet$body; a null contactId clears the cell rather than leaving
   * the old text.
   */
  @Override
  public void realmSet$contactId(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.contactIdIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.contactIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.contactIdIndex);
      return;
    }
    proxyState.row.setString(columnInfo.contactIdIndex, value);
  }

  @Override
  public String realmGet$dateTime() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.dateTimeIndex);
  }

  /**
   * dateTime is kept as a String column, so any text is stored as given, with no parsing or
   * checking of its form.
   */
  @Override
  public void realmSet$dateTime(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.dateTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.dateTimeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.dateTimeIndex);
      return;
    }
    proxyState.row.setString(columnInfo.dateTimeIndex, value);
  }

  /**
   * The column stores a long, and the cast keeps only its low 32 bits: a stored 4294967297 reads
   * back as 1.
   */
  @Override
  public int realmGet$kieuTin() {
    proxyState.realm.checkIfValid();
    return (int) proxyState.row.getLong(columnInfo.kieuTinIndex);
  }

  /**
   * The int widens to long on write, so every int value round-trips unchanged through
   * realmGet$kieuTin. Primitive setters have no null branch.
   */
  @Override
  public void realmSet$kieuTin(int value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.kieuTinIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.kieuTinIndex, value);
  }

  @Override
  public long realmGet$threadId() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.threadIdIndex);
  }

  /**
   * threadId is stored and read as a full long, so unlike kieuTin it is never narrowed.
   */
  @Override
  public void realmSet$threadId(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.threadIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.threadIdIndex, value);
  }

  @Override
  public String realmGet$nameKhach() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.nameKhachIndex);
  }

  /**
   * Same two-phase rules as realmSet$body, for the nameKhach column.
   */
  @Override
  public void realmSet$nameKhach(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().s(columnInfo.nameKhachIndex, row.getIndex(), true);
      } else {
        row.getTable().t(columnInfo.nameKhachIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.nameKhachIndex);
      return;
    }
    proxyState.row.setString(columnInfo.nameKhachIndex, value);
  }

  @Override
  public long realmGet$idSms() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getLong(columnInfo.idSmsIndex);
  }

  /**
   * idSms is a full long like threadId; the construction branch writes it with the same Table call
   * as the other integer fields.
   */
  @Override
  public void realmSet$idSms(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().r(columnInfo.idSmsIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setLong(columnInfo.idSmsIndex, value);
  }

  @Override
  public boolean realmGet$fromSau18h30() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getBoolean(columnInfo.fromSau18h30Index);
  }

  /**
   * Booleans follow the same two-phase pattern, using a separate Table call during construction
   * and setBoolean afterwards.
   */
  @Override
  public void realmSet$fromSau18h30(boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().p(columnInfo.fromSau18h30Index, row.getIndex(), value, true);
      return;
    }
    proxyState.realm.checkIfValid();
    proxyState.row.setBoolean(columnInfo.fromSau18h30Index, value);
  }

  /**
   * Returns the field as it stands, so the result is null before realm$injectObjectContext has
   * run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Describes the ten properties this proxy expects in the LdTinSai table; it is built once when
   * the class loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 10 is the property count and must equal the number of builder.b calls below. The name
    // must match the one LdTinSaiColumnInfo looks up.
    OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LdTinSai", 10, 0);
    // Only id passes true as its second and third arguments. The last argument is true exactly for
    // the four fields whose getters return primitives (kieuTin, threadId, idSms, fromSau18h30) and
    // false for every String field.
    builder.b("id", RealmFieldType.STRING, true, true, false);
    builder.b("body", RealmFieldType.STRING, false, false, false);
    builder.b("address", RealmFieldType.STRING, false, false, false);
    builder.b("contactId", RealmFieldType.STRING, false, false, false);
    builder.b("dateTime", RealmFieldType.STRING, false, false, false);
    builder.b("kieuTin", RealmFieldType.INTEGER, false, false, true);
    builder.b("threadId", RealmFieldType.INTEGER, false, false, true);
    builder.b("nameKhach", RealmFieldType.STRING, false, false, false);
    builder.b("idSms", RealmFieldType.INTEGER, false, false, true);
    builder.b("fromSau18h30", RealmFieldType.BOOLEAN, false, false, true);
    expectedObjectSchemaInfo = builder.c();
  }

  /**
   * Builds fresh column indices from a schema; such indices are what copyOrUpdate expects as its
   * columnInfo argument.
   */
  public static LdTinSaiColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LdTinSaiColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed LdTinSai for object, reusing what it can. An object already managed by a
   * realm with the same canonical path comes back unchanged, and an object already in cache
   * returns its mapped proxy. With update true, a row with a matching id is overwritten with every
   * field of object; otherwise, or when no row matches, a new row is built. Each proxy made is
   * stored in cache under the source object.
   */
  public static LdTinSai copyOrUpdate(RealmInstance realm, LdTinSaiColumnInfo columnInfo, LdTinSai object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.getProxyState().realm != null) {
        BaseRealm otherRealm = cachedRealmObject.getProxyState().realm;
        // The thread check runs before the path check, so a proxy from another thread throws even
        // when it points at the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object already lives in this realm, so no copy is
        // made.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // cache maps source objects to proxies already made during this copy, so an object met twice
    // yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LdTinSai) cachedRealmObject;
    }

    LdTinSai realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LdTinSai.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = ((LdTinSaiRealmInterface) object).realmGet$id();
      long rowIndex;
      // Searches by primary key, with a null id handled by its own search call; a result of -1
      // means no row has this key.
      if (value == null) {
        rowIndex = table.c(pkColumnIndex);
      } else {
        rowIndex = table.d(pkColumnIndex, value);
      }
      // No matching row, so control falls through to the create branch even though an update was
      // requested.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // Fills the shared context that the LdTinSaiRealmProxy constructor reads through
        // realm$injectObjectContext. The finally clears it, so a failed construction leaves no row
        // or realm behind for the next proxy built from this context.
        try {
          UncheckedRow row = table.m(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.realm = realm;
          objectContext.row = row;
          objectContext.columnInfo = columnInfo;
          // With false here the setters ignore values during construction, so wrapping the
          // existing row does not write to it.
          objectContext.acceptDefaultValue = false;
          objectContext.excludeFields = excludeFields;
          realmObject = new LdTinSaiRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Overwrites the matched row with every field of object, id included, before builder.r() is
    // called. realmObject is already the proxy over that row, made in the block above.
    if (canUpdate) {
      Table table = realm.schema.getTable(LdTinSai.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.p(columnInfo.idIndex, ((LdTinSaiRealmInterface) object).realmGet$id());
      builder.p(columnInfo.bodyIndex, ((LdTinSaiRealmInterface) object).realmGet$body());
      builder.p(columnInfo.addressIndex, ((LdTinSaiRealmInterface) object).realmGet$address());
      builder.p(columnInfo.contactIdIndex, ((LdTinSaiRealmInterface) object).realmGet$contactId());
      builder.p(columnInfo.dateTimeIndex, ((LdTinSaiRealmInterface) object).realmGet$dateTime());
      builder.h(columnInfo.kieuTinIndex, ((LdTinSaiRealmInterface) object).realmGet$kieuTin());
      builder.m(columnInfo.threadIdIndex, ((LdTinSaiRealmInterface) object).realmGet$threadId());
      builder.p(columnInfo.nameKhachIndex, ((LdTinSaiRealmInterface) object).realmGet$nameKhach());
      builder.m(columnInfo.idSmsIndex, ((LdTinSaiRealmInterface) object).realmGet$idSms());
      builder.c(columnInfo.fromSau18h30Index, ((LdTinSaiRealmInterface) object).realmGet$fromSau18h30());
      builder.r();
    } else {
      // The cache is checked once more before a new row is created, so a mapping already present
      // returns that proxy and builds no row.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (LdTinSai) cachedCopy;
      } else {
        Table table = realm.schema.getTable(LdTinSai.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.p(columnInfo.idIndex, ((LdTinSaiRealmInterface) object).realmGet$id());
        builder.p(columnInfo.bodyIndex, ((LdTinSaiRealmInterface) object).realmGet$body());
        builder.p(columnInfo.addressIndex, ((LdTinSaiRealmInterface) object).realmGet$address());
        builder.p(columnInfo.contactIdIndex, ((LdTinSaiRealmInterface) object).realmGet$contactId());
        builder.p(columnInfo.dateTimeIndex, ((LdTinSaiRealmInterface) object).realmGet$dateTime());
        builder.h(columnInfo.kieuTinIndex, ((LdTinSaiRealmInterface) object).realmGet$kieuTin());
        builder.m(columnInfo.threadIdIndex, ((LdTinSaiRealmInterface) object).realmGet$threadId());
        builder.p(columnInfo.nameKhachIndex, ((LdTinSaiRealmInterface) object).realmGet$nameKhach());
        builder.m(columnInfo.idSmsIndex, ((LdTinSaiRealmInterface) object).realmGet$idSms());
        builder.c(columnInfo.fromSau18h30Index, ((LdTinSaiRealmInterface) object).realmGet$fromSau18h30());
        // The UncheckedRow returned by builder.q() is the row that the new proxy wraps.
        UncheckedRow row = builder.q();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // checkIndices runs before the column info is read from schema.columnIndices. That info,
        // not the columnInfo parameter, is what the new proxy receives.
        schema.checkIndices();
        ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(LdTinSai.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.realm = realm;
        newObjectContext.row = row;
        newObjectContext.columnInfo = newColumnInfo;
        newObjectContext.acceptDefaultValue = false;
        newObjectContext.excludeFields = excludeFields;
        realmObject = new LdTinSaiRealmProxy();
        // The context is cleared right after the proxy is built, so later proxies do not pick up
        // this row.
        newObjectContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Writes one object into the table without making a proxy and returns its row index. An object
   * already managed in the same realm file is not rewritten; its current row index is returned
   * instead. Null String fields are skipped, so those cells are left untouched rather than set to
   * null.
   */
  public static long insert(RealmInstance realm, LdTinSai object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return realmObjectProxy.getProxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(LdTinSai.class);
    // table.b is passed as the first argument to every native Table call below.
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LdTinSaiColumnInfo columnInfo = (LdTinSaiColumnInfo) schema.columnIndices.getColumnInfo(LdTinSai.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((LdTinSaiRealmInterface) object).realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means no row has this id, so a row is created with it. Otherwise Table.u is called with
    // the key, and if that returns, the writes below go to the row that was found.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.u(primaryKeyValue);
    }
    // cache is keyed by the source object and holds its row index. The batch insert checks it to
    // skip objects already written.
    cache.put(object, rowIndex);
    String realmGet$body = ((LdTinSaiRealmInterface)object).realmGet$body();
    if (realmGet$body != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
    }
    String realmGet$address = ((LdTinSaiRealmInterface)object).realmGet$address();
    if (realmGet$address != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
    }
    String realmGet$contactId = ((LdTinSaiRealmInterface)object).realmGet$contactId();
    if (realmGet$contactId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId, false);
    }
    String realmGet$dateTime = ((LdTinSaiRealmInterface)object).realmGet$dateTime();
    if (realmGet$dateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, realmGet$dateTime, false);
    }
    // Primitive fields are always written because they have no null to skip; kieuTin widens from
    // int to long.
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuTinIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$kieuTin(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$threadId(), false);
    String realmGet$nameKhach = ((LdTinSaiRealmInterface)object).realmGet$nameKhach();
    if (realmGet$nameKhach != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameKhachIndex, rowIndex, realmGet$nameKhach, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$idSms(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.fromSau18h30Index, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$fromSau18h30(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, its handle and the column info are looked up once and reused
   * for every object. Objects already in cache are skipped, so a duplicate in the iterator is
   * written only once. Objects managed in the same realm file get their existing row index
   * recorded and nothing written. Every element must be an LdTinSai, or the cast throws
   * ClassCastException.
   */
  public static void insert(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LdTinSai.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LdTinSaiColumnInfo columnInfo = (LdTinSaiColumnInfo) schema.columnIndices.getColumnInfo(LdTinSai.class);
    long pkColumnIndex = columnInfo.idIndex;
    LdTinSai object = null;
    while (objects.hasNext()) {
      object = (LdTinSai) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            cache.put(object, realmObjectProxy.getProxyState().row.getIndex());
            continue;
          }
        }
        // Same primary key search and Table.u handling as the single-object insert.
        String primaryKeyValue = ((LdTinSaiRealmInterface)object).realmGet$id();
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
        }
        cache.put(object, rowIndex);
        String realmGet$body = ((LdTinSaiRealmInterface)object).realmGet$body();
        if (realmGet$body != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
        }
        String realmGet$address = ((LdTinSaiRealmInterface)object).realmGet$address();
        if (realmGet$address != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$contactId = ((LdTinSaiRealmInterface)object).realmGet$contactId();
        if (realmGet$contactId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId, false);
        }
        String realmGet$dateTime = ((LdTinSaiRealmInterface)object).realmGet$dateTime();
        if (realmGet$dateTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, realmGet$dateTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuTinIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$kieuTin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$threadId(), false);
        String realmGet$nameKhach = ((LdTinSaiRealmInterface)object).realmGet$nameKhach();
        if (realmGet$nameKhach != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameKhachIndex, rowIndex, realmGet$nameKhach, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$idSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fromSau18h30Index, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$fromSau18h30(), false);
      }
    }
  }

  /**
   * Like insert, except that an existing row with the same id is overwritten without the Table.u
   * call, and null strings are written as nulls, so every column of the row ends up matching
   * object. For example, an object whose body is null turns a stored body of "x" into a null cell.
   */
  public static long insertOrUpdate(RealmInstance realm, LdTinSai object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return realmObjectProxy.getProxyState().row.getIndex();
      }
    }
    Table table = realm.schema.getTable(LdTinSai.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LdTinSaiColumnInfo columnInfo = (LdTinSaiColumnInfo) schema.columnIndices.getColumnInfo(LdTinSai.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = ((LdTinSaiRealmInterface) object).realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing id creates a row; a found row is reused as it is for the overwrite.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$body = ((LdTinSaiRealmInterface)object).realmGet$body();
    if (realmGet$body != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
    } else {
      // The explicit null stops an earlier value in an existing row from surviving the overwrite.
      Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
    }
    String realmGet$address = ((LdTinSaiRealmInterface)object).realmGet$address();
    if (realmGet$address != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
    }
    String realmGet$contactId = ((LdTinSaiRealmInterface)object).realmGet$contactId();
    if (realmGet$contactId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contactIdIndex, rowIndex, false);
    }
    String realmGet$dateTime = ((LdTinSaiRealmInterface)object).realmGet$dateTime();
    if (realmGet$dateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, realmGet$dateTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.kieuTinIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$kieuTin(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$threadId(), false);
    String realmGet$nameKhach = ((LdTinSaiRealmInterface)object).realmGet$nameKhach();
    if (realmGet$nameKhach != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameKhachIndex, rowIndex, realmGet$nameKhach, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameKhachIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$idSms(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.fromSau18h30Index, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$fromSau18h30(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache, skipping and same-file rules as the batch
   * insert, and the same null-clearing writes as the single insertOrUpdate.
   */
  public static void insertOrUpdate(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LdTinSai.class);
    long tableNativePtr = table.b;
    RealmSchema schema = realm.schema;
    schema.checkIndices();
    LdTinSaiColumnInfo columnInfo = (LdTinSaiColumnInfo) schema.columnIndices.getColumnInfo(LdTinSai.class);
    long pkColumnIndex = columnInfo.idIndex;
    LdTinSai object = null;
    while (objects.hasNext()) {
      object = (LdTinSai) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.getProxyState().realm != null && realmObjectProxy.getProxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            cache.put(object, realmObjectProxy.getProxyState().row.getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((LdTinSaiRealmInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No Table.u call here: a found row is simply overwritten.
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$body = ((LdTinSaiRealmInterface)object).realmGet$body();
        if (realmGet$body != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }
        String realmGet$address = ((LdTinSaiRealmInterface)object).realmGet$address();
        if (realmGet$address != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$contactId = ((LdTinSaiRealmInterface)object).realmGet$contactId();
        if (realmGet$contactId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contactIdIndex, rowIndex, realmGet$contactId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.contactIdIndex, rowIndex, false);
        }
        String realmGet$dateTime = ((LdTinSaiRealmInterface)object).realmGet$dateTime();
        if (realmGet$dateTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, realmGet$dateTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.kieuTinIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$kieuTin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.threadIdIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$threadId(), false);
        String realmGet$nameKhach = ((LdTinSaiRealmInterface)object).realmGet$nameKhach();
        if (realmGet$nameKhach != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameKhachIndex, rowIndex, realmGet$nameKhach, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameKhachIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idSmsIndex, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$idSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fromSau18h30Index, rowIndex, ((LdTinSaiRealmInterface)object).realmGet$fromSau18h30(), false);
      }
    }
  }

  /**
   * Copies a managed object into a new plain LdTinSai, returning null once currentDepth is past
   * maxDepth. cache maps each source to its copy and to the lowest depth at which it was met.
   * Example: a source cached at minDepth 1 and met again at depth 2 returns the cached copy
   * untouched, since 2 >= 1. One cached at minDepth 3 and met at depth 1 has its fields copied
   * again and its minDepth set to 1.
   */
  public static LdTinSai createDetachedCopy(LdTinSai realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LdTinSai unmanagedObject;
    if (cachedObject == null) {
      // The new copy goes into the cache before its fields are filled, so a later lookup for the
      // same source finds it.
      unmanagedObject = new LdTinSai();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LdTinSai)cachedObject.object;
      }
      unmanagedObject = (LdTinSai)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // unmanagedObject was made with new LdTinSai(), so these calls go to LdTinSai's own setters
    // and not to this proxy's construction rules.
    unmanagedObject.realmSet$id(((LdTinSaiRealmInterface) realmObject).realmGet$id());
    unmanagedObject.realmSet$body(((LdTinSaiRealmInterface) realmObject).realmGet$body());
    unmanagedObject.realmSet$address(((LdTinSaiRealmInterface) realmObject).realmGet$address());
    unmanagedObject.realmSet$contactId(((LdTinSaiRealmInterface) realmObject).realmGet$contactId());
    unmanagedObject.realmSet$dateTime(((LdTinSaiRealmInterface) realmObject).realmGet$dateTime());
    unmanagedObject.realmSet$kieuTin(((LdTinSaiRealmInterface) realmObject).realmGet$kieuTin());
    unmanagedObject.realmSet$threadId(((LdTinSaiRealmInterface) realmObject).realmGet$threadId());
    unmanagedObject.realmSet$nameKhach(((LdTinSaiRealmInterface) realmObject).realmGet$nameKhach());
    unmanagedObject.realmSet$idSms(((LdTinSaiRealmInterface) realmObject).realmGet$idSms());
    unmanagedObject.realmSet$fromSau18h30(((LdTinSaiRealmInterface) realmObject).realmGet$fromSau18h30());
    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" as soon as RealmObject.isValid is false, before any getter runs,
   * since each getter calls checkIfValid. Otherwise each field is labelled by name, and a null
   * String field is passed as the text "null".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = RealmUtils.newBuilder("LdTinSai = proxy[", "{id:");
    RealmUtils.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{body:");
    RealmUtils.appendAll(stringBuilder, realmGet$body() != null ? realmGet$body() : "null", "}", ",", "{address:");
    RealmUtils.appendAll(stringBuilder, realmGet$address() != null ? realmGet$address() : "null", "}", ",", "{contactId:");
    RealmUtils.appendAll(stringBuilder, realmGet$contactId() != null ? realmGet$contactId() : "null", "}", ",", "{dateTime:");
    RealmUtils.appendAll(stringBuilder, realmGet$dateTime() != null ? realmGet$dateTime() : "null", "}", ",", "{kieuTin:");
    // Numeric and boolean fields are appended straight to the StringBuilder, since they cannot be
    // null.
    stringBuilder.append(realmGet$kieuTin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{threadId:");
    stringBuilder.append(realmGet$threadId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameKhach:");
    RealmUtils.appendAll(stringBuilder, realmGet$nameKhach() != null ? realmGet$nameKhach() : "null", "}", ",", "{idSms:");
    return RealmUtils.appendAndBuild(stringBuilder.append(realmGet$idSms()).append("}").append(",").append("{fromSau18h30:")
        .append(realmGet$fromSau18h30()), "}", "]");
  }

  /**
   * Built from the same three parts that equals compares, so equal proxies always get equal
   * hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().k();
    long rowIndex = proxyState.row.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves. Row 5 gives 5, and
    // row 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are of this exact class and point at the same row index
   * in a table of the same name, in a realm file with the same canonical path; field values are
   * never compared. Two null paths or two null table names count as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class match means a plain LdTinSai is never equal to a proxy, even when its fields
    // match.
    if (o == null || LdTinSaiRealmProxy.class != o.getClass()) return false;

    LdTinSaiRealmProxy aLdTinSai = (LdTinSaiRealmProxy)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aLdTinSai.proxyState.realm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.row.getTable().k();
    String otherTableName = aLdTinSai.proxyState.row.getTable().k();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getIndex() != aLdTinSai.proxyState.row.getIndex()) return false;

    return true;
  }

}
