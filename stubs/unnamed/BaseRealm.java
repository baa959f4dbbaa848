// Stand-in for Realm's BaseRealm: an open instance on the one in-memory store (there is no configuration: the default instance is the store), and the thread-local object context the proxies are built from.
package unnamed;

import java.util.Collections;
import java.util.List;

public class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> LOCAL_CONTEXT = objectContext, i = objectContext;
    public final Configuration configuration = Configuration.DEFAULT, c = configuration;
    public final RealmSchema schema = RealmSchema.DEFAULT, j = schema;
    public final Thread thread = Thread.currentThread();
    public final long threadId = thread.getId(), b = threadId;
    boolean closed;
    int opened;

    public void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    public void e() { checkIfValid(); }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (opened > 0 && --opened == 0) closed = true;
    }

    /** The managed object on the row with this key: a proxy built through the object context, or the stored object of a model without a proxy. */
    @SuppressWarnings("unchecked")
    public <E> E get(Class<E> cls, long key) {
        io.realm.internal.Table table = schema.getTable(cls);
        if (table.info == null) {
            Object[] cells = table.rows.get(key);
            return cells == null ? null : (E) cells[0];
        }
        RealmObjectContext context = objectContext.get();
        context.set(this, table.m(key), schema.getColumnInfo(cls));
        try {
            return (E) schema.newInstance(schema.managedClass(cls));
        } finally {
            context.clear();
        }
    }

    /** What a proxy is bound to when it is built; the proxies read either the named or the lettered fields. */
    public static final class RealmObjectContext {
        public BaseRealm realm, a;
        public Row row, b;
        public ColumnInfo columnInfo, c;
        public boolean acceptDefaultValue, d;
        public List<String> excludeFields, e;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo) {
            this.realm = a = realm;
            this.row = b = row;
            this.columnInfo = c = columnInfo;
            acceptDefaultValue = d = false;
            excludeFields = e = Collections.emptyList();
        }

        public void clear() {
            set(null, null, null);
        }

        public void a() { clear(); }
    }

    public static final class Configuration {
        static final Configuration DEFAULT = new Configuration();
        public final String path = "default.realm", canonicalPath = path, c_3 = path;
    }
}
