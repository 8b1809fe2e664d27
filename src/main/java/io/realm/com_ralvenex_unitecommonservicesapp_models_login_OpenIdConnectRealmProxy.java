/*
 * Binds the OpenIdConnect model to a Realm table of seven columns keyed by the integer realmId, so
 * that reads and writes on a managed instance go to a database row instead of Java fields. A proxy
 * takes its Realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, and each accessor then checks the Realm and reads or writes one
 * column through the row. Static helpers move data the other way. They take it from JSON objects
 * or streams, from unmanaged instances through copyOrUpdate, copy and update, and through insert
 * and insertOrUpdate, which write cells by native table pointer without making proxies.
 * createDetachedCopy turns a managed object back into a plain one, and
 * createExpectedObjectSchemaInfo describes the table layout the stored schema is checked against.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect;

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
 * Subclass of the model whose overridden realmGet$ and realmSet$ accessors send every field to the
 * row held in proxyState. Equality and hashing go by row identity (Realm path, frozen state,
 * version, table and object key) rather than by field values, so two proxies on the same row and
 * version compare equal.
 */
@SuppressWarnings("all")
public class com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy extends OpenIdConnect
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name from the schema once, so that
     * accessors address cells directly instead of resolving column names on every call.
     */
    static final class OpenIdConnectColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long authorityColKey;
        long clientIdColKey;
        long scopeColKey;
        long isEnabledColKey;
        long organizationIdsFieldColKey;
        long organizationIdTypeColKey;

        OpenIdConnectColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for seven columns. Each addColumnDetails call looks the named property up in
            // the OpenIdConnect object schema and returns its column key; both name arguments are
            // identical for every field.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OpenIdConnect");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.authorityColKey = addColumnDetails("authority", "authority", objectSchemaInfo);
            this.clientIdColKey = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.scopeColKey = addColumnDetails("scope", "scope", objectSchemaInfo);
            this.isEnabledColKey = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
            this.organizationIdsFieldColKey = addColumnDetails("organizationIdsField", "organizationIdsField", objectSchemaInfo);
            this.organizationIdTypeColKey = addColumnDetails("organizationIdType", "organizationIdType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor records whether the new instance may change,
         * then copy(src, this) carries over all seven keys.
         */
        OpenIdConnectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Yields a second instance with the same keys and the mutability the caller asks for.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OpenIdConnectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so it works only between OpenIdConnectColumnInfo
         * instances. A key field left out of this list would keep Java's default of 0 in the
         * destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OpenIdConnectColumnInfo src = (OpenIdConnectColumnInfo) rawSrc;
            final OpenIdConnectColumnInfo dst = (OpenIdConnectColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.authorityColKey = src.authorityColKey;
            dst.clientIdColKey = src.clientIdColKey;
            dst.scopeColKey = src.scopeColKey;
            dst.isEnabledColKey = src.isEnabledColKey;
            dst.organizationIdsFieldColKey = src.organizationIdsFieldColKey;
            dst.organizationIdTypeColKey = src.organizationIdTypeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this proxy belongs to. It is assigned from the thread-local
     * context in realm$injectObjectContext, not passed through the constructor.
     */
    private OpenIdConnectColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, hashCode and equals dereference it.
     */
    private ProxyState<OpenIdConnect> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from a context the caller prepared, as newProxyInstance and copyOrUpdate do.
     * setConstructionFinished ends the phase in which setters treat writes as default values and
     * realmId writes are dropped.
     */
    com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column keys, default-value flag and excluded fields that the caller
     * stored in BaseRealm.objectContext for this thread. The early return makes a second call
     * harmless, so a proxy already bound to a row keeps that binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OpenIdConnectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OpenIdConnect>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column holds the key as a long, and the cast narrows it back to the model's int. The
     * Realm is checked before every read here and in the other getters, so an unusable Realm fails
     * before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.realmIdColKey);
    }

    /**
     * The primary key is fixed when the row is created. During construction the write is dropped
     * because the row already carries its key; after construction any call throws once the Realm
     * check passes. New keys therefore enter only through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$realmId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null cell, since authority is an optional column.
     */
    @Override
    public String realmGet$authority() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.authorityColKey);
    }

    /**
     * There are two write paths. While the proxy is under construction, a write counts as a
     * default value: it is skipped entirely when the context does not accept defaults, and
     * otherwise it goes through the table with the trailing flag set to true. After construction
     * the Realm is checked and the value goes through the row. A null always clears the cell,
     * which the schema allows because authority is not required.
     */
    @Override
    public void realmSet$authority(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.authorityColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.authorityColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authorityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authorityColKey, value);
    }

    /**
     * Reads the clientId cell live from the row, so the value reflects the Realm version this
     * proxy currently sees.
     */
    @Override
    public String realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.clientIdColKey);
    }

    /**
     * Same construction-time and null handling as realmSet$authority, applied to the clientId
     * column.
     */
    @Override
    public void realmSet$clientId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.clientIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.clientIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.clientIdColKey, value);
    }

    @Override
    public String realmGet$scope() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scopeColKey);
    }

    /**
     * Same two paths as realmSet$authority. A construction-time write is lost when the context
     * rejects defaults, as it does for proxies made by newProxyInstance.
     */
    @Override
    public void realmSet$scope(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.scopeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.scopeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scopeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scopeColKey, value);
    }

    /**
     * The column is nullable, so the null check must come first. getBoolean returns a primitive
     * and cannot express a missing value, so without the check a null cell would come back as a
     * plain boolean instead of null.
     */
    @Override
    public Boolean realmGet$isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnabledColKey);
    }

    /**
     * Follows the string setters' pattern. The Boolean is unboxed into setBoolean only after the
     * null branch has returned, so a null value never reaches the unboxing.
     */
    @Override
    public void realmSet$isEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.isEnabledColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setBoolean(columnInfo.isEnabledColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEnabledColKey, value);
    }

    @Override
    public String realmGet$organizationIdsField() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationIdsFieldColKey);
    }

    /**
     * Same pattern as the other optional string setters, targeting organizationIdsFieldColKey.
     */
    @Override
    public void realmSet$organizationIdsField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.organizationIdsFieldColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.organizationIdsFieldColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIdsFieldColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationIdsFieldColKey, value);
    }

    @Override
    public String realmGet$organizationIdType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationIdTypeColKey);
    }

    /**
     * Same pattern as the other optional string setters, targeting organizationIdTypeColKey.
     */
    @Override
    public void realmSet$organizationIdType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.organizationIdTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.organizationIdTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organizationIdTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.organizationIdTypeColKey, value);
    }

    /**
     * Reads every field live from the row; an invalid object yields the fixed text instead of
     * throwing. For example, realmId 3 with only scope set to x gives "OpenIdConnect =
     * proxy[{realmId:3},{authority:null},{clientId:null},{scope:x},{isEnabled:null},{organizationIdsField:null},{organizationIdType:null}]".
     * A non-null field is read from the row twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OpenIdConnect = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authority:");
        stringBuilder.append(realmGet$authority() != null ? realmGet$authority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnabled:");
        stringBuilder.append(realmGet$isEnabled() != null ? realmGet$isEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationIdsField:");
        stringBuilder.append(realmGet$organizationIdsField() != null ? realmGet$organizationIdsField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationIdType:");
        stringBuilder.append(realmGet$organizationIdType() != null ? realmGet$organizationIdType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers below call this on any incoming proxy to reach its Realm and row, for
     * example to return an existing object key instead of inserting again.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the usual 17/31 scheme, and leaves the
     * version out. Objects that equals treats as equal therefore always hash alike. Worked case:
     * with both names null and key 5, the result goes 17, then 527, then 16337, then 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones before the int cast. Key 2^32 + 2
        // gives 2 ^ 1 = 3, so large keys still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same Realm file and see it
     * in the same state: equal paths, the same frozen flag, the same version ID, the same table
     * name and the same object key. Field values are never compared, so two rows holding identical
     * data under different keys are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rejects null and plain unmanaged OpenIdConnect instances, even
        // when their field values match this row.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy otherProxy = (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live proxy and a frozen snapshot, or two snapshots at different versions, may see
        // different data for one row, so they count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * The name under which the model's table is registered. It matches getSimpleClassName and the
     * name given to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OpenIdConnect";
    }

    public static String getSimpleClassName() {
        return "OpenIdConnect";
    }

    /**
     * Writes only keys present in the JSON. A missing key leaves the column as it was, or as
     * created on a new row, while an explicit JSON null clears it. With update true and a row
     * whose realmId matches, the proxy is bound to that row; otherwise a new row is created, which
     * requires a realmId key. Example: {"realmId":4,"scope":null} with update true and an existing
     * row 4 clears scope and keeps the other five fields.
     */
    public static OpenIdConnect createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();


        OpenIdConnect obj = null;
        if (update) {
            Table table = realm.getTable(OpenIdConnect.class);
            OpenIdConnectColumnInfo columnInfo = (OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            // -1 means no row was found. The value stays -1 when realmId is JSON null, so that
            // case falls through to creating a new object.
            long rowIndex = -1L;
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("realmId"));
            }
            if (rowIndex != -1L) {
                // The context is filled only long enough for the proxy constructor to read it. The
                // finally block clears it even if construction throws, so a later proxy on this
                // thread cannot pick up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OpenIdConnect.class), false, excludeFields);
                    obj = new com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A key that is present but null passes null as the primary key to
            // createObjectInternal, whereas a missing key is rejected with
            // IllegalArgumentException before anything is created.
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    obj = (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy) realm.createObjectInternal(OpenIdConnect.class, null, true, excludeFields);
                } else {
                    obj = (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy) realm.createObjectInternal(OpenIdConnect.class, json.getInt("realmId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }
        // Each optional field runs this same test: has() tells a missing key apart from one
        // explicitly set to null, and only the latter writes null.
        if (json.has("authority")) {
            if (json.isNull("authority")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$authority(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$authority((String) json.getString("authority"));
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$clientId(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$clientId((String) json.getString("clientId"));
            }
        }
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$scope(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$scope((String) json.getString("scope"));
            }
        }
        // The value is read with org.json getBoolean, so it must be a JSON boolean or a string
        // that org.json accepts as one; anything else raises JSONException, after the row may
        // already exist.
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$isEnabled(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$isEnabled((boolean) json.getBoolean("isEnabled"));
            }
        }
        if (json.has("organizationIdsField")) {
            if (json.isNull("organizationIdsField")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdsField(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdsField((String) json.getString("organizationIdsField"));
            }
        }
        if (json.has("organizationIdType")) {
            if (json.isNull("organizationIdType")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdType(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdType((String) json.getString("organizationIdType"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged OpenIdConnect, then stores it with
     * copyToRealmOrUpdate. A row with the same realmId is therefore overwritten rather than
     * causing a duplicate error. Unknown keys are skipped, and the reader ends just past the
     * object's closing brace unless an exception stops it earlier.
     */
    @TargetApi(11)
    public static OpenIdConnect createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below set its fields and the
        // realmId write is not blocked by the primary-key guard.
        OpenIdConnect obj = new OpenIdConnect();

        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // skipValue consumes the null before the throw, leaving the reader positioned
                // after this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$realmId((int) reader.nextInt());
                }
                // Set only after a non-null realmId was read, because the null branch throws
                // first.
                foundPrimaryKey = true;
            } else if (name.equals("authority")) {
                // Nullable fields treat a JSON null as an explicit null. The token is still
                // consumed with skipValue so the next nextName call lines up.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$authority(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$authority((String) reader.nextString());
                }
            } else if (name.equals("clientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$clientId(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$clientId((String) reader.nextString());
                }
            } else if (name.equals("scope")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$scope(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$scope((String) reader.nextString());
                }
            } else if (name.equals("isEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$isEnabled(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$isEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("organizationIdsField")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdsField(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdsField((String) reader.nextString());
                }
            } else if (name.equals("organizationIdType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdType(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) obj).realmSet$organizationIdType((String) reader.nextString());
                }
            } else {
                // Unknown keys are consumed whole, including nested objects or arrays, so parsing
                // continues with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so realmId may appear anywhere among the keys.
        // Without it nothing is written to the Realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set, the constructor picks
     * it up through realm$injectObjectContext, and the context is cleared. Defaults are turned off
     * (false), so any setter call during construction returns early and cannot overwrite data
     * already in the row.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(OpenIdConnect.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy proxyObject = new com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Makes an object managed by this Realm and returns the managed version. With update, a source
     * whose realmId matches an existing row overwrites that row; otherwise a new row is copied in.
     * The cache is shared across one whole operation.
     */
    public static OpenIdConnect copyOrUpdate(Realm realm, OpenIdConnectColumnInfo columnInfo, OpenIdConnect object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy from the same thread and the same Realm file is already managed here and is
        // returned unchanged, while one from another thread is refused. Frozen objects skip this
        // block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed result, so an object met twice during one
        // operation yields one managed object rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OpenIdConnect) cachedRealmObject;
        }

        OpenIdConnect realmObject = null;
        boolean canUpdate = update;
        // The source's realmId decides the path. A matching row switches to update on a proxy
        // bound to that row; no match turns canUpdate off, and copy then creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(OpenIdConnect.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy();
                    // Cached before update runs, so the same source met again resolves to this
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the new row in one step from all seven field values through OsObjectBuilder, which
     * creates it with the given primary key. A cache hit returns the earlier copy without touching
     * the table.
     */
    public static OpenIdConnect copy(Realm realm, OpenIdConnectColumnInfo columnInfo, OpenIdConnect newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OpenIdConnect) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OpenIdConnect.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.realmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$realmId());
        builder.addString(columnInfo.authorityColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$authority());
        builder.addString(columnInfo.clientIdColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$clientId());
        builder.addString(columnInfo.scopeColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$scope());
        builder.addBoolean(columnInfo.isEnabledColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$isEnabled());
        builder.addString(columnInfo.organizationIdsFieldColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$organizationIdsField());
        builder.addString(columnInfo.organizationIdTypeColKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject).realmGet$organizationIdType());

        // Create the underlying object and cache it
        com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry lets later references to the same source object resolve to this copy
        // instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object by native table pointer without creating a proxy, and returns its object
     * key. A managed object already in this Realm returns its own key. Otherwise realmId must be
     * new, because a matching row throws a duplicate-primary-key error. Null field values are
     * skipped, so those columns keep whatever value the new row was created with.
     */
    public static long insert(Realm realm, OpenIdConnect object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(OpenIdConnect.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConnectColumnInfo columnInfo = (OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        // Boxed copy of the key, passed to the duplicate-key exception below.
        Integer primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to its row key and is filled before the fields are
        // written.
        cache.put(object, rowIndex);
        String realmGet$authority = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$authority();
        if (realmGet$authority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
        }
        String realmGet$clientId = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        }
        String realmGet$scope = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, realmGet$scope, false);
        }
        Boolean realmGet$isEnabled = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, rowIndex, realmGet$isEnabled, false);
        }
        String realmGet$organizationIdsField = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdsField();
        if (realmGet$organizationIdsField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdsFieldColKey, rowIndex, realmGet$organizationIdsField, false);
        }
        String realmGet$organizationIdType = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdType();
        if (realmGet$organizationIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdTypeColKey, rowIndex, realmGet$organizationIdType, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-insert rules to each element, with the table, pointer and column keys
     * resolved once before the loop. Elements already in the cache are skipped, so a repeated
     * element is written once, and managed objects from this Realm are recorded with their
     * existing key. Two distinct objects sharing realmId 7 make the second one throw, because the
     * first has already created row 7.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OpenIdConnect.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConnectColumnInfo columnInfo = (OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        OpenIdConnect object = null;
        while (objects.hasNext()) {
            object = (OpenIdConnect) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            Integer primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$authority = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$authority();
            if (realmGet$authority != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
            }
            String realmGet$clientId = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
            }
            String realmGet$scope = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$scope();
            if (realmGet$scope != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, realmGet$scope, false);
            }
            Boolean realmGet$isEnabled = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$isEnabled();
            if (realmGet$isEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, rowIndex, realmGet$isEnabled, false);
            }
            String realmGet$organizationIdsField = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdsField();
            if (realmGet$organizationIdsField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIdsFieldColKey, rowIndex, realmGet$organizationIdsField, false);
            }
            String realmGet$organizationIdType = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdType();
            if (realmGet$organizationIdType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIdTypeColKey, rowIndex, realmGet$organizationIdType, false);
            }
        }
    }

    /**
     * Unlike insert, a matching realmId reuses the existing row instead of throwing, and each null
     * value is written as an explicit null so stale data in a reused row is cleared. Example: an
     * existing row 9 with scope a, given an object with realmId 9 and null scope, ends with scope
     * null and the other columns replaced by the object's values.
     */
    public static long insertOrUpdate(Realm realm, OpenIdConnect object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(OpenIdConnect.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConnectColumnInfo columnInfo = (OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
        }
        cache.put(object, rowIndex);
        String realmGet$authority = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$authority();
        if (realmGet$authority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authorityColKey, rowIndex, false);
        }
        String realmGet$clientId = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
        }
        String realmGet$scope = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$scope();
        if (realmGet$scope != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, realmGet$scope, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scopeColKey, rowIndex, false);
        }
        Boolean realmGet$isEnabled = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$isEnabled();
        if (realmGet$isEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, rowIndex, realmGet$isEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledColKey, rowIndex, false);
        }
        String realmGet$organizationIdsField = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdsField();
        if (realmGet$organizationIdsField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdsFieldColKey, rowIndex, realmGet$organizationIdsField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdsFieldColKey, rowIndex, false);
        }
        String realmGet$organizationIdType = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdType();
        if (realmGet$organizationIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIdTypeColKey, rowIndex, realmGet$organizationIdType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each element, with the table lookups done once. Cached elements
     * and managed objects from this Realm are handled as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OpenIdConnect.class);
        long tableNativePtr = table.getNativePtr();
        OpenIdConnectColumnInfo columnInfo = (OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        OpenIdConnect object = null;
        while (objects.hasNext()) {
            object = (OpenIdConnect) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // There is no duplicate check here. Two objects in one batch with the same realmId
            // land on one row, and the later one's values, nulls included, win.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$realmId());
            }
            cache.put(object, rowIndex);
            String realmGet$authority = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$authority();
            if (realmGet$authority != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authorityColKey, rowIndex, realmGet$authority, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authorityColKey, rowIndex, false);
            }
            String realmGet$clientId = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clientIdColKey, rowIndex, realmGet$clientId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientIdColKey, rowIndex, false);
            }
            String realmGet$scope = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$scope();
            if (realmGet$scope != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scopeColKey, rowIndex, realmGet$scope, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scopeColKey, rowIndex, false);
            }
            Boolean realmGet$isEnabled = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$isEnabled();
            if (realmGet$isEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColKey, rowIndex, realmGet$isEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEnabledColKey, rowIndex, false);
            }
            String realmGet$organizationIdsField = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdsField();
            if (realmGet$organizationIdsField != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIdsFieldColKey, rowIndex, realmGet$organizationIdsField, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdsFieldColKey, rowIndex, false);
            }
            String realmGet$organizationIdType = ((com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) object).realmGet$organizationIdType();
            if (realmGet$organizationIdType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIdTypeColKey, rowIndex, realmGet$organizationIdType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organizationIdTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns a plain, unmanaged OpenIdConnect holding the same seven values, read from the row at
     * call time. The result is null beyond maxDepth or for a null input; for example, currentDepth
     * 2 with maxDepth 1 gives null. The cache ties each managed object to one detached copy within
     * a call.
     */
    public static OpenIdConnect createDetachedCopy(OpenIdConnect realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OpenIdConnect unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OpenIdConnect();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OpenIdConnect)cachedObject.object;
            }
            // Worked case: an object first copied at depth 3 and met again at depth 1 is refilled
            // below and its minDepth lowered to 1. Meeting it again at depth 2 then returns it as
            // is.
            unmanagedObject = (OpenIdConnect) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain OpenIdConnect, not this proxy, so writing realmId here does
        // not hit the proxy's primary-key guard.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$authority(realmSource.realmGet$authority());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$scope(realmSource.realmGet$scope());
        unmanagedCopy.realmSet$isEnabled(realmSource.realmGet$isEnabled());
        unmanagedCopy.realmSet$organizationIdsField(realmSource.realmGet$organizationIdsField());
        unmanagedCopy.realmSet$organizationIdType(realmSource.realmGet$organizationIdType());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values, nulls included, then
     * returns the proxy copyOrUpdate already bound to that row. updateExistingTopLevelObject
     * writes the collected values onto the row whose primary key equals the realmId added first.
     */
    static OpenIdConnect update(Realm realm, OpenIdConnectColumnInfo columnInfo, OpenIdConnect realmObject, OpenIdConnect newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxyInterface) newObject;
        Table table = realm.getTable(OpenIdConnect.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.authorityColKey, realmObjectSource.realmGet$authority());
        builder.addString(columnInfo.clientIdColKey, realmObjectSource.realmGet$clientId());
        builder.addString(columnInfo.scopeColKey, realmObjectSource.realmGet$scope());
        builder.addBoolean(columnInfo.isEnabledColKey, realmObjectSource.realmGet$isEnabled());
        builder.addString(columnInfo.organizationIdsFieldColKey, realmObjectSource.realmGet$organizationIdsField());
        builder.addString(columnInfo.organizationIdTypeColKey, realmObjectSource.realmGet$organizationIdType());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Resolves all seven column keys against the given schema; the result is the columnInfo that
     * copyOrUpdate, copy and update expect.
     */
    @SuppressWarnings("cast")
    public static OpenIdConnectColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new OpenIdConnectColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the shared instance built at class load rather than a fresh description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table: seven persisted properties and no computed ones, matching super(7) in
     * OpenIdConnectColumnInfo. Only realmId is marked as primary key and required; the other six
     * are optional, which is why their setters and the insert paths accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OpenIdConnect", false, 7, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "realmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "authority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "clientId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scope", RealmFieldType.STRING, false, false, false);
        // BOOLEAN with required false, so the column can hold null and realmGet$isEnabled returns
        // a nullable Boolean.
        builder.addPersistedProperty("", "isEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "organizationIdsField", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationIdType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }
}
