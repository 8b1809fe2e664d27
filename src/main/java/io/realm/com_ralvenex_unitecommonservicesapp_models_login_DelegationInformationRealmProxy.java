/*
 * Binds the DelegationInformation model to a Realm table with seven nullable columns: four
 * integers, two strings and one link to a Delegator row. A proxy instance reads and writes its row
 * through ProxyState, using column keys held in DelegationInformationColumnInfo that are resolved
 * by property name from the runtime schema. Static helpers bring data into the table by several
 * routes: JSON objects and streams, copyOrUpdate and copy for object graphs, and insert and
 * insertOrUpdate for bulk writes; createDetachedCopy goes the other way and builds plain objects
 * from stored rows. Each route recurses into the Delegator proxy for the link and passes an
 * identity cache along, so an object met twice in one call is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.DelegationInformation;
import com.ralvenex.unitecommonservicesapp.models.login.Delegator;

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

/**
 * Subclass of the model whose accessors read and write the database row rather than the inherited
 * fields; the static helpers also cast plain DelegationInformation instances to the proxy
 * interface to call realmGet$ and realmSet$ on them.
 */
public class com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy extends DelegationInformation
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface {

    /**
     * Holds the native column key of each property for one schema; the seven key fields must stay
     * in step with super(7), the copy method and the seven properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class DelegationInformationColumnInfo extends ColumnInfo {
        long availabilityInfoColKey;
        long timeColKey;
        long expireTimeColKey;
        long profileIdColKey;
        long delegatorColKey;
        long alertPriorityThresholdColKey;
        long allowChatEnumColKey;

        /**
         * Looks up each column by property name in the live schema; addColumnDetails records the
         * name-to-key mapping and returns the key kept in the matching field, so a renamed
         * property must change in both name arguments and in the schema builder.
         */
        DelegationInformationColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DelegationInformation");
            this.availabilityInfoColKey = addColumnDetails("availabilityInfo", "availabilityInfo", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.expireTimeColKey = addColumnDetails("expireTime", "expireTime", objectSchemaInfo);
            this.profileIdColKey = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.delegatorColKey = addColumnDetails("delegator", "delegator", objectSchemaInfo);
            this.alertPriorityThresholdColKey = addColumnDetails("alertPriorityThreshold", "alertPriorityThreshold", objectSchemaInfo);
            this.allowChatEnumColKey = addColumnDetails("allowChatEnum", "allowChatEnum", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor carries the mutable flag, then copy(src,
         * this) transfers the keys, so src must be a DelegationInformationColumnInfo or the casts
         * in copy throw ClassCastException.
         */
        DelegationInformationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DelegationInformationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DelegationInformationColumnInfo src = (DelegationInformationColumnInfo) rawSrc;
            final DelegationInformationColumnInfo dst = (DelegationInformationColumnInfo) rawDst;
            dst.availabilityInfoColKey = src.availabilityInfoColKey;
            dst.timeColKey = src.timeColKey;
            dst.expireTimeColKey = src.expireTimeColKey;
            dst.profileIdColKey = src.profileIdColKey;
            dst.delegatorColKey = src.delegatorColKey;
            dst.alertPriorityThresholdColKey = src.alertPriorityThresholdColKey;
            dst.allowChatEnumColKey = src.allowChatEnumColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this single
     * instance rather than building a new one per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled only by realm$injectObjectContext; every accessor dereferences them
     * without a null check, so an instance whose context was never injected fails on first use.
     */
    private DelegationInformationColumnInfo columnInfo;
    private ProxyState<DelegationInformation> proxyState;

    /**
     * Expects proxyState to be set by realm$injectObjectContext before this body runs, which
     * newProxyInstance prepares by loading the thread-local context; after
     * setConstructionFinished, setters stop taking their under-construction branch and write
     * through the row with validity checks.
     */
    com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DelegationInformationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DelegationInformation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$availabilityInfo() {
        // checkIfValid runs before each read so a closed Realm, or one used from another thread,
        // fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as a null Integer; checking isNull before getLong keeps it from
        // being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.availabilityInfoColKey)) {
            return null;
        }
        // The stored long is narrowed to int; setters here only write Integer values, so those
        // round-trip unchanged, while a long outside int range would keep its low 32 bits
        // (4294967297 reads back as 1).
        return (int) proxyState.getRow$realm().getLong(columnInfo.availabilityInfoColKey);
    }

    public void realmSet$availabilityInfo(Integer value) {
        // While the object is still being built, writes are dropped unless the context accepts
        // default values, so the row keeps what it already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row's object key and a
            // trailing true flag marking it as a default value, instead of the plain row setter
            // used afterwards.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availabilityInfoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.availabilityInfoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction each write checks the Realm first; a null Integer clears the column
        // with setNull, which the nullable schema entry allows.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availabilityInfoColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.availabilityInfoColKey, value);
        }
    }

    /**
     * Returns the stored string; a null cell yields null without a separate isNull check, unlike
     * the Integer getters.
     */
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$availabilityInfo, with setString for non-null
     * values and setNull for null.
     */
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeColKey, value);
        }
    }

    /**
     * Reads the second string column; like time it has no format check, so any text written is
     * returned as is.
     */
    public String realmGet$expireTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expireTimeColKey);
    }

    /**
     * Same construction and post-construction branches as realmSet$time, targeting
     * expireTimeColKey.
     */
    public void realmSet$expireTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public Integer realmGet$profileId() {
        // Same null-then-narrow read as realmGet$availabilityInfo, against profileIdColKey.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.profileIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileIdColKey);
    }

    /**
     * Null clears the cell and any Integer is stored as a long; no range or identity check is made
     * on the value.
     */
    public void realmSet$profileId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    public Delegator realmGet$delegator() {
        proxyState.getRealm$realm().checkIfValid();
        // A link column uses isNullLink instead of isNull to detect that no Delegator row is
        // referenced.
        if (proxyState.getRow$realm().isNullLink(columnInfo.delegatorColKey)) {
            return null;
        }
        // Turns the stored object key into a Delegator proxy in the same Realm, passing false and
        // an empty list so no default values are accepted and no fields are excluded.
        return proxyState.getRealm$realm().get(Delegator.class, proxyState.getRow$realm().getLink(columnInfo.delegatorColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$delegator(Delegator value) {
        // Cast up front because copyToRealm, needed below for unmanaged values, is a method of
        // Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded delegator is left untouched; createOrUpdateUsingJsonObject relies on
            // this so that only the value it sets from JSON is written.
            if (proxyState.getExcludeFields$realm().contains("delegator")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged Delegator is first copied
            // into this Realm and value then refers to the managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.delegatorColKey);
            } else {
                // checkValidObject vets the Delegator before its proxy state is read; the cast to
                // RealmObjectProxy depends on value being managed at this point.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.delegatorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the branch above, an unmanaged value is not copied in here; it goes straight to
        // checkValidObject, and null removes the link with nullifyLink.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.delegatorColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.delegatorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$alertPriorityThreshold() {
        // Same nullable integer read as the other Integer getters, against
        // alertPriorityThresholdColKey.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.alertPriorityThresholdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.alertPriorityThresholdColKey);
    }

    /**
     * Same two-phase write as realmSet$profileId; no bounds are enforced on the threshold value.
     */
    public void realmSet$alertPriorityThreshold(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertPriorityThresholdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.alertPriorityThresholdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertPriorityThresholdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.alertPriorityThresholdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$allowChatEnum() {
        // Returns the raw stored number; any mapping of this Integer to enum constants is left to
        // callers.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowChatEnumColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.allowChatEnumColKey);
    }

    /**
     * Same two-phase nullable integer write as the other Integer setters, against
     * allowChatEnumColKey.
     */
    public void realmSet$allowChatEnum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowChatEnumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.allowChatEnumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowChatEnumColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.allowChatEnumColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 must equal the number of properties added below and match super(7) in the column
        // info; the trailing 0 declares no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DelegationInformation", false, 7, 0);
        // The three false flags leave the column without primary key, index or required
        // constraint, which is why every getter treats null as a normal value.
        builder.addPersistedProperty(NO_ALIAS, "availabilityInfo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expireTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "profileId", RealmFieldType.INTEGER, false, false, false);
        // The link column names its target class, so a Delegator schema must be present alongside
        // this one for the link to resolve.
        builder.addPersistedLinkProperty(NO_ALIAS, "delegator", RealmFieldType.OBJECT, "Delegator");
        builder.addPersistedProperty(NO_ALIAS, "alertPriorityThreshold", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "allowChatEnum", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; each call builds a new holder rather than
     * reusing one.
     */
    public static DelegationInformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DelegationInformationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name used in the schema builder and ClassNameHelper, since both
        // identify the same table.
        return "DelegationInformation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DelegationInformation";
    }

    @SuppressWarnings("cast")
    public static DelegationInformation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When JSON carries a delegator, it is excluded from construction so the object is not
        // created with a default link that the JSON value then replaces.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("delegator")) {
            excludeFields.add("delegator");
        }
        // true lets the construction-time setters write default values, except for fields named in
        // excludeFields.
        DelegationInformation obj = realm.createObjectInternal(DelegationInformation.class, true, excludeFields);
        if (json.has("availabilityInfo")) {
            // A key that is present but null clears the column, while an absent key leaves the
            // column as construction left it; for {"time":"x","profileId":null} only time and
            // profileId are written.
            if (json.isNull("availabilityInfo")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$availabilityInfo(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$availabilityInfo((int) json.getInt("availabilityInfo"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$time(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("expireTime")) {
            if (json.isNull("expireTime")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$expireTime(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$expireTime((String) json.getString("expireTime"));
            }
        }
        // getInt also accepts numeric strings, so "profileId":"42" stores 42, while "abc" throws
        // JSONException and the partly filled row stays in the open transaction.
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$profileId(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$profileId((int) json.getInt("profileId"));
            }
        }
        if (json.has("delegator")) {
            if (json.isNull("delegator")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$delegator(null);
            } else {
                // The nested object is created or updated first through the Delegator proxy, then
                // linked; it is managed by then, so the setter can take the object key directly.
                Delegator delegatorObj = com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("delegator"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$delegator(delegatorObj);
            }
        }
        if (json.has("alertPriorityThreshold")) {
            if (json.isNull("alertPriorityThreshold")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$alertPriorityThreshold(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$alertPriorityThreshold((int) json.getInt("alertPriorityThreshold"));
            }
        }
        if (json.has("allowChatEnum")) {
            if (json.isNull("allowChatEnum")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$allowChatEnum(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj).realmSet$allowChatEnum((int) json.getInt("allowChatEnum"));
            }
        }
        // Returns the managed proxy created above, not a copy of the JSON.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DelegationInformation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance; the realmSet$ calls below set its own fields and do not touch
        // the database.
        DelegationInformation obj = new DelegationInformation();
        final com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order and each is handled as it is read; a repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("availabilityInfo")) {
                // peek must run before nextInt, since nextInt on a JSON null throws instead of
                // returning a value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$availabilityInfo((int) reader.nextInt());
                } else {
                    // The null token has to be consumed with skipValue, or the reader would be
                    // left on it and the next nextName would fail.
                    reader.skipValue();
                    objProxy.realmSet$availabilityInfo(null);
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                }
            } else if (name.equals("expireTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expireTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expireTime(null);
                }
            } else if (name.equals("profileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for values such as 1.5 that are not
                    // exact ints; quoted numbers such as "7" are accepted.
                    objProxy.realmSet$profileId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                }
            } else if (name.equals("delegator")) {
                // The test is inverted compared with the scalar fields, but the handling is the
                // same: null is consumed and clears the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delegator(null);
                } else {
                    // The nested object is read from the same reader, so after this call the
                    // reader is positioned just past the delegator object.
                    Delegator delegatorObj = com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$delegator(delegatorObj);
                }
            } else if (name.equals("alertPriorityThreshold")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$alertPriorityThreshold((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alertPriorityThreshold(null);
                }
            } else if (name.equals("allowChatEnum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowChatEnum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowChatEnum(null);
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so parsing
                // can continue with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole unmanaged graph, including the linked Delegator, and returns the
        // managed copy rather than obj.
        return realm.copyToRealm(obj);
    }

    static com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the row to the new proxy through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and the empty list mean construction-time setter calls on the new proxy are
        // ignored, so the row's contents are not altered.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DelegationInformation.class), false, Collections.<String>emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static DelegationInformation copyOrUpdate(Realm realm, DelegationInformationColumnInfo columnInfo, DelegationInformation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips the early checks below and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's Realm is rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in the Realm at the same path is returned unchanged,
                // with no copy and no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object copied earlier in the same operation is reused through the cache, keeping
        // shared references as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DelegationInformation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's values; copyOrUpdate has already handled managed and
     * cached inputs, and the cache check here covers direct callers.
     */
    public static DelegationInformation copy(Realm realm, DelegationInformationColumnInfo columnInfo, DelegationInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DelegationInformation) cachedRealmObject;
        }

        Table table = realm.getTable(DelegationInformation.class);
        // The builder collects the scalar values and writes them in one createNewObject call, with
        // the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addInteger(columnInfo.availabilityInfoColKey, newObject.realmGet$availabilityInfo());
        // A null value is handed to the builder as is, leaving that column null on the new row.
        builder.addString(columnInfo.timeColKey, newObject.realmGet$time());
        builder.addString(columnInfo.expireTimeColKey, newObject.realmGet$expireTime());
        builder.addInteger(columnInfo.profileIdColKey, newObject.realmGet$profileId());
        builder.addInteger(columnInfo.alertPriorityThresholdColKey, newObject.realmGet$alertPriorityThreshold());
        builder.addInteger(columnInfo.allowChatEnumColKey, newObject.realmGet$allowChatEnum());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objects. This is safe because we already checked if an equivalent
        // object exists in the Realm. If that was the case we returned early before getting to this point.
        com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Delegator delegatorObj = newObject.realmGet$delegator();
        // A missing Delegator is written as an explicit null link.
        if (delegatorObj == null) {
            realmObjectCopy.realmSet$delegator(null);
        } else {
            // A Delegator already copied in this operation is linked to its existing copy, which
            // is how cycles back through this object end.
            Delegator cachedDelegator = (Delegator) cache.get(delegatorObj);
            if (cachedDelegator != null) {
                realmObjectCopy.realmSet$delegator(cachedDelegator);
            } else {
                // Otherwise the Delegator is copied or reused through its own proxy with the same
                // cache, update flag and import flags.
                realmObjectCopy.realmSet$delegator(com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.DelegatorColumnInfo) realm.getSchema().getColumnInfo(Delegator.class), delegatorObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's values straight into a new row through native table calls and returns
     * that row's object key, without building a proxy.
     */
    public static long insert(Realm realm, DelegationInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed at this Realm's path is not written again; its existing
            // object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DelegationInformation.class);
        long tableNativePtr = table.getNativePtr();
        DelegationInformationColumnInfo columnInfo = (DelegationInformationColumnInfo) realm.getSchema().getColumnInfo(DelegationInformation.class);
        // A fresh row is created each time; nothing looks for an existing matching row.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is written, so a Delegator graph that leads back here
        // finds this row instead of inserting another.
        cache.put(object, objKey);
        Integer realmGet$availabilityInfo = object.realmGet$availabilityInfo();
        // Null values are skipped, so the new row keeps whatever the column holds on creation;
        // insertOrUpdate writes nulls explicitly instead.
        if (realmGet$availabilityInfo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availabilityInfoColKey, objKey, realmGet$availabilityInfo, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        }
        String realmGet$expireTime = object.realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, objKey, realmGet$expireTime, false);
        }
        Integer realmGet$profileId = object.realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        }

        Delegator delegatorObj = object.realmGet$delegator();
        if (delegatorObj != null) {
            // The Delegator is inserted only if this call has not seen it; its key from the cache
            // or from insert becomes the link target.
            Long cacheDelegator = cache.get(delegatorObj);
            if (cacheDelegator == null) {
                cacheDelegator = com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insert(realm, delegatorObj, cache);
            }
            // The link is set only for a non-null Delegator; otherwise the column is left as
            // created.
            Table.nativeSetLink(tableNativePtr, columnInfo.delegatorColKey, objKey, cacheDelegator, false);
        }
        Integer realmGet$alertPriorityThreshold = object.realmGet$alertPriorityThreshold();
        if (realmGet$alertPriorityThreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityThresholdColKey, objKey, realmGet$alertPriorityThreshold, false);
        }
        Integer realmGet$allowChatEnum = object.realmGet$allowChatEnum();
        if (realmGet$allowChatEnum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, objKey, realmGet$allowChatEnum, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator with the same per-field rules as the single-object
     * insert, fetching the table, pointer and column keys once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DelegationInformation.class);
        long tableNativePtr = table.getNativePtr();
        DelegationInformationColumnInfo columnInfo = (DelegationInformationColumnInfo) realm.getSchema().getColumnInfo(DelegationInformation.class);
        DelegationInformation object = null;
        while (objects.hasNext()) {
            object = (DelegationInformation) objects.next();
            // An object seen earlier in this batch, or reached as a nested Delegator link, is
            // skipped so it is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object at this Realm's path is recorded with its existing key and not
                // rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$availabilityInfo = object.realmGet$availabilityInfo();
            if (realmGet$availabilityInfo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.availabilityInfoColKey, objKey, realmGet$availabilityInfo, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
            }
            String realmGet$expireTime = object.realmGet$expireTime();
            if (realmGet$expireTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, objKey, realmGet$expireTime, false);
            }
            Integer realmGet$profileId = object.realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            }

            Delegator delegatorObj = object.realmGet$delegator();
            if (delegatorObj != null) {
                Long cacheDelegator = cache.get(delegatorObj);
                if (cacheDelegator == null) {
                    cacheDelegator = com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insert(realm, delegatorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.delegatorColKey, objKey, cacheDelegator, false);
            }
            Integer realmGet$alertPriorityThreshold = object.realmGet$alertPriorityThreshold();
            if (realmGet$alertPriorityThreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityThresholdColKey, objKey, realmGet$alertPriorityThreshold, false);
            }
            Integer realmGet$allowChatEnum = object.realmGet$allowChatEnum();
            if (realmGet$allowChatEnum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, objKey, realmGet$allowChatEnum, false);
            }
        }
    }

    /**
     * Same path as insert except that null values are written explicitly and nested Delegators go
     * through insertOrUpdate; a new row is still created on every call.
     */
    public static long insertOrUpdate(Realm realm, DelegationInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DelegationInformation.class);
        long tableNativePtr = table.getNativePtr();
        DelegationInformationColumnInfo columnInfo = (DelegationInformationColumnInfo) realm.getSchema().getColumnInfo(DelegationInformation.class);
        // With no primary key in the schema, "update" cannot find an existing row, so the object
        // always lands in a new one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$availabilityInfo = object.realmGet$availabilityInfo();
        if (realmGet$availabilityInfo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.availabilityInfoColKey, objKey, realmGet$availabilityInfo, false);
        } else {
            // Writing null explicitly makes each column reflect the object's current value rather
            // than whatever the column holds on creation.
            Table.nativeSetNull(tableNativePtr, columnInfo.availabilityInfoColKey, objKey, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
        }
        String realmGet$expireTime = object.realmGet$expireTime();
        if (realmGet$expireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, objKey, realmGet$expireTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expireTimeColKey, objKey, false);
        }
        Integer realmGet$profileId = object.realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
        }

        Delegator delegatorObj = object.realmGet$delegator();
        if (delegatorObj != null) {
            Long cacheDelegator = cache.get(delegatorObj);
            if (cacheDelegator == null) {
                // The nested Delegator uses its own insertOrUpdate so the same write mode applies
                // down the graph.
                cacheDelegator = com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insertOrUpdate(realm, delegatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.delegatorColKey, objKey, cacheDelegator, false);
        } else {
            // A null Delegator clears the link column instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.delegatorColKey, objKey);
        }
        Integer realmGet$alertPriorityThreshold = object.realmGet$alertPriorityThreshold();
        if (realmGet$alertPriorityThreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityThresholdColKey, objKey, realmGet$alertPriorityThreshold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertPriorityThresholdColKey, objKey, false);
        }
        Integer realmGet$allowChatEnum = object.realmGet$allowChatEnum();
        if (realmGet$allowChatEnum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, objKey, realmGet$allowChatEnum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowChatEnumColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column keys are fetched once and every
     * field of each object is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DelegationInformation.class);
        long tableNativePtr = table.getNativePtr();
        DelegationInformationColumnInfo columnInfo = (DelegationInformationColumnInfo) realm.getSchema().getColumnInfo(DelegationInformation.class);
        DelegationInformation object = null;
        while (objects.hasNext()) {
            object = (DelegationInformation) objects.next();
            // Skips objects already handled in this batch or reached through a nested link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object at this Realm's path keeps its row and is only recorded in the
                // cache.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$availabilityInfo = object.realmGet$availabilityInfo();
            if (realmGet$availabilityInfo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.availabilityInfoColKey, objKey, realmGet$availabilityInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availabilityInfoColKey, objKey, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
            }
            String realmGet$expireTime = object.realmGet$expireTime();
            if (realmGet$expireTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expireTimeColKey, objKey, realmGet$expireTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expireTimeColKey, objKey, false);
            }
            Integer realmGet$profileId = object.realmGet$profileId();
            if (realmGet$profileId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.profileIdColKey, objKey, realmGet$profileId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdColKey, objKey, false);
            }

            Delegator delegatorObj = object.realmGet$delegator();
            if (delegatorObj != null) {
                Long cacheDelegator = cache.get(delegatorObj);
                if (cacheDelegator == null) {
                    cacheDelegator = com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.insertOrUpdate(realm, delegatorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.delegatorColKey, objKey, cacheDelegator, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.delegatorColKey, objKey);
            }
            Integer realmGet$alertPriorityThreshold = object.realmGet$alertPriorityThreshold();
            if (realmGet$alertPriorityThreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.alertPriorityThresholdColKey, objKey, realmGet$alertPriorityThreshold, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertPriorityThresholdColKey, objKey, false);
            }
            Integer realmGet$allowChatEnum = object.realmGet$allowChatEnum();
            if (realmGet$allowChatEnum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allowChatEnumColKey, objKey, realmGet$allowChatEnum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowChatEnumColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain instance, following the delegator link until maxDepth;
     * with maxDepth 0 the scalars are copied but the delegator, requested at depth 1, becomes
     * null.
     */
    public static DelegationInformation createDetachedCopy(DelegationInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for a null input the result is null, which is what cuts the link at
        // the depth limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy and the smallest depth at which it
        // was copied, so shared references share one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DelegationInformation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DelegationInformation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or a shallower one already reaches at least as deep,
                // so it is reused as is.
                return (DelegationInformation) cachedObject.object;
            }
            unmanagedObject = (DelegationInformation) cachedObject.object;
            // Met again at a shallower depth, e.g. first at 2 and now at 1, the same instance is
            // refilled so its links can go one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) unmanagedObject;
        // The source is read through its proxy accessors, so each value comes from the database
        // row.
        com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_DelegationInformationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$availabilityInfo(realmSource.realmGet$availabilityInfo());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$expireTime(realmSource.realmGet$expireTime());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());

        // Deep copy of delegator
        unmanagedCopy.realmSet$delegator(com_ralvenex_unitecommonservicesapp_models_login_DelegatorRealmProxy.createDetachedCopy(realmSource.realmGet$delegator(), currentDepth + 1, maxDepth, cache));
        // The remaining scalar fields are copied after the delegator; their order does not matter
        // as they do not depend on one another.
        unmanagedCopy.realmSet$alertPriorityThreshold(realmSource.realmGet$alertPriorityThreshold());
        unmanagedCopy.realmSet$allowChatEnum(realmSource.realmGet$allowChatEnum());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
