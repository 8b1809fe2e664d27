// Stand-in for Realm Java's io.realm.RealmQuery: conditions on the field values of one class's stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Class<?> clazz; // null for a DynamicRealm class
    private final List<Object> rows;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Class<?> clazz, List<Object> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, v -> casing == Case.INSENSITIVE
                ? v instanceof String && ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> value == null ? v == null
                : v instanceof Number && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && value != null && ((String) v).contains(value));
    }

    /** Conditions are joined by AND already. */
    public RealmQuery<E> and() {
        return this;
    }

    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public RealmResults<E> findAll() {
        List<Predicate<Object>> all = new ArrayList<>(conditions);
        return new RealmResults<>(rows, row -> all.stream().allMatch(c -> c.test(row)));
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        // Fields of a DynamicRealm class go unchecked here, so an unknown name fails only later,
        // in findAll or findFirst. Realm rejects it when the condition is added.
        if (clazz != null) Realm.field(clazz, fieldName);
        conditions.add(row -> test.test(value(row, fieldName)));
        return this;
    }

    private static Object value(Object row, String fieldName) {
        if (row instanceof DynamicRealmObject) return ((DynamicRealmObject) row).get(fieldName);
        return Realm.read(Realm.field(row.getClass(), fieldName), row);
    }
}
