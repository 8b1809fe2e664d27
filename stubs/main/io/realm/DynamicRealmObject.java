// Stand-in for Realm Java's io.realm.DynamicRealmObject: a row read by field name during a migration.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {

    final Map<String, Object> values = new HashMap<>();
    final Object source; // the typed row it was read from, if any

    DynamicRealmObject(Object source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        if (!values.containsKey(fieldName)) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return (E) values.get(fieldName);
    }

    public void setLong(String fieldName, long value) {
        get(fieldName);
        values.put(fieldName, value);
    }
}
