/*
 * Maps the Capability model onto a Realm table of ten nullable columns: nine strings and one
 * integer, socketTimeout. Every field access on a managed instance goes through a ProxyState,
 * which holds the Realm and row that realm$injectObjectContext takes from the thread-local object
 * context. CapabilityColumnInfo resolves each field name to a column key once per schema. The
 * static helpers create that schema, build managed objects from JSON or from unmanaged instances,
 * write rows directly for insert and insertOrUpdate, and make detached copies. Each path reads and
 * writes fields through the realmGet$ and realmSet$ accessors.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.Capability;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of a Capability row: every overridden accessor reads or writes the database row
 * instead of the inherited Java fields, so an instance only works once realm$injectObjectContext
 * has bound it to a Realm and a row.
 */
public class com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy extends Capability
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface {

    /**
     * Holds the native column key of each Capability field, so that accessors can address columns
     * by key and not look them up by name on every call.
     */
    static final class CapabilityColumnInfo extends ColumnInfo {
        /**
         * One key per persisted field; the copy method below must assign each of these, so a new
         * field needs a key here, a line in both constructors' paths and a schema entry.
         */
        long capabilityColKey;
        long serviceAddressColKey;
        long servicePortColKey;
        long socketTimeoutColKey;
        long fcmSenderIdColKey;
        long gcmSenderIdColKey;
        long urlColKey;
        long storageBucketColKey;
        long apiKeyColKey;
        long appIdColKey;

        /**
         * Resolves every key against the live schema's "Capability" object schema, so the keys
         * match the file actually opened, not just the expected schema.
         */
        CapabilityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 sets the capacity for column details and matches the ten addColumnDetails
            // calls below.
            super(10);
            // This lookup uses the internal class name, which must equal
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Capability");
            this.capabilityColKey = this.addColumnDetails("capability", "capability", objectSchemaInfo);
            this.serviceAddressColKey = this.addColumnDetails("serviceAddress", "serviceAddress", objectSchemaInfo);
            this.servicePortColKey = this.addColumnDetails("servicePort", "servicePort", objectSchemaInfo);
            this.socketTimeoutColKey = this.addColumnDetails("socketTimeout", "socketTimeout", objectSchemaInfo);
            this.fcmSenderIdColKey = this.addColumnDetails("fcmSenderId", "fcmSenderId", objectSchemaInfo);
            this.gcmSenderIdColKey = this.addColumnDetails("gcmSenderId", "gcmSenderId", objectSchemaInfo);
            this.urlColKey = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.storageBucketColKey = this.addColumnDetails("storageBucket", "storageBucket", objectSchemaInfo);
            this.apiKeyColKey = this.addColumnDetails("apiKey", "apiKey", objectSchemaInfo);
            this.appIdColKey = this.addColumnDetails("appId", "appId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies the shared details, and copy then moves this
         * subclass's ten keys, which the base class does not know about.
         */
        CapabilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info with a chosen mutability without knowing this
         * subclass's fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CapabilityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CapabilityColumnInfo instances; any other ColumnInfo fails the
         * casts with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CapabilityColumnInfo src = (CapabilityColumnInfo) rawSrc;
            final CapabilityColumnInfo dst = (CapabilityColumnInfo) rawDst;
            dst.capabilityColKey = src.capabilityColKey;
            dst.serviceAddressColKey = src.serviceAddressColKey;
            dst.servicePortColKey = src.servicePortColKey;
            dst.socketTimeoutColKey = src.socketTimeoutColKey;
            dst.fcmSenderIdColKey = src.fcmSenderIdColKey;
            dst.gcmSenderIdColKey = src.gcmSenderIdColKey;
            dst.urlColKey = src.urlColKey;
            dst.storageBucketColKey = src.storageBucketColKey;
            dst.apiKeyColKey = src.apiKeyColKey;
            dst.appIdColKey = src.appIdColKey;
        }
    }

    /**
     * Passed as the public name of the class and of each property, so every property is exposed
     * under its internal name.
     */
    private static final String NO_ALIAS = "";

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this instance is bound to; set together with proxyState and read
     * by every accessor.
     */
    private CapabilityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set, it carries the Realm, the row, the
     * default-value flag and the excluded fields for this instance.
     */
    private ProxyState<Capability> proxyState;

    /**
     * Package-private; newProxyInstance creates instances after filling the thread-local object
     * context.
     */
    com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy() {
        // proxyState must already be set when this line runs, through realm$injectObjectContext;
        // otherwise the call throws NullPointerException. After it, setters no longer take the
        // construction path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this instance; it must run before any accessor
     * and before the constructor body, since everything else reads proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first binding rather than taking
        // whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it has to be filled on this thread right before
        // construction and cleared afterwards, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CapabilityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Capability>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything;
        // newProxyInstance passes false so that field initializers cannot overwrite an existing
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads straight from the row, so the result always reflects the stored column; null comes
     * back for a null column.
     */
    @SuppressWarnings("cast")
    public String realmGet$capability() {
        // Throws before any row access when this Realm instance can no longer be used here, for
        // example after it is closed or from another thread.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.capabilityColKey);
    }

    /**
     * Has two write paths: during construction it writes through the table as a default value, if
     * defaults are accepted; after construction it validates the Realm and writes through the row.
     * A write outside a transaction is rejected by the Realm rather than by this code.
     */
    public void realmSet$capability(String value) {
        // True only between injection and the constructor's setConstructionFinished call, i.e.
        // while Capability's field initializers run.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, an initializer's value is dropped silently and the
            // row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table, using the row's object key,
            // rather than through the row accessor.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable in the schema, so null is stored as a real null, not
                // converted to an empty string.
                row.getTable().setNull(columnInfo.capabilityColKey, row.getObjectKey(), true);
                return;
            }
            // The final true marks this write as a default value rather than an explicit user
            // assignment.
            row.getTable().setString(columnInfo.capabilityColKey, row.getObjectKey(), value, true);
        } else {
            // Only the post-construction path validates the Realm; the construction path runs
            // inside the creation call that already holds it.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // The same null handling as the construction path, but through the row object.
                proxyState.getRow$realm().setNull(columnInfo.capabilityColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.capabilityColKey, value);
        }
    }

    /**
     * Reads serviceAddress from its column; the same validity check and null passthrough as the
     * capability getter.
     */
    @SuppressWarnings("cast")
    public String realmGet$serviceAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceAddressColKey);
    }

    /**
     * Mirrors realmSet$capability for the serviceAddress column, including the silent skip when
     * defaults are refused during construction.
     */
    public void realmSet$serviceAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceAddressColKey, row.getObjectKey(), true);
                return;
            }
            // Written as a default value during construction; the unconstructed path needs no
            // checkIfValid call.
            row.getTable().setString(columnInfo.serviceAddressColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceAddressColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.serviceAddressColKey, value);
        }
    }

    /**
     * servicePort is stored as a string column, so any numeric meaning is left to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$servicePort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicePortColKey);
    }

    /**
     * Stores servicePort as text exactly as given; no parsing or range check happens here, so
     * "8080" and "abc" are both accepted.
     */
    public void realmSet$servicePort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicePortColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.servicePortColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.servicePortColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.servicePortColKey, value);
        }
    }

    /**
     * The only integer field: the null check comes first because a null column has no numeric
     * value to return.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$socketTimeout() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check, a null socketTimeout could not be told apart from a stored number.
        if (proxyState.getRow$realm().isNull(columnInfo.socketTimeoutColKey)) {
            return null;
        }
        // The column holds a 64-bit value, and the int cast keeps only its low 32 bits; 4294967303
        // (2^32 + 7) would read back as 7. Values written through the setter come from an Integer,
        // so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.socketTimeoutColKey);
    }

    /**
     * Accepts an Integer so that null clears the column; a non-null value is widened to long on
     * the way in.
     */
    public void realmSet$socketTimeout(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.socketTimeoutColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer unboxes and widens to long, so 30 is stored as 30L, written as a default
            // value.
            row.getTable().setLong(columnInfo.socketTimeoutColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.socketTimeoutColKey);
                return;
            }
            // After construction the value goes through the row's setLong; negative values are
            // stored unchanged.
            proxyState.getRow$realm().setLong(columnInfo.socketTimeoutColKey, value);
        }
    }

    /**
     * Reads fcmSenderId as stored; it returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$fcmSenderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fcmSenderIdColKey);
    }

    /**
     * Same two-path write as the other string setters, aimed at the fcmSenderId column.
     */
    public void realmSet$fcmSenderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fcmSenderIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fcmSenderIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fcmSenderIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.fcmSenderIdColKey, value);
        }
    }

    /**
     * Reads gcmSenderId as stored; it returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$gcmSenderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gcmSenderIdColKey);
    }

    /**
     * Same two-path write, aimed at the gcmSenderId column.
     */
    public void realmSet$gcmSenderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gcmSenderIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gcmSenderIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gcmSenderIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.gcmSenderIdColKey, value);
        }
    }

    /**
     * Returns url as a raw string; it is not parsed or checked as a URL.
     */
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Stores url verbatim; any string, or null, is accepted.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    /**
     * Reads storageBucket as stored, with null passed through.
     */
    @SuppressWarnings("cast")
    public String realmGet$storageBucket() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storageBucketColKey);
    }

    /**
     * Same two-path write, aimed at the storageBucket column.
     */
    public void realmSet$storageBucket(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageBucketColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storageBucketColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storageBucketColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.storageBucketColKey, value);
        }
    }

    /**
     * Reads apiKey as stored, with null passed through.
     */
    @SuppressWarnings("cast")
    public String realmGet$apiKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apiKeyColKey);
    }

    /**
     * Same two-path write, aimed at the apiKey column; the value is stored as plain text in the
     * column.
     */
    public void realmSet$apiKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apiKeyColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.apiKeyColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.apiKeyColKey, value);
        }
    }

    /**
     * Reads appId as stored, with null passed through.
     */
    @SuppressWarnings("cast")
    public String realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appIdColKey);
    }

    /**
     * Same two-path write, aimed at the appId column, which is the last of the ten columns.
     */
    public void realmSet$appId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.appIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.appIdColKey, value);
        }
    }

    /**
     * Describes the schema this model expects, which the opened file's schema is checked against;
     * the property order and types here must agree with CapabilityColumnInfo and the copy and
     * insert paths.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the public and internal class names, a non-embedded class, room for
        // ten persisted properties and none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Capability", false, 10, 0);
        // The three false flags mean the property is not a primary key, not indexed and not
        // required; nothing is a primary key, so objects cannot be matched by key.
        builder.addPersistedProperty(NO_ALIAS, "capability", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "servicePort", RealmFieldType.STRING, false, false, false);
        // The only INTEGER property; every other one is STRING.
        builder.addPersistedProperty(NO_ALIAS, "socketTimeout", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fcmSenderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gcmSenderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "storageBucket", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "apiKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "appId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected object schema of the Realm model.
     * 
     * @return info about the schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the {@link CapabilityColumnInfo} for the managed schema.
     * 
     * @param osSchemaInfo the object describing the managed schema.
     * @return the column information for the managed schema.
     */
    public static CapabilityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // The keys come from the schema passed in, so the info must be created again for each
        // schema rather than shared between files.
        return new CapabilityColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the same literal as INTERNAL_CLASS_NAME, so the two must change together.
     */
    public static String getSimpleClassName() {
        return "Capability";
    }

    /**
     * Returns an unmanaged copy of {@code com.ralvenex.unitecommonservicesapp.models.login.Capability}.
     * 
     * @param pojo the object to copy.
     * @param currentDepth the depth at which the object is reached.
     * @param maxDepth the maximum depth to copy.
     * @param cache objects already copied, with the depth they were reached at.
     * @return the copy of {@code com.ralvenex.unitecommonservicesapp.models.login.Capability}.
     */
    public static Capability createDetachedCopy(Capability pojo, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object (currentDepth 0) is still copied, and anything reached
        // at depth 1 would become null.
        if (currentDepth > maxDepth || pojo == null) {
            return null;
        }

        // Check the cache to see if there's already a cached object
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(pojo);
        // The copy is placed in the cache before its fields are filled, so a repeat visit during
        // the same pass finds it rather than making a second copy.
        Capability unmanagedObject;

        // The cache is keyed by the managed source object, so one source yields one detached copy
        // per cache.
        if (cachedObject == null) {
            // Create new object
            unmanagedObject = new Capability();
            // Add the Object to the cache - along with its current depth.
            cache.put(pojo, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the current Object is cached, check if it has a lower depth than the new one.
            if (currentDepth < cachedObject.minDepth) {
                // Update cache data and reuse old object
                unmanagedObject = (Capability) cachedObject.object;
                // An object first reached at depth 2 and later at depth 1 keeps its copy, but its
                // minDepth drops to 1 and its fields are filled again below.
                cachedObject.minDepth = currentDepth;
            } else {
                // Cached object was reached at the same or a lower depth, reuse it.
                return (Capability) cachedObject.object;
            }
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) pojo).realmGet$proxyState().getRealm$realm();
        // The unmanaged Capability is handled through the accessor interface so that the copy's
        // plain fields are set by the same realmSet$ names.
        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) pojo;
        // Each getter reads from the managed row, and each setter on the unmanaged copy stores
        // into a plain field; all ten fields are copied in schema order.
        unmanagedCopy.realmSet$capability(realmSource.realmGet$capability());
        unmanagedCopy.realmSet$serviceAddress(realmSource.realmGet$serviceAddress());
        unmanagedCopy.realmSet$servicePort(realmSource.realmGet$servicePort());
        // The Integer passes straight through, so a null socketTimeout stays null in the copy.
        unmanagedCopy.realmSet$socketTimeout(realmSource.realmGet$socketTimeout());
        unmanagedCopy.realmSet$fcmSenderId(realmSource.realmGet$fcmSenderId());
        unmanagedCopy.realmSet$gcmSenderId(realmSource.realmGet$gcmSenderId());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$storageBucket(realmSource.realmGet$storageBucket());
        unmanagedCopy.realmSet$apiKey(realmSource.realmGet$apiKey());
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());

        return unmanagedObject;
    }

    /**
     * Builds a readable dump of all ten fields; each getter is called twice per field, so each
     * read also runs the validity check twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Avoids reading from a deleted row or a closed Realm, which would make the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Capability =
        // proxy[{capability:x},{serviceAddress:null},...,{appId:y}], with a literal null for empty
        // columns.
        StringBuilder stringBuilder = new StringBuilder("Capability = proxy[");
        stringBuilder.append("{capability:");
        stringBuilder.append(realmGet$capability() != null ? realmGet$capability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceAddress:");
        stringBuilder.append(realmGet$serviceAddress() != null ? realmGet$serviceAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicePort:");
        stringBuilder.append(realmGet$servicePort() != null ? realmGet$servicePort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socketTimeout:");
        // The ternary mixes Integer and String, so append receives the Object form: 30 prints as
        // 30, and null prints as null.
        stringBuilder.append(realmGet$socketTimeout() != null ? realmGet$socketTimeout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fcmSenderId:");
        stringBuilder.append(realmGet$fcmSenderId() != null ? realmGet$fcmSenderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gcmSenderId:");
        stringBuilder.append(realmGet$gcmSenderId() != null ? realmGet$gcmSenderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageBucket:");
        stringBuilder.append(realmGet$storageBucket() != null ? realmGet$storageBucket() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiKey:");
        stringBuilder.append(realmGet$apiKey() != null ? realmGet$apiKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appId:");
        stringBuilder.append(realmGet$appId() != null ? realmGet$appId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the copy and insert helpers use to find this object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, the same identity parts that
     * equals compares, so equal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and folds in each part with 31 as the multiplier; a null path or table
        // name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 2^32 + 5 gives (2^32 + 5) XOR 1
        // = 2^32 + 4, which the int cast turns into 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table, in the same
     * file, at the same version and in the same frozen state; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged Capability has a different class, so it is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy aCapability = (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCapability.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the same row at different versions are not equal, even when the row itself has
        // not changed.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCapability.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the file, version and table already match.
        if (proxyState.getRow$realm().getObjectKey() !=
                aCapability.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Creates a managed {@link Capability} and sets the fields present in {@code json}.
     *
     * @param realm the database where the object is created.
     * @param json {@code JSONObject} with the field values.
     * @param update not used.
     * @return the created {@link Capability}.
     */
    @SuppressWarnings("cast")
    public static Capability createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates the row first, with defaults accepted, so fields absent from the JSON keep the
        // values that Capability's initializers wrote, and only keys present in the JSON overwrite
        // them.
        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface obj = (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) realm.createObjectInternal(Capability.class, true, Collections.<String> emptyList());
        // has() decides whether to touch the column at all; isNull() then separates an explicit
        // JSON null, which clears the column, from a value.
        if (json.has("capability")) {
            if (json.isNull("capability")) {
                obj.realmSet$capability(null);
            } else {
                obj.realmSet$capability((String) json.getString("capability"));
            }
        }
        if (json.has("serviceAddress")) {
            if (json.isNull("serviceAddress")) {
                obj.realmSet$serviceAddress(null);
            } else {
                obj.realmSet$serviceAddress((String) json.getString("serviceAddress"));
            }
        }
        if (json.has("servicePort")) {
            if (json.isNull("servicePort")) {
                obj.realmSet$servicePort(null);
            } else {
                obj.realmSet$servicePort((String) json.getString("servicePort"));
            }
        }
        // For {"socketTimeout": null} the column is cleared; for {} it is left at its default.
        if (json.has("socketTimeout")) {
            if (json.isNull("socketTimeout")) {
                obj.realmSet$socketTimeout(null);
            } else {
                // getInt also accepts numeric strings, so "30" becomes 30; a value that can't be
                // read as a number throws JSONException, and the row created above stays.
                obj.realmSet$socketTimeout((int) json.getInt("socketTimeout"));
            }
        }
        if (json.has("fcmSenderId")) {
            if (json.isNull("fcmSenderId")) {
                obj.realmSet$fcmSenderId(null);
            } else {
                obj.realmSet$fcmSenderId((String) json.getString("fcmSenderId"));
            }
        }
        if (json.has("gcmSenderId")) {
            if (json.isNull("gcmSenderId")) {
                obj.realmSet$gcmSenderId(null);
            } else {
                obj.realmSet$gcmSenderId((String) json.getString("gcmSenderId"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("storageBucket")) {
            if (json.isNull("storageBucket")) {
                obj.realmSet$storageBucket(null);
            } else {
                obj.realmSet$storageBucket((String) json.getString("storageBucket"));
            }
        }
        if (json.has("apiKey")) {
            if (json.isNull("apiKey")) {
                obj.realmSet$apiKey(null);
            } else {
                obj.realmSet$apiKey((String) json.getString("apiKey"));
            }
        }
        if (json.has("appId")) {
            if (json.isNull("appId")) {
                obj.realmSet$appId(null);
            } else {
                obj.realmSet$appId((String) json.getString("appId"));
            }
        }
        return (Capability) obj;
    }

    /**
     * Parses one JSON object into an unmanaged Capability and then copies it into the Realm, so no
     * row exists until the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Capability createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Capability obj = new Capability();
        final com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The name checks are exact and case-sensitive; "Capability" would fall through to the
            // skipping branch.
            if (name.equals("capability")) {
                // Peeking first stops nextString from failing on a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$capability((String) reader.nextString());
                } else {
                    // The null token has to be consumed before moving on, or the next nextName
                    // call would fail.
                    reader.skipValue();
                    objProxy.realmSet$capability(null);
                }
            } else if (name.equals("serviceAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceAddress(null);
                }
            } else if (name.equals("servicePort")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servicePort((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servicePort(null);
                }
            } else if (name.equals("socketTimeout")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts numeric strings; fractions or values beyond int range
                    // throw NumberFormatException, and in that case nothing is copied into the
                    // Realm.
                    objProxy.realmSet$socketTimeout((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$socketTimeout(null);
                }
            } else if (name.equals("fcmSenderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fcmSenderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fcmSenderId(null);
                }
            } else if (name.equals("gcmSenderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gcmSenderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gcmSenderId(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("storageBucket")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storageBucket((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storageBucket(null);
                }
            } else if (name.equals("apiKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$apiKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$apiKey(null);
                }
            } else if (name.equals("appId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appId(null);
                }
            } else {
                // Unknown fields are skipped together with any nested content, so extra keys in
                // the input do no harm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader ready for the next value.
        reader.endObject();
        // Passes through copyToRealm, which for this class adds a new row each time, because the
        // schema has no primary key.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, letting the
     * constructor inject from it, and clearing it afterwards.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy newProxyInstance(BaseRealm realm,
                                                                                               Row row) {
        // Default values are not applied to a proxy wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here refuses defaults, so the constructor's field initializers cannot
        // overwrite the values already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Capability.class), false, Collections.<String> emptyList());
        // Construction reads the context filled just above; the set, construct and clear steps
        // must stay together on the same thread.
        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy();
        // Clears the context so that a later construction cannot bind to this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this Realm: a live object from the same file is returned as is,
     * a cached copy is reused, and anything else is copied into a new row.
     */
    public static Capability copyOrUpdate(Realm realm, CapabilityColumnInfo columnInfo, Capability object, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) object;
            if (existingProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingProxy.realmGet$proxyState().getRealm$realm();
                // A live object owned by a Realm on another thread is rejected before any data is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within a single operation, so a
        // source met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Capability) cachedRealmObject;
        }

        // Copies even when update is true; the flag is passed on, but copy never looks up an
        // existing row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds one new row from all ten fields of the source in a single OsObjectBuilder call and
     * returns a proxy bound to that row.
     */
    public static Capability copy(Realm realm, CapabilityColumnInfo columnInfo, Capability newObject, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second check, because copy can also be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Capability) cachedRealmObject;
        }

        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) newObject;

        // The table and the column info passed in must belong to the same Realm, because the keys
        // are used on this table.
        Table table = realm.getTable(Capability.class);
        // The flags go to the builder and affect how it writes the values it is given.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.capabilityColKey, realmObjectSource.realmGet$capability());
        builder.addString(columnInfo.serviceAddressColKey, realmObjectSource.realmGet$serviceAddress());
        builder.addString(columnInfo.servicePortColKey, realmObjectSource.realmGet$servicePort());
        // addInteger takes the Integer as is, so a null socketTimeout becomes a null column.
        builder.addInteger(columnInfo.socketTimeoutColKey, realmObjectSource.realmGet$socketTimeout());
        builder.addString(columnInfo.fcmSenderIdColKey, realmObjectSource.realmGet$fcmSenderId());
        builder.addString(columnInfo.gcmSenderIdColKey, realmObjectSource.realmGet$gcmSenderId());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.storageBucketColKey, realmObjectSource.realmGet$storageBucket());
        builder.addString(columnInfo.apiKeyColKey, realmObjectSource.realmGet$apiKey());
        builder.addString(columnInfo.appIdColKey, realmObjectSource.realmGet$appId());

        // The row is created only here, after all values are staged, and then wrapped through
        // newProxyInstance, which leaves its values untouched.
        com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caches the result so that later references to the same source in this operation return
        // this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object into a new row through native setters, without building a proxy, and
     * returns the new object key; an object already managed by this Realm returns its existing key
     * instead.
     */
    public static long insert(Realm realm, Capability object, Map<RealmModel, Long> cache) {
        // Frozen objects, even from this file, fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the file path is compared here; unlike copyOrUpdate, there is no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Capability.class);
        long tableNativePtr = table.getNativePtr();
        CapabilityColumnInfo columnInfo = (CapabilityColumnInfo) realm.getSchema().getColumnInfo(Capability.class);
        // A new row is created on every call for an object not managed here; no existing row is
        // looked up.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the columns are written, so callers can resolve references to
        // this object.
        cache.put(object, objKey);
        String realmGet$capability = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$capability();
        // Null fields are skipped, so their columns keep the new row's initial values rather than
        // receiving an explicit null.
        if (realmGet$capability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, objKey, realmGet$capability, false);
        }
        String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$serviceAddress();
        if (realmGet$serviceAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, objKey, realmGet$serviceAddress, false);
        }
        String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$servicePort();
        if (realmGet$servicePort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, objKey, realmGet$servicePort, false);
        }
        Integer realmGet$socketTimeout = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$socketTimeout();
        if (realmGet$socketTimeout != null) {
            // The Integer unboxes to long only after the null check, so this call cannot fail on
            // null.
            Table.nativeSetLong(tableNativePtr, columnInfo.socketTimeoutColKey, objKey, realmGet$socketTimeout, false);
        }
        String realmGet$fcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$fcmSenderId();
        if (realmGet$fcmSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fcmSenderIdColKey, objKey, realmGet$fcmSenderId, false);
        }
        String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$gcmSenderId();
        if (realmGet$gcmSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, objKey, realmGet$gcmSenderId, false);
        }
        String realmGet$url = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        String realmGet$storageBucket = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$storageBucket();
        if (realmGet$storageBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageBucketColKey, objKey, realmGet$storageBucket, false);
        }
        String realmGet$apiKey = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$apiKey();
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objKey, realmGet$apiKey, false);
        }
        String realmGet$appId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once for the whole
     * iteration instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Capability.class);
        long tableNativePtr = table.getNativePtr();
        CapabilityColumnInfo columnInfo = (CapabilityColumnInfo) realm.getSchema().getColumnInfo(Capability.class);
        // Each element is cast to Capability, so an iterator that yields another model type throws
        // ClassCastException partway through.
        Capability object = null;
        while (objects.hasNext()) {
            object = (Capability) objects.next();
            // Objects already handled in this batch or in an earlier step are skipped, so
            // duplicates in the iterator add only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed in this file get no new row; their existing key is recorded
            // so the rest of the batch can resolve them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so that a duplicate later in the iterator hits the
                    // containsKey check above.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object, including frozen ones, gets a new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$capability = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$capability();
            if (realmGet$capability != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, objKey, realmGet$capability, false);
            }
            String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$serviceAddress();
            if (realmGet$serviceAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, objKey, realmGet$serviceAddress, false);
            }
            String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$servicePort();
            if (realmGet$servicePort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, objKey, realmGet$servicePort, false);
            }
            Integer realmGet$socketTimeout = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$socketTimeout();
            if (realmGet$socketTimeout != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.socketTimeoutColKey, objKey, realmGet$socketTimeout, false);
            }
            String realmGet$fcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$fcmSenderId();
            if (realmGet$fcmSenderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fcmSenderIdColKey, objKey, realmGet$fcmSenderId, false);
            }
            String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$gcmSenderId();
            if (realmGet$gcmSenderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, objKey, realmGet$gcmSenderId, false);
            }
            String realmGet$url = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            }
            String realmGet$storageBucket = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$storageBucket();
            if (realmGet$storageBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageBucketColKey, objKey, realmGet$storageBucket, false);
            }
            String realmGet$apiKey = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$apiKey();
            if (realmGet$apiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objKey, realmGet$apiKey, false);
            }
            String realmGet$appId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$appId();
            if (realmGet$appId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
            }
        }
    }

    /**
     * Like insert, but it writes every column, storing an explicit null for each null field; since
     * it always creates a new row, it adds a row rather than updating one.
     */
    public static long insertOrUpdate(Realm realm, Capability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Capability.class);
        long tableNativePtr = table.getNativePtr();
        CapabilityColumnInfo columnInfo = (CapabilityColumnInfo) realm.getSchema().getColumnInfo(Capability.class);
        // The schema defines no primary key, so there is no existing row to find, and a new one is
        // created here.
        long objKey = OsObject.createRow(table);
        // The cache entry is written before the values, in the same order as insert.
        cache.put(object, objKey);
        String realmGet$capability = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$capability();
        if (realmGet$capability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, objKey, realmGet$capability, false);
        } else {
            // The explicit null is what sets this method apart from insert, which leaves null
            // fields unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.capabilityColKey, objKey, false);
        }
        String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$serviceAddress();
        if (realmGet$serviceAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, objKey, realmGet$serviceAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceAddressColKey, objKey, false);
        }
        String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$servicePort();
        if (realmGet$servicePort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, objKey, realmGet$servicePort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePortColKey, objKey, false);
        }
        Integer realmGet$socketTimeout = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$socketTimeout();
        if (realmGet$socketTimeout != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.socketTimeoutColKey, objKey, realmGet$socketTimeout, false);
        } else {
            // A null socketTimeout is cleared here instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.socketTimeoutColKey, objKey, false);
        }
        String realmGet$fcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$fcmSenderId();
        if (realmGet$fcmSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fcmSenderIdColKey, objKey, realmGet$fcmSenderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fcmSenderIdColKey, objKey, false);
        }
        String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$gcmSenderId();
        if (realmGet$gcmSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, objKey, realmGet$gcmSenderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gcmSenderIdColKey, objKey, false);
        }
        String realmGet$url = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        String realmGet$storageBucket = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$storageBucket();
        if (realmGet$storageBucket != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageBucketColKey, objKey, realmGet$storageBucket, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageBucketColKey, objKey, false);
        }
        String realmGet$apiKey = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$apiKey();
        if (realmGet$apiKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objKey, realmGet$apiKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyColKey, objKey, false);
        }
        String realmGet$appId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$appId();
        if (realmGet$appId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it has the same skip rules as the batch insert, but writes an
     * explicit null for each null field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Capability.class);
        long tableNativePtr = table.getNativePtr();
        CapabilityColumnInfo columnInfo = (CapabilityColumnInfo) realm.getSchema().getColumnInfo(Capability.class);
        Capability object = null;
        while (objects.hasNext()) {
            object = (Capability) objects.next();
            // Skips objects already present in the cache, so an object listed twice is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file has its key recorded but is not rewritten,
                    // so its stored values are left as they are.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row for each object that is not yet managed here, the same as in the
            // single-object form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$capability = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$capability();
            if (realmGet$capability != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.capabilityColKey, objKey, realmGet$capability, false);
            } else {
                // Writes the null explicitly, matching the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.capabilityColKey, objKey, false);
            }
            String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$serviceAddress();
            if (realmGet$serviceAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, objKey, realmGet$serviceAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceAddressColKey, objKey, false);
            }
            String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$servicePort();
            if (realmGet$servicePort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, objKey, realmGet$servicePort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicePortColKey, objKey, false);
            }
            Integer realmGet$socketTimeout = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$socketTimeout();
            if (realmGet$socketTimeout != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.socketTimeoutColKey, objKey, realmGet$socketTimeout, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.socketTimeoutColKey, objKey, false);
            }
            String realmGet$fcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$fcmSenderId();
            if (realmGet$fcmSenderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fcmSenderIdColKey, objKey, realmGet$fcmSenderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fcmSenderIdColKey, objKey, false);
            }
            String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$gcmSenderId();
            if (realmGet$gcmSenderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, objKey, realmGet$gcmSenderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gcmSenderIdColKey, objKey, false);
            }
            String realmGet$url = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
            String realmGet$storageBucket = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$storageBucket();
            if (realmGet$storageBucket != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageBucketColKey, objKey, realmGet$storageBucket, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageBucketColKey, objKey, false);
            }
            String realmGet$apiKey = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$apiKey();
            if (realmGet$apiKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiKeyColKey, objKey, realmGet$apiKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiKeyColKey, objKey, false);
            }
            String realmGet$appId = ((com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxyInterface) object).realmGet$appId();
            if (realmGet$appId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appIdColKey, objKey, realmGet$appId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appIdColKey, objKey, false);
            }
        }
    }

    /**
     * Exposes the internal table name as a constant, for code that needs it without loading the
     * proxy's static schema.
     */
    public static final class ClassNameHelper {
        /**
         * Must match the name used in CapabilityColumnInfo, createExpectedObjectSchemaInfo and
         * getSimpleClassName, or lookups of the Capability table will not match.
         */
        public static final String INTERNAL_CLASS_NAME = "Capability";
    }
}
