/*
 * Backs the Application model with a Realm row so that reads and writes go straight to the
 * database, and converts Application data between JSON, unmanaged objects and managed rows. Each
 * proxy instance is bound to one row through a ProxyState and a per-schema ApplicationColumnInfo.
 * Both are taken from the thread's BaseRealm.objectContext, so every place that constructs a proxy
 * sets that context first and clears it afterwards. The static entry points (JSON import,
 * copyOrUpdate/copy/update, insert and insertOrUpdate, createDetachedCopy) all locate rows by the
 * appPackageName primary key. They share a cache map so that an object met twice in one operation
 * resolves to the same row. The three link lists (features, parameters, quickLaunch) are handled
 * by recursing into the matching proxy classes of the linked models.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter;
import com.ralvenex.unitecommonservicesapp.models.login.Feature;
import com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch;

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

/**
 * Subclasses Application and overrides its realmGet$/realmSet$ accessors, so code holding an
 * Application reference transparently reads and writes the bound row instead of plain fields.
 */
@SuppressWarnings("all")
public class com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy extends Application
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface {

    /**
     * Holds the column keys of the Application table for one opened schema, so accessors index
     * columns by key instead of looking names up on every call.
     */
    static final class ApplicationColumnInfo extends ColumnInfo {
        /**
         * Column keys are only meaningful for the schema they were read from, which is why each
         * proxy keeps the ColumnInfo that came from its own Realm's context.
         */
        long appPackageNameColKey;
        long idColKey;
        long loginReceiverColKey;
        long chargingEventsReceiverColKey;
        long networkEventsReceiverColKey;
        long featuresColKey;
        long parametersColKey;
        long quickLaunchColKey;
        long licensedColKey;

        /**
         * Resolves every key by property name from the live schema's Application entry, so the
         * keys follow the file's real column layout rather than declaration order.
         */
        ApplicationColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the number of addColumnDetails calls below; adding a model field means
            // raising this count and adding a key field, a lookup here and a line in copy.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Application");
            this.appPackageNameColKey = addColumnDetails("appPackageName", "appPackageName", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.loginReceiverColKey = addColumnDetails("loginReceiver", "loginReceiver", objectSchemaInfo);
            this.chargingEventsReceiverColKey = addColumnDetails("chargingEventsReceiver", "chargingEventsReceiver", objectSchemaInfo);
            this.networkEventsReceiverColKey = addColumnDetails("networkEventsReceiver", "networkEventsReceiver", objectSchemaInfo);
            this.featuresColKey = addColumnDetails("features", "features", objectSchemaInfo);
            this.parametersColKey = addColumnDetails("parameters", "parameters", objectSchemaInfo);
            this.quickLaunchColKey = addColumnDetails("quickLaunch", "quickLaunch", objectSchemaInfo);
            this.licensedColKey = addColumnDetails("licensed", "licensed", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state, then
         * copy(src, this) copies the nine keys.
         */
        ApplicationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ApplicationColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from src to dst; the casts fail with ClassCastException if either
         * argument is a ColumnInfo of another model.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApplicationColumnInfo src = (ApplicationColumnInfo) rawSrc;
            final ApplicationColumnInfo dst = (ApplicationColumnInfo) rawDst;
            dst.appPackageNameColKey = src.appPackageNameColKey;
            dst.idColKey = src.idColKey;
            dst.loginReceiverColKey = src.loginReceiverColKey;
            dst.chargingEventsReceiverColKey = src.chargingEventsReceiverColKey;
            dst.networkEventsReceiverColKey = src.networkEventsReceiverColKey;
            dst.featuresColKey = src.featuresColKey;
            dst.parametersColKey = src.parametersColKey;
            dst.quickLaunchColKey = src.quickLaunchColKey;
            dst.licensedColKey = src.licensedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so a proxy used
     * before injection fails with a NullPointerException.
     */
    private ApplicationColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default-value flag and the excluded field names that
     * the setters consult while the object is still being constructed.
     */
    private ProxyState<Application> proxyState;
    /**
     * These three fields lazily cache the RealmList wrappers handed out by the list getters, so
     * repeated calls return the same wrapper instead of building a new one over the row's list
     * each time.
     */
    private RealmList<Feature> featuresRealmList;
    private RealmList<ApplicationParameter> parametersRealmList;
    private RealmList<QuickLaunch> quickLaunchRealmList;

    /**
     * Relies on proxyState already being set when this body runs; that state comes from
     * realm$injectObjectContext reading the context the caller placed in BaseRealm.objectContext.
     * Marking construction finished switches every setter from the default-value path to the
     * normal managed-write path.
     */
    com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the row, Realm, column info and construction flags from the thread-local context into
     * this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once a ProxyState exists, a second call keeps the original
        // binding instead of rebinding to whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is only filled between objectContext.set and
        // objectContext.clear in the static factories, so this must run inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ApplicationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Application>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$appPackageName() {
        // Every getter first checks that the owning Realm is still usable, then reads the column
        // straight from the row, so values always reflect the current database state.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.appPackageNameColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$appPackageName(String value) {
        // During construction this setter returns silently, so a field initialiser in Application
        // cannot overwrite the key the row was created with; after construction any call throws,
        // even with the current value.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed for managed RealmObjects
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'appPackageName' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Two paths: while the proxy is under construction, only default values are written, and only
     * when the context accepted them; afterwards, a normal validated write to the row.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when a proxy is bound to an existing row
            // (newProxyInstance, copyOrUpdate, JSON update), so model field initialisers running
            // in the constructor leave stored values untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The write goes through the Table with the row's object key, and the trailing
                // true marks it as a default-value write rather than an ordinary user change.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Null clears the column, which the schema allows because id is declared not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$loginReceiver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loginReceiverColKey);
    }

    /**
     * Same construction-time and managed-time handling as realmSet$id, applied to the
     * loginReceiver column.
     */
    @Override
    public void realmSet$loginReceiver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginReceiverColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.loginReceiverColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginReceiverColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.loginReceiverColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$chargingEventsReceiver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chargingEventsReceiverColKey);
    }

    /**
     * Same construction-time and managed-time handling as realmSet$id, applied to the
     * chargingEventsReceiver column.
     */
    @Override
    public void realmSet$chargingEventsReceiver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chargingEventsReceiverColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chargingEventsReceiverColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chargingEventsReceiverColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.chargingEventsReceiverColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$networkEventsReceiver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.networkEventsReceiverColKey);
    }

    /**
     * Same construction-time and managed-time handling as realmSet$id, applied to the
     * networkEventsReceiver column.
     */
    @Override
    public void realmSet$networkEventsReceiver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.networkEventsReceiverColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.networkEventsReceiverColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.networkEventsReceiverColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.networkEventsReceiverColKey, value);
        }
    }

    /**
     * Returns a RealmList backed by the row's link list, so adding to or removing from the result
     * edits the stored links directly.
     */
    @Override
    public RealmList<Feature> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuresRealmList != null) {
            return featuresRealmList;
        } else {
            // Only reached on the first call per proxy; later calls return featuresRealmList after
            // the validity check.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresColKey);
            featuresRealmList = new RealmList<Feature>(Feature.class, osList, proxyState.getRealm$realm());
            return featuresRealmList;
        }
    }

    /**
     * Replaces the stored features links with the given list's objects. An unmanaged list is first
     * turned into managed objects, because only rows can be stored as links.
     */
    @Override
    public void realmSet$features(RealmList<Feature> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are skipped during construction; the JSON importer
            // lists here the arrays it will fill itself, so a model default does not populate them
            // first.
            if (proxyState.getExcludeFields$realm().contains("features")) {
                return;
            }
            // Builds a new list rather than mutating the caller's: managed items and null entries
            // are kept as given, and each unmanaged item is copied with copyToRealmOrUpdate and
            // replaced by the managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Feature> original = value;
                value = new RealmList<Feature>();
                for (Feature item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresColKey);
        // A null value counts as size 0, so null always takes the clear branch below and leaves
        // the stored list empty.
        int objects = (value != null) ? value.size() : 0;
        // When the sizes match, links are overwritten position by position; for example, three
        // items against a stored list of three set slots 0, 1 and 2, while three items against a
        // stored list of five fall through to clear-and-append.
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (Feature item : value) {
                // checkValidObject rejects items that are not valid managed objects of this
                // proxy's Realm before their object key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(item);
                osList.setRow(i++, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey()); 
            }
        } else {
            // Clearing before appending means a failure part way through the loop leaves only the
            // items added so far in the stored list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Feature item : value) {
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached, live wrapper as realmGet$features, over the parameters link list.
     */
    @Override
    public RealmList<ApplicationParameter> realmGet$parameters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parametersRealmList != null) {
            return parametersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parametersColKey);
            parametersRealmList = new RealmList<ApplicationParameter>(ApplicationParameter.class, osList, proxyState.getRealm$realm());
            return parametersRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$features: unmanaged input is copied into the Realm during
     * construction, then links are overwritten in place on equal size or cleared and re-added
     * otherwise.
     */
    @Override
    public void realmSet$parameters(RealmList<ApplicationParameter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parameters")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ApplicationParameter> original = value;
                value = new RealmList<ApplicationParameter>();
                for (ApplicationParameter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parametersColKey);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (ApplicationParameter item : value) {
                proxyState.checkValidObject(item);
                osList.setRow(i++, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey()); 
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ApplicationParameter item : value) {
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, cached, live wrapper as realmGet$features, over the quickLaunch link list.
     */
    @Override
    public RealmList<QuickLaunch> realmGet$quickLaunch() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (quickLaunchRealmList != null) {
            return quickLaunchRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.quickLaunchColKey);
            quickLaunchRealmList = new RealmList<QuickLaunch>(QuickLaunch.class, osList, proxyState.getRealm$realm());
            return quickLaunchRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$features, applied to the quickLaunch link list and honouring
     * a quickLaunch entry in excludeFields.
     */
    @Override
    public void realmSet$quickLaunch(RealmList<QuickLaunch> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("quickLaunch")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuickLaunch> original = value;
                value = new RealmList<QuickLaunch>();
                for (QuickLaunch item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.quickLaunchColKey);
        int objects = (value != null) ? value.size() : 0;
        if (value != null && objects == osList.size()) {
            int i = 0;
            for (QuickLaunch item : value) {
                proxyState.checkValidObject(item);
                osList.setRow(i++, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey()); 
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (QuickLaunch item : value) {
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is declared required, so the row always holds a boolean and there is no null case
     * to handle here.
     */
    @Override
    public boolean realmGet$licensed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.licensedColKey);
    }

    @Override
    public void realmSet$licensed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike the String setters there is no null branch, since a primitive boolean cannot
            // be null.
            row.getTable().setBoolean(columnInfo.licensedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.licensedColKey, value);
    }

    /**
     * Describes the table this class expects: nine persisted properties, with appPackageName as
     * the primary key, four optional strings, three link lists and one required boolean.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Application", false, 9, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "appPackageName", RealmFieldType.STRING, true, false, false);
        // The primary key is not required here, so a null appPackageName is a legal key value;
        // every lookup in this class therefore checks the null key with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "loginReceiver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chargingEventsReceiver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "networkEventsReceiver", RealmFieldType.STRING, false, false, false);
        // Each link list names the target class by its internal name, which must match the names
        // exposed by the linked proxies.
        builder.addPersistedLinkProperty("", "features", RealmFieldType.LIST, "Feature");
        builder.addPersistedLinkProperty("", "parameters", RealmFieldType.LIST, "ApplicationParameter");
        builder.addPersistedLinkProperty("", "quickLaunch", RealmFieldType.LIST, "QuickLaunch");
        // The final true makes licensed required, which is why both JSON readers reject a JSON
        // null for it.
        builder.addPersistedProperty("", "licensed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class initialised, not a fresh description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Gives callers a fresh ApplicationColumnInfo resolved against the given schema.
     */
    public static ApplicationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Application";
    }

    /**
     * Exposes the table's internal name as a compile-time constant for use where a constant
     * expression is needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Application";
    }

    /**
     * Turns one JSON object into a managed Application. With update set, an existing row with the
     * same key is reused; otherwise a new row is created. Then every key present in the JSON is
     * applied through the setters. Keys absent from the JSON leave the row's current or default
     * values alone.
     */
    @SuppressWarnings("cast")
    public static Application createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Capacity three fits the most fields ever added here, the three link arrays.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Application.class);
            ApplicationColumnInfo columnInfo = (ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class);
            long pkColumnKey = columnInfo.appPackageNameColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update set, a JSON
            // with no appPackageName searches for the row whose key is null.
            if (json.isNull("appPackageName")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("appPackageName"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with acceptDefaultValue false and no exclusions, so
                    // constructing the proxy does not overwrite the found row; finally clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Application.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; the object is then created with
        // default values accepted, except for the arrays the JSON will supply.
        if (obj == null) {
            if (json.has("features")) {
                excludeFields.add("features");
            }
            if (json.has("parameters")) {
                excludeFields.add("parameters");
            }
            if (json.has("quickLaunch")) {
                excludeFields.add("quickLaunch");
            }
            // The key value goes to createObjectInternal rather than a setter, because
            // realmSet$appPackageName ignores values during construction and rejects them
            // afterwards.
            if (json.has("appPackageName")) {
                if (json.isNull("appPackageName")) {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy) realm.createObjectInternal(Application.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy) realm.createObjectInternal(Application.class, json.getString("appPackageName"), true, excludeFields);
                }
            } else {
                // A missing key is fatal only on this path; for example, {"id":"x"} with update
                // set first looks for a null-keyed row and succeeds if one exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appPackageName'.");
            }
        }
        // Scalar keys follow one pattern: a JSON null writes null, otherwise the string is stored;
        // absent keys are not touched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("loginReceiver")) {
            if (json.isNull("loginReceiver")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$loginReceiver(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$loginReceiver((String) json.getString("loginReceiver"));
            }
        }
        if (json.has("chargingEventsReceiver")) {
            if (json.isNull("chargingEventsReceiver")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$chargingEventsReceiver(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$chargingEventsReceiver((String) json.getString("chargingEventsReceiver"));
            }
        }
        if (json.has("networkEventsReceiver")) {
            if (json.isNull("networkEventsReceiver")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$networkEventsReceiver(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$networkEventsReceiver((String) json.getString("networkEventsReceiver"));
            }
        }
        if (json.has("features")) {
            if (json.isNull("features")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$features(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$features().clear();
                // The list was cleared just above, so the stored list ends up with exactly the
                // array's entries in order; each entry becomes a row through the Feature proxy
                // with the same update flag.
                JSONArray array = json.getJSONArray("features");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // getJSONObject throws JSONException if an array entry is not an object,
                    // leaving the entries stored before it in place.
                    Feature feature = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$features().add(feature);
                }
            }
        }
        if (json.has("parameters")) {
            if (json.isNull("parameters")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$parameters(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$parameters().clear();
                JSONArray array = json.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ApplicationParameter parameter = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$parameters().add(parameter);
                }
            }
        }
        if (json.has("quickLaunch")) {
            if (json.isNull("quickLaunch")) {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$quickLaunch(null);
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$quickLaunch().clear();
                JSONArray array = json.getJSONArray("quickLaunch");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    QuickLaunch quickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$quickLaunch().add(quickLaunch);
                }
            }
        }
        // Null is rejected because the column is required; absence simply keeps the current or
        // default value.
        if (json.has("licensed")) {
            if (json.isNull("licensed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'licensed' to null.");
            } else {
                ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$licensed((boolean) json.getBoolean("licensed"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Application, then copies it into the Realm with
     * copyToRealmOrUpdate, so an existing row with the same key is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Application createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged model is filled first, so the realmSet$ calls below use Application's
        // own accessors and the primary key can be set before any row exists.
        final Application obj = new Application();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("appPackageName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$appPackageName(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$appPackageName((String) reader.nextString());
                }
                // Set even when the key is JSON null, because a null key is valid under the
                // schema; only a missing key is rejected after the object ends.
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("loginReceiver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$loginReceiver(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$loginReceiver((String) reader.nextString());
                }
            } else if (name.equals("chargingEventsReceiver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$chargingEventsReceiver(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$chargingEventsReceiver((String) reader.nextString());
                }
            } else if (name.equals("networkEventsReceiver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$networkEventsReceiver(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$networkEventsReceiver((String) reader.nextString());
                }
            } else if (name.equals("features")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$features(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$features(new RealmList<Feature>());
                    // Each array element is read in place by the Feature proxy's stream reader,
                    // which must consume exactly one element so that hasNext and endArray stay
                    // aligned.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Feature item = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$features().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("parameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$parameters(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$parameters(new RealmList<ApplicationParameter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ApplicationParameter item = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$parameters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("quickLaunch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$quickLaunch(null);
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$quickLaunch(new RealmList<QuickLaunch>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        QuickLaunch item = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmGet$quickLaunch().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("licensed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing; the error still aborts the whole
                    // read and nothing is copied to the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'licensed' to null.");
                } else {
                    ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) obj).realmSet$licensed((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the key may appear anywhere among the
        // fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'appPackageName'.");
        }
        // The unmanaged object is discarded; callers must use the returned managed instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. Objects already managed by this same
     * Realm come back as they are; cached objects come back as their cached copy. With update set,
     * an existing row with the same key is overwritten through update; otherwise a new row is
     * built through copy.
     */
    public static Application copyOrUpdate(Realm realm, ApplicationColumnInfo columnInfo, Application object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live managed object may only be read on its own thread, so copying from a
                // Realm on another thread is refused before any field is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives here, so no copy is
                // made; a frozen object skips this block entirely and is copied like an unmanaged
                // one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so an
        // object reachable along several link paths is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Application) cachedRealmObject;
        }

        Application realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Application.class);
            long pkColumnKey = columnInfo.appPackageNameColKey;
            long rowIndex = Table.NO_MATCH;
            // The key is read from the source object, so for an unmanaged source this is its plain
            // field value.
            String primaryKeyValue = object.realmGet$appPackageName();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // No matching row: the update request silently becomes a plain copy that creates a new
            // row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy();
                    // Caching the proxy before update runs lets any link back to this same source
                    // object resolve to the existing row instead of recursing into it again.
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
     * Creates a new row from newObject's values. Scalar columns are written in one builder call,
     * then the three lists are filled by recursing into the linked proxies, which reuse rows
     * already in the cache.
     */
    public static Application copy(Realm realm, ApplicationColumnInfo columnInfo, Application newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Application) realmObject;
        }

        // The builder gathers the primary key and all scalar values so the row is created in one
        // step with its key set; whether an existing key errors is left to the builder and the
        // flags.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Application.class), flags);
        builder.addString(columnInfo.appPackageNameColKey, newObject.realmGet$appPackageName());
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.loginReceiverColKey, newObject.realmGet$loginReceiver());
        builder.addString(columnInfo.chargingEventsReceiverColKey, newObject.realmGet$chargingEventsReceiver());
        builder.addString(columnInfo.networkEventsReceiverColKey, newObject.realmGet$networkEventsReceiver());
        builder.addBoolean(columnInfo.licensedColKey, newObject.realmGet$licensed());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<Feature> featuresList = newObject.realmGet$features();
        if (featuresList != null) {
            RealmList<Feature> featuresRealmList = realmObjectCopy.realmGet$features();
            // Clearing drops any entries the new row received as defaults, so the stored list
            // mirrors the source list exactly.
            featuresRealmList.clear();
            for (int i = 0; i < featuresList.size(); i++) {
                Feature featuresItem = featuresList.get(i);
                // An item already copied in this operation is linked again instead of duplicated;
                // others go through the Feature proxy's copyOrUpdate with the same update flag.
                Feature cachefeatures = (Feature) cache.get(featuresItem);
                if (cachefeatures != null) {
                    featuresRealmList.add(cachefeatures);
                } else {
                    featuresRealmList.add(com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.FeatureColumnInfo) realm.getSchema().getColumnInfo(Feature.class), featuresItem, update, cache, flags));
                }
            }
        }

        RealmList<ApplicationParameter> parametersList = newObject.realmGet$parameters();
        if (parametersList != null) {
            RealmList<ApplicationParameter> parametersRealmList = realmObjectCopy.realmGet$parameters();
            parametersRealmList.clear();
            for (int i = 0; i < parametersList.size(); i++) {
                ApplicationParameter parametersItem = parametersList.get(i);
                ApplicationParameter cacheparameters = (ApplicationParameter) cache.get(parametersItem);
                if (cacheparameters != null) {
                    parametersRealmList.add(cacheparameters);
                } else {
                    parametersRealmList.add(com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.ApplicationParameterColumnInfo) realm.getSchema().getColumnInfo(ApplicationParameter.class), parametersItem, update, cache, flags));
                }
            }
        }

        RealmList<QuickLaunch> quickLaunchList = newObject.realmGet$quickLaunch();
        if (quickLaunchList != null) {
            RealmList<QuickLaunch> quickLaunchRealmList = realmObjectCopy.realmGet$quickLaunch();
            quickLaunchRealmList.clear();
            for (int i = 0; i < quickLaunchList.size(); i++) {
                QuickLaunch quickLaunchItem = quickLaunchList.get(i);
                QuickLaunch cachequickLaunch = (QuickLaunch) cache.get(quickLaunchItem);
                if (cachequickLaunch != null) {
                    quickLaunchRealmList.add(cachequickLaunch);
                } else {
                    quickLaunchRealmList.add(com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.QuickLaunchColumnInfo) realm.getSchema().getColumnInfo(QuickLaunch.class), quickLaunchItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Bulk-insert path for one object: writes columns directly through native table calls and
     * returns the row key, without creating a proxy for the result.
     */
    public static long insert(Realm realm, Application object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not inserted again; its
            // existing object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Application.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationColumnInfo columnInfo = (ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class);
        long pkColumnKey = columnInfo.appPackageNameColKey;
        String primaryKeyValue = object.realmGet$appPackageName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Insert never overwrites: a row already holding this key value, the null key included,
        // raises a duplicate primary key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a linked object that refers back to this one
        // finds its row key instead of inserting it a second time.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null string is simply not written, leaving the fresh row's initial value in that
        // column.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$loginReceiver = object.realmGet$loginReceiver();
        if (realmGet$loginReceiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginReceiverColKey, rowIndex, realmGet$loginReceiver, false);
        }
        String realmGet$chargingEventsReceiver = object.realmGet$chargingEventsReceiver();
        if (realmGet$chargingEventsReceiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chargingEventsReceiverColKey, rowIndex, realmGet$chargingEventsReceiver, false);
        }
        String realmGet$networkEventsReceiver = object.realmGet$networkEventsReceiver();
        if (realmGet$networkEventsReceiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkEventsReceiverColKey, rowIndex, realmGet$networkEventsReceiver, false);
        }

        RealmList<Feature> featuresList = object.realmGet$features();
        if (featuresList != null) {
            // The OsList wraps the new row's link column; items are only appended here, since the
            // row was just created.
            OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
            for (Feature featuresItem : featuresList) {
                // The cache stores row keys, so an item inserted earlier in the same batch is
                // linked by key; otherwise the Feature proxy inserts it and returns its key.
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insert(realm, featuresItem, cache);
                }
                featuresOsList.addRow(cacheItemIndexfeatures);
            }
        }

        RealmList<ApplicationParameter> parametersList = object.realmGet$parameters();
        if (parametersList != null) {
            OsList parametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametersColKey);
            for (ApplicationParameter parametersItem : parametersList) {
                Long cacheItemIndexparameters = cache.get(parametersItem);
                if (cacheItemIndexparameters == null) {
                    cacheItemIndexparameters = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insert(realm, parametersItem, cache);
                }
                parametersOsList.addRow(cacheItemIndexparameters);
            }
        }

        RealmList<QuickLaunch> quickLaunchList = object.realmGet$quickLaunch();
        if (quickLaunchList != null) {
            OsList quickLaunchOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickLaunchColKey);
            for (QuickLaunch quickLaunchItem : quickLaunchList) {
                Long cacheItemIndexquickLaunch = cache.get(quickLaunchItem);
                if (cacheItemIndexquickLaunch == null) {
                    cacheItemIndexquickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insert(realm, quickLaunchItem, cache);
                }
                quickLaunchOsList.addRow(cacheItemIndexquickLaunch);
            }
        }

        // Always written, because a primitive boolean has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.licensedColKey, rowIndex, object.realmGet$licensed(), false);
        return rowIndex;
    }

    /**
     * Batch version of insert, sharing one table handle and column info across all objects; the
     * same per-object rules apply, including the duplicate key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Application.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationColumnInfo columnInfo = (ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class);
        long pkColumnKey = columnInfo.appPackageNameColKey;
        Application object = null;
        while (objects.hasNext()) {
            object = (Application) objects.next();
            // Objects already in the cache, for example ones inserted as links of earlier items,
            // are skipped so each lands in the table once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of this Realm only record their existing key and are not
                        // rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$appPackageName();
                long rowIndex = Table.NO_MATCH;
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
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                }
                String realmGet$loginReceiver = object.realmGet$loginReceiver();
                if (realmGet$loginReceiver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginReceiverColKey, rowIndex, realmGet$loginReceiver, false);
                }
                String realmGet$chargingEventsReceiver = object.realmGet$chargingEventsReceiver();
                if (realmGet$chargingEventsReceiver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chargingEventsReceiverColKey, rowIndex, realmGet$chargingEventsReceiver, false);
                }
                String realmGet$networkEventsReceiver = object.realmGet$networkEventsReceiver();
                if (realmGet$networkEventsReceiver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.networkEventsReceiverColKey, rowIndex, realmGet$networkEventsReceiver, false);
                }

                RealmList<Feature> featuresList = object.realmGet$features();
                if (featuresList != null) {
                    OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                    for (Feature featuresItem : featuresList) {
                        Long cacheItemIndexfeatures = cache.get(featuresItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insert(realm, featuresItem, cache);
                        }
                        featuresOsList.addRow(cacheItemIndexfeatures);
                    }
                }

                RealmList<ApplicationParameter> parametersList = object.realmGet$parameters();
                if (parametersList != null) {
                    OsList parametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametersColKey);
                    for (ApplicationParameter parametersItem : parametersList) {
                        Long cacheItemIndexparameters = cache.get(parametersItem);
                        if (cacheItemIndexparameters == null) {
                            cacheItemIndexparameters = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insert(realm, parametersItem, cache);
                        }
                        parametersOsList.addRow(cacheItemIndexparameters);
                    }
                }

                RealmList<QuickLaunch> quickLaunchList = object.realmGet$quickLaunch();
                if (quickLaunchList != null) {
                    OsList quickLaunchOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickLaunchColKey);
                    for (QuickLaunch quickLaunchItem : quickLaunchList) {
                        Long cacheItemIndexquickLaunch = cache.get(quickLaunchItem);
                        if (cacheItemIndexquickLaunch == null) {
                            cacheItemIndexquickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insert(realm, quickLaunchItem, cache);
                        }
                        quickLaunchOsList.addRow(cacheItemIndexquickLaunch);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.licensedColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) object).realmGet$licensed(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * raising an error; returns that row's key.
     */
    public static long insertOrUpdate(Realm realm, Application object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Application.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationColumnInfo columnInfo = (ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class);
        long pkColumnKey = columnInfo.appPackageNameColKey;
        String primaryKeyValue = object.realmGet$appPackageName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; when a match exists, every column below is rewritten
        // on it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            // Nulls are written explicitly, because the row may be an existing one whose old
            // values must be cleared to match the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$loginReceiver = object.realmGet$loginReceiver();
        if (realmGet$loginReceiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginReceiverColKey, rowIndex, realmGet$loginReceiver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginReceiverColKey, rowIndex, false);
        }
        String realmGet$chargingEventsReceiver = object.realmGet$chargingEventsReceiver();
        if (realmGet$chargingEventsReceiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chargingEventsReceiverColKey, rowIndex, realmGet$chargingEventsReceiver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chargingEventsReceiverColKey, rowIndex, false);
        }
        String realmGet$networkEventsReceiver = object.realmGet$networkEventsReceiver();
        if (realmGet$networkEventsReceiver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.networkEventsReceiverColKey, rowIndex, realmGet$networkEventsReceiver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkEventsReceiverColKey, rowIndex, false);
        }

        // The row's list is wrapped before comparing, because its current size decides between
        // in-place overwrite and clear-and-append.
        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
        RealmList<Feature> featuresList = object.realmGet$features();
        // Same size means overwrite slot by slot; for example, two source items against two stored
        // links replace both keys in place without shrinking the list.
        if (featuresList != null && featuresList.size() == featuresOsList.size()) {
            int objectCount = featuresList.size();
            for (int i = 0; i < objectCount; i++) {
                Feature featuresItem = featuresList.get(i);
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                }
                featuresOsList.setRow(i, cacheItemIndexfeatures);
            }
        } else {
            // A size mismatch or a null source list empties the stored list first; with a null
            // source it stays empty.
            featuresOsList.removeAll();
            if (featuresList != null) {
                for (Feature featuresItem : featuresList) {
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                    }
                    featuresOsList.addRow(cacheItemIndexfeatures);
                }
            }
        }

        OsList parametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametersColKey);
        RealmList<ApplicationParameter> parametersList = object.realmGet$parameters();
        if (parametersList != null && parametersList.size() == parametersOsList.size()) {
            int objectCount = parametersList.size();
            for (int i = 0; i < objectCount; i++) {
                ApplicationParameter parametersItem = parametersList.get(i);
                Long cacheItemIndexparameters = cache.get(parametersItem);
                if (cacheItemIndexparameters == null) {
                    cacheItemIndexparameters = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                }
                parametersOsList.setRow(i, cacheItemIndexparameters);
            }
        } else {
            parametersOsList.removeAll();
            if (parametersList != null) {
                for (ApplicationParameter parametersItem : parametersList) {
                    Long cacheItemIndexparameters = cache.get(parametersItem);
                    if (cacheItemIndexparameters == null) {
                        cacheItemIndexparameters = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                    }
                    parametersOsList.addRow(cacheItemIndexparameters);
                }
            }
        }

        OsList quickLaunchOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickLaunchColKey);
        RealmList<QuickLaunch> quickLaunchList = object.realmGet$quickLaunch();
        if (quickLaunchList != null && quickLaunchList.size() == quickLaunchOsList.size()) {
            int objectCount = quickLaunchList.size();
            for (int i = 0; i < objectCount; i++) {
                QuickLaunch quickLaunchItem = quickLaunchList.get(i);
                Long cacheItemIndexquickLaunch = cache.get(quickLaunchItem);
                if (cacheItemIndexquickLaunch == null) {
                    cacheItemIndexquickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, quickLaunchItem, cache);
                }
                quickLaunchOsList.setRow(i, cacheItemIndexquickLaunch);
            }
        } else {
            quickLaunchOsList.removeAll();
            if (quickLaunchList != null) {
                for (QuickLaunch quickLaunchItem : quickLaunchList) {
                    Long cacheItemIndexquickLaunch = cache.get(quickLaunchItem);
                    if (cacheItemIndexquickLaunch == null) {
                        cacheItemIndexquickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, quickLaunchItem, cache);
                    }
                    quickLaunchOsList.addRow(cacheItemIndexquickLaunch);
                }
            }
        }

        // licensed is written last, after all nested objects have been inserted or updated.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.licensedColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) object).realmGet$licensed(), false);
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate: each object not yet in the cache has its row found or
     * created by key, then all columns and lists are overwritten exactly as in the single-object
     * method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Application.class);
        long tableNativePtr = table.getNativePtr();
        ApplicationColumnInfo columnInfo = (ApplicationColumnInfo) realm.getSchema().getColumnInfo(Application.class);
        long pkColumnKey = columnInfo.appPackageNameColKey;
        Application object = null;
        while (objects.hasNext()) {
            object = (Application) objects.next();
            // The cache check prevents an object that appears both in the batch and as a link of
            // an earlier item from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$appPackageName();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
                }
                String realmGet$loginReceiver = object.realmGet$loginReceiver();
                if (realmGet$loginReceiver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginReceiverColKey, rowIndex, realmGet$loginReceiver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loginReceiverColKey, rowIndex, false);
                }
                String realmGet$chargingEventsReceiver = object.realmGet$chargingEventsReceiver();
                if (realmGet$chargingEventsReceiver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chargingEventsReceiverColKey, rowIndex, realmGet$chargingEventsReceiver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chargingEventsReceiverColKey, rowIndex, false);
                }
                String realmGet$networkEventsReceiver = object.realmGet$networkEventsReceiver();
                if (realmGet$networkEventsReceiver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.networkEventsReceiverColKey, rowIndex, realmGet$networkEventsReceiver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.networkEventsReceiverColKey, rowIndex, false);
                }

                OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                RealmList<Feature> featuresList = object.realmGet$features();
                if (featuresList != null && featuresList.size() == featuresOsList.size()) {
                    int objectCount = featuresList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Feature featuresItem = featuresList.get(i);
                        Long cacheItemIndexfeatures = cache.get(featuresItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                        }
                        featuresOsList.setRow(i, cacheItemIndexfeatures);
                    }
                } else {
                    featuresOsList.removeAll();
                    if (featuresList != null) {
                        for (Feature featuresItem : featuresList) {
                            Long cacheItemIndexfeatures = cache.get(featuresItem);
                            if (cacheItemIndexfeatures == null) {
                                cacheItemIndexfeatures = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.insertOrUpdate(realm, featuresItem, cache);
                            }
                            featuresOsList.addRow(cacheItemIndexfeatures);
                        }
                    }
                }

                OsList parametersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parametersColKey);
                RealmList<ApplicationParameter> parametersList = object.realmGet$parameters();
                if (parametersList != null && parametersList.size() == parametersOsList.size()) {
                    int objectCount = parametersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ApplicationParameter parametersItem = parametersList.get(i);
                        Long cacheItemIndexparameters = cache.get(parametersItem);
                        if (cacheItemIndexparameters == null) {
                            cacheItemIndexparameters = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                        }
                        parametersOsList.setRow(i, cacheItemIndexparameters);
                    }
                } else {
                    parametersOsList.removeAll();
                    if (parametersList != null) {
                        for (ApplicationParameter parametersItem : parametersList) {
                            Long cacheItemIndexparameters = cache.get(parametersItem);
                            if (cacheItemIndexparameters == null) {
                                cacheItemIndexparameters = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                            }
                            parametersOsList.addRow(cacheItemIndexparameters);
                        }
                    }
                }

                OsList quickLaunchOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickLaunchColKey);
                RealmList<QuickLaunch> quickLaunchList = object.realmGet$quickLaunch();
                if (quickLaunchList != null && quickLaunchList.size() == quickLaunchOsList.size()) {
                    int objectCount = quickLaunchList.size();
                    for (int i = 0; i < objectCount; i++) {
                        QuickLaunch quickLaunchItem = quickLaunchList.get(i);
                        Long cacheItemIndexquickLaunch = cache.get(quickLaunchItem);
                        if (cacheItemIndexquickLaunch == null) {
                            cacheItemIndexquickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, quickLaunchItem, cache);
                        }
                        quickLaunchOsList.setRow(i, cacheItemIndexquickLaunch);
                    }
                } else {
                    quickLaunchOsList.removeAll();
                    if (quickLaunchList != null) {
                        for (QuickLaunch quickLaunchItem : quickLaunchList) {
                            Long cacheItemIndexquickLaunch = cache.get(quickLaunchItem);
                            if (cacheItemIndexquickLaunch == null) {
                                cacheItemIndexquickLaunch = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.insertOrUpdate(realm, quickLaunchItem, cache);
                            }
                            quickLaunchOsList.addRow(cacheItemIndexquickLaunch);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.licensedColKey, rowIndex, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) object).realmGet$licensed(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy; the context is filled just before the constructor and
     * cleared right after, since the constructor reads it through realm$injectObjectContext.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false keeps the model's field initialisers from overwriting the row
        // the proxy is being bound to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Application.class), false, Collections.<String>emptyList());
        com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row with newObject's key, all its fields and lists in a
     * single builder update, then returns the proxy already bound to that row.
     */
    static Application update(Realm realm, ApplicationColumnInfo columnInfo, Application realmObject, Application newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Application.class), flags);
        builder.addString(columnInfo.appPackageNameColKey, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$appPackageName());
        builder.addString(columnInfo.idColKey, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.loginReceiverColKey, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$loginReceiver());
        builder.addString(columnInfo.chargingEventsReceiverColKey, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$chargingEventsReceiver());
        builder.addString(columnInfo.networkEventsReceiverColKey, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$networkEventsReceiver());

        RealmList<Feature> featuresList = ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$features();
        if (featuresList != null) {
            // Linked items are gathered into an unmanaged list of managed objects, which the
            // builder then stores as the row's full link list.
            RealmList<Feature> featuresManagedCopy = new RealmList<Feature>();
            for (int i = 0; i < featuresList.size(); i++) {
                Feature featuresItem = featuresList.get(i);
                Feature cachefeatures = (Feature) cache.get(featuresItem);
                if (cachefeatures != null) {
                    featuresManagedCopy.add(cachefeatures);
                } else {
                    // Nested items always go through copyOrUpdate with update true here, so linked
                    // rows with matching keys are overwritten too.
                    featuresManagedCopy.add(com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.FeatureColumnInfo) realm.getSchema().getColumnInfo(Feature.class), featuresItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.featuresColKey, featuresManagedCopy);
        } else {
            // A null source list is stored as an empty list, which removes any links the existing
            // row had.
            builder.addObjectList(columnInfo.featuresColKey, new RealmList<Feature>());
        }

        RealmList<ApplicationParameter> parametersList = ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$parameters();
        if (parametersList != null) {
            RealmList<ApplicationParameter> parametersManagedCopy = new RealmList<ApplicationParameter>();
            for (int i = 0; i < parametersList.size(); i++) {
                ApplicationParameter parametersItem = parametersList.get(i);
                ApplicationParameter cacheparameters = (ApplicationParameter) cache.get(parametersItem);
                if (cacheparameters != null) {
                    parametersManagedCopy.add(cacheparameters);
                } else {
                    parametersManagedCopy.add(com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.ApplicationParameterColumnInfo) realm.getSchema().getColumnInfo(ApplicationParameter.class), parametersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.parametersColKey, parametersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.parametersColKey, new RealmList<ApplicationParameter>());
        }

        RealmList<QuickLaunch> quickLaunchList = ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$quickLaunch();
        if (quickLaunchList != null) {
            RealmList<QuickLaunch> quickLaunchManagedCopy = new RealmList<QuickLaunch>();
            for (int i = 0; i < quickLaunchList.size(); i++) {
                QuickLaunch quickLaunchItem = quickLaunchList.get(i);
                QuickLaunch cachequickLaunch = (QuickLaunch) cache.get(quickLaunchItem);
                if (cachequickLaunch != null) {
                    quickLaunchManagedCopy.add(cachequickLaunch);
                } else {
                    quickLaunchManagedCopy.add(com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.QuickLaunchColumnInfo) realm.getSchema().getColumnInfo(QuickLaunch.class), quickLaunchItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.quickLaunchColKey, quickLaunchManagedCopy);
        } else {
            builder.addObjectList(columnInfo.quickLaunchColKey, new RealmList<QuickLaunch>());
        }

        builder.addBoolean(columnInfo.licensedColKey, ((com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) newObject).realmGet$licensed());

        // Applies all the values gathered in the builder to the row whose primary key matches,
        // replacing its previous contents.
        builder.updateExistingTopLevelObject();
        // The returned object is the proxy made in copyOrUpdate, which now reads the updated
        // values.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed Application down to maxDepth link levels. Lists at the
     * depth limit become null, and shared or cyclic references map to one copy through the cache.
     */
    @SuppressWarnings("ArrayToString")
    public static Application createDetachedCopy(Application realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts link hops from the root copy; a call past maxDepth, or with a null object,
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Application unmanagedObject;
        // The new copy is cached before its fields are filled, so a cycle leading back here
        // returns this same instance instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new Application();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Application) cachedObject.object;
            }
            // Seen before but deeper than now: the same instance is refilled at the shallower
            // depth so its lists can reach further; for example, first met at depth 2 with
            // maxDepth 2 its lists were null, and met again at depth 1 they are filled.
            unmanagedObject = (Application) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface unmanagedCopy = (com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) unmanagedObject;
        com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface realmSource = (com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$appPackageName(realmSource.realmGet$appPackageName());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$loginReceiver(realmSource.realmGet$loginReceiver());
        unmanagedCopy.realmSet$chargingEventsReceiver(realmSource.realmGet$chargingEventsReceiver());
        unmanagedCopy.realmSet$networkEventsReceiver(realmSource.realmGet$networkEventsReceiver());

        // Deep copy of features
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null rather than empty, so a detached copy
            // distinguishes "not loaded" from "no items".
            unmanagedCopy.realmSet$features(null);
        } else {
            RealmList<Feature> managedfeaturesList = realmSource.realmGet$features();
            RealmList<Feature> unmanagedfeaturesList = new RealmList<Feature>();
            unmanagedCopy.realmSet$features(unmanagedfeaturesList);
            // Children are copied one level deeper, so with maxDepth 1 a root's features are
            // copied but those features' own lists come out null.
            int nextDepth = currentDepth + 1;
            int size = managedfeaturesList.size();
            for (int i = 0; i < size; i++) {
                Feature item = com_ralvenex_unitecommonservicesapp_models_login_FeatureRealmProxy.createDetachedCopy(managedfeaturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeaturesList.add(item);
            }
        }

        // Deep copy of parameters
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$parameters(null);
        } else {
            RealmList<ApplicationParameter> managedparametersList = realmSource.realmGet$parameters();
            RealmList<ApplicationParameter> unmanagedparametersList = new RealmList<ApplicationParameter>();
            unmanagedCopy.realmSet$parameters(unmanagedparametersList);
            int nextDepth = currentDepth + 1;
            int size = managedparametersList.size();
            for (int i = 0; i < size; i++) {
                ApplicationParameter item = com_ralvenex_unitecommonservicesapp_models_login_ApplicationParameterRealmProxy.createDetachedCopy(managedparametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedparametersList.add(item);
            }
        }

        // Deep copy of quickLaunch
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$quickLaunch(null);
        } else {
            RealmList<QuickLaunch> managedquickLaunchList = realmSource.realmGet$quickLaunch();
            RealmList<QuickLaunch> unmanagedquickLaunchList = new RealmList<QuickLaunch>();
            unmanagedCopy.realmSet$quickLaunch(unmanagedquickLaunchList);
            int nextDepth = currentDepth + 1;
            int size = managedquickLaunchList.size();
            for (int i = 0; i < size; i++) {
                QuickLaunch item = com_ralvenex_unitecommonservicesapp_models_login_QuickLaunchRealmProxy.createDetachedCopy(managedquickLaunchList.get(i), nextDepth, maxDepth, cache);
                unmanagedquickLaunchList.add(item);
            }
        }

        // Scalars are copied at every depth; only the lists depend on the depth limit.
        unmanagedCopy.realmSet$licensed(realmSource.realmGet$licensed());

        return unmanagedObject;
    }

    /**
     * Prints every scalar value and only the sizes of the three lists, so the output stays bounded
     * and does not recurse into linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Application = proxy[");
        stringBuilder.append("{appPackageName:");
        stringBuilder.append(realmGet$appPackageName() != null ? realmGet$appPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginReceiver:");
        stringBuilder.append(realmGet$loginReceiver() != null ? realmGet$loginReceiver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargingEventsReceiver:");
        stringBuilder.append(realmGet$chargingEventsReceiver() != null ? realmGet$chargingEventsReceiver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkEventsReceiver:");
        stringBuilder.append(realmGet$networkEventsReceiver() != null ? realmGet$networkEventsReceiver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        // Reads through the live getters, so the counts reflect the stored lists at call time.
        stringBuilder.append("RealmList<Feature>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parameters:");
        stringBuilder.append("RealmList<ApplicationParameter>[").append(realmGet$parameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quickLaunch:");
        stringBuilder.append("RealmList<QuickLaunch>[").append(realmGet$quickLaunch().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licensed:");
        stringBuilder.append(realmGet$licensed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, matching the fields equals compares apart
     * from frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for a key of 5 the upper half is
        // zero and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same file, table and Realm
     * version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a proxy never equals an unmanaged Application, even one
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy aApplication = (com_ralvenex_unitecommonservicesapp_models_login_ApplicationRealmProxy) o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aApplication.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Frozen and live instances, or two snapshots of different versions, are treated as
        // different objects even when they refer to the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApplication.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, state, version and table all matching, the object key alone decides identity.
        if (proxyState.getRow$realm().getObjectKey() != aApplication.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
