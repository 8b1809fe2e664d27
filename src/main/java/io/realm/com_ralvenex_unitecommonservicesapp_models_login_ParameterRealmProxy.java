/*
 * Maps the Parameter model onto a Realm table of three nullable string columns, mKey as primary
 * key plus mValue and mType, and moves data between plain objects, JSON and that table. An
 * instance is a managed view of one row: realm$injectObjectContext pulls the realm, row and column
 * keys from the thread-local BaseRealm.objectContext, so each place that builds a proxy sets that
 * context first and clears it afterwards. Getters and setters read and write the row directly
 * after a validity check on the realm. The static helpers find an existing row by mKey, then
 * update it, create a new row, or (for insert) throw on a duplicate key. They record each source
 * object in a caller-supplied cache so a repeated object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.Parameter;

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
 * Realm-managed proxy for {@link Parameter}, backed by a row of the "Parameter" table.
 */
public class com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy extends Parameter
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface {

    /**
     * Holds the column keys of the three fields, resolved by name against the open realm's schema,
     * so the accessors index the row without a name lookup on each call.
     */
    static final class ParameterColumnInfo extends ColumnInfo {
        /**
         * Column keys in the Parameter table, filled by the schema constructor or copied over by
         * copy(src, dst).
         */
        long mKeyColKey;
        long mValueColKey;
        long mTypeColKey;

        ParameterColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered just below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Parameter");
            // The same name is passed for the field and for the stored column, since no alias is
            // used; the returned key is what the accessors pass to the row.
            this.mKeyColKey = this.addColumnDetails("mKey", "mKey", objectSchemaInfo);
            this.mValueColKey = this.addColumnDetails("mValue", "mValue", objectSchemaInfo);
            this.mTypeColKey = this.addColumnDetails("mType", "mType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, and copy(src, this)
         * carries over the three keys.
         */
        ParameterColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ParameterColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParameterColumnInfo src = (ParameterColumnInfo) rawSrc;
            final ParameterColumnInfo dst = (ParameterColumnInfo) rawDst;
            dst.mKeyColKey = src.mKeyColKey;
            dst.mValueColKey = src.mValueColKey;
            dst.mTypeColKey = src.mTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, describing the
     * table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    private ParameterColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row and the under-construction flag that the setters
     * branch on.
     */
    private ProxyState<Parameter> proxyState;

    /**
     * Package-private, so proxies are built only in this file's helpers while
     * BaseRealm.objectContext holds a realm and row. proxyState must already be non-null here.
     * Marking construction finished is what turns realmSet$mKey from silently ignoring a value
     * into throwing.
     */
    com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early on a second call, so a proxy is never rebound to another row. The caller must
     * have set the thread-local context beforehand, and its column info must be a
     * ParameterColumnInfo because it is cast.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParameterColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Parameter>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mKey() {
        // The realm is checked before the row is touched, so a read on an unusable realm fails
        // here instead of reading stale data.
        proxyState.getRealm$realm().checkIfValid();
        // The column is not required, so a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mKeyColKey);
    }

    @Override
    public void realmSet$mKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being constructed.
            return;
        }
        // Outside construction any call fails once the realm check passes, even when the value
        // equals the stored key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mValueColKey);
    }

    @Override
    public void realmSet$mValue(String value) {
        // During construction a value is written only if the context accepts default values;
        // newProxyInstance and the row lookups in this file pass false, so their construction-time
        // writes are skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table by object key because construction is not finished; the
                // trailing true flags it as a default-value write.
                row.getTable().setNull(columnInfo.mValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mValueColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction null clears the cell and anything else replaces it; as with any Realm
        // write this has to run inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mValueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mValueColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTypeColKey);
    }

    @Override
    public void realmSet$mType(String value) {
        // Same rules as realmSet$mValue, applied to the mType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm prints a fixed text, because the getters below would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: key "a", value null, type "t" gives Parameter =
        // proxy[{mKey:a},{mValue:null},{mType:t}].
        StringBuilder stringBuilder = new StringBuilder("Parameter = proxy[");
        stringBuilder.append("{mKey:");
        stringBuilder.append(realmGet$mKey() != null ? realmGet$mKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mValue:");
        stringBuilder.append(realmGet$mValue() != null ? realmGet$mValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mType:");
        stringBuilder.append(realmGet$mType() != null ? realmGet$mType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: realm path, table name and row key, so a proxy's hash stays
     * the same while its fields change, which keeps it usable in hash maps.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines as 31*(31*(31*17 + hash(path)) + hash(table)) + fold(key), where the 64-bit key
        // is folded as key ^ (key >>> 32); a row key of 5 folds to 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two proxies of this class on the same realm file, with the same frozen state
     * and realm version, the same table and the same row key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy aParameter = (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy)o;

        final BaseRealm otherRealm = aParameter.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();

        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row obtained from realms at different versions compare unequal, even
        // though hashCode gives them the same hash.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParameter.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aParameter.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Parameter table sized for three persisted and no computed properties; only
        // mKey is the primary key and none of the three is required, so all accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Parameter", false, 3, 0);
        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty("", "mKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "mValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema; the result is what the accessors use to
     * index rows.
     */
    public static ParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParameterColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Parameter";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Parameter";
    }

    /**
     * With update, looks for an existing row by the JSON mKey and wraps it; otherwise, or when
     * none matches, creates a new row keyed by mKey. mValue and mType are then set only if
     * present, so on an update absent fields keep their stored values. Must run inside a write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static Parameter createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Parameter obj = null;
        if (update) {
            Table table = realm.getTable(Parameter.class);
            ParameterColumnInfo columnInfo = (ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class);
            long pkColumnKey = columnInfo.mKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when mKey is absent, so a missing key looks up the
            // null-key row here; only the creation path below rejects a missing key.
            if (json.isNull("mKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("mKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Construction happens with default values off, and finally clears the
                // thread-local even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Parameter.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() separates an absent key, which is an error, from an explicit JSON null, which
            // creates a row with a null primary key.
            if (json.has("mKey")) {
                if (json.isNull("mKey")) {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy) realm.createObjectInternal(Parameter.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy) realm.createObjectInternal(Parameter.class, json.getString("mKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mKey'.");
            }
        }
        // obj has finished construction by now, so these setters write straight to the row.
        if (json.has("mValue")) {
            if (json.isNull("mValue")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) obj).realmSet$mValue(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) obj).realmSet$mValue((String) json.getString("mValue"));
            }
        }
        if (json.has("mType")) {
            if (json.isNull("mType")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) obj).realmSet$mType(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) obj).realmSet$mType((String) json.getString("mType"));
            }
        }
        return obj;
    }

    /**
     * Reads the object into a plain Parameter, then hands it to copyToRealmOrUpdate, so an
     * existing row with the same mKey is updated instead of duplicated. mKey must appear, even as
     * null, or the method throws after consuming the whole object.
     */
    @TargetApi(11)
    public static Parameter createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Parameter obj = new Parameter();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mKey")) {
                // A JSON null still has to be consumed with skipValue, or the next nextName call
                // would land on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mValue(null);
                }
            } else if (name.equals("mType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mType(null);
                }
            } else {
                // Unknown names are skipped, nested values included, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row: the constructor reads realm, row and column keys from the context set
     * just before, and clearing it right after keeps those values from reaching the next proxy
     * built on this thread.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Parameter.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy of this realm is returned as is; a live object from another thread's realm is
     * rejected; a source already handled in this pass comes from cache. Then, if update is true
     * and a row with the same mKey exists, that row is overwritten through update, otherwise a new
     * row is made through copy. Frozen objects skip the first checks and are handled like plain
     * ones.
     */
    public static Parameter copyOrUpdate(Realm realm, ParameterColumnInfo columnInfo, Parameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different realm file falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for one operation, so a source met
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Parameter) cachedRealmObject;
        }

        Parameter realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Parameter.class);
            long pkColumnKey = columnInfo.mKeyColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mKey();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row holds this key, so a new one is created instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy();
                    // The mapping is cached before update runs, so it is already in place for the
                    // rest of this operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in one step from all three source values through OsObjectBuilder, so the
     * primary key is set as the row is created; the import flags go to the builder. The result is
     * cached under the source object before returning.
     */
    public static Parameter copy(Realm realm, ParameterColumnInfo columnInfo, Parameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Parameter) cachedRealmObject;
        }
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) newObject;
        Table table = realm.getTable(Parameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.mKeyColKey, realmObjectSource.realmGet$mKey());
        builder.addString(columnInfo.mValueColKey, realmObjectSource.realmGet$mValue());
        builder.addString(columnInfo.mTypeColKey, realmObjectSource.realmGet$mType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes through native table calls, builds no proxy and returns the new row key. A live proxy
     * of this realm just returns its own key. Otherwise a row that already holds this mKey makes
     * the call throw, and the key is stored in cache under the object.
     */
    public static long insert(Realm realm, Parameter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Parameter.class);
        long tableNativePtr = table.getNativePtr();
        ParameterColumnInfo columnInfo = (ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class);
        long pkColumnKey = columnInfo.mKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: an existing key is reported as a duplicate-key error.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mValue();
        // Null values are not written, so the new row keeps its initial value for that column.
        if (realmGet$mValue != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.mValueColKey, rowIndex, realmGet$mValue, false);
        }
        String realmGet$mType = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, rowIndex, realmGet$mType, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with this mKey is reused and overwritten. Every field is
     * written, nulls included, so no value from the old row survives.
     */
    public static long insertOrUpdate(Realm realm, Parameter object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Parameter.class);
        long tableNativePtr = table.getNativePtr();
        ParameterColumnInfo columnInfo = (ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class);
        long pkColumnKey = columnInfo.mKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mValue();
        if (realmGet$mValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mValueColKey, rowIndex, realmGet$mValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mValueColKey, rowIndex, false);
        }
        String realmGet$mType = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mType();
        if (realmGet$mType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, rowIndex, realmGet$mType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Table and column keys are looked up once for the whole iterator. Objects already in cache
     * are skipped, so a repeated object is inserted once; live proxies of this realm are recorded
     * with their own key and not rewritten. Each other object follows the single insert rules, so
     * a duplicate key throws partway through, after earlier rows were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Parameter.class);
        long tableNativePtr = table.getNativePtr();
        ParameterColumnInfo columnInfo = (ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class);
        long pkColumnKey = columnInfo.mKeyColKey;
        Parameter object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (Parameter) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$mValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mValue();
            if (realmGet$mValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mValueColKey, rowIndex, realmGet$mValue, false);
            }
            String realmGet$mType = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mType();
            if (realmGet$mType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, rowIndex, realmGet$mType, false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert; a later object
     * whose mKey was already written in this batch overwrites the earlier values in that row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Parameter.class);
        long tableNativePtr = table.getNativePtr();
        ParameterColumnInfo columnInfo = (ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class);
        long pkColumnKey = columnInfo.mKeyColKey;
        Parameter object = null;
        while (objects.hasNext()) {
            object = (Parameter) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$mValue = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mValue();
            if (realmGet$mValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mValueColKey, rowIndex, realmGet$mValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mValueColKey, rowIndex, false);
            }
            String realmGet$mType = ((com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) object).realmGet$mType();
            if (realmGet$mType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mTypeColKey, rowIndex, realmGet$mType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain Parameter, returning null for null input or past
     * maxDepth. cache stores each copy with the shallowest depth it was seen at: a hit at the same
     * or greater depth is returned as is, while a hit at a smaller depth refreshes the fields in
     * place. Example: with maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static Parameter createDetachedCopy(Parameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Parameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Parameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Parameter)cachedObject.object;
            }
            unmanagedObject = (Parameter)cachedObject.object;
            // Records the smaller depth so a later visit at this depth or deeper reuses the copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so each read runs the realm validity
        // check.
        unmanagedCopy.realmSet$mKey(realmSource.realmGet$mKey());
        unmanagedCopy.realmSet$mValue(realmSource.realmGet$mValue());
        unmanagedCopy.realmSet$mType(realmSource.realmGet$mType());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder call; mKey is
     * written too, but it is the value the row was found by, so it does not change. Returns the
     * proxy it was given.
     */
    static Parameter update(Realm realm, ParameterColumnInfo columnInfo, Parameter realmObject, Parameter newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface realmObjectTarget = (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) realmObject;
        com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxyInterface) newObject;
        Table table = realm.getTable(Parameter.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.mKeyColKey, realmObjectSource.realmGet$mKey());
        builder.addString(columnInfo.mValueColKey, realmObjectSource.realmGet$mValue());
        builder.addString(columnInfo.mTypeColKey, realmObjectSource.realmGet$mType());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
