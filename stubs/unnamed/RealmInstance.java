// Stand-in for Realm's Realm: the default instance on the in-memory store: transactions, queries, and copies into and out of the store through the proxies.
package unnamed;

import io.realm.RealmQuery;
import io.realm.internal.OsList;
import io.realm.internal.Table;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmInstance extends BaseRealm {
    static final ThreadLocal<RealmInstance> OPEN = new ThreadLocal<>();

    /** One instance per thread, counted: it closes when every getDefaultInstance has been matched by a close. */
    public static RealmInstance getDefaultInstance() {
        RealmInstance realm = OPEN.get();
        if (realm == null || realm.closed) OPEN.set(realm = new RealmInstance());
        realm.opened++;
        return realm;
    }

    public static RealmInstance getInstance() { return getDefaultInstance(); }
    public static RealmInstance getDefault() { return getDefaultInstance(); }
    public static RealmInstance U() { return getDefaultInstance(); }

    public void startRead() { checkIfValid(); }
    public void startSession() { checkIfValid(); }

    public <E> RealmQuery<E> where(Class<E> cls) {
        checkIfValid();
        return new RealmQuery<>(this, cls);
    }

    public <E> RealmQuery<E> o0(Class<E> cls) { return where(cls); }

    /** One writer at a time, across threads. */
    public void beginTransaction() { schema.shared.writeLock.lock(); }
    public void c() { beginTransaction(); }
    public void beginWrite() { beginTransaction(); }
    public void begin() { beginTransaction(); }

    /** Lets the next writer in, then re-runs results and calls the listeners. */
    public void commitTransaction() {
        schema.shared.writeLock.unlock();
        schema.shared.committed();
    }

    public void m() { commitTransaction(); }
    public void commitWrite() { commitTransaction(); }

    /** Lets the next writer in without calling the listeners; the stand-in keeps no undo log, so what was written stays. */
    public void cancelTransaction() {
        schema.shared.writeLock.unlock();
        schema.shared.version++;
    }

    public boolean isInTransaction() { return schema.shared.writeLock.isHeldByCurrentThread(); }
    public boolean r() { return isInTransaction(); }

    /** Results follow the store after each commit, so there is nothing to refresh. */
    public void refresh() {}

    /**
     * Realm throws IllegalArgumentException for a null transaction before it begins one; this stub
     * takes the write lock first, and the NullPointerException from execute then cancels and is
     * rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void T(Transaction transaction) { executeTransaction(transaction); }

    public interface Transaction {
        void execute(RealmInstance realm);
    }

    /**
     * Realm throws IllegalArgumentException when copying a null object; here copy returns null
     * unchanged, so copyToRealm and copyToRealmOrUpdate give null.
     */
    public <E extends RealmModel> E copyToRealm(E object) { return copy(object, false, new HashMap<>()); }
    public <E extends RealmModel> E G(E object) { return copyToRealm(object); }
    public <E extends RealmModel> E copyToDatabase(E object) { return copyToRealm(object); }
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) { return copyAll(objects, false); }
    public <E extends RealmModel> List<E> k0(Iterable<E> objects) { return copyToRealm(objects); }
    /**
     * For a model without a proxy and without an id field this stub simply creates a new row,
     * whereas Realm throws IllegalArgumentException for a class that has no primary key.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return copy(object, true, new HashMap<>()); }
    public <E extends RealmModel> E save(E object) { return copyToRealmOrUpdate(object); }
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) { return copyAll(objects, true); }
    /**
     * Realm throws IllegalArgumentException when inserting a null object; here store calls
     * getClass on it and fails with a NullPointerException.
     */
    public void insert(RealmModel object) { store(object, false, new HashMap<>()); }
    public void l0(RealmModel object) { insert(object); }
    public void insert(Collection<? extends RealmModel> objects) { storeAll(objects, false); }
    public void m0(Collection<? extends RealmModel> objects) { insert(objects); }
    public void insertOrUpdate(RealmModel object) { store(object, true, new HashMap<>()); }
    public void insertOrUpdate(Collection<? extends RealmModel> objects) { storeAll(objects, true); }
    public void N(Collection<? extends RealmModel> objects) { insertOrUpdate(objects); }
    public void updateList(Collection<? extends RealmModel> objects) { insertOrUpdate(objects); }

    /**
     * Realm throws IllegalArgumentException unless the object is a valid managed one; detach here
     * also copies unmanaged objects and returns null for null.
     */
    public <E extends RealmModel> E copyFromRealm(E object) { return detach(object, 0, Integer.MAX_VALUE, new HashMap<>()); }
    public <E extends RealmModel> E A(E object) { return copyFromRealm(object); }
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> cache = new HashMap<>();
        for (E o : objects) copies.add(detach(o, 0, Integer.MAX_VALUE, cache));
        return copies;
    }
    public <E> List<E> C(Iterable<E> objects) { return copyFromRealm(objects); }
    public <E> List<E> toList(Iterable<E> objects) { return copyFromRealm(objects); }
    public <E> List<E> copyListFromRealm(Iterable<E> objects) { return copyFromRealm(objects); }

    /**
     * Realm throws IllegalStateException when this runs outside a write transaction; this stub
     * deletes the rows without that check.
     */
    public void delete(Class<?> cls) {
        Table table = schema.getTable(cls);
        for (Long row : table.rows.keySet()) schema.delete(table, row);
    }

    <E> List<E> copyAll(Iterable<E> objects, boolean update) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> cache = new HashMap<>();
        for (E o : objects) copies.add(copy(o, update, cache));
        return copies;
    }

    void storeAll(Collection<? extends RealmModel> objects, boolean update) {
        Map<Object, Object> cache = new HashMap<>();
        for (RealmModel o : objects) store(o, update, cache);
    }

    /** Writes the object without making a managed copy; returns its row key. */
    long store(Object object, boolean update, Map<Object, Object> cache) {
        Class<?> cls = object.getClass();
        if (schema.getTable(cls).info != null) return (Long) RealmSchema.call(schema.proxyClass(cls), update ? "insertOrUpdate" : "insert", this, object, cache);
        return RealmObject.row(copy(object, update, cache)).getIndex();
    }

    /** The managed copy of the object: made by its proxy, or, for a model without one, field by field, lists and links copied too. */
    @SuppressWarnings("unchecked")
    <E> E copy(E object, boolean update, Map<Object, Object> cache) {
        if (object == null || RealmObject.isManaged(object)) return object;
        Class<?> cls = object.getClass();
        Table table = schema.getTable(cls);
        if (table.info != null) {
            return (E) RealmSchema.call(schema.proxyClass(cls), "copyOrUpdate", this, schema.getColumnInfo(cls), object, update, cache, EnumSet.noneOf(ImportFlag.class));
        }
        if (cache.containsKey(object)) return (E) cache.get(object);
        Field id = RealmSchema.field(cls, "id");
        long row = id == null ? Table.NO_MATCH : findFirst(table, id, RealmSchema.read(id, object));
        if (row != Table.NO_MATCH && !update) Table.u(RealmSchema.read(id, object));
        Object managed = row == Table.NO_MATCH ? create(table, cls) : table.rows.get(row)[0];
        cache.put(object, managed);
        for (Field f : RealmSchema.fields(cls)) {
            Object value = RealmSchema.read(f, object);
            if (value instanceof RealmList) {
                Class<Object> type = (Class<Object>) RealmSchema.elementType(f);
                RealmList<Object> list = new RealmList<>(type, new OsList(schema.getTable(type)), this);
                for (Object o : (RealmList<?>) value) list.add(copy(o, update, cache));
                value = list;
            } else if (value instanceof RealmModel) {
                value = copy(value, update, cache);
            }
            RealmSchema.write(f, managed, value);
        }
        return (E) managed;
    }

    Object create(Table table, Class<?> cls) {
        long row = table.createRow();
        RealmObjectContext context = objectContext.get();
        context.set(this, table.m(row), null);
        try {
            Object managed = schema.newInstance(schema.managedClass(cls));
            table.rows.get(row)[0] = managed;
            schema.managed.put(managed, table.m(row));
            return managed;
        } finally {
            context.clear();
        }
    }

    static long findFirst(Table table, Field field, Object value) {
        for (Map.Entry<Long, Object[]> e : table.rows.entrySet()) if (Objects.equals(value, RealmSchema.read(field, e.getValue()[0]))) return e.getKey();
        return Table.NO_MATCH;
    }

    /** An unmanaged copy, made by the proxy's createDetachedCopy, or field by field for a model without a proxy. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, int depth, int maxDepth, Map<Object, Object> cache) {
        RealmSchema schema = RealmSchema.DEFAULT;
        if (object == null || depth > maxDepth) return null;
        Class<?> cls = RealmSchema.modelClass(object.getClass());
        if (schema.getTable(cls).info != null) return (E) RealmSchema.call(schema.proxyClass(cls), "createDetachedCopy", object, depth, maxDepth, cache);
        RealmObjectProxy.CacheData<Object> cached = (RealmObjectProxy.CacheData<Object>) cache.get(object);
        if (cached != null && cached.minDepth <= depth) return (E) cached.object;
        Object copy = cached != null ? cached.object : schema.newInstance(cls);
        cache.put(object, new RealmObjectProxy.CacheData<>(depth, copy));
        for (Field f : RealmSchema.fields(cls)) {
            Object value = RealmSchema.read(f, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : (RealmList<?>) value) list.add(detach(o, depth + 1, maxDepth, cache));
                value = list;
            } else if (value instanceof RealmModel) {
                value = detach(value, depth + 1, maxDepth, cache);
            }
            RealmSchema.write(f, copy, value);
        }
        return (E) copy;
    }
}
