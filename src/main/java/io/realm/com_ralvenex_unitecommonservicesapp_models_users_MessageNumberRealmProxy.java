/*
 * Maps the MessageNumber model onto a Realm database table with three columns: a nullable string
 * "capability", a nullable boolean "noCache", and a string primary key "number". Managed instances
 * read and write their row through a ProxyState whose realm, row and column keys are filled from
 * the thread-local BaseRealm.objectContext, which every static factory here sets just before
 * constructing a proxy and clears afterwards. Data enters through JSON objects, JSON streams,
 * copyOrUpdate (copy or update with an OsObjectBuilder), or the insert and insertOrUpdate paths,
 * which write row cells through native table calls without building proxies. createDetachedCopy
 * goes the other way and copies a managed row back into a plain MessageNumber. Column keys come
 * from MessageNumberColumnInfo, which is built from the live schema, and
 * createExpectedObjectSchemaInfo describes the schema this class expects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.users.MessageNumber;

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

public class com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy extends MessageNumber
        implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxyInterface {

    /**
     * Holds the native column key for each of the three persisted fields, resolved by property
     * name against the "MessageNumber" object schema, so accessors never have to look up columns
     * by name.
     */
    static final class MessageNumberColumnInfo extends ColumnInfo {
        long capabilityColKey;
        long noCacheColKey;
        long numberColKey;

        MessageNumberColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 must match the number of addColumnDetails calls below, one for each persisted
            // property.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageNumber");
            this.capabilityColKey = this.addColumnDetails("capability", "capability", objectSchemaInfo);
            this.noCacheColKey = this.addColumnDetails("noCache", "noCache", objectSchemaInfo);
            this.numberColKey = this.addColumnDetails("number", "number", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info, mutable or frozen, and then copies the three
         * keys across through copy(src, dst).
         */
        MessageNumberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageNumberColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are MessageNumberColumnInfo instances. Passing
            // column info for another model would throw ClassCastException.
            MessageNumberColumnInfo src = (MessageNumberColumnInfo)rawSrc;
            MessageNumberColumnInfo dst = (MessageNumberColumnInfo)rawDst;
            dst.capabilityColKey = src.capabilityColKey;
            dst.noCacheColKey = src.noCacheColKey;
            dst.numberColKey = src.numberColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so only
     * proxies built while an object context is set can be used.
     */
    private com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.MessageNumberColumnInfo columnInfo;
    private ProxyState<MessageNumber> proxyState;

    /**
     * Expects proxyState to be set already. Each factory in this class sets
     * BaseRealm.objectContext before calling this constructor, so realm$injectObjectContext can
     * fill the state from it. Marking construction finished switches the setters from
     * default-value mode to normal checked writes.
     */
    com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: once a proxy is bound to a realm and row, a second call
        // cannot rebind it to whatever context the thread currently holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context set by the calling factory. If nothing set it, the column info, realm
        // and row copied below would not describe a real row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.MessageNumberColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<MessageNumber>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public String realmGet$capability() {
        // checkIfValid runs before any row access, so reading from a closed realm or on the wrong
        // thread fails here rather than in native code.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.capabilityColKey);
    }

    public void realmSet$capability(String value) {
        // While the object is still under construction, any assignments made by the model's own
        // constructor are treated as default values.
        if (this.proxyState.isUnderConstruction()) {
            // If the creating context declined default values, constructor-time assignments are
            // dropped, so the row keeps what the builder or importer wrote.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes the write to the table marked as a default value,
                // unlike the plain row setters used once construction has finished.
                row.getTable().setNull(this.columnInfo.capabilityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.capabilityColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.capabilityColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.capabilityColKey, value);
            }
        }
    }

    public Boolean realmGet$noCache() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is checked first and returned as null instead of
        // being unboxed into false.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.noCacheColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.noCacheColKey);
    }

    public void realmSet$noCache(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.noCacheColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.noCacheColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.noCacheColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.noCacheColKey, value);
            }
        }
    }

    public String realmGet$number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.numberColKey);
    }

    /**
     * Writes to the primary key are ignored during construction, because the key was already fixed
     * when the row was created. After construction any attempt throws, even if the value is
     * unchanged.
     */
    public void realmSet$number(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'number' cannot be changed after object was created.");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * When update is true, it first looks for an existing row whose "number" equals the JSON value
     * (a JSON null finds the first null key) and wraps that row. Otherwise it creates a new row
     * with that key. It then applies only the "capability" and "noCache" fields present in the
     * JSON, so absent fields keep their current or default values.
     */
    public static MessageNumber createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.<String>emptyList();
        com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MessageNumber.class);
            long pkColumnKey = ((MessageNumberColumnInfo)realm.getSchema().getColumnInfo(MessageNumber.class)).numberColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("number")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("number"));
            }
            if (rowIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
                try {
                    // Binds the found row with acceptDefaultValue false, so constructor
                    // assignments cannot overwrite the stored values. The finally block clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MessageNumber.class), false, excludeFields);
                    obj = new com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy();
                }
                 finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing "number" key is rejected, but
        // an explicit JSON null is allowed and creates a row with a null primary key.
        if (obj == null) {
            if (json.has("number")) {
                if (json.isNull("number")) {
                    // The true argument accepts default values, so fields the JSON omits keep the
                    // values the model constructor assigns.
                    obj = (com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy)realm.createObjectInternal(MessageNumber.class, null, true, excludeFields);
                } else {
                    obj = (com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy)realm.createObjectInternal(MessageNumber.class, json.getString("number"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
            }
        }
        if (json.has("capability")) {
            if (json.isNull("capability")) {
                obj.realmSet$capability(null);
            } else {
                obj.realmSet$capability(json.getString("capability"));
            }
        }
        if (json.has("noCache")) {
            // A JSON null clears the stored cell, while a missing key leaves it untouched. For
            // example, {"number":"5"} updates nothing beyond locating or creating row "5".
            if (json.isNull("noCache")) {
                obj.realmSet$noCache(null);
            } else {
                obj.realmSet$noCache(json.getBoolean("noCache"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MessageNumber createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into a plain unmanaged MessageNumber first, so setting the primary key here goes
        // to the plain object rather than to a proxy setter that would throw.
        MessageNumber obj = new MessageNumber();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("capability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$capability(null);
                } else {
                    obj.realmSet$capability(reader.nextString());
                }
            } else if (name.equals("noCache")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$noCache(null);
                } else {
                    obj.realmSet$noCache(reader.nextBoolean());
                }
            } else if (name.equals("number")) {
                // The flag is set whether the key is null or not, so {"number":null} passes the
                // check below and is saved with a null key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$number(null);
                } else {
                    obj.realmSet$number((String)reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else {
                // Unknown property names are skipped along with their whole value, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'number'.");
        }
        // Always upserts: an existing row with the same "number" is overwritten with the parsed
        // values rather than raising a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the input unchanged if it is already a live proxy in a realm with the same path.
     * Otherwise it checks the per-call cache, then, if update is requested, looks up an existing
     * row by primary key. A found row is updated in place, and in every other case a new row is
     * copied in.
     */
    public static MessageNumber copyOrUpdate(Realm realm, MessageNumberColumnInfo columnInfo, MessageNumber object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the lookup and copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)((Object)object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Proxies are confined to the thread of their realm, so an object from another
                // thread's instance is refused before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their proxies within one copy operation, so an object
        // reached twice returns the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageNumber)cachedRealmObject;
        }
        MessageNumber realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MessageNumber.class);
            long pkColumnKey = columnInfo.numberColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$number();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key exists, so the method falls back to copy. The update flag is
            // still passed on to copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy();
                    // The new proxy is cached before update runs, so a later visit to the same
                    // source object during this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy)realmObject);
                }
                 finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.update(realm, columnInfo, realmObject, object, cache, flags) : com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing native row in a proxy by briefly publishing realm, row and column info on
     * the thread-local context that the constructor reads. Default values are not accepted, so
     * stored cell values are preserved.
     */
    static com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MessageNumber.class), false, Collections.<String>emptyList());
        com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy();
        // Cleared right after construction so later proxies on this thread cannot pick up this row
        // by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a brand-new row holding the three field values of newObject. The OsObjectBuilder
     * receives all columns, including the primary key, before createNewObject runs, so the row is
     * created in one step with the given flags.
     */
    public static MessageNumber copy(Realm realm, MessageNumberColumnInfo columnInfo, MessageNumber newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageNumber)cachedRealmObject;
        }
        Table table = realm.getTable(MessageNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.capabilityColKey, newObject.realmGet$capability());
        builder.addBoolean(columnInfo.noCacheColKey, newObject.realmGet$noCache());
        builder.addString(columnInfo.numberColKey, newObject.realmGet$number());
        // If a row with the same primary key already exists, creating it here fails in the native
        // layer, which is why copyOrUpdate only routes here when no update target was found.
        com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy realmObject = com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.newProxyInstance(realm, builder.createNewObject());
        // The cache entry lets repeated references to newObject in the same operation reuse this
        // row instead of creating a second one.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the table and returns the row's object key without creating
     * a proxy. An object already managed by a realm with the same path is not written again; its
     * existing key is returned.
     */
    public static long insert(Realm realm, MessageNumber object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedEmbeddedObject = (RealmObjectProxy)((Object)object);
            if (cachedEmbeddedObject.realmGet$proxyState().getRealm$realm() != null && cachedEmbeddedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedEmbeddedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MessageNumber.class);
        long tableNativePtr = table.getNativePtr();
        MessageNumberColumnInfo columnInfo = (MessageNumberColumnInfo)realm.getSchema().getColumnInfo(MessageNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        String value = object.realmGet$number();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A -1 from the native search means no row has this primary key, so a new row is created
        // with the key set. A match throws a duplicate-key exception, so plain insert never
        // overwrites existing data.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before the other cells are written, so callers using the same cache see this
        // object as already inserted.
        cache.put(object, rowIndex);
        String realmGet$capability = object.realmGet$capability();
        // Null values are skipped rather than written, so a new row keeps whatever the column
        // holds by default for those fields.
        if (realmGet$capability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
        }
        Boolean realmGet$noCache = object.realmGet$noCache();
        if (realmGet$noCache != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
        }
        return rowIndex;
    }

    /**
     * Same rules as the single-object insert, applied in a loop. Table, column info and primary
     * key column are resolved once, outside the loop, and shared by every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MessageNumber.class);
        long tableNativePtr = table.getNativePtr();
        MessageNumberColumnInfo columnInfo = (MessageNumberColumnInfo)realm.getSchema().getColumnInfo(MessageNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        while (objects.hasNext()) {
            MessageNumber object = (MessageNumber)objects.next();
            // Objects already in the cache were written earlier in this operation and are skipped,
            // so a repeated element does not trigger the duplicate-key check against its own row.
            if (!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedEmbeddedObject = (RealmObjectProxy)((Object)object);
                    // An object already managed by this same realm is only recorded with its
                    // current key. None of its cells are rewritten.
                    if (cachedEmbeddedObject.realmGet$proxyState().getRealm$realm() != null && cachedEmbeddedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedEmbeddedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$number();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                String realmGet$capability = object.realmGet$capability();
                if (realmGet$capability != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
                }
                Boolean realmGet$noCache = object.realmGet$noCache();
                // A null noCache leaves the cell as created, matching the single-object insert.
                if (realmGet$noCache == null) continue;
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
                continue;
            }
        }
    }

    /**
     * Upserts one object: it finds the row by primary key or creates it, then overwrites both
     * non-key cells. Unlike insert, an existing key is not an error.
     */
    public static long insertOrUpdate(Realm realm, MessageNumber object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedEmbeddedObject = (RealmObjectProxy)((Object)object);
            if (cachedEmbeddedObject.realmGet$proxyState().getRealm$realm() != null && cachedEmbeddedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedEmbeddedObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MessageNumber.class);
        long tableNativePtr = table.getNativePtr();
        MessageNumberColumnInfo columnInfo = (MessageNumberColumnInfo)realm.getSchema().getColumnInfo(MessageNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        String value = object.realmGet$number();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // An existing row is reused as is. Only a missing key creates a new row, so repeated calls
        // with the same "number" keep touching one row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        String realmGet$capability = object.realmGet$capability();
        if (realmGet$capability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
        } else {
            // Null values are written explicitly as null here, so an update clears previously
            // stored values instead of keeping them.
            Table.nativeSetNull(tableNativePtr, columnInfo.capabilityColKey, rowIndex, false);
        }
        Boolean realmGet$noCache = object.realmGet$noCache();
        if (realmGet$noCache != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noCacheColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate. Cached objects and objects already managed by this realm are
     * recorded or skipped exactly as in the iterator insert, and each remaining object is upserted
     * with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MessageNumber.class);
        long tableNativePtr = table.getNativePtr();
        MessageNumberColumnInfo columnInfo = (MessageNumberColumnInfo)realm.getSchema().getColumnInfo(MessageNumber.class);
        long pkColumnKey = columnInfo.numberColKey;
        while (objects.hasNext()) {
            MessageNumber object = (MessageNumber)objects.next();
            // Each distinct object is written at most once per call, even if the iterator yields
            // it more than once.
            if (!cache.containsKey(object)) {
                long rowIndex = Table.NO_MATCH;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedEmbeddedObject = (RealmObjectProxy)((Object)object);
                    if (cachedEmbeddedObject.realmGet$proxyState().getRealm$realm() != null && cachedEmbeddedObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedEmbeddedObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$number();
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                cache.put(object, rowIndex);
                String realmGet$capability = object.realmGet$capability();
                if (realmGet$capability != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, rowIndex, realmGet$capability, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.capabilityColKey, rowIndex, false);
                }
                Boolean realmGet$noCache = object.realmGet$noCache();
                if (realmGet$noCache != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.noCacheColKey, rowIndex, realmGet$noCache, false);
                    continue;
                }
                Table.nativeSetNull(tableNativePtr, columnInfo.noCacheColKey, rowIndex, false);
            }
        }
    }

    /**
     * Resolves column keys against the schema actually present in the realm file, so key values
     * can differ between files while the property names stay fixed.
     */
    public static com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.MessageNumberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy.MessageNumberColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MessageNumber";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a top-level class named "MessageNumber" with 3 persisted and 0 computed
        // properties. The counts must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MessageNumber", false, 3, 0);
        builder.addPersistedProperty("", "capability", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "noCache", RealmFieldType.BOOLEAN, false, false, false);
        // The first flag marks "number" as the primary key. No property here is declared indexed
        // or required, so all three columns accept null.
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, true, false, false);
        return builder.build();
    }

    /**
     * Copies a managed object into a new plain MessageNumber, up to maxDepth levels. Returns null
     * for a null input or when currentDepth is past maxDepth. The cache maps each managed object
     * to its copy and the shallowest depth it was copied at.
     */
    public static MessageNumber createDetachedCopy(MessageNumber realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cachedObject = cache.get(realmObject);
        MessageNumber unmanagedObject = cacheData == null ? new MessageNumber() : (MessageNumber)cacheData.object;
        if (cacheData == null) {
            cachedObject = new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject);
            cache.put(realmObject, cachedObject);
        } else if (currentDepth >= cachedObject.minDepth) {
            return (MessageNumber)cachedObject.object;
        }
        cachedObject.minDepth = currentDepth;
        Realm realm = (Realm)((RealmObjectProxy)((Object)realmObject)).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$capability(realmObject.realmGet$capability());
        unmanagedObject.realmSet$noCache(realmObject.realmGet$noCache());
        // Setting the key on the plain copy goes to MessageNumber's own setter, not the proxy
        // setter that rejects key changes.
        unmanagedObject.realmSet$number(realmObject.realmGet$number());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that shares newObject's primary key with all of newObject's
     * values, nulls included. It returns the proxy that copyOrUpdate already bound to that row.
     */
    static MessageNumber update(Realm realm, MessageNumberColumnInfo columnInfo, MessageNumber realmObject, MessageNumber newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MessageNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.capabilityColKey, newObject.realmGet$capability());
        builder.addBoolean(columnInfo.noCacheColKey, newObject.realmGet$noCache());
        builder.addString(columnInfo.numberColKey, newObject.realmGet$number());
        // The builder locates the target row by the primary key value it was given, so the
        // "number" column must be added before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table, in realms with
     * the same path, frozen state and version. Field values are never compared, so two rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy aMessageNumber = (com_ralvenex_unitecommonservicesapp_models_users_MessageNumberRealmProxy)o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aMessageNumber.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and exactly one null path makes the
        // proxies unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A frozen snapshot and a live object at different versions count as different objects
        // even when they share a row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageNumber.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == aMessageNumber.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines realm path, table name and object key, the same identity fields equals uses, with
     * the usual 17/31 scheme. Frozen state and version are left out, which is allowed because
     * objects equal under equals still produce the same hash.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For objKey
        // = 2^32 + 3, objKey >>> 32 is 1, the XOR gives 2^32 + 2, and the cast keeps 2.
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }

    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on a deleted
        // object or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageNumber = proxy[");
        stringBuilder.append("{capability:");
        // Each getter is called twice per field, once for the null test and once for the value,
        // which reads the row twice. For example, a row ("chat", null, "42") prints as
        // MessageNumber = proxy[{capability:chat},{noCache:null},{number:42}].
        stringBuilder.append(this.realmGet$capability() != null ? this.realmGet$capability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noCache:");
        stringBuilder.append(this.realmGet$noCache() != null ? this.realmGet$noCache() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(this.realmGet$number() != null ? this.realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the internal table class name as a compile-time constant. It matches the name used
     * in getSimpleClassName and the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MessageNumber";
    }
}
