// Stand-in for Realm's OsSchemaInfo: the object schemas of all model classes, by class name.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {
    final Map<String, OsObjectSchemaInfo> infos = new HashMap<>();

    public OsSchemaInfo(Iterable<OsObjectSchemaInfo> all) {
        for (OsObjectSchemaInfo info : all) infos.put(info.name, info);
    }

    public OsObjectSchemaInfo a(String className) {
        return infos.get(className);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return a(className);
    }
}
