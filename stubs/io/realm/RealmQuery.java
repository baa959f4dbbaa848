// Stand-in for Realm's RealmQuery: conditions (and, or, groups, link paths) evaluated over the rows of a class, of results or of a list.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import unnamed.BaseRealm;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.RealmSchema;
import unnamed.Row;
import unnamed.SortOrder;

public class RealmQuery<E> {
    public final BaseRealm b, realm;
    public final TableQuery c = new TableQuery(this), d = c;
    final Class<E> cls;
    final Table table;
    /** The row keys to filter, in their order; null for all rows of the class. */
    final Supplier<List<Long>> source;
    /** Open groups, innermost first; each is a disjunction of conjunctions. */
    final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    String[] sortFields = {};
    SortOrder[] sortOrders = {};

    public RealmQuery(BaseRealm realm, Class<E> cls) {
        this(realm, cls, null);
    }

    public RealmQuery(BaseRealm realm, Class<E> cls, Supplier<List<Long>> source) {
        b = this.realm = realm;
        this.cls = cls;
        this.table = realm.schema.getTable(cls);
        this.source = source;
        beginGroup();
    }

    /**
     * A condition here never checks the column's type: a String compared with an integer column
     * just fails to match. Realm instead throws IllegalArgumentException for such a type mismatch.
     */
    RealmQuery<E> add(String path, Predicate<Object> test) {
        Predicate<Object> condition = row -> values(row, path).stream().anyMatch(test);
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) { return equalTo(field, value, CaseSensitivity.SENSITIVE); }
    public RealmQuery<E> m(String field, String value) { return equalTo(field, value); }
    public RealmQuery<E> equalTo(String field, String value, CaseSensitivity c) { return add(field, v -> same(v, value, c == CaseSensitivity.SENSITIVE)); }
    public RealmQuery<E> p(String field, String value, CaseSensitivity c) { return equalTo(field, value, c); }
    public RealmQuery<E> equalToWithoutThreadValidation(String field, String value, CaseSensitivity c) { return equalTo(field, value, c); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return add(field, v -> same(v, value, true)); }
    public RealmQuery<E> j(String field, Boolean value) { return equalTo(field, value); }
    public RealmQuery<E> equalTo(String field, Integer value) { return add(field, v -> same(v, value, true)); }
    public RealmQuery<E> n(String field, Integer value) { return equalTo(field, value); }
    public RealmQuery<E> k(String field, Integer value) { return equalTo(field, value); }
    public RealmQuery<E> equalTo(String field, Long value) { return add(field, v -> same(v, value, true)); }
    public RealmQuery<E> o(String field, Long value) { return equalTo(field, value); }
    public RealmQuery<E> l(String field, Long value) { return equalTo(field, value); }
    public RealmQuery<E> notEqualTo(String field, Long value) { return add(field, v -> !same(v, value, true)); }
    public RealmQuery<E> C(String field, Long value) { return notEqualTo(field, value); }
    public RealmQuery<E> notEqualTo(String field, Integer value) { return add(field, v -> !same(v, value, true)); }
    public RealmQuery<E> B(String field, Integer value) { return notEqualTo(field, value); }
    public RealmQuery<E> greaterThan(String field, int value) { return add(field, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> t(String field, int value) { return greaterThan(field, value); }
    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) { return add(field, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> u(String field, long value) { return greaterThanOrEqualTo(field, value); }
    public RealmQuery<E> lessThanOrEqualTo(String field, long value) { return add(field, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> A(String field, long value) { return lessThanOrEqualTo(field, value); }
    public RealmQuery<E> in(String field, Object[] values) { return add(field, v -> Arrays.stream(values).anyMatch(x -> same(v, x, true))); }
    public RealmQuery<E> v(String field, Integer[] values) { return in(field, values); }
    public RealmQuery<E> w(String field, Long[] values) { return in(field, values); }
    public RealmQuery<E> x(String field, String[] values) { return in(field, values); }
    public RealmQuery<E> contains(String field, String value, CaseSensitivity c) {
        return add(field, v -> v instanceof String && (c == CaseSensitivity.SENSITIVE ? ((String) v).contains(value) : ((String) v).toLowerCase().contains(value.toLowerCase())));
    }
    public RealmQuery<E> d(String field, String value, CaseSensitivity c) { return contains(field, value, c); }
    public RealmQuery<E> isNotEmpty(String field) { return add(field, v -> v instanceof Iterable ? ((Iterable<?>) v).iterator().hasNext() : v instanceof String && !((String) v).isEmpty()); }
    public RealmQuery<E> z(String field) { return isNotEmpty(field); }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> D() { return or(); }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        groups.push(group);
        return this;
    }

    public RealmQuery<E> b() { return beginGroup(); }

    public RealmQuery<E> endGroup() {
        Predicate<Object> group = matcher(groups.pop());
        List<List<Predicate<Object>>> parent = groups.peek();
        parent.get(parent.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> g() { return endGroup(); }

    public RealmQuery<E> sort(String field) { return sort(field, SortOrder.ASCENDING); }
    public RealmQuery<E> F(String field) { return sort(field); }
    public RealmQuery<E> sort(String field, SortOrder order) { return sort(new String[] {field}, new SortOrder[] {order}); }
    public RealmQuery<E> G(String field, SortOrder order) { return sort(field, order); }
    public RealmQuery<E> sort(String[] fields, SortOrder[] orders) {
        sortFields = fields;
        sortOrders = orders;
        return this;
    }
    public RealmQuery<E> H(String[] fields, SortOrder[] orders) { return sort(fields, orders); }

    /** Results that re-run this query (as it stands now) after each commit. */
    public RealmResults<E> findAll() {
        Predicate<Object> where = matcher(groups.getLast());
        String[] fields = sortFields;
        SortOrder[] orders = sortOrders;
        return new RealmResults<>(realm, cls, () -> sorted(filter(where), fields, orders));
    }

    public RealmResults<E> q() { return findAll(); }
    public RealmResults<E> r() { return findAll(); }

    public E findFirst() {
        List<Long> keys = sorted(filter(matcher(groups.getLast())), sortFields, sortOrders);
        return keys.isEmpty() ? null : realm.get(cls, keys.get(0));
    }

    public E s() { return findFirst(); }

    public long count() { return filter(matcher(groups.getLast())).size(); }
    public long e() { return count(); }

    /** A Long for integer columns, a Double once a value is fractional. */
    public Number sum(String field) {
        long whole = 0;
        double total = 0;
        boolean fractional = false;
        for (Long key : filter(matcher(groups.getLast()))) {
            for (Object v : values(root(table, key), field)) {
                // A value that is not a number is skipped, so summing a text column gives 0 here.
                // Realm throws IllegalArgumentException for a sum over a column that is not
                // numeric.
                if (!(v instanceof Number)) continue;
                fractional |= v instanceof Double || v instanceof Float;
                whole += ((Number) v).longValue();
                total += ((Number) v).doubleValue();
            }
        }
        return fractional ? (Number) total : (Number) whole;
    }

    public Number I(String field) { return sum(field); }

    public Number max(String field) {
        Object max = null;
        for (Long key : filter(matcher(groups.getLast()))) for (Object v : values(root(table, key), field)) if (v != null && (max == null || compare(v, max) > 0)) max = v;
        return (Number) max;
    }

    /**
     * Rows are read with no check that the realm is still open or is used on its own thread. Realm
     * throws IllegalStateException for a query on a closed Realm or from another thread.
     */
    List<Long> filter(Predicate<Object> where) {
        List<Long> keys = source == null ? new ArrayList<>(table.rows.keySet()) : source.get();
        List<Long> out = new ArrayList<>();
        for (Long key : keys) {
            Object root = root(table, key);
            if (root != null && where.test(root)) out.add(key);
        }
        return out;
    }

    public List<Long> sorted(List<Long> keys, String[] fields, SortOrder[] orders) {
        Comparator<Long> order = (x, y) -> 0;
        for (int i = 0; i < fields.length; i++) {
            String field = fields[i];
            Comparator<Long> byField = (x, y) -> compareNullsFirst(first(x, field), first(y, field));
            order = order.thenComparing(orders[i] == SortOrder.DESCENDING ? byField.reversed() : byField);
        }
        keys.sort(order);
        return keys;
    }

    Object first(Long key, String field) {
        List<Object> values = values(root(table, key), field);
        return values.isEmpty() ? null : values.get(0);
    }

    static Predicate<Object> matcher(List<List<Predicate<Object>>> group) {
        List<List<Predicate<Object>>> copy = new ArrayList<>();
        for (List<Predicate<Object>> all : group) copy.add(new ArrayList<>(all));
        return row -> copy.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(row)));
    }

    /** What a row's fields are read from: the row, or the stored object of a model without a proxy. */
    static Object root(Table table, long key) {
        if (table.info != null) return table.rows.containsKey(key) ? table.m(key) : null;
        Object[] cells = table.rows.get(key);
        return cells == null ? null : cells[0];
    }

    /** The values at a dotted path; a list on the way contributes each element's. */
    static List<Object> values(Object root, String path) {
        List<Object> out = new ArrayList<>();
        collect(root, path.split("\\."), 0, out);
        return out;
    }

    static void collect(Object o, String[] path, int i, List<Object> out) {
        if (i == path.length) {
            out.add(o);
            return;
        }
        if (o == null) return;
        Object value = field(o, path[i]);
        if (value instanceof Iterable && i + 1 < path.length) {
            for (Object e : (Iterable<?>) value) collect(e, path, i + 1, out);
        } else {
            collect(value, path, i + 1, out);
        }
    }

    static Object field(Object o, String name) {
        Row row = o instanceof UncheckedRow ? (Row) o : o instanceof RealmObjectProxy ? RealmObject.row(o) : null;
        if (row == null || row.getTable().info == null) return RealmSchema.read(RealmSchema.field(RealmSchema.modelClass(o.getClass()), name), o);
        Table t = row.getTable();
        Object cell = t.get(t.info.index(name), row.getIndex());
        if (!(cell instanceof OsList)) return cell;
        OsList list = (OsList) cell;
        List<Object> rows = new ArrayList<>();
        for (Long key : list.keys()) rows.add(root(list.target, key));
        return rows;
    }

    static boolean same(Object v, Object x, boolean caseSensitive) {
        if (v == null || x == null) return v == x;
        if (v instanceof Number && x instanceof Number) return compare(v, x) == 0;
        if (!caseSensitive && v instanceof String && x instanceof String) return ((String) v).equalsIgnoreCase((String) x);
        return v.equals(x);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean fractional = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return fractional ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    static int compareNullsFirst(Object a, Object b) {
        return a == null ? (b == null ? 0 : -1) : b == null ? 1 : compare(a, b);
    }
}
