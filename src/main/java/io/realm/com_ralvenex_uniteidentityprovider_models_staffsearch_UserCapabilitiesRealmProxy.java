/*
 * Maps the three nullable boolean properties of the UserCapabilities model onto a Realm table row
 * and back. A proxy takes its realm and row from the per-thread BaseRealm.objectContext in
 * realm$injectObjectContext. newProxyInstance fills that context around the constructor call and
 * clears it afterwards. Getters and setters reach the row through column keys kept in
 * UserCapabilitiesColumnInfo, which createColumnInfo builds from the schema. Static helpers create
 * rows from a JSONObject or a JsonReader stream, copy unmanaged objects in through
 * OsObjectBuilder, bulk-insert through native table calls, and build unmanaged copies with a
 * depth-bounded cache; equals and hashCode identify an object by realm path, table name and object
 * key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities;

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

@SuppressWarnings("all")
public class com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy extends com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities implements RealmObjectProxy, com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, resolved once from the schema so that
     * accessors can address the row's cells without name lookups.
     */
    static final class UserCapabilitiesColumnInfo extends ColumnInfo {
        /**
         * Column key for canUseSharedDeviceWithDeviceExtension; set by the schema constructor or
         * copied from another instance, and read by every accessor and insert path for that
         * property.
         */
        long canUseSharedDeviceWithDeviceExtensionColKey;
        long hasCollaborationClaimColKey;
        long hasCollaborateByodColKey;

        /**
         * Resolves all three column keys from the "UserCapabilities" object schema; super(3) sizes
         * the base info for exactly the three addColumnDetails calls below, so a new property
         * needs both a larger count and its own call.
         */
        UserCapabilitiesColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserCapabilities");
            this.canUseSharedDeviceWithDeviceExtensionColKey = addColumnDetails("canUseSharedDeviceWithDeviceExtension", "canUseSharedDeviceWithDeviceExtension", objectSchemaInfo);
            this.hasCollaborationClaimColKey = addColumnDetails("hasCollaborationClaim", "hasCollaborationClaim", objectSchemaInfo);
            this.hasCollaborateByodColKey = addColumnDetails("hasCollaborateByod", "hasCollaborateByod", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) moves the three keys, so the new
         * instance addresses the same columns.
         */
        UserCapabilitiesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserCapabilitiesColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserCapabilitiesColumnInfo src = (UserCapabilitiesColumnInfo) rawSrc;
            final UserCapabilitiesColumnInfo dst = (UserCapabilitiesColumnInfo) rawDst;
            dst.canUseSharedDeviceWithDeviceExtensionColKey = src.canUseSharedDeviceWithDeviceExtensionColKey;
            dst.hasCollaborationClaimColKey = src.hasCollaborationClaimColKey;
            dst.hasCollaborateByodColKey = src.hasCollaborateByodColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so the proxy is
     * usable only after injection.
     */
    private UserCapabilitiesColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the exclude list taken from the object
     * context; also null until injection.
     */
    private ProxyState<com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities> proxyState;

    com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy() {
        // Ends the construction phase; from here on the setters take their normal path, which
        // checks the realm and writes to the row, instead of the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the realm and row already bound instead
        // of rebinding them to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before calling the
        // constructor; the column info, realm, row, default-value flag and exclude list all come
        // from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserCapabilitiesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$canUseSharedDeviceWithDeviceExtension() {
        // Checks the realm before touching the row, so an invalid realm fails here rather than
        // during the row read.
        proxyState.getRealm$realm().checkIfValid();
        // The column accepts null, and getBoolean returns a primitive, so a null cell is reported
        // as null before any boolean is read.
        if (proxyState.getRow$realm().isNull(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey);
    }

    public void realmSet$canUseSharedDeviceWithDeviceExtension(Boolean value) {
        // While the object is still being built, values are applied only if the context allowed
        // defaults; newProxyInstance passes false, so initial values from the model's constructor
        // do not overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table with the object key
            // rather than through the row's own setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: the realm is checked, then the cell is set to null or to the boolean value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasCollaborateByod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasCollaborateByodColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasCollaborateByodColKey);
    }

    public void realmSet$hasCollaborateByod(Boolean value) {
        // Same two-phase write as the first setter: during construction it writes only when
        // defaults are accepted; afterwards it checks the realm and writes to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasCollaborateByodColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasCollaborateByodColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasCollaborateByodColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasCollaborateByodColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasCollaborationClaim() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasCollaborationClaimColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasCollaborationClaimColKey);
    }

    public void realmSet$hasCollaborationClaim(Boolean value) {
        // Writes hasCollaborationClaim; a null value clears the cell in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasCollaborationClaimColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasCollaborationClaimColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasCollaborationClaimColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasCollaborationClaimColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged UserCapabilities is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy aUserCapabilities = (com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aUserCapabilities.proxyState.getRealm$realm();
        // Both objects must come from a realm at the same file path, where two null paths count as
        // a match.
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object are never equal, even when they point to the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must also be at the same version, so two frozen snapshots of one row taken
        // at different versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Objects from the same realm must also sit in the same table and have the same object key
        // to be equal.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserCapabilities.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserCapabilities.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the path, table name and object key; frozen state and version are left out,
        // so objects that equals accepts still share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
        // and the cast keeps the low 32 bits, 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns the class name that is also used for the table in the schema lookups and in
     * ClassNameHelper; all of these must stay in step.
     */
    public static String getSimpleClassName() {
        return "UserCapabilities";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserCapabilities";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected schema with 3 persisted and 0 computed properties, which must
        // match the number of addPersistedProperty calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserCapabilities", false, 3, 0);
        // Each property is a BOOLEAN column whose three false flags leave it without primary key,
        // index or required constraint, which matches the nullable Boolean accessors.
        builder.addPersistedProperty(NO_ALIAS, "canUseSharedDeviceWithDeviceExtension", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasCollaborationClaim", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasCollaborateByod", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserCapabilitiesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserCapabilitiesColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object first, then sets only the keys present in the JSON; an absent
     * key leaves the column as the new row holds it, and an explicit JSON null writes null.
     */
    public static com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object already exists in the realm before any field is read, so a JSONException
        // thrown later leaves a row carrying only the fields set up to that point.
        com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities obj = realm.createObjectInternal(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class, true, excludeFields);

        // has() guards the property, and isNull() separates an explicit null from a value, because
        // getBoolean would throw on null.
        if (json.has("canUseSharedDeviceWithDeviceExtension")) {
            if (json.isNull("canUseSharedDeviceWithDeviceExtension")) {
                ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$canUseSharedDeviceWithDeviceExtension(null);
            } else {
                ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$canUseSharedDeviceWithDeviceExtension((boolean) json.getBoolean("canUseSharedDeviceWithDeviceExtension"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings "true"/"false" and throws JSONException
        // for anything else.
        if (json.has("hasCollaborationClaim")) {
            if (json.isNull("hasCollaborationClaim")) {
                ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborationClaim(null);
            } else {
                ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborationClaim((boolean) json.getBoolean("hasCollaborationClaim"));
            }
        }
        // Same handling for hasCollaborateByod, the last of the three properties.
        if (json.has("hasCollaborateByod")) {
            if (json.isNull("hasCollaborateByod")) {
                ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborateByod(null);
            } else {
                ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborateByod((boolean) json.getBoolean("hasCollaborateByod"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged object and copies it into the realm only at the end, so nothing
        // is written if reading fails part way.
        final com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities obj = new com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("canUseSharedDeviceWithDeviceExtension")) {
                // peek is needed because nextBoolean cannot consume a null token; for null the
                // token is skipped and the field set to null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$canUseSharedDeviceWithDeviceExtension((boolean) reader.nextBoolean());
                } else {
                    // skipValue consumes the null token so that the reader is positioned at the
                    // next name.
                    reader.skipValue();
                    ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$canUseSharedDeviceWithDeviceExtension(null);
                }
            } else if (name.equals("hasCollaborationClaim")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborationClaim((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborationClaim(null);
                }
            } else if (name.equals("hasCollaborateByod")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborateByod((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) obj).realmSet$hasCollaborateByod(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Closes the object; this throws if the reader is not at the object's end.
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread context with the realm, the row, the column info from the schema,
     * defaults disabled and no excluded fields, constructs the proxy, then clears the context.
     */
    static com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument makes setters called during construction skip their writes, so the
        // existing row keeps its values.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class), false, Collections.<String>emptyList());
        com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy obj = new com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy();
        // Clearing afterwards stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed, not frozen and in a realm at the
     * same path. A managed object from another thread's realm throws. Otherwise a cached copy is
     * reused or a new one is made.
     */
    public static com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities copyOrUpdate(Realm realm, UserCapabilitiesColumnInfo columnInfo, com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a cross-thread object is rejected even when
            // it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // copy operation is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects the three values in an OsObjectBuilder, creates the row in one step and wraps it in
     * a new proxy.
     */
    public static com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities copy(Realm realm, UserCapabilitiesColumnInfo columnInfo, com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) cachedRealmObject;
        }

        // The table is looked up by model class; the column keys come from the columnInfo
        // argument, which must belong to this realm's schema.
        Table table = realm.getTable(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addBoolean(columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, newObject.realmGet$canUseSharedDeviceWithDeviceExtension());
        builder.addBoolean(columnInfo.hasCollaborationClaimColKey, newObject.realmGet$hasCollaborationClaim());
        builder.addBoolean(columnInfo.hasCollaborateByodColKey, newObject.realmGet$hasCollaborateByod());

        com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the managed copy under the source object so that later references to the same
        // source resolve to this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes the object as a new row and returns its key; an unfrozen object already managed by a
     * realm at this path returns its existing key instead.
     */
    public static long insert(Realm realm, com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        long tableNativePtr = table.getNativePtr();
        UserCapabilitiesColumnInfo columnInfo = (UserCapabilitiesColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        // The row is created and cached before its fields are set, so the key is recorded even if
        // a later write fails.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean canUseSharedDeviceWithDeviceExtension = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$canUseSharedDeviceWithDeviceExtension();
        // Null values are skipped, leaving the column as the new row holds it; insertOrUpdate
        // writes an explicit null instead.
        if (canUseSharedDeviceWithDeviceExtension != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, objKey, canUseSharedDeviceWithDeviceExtension, false);
        }
        Boolean hasCollaborationClaim = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborationClaim();
        if (hasCollaborationClaim != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborationClaimColKey, objKey, hasCollaborationClaim, false);
        }
        Boolean hasCollaborateByod = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborateByod();
        if (hasCollaborateByod != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborateByodColKey, objKey, hasCollaborateByod, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once, then each object is
     * written as a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        long tableNativePtr = table.getNativePtr();
        UserCapabilitiesColumnInfo columnInfo = (UserCapabilitiesColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities object = null;
        while (objects.hasNext()) {
            object = (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) objects.next();
            // Objects already in the cache, including repeats within the same iterator, are
            // skipped, so each distinct object yields at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // An object already managed in this realm records its existing key and
                        // gets no new row.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Creates the row and caches its key before its fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean canUseSharedDeviceWithDeviceExtension = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$canUseSharedDeviceWithDeviceExtension();
                if (canUseSharedDeviceWithDeviceExtension != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, objKey, canUseSharedDeviceWithDeviceExtension, false);
                }
                Boolean hasCollaborationClaim = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborationClaim();
                if (hasCollaborationClaim != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborationClaimColKey, objKey, hasCollaborationClaim, false);
                }
                Boolean hasCollaborateByod = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborateByod();
                if (hasCollaborateByod != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborateByodColKey, objKey, hasCollaborateByod, false);
                }
            }
        }
    }

    /**
     * Like insert, it creates a new row and caches its key, but each null property is written as
     * an explicit null rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        long tableNativePtr = table.getNativePtr();
        UserCapabilitiesColumnInfo columnInfo = (UserCapabilitiesColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Boolean canUseSharedDeviceWithDeviceExtension = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$canUseSharedDeviceWithDeviceExtension();
        if (canUseSharedDeviceWithDeviceExtension != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, objKey, canUseSharedDeviceWithDeviceExtension, false);
        } else {
            // Explicit null for a missing value; insert leaves this column untouched in the same
            // case.
            Table.nativeSetNull(tableNativePtr, columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, objKey, false);
        }
        Boolean hasCollaborationClaim = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborationClaim();
        if (hasCollaborationClaim != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborationClaimColKey, objKey, hasCollaborationClaim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasCollaborationClaimColKey, objKey, false);
        }
        Boolean hasCollaborateByod = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborateByod();
        if (hasCollaborateByod != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborateByodColKey, objKey, hasCollaborateByod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasCollaborateByodColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: the same skip and cache rules as the bulk insert, with explicit
     * nulls for missing values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        long tableNativePtr = table.getNativePtr();
        UserCapabilitiesColumnInfo columnInfo = (UserCapabilitiesColumnInfo) realm.getSchema().getColumnInfo(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities.class);
        com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities object = null;
        while (objects.hasNext()) {
            object = (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) objects.next();
            // Repeated objects in the iterator are written once, because the first visit puts them
            // in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is created for each uncached object that is not already managed in
                // this realm.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Boolean canUseSharedDeviceWithDeviceExtension = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$canUseSharedDeviceWithDeviceExtension();
                if (canUseSharedDeviceWithDeviceExtension != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, objKey, canUseSharedDeviceWithDeviceExtension, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canUseSharedDeviceWithDeviceExtensionColKey, objKey, false);
                }
                Boolean hasCollaborationClaim = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborationClaim();
                if (hasCollaborationClaim != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborationClaimColKey, objKey, hasCollaborationClaim, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasCollaborationClaimColKey, objKey, false);
                }
                Boolean hasCollaborateByod = ((com_ralvenex_uniteidentityprovider_models_staffsearch_UserCapabilitiesRealmProxyInterface) object).realmGet$hasCollaborateByod();
                if (hasCollaborateByod != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasCollaborateByodColKey, objKey, hasCollaborateByod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasCollaborateByodColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object; it returns null when realmObject is null or
     * currentDepth exceeds maxDepth.
     */
    public static com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities createDetachedCopy(com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities unmanagedObject;
        // On the first visit a new unmanaged object is created and cached with the depth at which
        // it was reached.
        if (cachedObject == null) {
            unmanagedObject = new com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) cachedObject.object;
            }
            unmanagedObject = (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities unmanagedCopy = unmanagedObject;
        com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities realmObjectSource = (com.ralvenex.uniteidentityprovider.models.staffsearch.UserCapabilities) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value goes through the source's managed getter, which checks the realm, and then
        // through the unmanaged setter of the copy.
        unmanagedCopy.realmSet$canUseSharedDeviceWithDeviceExtension(realmObjectSource.realmGet$canUseSharedDeviceWithDeviceExtension());
        unmanagedCopy.realmSet$hasCollaborationClaim(realmObjectSource.realmGet$hasCollaborationClaim());
        unmanagedCopy.realmSet$hasCollaborateByod(realmObjectSource.realmGet$hasCollaborateByod());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or otherwise invalid object prints as "Invalid object" instead of failing in
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result reads like UserCapabilities =
        // proxy[{canUseSharedDeviceWithDeviceExtension:true},{hasCollaborationClaim:null},{hasCollaborateByod:false}].
        StringBuilder stringBuilder = new StringBuilder("UserCapabilities = proxy[");
        {
            stringBuilder.append("{canUseSharedDeviceWithDeviceExtension:");
            // A null cell is printed as the text "null"; otherwise the Boolean is appended.
            stringBuilder.append(realmGet$canUseSharedDeviceWithDeviceExtension() != null ? realmGet$canUseSharedDeviceWithDeviceExtension() : "null");
            stringBuilder.append("}");
        }
        // A comma separates each braced property entry from the next one.
        stringBuilder.append(",");
        {
            stringBuilder.append("{hasCollaborationClaim:");
            stringBuilder.append(realmGet$hasCollaborationClaim() != null ? realmGet$hasCollaborationClaim() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{hasCollaborateByod:");
            stringBuilder.append(realmGet$hasCollaborateByod() != null ? realmGet$hasCollaborateByod() : "null");
            stringBuilder.append("}");
        }
        // Closes the bracket opened in the constructor string.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
