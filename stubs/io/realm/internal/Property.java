// Stand-in for Realm's Property: one column of an object schema (name, type, primary key, linked class).
package io.realm.internal;

import io.realm.RealmFieldType;
import unnamed.NativeContext;

public class Property {
    public final String name;
    public final RealmFieldType type;
    public final boolean primaryKey;
    public final String linkedClass;

    Property(String name, RealmFieldType type, boolean primaryKey, String linkedClass) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.linkedClass = linkedClass;
    }

    /**
     * The required flag is ignored here, whereas Realm marks a type that is not required as
     * nullable in the code it returns.
     */
    public static int a(RealmFieldType type, boolean required) {
        return type.ordinal();
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimaryKey, boolean isIndexed) {
        return NativeContext.put(new Property(name, RealmFieldType.values()[type], isPrimaryKey, null));
    }
}
