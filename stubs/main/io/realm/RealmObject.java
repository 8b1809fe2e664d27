// Stand-in for Realm Java's io.realm.RealmObject: base class of the models. An object is managed once a
// Realm stores it; it then belongs to the row list of its class.
package io.realm;

import java.util.List;

public abstract class RealmObject {

    transient List<Object> realmRows;

    /** False once the object has been deleted from the Realm that stored it. */
    public final boolean isValid() {
        if (realmRows == null) return true;
        synchronized (realmRows) {
            return Realm.indexOf(realmRows, this) >= 0;
        }
    }

    /**
     * Works outside a write transaction, unlike Realm, which throws there.
     */
    public final void deleteFromRealm() {
        if (realmRows == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        synchronized (realmRows) {
            int i = Realm.indexOf(realmRows, this);
            if (i < 0) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            realmRows.remove(i);
        }
    }
}
