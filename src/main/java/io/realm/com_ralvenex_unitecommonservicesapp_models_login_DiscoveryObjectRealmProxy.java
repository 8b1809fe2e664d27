/*
 * Maps the DiscoveryObject model onto a Realm table that has an integer primary key column,
 * mDiscoveryRealmId, and one link column, axess, which points to an Axess row. A managed instance
 * reads and writes its row through a ProxyState that realm$injectObjectContext fills from the
 * thread-local object context, so each path here that builds a proxy sets that context just before
 * the constructor and clears it just after. The static helpers import data in three ways: copy,
 * copyOrUpdate and update build rows through OsObjectBuilder, insert and insertOrUpdate write
 * directly to the native table, and the JSON methods parse input and then go through the object
 * setters. Each path hands the axess link to the matching Axess proxy method and shares a cache
 * keyed by source object, so shared or cyclic references resolve to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.Axess;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy
    extends com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, looked up by name from the schema,
     * so accessors can address columns by key instead of by name.
     */
    static final class DiscoveryObjectColumnInfo extends ColumnInfo {
        long mDiscoveryRealmIdColKey;
        long axessColKey;

        DiscoveryObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below; adding a persisted
            // field means raising it and adding a key field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoveryObject");
            this.mDiscoveryRealmIdColKey = addColumnDetails("mDiscoveryRealmId", "mDiscoveryRealmId", objectSchemaInfo);
            this.axessColKey = addColumnDetails("axess", "axess", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the parent copies shared state and copy(src,
         * this) fills in the two key fields of this subclass.
         */
        DiscoveryObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscoveryObjectColumnInfo(this, mutable);
        }

        /**
         * Must copy every key field of this class, or a copied ColumnInfo would address column 0
         * for any field left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscoveryObjectColumnInfo src = (DiscoveryObjectColumnInfo) rawSrc;
            final DiscoveryObjectColumnInfo dst = (DiscoveryObjectColumnInfo) rawDst;
            dst.mDiscoveryRealmIdColKey = src.mDiscoveryRealmIdColKey;
            dst.axessColKey = src.axessColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private DiscoveryObjectColumnInfo columnInfo;
    /**
     * Both this and columnInfo are assigned only in realm$injectObjectContext; until then every
     * accessor would throw NullPointerException.
     */
    private ProxyState<DiscoveryObject> proxyState;

    /**
     * proxyState must already be non-null here, which means realm$injectObjectContext has run
     * first. Marking construction finished switches the realmSet$ methods from their
     * isUnderConstruction branch to their normal branch.
     */
    com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that the caller set. The early return makes repeat calls no-ops, so an
     * existing proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because each place in this class that sets the context passes
        // DiscoveryObject's column info.
        this.columnInfo = (DiscoveryObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscoveryObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mDiscoveryRealmId() {
        // Validates the owning realm before touching the row, so a read through a closed or
        // unusable realm fails here and not inside native code.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and is narrowed to int, matching the int the model
        // exposes.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mDiscoveryRealmIdColKey);
    }

    /**
     * The primary key is written when the row is created, so a write during construction is
     * dropped silently. Any later write checks the realm and then always throws, because changing
     * the key would change the row's identity.
     */
    @Override
    public void realmSet$mDiscoveryRealmId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mDiscoveryRealmId' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise it returns a new proxy for the linked Axess row
     * with no excluded fields, so two calls give distinct but equal objects.
     */
    @Override
    public Axess realmGet$axess() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.axessColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Axess.class, proxyState.getRow$realm().getLink(columnInfo.axessColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction a value is applied only when defaults are accepted and axess isn't
     * excluded. An unmanaged value is first copied in with copyToRealmOrUpdate so that it has a
     * row key. After construction, null clears the link, and any other value must pass
     * checkValidObject before its object key is linked.
     */
    @Override
    public void realmSet$axess(Axess value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("axess")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.axessColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The final true marks this link write as a default value, unlike the plain setLink
            // used after construction.
            row.getTable().setLink(columnInfo.axessColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.axessColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.axessColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy aDiscoveryObject = (com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiscoveryObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares the paths with null handling, so two null paths count as matching.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even two frozen objects from the same file differ if they were frozen at different
        // versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscoveryObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDiscoveryObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only the path, the table name and the object key, which are a subset of what equals
     * compares, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000001 gives 0x100000001 ^ 0x1 =
        // 0x100000000, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints the key value but shows the link only as "Axess" or "null", so the output never
     * recurses into the linked object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoveryObject = proxy[");
        stringBuilder.append("{mDiscoveryRealmId:");
        stringBuilder.append(realmGet$mDiscoveryRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{axess:");
        stringBuilder.append(realmGet$axess() != null ? "Axess" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties, the count that the two add calls below fill.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiscoveryObject", false, 2, 0);
        // Declares the integer primary key, which may not be null; that is why the stream parser
        // rejects a null value for it.
        builder.addPersistedProperty("", "mDiscoveryRealmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "axess", RealmFieldType.OBJECT, "Axess");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys from the schema of an open realm; DiscoveryObjectColumnInfo's
     * constructor does the name lookups.
     */
    public static DiscoveryObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoveryObjectColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DiscoveryObject";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscoveryObject";
    }

    /**
     * With update set, the JSON primary key is used to find an existing row, which is then wrapped
     * in a proxy. If no row is found, a new object is created with that key, and the field is
     * required at that point. Afterwards axess is applied only when the key is present: null
     * clears the link, and an object is built or updated recursively with the same update flag.
     * For example, {"mDiscoveryRealmId":7,"axess":null} with update true and row 7 present clears
     * that row's link.
     */
    @SuppressWarnings("cast")
    public static DiscoveryObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        DiscoveryObject obj = null;
        if (update) {
            Table table = realm.getTable(DiscoveryObject.class);
            DiscoveryObjectColumnInfo columnInfo = (DiscoveryObjectColumnInfo) realm.getSchema().getColumnInfo(DiscoveryObject.class);
            long pkColumnKey = columnInfo.mDiscoveryRealmIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("mDiscoveryRealmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("mDiscoveryRealmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so wrapping an existing row writes no
                    // defaults over its fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DiscoveryObject.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("axess")) {
                // Excluding axess stops the model's default link from being written during
                // creation, since the JSON value below replaces it.
                excludeFields.add("axess");
            }
            if (json.has("mDiscoveryRealmId")) {
                if (json.isNull("mDiscoveryRealmId")) {
                    obj = realm.createObjectInternal(DiscoveryObject.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(DiscoveryObject.class, json.getInt("mDiscoveryRealmId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mDiscoveryRealmId'.");
            }
        }
        // A key missing from the JSON leaves the field unchanged, whether the object is new or
        // existing.
        if (json.has("axess")) {
            if (json.isNull("axess")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) obj).realmSet$axess(null);
            } else {
                Axess axessObj = com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("axess"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) obj).realmSet$axess(axessObj);
            }
        }
        return obj;
    }

    /**
     * Parses fields in any order into an unmanaged DiscoveryObject, skipping unknown names, and
     * then stores it with copyToRealmOrUpdate, so an existing row with the same key is updated,
     * not duplicated. A nested axess object is parsed by the Axess stream method on the same
     * reader.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DiscoveryObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final DiscoveryObject obj = new DiscoveryObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mDiscoveryRealmId")) {
                // A null primary key is rejected at once, and the null token is consumed before
                // the throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mDiscoveryRealmId' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) obj).realmSet$mDiscoveryRealmId((int) reader.nextInt());
                }
                // Only a non-null key reaches this line, because the null branch above throws.
                jsonHasPrimaryKey = true;
            } else if (name.equals("axess")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) obj).realmSet$axess(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) obj).realmSet$axess(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Consumes the whole value, nested objects included, so the reader stays lined up
                // on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear after axess in
        // the input.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mDiscoveryRealmId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults off and no excluded fields, so building the
     * proxy changes nothing in the row.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiscoveryObject.class), false, Collections.<String>emptyList());
        io.realm.com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already in a realm at this path is returned as its object key without any
     * write. Otherwise a new row is created for the key, and an existing row with that key raises
     * a duplicate-key exception. The object is cached before the link is followed, so a cycle back
     * to it reuses objKey.
     */
    public static long insert(Realm realm, DiscoveryObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiscoveryObject.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryObjectColumnInfo columnInfo = (DiscoveryObjectColumnInfo) realm.getSchema().getColumnInfo(DiscoveryObject.class);
        long pkColumnKey = columnInfo.mDiscoveryRealmIdColKey;
        // Boxed only to pass the value to the duplicate-key exception.
        Object primaryKeyValue = object.realmGet$mDiscoveryRealmId();
        // -1 means no row has this key yet.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$mDiscoveryRealmId());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$mDiscoveryRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);

        // A null axess needs no write, because the row was just created and its link is still
        // empty.
        Axess axessObj = object.realmGet$axess();
        if (axessObj != null) {
            Long cacheaxess = cache.get(axessObj);
            if (cacheaxess == null) {
                cacheaxess = com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insert(realm, axessObj, cache);
            }
            // Reuses the key from the cache when this Axess was written earlier in the same
            // operation, so it is never inserted twice.
            Table.nativeSetLink(tableNativePtr, columnInfo.axessColKey, objKey, cacheaxess, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object rules to each element. Objects already in the cache, whether
     * handled earlier in this call or reached through a link, are skipped. A live proxy at the
     * same path is recorded in the cache under its existing key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscoveryObject.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryObjectColumnInfo columnInfo = (DiscoveryObjectColumnInfo) realm.getSchema().getColumnInfo(DiscoveryObject.class);
        long pkColumnKey = columnInfo.mDiscoveryRealmIdColKey;
        DiscoveryObject object = null;
        while (objects.hasNext()) {
            object = (DiscoveryObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId());
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            Axess axessObj = ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$axess();
            if (axessObj != null) {
                Long cacheaxess = cache.get(axessObj);
                if (cacheaxess == null) {
                    cacheaxess = com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insert(realm, axessObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.axessColKey, objKey, cacheaxess, false);
            }
        }
    }

    /**
     * Same flow as insert, except an existing row with the same key is reused and overwritten
     * instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, DiscoveryObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiscoveryObject.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryObjectColumnInfo columnInfo = (DiscoveryObjectColumnInfo) realm.getSchema().getColumnInfo(DiscoveryObject.class);
        long pkColumnKey = columnInfo.mDiscoveryRealmIdColKey;
        object.realmGet$mDiscoveryRealmId();
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$mDiscoveryRealmId());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$mDiscoveryRealmId());
        }
        cache.put(object, objKey);

        Axess axessObj = object.realmGet$axess();
        if (axessObj != null) {
            Long cacheaxess = cache.get(axessObj);
            if (cacheaxess == null) {
                cacheaxess = com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insertOrUpdate(realm, axessObj, cache);
            }
            // The link is always rewritten, either to the cached or newly written Axess key or
            // cleared below.
            Table.nativeSetLink(tableNativePtr, columnInfo.axessColKey, objKey, cacheaxess, false);
        } else {
            // Clearing is needed here because a reused row may still link to an old Axess. For
            // example, row 3 linked to an Axess, written again with a null axess, ends with an
            // empty link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.axessColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it follows the per-element rules of the batch insert, but
     * reuses rows that have matching keys and clears the link when axess is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscoveryObject.class);
        long tableNativePtr = table.getNativePtr();
        DiscoveryObjectColumnInfo columnInfo = (DiscoveryObjectColumnInfo) realm.getSchema().getColumnInfo(DiscoveryObject.class);
        long pkColumnKey = columnInfo.mDiscoveryRealmIdColKey;
        DiscoveryObject object = null;
        while (objects.hasNext()) {
            object = (DiscoveryObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId();
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId());
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId());
            }
            cache.put(object, objKey);

            Axess axessObj = ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$axess();
            if (axessObj != null) {
                Long cacheaxess = cache.get(axessObj);
                if (cacheaxess == null) {
                    cacheaxess = com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.insertOrUpdate(realm, axessObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.axessColKey, objKey, cacheaxess, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.axessColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth; deeper links come out
     * null. The cache stores each copy with the shallowest depth it was built at. A revisit at the
     * same or a deeper level returns that copy, while a shallower revisit refills the same
     * instance so that links now within range get copied. With maxDepth 1, axess is copied at
     * depth 1 but its own links at depth 2 are null.
     */
    public static DiscoveryObject createDetachedCopy(DiscoveryObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DiscoveryObject obj;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            obj = new DiscoveryObject();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, obj));
        } else {
            if(currentDepth >= cachedObject.minDepth) {
                return (DiscoveryObject) cachedObject.object;
            }
            obj = (DiscoveryObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface unmanagedObject = (com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) realmObject;
        // Both objects are accessed through the proxy interface; on the copy the setter writes
        // plain fields, since that object has no row.
        obj.realmSet$mDiscoveryRealmId(unmanagedObject.realmGet$mDiscoveryRealmId());

        // Deep copy of axess
        obj.realmSet$axess(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.createDetachedCopy(unmanagedObject.realmGet$axess(), currentDepth + 1, maxDepth, cache));

        return obj;
    }

    /**
     * Overwrites an existing row with newObject's values. It writes the unchanged key, then sets
     * the link: null clears it, a cached Axess is reused, and anything else goes through Axess
     * copyOrUpdate with update true. It returns the proxy passed in, which copyOrUpdate has
     * already cached.
     */
    static DiscoveryObject update(Realm realm, DiscoveryObjectColumnInfo columnInfo, DiscoveryObject realmObject, DiscoveryObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DiscoveryObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.mDiscoveryRealmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) newObject).realmGet$mDiscoveryRealmId());

        Axess axessObj = ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) newObject).realmGet$axess();
        if (axessObj == null) {
            builder.addNull(columnInfo.axessColKey);
        } else {
            Axess cacheaxess = (Axess) cache.get(axessObj);
            if (cacheaxess != null) {
                builder.addObject(columnInfo.axessColKey, cacheaxess);
            } else {
                Axess axessObj1 = axessObj;
                builder.addObject(columnInfo.axessColKey, com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class), axessObj1, true, cache, flags));
            }
        }

        // Writes all the collected values to the row that matches the key, instead of creating a
        // new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A live proxy from this realm's thread and path is returned unchanged, while one from another
     * thread throws. Frozen objects skip these checks and are copied. A cache hit returns the
     * earlier result. With update set, a matching key routes to update, and a missing key routes
     * to copy, which creates the row.
     */
    public static DiscoveryObject copyOrUpdate(Realm realm, DiscoveryObjectColumnInfo columnInfo, DiscoveryObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path test, so an object from another thread throws even when
                // it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoveryObject) cachedRealmObject;
        }

        DiscoveryObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DiscoveryObject.class);
            long pkColumnKey = columnInfo.mDiscoveryRealmIdColKey;
            long rowIndex = Table.NO_MATCH;
            rowIndex = table.findFirstLong(pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) object).realmGet$mDiscoveryRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy();
                    // Cached before update runs, so a link cycle that reaches this object again
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the key, wraps and caches it, and only then sets axess. This
     * order lets a link cycle back to newObject find the cached proxy instead of trying to create
     * a second row with the same key. The link is set through the proxy's normal setter, and the
     * update flag is passed on to Axess copyOrUpdate.
     */
    public static DiscoveryObject copy(Realm realm, DiscoveryObjectColumnInfo columnInfo, DiscoveryObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoveryObject) cachedRealmObject;
        }

        Table table = realm.getTable(DiscoveryObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.mDiscoveryRealmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) newObject).realmGet$mDiscoveryRealmId());

        // createNewObject creates the row from the builder's values, and newProxyInstance binds a
        // proxy to it with defaults off.
        com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        DiscoveryObject realmObjectSource = newObject;
        DiscoveryObject realmObjectCopy = realmObject;

        Axess axessObj = ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) realmObjectSource).realmGet$axess();
        if (axessObj == null) {
            ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) realmObjectCopy).realmSet$axess(null);
        } else {
            Axess cacheaxess = (Axess) cache.get(axessObj);
            if (cacheaxess != null) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) realmObjectCopy).realmSet$axess(cacheaxess);
            } else {
                Axess axessObj1 = axessObj;
                ((com_ralvenex_unitecommonservicesapp_models_login_DiscoveryObjectRealmProxyInterface) realmObjectCopy).realmSet$axess(com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy.AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class), axessObj1, update, cache, flags));
            }
        }

        // Returns the new proxy, which is already cached under newObject and has its link set.
        return realmObject;
    }
}
