// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of a DynamicRealm. Each change to a field is
// applied to the class's rows as well.
package io.realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();
    final Set<String> required = new HashSet<>();
    final List<Object> rows = new ArrayList<>();
    String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        addColumn(fieldName, fieldType);
        // INDEXED is accepted but has no effect here. Realm builds a search index for such a
        // field.
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
            if (attribute == FieldAttribute.REQUIRED) setRequired(fieldName, true);
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        // The linked class passed in is ignored; only a column is added. Realm records which class
        // the link points to. The same holds for both addRealmListField overloads.
        addColumn(fieldName, DynamicRealmObject.class);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        addColumn(fieldName, RealmList.class);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        addColumn(fieldName, RealmList.class);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        required.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject row : rows()) row.values.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        if (hasField(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        fields.put(newFieldName, fields.remove(currentFieldName));
        if (required.remove(currentFieldName)) required.add(newFieldName);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        for (DynamicRealmObject row : rows()) row.values.put(newFieldName, row.values.remove(currentFieldName));
        return this;
    }

    /** Fails while two rows hold the same value in the field. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (primaryKey != null) throw new IllegalStateException("Primary key field '" + primaryKey + "' already exists in '" + className + "'.");
        Set<Object> seen = new HashSet<>();
        for (DynamicRealmObject row : rows()) {
            Object value = row.values.get(fieldName);
            if (!seen.add(value)) throw new IllegalArgumentException("Field \"" + fieldName + "\" cannot be made a primary key: the value " + value + " is not unique.");
        }
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    /** A required field holds no null: rows holding null get the type's default value. */
    public RealmObjectSchema setRequired(String fieldName, boolean isRequired) {
        checkField(fieldName);
        if (!isRequired) {
            required.remove(fieldName);
            return this;
        }
        required.add(fieldName);
        Object fallback = defaultValue(fields.get(fieldName), true);
        for (DynamicRealmObject row : rows()) if (row.values.get(fieldName) == null) row.values.put(fieldName, fallback);
        return this;
    }

    private void addColumn(String fieldName, Class<?> type) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, type);
        for (DynamicRealmObject row : rows()) row.values.put(fieldName, type == RealmList.class ? new RealmList<>() : defaultValue(type, false));
    }

    private void checkField(String fieldName) {
        if (!hasField(fieldName)) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
    }

    private static Object defaultValue(Class<?> type, boolean required) {
        // Only int, long, boolean and their boxed forms, plus String, get a value here. Other
        // primitives such as double or float get null on existing rows, whereas Realm gives them
        // zero.
        if (type == int.class || (required && type == Integer.class)) return 0;
        if (type == long.class || (required && type == Long.class)) return 0L;
        if (type == boolean.class || (required && type == Boolean.class)) return false;
        if (required && type == String.class) return "";
        return null;
    }

    @SuppressWarnings("unchecked")
    private List<DynamicRealmObject> rows() {
        return (List<DynamicRealmObject>) (List<?>) rows;
    }
}
