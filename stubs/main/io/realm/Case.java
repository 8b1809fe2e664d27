// Stand-in for Realm Java's io.realm.Case: how string queries compare letters.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
