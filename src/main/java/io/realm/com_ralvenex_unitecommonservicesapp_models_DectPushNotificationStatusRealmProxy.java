/*
 * Backs the DectPushNotificationStatus model with a Realm table row. Every realmGet$ and realmSet$
 * accessor reads or writes a column of the row held in proxyState, using column keys resolved once
 * into DectPushNotificationStatusColumnInfo. The static methods move data into and out of a Realm:
 * JSON objects and streams become managed rows, copyOrUpdate, copy and update go through
 * OsObjectBuilder, insert and insertOrUpdate write to the native table, and createDetachedCopy
 * builds an unmanaged copy. A proxy only works after realm$injectObjectContext has taken its
 * realm, row and column info from the thread-local BaseRealm.objectContext, so callers set that
 * context before constructing one and clear it afterwards. The integer
 * dectPushNotificationStatusRealmId is the primary key behind every lookup, and it cannot change
 * once the object exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model that overrides each accessor, so field reads and writes go to the
 * database row instead of Java fields. Equality and hashing depend on realm path, table and object
 * key, not on field values.
 */
public class com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy extends com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus
        implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface {

    /**
     * Maps the four persisted field names to their column keys in an open schema, so the accessors
     * can use keys instead of looking columns up by name.
     */
    static final class DectPushNotificationStatusColumnInfo extends ColumnInfo {
        /**
         * One column key per persisted field: the primary key, the nullable boolean and the two
         * string columns.
         */
        long dectPushNotificationStatusRealmIdColKey;
        long isAvailableColKey;
        long uniteAddressColKey;
        long punColKey;

        DectPushNotificationStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the column map for the four columns added below. It must stay in step
            // with the addColumnDetails calls, the key fields and the copy method.
            super(4);
            // Each key is read from the schema entry for this class name, with the same public and
            // internal name for every column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DectPushNotificationStatus");
            this.dectPushNotificationStatusRealmIdColKey = addColumnDetails("dectPushNotificationStatusRealmId", "dectPushNotificationStatusRealmId", objectSchemaInfo);
            this.isAvailableColKey = addColumnDetails("isAvailable", "isAvailable", objectSchemaInfo);
            this.uniteAddressColKey = addColumnDetails("uniteAddress", "uniteAddress", objectSchemaInfo);
            this.punColKey = addColumnDetails("pun", "pun", objectSchemaInfo);
        }

        DectPushNotificationStatusColumnInfo(ColumnInfo src, boolean mutable) {
            // super copies the base details, then copy copies the four keys, so the new instance
            // resolves the same columns as src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // The mutable flag is passed through to the copy constructor and from there to the
            // base class.
            return new DectPushNotificationStatusColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects are of this class; any other type
            // raises ClassCastException.
            final DectPushNotificationStatusColumnInfo src = (DectPushNotificationStatusColumnInfo) rawSrc;
            final DectPushNotificationStatusColumnInfo dst = (DectPushNotificationStatusColumnInfo) rawDst;
            dst.dectPushNotificationStatusRealmIdColKey = src.dectPushNotificationStatusRealmIdColKey;
            dst.isAvailableColKey = src.isAvailableColKey;
            dst.uniteAddressColKey = src.uniteAddressColKey;
            dst.punColKey = src.punColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext assigns them, and every accessor
     * dereferences them, so a proxy used before injection fails with NullPointerException.
     */
    private DectPushNotificationStatusColumnInfo columnInfo;
    private ProxyState<com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus> proxyState;

    com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy() {
        // Marks construction as finished, after which setters write to the row instead of taking
        // the under-construction path. It relies on proxyState being set already, and only
        // realm$injectObjectContext sets it.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the realm and row taken the first time are kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // set on this thread just before constructing the proxy. The realm, row and column info
        // come only from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DectPushNotificationStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped. excludeFields is stored with it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$dectPushNotificationStatusRealmId() {
        // Each getter first checks that the realm is still usable and throws if it is not, before
        // any row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long. The cast keeps the low 32 bits, which matches values written
        // through the int key paths.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dectPushNotificationStatusRealmIdColKey);
    }

    @Override
    public void realmSet$dectPushNotificationStatusRealmId(int value) {
        // During construction the key is silently ignored, because a managed row gets its key when
        // the row is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction any change to the primary key is refused, even a write of the same
        // value.
        throw new io.realm.exceptions.RealmException("Primary key field 'dectPushNotificationStatusRealmId' cannot be changed after object was created.");
    }

    @Override
    public Boolean realmGet$isAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell returns null instead of false.
        if (proxyState.getRow$realm().isNull(columnInfo.isAvailableColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAvailableColKey);
    }

    @Override
    public void realmSet$isAvailable(Boolean value) {
        // While the proxy is being built, a write happens only if default values are accepted.
        // Otherwise the stored value is kept.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time writes go through the table with the default flag set to true, and
            // no validity check runs first.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isAvailableColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setBoolean(columnInfo.isAvailableColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm must pass the validity check. A null then clears the
        // cell, and any other value is unboxed into the boolean column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAvailableColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAvailableColKey, value);
        }
    }

    @Override
    public String realmGet$uniteAddress() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null. Strings need no conversion.
        return proxyState.getRow$realm().getString(columnInfo.uniteAddressColKey);
    }

    @Override
    public void realmSet$uniteAddress(String value) {
        // Follows the same construction rule as realmSet$isAvailable: a dropped default leaves the
        // stored string as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.uniteAddressColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.uniteAddressColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Null clears the cell. Any other string, including an empty one, is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uniteAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uniteAddressColKey, value);
        }
    }

    @Override
    public String realmGet$pun() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.punColKey);
    }

    @Override
    public void realmSet$pun(String value) {
        // Follows the same construction and null handling as the other two nullable setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.punColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.punColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.punColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.punColKey, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm, row and construction state. copyOrUpdate and insert read it to tell
        // whether an object is already managed, and by which realm.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded class with room for four persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DectPushNotificationStatus", false, 4, 0);
        // The key column is an integer flagged as primary key and required, so it cannot hold
        // null. The other three columns are optional, which is why their getters can return null.
        builder.addPersistedProperty("", "dectPushNotificationStatusRealmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "isAvailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "uniteAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pun", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from a live schema through the column info constructor.
     */
    public static DectPushNotificationStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DectPushNotificationStatusColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DectPushNotificationStatus";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DectPushNotificationStatus";
    }

    @SuppressWarnings("cast")
    public static com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // JSON import excludes no fields.
        final List<String> excludeFields = Collections.emptyList();
        com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus obj = null;
        // An existing row is searched for only when update is true. Otherwise a new object is
        // always created.
        if (update) {
            Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
            DectPushNotificationStatusColumnInfo columnInfo = (DectPushNotificationStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
            long pkColumnKey = columnInfo.dectPushNotificationStatusRealmIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the search, leaving rowIndex at NO_MATCH, so the code falls
            // through to creation.
            if (!json.isNull("dectPushNotificationStatusRealmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("dectPushNotificationStatusRealmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy over the found row ignores defaults. The context is cleared in
                // finally, so a failing construction does not leave it set on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key field must then be present,
        // though its value may be JSON null.
        if (obj == null) {
            if (!json.has("dectPushNotificationStatusRealmId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dectPushNotificationStatusRealmId'.");
            }
            if (json.isNull("dectPushNotificationStatusRealmId")) {
                // A JSON null key is passed on as a null primary key value.
                obj = realm.createObjectInternal(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class, null, true, excludeFields);
            } else {
                // getInt reads the key as an int, while the update search above used getLong on
                // the same value.
                obj = realm.createObjectInternal(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class, json.getInt("dectPushNotificationStatusRealmId"), true, excludeFields);
            }
        }

        // Fields absent from the JSON are left untouched, so an update overwrites only the keys
        // present. An explicit JSON null clears the field.
        final com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) obj;
        if (json.has("isAvailable")) {
            if (json.isNull("isAvailable")) {
                objProxy.realmSet$isAvailable(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean, and
                // the object created above stays in the realm.
                objProxy.realmSet$isAvailable((boolean) json.getBoolean("isAvailable"));
            }
        }
        if (json.has("uniteAddress")) {
            if (json.isNull("uniteAddress")) {
                objProxy.realmSet$uniteAddress(null);
            } else {
                objProxy.realmSet$uniteAddress((String) json.getString("uniteAddress"));
            }
        }
        if (json.has("pun")) {
            if (json.isNull("pun")) {
                objProxy.realmSet$pun(null);
            } else {
                objProxy.realmSet$pun((String) json.getString("pun"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The stream is read into a plain unmanaged model object first. It is copied into the
        // realm only after the whole JSON object has been parsed.
        final com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus obj = new com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus();
        final com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) obj;
        // Records whether a non-null key was read. The check after endObject rejects objects that
        // lack one.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dectPushNotificationStatusRealmId")) {
                // A null key is refused. The null token is consumed before the exception is
                // thrown.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dectPushNotificationStatusRealmId((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dectPushNotificationStatusRealmId' to null.");
                }
            } else if (name.equals("isAvailable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAvailable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAvailable(null);
                }
            } else if (name.equals("uniteAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniteAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniteAddress(null);
                }
            } else if (name.equals("pun")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pun((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pun(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key check runs only after the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dectPushNotificationStatusRealmId'.");
        }
        // Always an upsert: a row with the same key is overwritten, otherwise a new row is
        // created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context must be set before the constructor runs,
     * because the proxy takes its realm and row from it.
     */
    static io.realm.com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DectPushNotificationStatus.class), false, Collections.<String> emptyList());
        io.realm.com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one, in this order: the object itself if a realm at
     * the same path already manages it, a cached result met earlier in this operation, the
     * existing row updated when update is set and the key matches, or otherwise a new copy.
     */
    public static com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus copyOrUpdate(Realm realm, DectPushNotificationStatusColumnInfo columnInfo, com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go on to the copy or update path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is refused, even when that Realm has
            // the same path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The object is already stored in this file, so it is returned unchanged and nothing
            // is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results within one copy operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) cachedRealmObject;
        }

        com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus realmObject = null;
        // canUpdate drops to false when no row has the key, which turns the call into a plain copy
        // with a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
            long pkColumnKey = columnInfo.dectPushNotificationStatusRealmIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy();
                    // Cached before update runs, so the same source object resolves to this proxy
                    // if it is met again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row found above. copy creates a new row and passes update on.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus copy(Realm realm, DectPushNotificationStatusColumnInfo columnInfo, com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object copied earlier in this operation returns its existing managed copy, so
        // no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) cachedRealmObject;
        }

        Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dectPushNotificationStatusRealmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$dectPushNotificationStatusRealmId());
        builder.addBoolean(columnInfo.isAvailableColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$isAvailable());
        builder.addString(columnInfo.uniteAddressColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$uniteAddress());
        builder.addString(columnInfo.punColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$pun());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, which sets and clears the thread's
        // object context.
        io.realm.com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by the source object lets a later reference to it reuse this managed copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row without building a proxy, and returns the row's object key. An
     * object already managed by a realm at the same path just yields its existing key. cache
     * records object to key for the caller.
     */
    public static long insert(Realm realm, com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long tableNativePtr = table.getNativePtr();
        DectPushNotificationStatusColumnInfo columnInfo = (DectPushNotificationStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long pkColumnKey = columnInfo.dectPushNotificationStatusRealmIdColKey;
        Integer primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
        }
        // A matching row means the key is already taken. throwDuplicatePrimaryKeyException reports
        // the key value and stops the insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached as soon as the row exists, before the fields are written.
        cache.put(object, rowIndex);
        // On a new row only non-null values are written. Null fields stay as
        // createRowWithPrimaryKey left them.
        Boolean realmGet$isAvailable = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$isAvailable();
        if (realmGet$isAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
        }
        String realmGet$uniteAddress = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$uniteAddress();
        if (realmGet$uniteAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniteAddressColKey, rowIndex, realmGet$uniteAddress, false);
        }
        String realmGet$pun = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$pun();
        if (realmGet$pun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.punColKey, rowIndex, realmGet$pun, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator by the same rules as the single insert, and returns
     * nothing. A duplicate key throws midway, after the earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long tableNativePtr = table.getNativePtr();
        DectPushNotificationStatusColumnInfo columnInfo = (DectPushNotificationStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long pkColumnKey = columnInfo.dectPushNotificationStatusRealmIdColKey;
        com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus object = null;
        while (objects.hasNext()) {
            object = (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) objects.next();
            // Skips objects already handled in this call, or in an earlier call that shares the
            // cache. This also keeps a repeated reference from hitting the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A proxy managed by a realm at the same path only has its existing key cached. No
                // row is written.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$isAvailable = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$isAvailable();
            if (realmGet$isAvailable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
            }
            String realmGet$uniteAddress = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$uniteAddress();
            if (realmGet$uniteAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniteAddressColKey, rowIndex, realmGet$uniteAddress, false);
            }
            String realmGet$pun = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$pun();
            if (realmGet$pun != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.punColKey, rowIndex, realmGet$pun, false);
            }
        }
    }

    /**
     * Works like insert, but a row with the same key is reused instead of refused. Every field,
     * nulls included, is written, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long tableNativePtr = table.getNativePtr();
        DectPushNotificationStatusColumnInfo columnInfo = (DectPushNotificationStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long pkColumnKey = columnInfo.dectPushNotificationStatusRealmIdColKey;
        long rowIndex = Table.NO_MATCH;
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
        // Without a matching row a new one is created. Otherwise the existing row with that key is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly because an existing row may hold older values. For example,
        // a stored pun of "a" and an object pun of null leave the cell null.
        Boolean realmGet$isAvailable = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$isAvailable();
        if (realmGet$isAvailable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, false);
        }
        String realmGet$uniteAddress = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$uniteAddress();
        if (realmGet$uniteAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uniteAddressColKey, rowIndex, realmGet$uniteAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uniteAddressColKey, rowIndex, false);
        }
        String realmGet$pun = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$pun();
        if (realmGet$pun != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.punColKey, rowIndex, realmGet$pun, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.punColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object rules to each object from the iterator, with the same
     * cache and same-realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long tableNativePtr = table.getNativePtr();
        DectPushNotificationStatusColumnInfo columnInfo = (DectPushNotificationStatusColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        long pkColumnKey = columnInfo.dectPushNotificationStatusRealmIdColKey;
        com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus object = null;
        while (objects.hasNext()) {
            object = (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) objects.next();
            // The cache is keyed by object, so a repeated reference is skipped. Two distinct
            // objects with the same key both run, and the later object's values win.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$dectPushNotificationStatusRealmId());
            }
            cache.put(object, rowIndex);
            Boolean realmGet$isAvailable = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$isAvailable();
            if (realmGet$isAvailable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, realmGet$isAvailable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAvailableColKey, rowIndex, false);
            }
            String realmGet$uniteAddress = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$uniteAddress();
            if (realmGet$uniteAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uniteAddressColKey, rowIndex, realmGet$uniteAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uniteAddressColKey, rowIndex, false);
            }
            String realmGet$pun = ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) object).realmGet$pun();
            if (realmGet$pun != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.punColKey, rowIndex, realmGet$pun, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.punColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth is past maxDepth. For example, currentDepth 1 with maxDepth 0 returns null.
     */
    public static com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus createDetachedCopy(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus unmanagedObject;
        // On a first visit a new unmanaged object is cached together with the depth at which it
        // was met.
        if (cachedObject == null) {
            unmanagedObject = new com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level, the earlier copy is reused as is. For
                // example, an object cached at minDepth 1 and reached at depth 2 is returned
                // without copying.
                return (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) cachedObject.object;
            }
            // Met at a shallower level, such as depth 0 after depth 2, the cached object is filled
            // again below and its minDepth is lowered to 0.
            unmanagedObject = (com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain model instance, not a proxy, so these setters touch no row. A
        // flat copy of the four plain values is enough.
        unmanagedCopy.realmSet$dectPushNotificationStatusRealmId(realmSource.realmGet$dectPushNotificationStatusRealmId());
        unmanagedCopy.realmSet$isAvailable(realmSource.realmGet$isAvailable());
        unmanagedCopy.realmSet$uniteAddress(realmSource.realmGet$uniteAddress());
        unmanagedCopy.realmSet$pun(realmSource.realmGet$pun());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all four values of newObject and returns
     * realmObject itself. The builder updates that top-level object instead of creating a row.
     */
    static com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus update(Realm realm, DectPushNotificationStatusColumnInfo columnInfo, com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus realmObject, com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dectPushNotificationStatusRealmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$dectPushNotificationStatusRealmId());
        builder.addBoolean(columnInfo.isAvailableColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$isAvailable());
        builder.addString(columnInfo.uniteAddressColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$uniteAddress());
        builder.addString(columnInfo.punColKey, ((com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxyInterface) newObject).realmGet$pun());

        // Every column is written here, so a null in newObject clears the stored value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, for example deleted or in a closed realm, prints a
        // fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: DectPushNotificationStatus =
        // proxy[{dectPushNotificationStatusRealmId:3},{isAvailable:true},{uniteAddress:null},{pun:null}].
        StringBuilder stringBuilder = new StringBuilder("DectPushNotificationStatus = proxy[");
        stringBuilder.append("{dectPushNotificationStatusRealmId:");
        stringBuilder.append(realmGet$dectPushNotificationStatusRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAvailable:");
        stringBuilder.append(realmGet$isAvailable() != null ? realmGet$isAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniteAddress:");
        stringBuilder.append(realmGet$uniteAddress() != null ? realmGet$uniteAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pun:");
        stringBuilder.append(realmGet$pun() != null ? realmGet$pun() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key with the usual 17/31 scheme, matching
        // three of the things equals compares. Field values have no effect on the result.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits. Key 5 gives 5, and key 4294967297 (2^32+1) gives
        // (2^32+1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal. An unmanaged model object never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy aDectPushNotificationStatus = (com_ralvenex_unitecommonservicesapp_models_DectPushNotificationStatusRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDectPushNotificationStatus.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely. Proxies from different files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A proxy from a frozen realm and one from a live realm are unequal, and so are proxies
        // from different versions, even on the same row. hashCode ignores both checks, so equal
        // objects still hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDectPushNotificationStatus.proxyState.getRow$realm().getTable().getName();
        // Same table name, again compared null-safely.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last comes the row itself: with everything above equal, the object keys decide.
        if (proxyState.getRow$realm().getObjectKey() != aDectPushNotificationStatus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
