/*
 * Maps a SettingsModel onto one row of a Realm table with eight columns. Four columns link to
 * LocationModel, MessagingSettings, CallSettings and AlertingSettings objects, one holds an int
 * pin timeout, and three hold booleans. Column keys are resolved once per schema into
 * SettingsModelColumnInfo and shared by the accessors, and each realmGet$/realmSet$ pair reads or
 * writes the row held in ProxyState after checking that the owning Realm is still usable.
 * newProxyInstance creates proxies by parking the realm, row and column info in a thread-local
 * context, which realm$injectObjectContext reads during construction, so that context has to be
 * set before construction and cleared after it. The static helpers move data in and out of the
 * table: two JSON readers, copy/copyOrUpdate for unmanaged object graphs, insert/insertOrUpdate
 * writing straight to native columns, and createDetachedCopy for depth-limited unmanaged copies,
 * with identity caches handling shared or cyclic references.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.AlertingSettings;
import com.ralvenex.unitecommonservicesapp.models.login.CallSettings;
import com.ralvenex.unitecommonservicesapp.models.login.LocationModel;
import com.ralvenex.unitecommonservicesapp.models.login.MessagingSettings;
import com.ralvenex.unitecommonservicesapp.models.login.SettingsModel;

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
 * Extends SettingsModel so a managed instance can be used wherever the model type is expected. The
 * casts below turn plain, unmanaged SettingsModel objects into the proxy interface, and they only
 * succeed because the model type itself implements that interface.
 */
public class com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy extends SettingsModel
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the eight SettingsModel properties, looked up by name
     * in the schema, so accessors address columns by key instead of by string on every read or
     * write.
     */
    static final class SettingsModelColumnInfo extends ColumnInfo {
        long locationColKey;
        long mMessagingSettingsColKey;
        long callSettingsColKey;
        long pinTimeoutColKey;
        long enforcePinColKey;
        long alertingSettingsColKey;
        long logoutOnRestartColKey;
        long logoutCheckColKey;

        SettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class equals the number of columns registered below. A
            // new property needs a new key field, a matching addColumnDetails call and a larger
            // count.
            super(8);
            // Looks up the table schema by its internal name. The same literal is used by the
            // expected schema, getSimpleClassName and ClassNameHelper, so all of them must change
            // together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SettingsModel");
            // The Java field name and the internal column name are identical for every property
            // here, which is why each name appears twice.
            this.locationColKey = this.addColumnDetails("location", "location", objectSchemaInfo);
            this.mMessagingSettingsColKey = this.addColumnDetails("mMessagingSettings", "mMessagingSettings", objectSchemaInfo);
            this.callSettingsColKey = this.addColumnDetails("callSettings", "callSettings", objectSchemaInfo);
            this.pinTimeoutColKey = this.addColumnDetails("pinTimeout", "pinTimeout", objectSchemaInfo);
            this.enforcePinColKey = this.addColumnDetails("enforcePin", "enforcePin", objectSchemaInfo);
            this.alertingSettingsColKey = this.addColumnDetails("alertingSettings", "alertingSettings", objectSchemaInfo);
            this.logoutOnRestartColKey = this.addColumnDetails("logoutOnRestart", "logoutOnRestart", objectSchemaInfo);
            this.logoutCheckColKey = this.addColumnDetails("logoutCheck", "logoutCheck", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state, then the override below
         * copies the eight keys.
         */
        SettingsModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SettingsModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsModelColumnInfo src = (SettingsModelColumnInfo) rawSrc;
            final SettingsModelColumnInfo dst = (SettingsModelColumnInfo) rawDst;
            dst.locationColKey = src.locationColKey;
            dst.mMessagingSettingsColKey = src.mMessagingSettingsColKey;
            dst.callSettingsColKey = src.callSettingsColKey;
            dst.pinTimeoutColKey = src.pinTimeoutColKey;
            dst.enforcePinColKey = src.enforcePinColKey;
            dst.alertingSettingsColKey = src.alertingSettingsColKey;
            dst.logoutOnRestartColKey = src.logoutOnRestartColKey;
            dst.logoutCheckColKey = src.logoutCheckColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and then shared. It describes the table layout this
     * proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it and assumes it is
     * non-null.
     */
    private SettingsModelColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the default-value flag and the excluded field
     * names. It stays null until injection, and the early return in realm$injectObjectContext
     * relies on that.
     */
    private ProxyState<SettingsModel> proxyState;

    com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy() {
        // proxyState has no initializer, so a value assigned before this body runs is kept. This
        // call relies on realm$injectObjectContext having set it already. It ends the
        // under-construction phase, during which the setters treat writes as defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already bound is never rebound to
        // whatever context is current on the thread.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before it calls the
        // constructor. If that context was not set, the proxy is bound to whatever it holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SettingsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SettingsModel>(this);
        // Realm, row, default flag and exclusions are copied into the proxy's own state, so
        // clearing the shared context afterwards leaves this instance intact.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public LocationModel realmGet$location() {
        // Fails before the row is touched if the owning Realm can no longer be used from here.
        proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null instead of producing a proxy for a row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
            return null;
        }
        // Resolves the linked object key to a managed LocationModel in the same Realm, with
        // defaults off and no excluded fields.
        return proxyState.getRealm$realm().get(LocationModel.class, proxyState.getRow$realm().getLink(columnInfo.locationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$location(LocationModel value) {
        // Cast up front because copyToRealm below needs a Realm rather than a BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is being built, writes come from the model's default values and are
        // recorded as defaults. After construction they are ordinary writes.
        if (proxyState.isUnderConstruction()) {
            // Proxies made by newProxyInstance have default acceptance turned off, so the model's
            // field initializers never overwrite the values already stored in their rows.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer excludes the link fields it will set itself, so no default link
            // object is created only to be replaced right away.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // A default value that is an unmanaged object is first copied into this Realm, so the
            // link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes through the table with the trailing true, which marks the value as a default
            // rather than a user change.
            row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // The normal path needs a usable Realm and a value that is a valid managed object of
            // this Realm. checkValidObject throws otherwise, and unmanaged values are not copied
            // here.
            proxyState.getRealm$realm().checkIfValid();

            // Null only clears the link. The linked row itself is left in place.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public MessagingSettings realmGet$mMessagingSettings() {
        // Same null-link rule as location: an unset link reads as null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mMessagingSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MessagingSettings.class, proxyState.getRow$realm().getLink(columnInfo.mMessagingSettingsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mMessagingSettings(MessagingSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mMessagingSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unlike the location, call and alerting setters, this default is copied with
                // copyToRealmOrUpdate rather than copyToRealm. A default whose primary key matches
                // an existing MessagingSettings row therefore updates that row instead of adding a
                // new one.
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mMessagingSettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mMessagingSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mMessagingSettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction the value must already be managed. No copyToRealmOrUpdate is
            // attempted on this path.
            proxyState.getRow$realm().setLink(columnInfo.mMessagingSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CallSettings realmGet$callSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.callSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CallSettings.class, proxyState.getRow$realm().getLink(columnInfo.callSettingsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$callSettings(CallSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("callSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.callSettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.callSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.callSettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.callSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$pinTimeout() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, and the cast narrows it to int. That is lossless for
        // every value written through the int setters in this file.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pinTimeoutColKey);
    }

    @Override
    public void realmSet$pinTimeout(int value) {
        // Primitive setters skip the exclusion check because the JSON importer only ever excludes
        // link fields. They still drop defaults when default acceptance is off.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true records the write as a default value.
            row.getTable().setLong(columnInfo.pinTimeoutColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pinTimeoutColKey, value);
        }
    }

    @Override
    public boolean realmGet$enforcePin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enforcePinColKey);
    }

    @Override
    public void realmSet$enforcePin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enforcePinColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enforcePinColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public AlertingSettings realmGet$alertingSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.alertingSettingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AlertingSettings.class, proxyState.getRow$realm().getLink(columnInfo.alertingSettingsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$alertingSettings(AlertingSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alertingSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.alertingSettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.alertingSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.alertingSettingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.alertingSettingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public boolean realmGet$logoutOnRestart() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.logoutOnRestartColKey);
    }

    @Override
    public void realmSet$logoutOnRestart(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.logoutOnRestartColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.logoutOnRestartColKey, value);
        }
    }

    @Override
    public boolean realmGet$logoutCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.logoutCheckColKey);
    }

    @Override
    public void realmSet$logoutCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.logoutCheckColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.logoutCheckColKey, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table named SettingsModel with 8 persisted and 0 computed properties. The 8
        // must match the number of additions below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SettingsModel", false, 8, 0);
        // Link properties name their target table. OBJECT makes each of the four links hold at
        // most one linked row.
        builder.addPersistedLinkProperty(NO_ALIAS, "location", RealmFieldType.OBJECT, "LocationModel");
        builder.addPersistedLinkProperty(NO_ALIAS, "mMessagingSettings", RealmFieldType.OBJECT, "MessagingSettings");
        builder.addPersistedLinkProperty(NO_ALIAS, "callSettings", RealmFieldType.OBJECT, "CallSettings");
        // The final true marks the column as required. This matches the JSON readers, which reject
        // null for pinTimeout and the three booleans.
        builder.addPersistedProperty(NO_ALIAS, "pinTimeout", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "enforcePin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "alertingSettings", RealmFieldType.OBJECT, "AlertingSettings");
        builder.addPersistedProperty(NO_ALIAS, "logoutOnRestart", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "logoutCheck", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Hands out the same shared instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, as opposed to returning the expected schema
     * built above.
     */
    public static SettingsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsModelColumnInfo(schemaInfo);
    }

    /**
     * Same literal as the internal table name used throughout this file.
     */
    public static String getSimpleClassName() {
        return "SettingsModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SettingsModel";
    }

    @SuppressWarnings("cast")
    public static SettingsModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON, even with a null value, are excluded from defaults. That
        // way createObjectInternal does not build default link objects that the code below would
        // immediately replace. The capacity of 4 matches the four link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("location")) {
            excludeFields.add("location");
        }
        if (json.has("mMessagingSettings")) {
            excludeFields.add("mMessagingSettings");
        }
        if (json.has("callSettings")) {
            excludeFields.add("callSettings");
        }
        if (json.has("alertingSettings")) {
            excludeFields.add("alertingSettings");
        }
        // Creates the managed row with defaults accepted, except for the excluded links. The
        // object is always new because nothing here looks up an existing row; update only reaches
        // the nested importers.
        SettingsModel obj = realm.createObjectInternal(SettingsModel.class, true, excludeFields);

        // An absent key leaves the field at its default value. An explicit JSON null clears the
        // link.
        if (json.has("location")) {
            if (json.isNull("location")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$location(null);
            } else {
                // The setter runs after construction has finished, so it needs the nested importer
                // to hand back a managed object of this same Realm.
                LocationModel locationObj = com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("location"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$location(locationObj);
            }
        }
        if (json.has("mMessagingSettings")) {
            if (json.isNull("mMessagingSettings")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$mMessagingSettings(null);
            } else {
                MessagingSettings mMessagingSettingsObj = com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mMessagingSettings"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$mMessagingSettings(mMessagingSettingsObj);
            }
        }
        if (json.has("callSettings")) {
            if (json.isNull("callSettings")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$callSettings(null);
            } else {
                CallSettings callSettingsObj = com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("callSettings"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$callSettings(callSettingsObj);
            }
        }
        // Non-nullable fields fail fast on an explicit null. The row created above and any links
        // already set stay in place unless the caller cancels its transaction.
        if (json.has("pinTimeout")) {
            if (json.isNull("pinTimeout")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinTimeout' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$pinTimeout((int) json.getInt("pinTimeout"));
            }
        }
        if (json.has("enforcePin")) {
            if (json.isNull("enforcePin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enforcePin' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$enforcePin((boolean) json.getBoolean("enforcePin"));
            }
        }
        if (json.has("alertingSettings")) {
            if (json.isNull("alertingSettings")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$alertingSettings(null);
            } else {
                AlertingSettings alertingSettingsObj = com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alertingSettings"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$alertingSettings(alertingSettingsObj);
            }
        }
        if (json.has("logoutOnRestart")) {
            if (json.isNull("logoutOnRestart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoutOnRestart' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$logoutOnRestart((boolean) json.getBoolean("logoutOnRestart"));
            }
        }
        if (json.has("logoutCheck")) {
            if (json.isNull("logoutCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'logoutCheck' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$logoutCheck((boolean) json.getBoolean("logoutCheck"));
            }
        }
        // Returns the managed object. JSON keys this method does not recognise are ignored.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SettingsModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged instance and copies it into the Realm only at the end, so an
        // exception partway through writes nothing for this object itself.
        SettingsModel obj = new SettingsModel();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("location")) {
                // A JSON null is consumed with skipValue, keeping the reader aligned, before the
                // link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$location(null);
                } else {
                    // The nested reader consumes the whole nested JSON object, leaving the stream
                    // at the next name.
                    LocationModel item = com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$location(item);
                }
            } else if (name.equals("mMessagingSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$mMessagingSettings(null);
                } else {
                    MessagingSettings item = com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$mMessagingSettings(item);
                }
            } else if (name.equals("callSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$callSettings(null);
                } else {
                    CallSettings item = com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$callSettings(item);
                }
            } else if (name.equals("pinTimeout")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // already past the value if a caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pinTimeout' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$pinTimeout((int) reader.nextInt());
                }
            } else if (name.equals("enforcePin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enforcePin' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$enforcePin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alertingSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$alertingSettings(null);
                } else {
                    AlertingSettings item = com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$alertingSettings(item);
                }
            } else if (name.equals("logoutOnRestart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logoutOnRestart' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$logoutOnRestart((boolean) reader.nextBoolean());
                }
            } else if (name.equals("logoutCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'logoutCheck' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) obj).realmSet$logoutCheck((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their value skipped whatever its shape, so extra JSON keys
                // are tolerated.
                reader.skipValue();
            }
        }
        // endObject needs every name/value pair to have been consumed, which the loop above
        // guarantees.
        reader.endObject();
        // Turns the unmanaged instance and its links into rows and returns the managed copy. The
        // local obj is not used after this.
        return realm.copyToRealm(obj);
    }

    public static SettingsModel copyOrUpdate(Realm realm, SettingsModelColumnInfo columnInfo, SettingsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to unfrozen proxies that are bound to a Realm. Frozen objects
        // and plain instances skip it and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from another thread are rejected before any path comparison, even when they
            // belong to a different Realm file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives here, so it is returned as
            // is. A managed object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole call tree, so an object
        // reached twice becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SettingsModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static SettingsModel copy(Realm realm, SettingsModelColumnInfo columnInfo, SettingsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again so that callers who reach copy directly also reuse an existing copy
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SettingsModel) cachedRealmObject;
        }

        // Collects the primitive values first so the row is created with them in a single step,
        // with the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SettingsModel.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.pinTimeoutColKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$pinTimeout());
        builder.addBoolean(columnInfo.enforcePinColKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$enforcePin());
        builder.addBoolean(columnInfo.logoutOnRestartColKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$logoutOnRestart());
        builder.addBoolean(columnInfo.logoutCheckColKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$logoutCheck());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built through newProxyInstance, so its setters below take the normal path
        // and need managed values.
        com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        LocationModel locationObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$location();
        // A null link in the source clears the copy's link explicitly.
        if (locationObj == null) {
            ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$location(null);
        } else {
            // A linked object already copied in this call tree is reused. For example, two
            // SettingsModel objects sharing one LocationModel end up linking to one row.
            LocationModel cachelocation = (LocationModel) cache.get(locationObj);
            if (cachelocation != null) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$location(cachelocation);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$location(com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.LocationModelColumnInfo) realm.getSchema().getColumnInfo(LocationModel.class), locationObj, update, cache, flags));
            }
        }

        // Same pattern for MessagingSettings: use the cached copy if there is one, otherwise
        // recurse into copyOrUpdate with the same update flag, cache and flags.
        MessagingSettings mMessagingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$mMessagingSettings();
        if (mMessagingSettingsObj == null) {
            ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$mMessagingSettings(null);
        } else {
            MessagingSettings cachemMessagingSettings = (MessagingSettings) cache.get(mMessagingSettingsObj);
            if (cachemMessagingSettings != null) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$mMessagingSettings(cachemMessagingSettings);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$mMessagingSettings(com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.MessagingSettingsColumnInfo) realm.getSchema().getColumnInfo(MessagingSettings.class), mMessagingSettingsObj, update, cache, flags));
            }
        }

        CallSettings callSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$callSettings();
        if (callSettingsObj == null) {
            ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$callSettings(null);
        } else {
            CallSettings cachecallSettings = (CallSettings) cache.get(callSettingsObj);
            if (cachecallSettings != null) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$callSettings(cachecallSettings);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$callSettings(com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.CallSettingsColumnInfo) realm.getSchema().getColumnInfo(CallSettings.class), callSettingsObj, update, cache, flags));
            }
        }

        AlertingSettings alertingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) newObject).realmGet$alertingSettings();
        if (alertingSettingsObj == null) {
            ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$alertingSettings(null);
        } else {
            AlertingSettings cachealertingSettings = (AlertingSettings) cache.get(alertingSettingsObj);
            if (cachealertingSettings != null) {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$alertingSettings(cachealertingSettings);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObjectCopy).realmSet$alertingSettings(com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.AlertingSettingsColumnInfo) realm.getSchema().getColumnInfo(AlertingSettings.class), alertingSettingsObj, update, cache, flags));
            }
        }

        // Returns the managed proxy. newObject is only read, never modified.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, SettingsModel object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy of this same Realm file returns its existing key and nothing is
        // written. Frozen proxies and objects from other files are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = ((RealmObjectProxy)object);
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Unlike copy, this path writes straight to native columns, builds no proxies and returns
        // only the object key.
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        // The empty row is created and cached before any link is resolved. A cycle back to this
        // object then finds its key instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Null links are simply not written, which leaves the new row's link empty.
        LocationModel locationObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            // A linked object already inserted in this run reuses its key. Otherwise it is
            // inserted recursively with the same cache.
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insert(realm, locationObj, cache);
            }
            // The trailing false marks an ordinary value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
        }

        MessagingSettings mMessagingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$mMessagingSettings();
        if (mMessagingSettingsObj != null) {
            Long cachemMessagingSettings = cache.get(mMessagingSettingsObj);
            if (cachemMessagingSettings == null) {
                cachemMessagingSettings = com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insert(realm, mMessagingSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mMessagingSettingsColKey, objKey, cachemMessagingSettings, false);
        }

        CallSettings callSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$callSettings();
        if (callSettingsObj != null) {
            Long cachecallSettings = cache.get(callSettingsObj);
            if (cachecallSettings == null) {
                cachecallSettings = com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insert(realm, callSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.callSettingsColKey, objKey, cachecallSettings, false);
        }
        // Primitives are written as they are. They need no null handling because int and boolean
        // cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.pinTimeoutColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$pinTimeout(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enforcePinColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$enforcePin(), false);
        AlertingSettings alertingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$alertingSettings();
        if (alertingSettingsObj != null) {
            Long cachealertingSettings = cache.get(alertingSettingsObj);
            if (cachealertingSettings == null) {
                cachealertingSettings = com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insert(realm, alertingSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertingSettingsColKey, objKey, cachealertingSettings, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutOnRestartColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutOnRestart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutCheckColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutCheck(), false);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are looked up once for the whole batch rather
        // than once per object.
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        SettingsModel object = null;
        while (objects.hasNext()) {
            object = (SettingsModel) objects.next();
            // An object met earlier, whether as a top-level item or as a link target, is not
            // inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = ((RealmObjectProxy)object);
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this same file is only recorded under its existing
                    // key, so later links to it resolve without creating a new row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            LocationModel locationObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insert(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
            }

            MessagingSettings mMessagingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$mMessagingSettings();
            if (mMessagingSettingsObj != null) {
                Long cachemMessagingSettings = cache.get(mMessagingSettingsObj);
                if (cachemMessagingSettings == null) {
                    cachemMessagingSettings = com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insert(realm, mMessagingSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mMessagingSettingsColKey, objKey, cachemMessagingSettings, false);
            }

            CallSettings callSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$callSettings();
            if (callSettingsObj != null) {
                Long cachecallSettings = cache.get(callSettingsObj);
                if (cachecallSettings == null) {
                    cachecallSettings = com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insert(realm, callSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.callSettingsColKey, objKey, cachecallSettings, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pinTimeoutColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$pinTimeout(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enforcePinColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$enforcePin(), false);
            AlertingSettings alertingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$alertingSettings();
            if (alertingSettingsObj != null) {
                Long cachealertingSettings = cache.get(alertingSettingsObj);
                if (cachealertingSettings == null) {
                    cachealertingSettings = com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insert(realm, alertingSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alertingSettingsColKey, objKey, cachealertingSettings, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutOnRestartColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutOnRestart(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutCheckColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutCheck(), false);
        }
    }

    /**
     * Same shape as insert, except that null links are explicitly nullified and linked objects go
     * through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, SettingsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = ((RealmObjectProxy)object);
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        // A new row is created on every call because nothing here searches for an existing
        // SettingsModel row. Update behaviour only shows in the nested calls and in the nulling of
        // links.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        LocationModel locationObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$location();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
        } else {
            // Writes an explicit null for an absent link, where insert leaves it unwritten.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, objKey);
        }

        MessagingSettings mMessagingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$mMessagingSettings();
        if (mMessagingSettingsObj != null) {
            Long cachemMessagingSettings = cache.get(mMessagingSettingsObj);
            if (cachemMessagingSettings == null) {
                cachemMessagingSettings = com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insertOrUpdate(realm, mMessagingSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mMessagingSettingsColKey, objKey, cachemMessagingSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mMessagingSettingsColKey, objKey);
        }

        CallSettings callSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$callSettings();
        if (callSettingsObj != null) {
            Long cachecallSettings = cache.get(callSettingsObj);
            if (cachecallSettings == null) {
                cachecallSettings = com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insertOrUpdate(realm, callSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.callSettingsColKey, objKey, cachecallSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.callSettingsColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pinTimeoutColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$pinTimeout(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enforcePinColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$enforcePin(), false);
        AlertingSettings alertingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$alertingSettings();
        if (alertingSettingsObj != null) {
            Long cachealertingSettings = cache.get(alertingSettingsObj);
            if (cachealertingSettings == null) {
                cachealertingSettings = com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insertOrUpdate(realm, alertingSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alertingSettingsColKey, objKey, cachealertingSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alertingSettingsColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutOnRestartColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutOnRestart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutCheckColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutCheck(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. The cache check and the
     * same-file shortcut match the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        SettingsModel object = null;
        while (objects.hasNext()) {
            object = (SettingsModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = ((RealmObjectProxy)object);
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            LocationModel locationObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$location();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, objKey, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, objKey);
            }

            MessagingSettings mMessagingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$mMessagingSettings();
            if (mMessagingSettingsObj != null) {
                Long cachemMessagingSettings = cache.get(mMessagingSettingsObj);
                if (cachemMessagingSettings == null) {
                    cachemMessagingSettings = com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.insertOrUpdate(realm, mMessagingSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mMessagingSettingsColKey, objKey, cachemMessagingSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mMessagingSettingsColKey, objKey);
            }

            CallSettings callSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$callSettings();
            if (callSettingsObj != null) {
                Long cachecallSettings = cache.get(callSettingsObj);
                if (cachecallSettings == null) {
                    cachecallSettings = com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.insertOrUpdate(realm, callSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.callSettingsColKey, objKey, cachecallSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.callSettingsColKey, objKey);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pinTimeoutColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$pinTimeout(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enforcePinColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$enforcePin(), false);
            AlertingSettings alertingSettingsObj = ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$alertingSettings();
            if (alertingSettingsObj != null) {
                Long cachealertingSettings = cache.get(alertingSettingsObj);
                if (cachealertingSettings == null) {
                    cachealertingSettings = com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.insertOrUpdate(realm, alertingSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alertingSettingsColKey, objKey, cachealertingSettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.alertingSettingsColKey, objKey);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutOnRestartColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutOnRestart(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.logoutCheckColKey, objKey, ((com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) object).realmGet$logoutCheck(), false);
        }
    }

    public static SettingsModel createDetachedCopy(SettingsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts link hops from the starting object. With maxDepth 1, the root at depth 0 is
        // copied, its four links at depth 1 are copied, and their own links at depth 2 become
        // null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SettingsModel unmanagedObject;
        // The first visit records the depth at which the object was copied.
        if (cachedObject == null) {
            unmanagedObject = new SettingsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was seen before at this depth or shallower, the existing copy
                // already has at least as much of its graph filled in, so it is returned
                // unchanged.
                return (SettingsModel) cachedObject.object;
            }
            // If the object was seen only deeper than now, the same instance is refilled from
            // here. For example, with maxDepth 2, an object first met at depth 2 got null links;
            // met again at depth 1, its links are now copied at depth 2, and earlier references
            // see the fuller data.
            unmanagedObject = (SettingsModel) cachedObject.object;
            // Lowering minDepth stops any later visit at the same or a greater depth from
            // refilling the copy again.
            cachedObject.minDepth = currentDepth;
        }
        com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every link is copied one level deeper than this object.
        int nextDepth = currentDepth + 1;

        // Deep copy of location
        unmanagedCopy.realmSet$location(com_ralvenex_unitecommonservicesapp_models_login_LocationModelRealmProxy.createDetachedCopy(realmSource.realmGet$location(), nextDepth, maxDepth, cache));

        // Deep copy of mMessagingSettings
        unmanagedCopy.realmSet$mMessagingSettings(com_ralvenex_unitecommonservicesapp_models_login_MessagingSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$mMessagingSettings(), nextDepth, maxDepth, cache));

        // Deep copy of callSettings
        unmanagedCopy.realmSet$callSettings(com_ralvenex_unitecommonservicesapp_models_login_CallSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$callSettings(), nextDepth, maxDepth, cache));
        // Primitive fields are copied by value at every depth within the limit.
        unmanagedCopy.realmSet$pinTimeout(realmSource.realmGet$pinTimeout());
        unmanagedCopy.realmSet$enforcePin(realmSource.realmGet$enforcePin());

        // Deep copy of alertingSettings
        unmanagedCopy.realmSet$alertingSettings(com_ralvenex_unitecommonservicesapp_models_login_AlertingSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$alertingSettings(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$logoutOnRestart(realmSource.realmGet$logoutOnRestart());
        unmanagedCopy.realmSet$logoutCheck(realmSource.realmGet$logoutCheck());

        // Returns the unmanaged copy, which may be shared by several parents through the cache.
        return unmanagedObject;
    }

    static com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads it there. The false keeps model defaults from overwriting the values already
        // stored in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SettingsModel.class), false, Collections.<String> emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy obj = new com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy();
        // Cleared straight after construction so a later construction on this thread cannot pick
        // up this realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state the static helpers use to tell whether an object is managed, and by
        // which Realm and row.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by stored row, not by field values. Two proxies are equal only with the same
        // file path, frozen state, Realm version, table and object key.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so only proxies of this exact class can compare
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy aSettingsModel = (com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy)o;

        BaseRealm otherRealm = aSettingsModel.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live object and one at another version are unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettingsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, as plain longs.
        return proxyState.getRow$realm().getObjectKey() == aSettingsModel.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Only the path, table name and key are hashed. Version and frozen state are left out;
        // because equals is the stricter test, equal objects still get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 combination. For example, a key of 5 adds (int)(5 ^ 0) = 5 in the
        // last step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones before narrowing, so the high half
        // of the key still affects the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of an exception from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SettingsModel = proxy[");
        // Links print only the target type name or null, never the linked object's fields, so
        // printing cannot loop through a cycle.
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? "LocationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMessagingSettings:");
        stringBuilder.append(realmGet$mMessagingSettings() != null ? "MessagingSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callSettings:");
        stringBuilder.append(realmGet$callSettings() != null ? "CallSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinTimeout:");
        // Primitive values print as they are, for example {pinTimeout:30}.
        stringBuilder.append(realmGet$pinTimeout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enforcePin:");
        stringBuilder.append(realmGet$enforcePin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertingSettings:");
        stringBuilder.append(realmGet$alertingSettings() != null ? "AlertingSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoutOnRestart:");
        stringBuilder.append(realmGet$logoutOnRestart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoutCheck:");
        stringBuilder.append(realmGet$logoutCheck());
        stringBuilder.append("}");
        // The result looks like SettingsModel =
        // proxy[{location:null},{mMessagingSettings:MessagingSettings},...,{logoutCheck:false}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
