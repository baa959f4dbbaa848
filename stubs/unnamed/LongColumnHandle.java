// Stand-in for Realm's FieldDescriptor: the column of a query field, as the native calls take it.
package unnamed;

public class LongColumnHandle {
    final String field;

    public LongColumnHandle(String field) {
        this.field = field;
    }

    public long[] getColumnKeys() {
        return new long[] {NativeContext.put(field)};
    }

    public long[] getNativeTablePointers() {
        return new long[0];
    }
}
