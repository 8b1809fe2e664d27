// Stand-in for Realm Java's io.realm.FieldAttribute: attributes of a field added during a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
