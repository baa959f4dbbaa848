// Stand-in for Realm's OsObjectSchemaInfo: the ordered properties of one model class; a property's position is its column index.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;
import unnamed.NativeContext;

public class OsObjectSchemaInfo {
    public final long b = NativeContext.put(this);
    public final String name;
    public final List<Property> properties = new ArrayList<>();

    public OsObjectSchemaInfo(String name, String unused) {
        this.name = name;
    }

    /**
     * The computed properties are ignored here, whereas Realm adds them to the schema as well.
     */
    public static void nativeAddProperties(long ptr, long[] persisted, long[] computed) {
        OsObjectSchemaInfo info = NativeContext.get(ptr);
        for (long p : persisted) info.properties.add(NativeContext.get(p));
    }

    public long a() {
        return properties.size() - 1;
    }

    public long getMaxColumnIndex() {
        return a();
    }

    public long index(String property) {
        for (int i = 0; i < properties.size(); i++) if (properties.get(i).name.equals(property)) return i;
        return -1;
    }

    public static class b {
        final OsObjectSchemaInfo info;

        public b(String className, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(className, null);
        }

        /**
         * The indexed and required flags are dropped here, whereas Realm records them on the
         * property.
         */
        public b b(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(name, type, isPrimaryKey, null));
            return this;
        }

        public b addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return b(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public b a(String name, RealmFieldType type, String linkedClass) {
            info.properties.add(new Property(name, type, false, linkedClass));
            return this;
        }

        public OsObjectSchemaInfo c() {
            return info;
        }

        public OsObjectSchemaInfo build() {
            return c();
        }
    }
}
