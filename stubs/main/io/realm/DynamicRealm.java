// Stand-in for Realm Java's io.realm.DynamicRealm: a store read by class and field names, handed to a
// RealmMigration. It is made from the rows of a typed store; rows deleted in it leave that store too.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();
    private final List<DynamicRealmObject> read = new ArrayList<>();

    DynamicRealm(Realm.Store store) {
        for (Map.Entry<Class<?>, List<Object>> entry : store.rows.entrySet()) {
            Class<?> clazz = entry.getKey();
            if (schema.get(clazz.getSimpleName()) != null) continue;
            RealmObjectSchema objectSchema = schema.create(clazz.getSimpleName());
            for (Field field : Realm.fields(clazz)) objectSchema.fields.put(field.getName(), field.getType());
            Field key = Realm.primaryKey(clazz);
            if (key != null) objectSchema.primaryKey = key.getName();
            for (Object row : entry.getValue()) {
                DynamicRealmObject object = new DynamicRealmObject(row);
                // Values are read once here. Unlike Realm, whose dynamic rows read live data,
                // later assignments to the typed rows go unseen.
                for (Field field : Realm.fields(clazz)) object.values.put(field.getName(), Realm.read(field, row));
                object.realmRows = objectSchema.rows;
                objectSchema.rows.add(object);
                read.add(object);
            }
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        return new RealmQuery<>(null, objectSchema.rows);
    }

    /** Drops from the typed store every row whose dynamic row was deleted, or whose class was removed. */
    void keepOnlyRemaining(Realm.Store store) {
        for (DynamicRealmObject object : read) {
            boolean kept = object.isValid() && schema.classes.values().stream().anyMatch(s -> s.rows == object.realmRows);
            if (kept) continue;
            List<Object> rows = store.rows(object.source.getClass());
            synchronized (rows) {
                int i = Realm.indexOf(rows, object.source);
                if (i >= 0) rows.remove(i);
            }
        }
    }
}
