/*
 * Binds AvailabilityDetails objects to rows of a Realm table. Each column is read and written
 * through the row held in a per-object ProxyState. Static helpers let the library build, copy,
 * insert and detach these objects. Column keys are resolved once per schema into a ColumnInfo
 * holder, which every proxy of the table shares. Data from JSON or plain objects goes into rows
 * keyed by the integer primary key realmId, and the single Delegate link is handled by recursing
 * into the Delegate proxy's matching helper. An identity cache keeps repeated or circular objects
 * from being written twice, and a thread-local object context holding the Realm, row and column
 * info is set just before a proxy is constructed and cleared right after.
 */
package io.realm;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.models.dnd.Delegate;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * The proxy is an AvailabilityDetails whose accessors are overridden to go to the database row
 * instead of plain fields. Its whole instance state is the columnInfo and proxyState pair below.
 */
@SuppressWarnings("all")
public class com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy extends AvailabilityDetails
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted properties of the AvailabilityDetails
     * table, resolved by name against a given schema, so accessors can address columns without
     * name lookups on every call.
     */
    static final class AvailabilityDetailsColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long alertPriorityTresholdColKey;
        long allowChatColKey;
        long allowChatEnumColKey;
        long allowVoiceCallColKey;
        long delegateColKey;
        long expireTimeColKey;
        long profileIdColKey;
        long reasonTextColKey;

        AvailabilityDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the number of columns this holder records, one per addColumnDetails call
            // below; it has to change along with any property added or removed.
            super(9);
            // Each addColumnDetails call passes the Java field name and the stored column name,
            // which are identical here, and returns the key found in this object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailabilityDetails");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.alertPriorityTresholdColKey = addColumnDetails("alertPriorityTreshold", "alertPriorityTreshold", objectSchemaInfo);
            this.allowChatColKey = addColumnDetails("allowChat", "allowChat", objectSchemaInfo);
            this.allowChatEnumColKey = addColumnDetails("allowChatEnum", "allowChatEnum", objectSchemaInfo);
            this.allowVoiceCallColKey = addColumnDetails("allowVoiceCall", "allowVoiceCall", objectSchemaInfo);
            this.delegateColKey = addColumnDetails("delegate", "delegate", objectSchemaInfo);
            this.expireTimeColKey = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.reasonTextColKey = addColumnDetails("reasonText", "reasonText", objectSchemaInfo);
        }

        /**
         * The base class copies its own shared state and the mutability flag, then copy(src, this)
         * fills in the nine keys of this subclass.
         */
        AvailabilityDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AvailabilityDetailsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvailabilityDetailsColumnInfo src = (AvailabilityDetailsColumnInfo) rawSrc;
            final AvailabilityDetailsColumnInfo dst = (AvailabilityDetailsColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.alertPriorityTresholdColKey = src.alertPriorityTresholdColKey;
            dst.allowChatColKey = src.allowChatColKey;
            dst.allowChatEnumColKey = src.allowChatEnumColKey;
            dst.allowVoiceCallColKey = src.allowVoiceCallColKey;
            dst.delegateColKey = src.delegateColKey;
            dst.expireTimeColKey = src.expireTimeColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.reasonTextColKey = src.reasonTextColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it must list
     * the same properties and types that the column info and accessors use.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the thread-local object context during injection; every accessor uses it to turn
     * a property into a column key.
     */
    private AvailabilityDetailsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries the Realm, the row, whether
     * default values are accepted, and the field names excluded during construction.
     */
    private ProxyState<AvailabilityDetails> proxyState;

    /**
     * Marks construction as done, after which setters take the live-row path instead of the
     * construction path. proxyState must already have been set by realm$injectObjectContext, or
     * this line throws a NullPointerException.
     */
    com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvailabilityDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AvailabilityDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write default values into the
        // row; newProxyInstance and the update paths in this class set it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // realmSet$delegate consults this list and skips writing a default link when it names
        // "delegate".
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$realmId() {
        // Each accessor first checks that the owning Realm is still open and used on its own
        // thread, so misuse raises an error before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // There is no null check because realmId is a required primary-key column; the stored long
        // is narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.realmIdColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$alertPriorityTreshold() {
        proxyState.getRealm$realm().checkIfValid();
        // alertPriorityTreshold is nullable, so a null cell is returned as null instead of being
        // read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.alertPriorityTresholdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertPriorityTresholdColKey);
    }

    @Override
    public Boolean realmGet$allowChat() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable boolean column: a null cell gives null, and any other cell gives its value
        // boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.allowChatColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowChatColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$allowChatEnum() {
        proxyState.getRealm$realm().checkIfValid();
        // allowChatEnum is a required column, so it is read directly as a long and narrowed to int
        // with no null test.
        return (int) proxyState.getRow$realm().getLong(columnInfo.allowChatEnumColKey);
    }

    @Override
    public Boolean realmGet$allowVoiceCall() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowVoiceCallColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowVoiceCallColKey);
    }

    @Override
    public Delegate realmGet$delegate() {
        proxyState.getRealm$realm().checkIfValid();
        // Link columns use their own null test; an unset link yields null instead of a Delegate.
        if (proxyState.getRow$realm().isNullLink(columnInfo.delegateColKey)) {
            return null;
        }
        // Builds a Delegate accessor for the linked object key in the same Realm, with default
        // values off and nothing excluded, so construction-time setters of that accessor do not
        // write defaults.
        return proxyState.getRealm$realm().get(Delegate.class, proxyState.getRow$realm().getLink(columnInfo.delegateColKey), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null for a null cell, so no separate null test is needed for this
        // nullable string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expireTimeColKey);
    }

    @Override
    public Integer realmGet$profileId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.profileIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileIdColKey);
    }

    @Override
    public String realmGet$reasonText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonTextColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$realmId(int value) {
        // During construction the primary key is already fixed by the row's creation, so an
        // incoming default value is ignored without error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // Validity is checked first, so a closed Realm or a wrong thread reports that problem
        // instead of the primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        // Once built, a proxy never lets its primary key change, not even to the same value; a
        // different realmId means a different object.
        throw new io.realm.exceptions.RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$alertPriorityTreshold(Integer value) {
        // While the proxy is being constructed, the value is written only when default values are
        // accepted. It then goes through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            // With default values off, as in newProxyInstance, the call is dropped, so building an
            // accessor for an existing row cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value instead of an explicit
                // change.
                row.getTable().setNull(columnInfo.alertPriorityTresholdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.alertPriorityTresholdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the write goes straight to the row, and Realm rejects it unless a
        // write transaction is open on this instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertPriorityTresholdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.alertPriorityTresholdColKey, value);
        }
    }

    @Override
    public void realmSet$allowChat(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowChatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowChatColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowChatColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowChatColKey, value);
        }
    }

    @Override
    public void realmSet$allowChatEnum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // allowChatEnum is a primitive int, so there is no null branch; a construction-time
            // default is always a number.
            row.getTable().setLong(columnInfo.allowChatEnumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.allowChatEnumColKey, value);
    }

    @Override
    public void realmSet$allowVoiceCall(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowVoiceCallColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.allowVoiceCallColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowVoiceCallColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.allowVoiceCallColKey, value);
        }
    }

    @Override
    public void realmSet$delegate(Delegate value) {
        // Cast to Realm because copyToRealmOrUpdate below is needed to turn an unmanaged default
        // value into a managed one.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the creating call already listed "delegate" as excluded, the default link is
            // skipped, because the caller writes that link itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("delegate")) {
                return;
            }
            // An unmanaged Delegate default is first copied into this Realm so the link can point
            // at a real row; a managed value is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.delegateColKey);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // proxy's Realm before its object key is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.delegateColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value is not copied in. It must already be managed by this
        // Realm, or checkValidObject below throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link; the Delegate row it pointed to is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.delegateColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.delegateColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$expireTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expireTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expireTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expireTimeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expireTimeColKey, value);
        }
    }

    @Override
    public void realmSet$profileId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.profileIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.profileIdColKey, value);
        }
    }

    @Override
    public void realmSet$reasonText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reasonTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reasonTextColKey, value);
        }
    }

    /**
     * Declares the shape this class expects in the database. There are nine persisted properties:
     * realmId is the required integer primary key, allowChatEnum is the only other required
     * column, and delegate is a link to the Delegate class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AvailabilityDetails", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "realmId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "alertPriorityTreshold", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowChat", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowChatEnum", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "allowVoiceCall", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "delegate", RealmFieldType.OBJECT, "Delegate");
        builder.addPersistedProperty(NO_ALIAS, "expireTime", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "profileId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "reasonText", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given live schema. The result is what accessors and the
     * static helpers later cast getColumnInfo to.
     */
    public static AvailabilityDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvailabilityDetailsColumnInfo(schemaInfo);
    }

    /**
     * The model name as stored in the schema, matching the class name used in the schema builder
     * and the column info.
     */
    public static String getSimpleClassName() {
        return "AvailabilityDetails";
    }

    /**
     * Exposes the same stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AvailabilityDetails";
    }

    @SuppressLint("unused")
    public static AvailabilityDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "delegate" is the only name this method ever adds.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy obj = null;
        // Without update the lookup is skipped, and a new object is requested below.
        if (update) {
            Table table = realm.getTable(AvailabilityDetails.class);
            AvailabilityDetailsColumnInfo columnInfo = (AvailabilityDetailsColumnInfo) realm.getSchema().getColumnInfo(AvailabilityDetails.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true for both a missing key and a JSON null; either case leaves
            // NO_MATCH, so the create branch below handles it.
            if (!json.isNull("realmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("realmId"));
            }
            // A match means the proxy wraps that row, and no new object is created.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for the existing row is built with default values off, so its
                    // construction cannot overwrite the row. The finally block clears the thread's
                    // context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AvailabilityDetails.class), false, Collections.<String> emptyList());
                    obj = new com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries delegate, that field is excluded from the defaults applied at
            // creation, because the JSON value is written further down.
            if (json.has("delegate")) {
                excludeFields.add("delegate");
            }
            // Creation needs the key present in the JSON. A JSON null is passed on as a null key,
            // any other value is read with getInt, and a missing key is rejected below.
            if (json.has("realmId")) {
                if (json.isNull("realmId")) {
                    // The true argument accepts construction-time default values for the new
                    // object, apart from the names in excludeFields.
                    obj = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy) realm.createObjectInternal(AvailabilityDetails.class, null, true, excludeFields);
                } else {
                    obj = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy) realm.createObjectInternal(AvailabilityDetails.class, json.getInt("realmId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
            }
        }

        // Field writes below go through the accessor interface; on this managed proxy each setter
        // writes to the row directly.
        final com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) obj;
        if (json.has("alertPriorityTreshold")) {
            if (json.isNull("alertPriorityTreshold")) {
                objProxy.realmSet$alertPriorityTreshold(null);
            } else {
                objProxy.realmSet$alertPriorityTreshold((int) json.getInt("alertPriorityTreshold"));
            }
        }
        if (json.has("allowChat")) {
            if (json.isNull("allowChat")) {
                objProxy.realmSet$allowChat(null);
            } else {
                objProxy.realmSet$allowChat((boolean) json.getBoolean("allowChat"));
            }
        }
        // Example: {"realmId":3,"allowChatEnum":null} throws here, after the object for key 3 has
        // already been found or created, because this column is required.
        if (json.has("allowChatEnum")) {
            if (json.isNull("allowChatEnum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowChatEnum' to null.");
            } else {
                objProxy.realmSet$allowChatEnum((int) json.getInt("allowChatEnum"));
            }
        }
        if (json.has("allowVoiceCall")) {
            if (json.isNull("allowVoiceCall")) {
                objProxy.realmSet$allowVoiceCall(null);
            } else {
                objProxy.realmSet$allowVoiceCall((boolean) json.getBoolean("allowVoiceCall"));
            }
        }
        if (json.has("delegate")) {
            if (json.isNull("delegate")) {
                objProxy.realmSet$delegate(null);
            } else {
                // The nested object is written first through the Delegate proxy's JSON helper, and
                // the managed result is then linked.
                Delegate delegateObj = com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("delegate"), update);
                objProxy.realmSet$delegate(delegateObj);
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                objProxy.realmSet$expireTime(null);
            } else {
                objProxy.realmSet$expireTime((String) json.getString("expireTime"));
            }
        }
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                objProxy.realmSet$profileId(null);
            } else {
                objProxy.realmSet$profileId((int) json.getInt("profileId"));
            }
        }
        if (json.has("reasonText")) {
            if (json.isNull("reasonText")) {
                objProxy.realmSet$reasonText(null);
            } else {
                objProxy.realmSet$reasonText((String) json.getString("reasonText"));
            }
        }
        return obj;
    }

    @SuppressLint("unused")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AvailabilityDetails createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The target is a plain object, not a proxy; nothing is written to the Realm until the
        // final copy.
        AvailabilityDetails obj = new AvailabilityDetails();
        final com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("realmId")) {
                // Peeking first lets a JSON null be consumed with skipValue. For realmId the null
                // is then rejected, because the primary key is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realmId' to null.");
                } else {
                    objProxy.realmSet$realmId((int) reader.nextInt());
                }
                // The flag is set only after a non-null value was read; the check after the loop
                // rejects objects without one.
                foundPrimaryKey = true;
            } else if (name.equals("alertPriorityTreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$alertPriorityTreshold(null);
                } else {
                    objProxy.realmSet$alertPriorityTreshold((int) reader.nextInt());
                }
            } else if (name.equals("allowChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allowChat(null);
                } else {
                    objProxy.realmSet$allowChat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowChatEnum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowChatEnum' to null.");
                } else {
                    objProxy.realmSet$allowChatEnum((int) reader.nextInt());
                }
            } else if (name.equals("allowVoiceCall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$allowVoiceCall(null);
                } else {
                    objProxy.realmSet$allowVoiceCall((boolean) reader.nextBoolean());
                }
            } else if (name.equals("delegate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delegate(null);
                } else {
                    // The nested Delegate is read from the same reader, which advances past the
                    // whole nested object before the next name.
                    Delegate delegateObj = com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$delegate(delegateObj);
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expireTime(null);
                } else {
                    objProxy.realmSet$expireTime((String) reader.nextString());
                }
            } else if (name.equals("profileId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                } else {
                    objProxy.realmSet$profileId((int) reader.nextInt());
                }
            } else if (name.equals("reasonText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reasonText(null);
                } else {
                    objProxy.realmSet$reasonText((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their entire value, nested or not, so
                // extra keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"allowChat":true} reaches here with foundPrimaryKey false and throws, and
        // nothing has been written to the Realm yet.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'realmId'.");
        }
        // The copy updates the row with the same realmId or creates one. The returned object is
        // the managed proxy, not the local object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static AvailabilityDetails copyOrUpdate(Realm realm, AvailabilityDetailsColumnInfo columnInfo, AvailabilityDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen proxy takes a fast path. Frozen objects and plain objects fall through
        // and are treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy belonging to another thread's Realm instance is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned unchanged. A proxy from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one copy operation. A hit
        // means this object was reached earlier, for example through a cycle of links, and that
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AvailabilityDetails) cachedRealmObject;
        }

        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy realmObject = null;
        // Only an existing row is updated; the caller's flag is still passed on to the copy.
        boolean updateExisting = update;
        // With update set, the primary key decides between overwriting an existing row and
        // creating a new one.
        if (update) {
            Table table = realm.getTable(AvailabilityDetails.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
            // Example: update is true but no row has realmId 7, so updateExisting becomes false
            // and copy runs, still receiving update true for the nested Delegate.
            if (rowIndex == Table.NO_MATCH) {
                updateExisting = false;
            } else {
                try {
                    // The found row is wrapped in a proxy with default values off, so building it
                    // leaves the stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy();
                    // The proxy is cached before update runs, so a link back to this source met
                    // while updating the Delegate resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row from the source; copy creates a new row.
        return (updateExisting) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AvailabilityDetails copy(Realm realm, AvailabilityDetailsColumnInfo columnInfo, AvailabilityDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this operation returns the same managed copy instead of
        // producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AvailabilityDetails) cachedRealmObject;
        }

        Table table = realm.getTable(AvailabilityDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.realmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$realmId());
        // Nullable fields pass their boxed value, so a null becomes a null cell in the new row.
        builder.addInteger(columnInfo.alertPriorityTresholdColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$alertPriorityTreshold());
        builder.addBoolean(columnInfo.allowChatColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$allowChat());
        builder.addInteger(columnInfo.allowChatEnumColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$allowChatEnum());
        builder.addBoolean(columnInfo.allowVoiceCallColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$allowVoiceCall());
        builder.addString(columnInfo.expireTimeColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$expireTime());
        builder.addInteger(columnInfo.profileIdColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$profileId());
        builder.addString(columnInfo.reasonTextColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$reasonText());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped with default values off, so the proxy's construction leaves the
        // values just written untouched.
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before the link is followed, so a Delegate chain that leads back to
        // this source finds this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that needs to be updated recursively
        Delegate delegateObj = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$delegate();
        // A null source link leaves the new row's link cleared through the setter.
        if (delegateObj == null) {
            realmObjectCopy.realmSet$delegate(null);
        } else {
            // If this Delegate was already copied in this operation, its managed copy is linked.
            // Shared references therefore end up pointing at one row.
            Delegate cachedDelegate = (Delegate) cache.get(delegateObj);
            if (cachedDelegate != null) {
                realmObjectCopy.realmSet$delegate(cachedDelegate);
            } else {
                // Otherwise the Delegate is copied or updated recursively with the same update
                // flag, cache and import flags, and its managed result is linked.
                realmObjectCopy.realmSet$delegate(com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.DelegateColumnInfo) realm.getSchema().getColumnInfo(Delegate.class), delegateObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns that row's object key, without building a proxy.
     * An existing row with the same realmId is an error. The delegate link is inserted recursively
     * unless the cache already holds its key.
     */
    public static long insert(Realm realm, AvailabilityDetails object, Map<RealmModel,Long> cache) {
        // A live object already stored in this Realm's file is not written again; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AvailabilityDetails.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityDetailsColumnInfo columnInfo = (AvailabilityDetailsColumnInfo) realm.getSchema().getColumnInfo(AvailabilityDetails.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId();
        // Looks for a row already holding this realmId; any match means the key is taken.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
        } else {
            // Example: inserting realmId 5 while a row with 5 exists raises the duplicate-key
            // error here, before any field of the new object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so any later reference to this object in
        // the same insert finds it instead of inserting it again.
        cache.put(object, rowIndex);
        Number realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$alertPriorityTreshold();
        // On a freshly created row a null value is simply not written, leaving the column as it
        // was created.
        if (realmGet$alertPriorityTreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold.longValue(), false);
        }
        Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChat();
        if (realmGet$allowChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
        }
        // The primitive allowChatEnum has no null case and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChatEnum(), false);
        Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowVoiceCall();
        if (realmGet$allowVoiceCall != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
        }

        Delegate delegateObj = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$delegate();
        if (delegateObj != null) {
            // Cache values are object keys. A miss inserts the Delegate first and yields its key
            // for the link.
            Long cacheItemIndexdelegate = cache.get(delegateObj);
            if (cacheItemIndexdelegate == null) {
                cacheItemIndexdelegate = com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insert(realm, delegateObj, cache);
            }
            // The link is set by object key; the trailing false marks these writes as explicit
            // values, not defaults.
            Table.nativeSetLink(tableNativePtr, columnInfo.delegateColKey, rowIndex, cacheItemIndexdelegate, false);
        }
        String realmGet$expireTime = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, rowIndex, realmGet$expireTime, false);
        }
        Number realmGet$profileId = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, rowIndex, realmGet$profileId.longValue(), false);
        }
        String realmGet$reasonText = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$reasonText();
        if (realmGet$reasonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTextColKey, rowIndex, realmGet$reasonText, false);
        }
        // The returned object key is what callers and the cache use when other rows link to this
        // one.
        return rowIndex;
    }

    /**
     * Bulk form of the single insert. The table, native pointer and column info are fetched once,
     * and each object goes through the same duplicate-key check and field writes. No keys are
     * returned; they are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AvailabilityDetails.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityDetailsColumnInfo columnInfo = (AvailabilityDetailsColumnInfo) realm.getSchema().getColumnInfo(AvailabilityDetails.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        AvailabilityDetails object = null;
        while (objects.hasNext()) {
            object = (AvailabilityDetails) objects.next();
            // Objects already in the cache are skipped, such as repeats in the iterator or objects
            // inserted earlier as a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live object already in this Realm's file is only recorded by its key, so later
                // objects can link to it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
            } else {
                // As in the single insert, a realmId already present raises the duplicate-key
                // error, which ends the loop.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$alertPriorityTreshold();
            if (realmGet$alertPriorityTreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold.longValue(), false);
            }
            Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChat();
            if (realmGet$allowChat != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChatEnum(), false);
            Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowVoiceCall();
            if (realmGet$allowVoiceCall != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
            }

            Delegate delegateObj = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$delegate();
            if (delegateObj != null) {
                Long cacheItemIndexdelegate = cache.get(delegateObj);
                if (cacheItemIndexdelegate == null) {
                    cacheItemIndexdelegate = com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insert(realm, delegateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.delegateColKey, rowIndex, cacheItemIndexdelegate, false);
            }
            String realmGet$expireTime = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$expireTime();
            if (realmGet$expireTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, rowIndex, realmGet$expireTime, false);
            }
            Number realmGet$profileId = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, rowIndex, realmGet$profileId.longValue(), false);
            }
            String realmGet$reasonText = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$reasonText();
            if (realmGet$reasonText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonTextColKey, rowIndex, realmGet$reasonText, false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same realmId is reused and
     * overwritten instead of raising an error. The row may hold older data, so every nullable
     * field is written even when null, and a null delegate clears the link. The row then matches
     * the object in every column.
     */
    public static long insertOrUpdate(Realm realm, AvailabilityDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AvailabilityDetails.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityDetailsColumnInfo columnInfo = (AvailabilityDetailsColumnInfo) realm.getSchema().getColumnInfo(AvailabilityDetails.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
        // Example: realmId 9 already present reuses that row, while an absent realmId 10 creates a
        // new row keyed 10.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
        }
        cache.put(object, rowIndex);
        Number realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$alertPriorityTreshold();
        if (realmGet$alertPriorityTreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold.longValue(), false);
        } else {
            // The explicit null is required: without it a reused row would keep its old
            // alertPriorityTreshold when the object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, false);
        }
        Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChat();
        if (realmGet$allowChat != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowChatColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChatEnum(), false);
        Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowVoiceCall();
        if (realmGet$allowVoiceCall != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, false);
        }

        Delegate delegateObj = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$delegate();
        if (delegateObj != null) {
            Long cacheItemIndexdelegate = cache.get(delegateObj);
            if (cacheItemIndexdelegate == null) {
                // The linked Delegate goes through insertOrUpdate as well, so it is also written
                // over an existing row instead of being inserted as new.
                cacheItemIndexdelegate = com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insertOrUpdate(realm, delegateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.delegateColKey, rowIndex, cacheItemIndexdelegate, false);
        } else {
            // A null delegate removes any link the reused row had; the Delegate row itself stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.delegateColKey, rowIndex);
        }
        String realmGet$expireTime = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, rowIndex, realmGet$expireTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireTimeColKey, rowIndex, false);
        }
        Number realmGet$profileId = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, rowIndex, realmGet$profileId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, rowIndex, false);
        }
        String realmGet$reasonText = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$reasonText();
        if (realmGet$reasonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTextColKey, rowIndex, realmGet$reasonText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonTextColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. Each object takes the same steps as the single form, with the table and
     * column info fetched once. Objects already cached or already stored in this Realm are only
     * recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AvailabilityDetails.class);
        long tableNativePtr = table.getNativePtr();
        AvailabilityDetailsColumnInfo columnInfo = (AvailabilityDetailsColumnInfo) realm.getSchema().getColumnInfo(AvailabilityDetails.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        AvailabilityDetails object = null;
        while (objects.hasNext()) {
            object = (AvailabilityDetails) objects.next();
            // Skips repeats within the iteration and objects already written earlier through a
            // link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$realmId());
            }
            cache.put(object, rowIndex);
            Number realmGet$alertPriorityTreshold = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$alertPriorityTreshold();
            if (realmGet$alertPriorityTreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, realmGet$alertPriorityTreshold.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertPriorityTresholdColKey, rowIndex, false);
            }
            Boolean realmGet$allowChat = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChat();
            if (realmGet$allowChat != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowChatColKey, rowIndex, realmGet$allowChat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowChatColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowChatEnum(), false);
            Boolean realmGet$allowVoiceCall = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$allowVoiceCall();
            if (realmGet$allowVoiceCall != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, realmGet$allowVoiceCall, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowVoiceCallColKey, rowIndex, false);
            }

            Delegate delegateObj = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$delegate();
            if (delegateObj != null) {
                Long cacheItemIndexdelegate = cache.get(delegateObj);
                if (cacheItemIndexdelegate == null) {
                    cacheItemIndexdelegate = com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.insertOrUpdate(realm, delegateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.delegateColKey, rowIndex, cacheItemIndexdelegate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.delegateColKey, rowIndex);
            }
            String realmGet$expireTime = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$expireTime();
            if (realmGet$expireTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, rowIndex, realmGet$expireTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireTimeColKey, rowIndex, false);
            }
            Number realmGet$profileId = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, rowIndex, realmGet$profileId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, rowIndex, false);
            }
            String realmGet$reasonText = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) object).realmGet$reasonText();
            if (realmGet$reasonText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonTextColKey, rowIndex, realmGet$reasonText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonTextColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the delegate link up to maxDepth
     * levels. It returns null for a null object or once currentDepth passes maxDepth. The cache is
     * keyed by the managed source and keeps one unmanaged copy per source with the shallowest
     * depth it was reached at. Shared or circular links therefore map to the same copy.
     */
    public static AvailabilityDetails createDetachedCopy(AvailabilityDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies this object's own fields and requests
        // the delegate at depth 1, which is above the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AvailabilityDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AvailabilityDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level: the earlier copy already went at
                // least this deep, so it is returned as it is.
                return (AvailabilityDetails)cachedObject.object;
            }
            // Reached again at a shallower level: the same copy is refilled below so its link can
            // go deeper than before. Example: first copied at depth 2 and now met at depth 1, the
            // delegate is fetched at depth 2 instead of 3.
            unmanagedObject = (AvailabilityDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain AvailabilityDetails, not this proxy class, so the primary-key
        // guard in this class's realmSet$realmId does not apply.
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$alertPriorityTreshold(realmSource.realmGet$alertPriorityTreshold());
        unmanagedCopy.realmSet$allowChat(realmSource.realmGet$allowChat());
        unmanagedCopy.realmSet$allowChatEnum(realmSource.realmGet$allowChatEnum());
        unmanagedCopy.realmSet$allowVoiceCall(realmSource.realmGet$allowVoiceCall());

        // Deep copy of delegate
        unmanagedCopy.realmSet$delegate(com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.createDetachedCopy(realmSource.realmGet$delegate(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$reasonText(realmSource.realmGet$reasonText());

        // Returns the instance the cache holds, so a later visit to this source gets the same
        // object back.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread's context is filled with the Realm, row and
     * column info, the constructor picks them up through injection, and the context is cleared
     * again.
     */
    static com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AvailabilityDetails.class), false, Collections.<String> emptyList());
        io.realm.com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of an existing row from newObject, writing nulls as nulls, and
     * returns the proxy for that row. The Delegate link comes from the cache or from a recursive
     * copyOrUpdate, and all values are applied in one updateExistingTopLevelObject call.
     */
    static AvailabilityDetails update(Realm realm, AvailabilityDetailsColumnInfo columnInfo, AvailabilityDetails realmObject, AvailabilityDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AvailabilityDetails.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.realmIdColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$realmId());
        builder.addInteger(columnInfo.alertPriorityTresholdColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$alertPriorityTreshold());
        builder.addBoolean(columnInfo.allowChatColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$allowChat());
        builder.addInteger(columnInfo.allowChatEnumColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$allowChatEnum());
        builder.addBoolean(columnInfo.allowVoiceCallColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$allowVoiceCall());

        // The link is collected in the builder like the other columns, with addNull for a missing
        // Delegate, so it is applied together with them.
        Delegate delegateObj = ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$delegate();
        if (delegateObj == null) {
            builder.addNull(columnInfo.delegateColKey);
        } else {
            Delegate cachedDelegate = (Delegate) cache.get(delegateObj);
            if (cachedDelegate != null) {
                builder.addObject(columnInfo.delegateColKey, cachedDelegate);
            } else {
                // The nested Delegate is copied with update always true here, whatever flag the
                // original caller passed.
                builder.addObject(columnInfo.delegateColKey, com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_dnd_DelegateRealmProxy.DelegateColumnInfo) realm.getSchema().getColumnInfo(Delegate.class), delegateObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.expireTimeColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$expireTime());
        builder.addInteger(columnInfo.profileIdColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$profileId());
        builder.addString(columnInfo.reasonTextColKey, ((com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxyInterface) newObject).realmGet$reasonText());

        // All collected values are applied to the existing object in this single call; nothing is
        // written to the row before it.
        builder.updateExistingTopLevelObject();
        // realmObject is the proxy that copyOrUpdate created for the found row, so it reflects the
        // new values without being rebuilt.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one from a closed Realm, prints as "Invalid object" without reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: AvailabilityDetails =
        // proxy[{realmId:5},{alertPriorityTreshold:null},{allowChat:true},...]; null fields print
        // as null.
        StringBuilder stringBuilder = new StringBuilder("AvailabilityDetails = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertPriorityTreshold:");
        stringBuilder.append(realmGet$alertPriorityTreshold() != null ? realmGet$alertPriorityTreshold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowChat:");
        stringBuilder.append(realmGet$allowChat() != null ? realmGet$allowChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowChatEnum:");
        stringBuilder.append(realmGet$allowChatEnum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowVoiceCall:");
        stringBuilder.append(realmGet$allowVoiceCall() != null ? realmGet$allowVoiceCall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delegate:");
        // The linked object prints only as its class name, so printing never follows links into
        // other objects.
        stringBuilder.append(realmGet$delegate() != null ? "Delegate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expireTime:");
        stringBuilder.append(realmGet$expireTime() != null ? realmGet$expireTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonText:");
        stringBuilder.append(realmGet$reasonText() != null ? realmGet$reasonText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Example: key 3 gives 3, while
        // key 2^32 + 1 gives 1 XOR 1 = 0 in the low half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality means the same row of the same table in a Realm with the same path, frozen
        // state and version; field values are not compared.
        if (this == o) return true;
        // Comparing getClass means a plain AvailabilityDetails never equals a proxy, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy aAvailabilityDetails = (com_ralvenex_unitecommonservicesapp_models_dnd_AvailabilityDetailsRealmProxy)o;

        BaseRealm otherRealm = aAvailabilityDetails.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from instances at different versions are unequal even for the same row. hashCode
        // ignores the version, so equal hashes do not imply equality.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAvailabilityDetails.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table, making this the last identity check.
        if (proxyState.getRow$realm().getObjectKey() != aAvailabilityDetails.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
