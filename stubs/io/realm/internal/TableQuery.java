// Stand-in for Realm's TableQuery (and the query's field descriptors): the native side of a RealmQuery that the inlined greaterThanOrEqualTo in LotoSettlement reaches.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import unnamed.LongColumnHandle;
import unnamed.NativeContext;

public class TableQuery {
    public final long c;
    public boolean d;

    public TableQuery(RealmQuery<?> query) {
        c = NativeContext.put(query);
    }

    public LongColumnHandle g(String field, RealmFieldType type) {
        return new LongColumnHandle(field);
    }

    public void nativeGreaterEqual(long queryPtr, long[] columnKeys, long[] tablePtrs, long value) {
        NativeContext.<RealmQuery<?>>get(queryPtr).greaterThanOrEqualTo(NativeContext.get(columnKeys[0]), value);
    }
}
