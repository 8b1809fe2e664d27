/*
 * Maps the Axess model onto a Realm table. The proxy subclass reads and writes every field
 * directly on a native row through proxyState and the column keys in AxessColumnInfo, instead of
 * using Java fields. realm$injectObjectContext fills proxyState and columnInfo from the
 * thread-local object context, which the static helpers set just before they construct a proxy and
 * clear just after. Objects enter the database by three routes: copy and update build rows with
 * OsObjectBuilder, insert and insertOrUpdate write cells with native table calls and track row
 * keys in a map, and the two JSON readers push values through the realmSet$ accessors. The
 * capabilities and applications lists and the openIdConnect link are handled recursively by the
 * proxies of the linked types, and all of them share one cache so each source object is written
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.models.login.Axess;
import com.ralvenex.unitecommonservicesapp.models.login.Capability;
import com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy extends com.ralvenex.unitecommonservicesapp.models.login.Axess
        implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface {

    /**
     * Holds the native column key of each of the 18 persisted Axess properties. The keys are
     * resolved by name once per schema, so the accessors can index the row directly with no string
     * lookup on each read or write. Every key field here must also be filled in both constructors
     * and in copy(ColumnInfo, ColumnInfo), or copies of this info would keep the field's default.
     */
    static final class AxessColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Besides the getter, copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate use it to look up an existing
         * row by its mAxessRealmId value.
         */
        long mAxessRealmIdColKey;
        long apiVersionColKey;
        /**
         * Key of the list column that links to Capability rows; the getter wraps it in an OsList,
         * and insert and insertOrUpdate open an OsList on it directly.
         */
        long capabilitiesColKey;
        long connectionGuardTimeColKey;
        long gcmSenderIdColKey;
        long serviceAddressColKey;
        long servicePortColKey;
        long siteIdColKey;
        long siteNameColKey;
        long siteUrlColKey;
        long siteVersionColKey;
        long availabilityColKey;
        long testEnvironmentColKey;
        long disableExternalSSOColKey;
        long unitePSColKey;
        long unitePSVersionColKey;
        /**
         * Key of the list column that links to Application rows. It is read the same way as
         * capabilitiesColKey, through getModelList or a new OsList.
         */
        long applicationsColKey;
        /**
         * Key of the single-object link column to OpenIdConnect. It is read with isNullLink and
         * getLink and written with setLink or nullifyLink, not with the scalar setters.
         */
        long openIdConnectColKey;

        /**
         * Looks up the "Axess" object schema and records the key of each property. Each call
         * passes the same string as both the Java field name and the stored column name, so no
         * property is stored under a different name. A property missing from the schema would
         * surface here rather than later in an accessor.
         */
        AxessColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 is the number of addColumnDetails calls that follow and matches the 18 persisted
            // properties that createExpectedObjectSchemaInfo declares; adding or removing a field
            // means changing both counts together.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Axess");
            this.mAxessRealmIdColKey = addColumnDetails("mAxessRealmId", "mAxessRealmId", objectSchemaInfo);
            this.apiVersionColKey = addColumnDetails("apiVersion", "apiVersion", objectSchemaInfo);
            this.capabilitiesColKey = addColumnDetails("capabilities", "capabilities", objectSchemaInfo);
            this.connectionGuardTimeColKey = addColumnDetails("connectionGuardTime", "connectionGuardTime", objectSchemaInfo);
            this.gcmSenderIdColKey = addColumnDetails("gcmSenderId", "gcmSenderId", objectSchemaInfo);
            this.serviceAddressColKey = addColumnDetails("serviceAddress", "serviceAddress", objectSchemaInfo);
            this.servicePortColKey = addColumnDetails("servicePort", "servicePort", objectSchemaInfo);
            this.siteIdColKey = addColumnDetails("siteId", "siteId", objectSchemaInfo);
            this.siteNameColKey = addColumnDetails("siteName", "siteName", objectSchemaInfo);
            this.siteUrlColKey = addColumnDetails("siteUrl", "siteUrl", objectSchemaInfo);
            this.siteVersionColKey = addColumnDetails("siteVersion", "siteVersion", objectSchemaInfo);
            this.availabilityColKey = addColumnDetails("availability", "availability", objectSchemaInfo);
            this.testEnvironmentColKey = addColumnDetails("testEnvironment", "testEnvironment", objectSchemaInfo);
            this.disableExternalSSOColKey = addColumnDetails("disableExternalSSO", "disableExternalSSO", objectSchemaInfo);
            this.unitePSColKey = addColumnDetails("unitePS", "unitePS", objectSchemaInfo);
            this.unitePSVersionColKey = addColumnDetails("unitePSVersion", "unitePSVersion", objectSchemaInfo);
            this.applicationsColKey = addColumnDetails("applications", "applications", objectSchemaInfo);
            this.openIdConnectColKey = addColumnDetails("openIdConnect", "openIdConnect", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state with the
         * requested mutability, and copy(src, this) then transfers all 18 column keys.
         */
        AxessColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            // Produces an independent column info with the same keys. The mutable flag decides
            // whether the new copy's keys may later be overwritten.
            return new AxessColumnInfo(this, mutableColumnInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of a
            // different model, so callers must pair this only with other AxessColumnInfo
            // instances.
            final AxessColumnInfo src = (AxessColumnInfo) rawSrc;
            final AxessColumnInfo dst = (AxessColumnInfo) rawDst;
            dst.mAxessRealmIdColKey = src.mAxessRealmIdColKey;
            dst.apiVersionColKey = src.apiVersionColKey;
            dst.capabilitiesColKey = src.capabilitiesColKey;
            dst.connectionGuardTimeColKey = src.connectionGuardTimeColKey;
            dst.gcmSenderIdColKey = src.gcmSenderIdColKey;
            dst.serviceAddressColKey = src.serviceAddressColKey;
            dst.servicePortColKey = src.servicePortColKey;
            dst.siteIdColKey = src.siteIdColKey;
            dst.siteNameColKey = src.siteNameColKey;
            dst.siteUrlColKey = src.siteUrlColKey;
            dst.siteVersionColKey = src.siteVersionColKey;
            dst.availabilityColKey = src.availabilityColKey;
            dst.testEnvironmentColKey = src.testEnvironmentColKey;
            dst.disableExternalSSOColKey = src.disableExternalSSOColKey;
            dst.unitePSColKey = src.unitePSColKey;
            dst.unitePSVersionColKey = src.unitePSVersionColKey;
            dst.applicationsColKey = src.applicationsColKey;
            dst.openIdConnectColKey = src.openIdConnectColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance without rebuilding the schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to. The field stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it, so no accessor may run
     * before injection.
     */
    private AxessColumnInfo columnInfo;
    /**
     * Binds the proxy to its realm, its row, the default-value flag and the excluded fields. A
     * non-null value also marks injection as done, which makes realm$injectObjectContext a no-op
     * on any later call.
     */
    private ProxyState<Axess> proxyState;
    /**
     * Lazily created wrapper around the native capabilities list. Because it is cached, repeated
     * reads return the same live RealmList object rather than a new wrapper each time.
     */
    private RealmList<Capability> capabilitiesRealmList;
    /**
     * Lazily created wrapper around the native applications list, cached in the same way as
     * capabilitiesRealmList.
     */
    private RealmList<Application> applicationsRealmList;

    /**
     * Proxies are built only through this package-private constructor, and only while
     * BaseRealm.objectContext holds a realm and row for them; newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject all set the context before new and clear it after.
     */
    com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to run during
        // construction of the Axess superclass; otherwise this line throws NullPointerException.
        // Marking construction finished ends the phase in which the setters write default values
        // into the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps injection idempotent, so a second call cannot replace the realm or
        // row of a proxy that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the static helpers set just before constructing a
        // proxy. If no helper set it, the values read below belong to no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AxessColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Axess>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether setter calls made during construction may write to the row.
        // createOrUpdateUsingJsonObject passes true when it creates a new row and false when it
        // wraps an existing one, so an existing row is not overwritten while its proxy is being
        // built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by the list and link setters during construction, because
        // the caller fills them in afterwards from its own input.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$mAxessRealmId() {
        // Each getter starts with checkIfValid, so reading from a closed realm or from another
        // thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. The narrowing cast to int drops the high bits of any value
        // outside the int range; every write path shown stores an int here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mAxessRealmIdColKey);
    }

    public void realmSet$mAxessRealmId(int value) {
        // While the proxy is under construction the key was already set when the row was created
        // (createObjectInternal or createRowWithPrimaryKey), so any setter call that runs during
        // construction is ignored rather than treated as a change.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be loaded into proxyState.getRow$realm() if it's accessed.
            return;
        }

        // This is a primary key field. It cannot be changed after the object has been created.
        proxyState.getRealm$realm().checkIfValid();
        // After construction the primary key of a managed Axess cannot be changed through this
        // proxy; every call reaches this exception once the realm passes checkIfValid.
        throw new RealmException("Primary key field 'mAxessRealmId' cannot be changed after object was created.");
    }

    /**
     * Returns null for a null cell. The isNull test must come first because getLong yields a
     * primitive and cannot represent null. For example, a stored 3 comes back as Integer 3.
     */
    public Integer realmGet$apiVersion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.apiVersionColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.apiVersionColKey);
    }

    /**
     * Shared pattern for the scalar setters. During construction a value is written only when
     * acceptDefaultValue is true, through table-level setters whose trailing true marks the write
     * as a default value. After construction the row setters are used once the realm passes
     * checkIfValid. A null argument clears the cell with setNull instead of storing a number.
     */
    public void realmSet$apiVersion(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the table with the row's object key, because the row-level setters
            // used in the later branch are not the ones used for default values.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiVersionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.apiVersionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // This path runs for any proxy that has finished construction, and the caller must be
        // inside a write transaction for the set to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiVersionColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.apiVersionColKey, value);
        }
    }

    /**
     * Builds a RealmList over the native link list on first use and caches it, so later calls skip
     * getModelList. Because the OsList is live, the cached list reflects later changes to the
     * stored links.
     */
    public RealmList<Capability> realmGet$capabilities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (capabilitiesRealmList != null) {
            return capabilitiesRealmList;
        } else {
            Class<Capability> clazz = Capability.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.capabilitiesColKey);
            capabilitiesRealmList = new RealmList<Capability>(clazz, osList, proxyState.getRealm$realm());
            return capabilitiesRealmList;
        }
    }

    /**
     * During construction the call is ignored when defaults are off or the field is excluded,
     * because createOrUpdateUsingJsonObject fills excluded lists itself afterwards. Otherwise an
     * unmanaged input list is rebuilt so that the later write only sees managed items, and the
     * shared write path below then runs.
     */
    public void realmSet$capabilities(RealmList<Capability> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("capabilities")) {
                return;
            }
            // A managed list already holds rows of this realm and is used unchanged; only an
            // unmanaged list is rebuilt item by item.
            if (value != null && !value.isManaged()) {
                // The cast assumes the owning realm is a typed Realm; any other BaseRealm subtype
                // would throw ClassCastException here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Capability> original = value;
                value = new RealmList<Capability>();
                for (Capability item : original) {
                    // Null and already-managed items are kept as they are; each unmanaged item is
                    // inserted with copyToRealm, and the returned managed copy takes its place in
                    // the same position.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction an unmanaged list is not copied. Each item still has to pass
        // checkValidObject, and its cast to RealmObjectProxy requires a managed object.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.capabilitiesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (io.realm.RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Only the object key of each item is stored, so the list links rows and does not
                // duplicate their data.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < value.size(); i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$connectionGuardTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.connectionGuardTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.connectionGuardTimeColKey);
    }

    /**
     * Follows the apiVersion setter pattern: default-aware table writes during construction, and
     * validity-checked row writes with setNull for null afterwards.
     */
    public void realmSet$connectionGuardTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectionGuardTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.connectionGuardTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectionGuardTimeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.connectionGuardTimeColKey, value);
        }
    }

    /**
     * getString returns null for a null cell, so the String getters need no separate isNull check.
     */
    public String realmGet$gcmSenderId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gcmSenderIdColKey);
    }

    /**
     * String version of the apiVersion setter pattern. Null clears the cell and any other value,
     * including an empty string, is stored as given.
     */
    public void realmSet$gcmSenderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gcmSenderIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gcmSenderIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gcmSenderIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gcmSenderIdColKey, value);
        }
    }

    /**
     * Reads the nullable string column in the same way as gcmSenderId.
     */
    public String realmGet$serviceAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceAddressColKey);
    }

    /**
     * Uses the same default-aware, null-clearing write as the other nullable String setters.
     */
    public void realmSet$serviceAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceAddressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceAddressColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceAddressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceAddressColKey, value);
        }
    }

    /**
     * servicePort is stored as a nullable string column, not a number, so it is read with
     * getString.
     */
    public String realmGet$servicePort() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.servicePortColKey);
    }

    /**
     * Writes servicePort as text. Callers holding a numeric port have to convert it first, since
     * this setter takes only a String.
     */
    public void realmSet$servicePort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicePortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.servicePortColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicePortColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.servicePortColKey, value);
        }
    }

    /**
     * Reads siteId as a nullable string with no conversion.
     */
    public String realmGet$siteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteIdColKey);
    }

    /**
     * Same null-clearing String setter as serviceAddress, applied to the siteId column.
     */
    public void realmSet$siteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siteIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siteIdColKey, value);
        }
    }

    /**
     * Returns the stored siteName text, or null when the cell is empty.
     */
    public String realmGet$siteName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteNameColKey);
    }

    /**
     * Writes siteName with the shared String setter pattern.
     */
    public void realmSet$siteName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siteNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siteNameColKey, value);
        }
    }

    /**
     * Returns the stored siteUrl as plain text; no URL parsing or validation happens on read.
     */
    public String realmGet$siteUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteUrlColKey);
    }

    /**
     * Stores siteUrl unchanged. Nothing here checks the URL's format before it is written.
     */
    public void realmSet$siteUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siteUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siteUrlColKey, value);
        }
    }

    /**
     * siteVersion is read as text, so no ordering between versions is implied by this column.
     */
    public String realmGet$siteVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteVersionColKey);
    }

    /**
     * Writes siteVersion with the shared String setter pattern.
     */
    public void realmSet$siteVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteVersionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.siteVersionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteVersionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.siteVersionColKey, value);
        }
    }

    /**
     * availability is declared required in the schema, so the getter reads the boolean directly
     * with no null branch.
     */
    public boolean realmGet$availability() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.availabilityColKey);
    }

    /**
     * With a primitive argument there is no null case. During construction the value is written as
     * a default only when acceptDefaultValue allows it.
     */
    public void realmSet$availability(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.availabilityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.availabilityColKey, value);
    }

    /**
     * Reads the required testEnvironment boolean the same way as availability.
     */
    public boolean realmGet$testEnvironment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.testEnvironmentColKey);
    }

    /**
     * Required boolean setter following the availability pattern: a default write during
     * construction, a row write afterwards.
     */
    public void realmSet$testEnvironment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.testEnvironmentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.testEnvironmentColKey, value);
    }

    /**
     * Reads the required disableExternalSSO boolean.
     */
    public boolean realmGet$disableExternalSSO() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.disableExternalSSOColKey);
    }

    /**
     * Writes disableExternalSSO with the same two-phase boolean pattern.
     */
    public void realmSet$disableExternalSSO(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.disableExternalSSOColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.disableExternalSSOColKey, value);
    }

    /**
     * Reads the nullable unitePS string column.
     */
    public String realmGet$unitePS() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitePSColKey);
    }

    /**
     * Writes unitePS with the shared String setter pattern; null clears the cell.
     */
    public void realmSet$unitePS(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitePSColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitePSColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitePSColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitePSColKey, value);
        }
    }

    /**
     * Reads the nullable unitePSVersion string column.
     */
    public String realmGet$unitePSVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitePSVersionColKey);
    }

    /**
     * Writes unitePSVersion with the shared String setter pattern.
     */
    public void realmSet$unitePSVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitePSVersionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitePSVersionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitePSVersionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitePSVersionColKey, value);
        }
    }

    /**
     * Wraps and caches the applications link list in the same way realmGet$capabilities does.
     */
    public RealmList<Application> realmGet$applications() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (applicationsRealmList != null) {
            return applicationsRealmList;
        } else {
            Class<Application> clazz = Application.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.applicationsColKey);
            applicationsRealmList = new RealmList<Application>(clazz, osList, proxyState.getRealm$realm());
            return applicationsRealmList;
        }
    }

    /**
     * Same shape as realmSet$capabilities: construction-time checks, rebuilding of an unmanaged
     * list, then an in-place overwrite for equal lengths or clear and append otherwise.
     */
    public void realmSet$applications(RealmList<Application> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("applications")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Application> original = value;
                value = new RealmList<Application>();
                for (Application item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Where the capabilities setter calls copyToRealm, this one calls
                        // copyToRealmOrUpdate, so each unmanaged Application goes through
                        // create-or-update handling before it is linked.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.applicationsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (io.realm.RealmModel linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < value.size(); i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it builds a proxy for the linked row key through
     * realm.get. Unlike the lists, a new proxy object is created on every call.
     */
    public OpenIdConnect realmGet$openIdConnect() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.openIdConnectColKey)) {
            return null;
        }
        // Passes false for acceptDefaultValue and no excluded fields, so building the proxy for an
        // existing row writes nothing into it.
        return proxyState.getRealm$realm().get(OpenIdConnect.class, proxyState.getRow$realm().getLink(columnInfo.openIdConnectColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm before any branch, so this setter requires a typed Realm even
     * when called outside construction.
     */
    public void realmSet$openIdConnect(OpenIdConnect value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("openIdConnect")) {
                return;
            }
            // During construction an unmanaged OpenIdConnect is first stored with
            // copyToRealmOrUpdate, because the link can only hold the key of a managed row.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.openIdConnectColKey);
            } else {
                proxyState.checkValidObject(value);
                // Linked as a default value, like the scalar writes during construction; the
                // target must pass checkValidObject first.
                row.getTable().setLink(columnInfo.openIdConnectColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction no copy is made, so the value must already be a managed object of
        // this realm to pass checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.openIdConnectColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.openIdConnectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name Axess with 18 persisted and 0 computed properties; these counts
        // must match the addPersisted calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Axess", false, 18, 0);
        // The three booleans mark primary key, indexed and required, in that order. mAxessRealmId
        // is the only primary key, and it is required.
        builder.addPersistedProperty("", "mAxessRealmId", RealmFieldType.INTEGER, true, false, true);
        // Numeric and String properties pass false for required, so their columns accept null.
        // That matches the boxed Integer and String accessors.
        builder.addPersistedProperty("", "apiVersion", RealmFieldType.INTEGER, false, false, false);
        // List links name their target class by its internal name, here Capability; the target
        // must be part of the same schema.
        builder.addPersistedLinkProperty("", "capabilities", RealmFieldType.LIST, "Capability");
        builder.addPersistedProperty("", "connectionGuardTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "gcmSenderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servicePort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteVersion", RealmFieldType.STRING, false, false, false);
        // The three boolean properties are required, which is why the JSON readers reject null for
        // them.
        builder.addPersistedProperty("", "availability", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "testEnvironment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "disableExternalSSO", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "unitePS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unitePSVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "applications", RealmFieldType.LIST, "Application");
        // A single object link to OpenIdConnect; it is nullable, which lets the setters call
        // nullifyLink.
        builder.addPersistedLinkProperty("", "openIdConnect", RealmFieldType.OBJECT, "OpenIdConnect");
        return builder.build();
    }

    /**
     * Returns the shared instance created at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys of the Axess table in a given schema; the result is the columnInfo
     * that proxies of that realm use.
     */
    public static AxessColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AxessColumnInfo(schemaInfo);
    }

    /**
     * The same "Axess" string is used as the table name throughout this class, so these must stay
     * in step with each other.
     */
    public static String getSimpleClassName() {
        return "Axess";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Axess";
    }

    /**
     * Creates or updates one Axess from a JSONObject. With update true, an existing row that has
     * the same mAxessRealmId is wrapped and patched. Otherwise a new row is created and the
     * primary key is required. Only keys present in the JSON are applied, so absent keys leave
     * stored values unchanged, and each nested object is created or updated with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static Axess createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three link properties that can be excluded from default writes
        // below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Axess.class);
            final AxessColumnInfo columnInfo = (AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class);
            long pkColumnKey = columnInfo.mAxessRealmIdColKey;
            // -1 is the not-found result of findFirstLong and marks that no existing row matched.
            long rowIndex = -1L;
            // A JSON null or missing key skips the lookup, so the method falls through to creating
            // a row.
            if (!json.isNull("mAxessRealmId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("mAxessRealmId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for acceptDefaultValue so that setter calls made while wrapping
                    // the existing row leave its stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Axess.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy();
                } finally {
                    // The finally block clears the context even if the constructor throws, so a
                    // later proxy on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link properties present in the JSON are excluded from construction-time defaults,
            // because the code below writes them anyway.
            if (json.has("capabilities")) {
                excludeFields.add("capabilities");
            }
            if (json.has("applications")) {
                excludeFields.add("applications");
            }
            if (json.has("openIdConnect")) {
                excludeFields.add("openIdConnect");
            }
            if (json.has("mAxessRealmId")) {
                // A JSON null key is passed on as null to createObjectInternal, while a missing
                // key is rejected outright below.
                if (json.isNull("mAxessRealmId")) {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy) realm.createObjectInternal(Axess.class, null, true, excludeFields);
                } else {
                    // getInt converts the JSON value to int, and a value that cannot be converted
                    // raises JSONException.
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy) realm.createObjectInternal(Axess.class, json.getInt("mAxessRealmId"), true, excludeFields);
                }
            } else {
                // Creation without any mAxessRealmId key fails here before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mAxessRealmId'.");
            }
        }
        // Each scalar block follows the same rule: a missing key is skipped, an explicit JSON null
        // writes null, and otherwise the converted value is written through the setter.
        if (json.has("apiVersion")) {
            if (json.isNull("apiVersion")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$apiVersion(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$apiVersion((int) json.getInt("apiVersion"));
            }
        }
        if (json.has("capabilities")) {
            // JSON null empties the stored list through the setter's null path.
            if (json.isNull("capabilities")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$capabilities(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmGet$capabilities().clear();
                // The list was cleared first, so the result holds exactly the JSON items in order.
                // For example, a 2-element array on a row that had 5 capabilities leaves 2 links.
                JSONArray array = json.getJSONArray("capabilities");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the Capability proxy, with the
                    // same update flag as this call.
                    Capability item = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmGet$capabilities().add(item);
                }
            }
        }
        if (json.has("connectionGuardTime")) {
            if (json.isNull("connectionGuardTime")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$connectionGuardTime(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$connectionGuardTime((int) json.getInt("connectionGuardTime"));
            }
        }
        if (json.has("gcmSenderId")) {
            if (json.isNull("gcmSenderId")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$gcmSenderId(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$gcmSenderId((String) json.getString("gcmSenderId"));
            }
        }
        if (json.has("serviceAddress")) {
            if (json.isNull("serviceAddress")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$serviceAddress(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$serviceAddress((String) json.getString("serviceAddress"));
            }
        }
        if (json.has("servicePort")) {
            if (json.isNull("servicePort")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$servicePort(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$servicePort((String) json.getString("servicePort"));
            }
        }
        if (json.has("siteId")) {
            if (json.isNull("siteId")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteId(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteId((String) json.getString("siteId"));
            }
        }
        if (json.has("siteName")) {
            if (json.isNull("siteName")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteName(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteName((String) json.getString("siteName"));
            }
        }
        if (json.has("siteUrl")) {
            if (json.isNull("siteUrl")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteUrl(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteUrl((String) json.getString("siteUrl"));
            }
        }
        if (json.has("siteVersion")) {
            if (json.isNull("siteVersion")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteVersion(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$siteVersion((String) json.getString("siteVersion"));
            }
        }
        if (json.has("availability")) {
            if (json.isNull("availability")) {
                // Required booleans reject JSON null with an exception. Fields earlier in this
                // method have already been written to the row at that point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'availability' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$availability((boolean) json.getBoolean("availability"));
            }
        }
        if (json.has("testEnvironment")) {
            if (json.isNull("testEnvironment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'testEnvironment' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$testEnvironment((boolean) json.getBoolean("testEnvironment"));
            }
        }
        if (json.has("disableExternalSSO")) {
            if (json.isNull("disableExternalSSO")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disableExternalSSO' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$disableExternalSSO((boolean) json.getBoolean("disableExternalSSO"));
            }
        }
        if (json.has("unitePS")) {
            if (json.isNull("unitePS")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$unitePS(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$unitePS((String) json.getString("unitePS"));
            }
        }
        if (json.has("unitePSVersion")) {
            if (json.isNull("unitePSVersion")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$unitePSVersion(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$unitePSVersion((String) json.getString("unitePSVersion"));
            }
        }
        if (json.has("applications")) {
            if (json.isNull("applications")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$applications(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmGet$applications().clear();
                // Rebuilt from the JSON array in the same way as capabilities, after the clear on
                // the preceding line.
                JSONArray array = json.getJSONArray("applications");
                for (int i = 0; i < array.length(); i++) {
                    // Each Application is resolved by its own proxy, so whether it is created or
                    // updated depends on that proxy's handling of the update flag.
                    Application item = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmGet$applications().add(item);
                }
            }
        }
        if (json.has("openIdConnect")) {
            if (json.isNull("openIdConnect")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$openIdConnect(null);
            } else {
                // A nested JSON object is converted by the OpenIdConnect proxy, and the result is
                // linked through the setter.
                OpenIdConnect openIdConnectObj = com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("openIdConnect"), update);
                ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj).realmSet$openIdConnect(openIdConnectObj);
            }
        }
        // Returns the managed proxy, whether it was newly created or wrapped from an existing row.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Axess and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same key is updated. Keys may arrive in any
     * order, and unknown keys are skipped. The primary key is checked only after the whole object
     * has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Axess createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Axess obj = new Axess();
        final com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface objProxy = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) obj;
        // Tracks whether mAxessRealmId appeared at all, because the int key has no null value to
        // signal that it is absent.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mAxessRealmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value that caused the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mAxessRealmId' to null.");
                } else {
                    objProxy.realmSet$mAxessRealmId((int) reader.nextInt());
                    // The key can only be set on the unmanaged Axess, since the proxy setter
                    // refuses key changes after construction.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("apiVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$apiVersion(null);
                } else {
                    objProxy.realmSet$apiVersion((int) reader.nextInt());
                }
            } else if (name.equals("capabilities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$capabilities(null);
                } else {
                    // A fresh unmanaged list is set first, and each parsed item is then appended
                    // through the getter, which returns that same list.
                    objProxy.realmSet$capabilities(new RealmList<Capability>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by Capability's stream reader, which consumes
                        // exactly one array element.
                        Capability item = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$capabilities().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("connectionGuardTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$connectionGuardTime(null);
                } else {
                    objProxy.realmSet$connectionGuardTime((int) reader.nextInt());
                }
            } else if (name.equals("gcmSenderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gcmSenderId(null);
                } else {
                    objProxy.realmSet$gcmSenderId((String) reader.nextString());
                }
            } else if (name.equals("serviceAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceAddress(null);
                } else {
                    objProxy.realmSet$serviceAddress((String) reader.nextString());
                }
            } else if (name.equals("servicePort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servicePort(null);
                } else {
                    objProxy.realmSet$servicePort((String) reader.nextString());
                }
            } else if (name.equals("siteId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$siteId(null);
                } else {
                    objProxy.realmSet$siteId((String) reader.nextString());
                }
            } else if (name.equals("siteName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$siteName(null);
                } else {
                    objProxy.realmSet$siteName((String) reader.nextString());
                }
            } else if (name.equals("siteUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$siteUrl(null);
                } else {
                    objProxy.realmSet$siteUrl((String) reader.nextString());
                }
            } else if (name.equals("siteVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$siteVersion(null);
                } else {
                    objProxy.realmSet$siteVersion((String) reader.nextString());
                }
            } else if (name.equals("availability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'availability' to null.");
                } else {
                    objProxy.realmSet$availability((boolean) reader.nextBoolean());
                }
            } else if (name.equals("testEnvironment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'testEnvironment' to null.");
                } else {
                    objProxy.realmSet$testEnvironment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("disableExternalSSO")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disableExternalSSO' to null.");
                } else {
                    objProxy.realmSet$disableExternalSSO((boolean) reader.nextBoolean());
                }
            } else if (name.equals("unitePS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitePS(null);
                } else {
                    objProxy.realmSet$unitePS((String) reader.nextString());
                }
            } else if (name.equals("unitePSVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitePSVersion(null);
                } else {
                    objProxy.realmSet$unitePSVersion((String) reader.nextString());
                }
            } else if (name.equals("applications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$applications(null);
                } else {
                    objProxy.realmSet$applications(new RealmList<Application>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Application item = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$applications().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("openIdConnect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openIdConnect(null);
                } else {
                    // The nested object is parsed in place by the OpenIdConnect reader, which
                    // advances this reader past it.
                    OpenIdConnect openIdConnectObj = com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$openIdConnect(openIdConnectObj);
                }
            } else {
                // Values of unknown names are skipped whole, including nested objects or arrays,
                // so parsing continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject because the key may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mAxessRealmId'.");
        }
        // Stores the unmanaged graph in one call: a row with the same key is updated, otherwise a
        // new one is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy without writing to it. acceptDefaultValue is false and
     * nothing is excluded.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Axess.class), false, Collections.<String>emptyList());
        io.realm.com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from reusing this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Axess for object. A live proxy from the same realm file is returned
     * unchanged, and one from another thread is rejected. Otherwise the cache is checked. With
     * update true and a row whose key matches, that row is overwritten through update; in every
     * other case a new row is created through copy.
     */
    public static Axess copyOrUpdate(Realm realm, AxessColumnInfo columnInfo, Axess object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, so the result is
        // never a frozen instance.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects that belong to another thread's Realm instance cannot be read here, so
                // this is rejected before any copy starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored and no copy
                // is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this operation, so an object
        // referenced several times is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Axess) cachedRealmObject;
        } else {
            com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Axess.class);
                long pkColumnKey = columnInfo.mAxessRealmIdColKey;
                int pkColumnValue = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId();
                long rowIndex = table.findFirstLong(pkColumnKey, pkColumnValue);
                // No row has this key, so the method falls back to copy, which still receives
                // update and passes it on to the linked objects.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy();
                        // The proxy is cached before update runs, so a reference that leads back
                        // to this object resolves to this row instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, (Axess) object, cache, flags);
            } else {
                return copy(realm, columnInfo, (Axess) object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts newObject as a new row. All scalar fields go through OsObjectBuilder, the new proxy
     * is cached, and then both lists and the link are filled by recursive copyOrUpdate calls that
     * share the cache.
     */
    public static Axess copy(Realm realm, AxessColumnInfo columnInfo, Axess newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Axess) cachedRealmObject;
        } else {
            com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) newObject;

            // The builder collects column values and writes them in one call when createNewObject
            // runs.
            Table table = realm.getTable(Axess.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Plain fields are written first, links are set once the managed object exists
            builder.addInteger(columnInfo.mAxessRealmIdColKey, realmObjectSource.realmGet$mAxessRealmId());
            builder.addInteger(columnInfo.apiVersionColKey, realmObjectSource.realmGet$apiVersion());
            builder.addInteger(columnInfo.connectionGuardTimeColKey, realmObjectSource.realmGet$connectionGuardTime());
            builder.addString(columnInfo.gcmSenderIdColKey, realmObjectSource.realmGet$gcmSenderId());
            builder.addString(columnInfo.serviceAddressColKey, realmObjectSource.realmGet$serviceAddress());
            builder.addString(columnInfo.servicePortColKey, realmObjectSource.realmGet$servicePort());
            builder.addString(columnInfo.siteIdColKey, realmObjectSource.realmGet$siteId());
            builder.addString(columnInfo.siteNameColKey, realmObjectSource.realmGet$siteName());
            builder.addString(columnInfo.siteUrlColKey, realmObjectSource.realmGet$siteUrl());
            builder.addString(columnInfo.siteVersionColKey, realmObjectSource.realmGet$siteVersion());
            builder.addBoolean(columnInfo.availabilityColKey, realmObjectSource.realmGet$availability());
            builder.addBoolean(columnInfo.testEnvironmentColKey, realmObjectSource.realmGet$testEnvironment());
            builder.addBoolean(columnInfo.disableExternalSSOColKey, realmObjectSource.realmGet$disableExternalSSO());
            builder.addString(columnInfo.unitePSColKey, realmObjectSource.realmGet$unitePS());
            builder.addString(columnInfo.unitePSVersionColKey, realmObjectSource.realmGet$unitePSVersion());

            // createNewObject inserts the row, and newProxyInstance wraps it without writing
            // anything further.
            com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching before the links are resolved lets a linked object that points back at
            // newObject reuse this copy and avoids endless recursion.
            cache.put(newObject, realmObjectCopy);

            RealmList<Capability> capabilitiesList = realmObjectSource.realmGet$capabilities();
            // A null source list leaves the new row's list empty.
            if (capabilitiesList != null) {
                RealmList<Capability> capabilitiesRealmList = realmObjectCopy.realmGet$capabilities();
                // Clearing first guarantees the stored list ends up holding exactly the copied
                // items, in source order.
                capabilitiesRealmList.clear();
                for (int i = 0; i < capabilitiesList.size(); i++) {
                    Capability capabilitiesItem = capabilitiesList.get(i);
                    // An item copied earlier in this operation is reused from the cache instead of
                    // being copied again.
                    Capability cachecapabilities = (Capability) cache.get(capabilitiesItem);
                    if (cachecapabilities != null) {
                        capabilitiesRealmList.add(cachecapabilities);
                    } else {
                        // Otherwise the item is copied or updated through the Capability proxy,
                        // using Capability's column info and the same cache and flags.
                        capabilitiesRealmList.add(com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.CapabilityColumnInfo) realm.getSchema().getColumnInfo(Capability.class), capabilitiesItem, update, cache, flags));
                    }
                }
            }

            RealmList<Application> applicationsList = realmObjectSource.realmGet$applications();
            if (applicationsList != null) {
                RealmList<Application> applicationsRealmList = realmObjectCopy.realmGet$applications();
                applicationsRealmList.clear();
                for (int i = 0; i < applicationsList.size(); i++) {
                    Application applicationsItem = applicationsList.get(i);
                    Application cacheapplications = (Application) cache.get(applicationsItem);
                    if (cacheapplications != null) {
                        applicationsRealmList.add(cacheapplications);
                    } else {
                        // Applications follow the same pattern: a cached copy is reused, and any
                        // other item is copied or updated recursively.
                        applicationsRealmList.add(com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class), applicationsItem, update, cache, flags));
                    }
                }
            }

            OpenIdConnect openIdConnectObj = realmObjectSource.realmGet$openIdConnect();
            if (openIdConnectObj == null) {
                // A null source link is written as null on the new row.
                realmObjectCopy.realmSet$openIdConnect(null);
            } else {
                OpenIdConnect cacheopenIdConnect = (OpenIdConnect) cache.get(openIdConnectObj);
                if (cacheopenIdConnect != null) {
                    realmObjectCopy.realmSet$openIdConnect(cacheopenIdConnect);
                } else {
                    // An uncached OpenIdConnect is resolved recursively before the link is set.
                    realmObjectCopy.realmSet$openIdConnect(com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class), openIdConnectObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object and returns its row key. An object already stored in this realm file
     * returns its own key. A key that already exists aborts with the duplicate exception instead
     * of updating. Null values are left unwritten on the new row, while the booleans are always
     * written. The cache maps each written object to its row key.
     */
    public static long insert(Realm realm, Axess object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object already stored in this file needs no insert; its key is returned so
                // callers can link to it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Axess.class);
        long tableNativePtr = table.getNativePtr();
        AxessColumnInfo columnInfo = (AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class);
        long pkColumnKey = columnInfo.mAxessRealmIdColKey;
        // Boxed so that it can be passed to the duplicate-key exception.
        Integer primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
        } else {
            // Reached only for a duplicate key; the method does not continue past this point.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists and link are written, so a child that refers back to this object
        // links to this row.
        cache.put(object, rowIndex);
        Number realmGet$apiVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$apiVersion();
        // Nulls are skipped because the newly created row has nothing to clear in that cell.
        if (realmGet$apiVersion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.apiVersionColKey, rowIndex, realmGet$apiVersion.longValue(), false);
        }
        RealmList<Capability> capabilitiesList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$capabilities();
        if (capabilitiesList != null) {
            // Items are appended in source order. Each is taken from the cache or inserted
            // recursively, so an item shared with another object is stored once.
            OsList capabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.capabilitiesColKey);
            for (Capability capabilitiesItem : capabilitiesList) {
                Long cacheItemIndexcapabilities = cache.get(capabilitiesItem);
                if (cacheItemIndexcapabilities == null) {
                    cacheItemIndexcapabilities = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insert(realm, capabilitiesItem, cache);
                }
                capabilitiesOsList.addRow(cacheItemIndexcapabilities);
            }
        }
        Number realmGet$connectionGuardTime = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$connectionGuardTime();
        if (realmGet$connectionGuardTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionGuardTimeColKey, rowIndex, realmGet$connectionGuardTime.longValue(), false);
        }
        String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$gcmSenderId();
        if (realmGet$gcmSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, rowIndex, realmGet$gcmSenderId, false);
        }
        String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$serviceAddress();
        if (realmGet$serviceAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, rowIndex, realmGet$serviceAddress, false);
        }
        String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$servicePort();
        if (realmGet$servicePort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, rowIndex, realmGet$servicePort, false);
        }
        String realmGet$siteId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteId();
        if (realmGet$siteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
        }
        String realmGet$siteName = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteName();
        if (realmGet$siteName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
        }
        String realmGet$siteUrl = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteUrl();
        if (realmGet$siteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteUrlColKey, rowIndex, realmGet$siteUrl, false);
        }
        String realmGet$siteVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteVersion();
        if (realmGet$siteVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteVersionColKey, rowIndex, realmGet$siteVersion, false);
        }
        // The required booleans are always written, because they have no null state to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.availabilityColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$availability(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.testEnvironmentColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$testEnvironment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableExternalSSOColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$disableExternalSSO(), false);
        String realmGet$unitePS = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePS();
        if (realmGet$unitePS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitePSColKey, rowIndex, realmGet$unitePS, false);
        }
        String realmGet$unitePSVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePSVersion();
        if (realmGet$unitePSVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitePSVersionColKey, rowIndex, realmGet$unitePSVersion, false);
        }
        RealmList<Application> applicationsList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$applications();
        if (applicationsList != null) {
            OsList applicationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationsColKey);
            for (Application applicationsItem : applicationsList) {
                Long cacheItemIndexapplications = cache.get(applicationsItem);
                if (cacheItemIndexapplications == null) {
                    cacheItemIndexapplications = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insert(realm, applicationsItem, cache);
                }
                applicationsOsList.addRow(cacheItemIndexapplications);
            }
        }
        OpenIdConnect openIdConnectObj = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$openIdConnect();
        if (openIdConnectObj != null) {
            Long cacheopenIdConnect = cache.get(openIdConnectObj);
            if (cacheopenIdConnect == null) {
                cacheopenIdConnect = com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insert(realm, openIdConnectObj, cache);
            }
            // The link stores the key of the OpenIdConnect row; the trailing false marks it as a
            // normal write rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.openIdConnectColKey, rowIndex, cacheopenIdConnect, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once
     * for all objects. An object already in the cache, for example one written as the child of an
     * earlier object, is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Axess.class);
        long tableNativePtr = table.getNativePtr();
        AxessColumnInfo columnInfo = (AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class);
        long pkColumnKey = columnInfo.mAxessRealmIdColKey;
        while (objects.hasNext()) {
            Axess object = (Axess) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            // A managed object from the same file is only recorded with its
                            // existing key; nothing is written for it.
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Integer primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId();
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
                } else {
                    // A duplicate key aborts the whole batch; rows inserted earlier in the same
                    // loop stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$apiVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$apiVersion();
                if (realmGet$apiVersion != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.apiVersionColKey, rowIndex, realmGet$apiVersion.longValue(), false);
                }
                RealmList<Capability> capabilitiesList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$capabilities();
                if (capabilitiesList != null) {
                    // Each object's lists are filled by appending, exactly as in the single-object
                    // insert.
                    OsList capabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.capabilitiesColKey);
                    for (Capability capabilitiesItem : capabilitiesList) {
                        Long cacheItemIndexcapabilities = cache.get(capabilitiesItem);
                        if (cacheItemIndexcapabilities == null) {
                            cacheItemIndexcapabilities = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insert(realm, capabilitiesItem, cache);
                        }
                        capabilitiesOsList.addRow(cacheItemIndexcapabilities);
                    }
                }
                Number realmGet$connectionGuardTime = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$connectionGuardTime();
                if (realmGet$connectionGuardTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.connectionGuardTimeColKey, rowIndex, realmGet$connectionGuardTime.longValue(), false);
                }
                String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$gcmSenderId();
                if (realmGet$gcmSenderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, rowIndex, realmGet$gcmSenderId, false);
                }
                String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$serviceAddress();
                if (realmGet$serviceAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, rowIndex, realmGet$serviceAddress, false);
                }
                String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$servicePort();
                if (realmGet$servicePort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, rowIndex, realmGet$servicePort, false);
                }
                String realmGet$siteId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteId();
                if (realmGet$siteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
                }
                String realmGet$siteName = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteName();
                if (realmGet$siteName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
                }
                String realmGet$siteUrl = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteUrl();
                if (realmGet$siteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteUrlColKey, rowIndex, realmGet$siteUrl, false);
                }
                String realmGet$siteVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteVersion();
                if (realmGet$siteVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteVersionColKey, rowIndex, realmGet$siteVersion, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.availabilityColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$availability(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.testEnvironmentColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$testEnvironment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableExternalSSOColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$disableExternalSSO(), false);
                String realmGet$unitePS = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePS();
                if (realmGet$unitePS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitePSColKey, rowIndex, realmGet$unitePS, false);
                }
                String realmGet$unitePSVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePSVersion();
                if (realmGet$unitePSVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitePSVersionColKey, rowIndex, realmGet$unitePSVersion, false);
                }
                RealmList<Application> applicationsList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$applications();
                if (applicationsList != null) {
                    OsList applicationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationsColKey);
                    for (Application applicationsItem : applicationsList) {
                        Long cacheItemIndexapplications = cache.get(applicationsItem);
                        if (cacheItemIndexapplications == null) {
                            cacheItemIndexapplications = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insert(realm, applicationsItem, cache);
                        }
                        applicationsOsList.addRow(cacheItemIndexapplications);
                    }
                }
                OpenIdConnect openIdConnectObj = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$openIdConnect();
                if (openIdConnectObj != null) {
                    Long cacheopenIdConnect = cache.get(openIdConnectObj);
                    if (cacheopenIdConnect == null) {
                        cacheopenIdConnect = com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insert(realm, openIdConnectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.openIdConnectColKey, rowIndex, cacheopenIdConnect, false);
                }
            }
        }
    }

    /**
     * Inserts an object or overwrites the row with the same key and returns the row key. Unlike
     * insert, an existing key is reused, nulls are written explicitly so stale values are cleared,
     * each list is made to match the source, and a null link is removed.
     */
    public static long insertOrUpdate(Realm realm, Axess object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Axess.class);
        long tableNativePtr = table.getNativePtr();
        AxessColumnInfo columnInfo = (AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class);
        long pkColumnKey = columnInfo.mAxessRealmIdColKey;
        int primaryKeyValue = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
        // Only a missing key creates a row; an existing row is kept and every field below
        // overwrites it.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
        }
        cache.put(object, rowIndex);
        Number realmGet$apiVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$apiVersion();
        if (realmGet$apiVersion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.apiVersionColKey, rowIndex, realmGet$apiVersion.longValue(), false);
        } else {
            // Writing null clears whatever value the existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.apiVersionColKey, rowIndex, false);
        }
        OsList capabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.capabilitiesColKey);
        RealmList<Capability> capabilitiesList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$capabilities();
        // Example: a stored list of 2 and a source of 2 are set in place at slots 0 and 1; a
        // source of 3 empties the list and appends 3 keys; a null source leaves it empty.
        if (capabilitiesList != null && capabilitiesList.size() == capabilitiesOsList.size()) {
            for (int i = 0, objects = capabilitiesList.size(); i < objects; i++) {
                Capability capabilitiesItem = capabilitiesList.get(i);
                Long cacheItemIndexcapabilities = cache.get(capabilitiesItem);
                if (cacheItemIndexcapabilities == null) {
                    // Items are resolved with insertOrUpdate, so linked Capability objects are
                    // also updated rather than rejected.
                    cacheItemIndexcapabilities = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, capabilitiesItem, cache);
                }
                capabilitiesOsList.setRow(i, cacheItemIndexcapabilities);
            }
        } else {
            capabilitiesOsList.removeAll();
            if (capabilitiesList != null) {
                for (Capability capabilitiesItem : capabilitiesList) {
                    Long cacheItemIndexcapabilities = cache.get(capabilitiesItem);
                    if (cacheItemIndexcapabilities == null) {
                        cacheItemIndexcapabilities = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, capabilitiesItem, cache);
                    }
                    capabilitiesOsList.addRow(cacheItemIndexcapabilities);
                }
            }
        }
        Number realmGet$connectionGuardTime = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$connectionGuardTime();
        if (realmGet$connectionGuardTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.connectionGuardTimeColKey, rowIndex, realmGet$connectionGuardTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionGuardTimeColKey, rowIndex, false);
        }
        String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$gcmSenderId();
        if (realmGet$gcmSenderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, rowIndex, realmGet$gcmSenderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gcmSenderIdColKey, rowIndex, false);
        }
        String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$serviceAddress();
        if (realmGet$serviceAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, rowIndex, realmGet$serviceAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceAddressColKey, rowIndex, false);
        }
        String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$servicePort();
        if (realmGet$servicePort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, rowIndex, realmGet$servicePort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePortColKey, rowIndex, false);
        }
        String realmGet$siteId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteId();
        if (realmGet$siteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColKey, rowIndex, false);
        }
        String realmGet$siteName = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteName();
        if (realmGet$siteName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteNameColKey, rowIndex, false);
        }
        String realmGet$siteUrl = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteUrl();
        if (realmGet$siteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteUrlColKey, rowIndex, realmGet$siteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteUrlColKey, rowIndex, false);
        }
        String realmGet$siteVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteVersion();
        if (realmGet$siteVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteVersionColKey, rowIndex, realmGet$siteVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteVersionColKey, rowIndex, false);
        }
        // Required booleans are overwritten on every call.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.availabilityColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$availability(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.testEnvironmentColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$testEnvironment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableExternalSSOColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$disableExternalSSO(), false);
        String realmGet$unitePS = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePS();
        if (realmGet$unitePS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitePSColKey, rowIndex, realmGet$unitePS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitePSColKey, rowIndex, false);
        }
        String realmGet$unitePSVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePSVersion();
        if (realmGet$unitePSVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitePSVersionColKey, rowIndex, realmGet$unitePSVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitePSVersionColKey, rowIndex, false);
        }
        OsList applicationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationsColKey);
        RealmList<Application> applicationsList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$applications();
        // The applications list is made to match the source with the same in-place or rebuild rule
        // as capabilities.
        if (applicationsList != null && applicationsList.size() == applicationsOsList.size()) {
            for (int i = 0, objects = applicationsList.size(); i < objects; i++) {
                Application applicationsItem = applicationsList.get(i);
                Long cacheItemIndexapplications = cache.get(applicationsItem);
                if (cacheItemIndexapplications == null) {
                    cacheItemIndexapplications = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, applicationsItem, cache);
                }
                applicationsOsList.setRow(i, cacheItemIndexapplications);
            }
        } else {
            applicationsOsList.removeAll();
            if (applicationsList != null) {
                for (Application applicationsItem : applicationsList) {
                    Long cacheItemIndexapplications = cache.get(applicationsItem);
                    if (cacheItemIndexapplications == null) {
                        cacheItemIndexapplications = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, applicationsItem, cache);
                    }
                    applicationsOsList.addRow(cacheItemIndexapplications);
                }
            }
        }
        OpenIdConnect openIdConnectObj = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$openIdConnect();
        if (openIdConnectObj != null) {
            Long cacheopenIdConnect = cache.get(openIdConnectObj);
            if (cacheopenIdConnect == null) {
                cacheopenIdConnect = com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insertOrUpdate(realm, openIdConnectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.openIdConnectColKey, rowIndex, cacheopenIdConnect, false);
        } else {
            // A null source link removes any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.openIdConnectColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same per-object rules and skips objects already in
     * the cache, such as ones already written as children.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Axess.class);
        long tableNativePtr = table.getNativePtr();
        AxessColumnInfo columnInfo = (AxessColumnInfo) realm.getSchema().getColumnInfo(Axess.class);
        long pkColumnKey = columnInfo.mAxessRealmIdColKey;
        while (objects.hasNext()) {
            Axess object = (Axess) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // The key lookup runs per object, so two objects with the same key in one batch
                // both land on the same row, and the later one's values win.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$mAxessRealmId());
                }
                cache.put(object, rowIndex);
                Number realmGet$apiVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$apiVersion();
                if (realmGet$apiVersion != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.apiVersionColKey, rowIndex, realmGet$apiVersion.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.apiVersionColKey, rowIndex, false);
                }
                OsList capabilitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.capabilitiesColKey);
                RealmList<Capability> capabilitiesList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$capabilities();
                if (capabilitiesList != null && capabilitiesList.size() == capabilitiesOsList.size()) {
                    // The size is held in objectsSize because the name objects is already the
                    // iterator parameter.
                    for (int i = 0, objectsSize = capabilitiesList.size(); i < objectsSize; i++) {
                        Capability capabilitiesItem = capabilitiesList.get(i);
                        Long cacheItemIndexcapabilities = cache.get(capabilitiesItem);
                        if (cacheItemIndexcapabilities == null) {
                            cacheItemIndexcapabilities = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, capabilitiesItem, cache);
                        }
                        capabilitiesOsList.setRow(i, cacheItemIndexcapabilities);
                    }
                } else {
                    capabilitiesOsList.removeAll();
                    if (capabilitiesList != null) {
                        for (Capability capabilitiesItem : capabilitiesList) {
                            Long cacheItemIndexcapabilities = cache.get(capabilitiesItem);
                            if (cacheItemIndexcapabilities == null) {
                                cacheItemIndexcapabilities = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.insertOrUpdate(realm, capabilitiesItem, cache);
                            }
                            capabilitiesOsList.addRow(cacheItemIndexcapabilities);
                        }
                    }
                }
                Number realmGet$connectionGuardTime = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$connectionGuardTime();
                if (realmGet$connectionGuardTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.connectionGuardTimeColKey, rowIndex, realmGet$connectionGuardTime.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.connectionGuardTimeColKey, rowIndex, false);
                }
                String realmGet$gcmSenderId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$gcmSenderId();
                if (realmGet$gcmSenderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gcmSenderIdColKey, rowIndex, realmGet$gcmSenderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gcmSenderIdColKey, rowIndex, false);
                }
                String realmGet$serviceAddress = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$serviceAddress();
                if (realmGet$serviceAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceAddressColKey, rowIndex, realmGet$serviceAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceAddressColKey, rowIndex, false);
                }
                String realmGet$servicePort = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$servicePort();
                if (realmGet$servicePort != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicePortColKey, rowIndex, realmGet$servicePort, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicePortColKey, rowIndex, false);
                }
                String realmGet$siteId = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteId();
                if (realmGet$siteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColKey, rowIndex, false);
                }
                String realmGet$siteName = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteName();
                if (realmGet$siteName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteNameColKey, rowIndex, false);
                }
                String realmGet$siteUrl = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteUrl();
                if (realmGet$siteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteUrlColKey, rowIndex, realmGet$siteUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteUrlColKey, rowIndex, false);
                }
                String realmGet$siteVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$siteVersion();
                if (realmGet$siteVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteVersionColKey, rowIndex, realmGet$siteVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteVersionColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.availabilityColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$availability(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.testEnvironmentColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$testEnvironment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableExternalSSOColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$disableExternalSSO(), false);
                String realmGet$unitePS = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePS();
                if (realmGet$unitePS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitePSColKey, rowIndex, realmGet$unitePS, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitePSColKey, rowIndex, false);
                }
                String realmGet$unitePSVersion = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$unitePSVersion();
                if (realmGet$unitePSVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitePSVersionColKey, rowIndex, realmGet$unitePSVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitePSVersionColKey, rowIndex, false);
                }
                OsList applicationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.applicationsColKey);
                RealmList<Application> applicationsList = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$applications();
                if (applicationsList != null && applicationsList.size() == applicationsOsList.size()) {
                    for (int i = 0, objectsSize = applicationsList.size(); i < objectsSize; i++) {
                        Application applicationsItem = applicationsList.get(i);
                        Long cacheItemIndexapplications = cache.get(applicationsItem);
                        if (cacheItemIndexapplications == null) {
                            cacheItemIndexapplications = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, applicationsItem, cache);
                        }
                        applicationsOsList.setRow(i, cacheItemIndexapplications);
                    }
                } else {
                    applicationsOsList.removeAll();
                    if (applicationsList != null) {
                        for (Application applicationsItem : applicationsList) {
                            Long cacheItemIndexapplications = cache.get(applicationsItem);
                            if (cacheItemIndexapplications == null) {
                                cacheItemIndexapplications = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.insertOrUpdate(realm, applicationsItem, cache);
                            }
                            applicationsOsList.addRow(cacheItemIndexapplications);
                        }
                    }
                }
                OpenIdConnect openIdConnectObj = ((com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) object).realmGet$openIdConnect();
                if (openIdConnectObj != null) {
                    Long cacheopenIdConnect = cache.get(openIdConnectObj);
                    if (cacheopenIdConnect == null) {
                        cacheopenIdConnect = com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.insertOrUpdate(realm, openIdConnectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.openIdConnectColKey, rowIndex, cacheopenIdConnect, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.openIdConnectColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Axess, following links up to maxDepth. Beyond the
     * limit or for null it returns null. The cache maps each managed object to its copy and the
     * shallowest depth at which it was seen, so shared objects become shared copies.
     */
    public static Axess createDetachedCopy(Axess realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Axess unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Axess)cachedObject.object;
            }
            unmanagedObject = (Axess)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Axess();
            // Cached before recursion, so a cycle back to this object returns the copy in
            // progress.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of mAxessRealmId
        unmanagedCopy.realmSet$mAxessRealmId(realmSource.realmGet$mAxessRealmId());

        // Deep copy of apiVersion
        unmanagedCopy.realmSet$apiVersion(realmSource.realmGet$apiVersion());

        // Deep copy of capabilities
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$capabilities(null);
        } else {
            RealmList<Capability> managedcapabilitiesList = realmSource.realmGet$capabilities();
            RealmList<Capability> unmanagedcapabilitiesList = new RealmList<Capability>();
            // The list is attached before it is filled, so a cycle that reaches this object again
            // sees it already in place.
            unmanagedCopy.realmSet$capabilities(unmanagedcapabilitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedcapabilitiesList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied at nextDepth with the shared cache.
                Capability item = com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.createDetachedCopy(managedcapabilitiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcapabilitiesList.add(item);
            }
        }

        // Deep copy of connectionGuardTime
        unmanagedCopy.realmSet$connectionGuardTime(realmSource.realmGet$connectionGuardTime());

        // Deep copy of gcmSenderId
        unmanagedCopy.realmSet$gcmSenderId(realmSource.realmGet$gcmSenderId());

        // Deep copy of serviceAddress
        unmanagedCopy.realmSet$serviceAddress(realmSource.realmGet$serviceAddress());

        // Deep copy of servicePort
        unmanagedCopy.realmSet$servicePort(realmSource.realmGet$servicePort());

        // Deep copy of siteId
        unmanagedCopy.realmSet$siteId(realmSource.realmGet$siteId());

        // Deep copy of siteName
        unmanagedCopy.realmSet$siteName(realmSource.realmGet$siteName());

        // Deep copy of siteUrl
        unmanagedCopy.realmSet$siteUrl(realmSource.realmGet$siteUrl());

        // Deep copy of siteVersion
        unmanagedCopy.realmSet$siteVersion(realmSource.realmGet$siteVersion());

        // Deep copy of availability
        unmanagedCopy.realmSet$availability(realmSource.realmGet$availability());

        // Deep copy of testEnvironment
        unmanagedCopy.realmSet$testEnvironment(realmSource.realmGet$testEnvironment());

        // Deep copy of disableExternalSSO
        unmanagedCopy.realmSet$disableExternalSSO(realmSource.realmGet$disableExternalSSO());

        // Deep copy of unitePS
        unmanagedCopy.realmSet$unitePS(realmSource.realmGet$unitePS());

        // Deep copy of unitePSVersion
        unmanagedCopy.realmSet$unitePSVersion(realmSource.realmGet$unitePSVersion());

        // Deep copy of applications
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$applications(null);
        } else {
            RealmList<Application> managedapplicationsList = realmSource.realmGet$applications();
            RealmList<Application> unmanagedapplicationsList = new RealmList<Application>();
            unmanagedCopy.realmSet$applications(unmanagedapplicationsList);
            int nextDepth = currentDepth + 1;
            int size = managedapplicationsList.size();
            for (int i = 0; i < size; i++) {
                Application item = com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.createDetachedCopy(managedapplicationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedapplicationsList.add(item);
            }
        }

        // Deep copy of openIdConnect
        unmanagedCopy.realmSet$openIdConnect(com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.createDetachedCopy(realmSource.realmGet$openIdConnect(), currentDepth + 1, maxDepth, cache));

        // Returns the unmanaged instance, which may be the cached one refilled at a shallower
        // depth.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every value from newObject and returns
     * realmObject. The builder collects all columns, including the rebuilt list contents and the
     * link. updateExistingTopLevelObject then writes them to the row that has the same key.
     */
    static Axess update(Realm realm, AxessColumnInfo columnInfo, Axess realmObject, Axess newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface realmObjectTarget = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) realmObject;
        com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface realmObjectSource = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxyInterface) newObject;
        Table table = realm.getTable(Axess.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included so the builder can find the existing row to overwrite.
        builder.addInteger(columnInfo.mAxessRealmIdColKey, realmObjectSource.realmGet$mAxessRealmId());
        builder.addInteger(columnInfo.apiVersionColKey, realmObjectSource.realmGet$apiVersion());

        RealmList<Capability> capabilitiesList = realmObjectSource.realmGet$capabilities();
        if (capabilitiesList != null) {
            RealmList<Capability> capabilitiesManagedCopy = new RealmList<Capability>();
            for (int i = 0; i < capabilitiesList.size(); i++) {
                Capability capabilitiesItem = capabilitiesList.get(i);
                Capability cachecapabilities = (Capability) cache.get(capabilitiesItem);
                if (cachecapabilities != null) {
                    capabilitiesManagedCopy.add(cachecapabilities);
                } else {
                    // Linked items are resolved with update set to true, so matching Capability
                    // rows are updated rather than duplicated.
                    capabilitiesManagedCopy.add(com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_CapabilityRealmProxy.CapabilityColumnInfo) realm.getSchema().getColumnInfo(Capability.class), capabilitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.capabilitiesColKey, capabilitiesManagedCopy);
        } else {
            // A null source list is written as an empty list, which removes every stored
            // capability link.
            builder.addObjectList(columnInfo.capabilitiesColKey, new RealmList<Capability>());
        }
        builder.addInteger(columnInfo.connectionGuardTimeColKey, realmObjectSource.realmGet$connectionGuardTime());
        builder.addString(columnInfo.gcmSenderIdColKey, realmObjectSource.realmGet$gcmSenderId());
        builder.addString(columnInfo.serviceAddressColKey, realmObjectSource.realmGet$serviceAddress());
        builder.addString(columnInfo.servicePortColKey, realmObjectSource.realmGet$servicePort());
        builder.addString(columnInfo.siteIdColKey, realmObjectSource.realmGet$siteId());
        builder.addString(columnInfo.siteNameColKey, realmObjectSource.realmGet$siteName());
        builder.addString(columnInfo.siteUrlColKey, realmObjectSource.realmGet$siteUrl());
        builder.addString(columnInfo.siteVersionColKey, realmObjectSource.realmGet$siteVersion());
        builder.addBoolean(columnInfo.availabilityColKey, realmObjectSource.realmGet$availability());
        builder.addBoolean(columnInfo.testEnvironmentColKey, realmObjectSource.realmGet$testEnvironment());
        builder.addBoolean(columnInfo.disableExternalSSOColKey, realmObjectSource.realmGet$disableExternalSSO());
        builder.addString(columnInfo.unitePSColKey, realmObjectSource.realmGet$unitePS());
        builder.addString(columnInfo.unitePSVersionColKey, realmObjectSource.realmGet$unitePSVersion());

        RealmList<Application> applicationsList = realmObjectSource.realmGet$applications();
        if (applicationsList != null) {
            RealmList<Application> applicationsManagedCopy = new RealmList<Application>();
            for (int i = 0; i < applicationsList.size(); i++) {
                Application applicationsItem = applicationsList.get(i);
                Application cacheapplications = (Application) cache.get(applicationsItem);
                if (cacheapplications != null) {
                    applicationsManagedCopy.add(cacheapplications);
                } else {
                    applicationsManagedCopy.add(com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy.ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class), applicationsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.applicationsColKey, applicationsManagedCopy);
        } else {
            // A null source applications list likewise empties the stored list.
            builder.addObjectList(columnInfo.applicationsColKey, new RealmList<Application>());
        }

        OpenIdConnect openIdConnectObj = realmObjectSource.realmGet$openIdConnect();
        if (openIdConnectObj == null) {
            // A null source link clears the stored link.
            builder.addNull(columnInfo.openIdConnectColKey);
        } else {
            OpenIdConnect cacheopenIdConnect = (OpenIdConnect) cache.get(openIdConnectObj);
            if (cacheopenIdConnect != null) {
                builder.addObject(columnInfo.openIdConnectColKey, cacheopenIdConnect);
            } else {
                builder.addObject(columnInfo.openIdConnectColKey, com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_OpenIdConnectRealmProxy.OpenIdConnectColumnInfo) realm.getSchema().getColumnInfo(OpenIdConnect.class), openIdConnectObj, true, cache, flags));
            }
        }

        // Every value collected above is applied to the existing row in one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Invalid proxies, such as deleted rows or proxies of a closed realm, print a fixed text
        // instead of reading fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output form, for example: Axess = proxy[{mAxessRealmId:7},{apiVersion:null},...]. Lists
        // print only their size, and the link prints its class name or null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Axess = proxy[");
        stringBuilder.append("{mAxessRealmId:");
        stringBuilder.append(realmGet$mAxessRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiVersion:");
        stringBuilder.append(realmGet$apiVersion() != null ? realmGet$apiVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capabilities:");
        stringBuilder.append("RealmList<Capability>[").append(realmGet$capabilities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connectionGuardTime:");
        stringBuilder.append(realmGet$connectionGuardTime() != null ? realmGet$connectionGuardTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gcmSenderId:");
        stringBuilder.append(realmGet$gcmSenderId() != null ? realmGet$gcmSenderId() : "null");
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
        stringBuilder.append("{siteId:");
        stringBuilder.append(realmGet$siteId() != null ? realmGet$siteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteName:");
        stringBuilder.append(realmGet$siteName() != null ? realmGet$siteName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteUrl:");
        stringBuilder.append(realmGet$siteUrl() != null ? realmGet$siteUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteVersion:");
        stringBuilder.append(realmGet$siteVersion() != null ? realmGet$siteVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availability:");
        stringBuilder.append(realmGet$availability());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{testEnvironment:");
        stringBuilder.append(realmGet$testEnvironment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disableExternalSSO:");
        stringBuilder.append(realmGet$disableExternalSSO());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitePS:");
        stringBuilder.append(realmGet$unitePS() != null ? realmGet$unitePS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitePSVersion:");
        stringBuilder.append(realmGet$unitePSVersion() != null ? realmGet$unitePSVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applications:");
        stringBuilder.append("RealmList<Application>[").append(realmGet$applications().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openIdConnect:");
        stringBuilder.append(realmGet$openIdConnect() != null ? "OpenIdConnect" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is computed from the realm path, table name and object key, so it identifies
        // the row rather than the field values and stays the same after field changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves, the standard way
        // to hash a long.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal proxies must share class, realm path, frozen state, realm version, table and
        // object key; field values are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy aAxess = (com_ralvenex_unitecommonservicesapp_models_login_AxessRealmProxy)o;

        BaseRealm otherRealm = aAxess.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row taken from realms at different versions are unequal, and a
        // frozen proxy never equals a live one.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAxess.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With realm and table matched, the object key alone decides equality.
        return proxyState.getRow$realm().getObjectKey() == aAxess.proxyState.getRow$realm().getObjectKey();
    }
}
