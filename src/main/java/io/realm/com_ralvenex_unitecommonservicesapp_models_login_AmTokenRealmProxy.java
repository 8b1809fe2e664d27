/*
 * Maps the AmToken model onto a Realm table: a proxy subclass whose getters and setters read and
 * write a native row rather than Java fields, plus static helpers that declare the table schema,
 * import objects from JSON, copy unmanaged objects into a Realm, bulk-insert rows and make
 * detached copies. The column keys in AmTokenColumnInfo are resolved once per schema and used by
 * every accessor and helper, while each proxy's ProxyState ties it to one Realm and one row. The
 * constructor relies on proxyState already being set from the thread-local object context, so each
 * creator here sets that context, constructs the proxy and then clears it.
 * loginDataContractRealmId is the primary key: it cannot change after creation, and a lookup on it
 * decides whether an object is created or updated, while insert throws when the key already
 * exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.AmToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Managed form of AmToken: the inherited fields are not used for storage, and every realmGet$ and
 * realmSet$ call goes to the row held in proxyState through the column keys in columnInfo.
 */
public class com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy extends AmToken
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxyInterface {

    /**
     * Holds the native column key of each of the six persisted AmToken fields, looked up by name
     * in the "AmToken" object schema, so accessors can address columns by key and not by name.
     */
    static final class AmTokenColumnInfo extends ColumnInfo {
        long loginDataContractRealmIdColKey;
        long jwtColKey;
        long validToColKey;
        long timeColKey;
        long claimsColKey;
        long organizationIdsColKey;

        AmTokenColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the six addColumnDetails calls below, so a new persisted
            // field needs both a key field here and a matching count.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AmToken");
            // Each call passes the Java field name and the stored column name, which are the same
            // here, and returns the key that later getters and setters use.
            this.loginDataContractRealmIdColKey = this.addColumnDetails("loginDataContractRealmId", "loginDataContractRealmId", objectSchemaInfo);
            this.jwtColKey = this.addColumnDetails("jwt", "jwt", objectSchemaInfo);
            this.validToColKey = this.addColumnDetails("validTo", "validTo", objectSchemaInfo);
            this.timeColKey = this.addColumnDetails("time", "time", objectSchemaInfo);
            this.claimsColKey = this.addColumnDetails("claims", "claims", objectSchemaInfo);
            this.organizationIdsColKey = this.addColumnDetails("organizationIds", "organizationIds", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies the shared column details, then copy(src,
         * this) copies the six keys held by this subclass.
         */
        AmTokenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AmTokenColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AmTokenColumnInfo src = (AmTokenColumnInfo) rawSrc;
            AmTokenColumnInfo dst = (AmTokenColumnInfo) rawDst;
            dst.loginDataContractRealmIdColKey = src.loginDataContractRealmIdColKey;
            dst.jwtColKey = src.jwtColKey;
            dst.validToColKey = src.validToColKey;
            dst.timeColKey = src.timeColKey;
            dst.claimsColKey = src.claimsColKey;
            dst.organizationIdsColKey = src.organizationIdsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext together with proxyState; both stay null until the object
     * context has been injected.
     */
    private AmTokenColumnInfo columnInfo;
    private ProxyState<AmToken> proxyState;
    /**
     * Lazily created wrappers around the native value lists, so repeated getter calls return the
     * same RealmList instance.
     */
    private RealmList<String> claimsRealmList;
    private RealmList<Integer> organizationIdsRealmList;

    /**
     * Marks construction as finished, after which setters write through to the row as live
     * updates. Before this point the setters treat assignments as default values, and proxyState
     * must already be non-null or this line throws.
     */
    com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AmTokenColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<AmToken>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$loginDataContractRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.loginDataContractRealmIdColKey);
    }

    /**
     * After construction this setter never stores anything: it checks the Realm and then always
     * throws, because the key value is supplied only when the row is created, through
     * createObjectInternal or the object builder.
     */
    public void realmSet$loginDataContractRealmId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'loginDataContractRealmId' cannot be changed after object was created.");
    }

    public String realmGet$jwt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jwtColKey);
    }

    /**
     * During construction a value is written only when default values are accepted, through
     * table-level setters whose last argument marks the write as a default. Later writes check the
     * Realm first, and a null value clears the nullable column instead of storing a string.
     */
    public void realmSet$jwt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jwtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.jwtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jwtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jwtColKey, value);
        }
    }

    public long realmGet$validTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.validToColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$jwt, but without a null branch because
     * validTo is a required integer column.
     */
    public void realmSet$validTo(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validToColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validToColKey, value);
    }

    public long realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeColKey);
    }

    /**
     * Uses the same construction-time and live-write split as realmSet$validTo, applied to the
     * time column.
     */
    public void realmSet$time(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeColKey, value);
    }

    /**
     * The native string list is wrapped only on the first call, and later calls reuse the cached
     * wrapper, which stays tied to this proxy's Realm.
     */
    public RealmList<String> realmGet$claims() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (claimsRealmList != null) {
            return claimsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.claimsColKey, RealmFieldType.STRING_LIST);
            claimsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return claimsRealmList;
        }
    }

    /**
     * Replaces the whole list: removeAll runs before the null check, so a null argument leaves the
     * stored list empty rather than null. During construction the list is skipped when "claims" is
     * in the exclude set, which lets a value imported from JSON replace the default. For example,
     * setting [a, null] on a stored [x, y, z] leaves [a, null].
     */
    public void realmSet$claims(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("claims")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.claimsColKey, RealmFieldType.STRING_LIST);
                osList.removeAll();

                if (value == null) {
                    return;
                }

                // Null elements are kept as null entries, because the schema declares the list
                // elements as not required.
                for (String element : (List<String>) value) {
                    if (element == null) {
                        osList.addNull();
                    } else {
                        osList.addString(element);
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.claimsColKey, RealmFieldType.STRING_LIST);

        osList.removeAll();

        if (value == null) {
            return;
        }

        for (String element : (List<String>) value) {
            if (element == null) {
                osList.addNull();
            } else {
                osList.addString(element);
            }
        }
    }

    /**
     * Lazily wraps the native integer list and caches it, in the same way as realmGet$claims.
     */
    public RealmList<Integer> realmGet$organizationIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (organizationIdsRealmList != null) {
            return organizationIdsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.organizationIdsColKey, RealmFieldType.INTEGER_LIST);
            organizationIdsRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
            return organizationIdsRealmList;
        }
    }

    /**
     * Replaces the stored integer list in the same way as realmSet$claims. Each Integer is widened
     * to long before it is stored, so [3, null] is stored as 3L followed by a null entry.
     */
    public void realmSet$organizationIds(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("organizationIds")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.organizationIdsColKey, RealmFieldType.INTEGER_LIST);
                osList.removeAll();

                if (value == null) {
                    return;
                }

                for (Integer element : (List<Integer>) value) {
                    if (element == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(element.longValue());
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.organizationIdsColKey, RealmFieldType.INTEGER_LIST);

        osList.removeAll();

        if (value == null) {
            return;
        }

        for (Integer element : (List<Integer>) value) {
            if (element == null) {
                osList.addNull();
            } else {
                osList.addLong(element.longValue());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AmToken = proxy[");
        stringBuilder.append("{loginDataContractRealmId:");
        stringBuilder.append(realmGet$loginDataContractRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jwt:");
        stringBuilder.append(realmGet$jwt() != null ? realmGet$jwt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validTo:");
        stringBuilder.append(realmGet$validTo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claims:");
        stringBuilder.append("RealmList<String>[").append(realmGet$claims().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizationIds:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$organizationIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy aAmToken = (com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy)o;

        BaseRealm otherRealm = aAmToken.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because the version is compared, a frozen snapshot and a live object for the same row
        // are not equal, and neither are two snapshots taken at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAmToken.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAmToken.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high half onto its low half, so
        // keys 1 and 1L << 32 both fold to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the same table name that ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder
     * below use.
     */
    public static String getSimpleClassName() {
        return "AmToken";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AmToken";
    }

    /**
     * Declares the six persisted properties. The flags make loginDataContractRealmId the required
     * primary key, leave jwt nullable, make validTo and time required, and allow null elements in
     * both value lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AmToken", false, 6, 0);
        builder.addPersistedProperty("", "loginDataContractRealmId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "jwt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "validTo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedValueListProperty("", "claims", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "organizationIds", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema each time it is called; the result is what
     * the accessors and static helpers receive as columnInfo.
     */
    public static AmTokenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AmTokenColumnInfo(schemaInfo);
    }

    /**
     * In update mode an existing row with the JSON primary key is wrapped and modified. Otherwise
     * a new object is created with that key, and a missing key throws. Scalar fields absent from
     * the JSON keep their current or default values, an explicit null for jwt clears it, and a
     * null for validTo or time throws after the object already exists.
     */
    public static AmToken createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two list fields, the only names that can be added to the exclude set.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AmToken.class);
            long pkColumnKey = ((AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class)).loginDataContractRealmIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so an absent or null key skips the
            // lookup and falls through to the create path.
            if (!json.isNull("loginDataContractRealmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("loginDataContractRealmId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is set in the thread-local context so the proxy constructed next
                    // binds to it, and the finally block clears the context even when construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AmToken.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List fields present in the JSON are excluded from default-value initialization
            // during creation, because setRealmListWithJsonObject fills them below.
            if (json.has("claims")) {
                excludeFields.add("claims");
            }
            if (json.has("organizationIds")) {
                excludeFields.add("organizationIds");
            }
            if (json.has("loginDataContractRealmId")) {
                if (json.isNull("loginDataContractRealmId")) {
                    // A JSON null key is passed through as a null primary key, so whether that is
                    // accepted depends on createObjectInternal.
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy) realm.createObjectInternal(AmToken.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy) realm.createObjectInternal(AmToken.class, json.getInt("loginDataContractRealmId"), true, excludeFields);
                }
            } else {
                // Reached in update mode too when no matching row was found, because creation
                // needs the key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'loginDataContractRealmId'.");
            }
        }
        if (json.has("jwt")) {
            if (json.isNull("jwt")) {
                obj.realmSet$jwt(null);
            } else {
                obj.realmSet$jwt((String) json.getString("jwt"));
            }
        }
        if (json.has("validTo")) {
            if (json.isNull("validTo")) {
                // The exception is thrown after the object may already have been created above, so
                // the caller's transaction decides what remains.
                throw new IllegalArgumentException("Trying to set non-nullable field 'validTo' to null.");
            } else {
                obj.realmSet$validTo((long) json.getLong("validTo"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                obj.realmSet$time((long) json.getLong("time"));
            }
        }
        // The lists are filled last from the JSON, with the update flag passed through to the
        // helper.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$claims(), json, "claims", update);
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$organizationIds(), json, "organizationIds", update);
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AmToken createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        AmToken obj = new AmToken();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("loginDataContractRealmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginDataContractRealmId' to null.");
                } else {
                    obj.realmSet$loginDataContractRealmId((int) reader.nextInt());
                    // Records that a key was read. The check comes only after the whole object,
                    // because the names can arrive in any order.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("jwt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$jwt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$jwt(null);
                }
            } else if (name.equals("validTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validTo' to null.");
                } else {
                    obj.realmSet$validTo((long) reader.nextLong());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                } else {
                    obj.realmSet$time((long) reader.nextLong());
                }
            } else if (name.equals("claims")) {
                // The list helper consumes the JSON array from the reader, so the loop continues
                // at the next name.
                obj.realmSet$claims(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("organizationIds")) {
                obj.realmSet$organizationIds(ProxyUtils.createRealmListWithJsonStream(Integer.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has consumed the whole object even when the key
        // is missing and this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'loginDataContractRealmId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context just long enough
     * for the constructor to read it; default values are not accepted and no fields are excluded.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AmToken.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a live object from a Realm at the same path unchanged, and throws for a live object
     * from another thread's Realm. Otherwise the per-call cache stops the same source object from
     * being copied twice. When update is set and a row with the same key exists, that row is
     * wrapped and overwritten; every other case falls through to copy.
     */
    public static AmToken copyOrUpdate(Realm realm, AmTokenColumnInfo columnInfo, AmToken object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm1 = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from another thread throws
            // even when its file path matches.
            if (realm1.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realm1.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AmToken) cachedRealmObject;
        }

        AmToken realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AmToken.class);
            long pkColumnKey = columnInfo.loginDataContractRealmIdColKey;
            // Looks up the row by the source object's key. NO_MATCH turns update off, so a missing
            // row is created by copy instead of failing.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$loginDataContractRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy();
                    // The wrapped row is cached before update runs, so later references to the
                    // same source object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all six columns in an OsObjectBuilder, creates the row in one step, wraps it with
     * newProxyInstance and caches the result under the source object. A source already in the
     * cache returns its earlier copy, so no second row is created.
     */
    public static AmToken copy(Realm realm, AmTokenColumnInfo columnInfo, AmToken newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AmToken) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AmToken.class), flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.loginDataContractRealmIdColKey, newObject.realmGet$loginDataContractRealmId());
        builder.addString(columnInfo.jwtColKey, newObject.realmGet$jwt());
        builder.addInteger(columnInfo.validToColKey, newObject.realmGet$validTo());
        builder.addInteger(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addStringList(columnInfo.claimsColKey, newObject.realmGet$claims());
        builder.addIntegerList(columnInfo.organizationIdsColKey, newObject.realmGet$organizationIds());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the row through the table's native pointer without creating a proxy, and returns the
     * object key. A live object from a Realm at the same path just returns its key, and a key that
     * already exists throws. A null jwt or list is left unset on the new row instead of being
     * cleared.
     */
    public static long insert(Realm realm, AmToken object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AmToken.class);
        long tableNativePtr = table.getNativePtr();
        AmTokenColumnInfo columnInfo = (AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class);
        long pkColumnKey = columnInfo.loginDataContractRealmIdColKey;
        // Boxed so it can be passed to the duplicate-key exception.
        Integer primaryKeyValue = object.realmGet$loginDataContractRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginDataContractRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginDataContractRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row key under the source object, so callers can find the row of an
        // object they already inserted.
        cache.put(object, rowIndex);
        String realmGet$jwt = object.realmGet$jwt();
        if (realmGet$jwt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jwtColKey, rowIndex, realmGet$jwt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.validToColKey, rowIndex, object.realmGet$validTo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, object.realmGet$time(), false);

        RealmList<String> claimsList = object.realmGet$claims();
        if (claimsList != null) {
            // The list is filled only when the source list is non-null, so a new row's list stays
            // empty when the source has none.
            OsList claimsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.claimsColKey);
            for (String claimsItem : claimsList) {
                if (claimsItem == null) {
                    claimsOsList.addNull();
                } else {
                    claimsOsList.addString(claimsItem);
                }
            }
        }

        RealmList<Integer> organizationIdsList = object.realmGet$organizationIds();
        if (organizationIdsList != null) {
            OsList organizationIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.organizationIdsColKey);
            for (Integer organizationIdsItem : organizationIdsList) {
                if (organizationIdsItem == null) {
                    organizationIdsOsList.addNull();
                } else {
                    organizationIdsOsList.addLong(organizationIdsItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer, column info and key column are resolved once for the
     * whole iterator. Objects already in the cache are skipped, and a duplicate key throws partway
     * through, leaving earlier rows written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AmToken.class);
        long tableNativePtr = table.getNativePtr();
        AmTokenColumnInfo columnInfo = (AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class);
        long pkColumnKey = columnInfo.loginDataContractRealmIdColKey;
        AmToken object = null;
        while (objects.hasNext()) {
            object = (AmToken) objects.next();
            if(!cache.containsKey(object)) {
                // A live object from a Realm at the same path is not rewritten; only its existing
                // key is recorded in the cache.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$loginDataContractRealmId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginDataContractRealmId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginDataContractRealmId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$jwt = object.realmGet$jwt();
                if (realmGet$jwt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jwtColKey, rowIndex, realmGet$jwt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.validToColKey, rowIndex, object.realmGet$validTo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, object.realmGet$time(), false);

                RealmList<String> claimsList = object.realmGet$claims();
                if (claimsList != null) {
                    OsList claimsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.claimsColKey);
                    for (String claimsItem : claimsList) {
                        if (claimsItem == null) {
                            claimsOsList.addNull();
                        } else {
                            claimsOsList.addString(claimsItem);
                        }
                    }
                }

                RealmList<Integer> organizationIdsList = object.realmGet$organizationIds();
                if (organizationIdsList != null) {
                    OsList organizationIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.organizationIdsColKey);
                    for (Integer organizationIdsItem : organizationIdsList) {
                        if (organizationIdsItem == null) {
                            organizationIdsOsList.addNull();
                        } else {
                            organizationIdsOsList.addLong(organizationIdsItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of causing an
     * exception. A null jwt is written as null, and both lists are cleared before refilling, so
     * stored [a, b] with a null source list ends up empty.
     */
    public static long insertOrUpdate(Realm realm, AmToken object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AmToken.class);
        long tableNativePtr = table.getNativePtr();
        AmTokenColumnInfo columnInfo = (AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class);
        long pkColumnKey = columnInfo.loginDataContractRealmIdColKey;
        object.realmGet$loginDataContractRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginDataContractRealmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginDataContractRealmId());
        }
        cache.put(object, rowIndex);
        String realmGet$jwt = object.realmGet$jwt();
        if (realmGet$jwt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jwtColKey, rowIndex, realmGet$jwt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jwtColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.validToColKey, rowIndex, object.realmGet$validTo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, object.realmGet$time(), false);

        // removeAll runs before the null check, so a stale list from the earlier row never
        // survives the update.
        OsList claimsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.claimsColKey);
        claimsOsList.removeAll();
        RealmList<String> claimsList = object.realmGet$claims();
        if (claimsList != null) {
            for (String claimsItem : claimsList) {
                if (claimsItem == null) {
                    claimsOsList.addNull();
                } else {
                    claimsOsList.addString(claimsItem);
                }
            }
        }

        OsList organizationIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.organizationIdsColKey);
        organizationIdsOsList.removeAll();
        RealmList<Integer> organizationIdsList = object.realmGet$organizationIds();
        if (organizationIdsList != null) {
            for (Integer organizationIdsItem : organizationIdsList) {
                if (organizationIdsItem == null) {
                    organizationIdsOsList.addNull();
                } else {
                    organizationIdsOsList.addLong(organizationIdsItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the column lookups resolved once and already-cached
     * objects skipped. Each remaining object either updates the row that has its key or creates a
     * new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AmToken.class);
        long tableNativePtr = table.getNativePtr();
        AmTokenColumnInfo columnInfo = (AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class);
        long pkColumnKey = columnInfo.loginDataContractRealmIdColKey;
        AmToken object = null;
        while (objects.hasNext()) {
            object = (AmToken) objects.next();
            if(!cache.containsKey(object)) {
                // A live object from a Realm at the same path only records its current key, and
                // its row is left as is.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                object.realmGet$loginDataContractRealmId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginDataContractRealmId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginDataContractRealmId());
                }
                cache.put(object, rowIndex);
                String realmGet$jwt = object.realmGet$jwt();
                if (realmGet$jwt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jwtColKey, rowIndex, realmGet$jwt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jwtColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.validToColKey, rowIndex, object.realmGet$validTo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, object.realmGet$time(), false);

                OsList claimsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.claimsColKey);
                claimsOsList.removeAll();
                RealmList<String> claimsList = object.realmGet$claims();
                if (claimsList != null) {
                    for (String claimsItem : claimsList) {
                        if (claimsItem == null) {
                            claimsOsList.addNull();
                        } else {
                            claimsOsList.addString(claimsItem);
                        }
                    }
                }

                OsList organizationIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.organizationIdsColKey);
                organizationIdsOsList.removeAll();
                RealmList<Integer> organizationIdsList = object.realmGet$organizationIds();
                if (organizationIdsList != null) {
                    for (Integer organizationIdsItem : organizationIdsList) {
                        if (organizationIdsItem == null) {
                            organizationIdsOsList.addNull();
                        } else {
                            organizationIdsOsList.addLong(organizationIdsItem.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null above maxDepth or for a null source. The cache keeps the shallowest depth at
     * which each source was copied: a visit at the same or a deeper depth reuses the earlier copy.
     * A shallower visit refills that copy and lowers minDepth, so a copy cached at depth 2 and
     * reached again at depth 1 is refilled and its minDepth becomes 1.
     */
    public static AmToken createDetachedCopy(AmToken realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AmToken unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AmToken();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (AmToken) cachedObject.object;
            }
            unmanagedObject = (AmToken) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy is written through the same accessor interface, so its realmSet$
        // calls go to plain fields and not to a row.
        com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$loginDataContractRealmId(realmSource.realmGet$loginDataContractRealmId());
        unmanagedCopy.realmSet$jwt(realmSource.realmGet$jwt());
        unmanagedCopy.realmSet$validTo(realmSource.realmGet$validTo());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());

        // Deep copy of claims
        unmanagedCopy.realmSet$claims(new RealmList<String>());
        // addAll copies the current elements into a standalone list, so the detached copy does not
        // follow later changes to the stored list.
        unmanagedCopy.realmGet$claims().addAll(realmSource.realmGet$claims());

        // Deep copy of organizationIds
        unmanagedCopy.realmSet$organizationIds(new RealmList<Integer>());
        unmanagedCopy.realmGet$organizationIds().addAll(realmSource.realmGet$organizationIds());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, including both lists, onto the existing row of realmObject
     * through the builder, applying the import flags. It returns realmObject, whose getters then
     * read the new values from that row.
     */
    static AmToken update(Realm realm, AmTokenColumnInfo columnInfo, AmToken realmObject, AmToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AmToken.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.loginDataContractRealmIdColKey, newObject.realmGet$loginDataContractRealmId());
        builder.addString(columnInfo.jwtColKey, newObject.realmGet$jwt());
        builder.addInteger(columnInfo.validToColKey, newObject.realmGet$validTo());
        builder.addInteger(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addStringList(columnInfo.claimsColKey, newObject.realmGet$claims());
        builder.addIntegerList(columnInfo.organizationIdsColKey, newObject.realmGet$organizationIds());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
