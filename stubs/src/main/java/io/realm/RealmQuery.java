// Stand-in for Realm's io.realm.RealmQuery: conditions joined by and/or over a table's rows, with sorting.
package io.realm;

import io.realm.internal.Table;

import java.text.Collator;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    // Each open group holds or-ed terms of and-ed conditions; beginGroup() opens one, or() a new term.
    private final ArrayDeque<List<List<Predicate<Long>>>> groups = new ArrayDeque<>();
    private final ArrayDeque<Boolean> groupNegations = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private boolean negateNext;

    @SuppressWarnings("unchecked")
    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm; this.clazz = clazz;
        this.table = ((Realm) realm).h1((Class<? extends RealmModel>) clazz);
        groups.push(newGroup());
    }

    private static List<List<Predicate<Long>>> newGroup() {
        List<List<Predicate<Long>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    private static boolean matches(List<List<Predicate<Long>>> group, long row) {
        for (List<Predicate<Long>> term : group) {
            boolean all = true;
            for (Predicate<Long> p : term) if (!p.test(row)) { all = false; break; }
            if (all) return true;
        }
        return false;
    }

    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(realm, clazz);
        List<List<Predicate<Long>>> top = groups.getLast();
        q.groups.clear();
        q.groups.push(newGroup());
        q.groups.peek().clear();
        for (List<Predicate<Long>> term : top) q.groups.peek().add(new ArrayList<>(term));
        q.sortFields.addAll(sortFields); q.sortOrders.addAll(sortOrders);
        return q;
    }

    private RealmQuery<E> condition(Predicate<Long> test) {
        boolean negate = negateNext;
        negateNext = false;
        List<List<Predicate<Long>>> group = groups.peek();
        group.get(group.size() - 1).add(negate ? test.negate() : test);
        return this;
    }

    // The values a field path ("a" or "link.a") has on a row; a list on the way gives one per element.
    private List<Object> values(Table t, long row, String path) {
        String[] parts = path.split("\\.", 2);
        long col = t.colKey(parts[0]);
        if (col < 0) throw new IllegalArgumentException("Invalid query: field '" + parts[0] + "' not found in class '" + t.name + "'.");
        Object v = t.get(row, col);
        if (parts.length == 1) return Collections.singletonList(v);
        List<Object> out = new ArrayList<>();
        Table target = t.target(col);
        if (v instanceof List) { for (Object k : (List<?>) v) out.addAll(values(target, (Long) k, parts[1])); }
        else if (v != null && target.rows.containsKey((Long) v)) out.addAll(values(target, (Long) v, parts[1]));
        return out;
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        return condition(row -> {
            for (Object v : values(table, row, field)) if (test.test(v)) return true;
            return false;
        });
    }

    private static boolean same(Object stored, Object value, Case casing) {
        Object v = Table.stored(value);
        if (casing == Case.INSENSITIVE && stored instanceof String && v instanceof String) return ((String) stored).equalsIgnoreCase((String) v);
        return Objects.equals(stored, v);
    }

    /**
     * No check that the field holds the value's type, where Realm throws IllegalArgumentException
     * on a mismatch.
     */
    public RealmQuery<E> equalTo(String field, String value) { return add(field, v -> same(v, value, Case.SENSITIVE)); }
    /**
     * Folds case with equalsIgnoreCase over all of Unicode, while Realm folds case only for Latin
     * letters.
     */
    public RealmQuery<E> equalTo(String field, String value, Case casing) { return add(field, v -> same(v, value, casing)); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return add(field, v -> same(v, value, Case.SENSITIVE)); }
    public RealmQuery<E> equalTo(String field, Integer value) { return add(field, v -> same(v, value, Case.SENSITIVE)); }
    public RealmQuery<E> equalTo(String field, Long value) { return add(field, v -> same(v, value, Case.SENSITIVE)); }
    public RealmQuery<E> equalTo(String field, java.util.Date value) { return add(field, v -> same(v, value, Case.SENSITIVE)); }
    public RealmQuery<E> notEqualTo(String field, String value) { return add(field, v -> !same(v, value, Case.SENSITIVE)); }
    public RealmQuery<E> notEqualTo(String field, Boolean value) { return add(field, v -> !same(v, value, Case.SENSITIVE)); }

    public RealmQuery<E> in(String field, Object[] values) {
        return add(field, v -> { for (Object o : values) if (same(v, o, Case.SENSITIVE)) return true; return false; });
    }
    public RealmQuery<E> in(String field, String[] values) { return in(field, (Object[]) values); }

    public RealmQuery<E> contains(String field, String value) { return contains(field, value, Case.SENSITIVE); }
    public RealmQuery<E> contains(String field, String value, Case casing) {
        // A field that is not a String just fails to match here, where Realm throws
        // IllegalArgumentException.
        return add(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)) : ((String) v).contains(value)));
    }

    /**
     * Accepts required fields too, where Realm throws IllegalArgumentException for a field that is
     * not nullable.
     */
    public RealmQuery<E> isNull(String field) { return add(field, Objects::isNull); }
    public RealmQuery<E> isNotNull(String field) { return add(field, Objects::nonNull); }
    /**
     * Any field type is accepted, whereas Realm allows isEmpty only on strings, binary data and
     * lists and throws otherwise.
     */
    public RealmQuery<E> isEmpty(String field) { return add(field, v -> v == null || "".equals(v) || (v instanceof List && ((List<?>) v).isEmpty())); }
    public RealmQuery<E> isNotEmpty(String field) { return add(field, v -> v != null && !"".equals(v) && !(v instanceof List && ((List<?>) v).isEmpty())); }

    public RealmQuery<E> lessThan(String field, java.util.Date value) { return add(field, v -> v != null && ((java.util.Date) v).before(value)); }

    public RealmQuery<E> and() { return this; }
    public RealmQuery<E> or() { groups.peek().add(new ArrayList<>()); return this; }
    public RealmQuery<E> not() { negateNext = true; return this; }

    public RealmQuery<E> beginGroup() {
        groupNegations.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        List<List<Predicate<Long>>> group = groups.pop();
        negateNext = groupNegations.pop();
        return condition(row -> matches(group, row));
    }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }
    public RealmQuery<E> sort(String field, Sort order) { sortFields.add(field); sortOrders.add(order); return this; }
    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) { return sort(field1, order1).sort(field2, order2); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    List<Long> find() {
        realm.h();
        List<Long> keys = new ArrayList<>();
        if (groups.size() != 1) throw new IllegalStateException("Missing endGroup()");
        for (Long row : table.rows.keySet()) if (matches(groups.peek(), row)) keys.add(row);
        Comparator<Long> order = null;
        Collator collator = Collator.getInstance(Locale.ROOT);
        for (int i = 0; i < sortFields.size(); i++) {
            String field = sortFields.get(i);
            Comparator<Object> values = Comparator.nullsFirst((a, b) -> a instanceof String ? collator.compare(a, b) : ((Comparable) a).compareTo(b));
            Comparator<Long> c = Comparator.comparing(row -> { List<Object> v = values(table, row, field); return v.isEmpty() ? null : v.get(0); }, values); // a null link sorts as null
            if (sortOrders.get(i) == Sort.DESCENDING) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        if (order != null) keys.sort(order);
        return keys;
    }

    public RealmResults<E> findAll() { return new RealmResults<>(this); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public E findFirst() {
        List<Long> keys = find();
        return keys.isEmpty() ? null : (E) realm.get((Class) clazz, keys.get(0));
    }

    public long count() { return find().size(); }
}
