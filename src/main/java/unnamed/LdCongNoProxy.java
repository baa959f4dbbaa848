/*
 * Maps the LdCongNo model onto a Realm table of seven columns and backs each proxy instance with
 * one row of that table. The nested column-info class resolves each field's column index from the
 * schema, while the static block declares the same seven columns with their types. The field
 * getters and setters read and write the row held in proxyState, which realm$injectObjectContext
 * fills from the per-thread object context; callers such as copyOrUpdate fill that context before
 * constructing a proxy. The static copy and insert methods move a plain object's values into the
 * table, matching rows by the integer id, and createDetachedCopy copies a row's values back out
 * into a plain object.
 */
package unnamed;

import com.pro.ldviet.io.models.LdCongNo;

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

public class LdCongNoProxy extends LdCongNo
        implements RealmObjectProxy, LdCongNoProxyInterface {

    /**
     * Holds the table column index of each of the seven fields, resolved once from the schema, so
     * the accessors below index columns directly instead of looking them up by name on every call.
     */
    public static final class LdCongNoColumnInfo extends ColumnInfo {
        public long idIndex;
        public long phoneIndex;
        public long idContactLotoIndex;
        public long oldDebtIndex;
        public long newDebtIndex;
        public long thanhToanKhachIndex;
        public long timeDateIndex;
        /**
         * Read from the schema after the seven lookups; copyOrUpdate sizes its native builder as
         * this value plus one, so a value of 6 gives slots for indexes 0 through 6.
         */
        public long maxColumnIndex;

        public LdCongNoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven lookups below and the seven columns declared in the static
            // schema block; adding a field means changing both counts and adding a lookup and a
            // copy line.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LdCongNo");
            // The field name and the column name are passed as the same string for every field, so
            // renaming a column means changing both strings here and the matching name in the
            // static schema block.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.phoneIndex = this.a("phone", "phone", objectSchemaInfo);
            this.idContactLotoIndex = this.a("idContactLoto", "idContactLoto", objectSchemaInfo);
            this.oldDebtIndex = this.a("oldDebt", "oldDebt", objectSchemaInfo);
            this.newDebtIndex = this.a("newDebt", "newDebt", objectSchemaInfo);
            this.thanhToanKhachIndex = this.a("thanhToanKhach", "thanhToanKhach", objectSchemaInfo);
            this.timeDateIndex = this.a("timeDate", "timeDate", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index, maxColumnIndex included; a field added to this class needs a line
         * here too, or the destination keeps the index it had before.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LdCongNoColumnInfo src = (LdCongNoColumnInfo) rawSrc;
            final LdCongNoColumnInfo dst = (LdCongNoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.idContactLotoIndex = src.idContactLotoIndex;
            dst.oldDebtIndex = src.oldDebtIndex;
            dst.newDebtIndex = src.newDebtIndex;
            dst.thanhToanKhachIndex = src.thanhToanKhachIndex;
            dst.timeDateIndex = src.timeDateIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Built once when the class loads; the count of 7 must equal the number of builder.b calls
        // below, and their names must match the lookups in LdCongNoColumnInfo.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("LdCongNo", 7, 0);
        // id is the integer column that copyOrUpdate, insert and insertOrUpdate search on to
        // decide whether an object's row already exists.
        builder.b("id", RealmFieldType.INTEGER, true, true, true);
        builder.b("phone", RealmFieldType.STRING, false, false, false);
        builder.b("idContactLoto", RealmFieldType.STRING, false, false, false);
        // The three double columns are read and written as primitives; their setters and the
        // insert methods have no null branch for them, unlike the three string columns.
        builder.b("oldDebt", RealmFieldType.DOUBLE, false, false, true);
        builder.b("newDebt", RealmFieldType.DOUBLE, false, false, true);
        builder.b("thanhToanKhach", RealmFieldType.DOUBLE, false, false, true);
        builder.b("timeDate", RealmFieldType.STRING, false, false, false);

        // Shared by every instance, since it is static and assigned only here.
        schemaInfo = builder.c();
    }

    /**
     * Assigned only in realm$injectObjectContext; every accessor takes its column index from here,
     * so it must be set before any getter or setter runs.
     */
    public LdCongNoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method's null check on this field is
     * what makes the binding happen at most once per proxy.
     */
    public ProxyState<LdCongNo> proxyState;

    public LdCongNoProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags that the caller put into the
     * thread's object context; copyOrUpdate sets those fields, constructs the proxy and then calls
     * objectContext.a(). Returns at once if already bound, so a second call keeps the first
     * binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the caller stored an LdCongNoColumnInfo in the context; copyOrUpdate
        // stores either its columnInfo argument or the schema's column info for LdCongNo.
        this.columnInfo = (LdCongNoColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);

        // The getters call proxyState.e.e() and read from proxyState.c, and the setters also
        // branch on proxyState.f, so these copies must all be in place before any accessor is
        // used.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter follows this order: proxyState.e.e() first, then a read of the row at the
        // index cached in columnInfo.
        proxyState.e.e();
        return (long) proxyState.c.getLong(columnInfo.idIndex);
    }

    @Override
    public String realmGet$phone() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        // Two write paths. When proxyState.b is set, the value goes through the row's table, and
        // only if proxyState.f is also set; with b set and f clear nothing is written. When b is
        // clear, proxyState.e.e() runs first and the row is written directly.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                // phone is a nullable string column, so null is written as an explicit null
                // instead of being passed to the string setter.
                if (value == null) {
                    row.getTable().s(columnInfo.phoneIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.phoneIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.phoneIndex);
            } else {
                proxyState.c.setString(columnInfo.phoneIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$oldDebt() {
        proxyState.e.e();
        return (double) proxyState.c.getDouble(columnInfo.oldDebtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$newDebt() {
        proxyState.e.e();
        return (double) proxyState.c.getDouble(columnInfo.newDebtIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$thanhToanKhach() {
        proxyState.e.e();
        return (double) proxyState.c.getDouble(columnInfo.thanhToanKhachIndex);
    }

    @Override
    public String realmGet$timeDate() {
        proxyState.e.e();
        return proxyState.c.getString(columnInfo.timeDateIndex);
    }

    @Override
    public void realmSet$timeDate(String value) {
        // Same two-path scheme as realmSet$phone, applied to the timeDate column, with null
        // written as an explicit null.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().s(columnInfo.timeDateIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.timeDateIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.timeDateIndex);
            } else {
                proxyState.c.setString(columnInfo.timeDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idContactLoto() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.getString(columnInfo.idContactLotoIndex);
    }

    @Override
    public void realmSet$idContactLoto(String value) {
        // Same two-path scheme as realmSet$phone, applied to the idContactLoto column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.getTable().s(columnInfo.idContactLotoIndex, row.getIndex(), true);
                } else {
                    row.getTable().t(columnInfo.idContactLotoIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.setNull(columnInfo.idContactLotoIndex);
            } else {
                proxyState.c.setString(columnInfo.idContactLotoIndex, value);
            }
        }
    }

    /**
     * Writes no value in either branch. A proxy's id comes only from the row picked or created in
     * copyOrUpdate or the insert methods, where it is handed to the row builder or to
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$id(long value) {
        // the primary key may only be set while the object is under construction
        if (!proxyState.b) {
            throw RealmUtils.exceptionFor(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$oldDebt(double value) {
        // Same two-path scheme as the string setters but with no null branch, since the column
        // holds a primitive double; the table-level write uses q instead of t.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().q(columnInfo.oldDebtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setDouble(columnInfo.oldDebtIndex, value);
        }
    }

    @Override
    public void realmSet$newDebt(double value) {
        // Same scheme as realmSet$oldDebt, for the newDebt column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().q(columnInfo.newDebtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setDouble(columnInfo.newDebtIndex, value);
        }
    }

    @Override
    public void realmSet$thanhToanKhach(double value) {
        // Same scheme as realmSet$oldDebt, for the thanhToanKhach column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().q(columnInfo.thanhToanKhachIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.e.e();
            proxyState.c.setDouble(columnInfo.thanhToanKhachIndex, value);
        }
    }

    /**
     * Each call resolves the indexes against the given schema afresh and shares no state with
     * earlier results.
     */
    public static LdCongNoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LdCongNoColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LdCongNo for object: the object itself if it is already a proxy of a realm
     * at the same path, the proxy already made for it during this operation, or a new proxy over a
     * row. With update true and a row holding the same id, that row is overwritten from object's
     * fields; in every other case a new row is built from them.
     */
    public static LdCongNo copyOrUpdate(RealmInstance realm, LdCongNoColumnInfo columnInfo, LdCongNo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag checkSameValuesFlag = ImportFlag.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null) {
                BaseRealm otherRealm = objectProxy.a().e;
                // This check comes before the path comparison, so a proxy of another realm
                // instance is rejected even if both realms share a path.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives where it is being copied, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.c.c_3.equals(realm.c.c_3)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the proxy made for it in this operation, so an
        // object reached twice gets one proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LdCongNo) cachedRealmObject;
        }

        LdCongNo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j.h(LdCongNo.class);
            // A result of -1 means no row holds this id; canUpdate then turns false and the method
            // creates a row instead. Example: update true, id 42 absent, so the lookup gives -1
            // and the else branch below builds a new row.
            long rowIndex = table.b(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // realm$injectObjectContext reads these context fields when the proxy is
                    // constructed, so they must all be set before new LdCongNoProxy(); the finally
                    // calls objectContext.a() even if construction throws.
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new LdCongNoProxy();
                    // Registered in cache before the row is written; the branch below then writes
                    // object's values into the same row this proxy wraps.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.j.h(LdCongNo.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.d.getNativePtr();
            long tableNativePtr = table.b;
            // The builder gets one slot per column index from 0 to maxColumnIndex; each field is
            // then added at its own index, with nulls added explicitly instead of being skipped.
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // Read here only to be passed on to nativeCreateOrUpdate below.
            boolean checkSameValues = flags.contains(checkSameValuesFlag);
            Long idValue = object.realmGet$id();
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idIndex, idValue);
            }
            String phone = object.realmGet$phone();
            if (phone == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.phoneIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.phoneIndex, phone);
            }
            String idContactLoto = object.realmGet$idContactLoto();
            if (idContactLoto == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idContactLotoIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idContactLotoIndex, idContactLoto);
            }
            Double oldDebt = object.realmGet$oldDebt();
            if (oldDebt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.oldDebtIndex);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.oldDebtIndex, oldDebt);
            }
            Double newDebt = object.realmGet$newDebt();
            if (newDebt == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.newDebtIndex);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.newDebtIndex, newDebt);
            }
            Double thanhToanKhach = object.realmGet$thanhToanKhach();
            if (thanhToanKhach == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.thanhToanKhachIndex);
            } else {
                OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.thanhToanKhachIndex, thanhToanKhach);
            }
            String timeDate = object.realmGet$timeDate();
            if (timeDate == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.timeDateIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, columnInfo.timeDateIndex, timeDate);
            }
            // The builder is native and is not freed by the JVM; the finally destroys it whether
            // or not the create-or-update throws, so builderPtr must not be used after this block.
            try {
                // true asks for the row with the matching id to be updated; the returned row
                // pointer is not kept because realmObject already wraps that row.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr, true, checkSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (LdCongNo) cachedCopy;
            } else {
                Table table = realm.j.h(LdCongNo.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.d;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tableNativePtr = table.b;
                // Same builder setup as the update branch; each field is added at its column index
                // in the same order.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                NativeContext context = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                Long idValue = object.realmGet$id();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.idIndex, idValue);
                }
                String phone = object.realmGet$phone();
                if (phone == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.phoneIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.phoneIndex, phone);
                }
                String idContactLoto = object.realmGet$idContactLoto();
                if (idContactLoto == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idContactLotoIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idContactLotoIndex, idContactLoto);
                }
                Double oldDebt = object.realmGet$oldDebt();
                if (oldDebt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.oldDebtIndex);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.oldDebtIndex, oldDebt);
                }
                Double newDebt = object.realmGet$newDebt();
                if (newDebt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.newDebtIndex);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.newDebtIndex, newDebt);
                }
                Double thanhToanKhach = object.realmGet$thanhToanKhach();
                if (thanhToanKhach == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.thanhToanKhachIndex);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.thanhToanKhachIndex, thanhToanKhach);
                }
                String timeDate = object.realmGet$timeDate();
                if (timeDate == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.timeDateIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.timeDateIndex, timeDate);
                }
                UncheckedRow row;
                try {
                    // Both flags false: a new row is created and no same-value check is made; the
                    // returned pointer is wrapped as the row for the new proxy.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tableNativePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(context, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Unlike the update path, the proxy's column info here comes from the realm's
                // schema, not from the columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.i.get();
                RealmSchema schema = realm.j;
                schema.a();
                ColumnInfo tableColumnInfo = schema.f.a(LdCongNo.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = tableColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new LdCongNoProxy();
                newObjectContext.a();
                // Cached under object so later references to it in the same operation reuse this
                // proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object's fields into the table without building a proxy and returns the row index. A
     * proxy of a realm at the same path just returns its own row index. Otherwise the row is
     * looked up by id and created with that id if absent; when one is found, Table.u is called
     * with the id before any field is written.
     */
    public static long insert(RealmInstance realm, LdCongNo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.c.c_3.equals(realm.c.c_3)) {
                return objectProxy.a().c.getIndex();
            }
        }
        Table table = realm.j.h(LdCongNo.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        // Column info comes from the realm's schema, so unlike copyOrUpdate no column info is
        // passed in.
        LdCongNoColumnInfo columnInfo = (LdCongNoColumnInfo) schema.f.a(LdCongNo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((LdCongNoProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Returns -1 when no row holds this id, which the next check relies on to decide
            // whether to create the row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
        } else {
            Table.u(primaryKeyValue);
        }
        // The row index is recorded before the fields are written; insertList checks the same map
        // to skip objects it has already handled.
        cache.put(object, rowIndex);
        // Null strings are not written at all, so after a null phone the column keeps whatever
        // value the row already had.
        String realmGet$phone = ((LdCongNoProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$idContactLoto = ((LdCongNoProxyInterface) object).realmGet$idContactLoto();
        if (realmGet$idContactLoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idContactLotoIndex, rowIndex, realmGet$idContactLoto, false);
        }
        // The doubles are written unconditionally since their columns hold primitives.
        Table.nativeSetDouble(tableNativePtr, columnInfo.oldDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$oldDebt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.newDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$newDebt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.thanhToanKhachIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$thanhToanKhach(), false);
        String realmGet$timeDate = ((LdCongNoProxyInterface) object).realmGet$timeDate();
        if (realmGet$timeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeDateIndex, rowIndex, realmGet$timeDate, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insert, but the table, column info and key column are resolved once
     * for the whole iterator, and any object already in cache is skipped. Example: iterating a, b,
     * a writes rows for a and b and skips the second a.
     */
    public static void insertList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(LdCongNo.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LdCongNoColumnInfo columnInfo = (LdCongNoColumnInfo) schema.f.a(LdCongNo.class);
        long pkColumnIndex = columnInfo.idIndex;
        LdCongNo object = null;
        while (objects.hasNext()) {
            object = (LdCongNo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().e != null && objectProxy.a().e.c.c_3.equals(realm.c.c_3)) {
                        // A proxy already in a realm at this path records its own row index and
                        // writes nothing.
                        cache.put(object, objectProxy.a().c.getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((LdCongNoProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
                } else {
                    Table.u(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$phone = ((LdCongNoProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                }
                String realmGet$idContactLoto = ((LdCongNoProxyInterface) object).realmGet$idContactLoto();
                if (realmGet$idContactLoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idContactLotoIndex, rowIndex, realmGet$idContactLoto, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.oldDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$oldDebt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.newDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$newDebt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.thanhToanKhachIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$thanhToanKhach(), false);
                String realmGet$timeDate = ((LdCongNoProxyInterface) object).realmGet$timeDate();
                if (realmGet$timeDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeDateIndex, rowIndex, realmGet$timeDate, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: a row already holding the id is written over with no
     * further call, and null strings are written as nulls, so every column ends up matching
     * object. Example: a stored row with id 5 and a phone set, given an object with id 5 and a
     * null phone, ends with a null phone.
     */
    public static long insertOrUpdate(RealmInstance realm, LdCongNo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.c.c_3.equals(realm.c.c_3)) {
                return objectProxy.a().c.getIndex();
            }
        }
        Table table = realm.j.h(LdCongNo.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LdCongNoColumnInfo columnInfo = (LdCongNoColumnInfo) schema.f.a(LdCongNo.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((LdCongNoProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$phone = ((LdCongNoProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            // Writing the null clears any value left from before, which insert does not do.
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$idContactLoto = ((LdCongNoProxyInterface) object).realmGet$idContactLoto();
        if (realmGet$idContactLoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idContactLotoIndex, rowIndex, realmGet$idContactLoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idContactLotoIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.oldDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$oldDebt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.newDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$newDebt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.thanhToanKhachIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$thanhToanKhach(), false);
        String realmGet$timeDate = ((LdCongNoProxyInterface) object).realmGet$timeDate();
        if (realmGet$timeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeDateIndex, rowIndex, realmGet$timeDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, with the table and column info resolved once and
     * any object already in cache skipped, so a repeated object is written only once.
     */
    public static void insertOrUpdateList(RealmInstance realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j.h(LdCongNo.class);
        long tableNativePtr = table.b;
        RealmSchema schema = realm.j;
        schema.a();
        LdCongNoColumnInfo columnInfo = (LdCongNoColumnInfo) schema.f.a(LdCongNo.class);
        long pkColumnIndex = columnInfo.idIndex;
        LdCongNo object = null;
        while (objects.hasNext()) {
            object = (LdCongNo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().e != null && objectProxy.a().e.c.c_3.equals(realm.c.c_3)) {
                        cache.put(object, objectProxy.a().c.getIndex());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((LdCongNoProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
                }
                // With no row found, one is created with this id; a found row is overwritten in
                // place with no other call.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LdCongNoProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$phone = ((LdCongNoProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }
                String realmGet$idContactLoto = ((LdCongNoProxyInterface) object).realmGet$idContactLoto();
                if (realmGet$idContactLoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idContactLotoIndex, rowIndex, realmGet$idContactLoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idContactLotoIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.oldDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$oldDebt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.newDebtIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$newDebt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.thanhToanKhachIndex, rowIndex, ((LdCongNoProxyInterface) object).realmGet$thanhToanKhach(), false);
                String realmGet$timeDate = ((LdCongNoProxyInterface) object).realmGet$timeDate();
                if (realmGet$timeDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeDateIndex, rowIndex, realmGet$timeDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain LdCongNo holding copies of realmObject's values, or returns null past
     * maxDepth or for a null input. cache maps each managed object to its copy and the shallowest
     * depth it was copied at: a hit at the same or a deeper depth returns the earlier copy as it
     * is, while a hit at a shallower depth refills that copy.
     */
    public static LdCongNo createDetachedCopy(LdCongNo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LdCongNo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LdCongNo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy made at depth 2 and reached again at depth 3 is returned as is;
            // reached again at depth 1, since 1 is less than 2, it is refilled and its recorded
            // depth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LdCongNo) cachedObject.object;
            }
            unmanagedObject = (LdCongNo) cachedObject.object;
            // Lowering the recorded depth lets later, deeper visits take the early return above.
            cachedObject.minDepth = currentDepth;
        }
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$id(((LdCongNoProxyInterface) realmObject).realmGet$id());
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$phone(((LdCongNoProxyInterface) realmObject).realmGet$phone());
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$idContactLoto(((LdCongNoProxyInterface) realmObject).realmGet$idContactLoto());
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$oldDebt(((LdCongNoProxyInterface) realmObject).realmGet$oldDebt());
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$newDebt(((LdCongNoProxyInterface) realmObject).realmGet$newDebt());
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$thanhToanKhach(((LdCongNoProxyInterface) realmObject).realmGet$thanhToanKhach());
        ((LdCongNoProxyInterface) unmanagedObject).realmSet$timeDate(((LdCongNoProxyInterface) realmObject).realmGet$timeDate());
        // All seven fields are copied each time the copy is filled, including on a refill.
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid fails; otherwise each field appears as a
     * {name:value} piece, commas between them, with null strings shown as "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = RealmUtils.builderOf("LdCongNo = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        RealmUtils.appendAll(stringBuilder, realmGet$phone() != null ? realmGet$phone() : "null", "}", ",", "{idContactLoto:");
        RealmUtils.appendAll(stringBuilder, realmGet$idContactLoto() != null ? realmGet$idContactLoto() : "null", "}", ",", "{oldDebt:");
        return RealmUtils.appendAllToString(stringBuilder.append(realmGet$oldDebt()).append("}").append(",").append("{newDebt:")
                .append(realmGet$newDebt()).append("}").append(",").append("{thanhToanKhach:")
                .append(realmGet$thanhToanKhach()).append("}").append(",").append("{timeDate:"),
                realmGet$timeDate() != null ? realmGet$timeDate() : "null", "}", "]");
    }

    /**
     * Returns null on a proxy that realm$injectObjectContext has not yet bound.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when their realm paths, table names and row indexes all match, so two
     * proxies over the same row are equal whatever their field values, and an object of any other
     * class is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        LdCongNoProxy aLdCongNo = (LdCongNoProxy)o;

        String path = proxyState.e.c.c_3;
        String otherPath = aLdCongNo.proxyState.e.c.c_3;
        // Null-safe: two null paths count as a match, but a null and a non-null path do not; table
        // names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.getTable().k();
        String otherTableName = aLdCongNo.proxyState.c.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.getIndex() != aLdCongNo.proxyState.c.getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_3;
        String tableName = proxyState.c.getTable().k();
        long rowIndex = proxyState.c.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves: row 5 gives 5, and row
        // 2^32 gives 2^32 + 1, which the cast cuts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
