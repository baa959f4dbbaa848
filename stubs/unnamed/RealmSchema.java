// Stand-in for Realm's RealmSchema, with its column indices and proxy mediator: the table, column info and proxy class of each model class, built from the proxies' expected schemas.
package unnamed;

import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetToanTheoKhach;
import com.pro.ldviet.io.models.Recipient;
import com.pro.ldviet.io.models.Viet88Account;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RealmSchema {
    static final Class<?>[] PROXIES = {ChuyenByDateProxy.class, ContactRealmProxy.class, ConversationRealmProxy.class,
        CustomerMessageSuccessRealmProxy.class, DictionaryRealmProxy.class, KetQuaDetailRealmProxy.class,
        LdChuyenDiRealmProxy.class, LdChuyenTempRealmProxy.class, LdCongNoProxy.class, LdDangChuyenDiRealmProxy.class,
        LdTinSaiRealmProxy.class, LicenceInfoRealmProxy.class, LotoDatabaseKhachProxy.class, LotoDatabaseRealmProxy.class,
        LotoKhongDatabaseProxy.class, LotoOne789TempRealmProxy.class, MessageRealmProxy.class, UserConfigRealmProxy.class};
    /** Models without a generated proxy: their rows hold the stored object, read and written through its fields. */
    static final Class<?>[] PLAIN = {ContactLoto.class, KetQua.class, Recipient.class, Viet88Account.class, KetToanTheoKhach.class};
    static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    public static final RealmSchema DEFAULT = new RealmSchema();

    public final OsSharedRealm shared = new OsSharedRealm();
    public final RealmSchema columnIndices = this, f = this, columnInfos = this;
    /** The stored objects of the models without a proxy, and their rows (kept after a delete, when the row is no longer valid). */
    public final Map<Object, UncheckedRow> managed = Collections.synchronizedMap(new IdentityHashMap<>());
    final Map<Class<?>, Table> tables = new HashMap<>();
    final Map<Class<?>, ColumnInfo> infos = new HashMap<>();
    final Map<Class<?>, Class<?>> proxies = new HashMap<>();

    RealmSchema() {
        List<OsObjectSchemaInfo> all = new ArrayList<>();
        for (Class<?> proxy : PROXIES) {
            OsObjectSchemaInfo info = (OsObjectSchemaInfo) staticOfType(proxy, OsObjectSchemaInfo.class);
            all.add(info);
            tables.put(proxy.getSuperclass(), new Table(shared, info.name, info));
            proxies.put(proxy.getSuperclass(), proxy);
        }
        for (Class<?> model : PLAIN) tables.put(model, new Table(shared, model.getSimpleName(), null));
        proxies.put(Recipient.class, RecipientRealmProxy.class);
        OsSchemaInfo schemaInfo = new OsSchemaInfo(all);
        for (Class<?> proxy : PROXIES) infos.put(proxy.getSuperclass(), (ColumnInfo) call(proxy, "createColumnInfo", schemaInfo));
    }

    /**
     * An unknown class gives null here, unlike Realm, which throws a RealmException saying the
     * class is not part of the schema.
     */
    public Table getTable(Class<?> cls) { return tables.get(modelClass(cls)); }
    public Table h(Class<?> cls) { return getTable(cls); }
    public ColumnInfo getColumnInfo(Class<?> cls) { return infos.get(modelClass(cls)); }
    public ColumnInfo a(Class<?> cls) { return getColumnInfo(cls); }
    /** Column indices never move in the store, so there is nothing to refresh. */
    public void checkColumnIndices() {}
    public void checkIndices() {}
    public void ensureValid() {}
    public void checkColumnInfo() {}
    public void a() {}

    Class<?> proxyClass(Class<?> cls) { return proxies.get(modelClass(cls)); }
    Class<?> managedClass(Class<?> cls) { return proxies.getOrDefault(cls, cls); }

    /** A deleted stored object keeps its row, which is no longer valid. */
    public void delete(Table table, long row) {
        table.remove(row);
    }

    public static Class<?> modelClass(Class<?> cls) {
        return RealmObjectProxy.class.isAssignableFrom(cls) ? cls.getSuperclass() : cls;
    }

    /** The instance fields of a model class, its superclasses' first. */
    public static List<Field> fields(Class<?> cls) {
        List<Field> fields = FIELDS.get(cls);
        if (fields != null) return fields;
        fields = cls.getSuperclass() == RealmObject.class ? new ArrayList<>() : new ArrayList<>(fields(cls.getSuperclass()));
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            fields.add(f);
        }
        FIELDS.put(cls, fields);
        return fields;
    }

    public static Field field(Class<?> cls, String name) {
        for (Field f : fields(cls)) if (f.getName().equals(name)) return f;
        return null;
    }

    public static Class<?> elementType(Field list) {
        return (Class<?>) ((ParameterizedType) list.getGenericType()).getActualTypeArguments()[0];
    }

    public static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    <T> T newInstance(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the static method of the proxy class that has this name and number of arguments (and takes no Iterator). */
    public static Object call(Class<?> proxy, String name, Object... args) {
        for (Method m : proxy.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            if (args.length > 1 && m.getParameterTypes()[1] == java.util.Iterator.class) continue;
            try {
                return m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(proxy + " has no " + name);
    }

    static Object staticOfType(Class<?> cls, Class<?> type) {
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                f.setAccessible(true);
                return read(f, null);
            }
        }
        return null;
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new IllegalStateException(t);
    }
}
