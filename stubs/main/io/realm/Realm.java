// Stand-in for Realm Java's io.realm.Realm: an in-memory store of model objects, one per configuration name,
// kept for the life of the process. Stored objects are the rows; a model's Realm fields are its non-static,
// non-transient fields without @Ignore, and a field marked @PrimaryKey identifies its row.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Realm {

    /** The rows of one store, by model class. */
    static final class Store {
        long version;
        final Map<Class<?>, List<Object>> rows = new HashMap<>();

        Store(long version) {
            this.version = version;
        }

        synchronized List<Object> rows(Class<?> clazz) {
            return rows.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    /**
     * Each store lives only in this map, so its rows are lost when the process ends. Realm writes
     * every store to a file, so data survives a restart.
     */
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        initialized = true;
    }

    static boolean isInitialized() {
        return initialized;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (!initialized) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            synchronized (Realm.class) {
                if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
                configuration = defaultConfiguration;
            }
        }
        return getInstance(configuration);
    }

    /** Opens the store of the configuration's name, migrating it first when it was left at an older version. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Store store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.name, n -> new Store(configuration.schemaVersion));
        }
        synchronized (store) {
            if (configuration.schemaVersion < store.version) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.version + ".");
            }
            if (configuration.schemaVersion > store.version && configuration.migration != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(store);
                configuration.migration.migrate(dynamicRealm, store.version, configuration.schemaVersion);
                dynamicRealm.keepOnlyRemaining(store);
            }
            store.version = configuration.schemaVersion;
        }
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, store.rows(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        // Only this instance's flag is set here. No lock is taken against other instances or
        // threads. copyIn changes the shared rows at once, so other instances see them before
        // commit, and nothing can roll them back. In Realm, a write transaction blocks other
        // writers, and its changes show elsewhere only after commit.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        inTransaction = false;
    }

    /** Every instance reads the same rows, so there is nothing newer to load. */
    public void refresh() {
        checkOpen();
    }

    public void close() {
        inTransaction = false;
        closed = true;
    }

    /** Stores the object and every object it links to, replacing stored rows with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        synchronized (store) {
            return copyIn(object, new IdentityHashMap<>());
        }
    }

    /** As copyToRealmOrUpdate(E); objects of a class without a primary key are added as new rows. */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite();
        List<E> stored = new ArrayList<>();
        if (objects == null) return stored;
        synchronized (store) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) stored.add(copyIn(object, done));
        }
        return stored;
    }

    /** Deletes every stored object of the class; objects linking to them keep their own copies. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite();
        // Clearing the row list invalidates the objects, but fields that point at them are left
        // alone. Realm instead sets links to deleted objects to null and drops them from lists.
        List<Object> rows = store.rows(clazz);
        synchronized (rows) {
            rows.clear();
        }
    }

    /** A detached deep copy of a stored object. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        checkStored(object);
        return copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkStored(object);
            copies.add(copyOut(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, Map<Object, Object> done) {
        if (object == null) return null;
        if (done.containsKey(object)) return (E) done.get(object);
        Class<?> clazz = object.getClass();
        List<Object> rows = store.rows(clazz);
        RealmObject target = null;
        if (((RealmObject) object).realmRows == rows) {
            target = (RealmObject) object;
        } else {
            Field key = primaryKey(clazz);
            if (key != null) target = (RealmObject) findByKey(rows, key, read(key, object));
            if (target == null) target = (RealmObject) newInstance(clazz);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = copyIn(value, done);
            } else if (field.getType() == RealmList.class) {
                // A stored object's list is never null; linked objects in it become rows too.
                RealmList<Object> list = new RealmList<>();
                if (value != null) for (Object element : (List<?>) value) list.add(element instanceof RealmObject ? copyIn(element, done) : element);
                value = list;
            }
            write(field, target, value);
        }
        if (target.realmRows != rows) {
            target.realmRows = rows;
            synchronized (rows) {
                rows.add(target);
            }
        }
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOut(E object, Map<Object, Object> done) {
        if (done.containsKey(object)) return (E) done.get(object);
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = copyOut(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) list.add(element instanceof RealmObject ? copyOut(element, done) : element);
                value = list;
            }
            write(field, copy, value);
        }
        return (E) copy;
    }

    private static Object findByKey(List<Object> rows, Field key, Object value) {
        synchronized (rows) {
            for (Object row : rows) {
                Object rowValue = read(key, row);
                if (rowValue == null ? value == null : rowValue.equals(value)) return row;
            }
        }
        return null;
    }

    private void checkOpen() {
        // Only closing is checked. Realm also throws when an instance is used on a thread other
        // than the one that opened it, and this stub has no such check.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    private static void checkStored(RealmObject object) {
        if (object == null || object.realmRows == null || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** The Realm fields of a model class, its superclasses' first. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            if (c.getSuperclass() != null && c.getSuperclass() != RealmObject.class && c.getSuperclass() != Object.class) {
                fields.addAll(fields(c.getSuperclass()));
            }
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) if (field.getName().equals(name)) return field;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
        }
    }

    static int indexOf(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == object) return i;
        return -1;
    }
}
