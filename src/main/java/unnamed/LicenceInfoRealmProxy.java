/*
 * Maps LicenceInfo objects onto a Realm table with six columns: id as the primary key, imei, name,
 * isExpired, expiredAt and type. LicenceInfoColumnInfo resolves each column's index from the
 * schema, and every proxy getter and setter reads or writes the row held in proxyState through
 * those indices. A proxy gets its realm, row and column info from the thread-local
 * BaseRealm.objectContext during realm$injectObjectContext, so callers fill that context just
 * before constructing a proxy and clear it afterwards. The static helpers copy objects into the
 * realm (copyOrUpdate, insert and their bulk and update forms) or out of it (createDetachedCopy),
 * using caches keyed by the source object so each object is written or copied once.
 */
package unnamed;

import com.pro.ldviet.io.models.LicenceInfo;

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

public class LicenceInfoRealmProxy extends LicenceInfo
        implements RealmObjectProxy, LicenceInfoRealmProxyInterface {

	/**
	 * Holds the table column index of each LicenceInfo field, resolved once from the schema; every
	 * accessor and writer in this class addresses columns only through these indices, so they must
	 * match the table's real layout.
	 */
	public static final class LicenceInfoColumnInfo extends ColumnInfo {
		public long idIndex;
		public long imeiIndex;
		public long nameIndex;
		public long isExpiredIndex;
		public long expiredAtIndex;
		public long typeIndex;
		public long maxColumnIndexValue;

		public LicenceInfoColumnInfo(OsSchemaInfo schemaInfo) {
			// The capacity of 6 matches the six addColumnDetails calls below; adding a field means
			// raising this count and adding a matching call.
			super(6, true);
			// The class name "LicenceInfo" must stay the same as the one used in
			// createExpectedObjectSchemaInfo, or the lookup and the expected schema describe
			// different tables.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LicenceInfo");
			// Each call passes the Java field name and the column name, identical here, and keeps
			// the returned index for the accessors.
			this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.imeiIndex = addColumnDetails("imei", "imei", objectSchemaInfo);
			this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
			this.isExpiredIndex = addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
			this.expiredAtIndex = addColumnDetails("expiredAt", "expiredAt", objectSchemaInfo);
			this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
			// copyOrUpdate sizes each native object builder as this value plus one, so a value of
			// 5 gives slots for column indices 0 through 5.
			this.maxColumnIndexValue = objectSchemaInfo.a();
		}

		@Override
		public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final LicenceInfoColumnInfo src = (LicenceInfoColumnInfo) rawSrc;
			final LicenceInfoColumnInfo dst = (LicenceInfoColumnInfo) rawDst;
			dst.idIndex = src.idIndex;
			dst.imeiIndex = src.imeiIndex;
			dst.nameIndex = src.nameIndex;
			dst.isExpiredIndex = src.isExpiredIndex;
			dst.expiredAtIndex = src.expiredAtIndex;
			dst.typeIndex = src.typeIndex;
			dst.maxColumnIndexValue = src.maxColumnIndexValue;
		}
	}

	/**
	 * Built once when the class loads; its property names and types must agree with the column
	 * names registered in LicenceInfoColumnInfo.
	 */
	public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

	/**
	 * Stays null until realm$injectObjectContext runs, and every getter and setter dereferences
	 * it.
	 */
	public LicenceInfoColumnInfo columnInfo;
	/**
	 * Carries the realm, row and construction flags that each accessor checks before touching the
	 * row.
	 */
	public ProxyState<LicenceInfo> proxyState;

	public LicenceInfoRealmProxy() {
		proxyState.setConstructionFinished();
	}

	@SuppressWarnings("cast")
	@Override
	public void realm$injectObjectContext() {
		// Returning early keeps injection to a single run, so a second call cannot replace an
		// already attached row.
		if (proxyState != null) {
			return;
		}
		// Reads whatever the thread-local context holds at this moment, which is why copyOrUpdate
		// fills it immediately before new LicenceInfoRealmProxy() and clears it afterwards.
		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		columnInfo = (LicenceInfoColumnInfo) context.columnInfo;
		proxyState = new ProxyState<LicenceInfo>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		// With acceptDefaultValue false, the setters below ignore writes made while the object is
		// still under construction.
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	@SuppressWarnings("cast")
	@Override
	public int realmGet$id() {
		// Each getter first checks that the realm is still valid, so reading after the realm is
		// closed fails before reaching the row.
		proxyState.realm.checkIfValid();
		// The column is read as a long and narrowed to int, so a stored value outside the int
		// range is truncated.
		return (int) proxyState.row.getLong(columnInfo.idIndex);
	}

	@SuppressWarnings("cast")
	@Override
	public void realmSet$id(int value) {
		// The primary key can only be set while the object is being created.
		if (!proxyState.underConstruction) {
			throw RealmUtils.createException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
		}
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$imei() {
		proxyState.realm.checkIfValid();
		// A null column value comes back as a null String.
		return (java.lang.String) proxyState.row.getString(columnInfo.imeiIndex);
	}

	@Override
	public void realmSet$imei(String value) {
		// While under construction the value is written only when acceptDefaultValue is set and is
		// otherwise dropped; after construction the realm is validated and null is stored with
		// setNull rather than as a string.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			Row row = proxyState.row;
			if (value == null) {
				row.getTable().s(columnInfo.imeiIndex, row.getIndex(), true);
			} else {
				row.getTable().t(columnInfo.imeiIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.imeiIndex);
			return;
		}
		proxyState.row.setString(columnInfo.imeiIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$name() {
		proxyState.realm.checkIfValid();
		return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
	}

	@Override
	public void realmSet$name(String value) {
		// Follows the same construction and null rules as realmSet$imei, applied to the name
		// column.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			Row row = proxyState.row;
			if (value == null) {
				row.getTable().s(columnInfo.nameIndex, row.getIndex(), true);
			} else {
				row.getTable().t(columnInfo.nameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.nameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.nameIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public boolean realmGet$isExpired() {
		proxyState.realm.checkIfValid();
		// The column is read as a primitive boolean, so this getter never returns null.
		return (boolean) proxyState.row.getBoolean(columnInfo.isExpiredIndex);
	}

	@SuppressWarnings("cast")
	@Override
	public void realmSet$isExpired(boolean value) {
		// During construction the value is written only when acceptDefaultValue is set; afterwards
		// the realm is validated and the boolean is written directly, since a primitive has no
		// null case.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			Row row = proxyState.row;
			row.getTable().p(columnInfo.isExpiredIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.isExpiredIndex, (boolean) value);
	}

	@SuppressWarnings("cast")
	@Override
	public String realmGet$expiredAt() {
		proxyState.realm.checkIfValid();
		return (java.lang.String) proxyState.row.getString(columnInfo.expiredAtIndex);
	}

	@Override
	public void realmSet$expiredAt(String value) {
		// Follows the same construction and null rules as realmSet$imei, applied to the expiredAt
		// column.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			Row row = proxyState.row;
			if (value == null) {
				row.getTable().s(columnInfo.expiredAtIndex, row.getIndex(), true);
			} else {
				row.getTable().t(columnInfo.expiredAtIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.expiredAtIndex);
			return;
		}
		proxyState.row.setString(columnInfo.expiredAtIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public int realmGet$type() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.typeIndex);
	}

	@SuppressWarnings("cast")
	@Override
	public void realmSet$type(int value) {
		// During construction the value is written only when acceptDefaultValue is set; afterwards
		// the int is widened to long for the integer column.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			Row row = proxyState.row;
			row.getTable().r(columnInfo.typeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.typeIndex, (long) value);
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		// Returns the live state rather than a copy, so the static helpers inspect the same realm
		// and row the accessors use.
		return proxyState;
	}

	/**
	 * Declares the six persisted properties in the same order as the column registrations; id is
	 * the only one created with both trailing flags true, matching its use as the primary key in
	 * the insert helpers.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		final long[] __realmProperties = new long[6];
		final long[] __realmNames = new long[0];
		__realmProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.INTEGER, true), true, true);
		__realmProperties[1] = Property.nativeCreatePersistedProperty("imei", Property.a(RealmFieldType.STRING, false), false, false);
		__realmProperties[2] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
		__realmProperties[3] = Property.nativeCreatePersistedProperty("isExpired", Property.a(RealmFieldType.BOOLEAN, true), false, false);
		__realmProperties[4] = Property.nativeCreatePersistedProperty("expiredAt", Property.a(RealmFieldType.STRING, false), false, false);
		__realmProperties[5] = Property.nativeCreatePersistedProperty("type", Property.a(RealmFieldType.INTEGER, true), false, false);

		OsObjectSchemaInfo info = new OsObjectSchemaInfo("LicenceInfo", null);
		// Attaches all six properties to the LicenceInfo schema entry in one native call.
		OsObjectSchemaInfo.nativeAddProperties(info.b, __realmProperties, __realmNames);
		return info;
	}

	/**
	 * Returns a managed LicenceInfo for object. An object already managed by a realm at the same
	 * canonical path is returned as is, and a cached copy is reused. With update true, a row found
	 * by id is wrapped and rewritten through a native builder; otherwise a new row is created and
	 * wrapped. flags only affect the update path.
	 */
	public static LicenceInfo copyOrUpdate(RealmInstance realm, LicenceInfoColumnInfo columnInfo, LicenceInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
		// If the object is already managed by this realm, just return the input argument
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null) {
				BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
				// The thread check comes before the path check, so an object from another thread
				// throws even if it belongs to the same file.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// An object from a realm at a different path falls through and is copied like an
				// unmanaged object.
				if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}

		final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		// A cache hit returns the copy already made for this object in the same batch, so
		// duplicates yield one managed object.
		Object cachedEntry = cache.get(object);
		if (cachedEntry != null) {
			return (LicenceInfo) cachedEntry;
		}
		// Update the cache here because there might be cyclic dependencies or duplicates
		// further down
		LicenceInfo _realmObject = null;
		if (update) {
			Table table = realm.schema.getTable(LicenceInfo.class);
			long rowIndex = table.b(columnInfo.idIndex, object.realmGet$id());
			// When the lookup returns -1 the update flag is cleared, so the creation branch
			// further down runs instead of the update branch.
			if (rowIndex == -1L) {
				update = false;
			} else {
				try {
					UncheckedRow row = table.m(rowIndex);
					List<String> excludeFields = Collections.emptyList();
					// The proxy constructor and injection read this thread-local, so it has to be
					// filled just before the proxy is created; the finally block clears it so a
					// later proxy cannot pick up this row.
					objectContext.realm = realm;
					objectContext.row = row;
					objectContext.columnInfo = columnInfo;
					objectContext.acceptDefaultValue = false;
					objectContext.excludeFields = excludeFields;
					_realmObject = new LicenceInfoRealmProxy();
					// Caching before the field writes means a repeat of the same object returns
					// this proxy instead of writing again.
					cache.put(object, (RealmObjectProxy) _realmObject);
				} finally {
					objectContext.clear();
				}
			}
		}

		// Adds every field to a native builder, null or value, then writes the whole row through
		// nativeCreateOrUpdate with true as its update argument; the proxy made above is what gets
		// returned.
		if (update) {
			Table table = realm.schema.getTable(LicenceInfo.class);
			long maxColumnIndex = columnInfo.maxColumnIndexValue;
			long sharedRealmPtr = table.d.getNativePtr();
			long tablePtr = table.b;
			// One builder slot per column index: with maxColumnIndexValue 5 the builder gets 6
			// slots.
			long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
			// The CHECK_SAME_VALUES_BEFORE_SET flag is forwarded to the native write only on this
			// update path.
			boolean checkSameValuesBeforeSet = flags.contains(checkSameValuesFlag);
			Integer id = object.realmGet$id();
			if (id == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
			} else {
				OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idIndex, id.intValue());
			}
			String imei = object.realmGet$imei();
			if (imei == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.imeiIndex);
			} else {
				OsObjectBuilder.nativeAddString(builderPtr, columnInfo.imeiIndex, imei);
			}
			String name = object.realmGet$name();
			if (name == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameIndex);
			} else {
				OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameIndex, name);
			}
			Boolean isExpired = object.realmGet$isExpired();
			if (isExpired == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isExpiredIndex);
			} else {
				OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isExpiredIndex, isExpired);
			}
			String expiredAt = object.realmGet$expiredAt();
			if (expiredAt == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.expiredAtIndex);
			} else {
				OsObjectBuilder.nativeAddString(builderPtr, columnInfo.expiredAtIndex, expiredAt);
			}
			Integer type = object.realmGet$type();
			if (type == null) {
				OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.typeIndex);
			} else {
				OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.typeIndex, type.intValue());
			}
			// The finally block frees the native builder even when the native write throws.
			try {
				OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, checkSameValuesBeforeSet);
			} finally {
				OsObjectBuilder.nativeDestroyBuilder(builderPtr);
			}
		} else {
			// Checks the cache again so an object added to it since the first lookup is not
			// inserted twice.
			Object cachedRealmObject = cache.get(object);
			if (cachedRealmObject != null) {
				_realmObject = (LicenceInfo) cachedRealmObject;
			} else {
				Table table = realm.schema.getTable(LicenceInfo.class);
				long maxColumnIndex = columnInfo.maxColumnIndexValue;
				OsSharedRealm sharedRealm = table.d;
				long sharedRealmPtr = sharedRealm.getNativePtr();
				long tablePtr = table.b;
				long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
				NativeContext context = sharedRealm.context;
				flags.contains(checkSameValuesFlag);
				Integer id = object.realmGet$id();
				if (id == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
				} else {
					OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idIndex, id.intValue());
				}
				String imei = object.realmGet$imei();
				if (imei == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.imeiIndex);
				} else {
					OsObjectBuilder.nativeAddString(builderPtr, columnInfo.imeiIndex, imei);
				}
				String name = object.realmGet$name();
				if (name == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.nameIndex);
				} else {
					OsObjectBuilder.nativeAddString(builderPtr, columnInfo.nameIndex, name);
				}
				Boolean isExpired = object.realmGet$isExpired();
				if (isExpired == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.isExpiredIndex);
				} else {
					OsObjectBuilder.nativeAddBoolean(builderPtr, columnInfo.isExpiredIndex, isExpired);
				}
				String expiredAt = object.realmGet$expiredAt();
				if (expiredAt == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.expiredAtIndex);
				} else {
					OsObjectBuilder.nativeAddString(builderPtr, columnInfo.expiredAtIndex, expiredAt);
				}
				Integer type = object.realmGet$type();
				if (type == null) {
					OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.typeIndex);
				} else {
					OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.typeIndex, type.intValue());
				}
				UncheckedRow row;
				try {
					// Passes false for both flags, so a new row is created, and wraps the returned
					// native row pointer in an UncheckedRow.
					long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, false, false);
					row = new UncheckedRow(context, table, rowPtr);
				} finally {
					OsObjectBuilder.nativeDestroyBuilder(builderPtr);
				}
				// Column info is taken from the schema here instead of the columnInfo parameter,
				// after checkIndices has run.
				BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
				RealmSchema schema = realm.schema;
				schema.checkIndices();
				ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(LicenceInfo.class);
				List<String> excludeFields = Collections.emptyList();
				newObjectContext.realm = realm;
				newObjectContext.row = row;
				newObjectContext.columnInfo = newColumnInfo;
				newObjectContext.acceptDefaultValue = false;
				newObjectContext.excludeFields = excludeFields;
				_realmObject = new LicenceInfoRealmProxy();
				newObjectContext.clear();
				// The new proxy is cached only after it exists, so later duplicates in the batch
				// resolve to it.
				cache.put(object, (RealmObjectProxy) _realmObject);
			}
		}
		return _realmObject;
	}

	public static LicenceInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new LicenceInfoColumnInfo(schemaInfo);
	}

	/**
	 * Returns an unmanaged copy, or null once currentDepth exceeds maxDepth. The cache stores each
	 * copy with the lowest depth it was reached at: reached first at depth 2, then at depth 1, the
	 * same copy is reused, its minDepth set to 1 and its fields copied again; reached later at
	 * depth 3, which is at least 1, it is returned unchanged.
	 */
	public static LicenceInfo createDetachedCopy(LicenceInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		LicenceInfo unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new LicenceInfo();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (LicenceInfo)cachedObject.object;
			} else {
				unmanagedObject = (LicenceInfo)cachedObject.object;
				cachedObject.minDepth = currentDepth;
			}
		}
		LicenceInfoRealmProxyInterface unmanagedCopy = (LicenceInfoRealmProxyInterface) unmanagedObject;
		LicenceInfoRealmProxyInterface realmSource = (LicenceInfoRealmProxyInterface) realmObject;

		// All six fields are scalar, so copying them reads each value once through the managed
		// getters.
		unmanagedCopy.realmSet$id(realmSource.realmGet$id());
		unmanagedCopy.realmSet$imei(realmSource.realmGet$imei());
		unmanagedCopy.realmSet$name(realmSource.realmGet$name());
		unmanagedCopy.realmSet$isExpired(realmSource.realmGet$isExpired());
		unmanagedCopy.realmSet$expiredAt(realmSource.realmGet$expiredAt());
		unmanagedCopy.realmSet$type(realmSource.realmGet$type());

		return unmanagedObject;
	}

	/**
	 * Returns the row index written for object. An object already managed at the same canonical
	 * path returns its existing row index and nothing is written. A row already holding the same
	 * id is never overwritten here, because that branch ends before a row is created.
	 */
	public static long insert(RealmInstance realm, LicenceInfo object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null
				&& proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
				return proxy.realmGet$proxyState().row.getIndex();
			}
		}
		Table table = realm.schema.getTable(LicenceInfo.class);
		long tableNativePtr = table.b;
		RealmSchema schema = realm.schema;
		// checkIndices runs before the column info is read from the schema, the same order used in
		// copyOrUpdate.
		schema.checkIndices();
		LicenceInfoColumnInfo columnInfo = (LicenceInfoColumnInfo) schema.columnIndices.getColumnInfo(LicenceInfo.class);
		long pkColumnIndex = columnInfo.idIndex;
		Integer primaryKeyValue = object.realmGet$id();
		// A lookup result other than -1 means a row with this id already exists.
		if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : -1L) != -1L) {
			// Reports the duplicate primary key
			Table.u(primaryKeyValue);
			throw null;
		}
		// The row is created with its id in place, so only the remaining five columns are written
		// below.
		long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
		// The row index is cached before the field writes, and the bulk methods skip any object
		// already in the cache.
		cache.put(object, rowIndex);
		String imei = object.realmGet$imei();
		// Null strings are skipped, so the new row keeps its initial value for that column;
		// insertOrUpdate writes null explicitly instead.
		if (imei != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.imeiIndex, rowIndex, imei, false);
		}
		String name = object.realmGet$name();
		if (name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
		}
		// The boolean and int columns are always written because their getters return primitives.
		Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);
		String expiredAt = object.realmGet$expiredAt();
		if (expiredAt != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, expiredAt, false);
		}
		Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
		return rowIndex;
	}

	/**
	 * Applies the same per-object rules as insert to each element, reading the table and column
	 * info once before the loop; every element must be a LicenceInfo or the cast throws
	 * ClassCastException.
	 */
	public static void insertAll(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.schema.getTable(LicenceInfo.class);
		long tableNativePtr = table.b;
		RealmSchema schema = realm.schema;
		schema.checkIndices();
		LicenceInfoColumnInfo columnInfo = (LicenceInfoColumnInfo) schema.columnIndices.getColumnInfo(LicenceInfo.class);
		long pkColumnIndex = columnInfo.idIndex;
		while (objects.hasNext()) {
			LicenceInfo object = (LicenceInfo) objects.next();
			// An object met earlier in this batch, or already in the caller's cache, is skipped,
			// so duplicates in the iterator are written once.
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy) {
				RealmObjectProxy proxy = (RealmObjectProxy) object;
				if (proxy.realmGet$proxyState().realm != null
					&& proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					// A managed object from the same realm is only recorded with its existing row
					// index, not rewritten.
					cache.put(object, proxy.realmGet$proxyState().row.getIndex());
					continue;
				}
			}
			Integer primaryKeyValue = object.realmGet$id();
			if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : -1L) != -1L) {
				// Reports the duplicate primary key
				Table.u(primaryKeyValue);
				throw null;
			}
			long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
			cache.put(object, rowIndex);
			String imei = object.realmGet$imei();
			if (imei != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.imeiIndex, rowIndex, imei, false);
			}
			String name = object.realmGet$name();
			if (name != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
			}
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);
			String expiredAt = object.realmGet$expiredAt();
			if (expiredAt != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, expiredAt, false);
			}
			Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
		}
	}

	/**
	 * Like insert, but a row found by id is reused and rewritten instead of refused, so repeated
	 * calls with the same id update one row.
	 */
	public static long insertOrUpdate(RealmInstance realm, LicenceInfo object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().realm != null
				&& proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
				return proxy.realmGet$proxyState().row.getIndex();
			}
		}
		Table table = realm.schema.getTable(LicenceInfo.class);
		long tableNativePtr = table.b;
		RealmSchema schema = realm.schema;
		schema.checkIndices();
		LicenceInfoColumnInfo columnInfo = (LicenceInfoColumnInfo) schema.columnIndices.getColumnInfo(LicenceInfo.class);
		long pkColumnIndex = columnInfo.idIndex;
		long foundRowIndex;
		if (Integer.valueOf(object.realmGet$id()) != null) {
			foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
		} else {
			foundRowIndex = -1L;
		}
		// -1 means no row matched, so a new row is created with the id; otherwise the found row
		// index is used.
		long rowIndex = foundRowIndex == -1L
				? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id())) : foundRowIndex;
		cache.put(object, rowIndex);
		String imei = object.realmGet$imei();
		if (imei != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.imeiIndex, rowIndex, imei, false);
		} else {
			// Writing null explicitly clears an existing value: if row 7 holds imei "x" and the
			// object's imei is null, the column becomes null.
			Table.nativeSetNull(tableNativePtr, columnInfo.imeiIndex, rowIndex, false);
		}
		String name = object.realmGet$name();
		if (name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
		}
		Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);
		String expiredAt = object.realmGet$expiredAt();
		if (expiredAt != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, expiredAt, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
		}
		Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
		return rowIndex;
	}

	/**
	 * Runs the insertOrUpdate steps for each element, with the same cache skipping and same-realm
	 * handling as insertAll.
	 */
	public static void insertOrUpdateAll(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.schema.getTable(LicenceInfo.class);
		long tableNativePtr = table.b;
		RealmSchema schema = realm.schema;
		schema.checkIndices();
		LicenceInfoColumnInfo columnInfo = (LicenceInfoColumnInfo) schema.columnIndices.getColumnInfo(LicenceInfo.class);
		long pkColumnIndex = columnInfo.idIndex;
		while (objects.hasNext()) {
			LicenceInfo object = (LicenceInfo) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy) {
				RealmObjectProxy proxy = (RealmObjectProxy) object;
				if (proxy.realmGet$proxyState().realm != null
					&& proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					cache.put(object, proxy.realmGet$proxyState().row.getIndex());
					continue;
				}
			}
			long rowIndex;
			if (Integer.valueOf(object.realmGet$id()) != null) {
				rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
			} else {
				rowIndex = -1L;
			}
			// Only an id with no existing row gets a new row; a matching row is updated in place.
			if (rowIndex == -1L) {
				rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
			}
			cache.put(object, rowIndex);
			String imei = object.realmGet$imei();
			if (imei != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.imeiIndex, rowIndex, imei, false);
			} else {
				// As in insertOrUpdate, null clears the column so stale values from an earlier
				// write do not remain.
				Table.nativeSetNull(tableNativePtr, columnInfo.imeiIndex, rowIndex, false);
			}
			String name = object.realmGet$name();
			if (name != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
			}
			Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredIndex, rowIndex, object.realmGet$isExpired(), false);
			String expiredAt = object.realmGet$expiredAt();
			if (expiredAt != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, expiredAt, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.expiredAtIndex, rowIndex, false);
			}
			Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
		}
	}

	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		// A detached or deleted row prints a fixed text instead of reading columns, which would
		// fail the validity checks.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = RealmUtils.newBuilder("LicenceInfo = proxy[", "{id:");
		stringBuilder.append(realmGet$id());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{imei:");
		// A null string is printed as the word null; non-string fields go straight through append.
		RealmUtils.appendAll(stringBuilder, realmGet$imei() != null ? realmGet$imei() : "null", "}", ",", "{name:");
		RealmUtils.appendAll(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{isExpired:");
		stringBuilder.append(realmGet$isExpired());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{expiredAt:");
		RealmUtils.appendAll(stringBuilder, realmGet$expiredAt() != null ? realmGet$expiredAt() : "null", "}", ",", "{type:");
		return stringBuilder.append(realmGet$type()).append("}").append("]").toString();
	}

	@Override
	public int hashCode() {
		// The hash comes from the realm path, table name and row index rather than field values,
		// so two proxies for the same row hash equally even if fetched separately.
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().k();
		long rowIndex = proxyState.row.getIndex();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into 32 bits: for rowIndex 5 the high half is 0, so 5 is
		// added.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The exact class comparison means a plain unmanaged LicenceInfo never equals a proxy,
		// even with the same field values.
		if (o == null || LicenceInfoRealmProxy.class != o.getClass()) return false;

		LicenceInfoRealmProxy aLicenceInfo = (LicenceInfoRealmProxy)o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = aLicenceInfo.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.row.getTable().k();
		String otherTableName = aLicenceInfo.proxyState.row.getTable().k();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// Equality follows the same three parts as hashCode, so equal proxies always hash the
		// same.
		if (proxyState.row.getIndex() != aLicenceInfo.proxyState.row.getIndex()) return false;

		return true;
	}

}
