/*
 * Binds the LoginUser model to a row of the Realm table "LoginUser": each realmGet$/realmSet$ pair
 * reads or writes one of 24 columns through the proxy's Row, using column keys resolved once by
 * LoginUserColumnInfo. Static methods bring data in from a JSONObject, a JsonReader or an
 * unmanaged object graph, and createDetachedCopy copies it back out into plain objects down to a
 * depth limit. Callers here fill the thread-local BaseRealm.objectContext, construct a proxy so
 * realm$injectObjectContext can read it, then clear it. Identity maps passed through the copy and
 * insert calls write each linked object once and let cycles resolve.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.Parameter;
import com.ralvenex.unitecommonservicesapp.models.login.SettingsModel;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.uniteidentityprovider.models.settings.Setting;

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

@SuppressWarnings("all")
public class com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy extends LoginUser
    implements RealmObjectProxy, com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxyInterface {

    /**
     * Holds the 24 native column keys of the LoginUser table, so accessors address the Row by key
     * instead of looking up a name on each access. A column must be added in three places here: a
     * field, a line in the schema constructor, and a line in copy(ColumnInfo, ColumnInfo). Without
     * the last one a copied instance keeps the Java default of 0 for that key and reads the wrong
     * column.
     */
    static final class LoginUserColumnInfo extends ColumnInfo {
        long loginUserRealmIdColKey;
        long amTokenColKey;
        long mExternalPrefixColKey;
        long mIsServicesEnabledColKey;
        long mRememberMeColKey;
        long mSessionIdColKey;
        long mSessionValidToColKey;
        long mUserColKey;
        long mUserNameColKey;
        long parametersColKey;
        long cellularNumberColKey;
        long deviceKindColKey;
        long sipIdColKey;
        long sipPasswordColKey;
        long logoutPINColKey;
        long settingsColKey;
        long pinColKey;
        long pinSetByADColKey;
        long featuresColKey;
        long systemErrorColKey;
        long systemErrorTimeColKey;
        long isDisEnvironmentColKey;
        long userSettingsColKey;
        long loginSettingsTimeColKey;

        LoginUserColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed to the superclass is the number of columns registered below, the same
            // count given to the schema builder in createExpectedObjectSchemaInfo; adding a column
            // means raising both.
            super(24);
            // Looks up the stored class by the internal name "LoginUser", the same string returned
            // by getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME, so all three
            // must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoginUser");
            // Each call registers a Java field name and a stored column name, identical for every
            // field here, and returns that column's key; the key is what the accessors pass to Row
            // and what insert and insertOrUpdate pass to the native Table calls.
            this.loginUserRealmIdColKey = addColumnDetails("loginUserRealmId", "loginUserRealmId", objectSchemaInfo);
            this.amTokenColKey = addColumnDetails("amToken", "amToken", objectSchemaInfo);
            this.mExternalPrefixColKey = addColumnDetails("mExternalPrefix", "mExternalPrefix", objectSchemaInfo);
            this.mIsServicesEnabledColKey = addColumnDetails("mIsServicesEnabled", "mIsServicesEnabled", objectSchemaInfo);
            this.mRememberMeColKey = addColumnDetails("mRememberMe", "mRememberMe", objectSchemaInfo);
            this.mSessionIdColKey = addColumnDetails("mSessionId", "mSessionId", objectSchemaInfo);
            this.mSessionValidToColKey = addColumnDetails("mSessionValidTo", "mSessionValidTo", objectSchemaInfo);
            this.mUserColKey = addColumnDetails("mUser", "mUser", objectSchemaInfo);
            this.mUserNameColKey = addColumnDetails("mUserName", "mUserName", objectSchemaInfo);
            this.parametersColKey = addColumnDetails("parameters", "parameters", objectSchemaInfo);
            this.cellularNumberColKey = addColumnDetails("cellularNumber", "cellularNumber", objectSchemaInfo);
            this.deviceKindColKey = addColumnDetails("deviceKind", "deviceKind", objectSchemaInfo);
            this.sipIdColKey = addColumnDetails("sipId", "sipId", objectSchemaInfo);
            this.sipPasswordColKey = addColumnDetails("sipPassword", "sipPassword", objectSchemaInfo);
            this.logoutPINColKey = addColumnDetails("logoutPIN", "logoutPIN", objectSchemaInfo);
            this.settingsColKey = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.pinColKey = addColumnDetails("pin", "pin", objectSchemaInfo);
            this.pinSetByADColKey = addColumnDetails("pinSetByAD", "pinSetByAD", objectSchemaInfo);
            this.featuresColKey = addColumnDetails("features", "features", objectSchemaInfo);
            this.systemErrorColKey = addColumnDetails("systemError", "systemError", objectSchemaInfo);
            this.systemErrorTimeColKey = addColumnDetails("systemErrorTime", "systemErrorTime", objectSchemaInfo);
            this.isDisEnvironmentColKey = addColumnDetails("isDisEnvironment", "isDisEnvironment", objectSchemaInfo);
            this.userSettingsColKey = addColumnDetails("userSettings", "userSettings", objectSchemaInfo);
            this.loginSettingsTimeColKey = addColumnDetails("loginSettingsTime", "loginSettingsTime", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own state and applies the mutability flag,
         * then copy(src, this) transfers the 24 keys, so a copy reads the same columns as its
         * source.
         */
        LoginUserColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance instead of this one, so whoever asks for a mutable copy can
         * change keys without touching the original.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LoginUserColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be LoginUserColumnInfo instances; the casts throw
            // ClassCastException for any other ColumnInfo subtype before a single key is copied.
            final LoginUserColumnInfo src = (LoginUserColumnInfo) rawSrc;
            final LoginUserColumnInfo dst = (LoginUserColumnInfo) rawDst;
            dst.loginUserRealmIdColKey = src.loginUserRealmIdColKey;
            dst.amTokenColKey = src.amTokenColKey;
            dst.mExternalPrefixColKey = src.mExternalPrefixColKey;
            dst.mIsServicesEnabledColKey = src.mIsServicesEnabledColKey;
            dst.mRememberMeColKey = src.mRememberMeColKey;
            dst.mSessionIdColKey = src.mSessionIdColKey;
            dst.mSessionValidToColKey = src.mSessionValidToColKey;
            dst.mUserColKey = src.mUserColKey;
            dst.mUserNameColKey = src.mUserNameColKey;
            dst.parametersColKey = src.parametersColKey;
            dst.cellularNumberColKey = src.cellularNumberColKey;
            dst.deviceKindColKey = src.deviceKindColKey;
            dst.sipIdColKey = src.sipIdColKey;
            dst.sipPasswordColKey = src.sipPasswordColKey;
            dst.logoutPINColKey = src.logoutPINColKey;
            dst.settingsColKey = src.settingsColKey;
            dst.pinColKey = src.pinColKey;
            dst.pinSetByADColKey = src.pinSetByADColKey;
            dst.featuresColKey = src.featuresColKey;
            dst.systemErrorColKey = src.systemErrorColKey;
            dst.systemErrorTimeColKey = src.systemErrorTimeColKey;
            dst.isDisEnvironmentColKey = src.isDisEnvironmentColKey;
            dst.userSettingsColKey = src.userSettingsColKey;
            dst.loginSettingsTimeColKey = src.loginSettingsTimeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo, so the expected schema is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table this proxy reads, taken from the object context in
     * realm$injectObjectContext; the accessors dereference it directly and would throw
     * NullPointerException on an instance that never received a context.
     */
    private LoginUserColumnInfo columnInfo;
    /**
     * Realm, row, construction flag, default-value flag and excluded fields for this instance;
     * every getter and setter goes through it, and realm$injectObjectContext uses its nullness to
     * detect whether it already ran.
     */
    private ProxyState<LoginUser> proxyState;
    /**
     * Lazily built RealmList views over the row's list columns, created on the first
     * realmGet$features, realmGet$userSettings or realmGet$parameters call and returned unchanged
     * on later calls from the same proxy.
     */
    private RealmList<String> featuresRealmList;
    private RealmList<Setting> userSettingsRealmList;
    private RealmList<Parameter> parametersRealmList;

    /**
     * proxyState has no initializer, so it still holds what realm$injectObjectContext stored
     * before this body runs; if that method had not run, this line would throw
     * NullPointerException. Marking construction finished moves every setter off the default-value
     * branch and onto the direct row-write branch.
     */
    com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once initialised, so a second call cannot rebind this proxy to whatever
        // row the current thread-local context happens to hold at that moment.
        if (this.proxyState != null) {
            return;
        }

        // This cast is correct because obtaining BaseRealm.RealmObjectContext occurs on the RealmObject superclass
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context read here is the one newProxyInstance, copyOrUpdate or the update path of
        // createOrUpdateUsingJsonObject set just before constructing the proxy and clear just
        // after; building a proxy outside that set/clear window would pick up whatever the
        // thread-local held.
        this.columnInfo = (LoginUserColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoginUser>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide what construction-time setters do; the callers in this file that
        // set the context themselves pass false and an empty list, so setters invoked while such a
        // proxy is constructed return without writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before touching the row; the column holds a 64-bit integer and is
     * narrowed to int here, so a stored 4294967297 would read back as 1. Values written through
     * this class come from an int and survive the cast unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$loginUserRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.loginUserRealmIdColKey);
    }

    @Override
    public void realmSet$loginUserRealmId(int value) {
        // During construction the call is ignored; the key is written instead by whoever creates
        // the row, such as OsObjectBuilder.addInteger in copy, createRowWithPrimaryKey in insert
        // and insertOrUpdate, or createObjectInternal in the JSON path.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // After construction the realm is still validated first, so a closed realm reports that
        // problem rather than the key error; any value, even the one already stored, then throws
        // RealmException.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key, it can only be changed before object is attached to the Realm.
        throw new RealmException("Primary key field 'loginUserRealmId' cannot be changed after object was created.");
    }

    /**
     * An empty link yields null; otherwise realm.get wraps the linked AmToken row. Nothing is
     * cached, so each call asks realm.get again, unlike the list getters which keep their
     * RealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public AmToken realmGet$amToken() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amTokenColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AmToken.class, proxyState.getRow$realm().getLink(columnInfo.amTokenColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$amToken(AmToken value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Construction branch: skipped when defaults are not accepted, and also when "amToken"
            // is in excludeFields, which createOrUpdateUsingJsonObject fills with link fields
            // present in the JSON so the JSON value, applied later, is not preceded by a default
            // link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("amToken")) {
                return;
            }
            // A default AmToken that is not yet managed is upserted with copyToRealmOrUpdate
            // first, because setLink needs the row key of an object that exists in this realm; a
            // managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amTokenColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The trailing true marks the write as a default value, matching the Table calls in
            // the other construction branches of this class.
            row.getTable().setLink(columnInfo.amTokenColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction an unmanaged value is not copied; checkValidObject is relied on to
        // vet it before its row key is read and stored as the link.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amTokenColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.amTokenColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable STRING column, so getString can hand back null directly and needs no isNull check
     * first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mExternalPrefix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mExternalPrefixColKey);
    }

    @Override
    public void realmSet$mExternalPrefix(String value) {
        // Scalar setters apply only the acceptDefaultValue gate during construction, not
        // excludeFields, because the JSON importer lists only link and list fields there; a
        // default string written here is simply overwritten later when the JSON carries that key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written with setNull, which the column allows because
                // createExpectedObjectSchemaInfo declares it nullable; the trailing true marks a
                // default-value write.
                row.getTable().setNull(columnInfo.mExternalPrefixColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mExternalPrefixColKey, row.getObjectKey(), value, true);
            return;
        }

        // Direct path on a live row: validate the realm, then either clear the cell or store the
        // string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mExternalPrefixColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mExternalPrefixColKey, value);
    }

    /**
     * Stored as a nullable STRING column rather than a boolean, so the getter returns exactly the
     * text last written, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mIsServicesEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mIsServicesEnabledColKey);
    }

    @Override
    public void realmSet$mIsServicesEnabled(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIsServicesEnabledColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mIsServicesEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIsServicesEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mIsServicesEnabledColKey, value);
    }

    /**
     * Nullable BOOLEAN column: isNull is tested first because getBoolean returns a primitive and
     * cannot express a missing value, so an empty cell comes back as null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$mRememberMe() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mRememberMeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mRememberMeColKey);
    }

    /**
     * Takes a boxed Boolean so null can clear the cell; the value is unboxed only on the non-null
     * branches when it reaches setBoolean.
     */
    @Override
    public void realmSet$mRememberMe(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mRememberMeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.mRememberMeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mRememberMeColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.mRememberMeColKey, value);
    }

    /**
     * Read like the other nullable strings; both JSON importers accept a JSON null for this key
     * and store it as null rather than throwing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mSessionIdColKey);
    }

    @Override
    public void realmSet$mSessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSessionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mSessionIdColKey, value);
    }

    /**
     * Nullable INTEGER column exposed as Long: null when the cell is empty, otherwise the full
     * 64-bit value with no narrowing, unlike the int columns of this class.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$mSessionValidTo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mSessionValidToColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.mSessionValidToColKey);
    }

    /**
     * insert and insertOrUpdate read this field through a Number and call longValue, so any Long
     * passed here reaches the native column unchanged.
     */
    @Override
    public void realmSet$mSessionValidTo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSessionValidToColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.mSessionValidToColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSessionValidToColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.mSessionValidToColKey, value);
    }

    /**
     * Same null-link test and realm.get lookup as realmGet$amToken, targeting the User table
     * instead.
     */
    @Override
    @SuppressWarnings("cast")
    public User realmGet$mUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mUserColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.mUserColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction rules as realmSet$amToken: gated by acceptDefaultValue and by "mUser" in
     * excludeFields, with an unmanaged default User upserted through copyToRealmOrUpdate before
     * the link is made.
     */
    @Override
    public void realmSet$mUser(User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mUserColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.mUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mUserColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string; toString prints it as stored, or "null" when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mUserNameColKey);
    }

    @Override
    public void realmSet$mUserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mUserNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mUserNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUserNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mUserNameColKey, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and stores it in
     * parametersRealmList; later calls return that same object, which is backed by the row's
     * OsList, so writes through realmSet$parameters are seen through it as well.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Parameter> realmGet$parameters() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parametersRealmList != null) {
            return parametersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parametersColKey);
            parametersRealmList = new RealmList<Parameter>(Parameter.class, osList, proxyState.getRealm$realm());
            return parametersRealmList;
        }
    }

    @Override
    public void realmSet$parameters(RealmList<Parameter> value) {
        // During construction this branch only prepares the value: unlike the single-link setters
        // it has no return after copying, so it falls through to the list rewrite below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parameters")) {
                return;
            }
            // copy unmanaged items into the Realm
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Parameter> original = value;
                // Builds a replacement list so the caller's list is left untouched: null entries
                // and managed items go in as they are, unmanaged items are upserted with
                // copyToRealmOrUpdate, giving the rewrite below row keys it can link.
                value = new RealmList<Parameter>();
                for (Parameter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Shared by both branches; outside construction unmanaged items are not copied first, so
        // checkValidObject is what vets each item before its key is stored.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.parametersColKey);
        // A null list counts as zero items, so the rebuild branch runs and leaves the column empty
        // rather than null.
        int objects = (value == null) ? 0 : value.size();
        // modify the OsList
        if ((value == null || value.size() != links.size())) {
            // when the list is null or empty, we will have objects == 0 iterations
            links.removeAll();
            // Sizes differ, or value is null: rebuild from scratch. Example: links holds 3 rows
            // and value has 2, so removeAll empties the column and addRow appends the 2 keys in
            // their list order.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // otherwise we update the OsList
            for (int i = 0; i < objects; i++) {
                // Same size: overwrite position by position with setRow instead of clearing.
                // Example: 3 existing links and 3 new items give setRow at 0, 1 and 2, and the
                // size stays 3.
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column; both JSON importers store a JSON null for it as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cellularNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cellularNumberColKey);
    }

    @Override
    public void realmSet$cellularNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cellularNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cellularNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cellularNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cellularNumberColKey, value);
    }

    /**
     * Required INTEGER column read as long and narrowed to int; values written through this class
     * come from an int, so the cast returns them unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$deviceKind() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceKindColKey);
    }

    /**
     * A primitive int cannot be null, so neither branch has a setNull path; both JSON importers
     * reject a JSON null for this key before the setter is reached.
     */
    @Override
    public void realmSet$deviceKind(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceKindColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceKindColKey, value);
    }

    /**
     * Nullable string column read directly with getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sipId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sipIdColKey);
    }

    @Override
    public void realmSet$sipId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sipIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sipIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sipIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sipIdColKey, value);
    }

    /**
     * Nullable string column returned exactly as stored; toString also prints its value as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sipPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sipPasswordColKey);
    }

    @Override
    public void realmSet$sipPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sipPasswordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sipPasswordColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sipPasswordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sipPasswordColKey, value);
    }

    /**
     * Nullable string column; insert skips it when null, while insertOrUpdate writes the null
     * explicitly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoutPIN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoutPINColKey);
    }

    @Override
    public void realmSet$logoutPIN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoutPINColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoutPINColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoutPINColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoutPINColKey, value);
    }

    /**
     * Same null-link handling as the other single-link getters, resolving the linked row as a
     * SettingsModel.
     */
    @Override
    @SuppressWarnings("cast")
    public SettingsModel realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.settingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SettingsModel.class, proxyState.getRow$realm().getLink(columnInfo.settingsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Construction rules match realmSet$amToken, except that an unmanaged default SettingsModel is
     * copied with copyToRealm rather than copyToRealmOrUpdate before it is linked.
     */
    @Override
    public void realmSet$settings(SettingsModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("settings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.settingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.settingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.settingsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.settingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string column; the setter below writes null with setNull and text with setString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pinColKey);
    }

    @Override
    public void realmSet$pin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pinColKey, value);
    }

    /**
     * Required BOOLEAN column, so getBoolean is called without an isNull check and the getter
     * returns a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$pinSetByAD() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pinSetByADColKey);
    }

    /**
     * Primitive parameter, so only setBoolean appears; the construction branch marks the write as
     * a default with the trailing true.
     */
    @Override
    public void realmSet$pinSetByAD(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pinSetByADColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pinSetByADColKey, value);
    }

    /**
     * A list of string values rather than links, fetched with getValueList and STRING_LIST; cached
     * like the link lists so repeated calls share one RealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuresRealmList != null) {
            return featuresRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuresColKey, RealmFieldType.STRING_LIST);
            featuresRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return featuresRealmList;
        }
    }

    /**
     * Strings need no managing, so the construction branch only applies the two gates and then
     * falls through to the rewrite; no items are copied.
     */
    @Override
    public void realmSet$features(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("features")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.featuresColKey, RealmFieldType.STRING_LIST);
        // Unlike the link-list setters there is no same-size shortcut: the list is emptied first
        // and rebuilt. A null value therefore leaves an empty list, and null items are stored as
        // null entries through addNull.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Nullable BOOLEAN column like mRememberMe: an empty cell reads as null instead of false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$systemError() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.systemErrorColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.systemErrorColKey);
    }

    /**
     * Boxed Boolean so null can clear the cell; JSON null is accepted for this key by both
     * importers.
     */
    @Override
    public void realmSet$systemError(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.systemErrorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.systemErrorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.systemErrorColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.systemErrorColKey, value);
    }

    /**
     * Required INTEGER column read at full 64-bit width; JSON null for it makes both importers
     * throw IllegalArgumentException.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$systemErrorTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.systemErrorTimeColKey);
    }

    @Override
    public void realmSet$systemErrorTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.systemErrorTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.systemErrorTimeColKey, value);
    }

    /**
     * Required BOOLEAN column, read without an isNull check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDisEnvironment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDisEnvironmentColKey);
    }

    @Override
    public void realmSet$isDisEnvironment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDisEnvironmentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDisEnvironmentColKey, value);
    }

    /**
     * Same lazy caching as realmGet$parameters, wrapping the link list that points at Setting
     * rows.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Setting> realmGet$userSettings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (userSettingsRealmList != null) {
            return userSettingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userSettingsColKey);
            userSettingsRealmList = new RealmList<Setting>(Setting.class, osList, proxyState.getRealm$realm());
            return userSettingsRealmList;
        }
    }

    /**
     * Same handling as realmSet$parameters: during construction unmanaged Setting items are
     * upserted into a new list, then the column is rewritten in place when sizes match and rebuilt
     * otherwise.
     */
    @Override
    public void realmSet$userSettings(RealmList<Setting> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userSettings")) {
                return;
            }
            // copy unmanaged items into the Realm
            if (value != null && !value.isManaged()) {
                // The Realm cast is taken only on this branch, where copyToRealmOrUpdate needs it
                // for the unmanaged items.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Setting> original = value;
                value = new RealmList<Setting>();
                for (Setting item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.userSettingsColKey);
        int objects = (value == null) ? 0 : value.size();
        // modify the OsList
        if ((value == null || value.size() != links.size())) {
            // when the list is null or empty, we will have objects == 0 iterations
            links.removeAll();
            // Rebuild path, taken when sizes differ or value is null; with a null value objects is
            // 0 and the column is left empty.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // otherwise we update the OsList
            for (int i = 0; i < objects; i++) {
                // In-place path for equal sizes: each slot is replaced with setRow, so the list
                // never drops to zero length in between.
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required INTEGER column read at full 64-bit width.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$loginSettingsTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.loginSettingsTimeColKey);
    }

    /**
     * Primitive parameter, so there is no null case; both JSON importers throw before reaching
     * this setter when the value is null.
     */
    @Override
    public void realmSet$loginSettingsTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.loginSettingsTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.loginSettingsTimeColKey, value);
    }

    /**
     * Describes the table this class expects, with room for 24 persisted and 0 computed
     * properties; the names and types listed must agree with the columns looked up in
     * LoginUserColumnInfo and read by the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoginUser", false, 24, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "loginUserRealmId", RealmFieldType.INTEGER, true, false, true);
        // Link properties take the target class name instead of flags; OBJECT is a single link and
        // LIST, as used for parameters and userSettings, is a list of links.
        builder.addPersistedLinkProperty("", "amToken", RealmFieldType.OBJECT, "AmToken");
        builder.addPersistedProperty("", "mExternalPrefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mIsServicesEnabled", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mRememberMe", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "mSessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mSessionValidTo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "mUser", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("", "mUserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "parameters", RealmFieldType.LIST, "Parameter");
        builder.addPersistedProperty("", "cellularNumber", RealmFieldType.STRING, false, false, false);
        // deviceKind, pinSetByAD, systemErrorTime, isDisEnvironment and loginSettingsTime are
        // marked required, which is why their accessors use primitives and both JSON importers
        // throw on null for them; the other scalar columns are nullable.
        builder.addPersistedProperty("", "deviceKind", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "sipId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sipPassword", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoutPIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "settings", RealmFieldType.OBJECT, "SettingsModel");
        builder.addPersistedProperty("", "pin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pinSetByAD", RealmFieldType.BOOLEAN, false, false, true);
        // A list of primitive strings; the final false makes its elements nullable, which the
        // setter and both insert paths honour by storing null items with addNull.
        builder.addPersistedValueListProperty("", "features", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "systemError", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "systemErrorTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isDisEnvironment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "userSettings", RealmFieldType.LIST, "Setting");
        builder.addPersistedProperty("", "loginSettingsTime", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the prebuilt description instead of a live table, so it can be consulted before any
     * Realm file is open.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema by name, so the keys match that schema's
     * table and not the static description above.
     */
    public static LoginUserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoginUserColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LoginUser";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoginUser";
    }

    /**
     * Returns a managed LoginUser built or updated from a JSONObject. With update true it first
     * looks for a row holding the JSON's loginUserRealmId and wraps it; otherwise, or when none
     * matches, it creates a row with that key. Each key present is then applied through the
     * setters: absent keys leave the column as it was, JSON null clears nullable fields and throws
     * for required ones. Nested objects are built by the linked classes' own JSON methods with the
     * same update flag.
     */
    @SuppressWarnings("cast")
    public static LoginUser createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link and list fields (amToken, mUser, parameters, settings,
        // features, userSettings) that can be excluded from default values below.
        final List<String> excludeFields = new ArrayList<String>(6);
        io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LoginUser.class);
            final LoginUserColumnInfo columnInfo = (LoginUserColumnInfo) realm.getSchema().getColumnInfo(LoginUser.class);
            long pkColumnKey = columnInfo.loginUserRealmIdColKey;
            long objKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON object without
            // loginUserRealmId skips the lookup and ends at the missing-key exception below.
            if (!json.isNull("loginUserRealmId")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("loginUserRealmId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction-time setters from writing, so
                    // the existing row keeps its values until the JSON fields are applied;
                    // clearing in finally stops the thread-local from leaking into the next proxy
                    // built on this thread even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(LoginUser.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row carries the key. Link and list fields present in
        // the JSON are excluded, so creating the row does not first write default links or lists
        // that the JSON values then replace.
        if (obj == null) {
            if (json.has("amToken")) {
                excludeFields.add("amToken");
            }
            if (json.has("mUser")) {
                excludeFields.add("mUser");
            }
            if (json.has("parameters")) {
                excludeFields.add("parameters");
            }
            if (json.has("settings")) {
                excludeFields.add("settings");
            }
            if (json.has("features")) {
                excludeFields.add("features");
            }
            if (json.has("userSettings")) {
                excludeFields.add("userSettings");
            }
            if (json.has("loginUserRealmId")) {
                if (json.isNull("loginUserRealmId")) {
                    // The true argument accepts default values, so setter calls made while the new
                    // proxy is constructed are written to the row, except for the excluded fields
                    // collected above.
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy) realm.createObjectInternal(LoginUser.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy) realm.createObjectInternal(LoginUser.class, json.getInt("loginUserRealmId"), true, excludeFields);
                }
            } else {
                // Also reached with update true when the key is missing, since the lookup above
                // was skipped and obj is still null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'loginUserRealmId'.");
            }
        }
        // From here obj is a fully constructed proxy, so the setters below write straight to the
        // row instead of taking the construction branch.
        if (json.has("amToken")) {
            if (json.isNull("amToken")) {
                obj.realmSet$amToken(null);
            } else {
                // The nested AmToken is created or updated first by its own proxy class with the
                // same update flag, and the managed result is then linked.
                AmToken amTokenObj = com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amToken"), update);
                obj.realmSet$amToken(amTokenObj);
            }
        }
        if (json.has("mExternalPrefix")) {
            if (json.isNull("mExternalPrefix")) {
                obj.realmSet$mExternalPrefix(null);
            } else {
                obj.realmSet$mExternalPrefix((String) json.getString("mExternalPrefix"));
            }
        }
        if (json.has("mIsServicesEnabled")) {
            if (json.isNull("mIsServicesEnabled")) {
                obj.realmSet$mIsServicesEnabled(null);
            } else {
                obj.realmSet$mIsServicesEnabled((String) json.getString("mIsServicesEnabled"));
            }
        }
        if (json.has("mRememberMe")) {
            if (json.isNull("mRememberMe")) {
                obj.realmSet$mRememberMe(null);
            } else {
                // getBoolean coerces through org.json, so a JSON string "true" or "false" is also
                // accepted here.
                obj.realmSet$mRememberMe((boolean) json.getBoolean("mRememberMe"));
            }
        }
        if (json.has("mSessionId")) {
            if (json.isNull("mSessionId")) {
                obj.realmSet$mSessionId(null);
            } else {
                obj.realmSet$mSessionId((String) json.getString("mSessionId"));
            }
        }
        if (json.has("mSessionValidTo")) {
            if (json.isNull("mSessionValidTo")) {
                obj.realmSet$mSessionValidTo(null);
            } else {
                // getLong reads the JSON number at 64-bit width, matching the Long column without
                // narrowing.
                obj.realmSet$mSessionValidTo((long) json.getLong("mSessionValidTo"));
            }
        }
        if (json.has("mUser")) {
            if (json.isNull("mUser")) {
                obj.realmSet$mUser(null);
            } else {
                // Nested User objects follow the same pattern as amToken: imported by their own
                // class, then linked.
                User mUserObj = com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mUser"), update);
                obj.realmSet$mUser(mUserObj);
            }
        }
        if (json.has("mUserName")) {
            if (json.isNull("mUserName")) {
                obj.realmSet$mUserName(null);
            } else {
                obj.realmSet$mUserName((String) json.getString("mUserName"));
            }
        }
        if (json.has("parameters")) {
            if (json.isNull("parameters")) {
                obj.realmSet$parameters(null);
            } else {
                // The list is cleared before items are appended, so the JSON array replaces the
                // stored list rather than adding to it; a two-element array leaves exactly two
                // links, each to an imported Parameter.
                obj.realmGet$parameters().clear();
                JSONArray array = json.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    Parameter item = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$parameters().add(item);
                }
            }
        }
        if (json.has("cellularNumber")) {
            if (json.isNull("cellularNumber")) {
                obj.realmSet$cellularNumber(null);
            } else {
                obj.realmSet$cellularNumber((String) json.getString("cellularNumber"));
            }
        }
        // Required column: a JSON null throws rather than storing a default, while an absent key
        // leaves the current value untouched.
        if (json.has("deviceKind")) {
            if (json.isNull("deviceKind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceKind' to null.");
            } else {
                obj.realmSet$deviceKind((int) json.getInt("deviceKind"));
            }
        }
        if (json.has("sipId")) {
            if (json.isNull("sipId")) {
                obj.realmSet$sipId(null);
            } else {
                obj.realmSet$sipId((String) json.getString("sipId"));
            }
        }
        if (json.has("sipPassword")) {
            if (json.isNull("sipPassword")) {
                obj.realmSet$sipPassword(null);
            } else {
                obj.realmSet$sipPassword((String) json.getString("sipPassword"));
            }
        }
        if (json.has("logoutPIN")) {
            if (json.isNull("logoutPIN")) {
                obj.realmSet$logoutPIN(null);
            } else {
                obj.realmSet$logoutPIN((String) json.getString("logoutPIN"));
            }
        }
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                obj.realmSet$settings(null);
            } else {
                // The SettingsModel is imported by its own class with the update flag before being
                // linked, as for amToken and mUser.
                SettingsModel settingsObj = com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("settings"), update);
                obj.realmSet$settings(settingsObj);
            }
        }
        if (json.has("pin")) {
            if (json.isNull("pin")) {
                obj.realmSet$pin(null);
            } else {
                obj.realmSet$pin((String) json.getString("pin"));
            }
        }
        if (json.has("pinSetByAD")) {
            if (json.isNull("pinSetByAD")) {
                // Same required-field rule as deviceKind: null is an error, absence is not.
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinSetByAD' to null.");
            } else {
                obj.realmSet$pinSetByAD((boolean) json.getBoolean("pinSetByAD"));
            }
        }
        // features is handed to ProxyUtils together with the whole JSON object, so this method has
        // no has/isNull check of its own for that key.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$features(), json, "features", update);
        if (json.has("systemError")) {
            if (json.isNull("systemError")) {
                obj.realmSet$systemError(null);
            } else {
                obj.realmSet$systemError((boolean) json.getBoolean("systemError"));
            }
        }
        if (json.has("systemErrorTime")) {
            if (json.isNull("systemErrorTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'systemErrorTime' to null.");
            } else {
                obj.realmSet$systemErrorTime((long) json.getLong("systemErrorTime"));
            }
        }
        if (json.has("isDisEnvironment")) {
            if (json.isNull("isDisEnvironment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDisEnvironment' to null.");
            } else {
                obj.realmSet$isDisEnvironment((boolean) json.getBoolean("isDisEnvironment"));
            }
        }
        if (json.has("userSettings")) {
            if (json.isNull("userSettings")) {
                obj.realmSet$userSettings(null);
            } else {
                // Same replace-then-append handling as parameters, with each element imported by
                // the Setting proxy class.
                obj.realmGet$userSettings().clear();
                JSONArray array = json.getJSONArray("userSettings");
                for (int i = 0; i < array.length(); i++) {
                    Setting item = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$userSettings().add(item);
                }
            }
        }
        if (json.has("loginSettingsTime")) {
            if (json.isNull("loginSettingsTime")) {
                // Required column: JSON null is rejected with IllegalArgumentException before any
                // write.
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginSettingsTime' to null.");
            } else {
                obj.realmSet$loginSettingsTime((long) json.getLong("loginSettingsTime"));
            }
        }
        // The returned object is the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LoginUser, then upserts it with
     * copyToRealmOrUpdate, so a row already holding the same loginUserRealmId is overwritten
     * rather than duplicated. The reader must be positioned at the start of an object; on success
     * it has consumed that object, including values of unknown keys. JsonReader was added in API
     * level 11, hence the TargetApi annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LoginUser createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values land on a plain LoginUser rather than a proxy; the database sees them only in the
        // copyToRealmOrUpdate call at the end.
        final LoginUser obj = new LoginUser();
        // Checked only after the whole object is consumed, so a missing key is reported once the
        // reader has passed the closing brace.
        boolean hasLoginUserRealmId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("loginUserRealmId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past
                    // this value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginUserRealmId' to null.");
                } else {
                    obj.realmSet$loginUserRealmId((int) reader.nextInt());
                }
                hasLoginUserRealmId = true;
            } else if (name.equals("amToken")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$amToken(null);
                } else {
                    // The linked class reads its nested object from the same reader, consuming it
                    // fully before this loop asks for the next name.
                    AmToken amTokenObj = com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$amToken(amTokenObj);
                }
            } else if (name.equals("mExternalPrefix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mExternalPrefix(null);
                } else {
                    obj.realmSet$mExternalPrefix((String) reader.nextString());
                }
            } else if (name.equals("mIsServicesEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mIsServicesEnabled(null);
                } else {
                    obj.realmSet$mIsServicesEnabled((String) reader.nextString());
                }
            } else if (name.equals("mRememberMe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mRememberMe(null);
                } else {
                    obj.realmSet$mRememberMe((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mSessionId(null);
                } else {
                    obj.realmSet$mSessionId((String) reader.nextString());
                }
            } else if (name.equals("mSessionValidTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mSessionValidTo(null);
                } else {
                    obj.realmSet$mSessionValidTo((long) reader.nextLong());
                }
            } else if (name.equals("mUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mUser(null);
                } else {
                    User mUserObj = com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mUser(mUserObj);
                }
            } else if (name.equals("mUserName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mUserName(null);
                } else {
                    obj.realmSet$mUserName((String) reader.nextString());
                }
            } else if (name.equals("parameters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parameters(null);
                } else {
                    // An empty list is installed first and then filled through the getter, one
                    // Parameter read from the array at a time until the array ends.
                    obj.realmSet$parameters(new RealmList<Parameter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Parameter item = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$parameters().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cellularNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cellularNumber(null);
                } else {
                    obj.realmSet$cellularNumber((String) reader.nextString());
                }
            } else if (name.equals("deviceKind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Required column: the null is consumed, then rejected.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceKind' to null.");
                } else {
                    obj.realmSet$deviceKind((int) reader.nextInt());
                }
            } else if (name.equals("sipId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sipId(null);
                } else {
                    obj.realmSet$sipId((String) reader.nextString());
                }
            } else if (name.equals("sipPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sipPassword(null);
                } else {
                    obj.realmSet$sipPassword((String) reader.nextString());
                }
            } else if (name.equals("logoutPIN")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logoutPIN(null);
                } else {
                    obj.realmSet$logoutPIN((String) reader.nextString());
                }
            } else if (name.equals("settings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$settings(null);
                } else {
                    SettingsModel settingsObj = com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$settings(settingsObj);
                }
            } else if (name.equals("pin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pin(null);
                } else {
                    obj.realmSet$pin((String) reader.nextString());
                }
            } else if (name.equals("pinSetByAD")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pinSetByAD' to null.");
                } else {
                    obj.realmSet$pinSetByAD((boolean) reader.nextBoolean());
                }
            } else if (name.equals("features")) {
                // Passed to ProxyUtils with the reader positioned at the value, whether that value
                // is an array or null.
                obj.realmSet$features(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("systemError")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$systemError(null);
                } else {
                    obj.realmSet$systemError((boolean) reader.nextBoolean());
                }
            } else if (name.equals("systemErrorTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'systemErrorTime' to null.");
                } else {
                    obj.realmSet$systemErrorTime((long) reader.nextLong());
                }
            } else if (name.equals("isDisEnvironment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDisEnvironment' to null.");
                } else {
                    obj.realmSet$isDisEnvironment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userSettings(null);
                } else {
                    // Same array handling as parameters, reading Setting objects from the stream.
                    obj.realmSet$userSettings(new RealmList<Setting>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Setting item = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$userSettings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("loginSettingsTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginSettingsTime' to null.");
                } else {
                    obj.realmSet$loginSettingsTime((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON fields do not
                // stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasLoginUserRealmId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'loginUserRealmId'.");
        }
        // This method has no update flag, unlike createOrUpdateUsingJsonObject: this single return
        // always upserts.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object. A live managed object from another thread is
     * rejected; one already in a realm at the same path comes back untouched; one already copied
     * in this operation comes back from cache. Otherwise, with update true and a row holding the
     * same loginUserRealmId, that row is wrapped and overwritten by update(); else copy() creates
     * a new row.
     */
    public static LoginUser copyOrUpdate(Realm realm, LoginUserColumnInfo columnInfo, LoginUser object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are copied like any other source.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a realm at a different path falls through and is copied into
            // this one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reachable twice in the graph is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoginUser) cachedRealmObject;
        }

        com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoginUser.class);
            long pkColumnKey = columnInfo.loginUserRealmIdColKey;
            // Example: object.loginUserRealmId is 7 and the table has a row with 7, so that row is
            // wrapped and update() overwrites it; with no such row canUpdate turns false and
            // copy() inserts a new one.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$loginUserRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy();
                    // Cached before update() runs, so links back to this object met while updating
                    // resolve to this proxy instead of being copied again.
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
     * Creates a new row for newObject: the primary key, scalar columns and the features list go
     * through OsObjectBuilder in one createNewObject call, and link fields are filled afterwards
     * through the new proxy's setters. The update flag is passed on to linked objects and decides
     * whether they are upserted or copied.
     */
    public static LoginUser copy(Realm realm, LoginUserColumnInfo columnInfo, LoginUser newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoginUser) cachedRealmObject;
        }

        // The flags given by the caller travel with the builder, which applies them when the row
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LoginUser.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.loginUserRealmIdColKey, newObject.realmGet$loginUserRealmId());
        builder.addString(columnInfo.mExternalPrefixColKey, newObject.realmGet$mExternalPrefix());
        builder.addString(columnInfo.mIsServicesEnabledColKey, newObject.realmGet$mIsServicesEnabled());
        builder.addBoolean(columnInfo.mRememberMeColKey, newObject.realmGet$mRememberMe());
        builder.addString(columnInfo.mSessionIdColKey, newObject.realmGet$mSessionId());
        builder.addInteger(columnInfo.mSessionValidToColKey, newObject.realmGet$mSessionValidTo());
        builder.addString(columnInfo.mUserNameColKey, newObject.realmGet$mUserName());
        builder.addString(columnInfo.cellularNumberColKey, newObject.realmGet$cellularNumber());
        builder.addInteger(columnInfo.deviceKindColKey, newObject.realmGet$deviceKind());
        builder.addString(columnInfo.sipIdColKey, newObject.realmGet$sipId());
        builder.addString(columnInfo.sipPasswordColKey, newObject.realmGet$sipPassword());
        builder.addString(columnInfo.logoutPINColKey, newObject.realmGet$logoutPIN());
        builder.addString(columnInfo.pinColKey, newObject.realmGet$pin());
        builder.addBoolean(columnInfo.pinSetByADColKey, newObject.realmGet$pinSetByAD());
        builder.addStringList(columnInfo.featuresColKey, newObject.realmGet$features());
        builder.addBoolean(columnInfo.systemErrorColKey, newObject.realmGet$systemError());
        builder.addInteger(columnInfo.systemErrorTimeColKey, newObject.realmGet$systemErrorTime());
        builder.addBoolean(columnInfo.isDisEnvironmentColKey, newObject.realmGet$isDisEnvironment());
        builder.addInteger(columnInfo.loginSettingsTimeColKey, newObject.realmGet$loginSettingsTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance returns a proxy whose construction is finished, so the setters called
        // below take the direct write path.
        com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AmToken amTokenObj = newObject.realmGet$amToken();
        // Each single link resolves one of three ways: null clears it, an object already in the
        // cache reuses that managed copy, and anything else is copied recursively with
        // copyOrUpdate.
        if (amTokenObj == null) {
            realmObjectCopy.realmSet$amToken(null);
        } else {
            AmToken cachecom_ascom_unitecommonservicesapp_models_login_AmTokenRealmProxyalias = (AmToken) cache.get(amTokenObj);
            if (cachecom_ascom_unitecommonservicesapp_models_login_AmTokenRealmProxyalias != null) {
                realmObjectCopy.realmSet$amToken(cachecom_ascom_unitecommonservicesapp_models_login_AmTokenRealmProxyalias);
            } else {
                realmObjectCopy.realmSet$amToken(com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class), amTokenObj, update, cache, flags));
            }
        }
        User mUserObj = newObject.realmGet$mUser();
        if (mUserObj == null) {
            realmObjectCopy.realmSet$mUser(null);
        } else {
            User cachecom_ascom_unitecommonservicesapp_models_login_UserRealmProxyalias = (User) cache.get(mUserObj);
            if (cachecom_ascom_unitecommonservicesapp_models_login_UserRealmProxyalias != null) {
                realmObjectCopy.realmSet$mUser(cachecom_ascom_unitecommonservicesapp_models_login_UserRealmProxyalias);
            } else {
                realmObjectCopy.realmSet$mUser(com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), mUserObj, update, cache, flags));
            }
        }
        RealmList<Parameter> parametersList = newObject.realmGet$parameters();
        // A null source list leaves the new row's list column untouched; otherwise the managed
        // list is cleared and refilled in source order, through the cache where possible.
        if (parametersList != null) {
            RealmList<Parameter> parametersRealmList = realmObjectCopy.realmGet$parameters();
            parametersRealmList.clear();
            for (int i = 0; i < parametersList.size(); i++) {
                Parameter parametersItem = parametersList.get(i);
                Parameter cachecom_ascom_unitecommonservicesapp_models_login_ParameterRealmProxyalias = (Parameter) cache.get(parametersItem);
                if (cachecom_ascom_unitecommonservicesapp_models_login_ParameterRealmProxyalias != null) {
                    parametersRealmList.add(cachecom_ascom_unitecommonservicesapp_models_login_ParameterRealmProxyalias);
                } else {
                    parametersRealmList.add(com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class), parametersItem, update, cache, flags));
                }
            }
        }
        // Same three-way resolution as amToken and mUser, for the SettingsModel link.
        SettingsModel settingsObj = newObject.realmGet$settings();
        if (settingsObj == null) {
            realmObjectCopy.realmSet$settings(null);
        } else {
            SettingsModel cachecom_ascom_unitecommonservicesapp_models_login_SettingsModelRealmProxyalias = (SettingsModel) cache.get(settingsObj);
            if (cachecom_ascom_unitecommonservicesapp_models_login_SettingsModelRealmProxyalias != null) {
                realmObjectCopy.realmSet$settings(cachecom_ascom_unitecommonservicesapp_models_login_SettingsModelRealmProxyalias);
            } else {
                realmObjectCopy.realmSet$settings(com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class), settingsObj, update, cache, flags));
            }
        }
        // Same clear-and-refill handling as parameters, for the list of Setting links.
        RealmList<Setting> userSettingsList = newObject.realmGet$userSettings();
        if (userSettingsList != null) {
            RealmList<Setting> userSettingsRealmList = realmObjectCopy.realmGet$userSettings();
            userSettingsRealmList.clear();
            for (int i = 0; i < userSettingsList.size(); i++) {
                Setting userSettingsItem = userSettingsList.get(i);
                Setting cachecom_ascom_uniteidentityprovider_models_settings_SettingRealmProxyalias = (Setting) cache.get(userSettingsItem);
                if (cachecom_ascom_uniteidentityprovider_models_settings_SettingRealmProxyalias != null) {
                    userSettingsRealmList.add(cachecom_ascom_uniteidentityprovider_models_settings_SettingRealmProxyalias);
                } else {
                    userSettingsRealmList.add(com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.copyOrUpdate(realm, (com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), userSettingsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key without building proxies. A managed
     * object already in this realm file just returns its key; an existing row with the same
     * primary key raises the duplicate-key exception. Null scalars and links are skipped rather
     * than written, and list items are appended to the row's lists.
     */
    public static long insert(Realm realm, LoginUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoginUser.class);
        long tableNativePtr = table.getNativePtr();
        LoginUserColumnInfo columnInfo = (LoginUserColumnInfo) realm.getSchema().getColumnInfo(LoginUser.class);
        long pkColumnKey = columnInfo.loginUserRealmIdColKey;
        Integer primaryKeyValue = object.realmGet$loginUserRealmId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginUserRealmId());
        }
        if (objKey == Table.NO_MATCH) {
            // Creates the row with its primary key set, so the key is in place before any other
            // column is written.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginUserRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a linked object that refers back to this LoginUser
        // resolves to objKey instead of inserting it again.
        cache.put(object, objKey);

        AmToken amTokenObj = object.realmGet$amToken();
        if (amTokenObj != null) {
            // Linked objects already written in this batch reuse their cached key; others are
            // inserted first by their own class and their new key is linked.
            Long cacheamTokenlogin = cache.get(amTokenObj);
            if (cacheamTokenlogin == null) {
                cacheamTokenlogin = com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insert(realm, amTokenObj, cache);
            }
            // The trailing false marks an ordinary write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.amTokenColKey, objKey, cacheamTokenlogin, false);
        }

        String realmGet$mExternalPrefix = object.realmGet$mExternalPrefix();
        if (realmGet$mExternalPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mExternalPrefixColKey, objKey, realmGet$mExternalPrefix, false);
        }

        String realmGet$mIsServicesEnabled = object.realmGet$mIsServicesEnabled();
        if (realmGet$mIsServicesEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIsServicesEnabledColKey, objKey, realmGet$mIsServicesEnabled, false);
        }

        Boolean realmGet$mRememberMe = object.realmGet$mRememberMe();
        if (realmGet$mRememberMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mRememberMeColKey, objKey, realmGet$mRememberMe, false);
        }

        String realmGet$mSessionId = object.realmGet$mSessionId();
        if (realmGet$mSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSessionIdColKey, objKey, realmGet$mSessionId, false);
        }

        Number realmGet$mSessionValidTo = object.realmGet$mSessionValidTo();
        if (realmGet$mSessionValidTo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mSessionValidToColKey, objKey, realmGet$mSessionValidTo.longValue(), false);
        }

        User mUserObj = object.realmGet$mUser();
        if (mUserObj != null) {
            Long cachemUserlogin = cache.get(mUserObj);
            if (cachemUserlogin == null) {
                cachemUserlogin = com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insert(realm, mUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mUserColKey, objKey, cachemUserlogin, false);
        }

        String realmGet$mUserName = object.realmGet$mUserName();
        if (realmGet$mUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserNameColKey, objKey, realmGet$mUserName, false);
        }

        RealmList<Parameter> parametersList = object.realmGet$parameters();
        if (parametersList != null) {
            // The OsList wraps the new row's list column and items are appended in source order.
            // Example: a list [p1, p1] gives two links to the same row, because p1's key is cached
            // after its first insert.
            OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColKey);
            for (Parameter parametersItem : parametersList) {
                Long cacheparameterslogin = cache.get(parametersItem);
                if (cacheparameterslogin == null) {
                    cacheparameterslogin = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insert(realm, parametersItem, cache);
                }
                parametersOsList.addRow(cacheparameterslogin);
            }
        }

        String realmGet$cellularNumber = object.realmGet$cellularNumber();
        if (realmGet$cellularNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellularNumberColKey, objKey, realmGet$cellularNumber, false);
        }

        // Required columns are written unconditionally, since their primitive getters cannot
        // return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceKindColKey, objKey, object.realmGet$deviceKind(), false);

        String realmGet$sipId = object.realmGet$sipId();
        if (realmGet$sipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sipIdColKey, objKey, realmGet$sipId, false);
        }

        String realmGet$sipPassword = object.realmGet$sipPassword();
        if (realmGet$sipPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sipPasswordColKey, objKey, realmGet$sipPassword, false);
        }

        String realmGet$logoutPIN = object.realmGet$logoutPIN();
        if (realmGet$logoutPIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoutPINColKey, objKey, realmGet$logoutPIN, false);
        }

        SettingsModel settingsObj = object.realmGet$settings();
        if (settingsObj != null) {
            Long cachesettingslogin = cache.get(settingsObj);
            if (cachesettingslogin == null) {
                cachesettingslogin = com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insert(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, objKey, cachesettingslogin, false);
        }

        String realmGet$pin = object.realmGet$pin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, objKey, realmGet$pin, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.pinSetByADColKey, objKey, object.realmGet$pinSetByAD(), false);

        RealmList<String> featuresList = object.realmGet$features();
        if (featuresList != null) {
            // Null strings become null entries, so the stored list keeps the source's length and
            // order.
            OsList featuresOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featuresColKey);
            for (String featuresItem : featuresList) {
                if (featuresItem == null) {
                    featuresOsList.addNull();
                } else {
                    featuresOsList.addString(featuresItem);
                }
            }
        }

        Boolean realmGet$systemError = object.realmGet$systemError();
        if (realmGet$systemError != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.systemErrorColKey, objKey, realmGet$systemError, false);
        }

        // Required primitive column, written without a null check like deviceKind and pinSetByAD.
        Table.nativeSetLong(tableNativePtr, columnInfo.systemErrorTimeColKey, objKey, object.realmGet$systemErrorTime(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisEnvironmentColKey, objKey, object.realmGet$isDisEnvironment(), false);

        RealmList<Setting> userSettingsList = object.realmGet$userSettings();
        if (userSettingsList != null) {
            OsList userSettingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userSettingsColKey);
            for (Setting userSettingsItem : userSettingsList) {
                Long cacheusersettingslogin = cache.get(userSettingsItem);
                if (cacheusersettingslogin == null) {
                    cacheusersettingslogin = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.insert(realm, userSettingsItem, cache);
                }
                userSettingsOsList.addRow(cacheusersettingslogin);
            }
        }

        // Returns the key of the new row, which callers can store as a link target.
        Table.nativeSetLong(tableNativePtr, columnInfo.loginSettingsTimeColKey, objKey, object.realmGet$loginSettingsTime(), false);
        return objKey;
    }

    /**
     * Inserts a batch, resolving the table, native pointer and column keys once for all objects.
     * Objects already in the cache are skipped, so a LoginUser appearing twice in the iterator is
     * written once instead of raising the duplicate-key exception on its second turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginUser.class);
        long tableNativePtr = table.getNativePtr();
        LoginUserColumnInfo columnInfo = (LoginUserColumnInfo) realm.getSchema().getColumnInfo(LoginUser.class);
        long pkColumnKey = columnInfo.loginUserRealmIdColKey;
        LoginUser object = null;
        while (objects.hasNext()) {
            object = (LoginUser) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects in this realm file are recorded with their existing key and not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$loginUserRealmId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginUserRealmId());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginUserRealmId());
                } else {
                    // A row with this primary key already exists, so the batch stops with the
                    // duplicate-key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are written so back references within this batch resolve to
                // this row.
                cache.put(object, objKey);
                AmToken amTokenObj = object.realmGet$amToken();
                if (amTokenObj != null) {
                    Long cacheamTokenlogin = cache.get(amTokenObj);
                    if (cacheamTokenlogin == null) {
                        cacheamTokenlogin = com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insert(realm, amTokenObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amTokenColKey, objKey, cacheamTokenlogin, false);
                }
                String realmGet$mExternalPrefix = object.realmGet$mExternalPrefix();
                if (realmGet$mExternalPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mExternalPrefixColKey, objKey, realmGet$mExternalPrefix, false);
                }
                String realmGet$mIsServicesEnabled = object.realmGet$mIsServicesEnabled();
                if (realmGet$mIsServicesEnabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mIsServicesEnabledColKey, objKey, realmGet$mIsServicesEnabled, false);
                }
                Boolean realmGet$mRememberMe = object.realmGet$mRememberMe();
                if (realmGet$mRememberMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mRememberMeColKey, objKey, realmGet$mRememberMe, false);
                }
                String realmGet$mSessionId = object.realmGet$mSessionId();
                if (realmGet$mSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSessionIdColKey, objKey, realmGet$mSessionId, false);
                }
                Number realmGet$mSessionValidTo = object.realmGet$mSessionValidTo();
                if (realmGet$mSessionValidTo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mSessionValidToColKey, objKey, realmGet$mSessionValidTo.longValue(), false);
                }
                User mUserObj = object.realmGet$mUser();
                if (mUserObj != null) {
                    Long cachemUserlogin = cache.get(mUserObj);
                    if (cachemUserlogin == null) {
                        cachemUserlogin = com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insert(realm, mUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mUserColKey, objKey, cachemUserlogin, false);
                }
                String realmGet$mUserName = object.realmGet$mUserName();
                if (realmGet$mUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mUserNameColKey, objKey, realmGet$mUserName, false);
                }
                RealmList<Parameter> parametersList = object.realmGet$parameters();
                if (parametersList != null) {
                    OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColKey);
                    for (Parameter parametersItem : parametersList) {
                        Long cacheparameterslogin = cache.get(parametersItem);
                        if (cacheparameterslogin == null) {
                            cacheparameterslogin = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insert(realm, parametersItem, cache);
                        }
                        parametersOsList.addRow(cacheparameterslogin);
                    }
                }
                String realmGet$cellularNumber = object.realmGet$cellularNumber();
                if (realmGet$cellularNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellularNumberColKey, objKey, realmGet$cellularNumber, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceKindColKey, objKey, object.realmGet$deviceKind(), false);
                String realmGet$sipId = object.realmGet$sipId();
                if (realmGet$sipId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sipIdColKey, objKey, realmGet$sipId, false);
                }
                String realmGet$sipPassword = object.realmGet$sipPassword();
                if (realmGet$sipPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sipPasswordColKey, objKey, realmGet$sipPassword, false);
                }
                String realmGet$logoutPIN = object.realmGet$logoutPIN();
                if (realmGet$logoutPIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoutPINColKey, objKey, realmGet$logoutPIN, false);
                }
                SettingsModel settingsObj = object.realmGet$settings();
                if (settingsObj != null) {
                    Long cachesettingslogin = cache.get(settingsObj);
                    if (cachesettingslogin == null) {
                        cachesettingslogin = com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insert(realm, settingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, objKey, cachesettingslogin, false);
                }
                String realmGet$pin = object.realmGet$pin();
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, objKey, realmGet$pin, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pinSetByADColKey, objKey, object.realmGet$pinSetByAD(), false);
                RealmList<String> featuresList = object.realmGet$features();
                if (featuresList != null) {
                    OsList featuresOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featuresColKey);
                    for (String featuresItem : featuresList) {
                        if (featuresItem == null) {
                            featuresOsList.addNull();
                        } else {
                            featuresOsList.addString(featuresItem);
                        }
                    }
                }
                Boolean realmGet$systemError = object.realmGet$systemError();
                if (realmGet$systemError != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.systemErrorColKey, objKey, realmGet$systemError, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.systemErrorTimeColKey, objKey, object.realmGet$systemErrorTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisEnvironmentColKey, objKey, object.realmGet$isDisEnvironment(), false);
                RealmList<Setting> userSettingsList = object.realmGet$userSettings();
                if (userSettingsList != null) {
                    OsList userSettingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userSettingsColKey);
                    for (Setting userSettingsItem : userSettingsList) {
                        Long cacheusersettingslogin = cache.get(userSettingsItem);
                        if (cacheusersettingslogin == null) {
                            cacheusersettingslogin = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.insert(realm, userSettingsItem, cache);
                        }
                        userSettingsOsList.addRow(cacheusersettingslogin);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.loginSettingsTimeColKey, objKey, object.realmGet$loginSettingsTime(), false);
            }
        }
    }

    /**
     * Upserts object by loginUserRealmId and returns the row key. Unlike insert, an existing row
     * is reused instead of raising an error, and every column is written: null values clear cells
     * and links, so the row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, LoginUser object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LoginUser.class);
        long tableNativePtr = table.getNativePtr();
        LoginUserColumnInfo columnInfo = (LoginUserColumnInfo) realm.getSchema().getColumnInfo(LoginUser.class);
        long pkColumnKey = columnInfo.loginUserRealmIdColKey;
        long objKey = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$loginUserRealmId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginUserRealmId());
        }
        if (objKey == Table.NO_MATCH) {
            // Only a missing row is created; a found row is reused as is, and its columns are
            // overwritten below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginUserRealmId());
        }
        cache.put(object, objKey);

        AmToken amTokenObj = object.realmGet$amToken();
        if (amTokenObj != null) {
            Long cacheamTokenlogin = cache.get(amTokenObj);
            if (cacheamTokenlogin == null) {
                cacheamTokenlogin = com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insertOrUpdate(realm, amTokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amTokenColKey, objKey, cacheamTokenlogin, false);
        } else {
            // Nullified explicitly so an earlier link on a reused row does not survive when the
            // object's link is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amTokenColKey, objKey);
        }

        String realmGet$mExternalPrefix = object.realmGet$mExternalPrefix();
        if (realmGet$mExternalPrefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mExternalPrefixColKey, objKey, realmGet$mExternalPrefix, false);
        } else {
            // Writes the null explicitly, unlike insert, because a reused row could still hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mExternalPrefixColKey, objKey, false);
        }

        String realmGet$mIsServicesEnabled = object.realmGet$mIsServicesEnabled();
        if (realmGet$mIsServicesEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIsServicesEnabledColKey, objKey, realmGet$mIsServicesEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIsServicesEnabledColKey, objKey, false);
        }

        Boolean realmGet$mRememberMe = object.realmGet$mRememberMe();
        if (realmGet$mRememberMe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mRememberMeColKey, objKey, realmGet$mRememberMe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mRememberMeColKey, objKey, false);
        }

        String realmGet$mSessionId = object.realmGet$mSessionId();
        if (realmGet$mSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSessionIdColKey, objKey, realmGet$mSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSessionIdColKey, objKey, false);
        }

        Number realmGet$mSessionValidTo = object.realmGet$mSessionValidTo();
        if (realmGet$mSessionValidTo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mSessionValidToColKey, objKey, realmGet$mSessionValidTo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSessionValidToColKey, objKey, false);
        }

        User mUserObj = object.realmGet$mUser();
        if (mUserObj != null) {
            Long cachemUserlogin = cache.get(mUserObj);
            if (cachemUserlogin == null) {
                cachemUserlogin = com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insertOrUpdate(realm, mUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mUserColKey, objKey, cachemUserlogin, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mUserColKey, objKey);
        }

        String realmGet$mUserName = object.realmGet$mUserName();
        if (realmGet$mUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUserNameColKey, objKey, realmGet$mUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mUserNameColKey, objKey, false);
        }

        // Example: the row already links 3 parameters. A source list of 3 overwrites positions 0
        // to 2 with setRow; a list of 1 empties the column and appends one key; a null list
        // empties it and adds nothing.
        OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColKey);
        RealmList<Parameter> parametersList = object.realmGet$parameters();
        if (parametersList != null && parametersList.size() == parametersOsList.size()) {
            int objects = parametersList.size();
            for (int i = 0; i < objects; i++) {
                Parameter parametersItem = parametersList.get(i);
                Long cacheparameterslogin = cache.get(parametersItem);
                if (cacheparameterslogin == null) {
                    cacheparameterslogin = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                }
                parametersOsList.setRow(i, cacheparameterslogin);
            }
        } else {
            parametersOsList.removeAll();
            if (parametersList != null) {
                for (Parameter parametersItem : parametersList) {
                    Long cacheparameterslogin = cache.get(parametersItem);
                    if (cacheparameterslogin == null) {
                        cacheparameterslogin = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                    }
                    parametersOsList.addRow(cacheparameterslogin);
                }
            }
        }

        String realmGet$cellularNumber = object.realmGet$cellularNumber();
        if (realmGet$cellularNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cellularNumberColKey, objKey, realmGet$cellularNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cellularNumberColKey, objKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.deviceKindColKey, objKey, object.realmGet$deviceKind(), false);

        String realmGet$sipId = object.realmGet$sipId();
        if (realmGet$sipId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sipIdColKey, objKey, realmGet$sipId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sipIdColKey, objKey, false);
        }

        String realmGet$sipPassword = object.realmGet$sipPassword();
        if (realmGet$sipPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sipPasswordColKey, objKey, realmGet$sipPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sipPasswordColKey, objKey, false);
        }

        String realmGet$logoutPIN = object.realmGet$logoutPIN();
        if (realmGet$logoutPIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoutPINColKey, objKey, realmGet$logoutPIN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoutPINColKey, objKey, false);
        }

        SettingsModel settingsObj = object.realmGet$settings();
        if (settingsObj != null) {
            Long cachesettingslogin = cache.get(settingsObj);
            if (cachesettingslogin == null) {
                cachesettingslogin = com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insertOrUpdate(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, objKey, cachesettingslogin, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsColKey, objKey);
        }

        String realmGet$pin = object.realmGet$pin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, objKey, realmGet$pin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinColKey, objKey, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.pinSetByADColKey, objKey, object.realmGet$pinSetByAD(), false);

        // The string list is emptied and rebuilt each time, with no same-size shortcut, so the
        // stored items always end up equal to the source's.
        OsList featuresOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featuresColKey);
        featuresOsList.removeAll();
        RealmList<String> featuresList = object.realmGet$features();
        if (featuresList != null) {
            for (String featuresItem : featuresList) {
                if (featuresItem == null) {
                    featuresOsList.addNull();
                } else {
                    featuresOsList.addString(featuresItem);
                }
            }
        }

        Boolean realmGet$systemError = object.realmGet$systemError();
        if (realmGet$systemError != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.systemErrorColKey, objKey, realmGet$systemError, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.systemErrorColKey, objKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.systemErrorTimeColKey, objKey, object.realmGet$systemErrorTime(), false);

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisEnvironmentColKey, objKey, object.realmGet$isDisEnvironment(), false);

        // Same in-place or rebuild rule as parameters, for the Setting links.
        OsList userSettingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userSettingsColKey);
        RealmList<Setting> userSettingsList = object.realmGet$userSettings();
        if (userSettingsList != null && userSettingsList.size() == userSettingsOsList.size()) {
            int objects = userSettingsList.size();
            for (int i = 0; i < objects; i++) {
                Setting userSettingsItem = userSettingsList.get(i);
                Long cacheusersettingslogin = cache.get(userSettingsItem);
                if (cacheusersettingslogin == null) {
                    cacheusersettingslogin = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.insertOrUpdate(realm, userSettingsItem, cache);
                }
                userSettingsOsList.setRow(i, cacheusersettingslogin);
            }
        } else {
            userSettingsOsList.removeAll();
            if (userSettingsList != null) {
                for (Setting userSettingsItem : userSettingsList) {
                    Long cacheusersettingslogin = cache.get(userSettingsItem);
                    if (cacheusersettingslogin == null) {
                        cacheusersettingslogin = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.insertOrUpdate(realm, userSettingsItem, cache);
                    }
                    userSettingsOsList.addRow(cacheusersettingslogin);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.loginSettingsTimeColKey, objKey, object.realmGet$loginSettingsTime(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the table, pointer and column keys looked up once; cached
     * objects are skipped, so a LoginUser listed twice is written only on its first occurrence.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginUser.class);
        long tableNativePtr = table.getNativePtr();
        LoginUserColumnInfo columnInfo = (LoginUserColumnInfo) realm.getSchema().getColumnInfo(LoginUser.class);
        long pkColumnKey = columnInfo.loginUserRealmIdColKey;
        LoginUser object = null;
        while (objects.hasNext()) {
            object = (LoginUser) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects in this realm file are recorded with their existing key and not
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$loginUserRealmId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$loginUserRealmId());
                }
                if (objKey == Table.NO_MATCH) {
                    // A missing row is created; an existing one is reused without error, which is
                    // where this differs from the batch insert.
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$loginUserRealmId());
                }
                cache.put(object, objKey);
                AmToken amTokenObj = object.realmGet$amToken();
                if (amTokenObj != null) {
                    Long cacheamTokenlogin = cache.get(amTokenObj);
                    if (cacheamTokenlogin == null) {
                        cacheamTokenlogin = com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.insertOrUpdate(realm, amTokenObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amTokenColKey, objKey, cacheamTokenlogin, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.amTokenColKey, objKey);
                }
                String realmGet$mExternalPrefix = object.realmGet$mExternalPrefix();
                if (realmGet$mExternalPrefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mExternalPrefixColKey, objKey, realmGet$mExternalPrefix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mExternalPrefixColKey, objKey, false);
                }
                String realmGet$mIsServicesEnabled = object.realmGet$mIsServicesEnabled();
                if (realmGet$mIsServicesEnabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mIsServicesEnabledColKey, objKey, realmGet$mIsServicesEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mIsServicesEnabledColKey, objKey, false);
                }
                Boolean realmGet$mRememberMe = object.realmGet$mRememberMe();
                if (realmGet$mRememberMe != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.mRememberMeColKey, objKey, realmGet$mRememberMe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mRememberMeColKey, objKey, false);
                }
                String realmGet$mSessionId = object.realmGet$mSessionId();
                if (realmGet$mSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mSessionIdColKey, objKey, realmGet$mSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSessionIdColKey, objKey, false);
                }
                Number realmGet$mSessionValidTo = object.realmGet$mSessionValidTo();
                if (realmGet$mSessionValidTo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.mSessionValidToColKey, objKey, realmGet$mSessionValidTo.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mSessionValidToColKey, objKey, false);
                }
                User mUserObj = object.realmGet$mUser();
                if (mUserObj != null) {
                    Long cachemUserlogin = cache.get(mUserObj);
                    if (cachemUserlogin == null) {
                        cachemUserlogin = com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.insertOrUpdate(realm, mUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mUserColKey, objKey, cachemUserlogin, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mUserColKey, objKey);
                }
                String realmGet$mUserName = object.realmGet$mUserName();
                if (realmGet$mUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mUserNameColKey, objKey, realmGet$mUserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mUserNameColKey, objKey, false);
                }
                OsList parametersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.parametersColKey);
                RealmList<Parameter> parametersList = object.realmGet$parameters();
                if (parametersList != null && parametersList.size() == parametersOsList.size()) {
                    // Named objectCount because the iterator parameter already takes the name
                    // objects in this method.
                    int objectCount = parametersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Parameter parametersItem = parametersList.get(i);
                        Long cacheparameterslogin = cache.get(parametersItem);
                        if (cacheparameterslogin == null) {
                            cacheparameterslogin = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                        }
                        parametersOsList.setRow(i, cacheparameterslogin);
                    }
                } else {
                    parametersOsList.removeAll();
                    if (parametersList != null) {
                        for (Parameter parametersItem : parametersList) {
                            Long cacheparameterslogin = cache.get(parametersItem);
                            if (cacheparameterslogin == null) {
                                cacheparameterslogin = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.insertOrUpdate(realm, parametersItem, cache);
                            }
                            parametersOsList.addRow(cacheparameterslogin);
                        }
                    }
                }
                String realmGet$cellularNumber = object.realmGet$cellularNumber();
                if (realmGet$cellularNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cellularNumberColKey, objKey, realmGet$cellularNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cellularNumberColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceKindColKey, objKey, object.realmGet$deviceKind(), false);
                String realmGet$sipId = object.realmGet$sipId();
                if (realmGet$sipId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sipIdColKey, objKey, realmGet$sipId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sipIdColKey, objKey, false);
                }
                String realmGet$sipPassword = object.realmGet$sipPassword();
                if (realmGet$sipPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sipPasswordColKey, objKey, realmGet$sipPassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sipPasswordColKey, objKey, false);
                }
                String realmGet$logoutPIN = object.realmGet$logoutPIN();
                if (realmGet$logoutPIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoutPINColKey, objKey, realmGet$logoutPIN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoutPINColKey, objKey, false);
                }
                SettingsModel settingsObj = object.realmGet$settings();
                if (settingsObj != null) {
                    Long cachesettingslogin = cache.get(settingsObj);
                    if (cachesettingslogin == null) {
                        cachesettingslogin = com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.insertOrUpdate(realm, settingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.settingsColKey, objKey, cachesettingslogin, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsColKey, objKey);
                }
                String realmGet$pin = object.realmGet$pin();
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinColKey, objKey, realmGet$pin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pinSetByADColKey, objKey, object.realmGet$pinSetByAD(), false);
                // Rebuilt from empty like the single-object version, so the same-size shortcut
                // used for link lists does not apply.
                OsList featuresOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featuresColKey);
                featuresOsList.removeAll();
                RealmList<String> featuresList = object.realmGet$features();
                if (featuresList != null) {
                    for (String featuresItem : featuresList) {
                        if (featuresItem == null) {
                            featuresOsList.addNull();
                        } else {
                            featuresOsList.addString(featuresItem);
                        }
                    }
                }
                Boolean realmGet$systemError = object.realmGet$systemError();
                if (realmGet$systemError != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.systemErrorColKey, objKey, realmGet$systemError, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.systemErrorColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.systemErrorTimeColKey, objKey, object.realmGet$systemErrorTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDisEnvironmentColKey, objKey, object.realmGet$isDisEnvironment(), false);
                OsList userSettingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.userSettingsColKey);
                RealmList<Setting> userSettingsList = object.realmGet$userSettings();
                if (userSettingsList != null && userSettingsList.size() == userSettingsOsList.size()) {
                    int objectCount = userSettingsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Setting userSettingsItem = userSettingsList.get(i);
                        Long cacheusersettingslogin = cache.get(userSettingsItem);
                        if (cacheusersettingslogin == null) {
                            cacheusersettingslogin = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.insertOrUpdate(realm, userSettingsItem, cache);
                        }
                        userSettingsOsList.setRow(i, cacheusersettingslogin);
                    }
                } else {
                    userSettingsOsList.removeAll();
                    if (userSettingsList != null) {
                        for (Setting userSettingsItem : userSettingsList) {
                            Long cacheusersettingslogin = cache.get(userSettingsItem);
                            if (cacheusersettingslogin == null) {
                                cacheusersettingslogin = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.insertOrUpdate(realm, userSettingsItem, cache);
                            }
                            userSettingsOsList.addRow(cacheusersettingslogin);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.loginSettingsTimeColKey, objKey, object.realmGet$loginSettingsTime(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that follows links down to maxDepth, returning null
     * past that depth or for a null source. The cache maps each managed object to its copy and the
     * shallowest depth it was filled at, so shared or cyclic links produce one shared copy.
     */
    public static LoginUser createDetachedCopy(LoginUser realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoginUser unmanagedObject;
        if (cachedObject == null) {
            // Reuse standard unmanaged proxy object and create new by copying
            unmanagedObject = new LoginUser();
            // New copies are registered before their fields are filled, so a cycle back to this
            // object finds the cache entry instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached unmanaged proxy from cache
            // Object already exist in memory, the field have maybe not been updated.
            // So we can only update the outdated field.
            // Check if cached object is out date.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy first filled at depth 2 and reached again at depth 1 is
                // refilled, because from depth 1 links can be followed one level further; reached
                // again at depth 3 it is returned as it is.
                return (LoginUser) cachedObject.object;
            }

            unmanagedObject = (LoginUser) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$loginUserRealmId(realmObject.realmGet$loginUserRealmId());
        // Single links are copied at currentDepth + 1; with maxDepth 0 the nested call is asked
        // for depth 1.
        unmanagedObject.realmSet$amToken(com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.createDetachedCopy(realmObject.realmGet$amToken(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$mExternalPrefix(realmObject.realmGet$mExternalPrefix());
        unmanagedObject.realmSet$mIsServicesEnabled(realmObject.realmGet$mIsServicesEnabled());
        unmanagedObject.realmSet$mRememberMe(realmObject.realmGet$mRememberMe());
        unmanagedObject.realmSet$mSessionId(realmObject.realmGet$mSessionId());
        unmanagedObject.realmSet$mSessionValidTo(realmObject.realmGet$mSessionValidTo());
        unmanagedObject.realmSet$mUser(com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.createDetachedCopy(realmObject.realmGet$mUser(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$mUserName(realmObject.realmGet$mUserName());
        // At the depth limit list fields are set to null, not to empty lists; below it they get
        // new RealmLists filled item by item at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$parameters(null);
        } else {
            RealmList<Parameter> managedparametersList = realmObject.realmGet$parameters();
            RealmList<Parameter> unmanagedparametersList = new RealmList<Parameter>();
            unmanagedObject.realmSet$parameters(unmanagedparametersList);
            int nextDepth = currentDepth + 1;
            int size = managedparametersList.size();
            for (int i = 0; i < size; i++) {
                Parameter item = com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.createDetachedCopy(managedparametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedparametersList.add(item);
            }
        }
        unmanagedObject.realmSet$cellularNumber(realmObject.realmGet$cellularNumber());
        unmanagedObject.realmSet$deviceKind(realmObject.realmGet$deviceKind());
        unmanagedObject.realmSet$sipId(realmObject.realmGet$sipId());
        unmanagedObject.realmSet$sipPassword(realmObject.realmGet$sipPassword());
        unmanagedObject.realmSet$logoutPIN(realmObject.realmGet$logoutPIN());
        unmanagedObject.realmSet$settings(com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.createDetachedCopy(realmObject.realmGet$settings(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$pin(realmObject.realmGet$pin());
        unmanagedObject.realmSet$pinSetByAD(realmObject.realmGet$pinSetByAD());
        // The string list is copied into a new unmanaged RealmList whatever the depth, since it
        // holds values rather than links.
        unmanagedObject.realmSet$features(new RealmList<String>());
        unmanagedObject.realmGet$features().addAll(realmObject.realmGet$features());
        unmanagedObject.realmSet$systemError(realmObject.realmGet$systemError());
        unmanagedObject.realmSet$systemErrorTime(realmObject.realmGet$systemErrorTime());
        unmanagedObject.realmSet$isDisEnvironment(realmObject.realmGet$isDisEnvironment());
        // Same depth rule as parameters: null at the limit, otherwise a fresh list of detached
        // Setting copies.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$userSettings(null);
        } else {
            RealmList<Setting> manageduserSettingsList = realmObject.realmGet$userSettings();
            RealmList<Setting> unmanageduserSettingsList = new RealmList<Setting>();
            unmanagedObject.realmSet$userSettings(unmanageduserSettingsList);
            int nextDepth = currentDepth + 1;
            int size = manageduserSettingsList.size();
            for (int i = 0; i < size; i++) {
                Setting item = com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.createDetachedCopy(manageduserSettingsList.get(i), nextDepth, maxDepth, cache);
                unmanageduserSettingsList.add(item);
            }
        }
        unmanagedObject.realmSet$loginSettingsTime(realmObject.realmGet$loginSettingsTime());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor runs,
     * because realm$injectObjectContext reads it during construction; it is cleared right after so
     * the next proxy built on this thread does not pick up this row.
     */
    static com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoginUser.class), false, Collections.<String>emptyList());
        io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy obj = new io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject in one
     * updateExistingTopLevelObject call and returns realmObject. Links and list items go through
     * the cache or copyOrUpdate with update forced to true, and a null source list is written as
     * an empty list, so the stored list is cleared rather than kept.
     */
    static LoginUser update(Realm realm, LoginUserColumnInfo columnInfo, LoginUser realmObject, LoginUser newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LoginUser.class), flags);
        // The primary key value is the one copyOrUpdate matched when it found realmObject.
        builder.addInteger(columnInfo.loginUserRealmIdColKey, newObject.realmGet$loginUserRealmId());
        AmToken amTokenObj = newObject.realmGet$amToken();
        if (amTokenObj == null) {
            // A null link is written as null, so an older link on the row is removed.
            builder.addNull(columnInfo.amTokenColKey);
        } else {
            AmToken cachecom_ascom_unitecommonservicesapp_models_login_AmTokenRealmProxyalias = (AmToken) cache.get(amTokenObj);
            if (cachecom_ascom_unitecommonservicesapp_models_login_AmTokenRealmProxyalias != null) {
                builder.addObject(columnInfo.amTokenColKey, cachecom_ascom_unitecommonservicesapp_models_login_AmTokenRealmProxyalias);
            } else {
                builder.addObject(columnInfo.amTokenColKey, com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_AmTokenRealmProxy.AmTokenColumnInfo) realm.getSchema().getColumnInfo(AmToken.class), amTokenObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.mExternalPrefixColKey, newObject.realmGet$mExternalPrefix());
        builder.addString(columnInfo.mIsServicesEnabledColKey, newObject.realmGet$mIsServicesEnabled());
        builder.addBoolean(columnInfo.mRememberMeColKey, newObject.realmGet$mRememberMe());
        builder.addString(columnInfo.mSessionIdColKey, newObject.realmGet$mSessionId());
        builder.addInteger(columnInfo.mSessionValidToColKey, newObject.realmGet$mSessionValidTo());
        User mUserObj = newObject.realmGet$mUser();
        if (mUserObj == null) {
            builder.addNull(columnInfo.mUserColKey);
        } else {
            User cachecom_ascom_unitecommonservicesapp_models_login_UserRealmProxyalias = (User) cache.get(mUserObj);
            if (cachecom_ascom_unitecommonservicesapp_models_login_UserRealmProxyalias != null) {
                builder.addObject(columnInfo.mUserColKey, cachecom_ascom_unitecommonservicesapp_models_login_UserRealmProxyalias);
            } else {
                builder.addObject(columnInfo.mUserColKey, com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), mUserObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.mUserNameColKey, newObject.realmGet$mUserName());
        RealmList<Parameter> parametersList = newObject.realmGet$parameters();
        if (parametersList != null) {
            // Managed items are collected into a new list first, so the builder gets a list of
            // objects that already exist in this realm.
            RealmList<Parameter> parametersManagedCopy = new RealmList<Parameter>();
            for (int i = 0; i < parametersList.size(); i++) {
                Parameter parametersItem = parametersList.get(i);
                Parameter cacheparameterslogin = (Parameter) cache.get(parametersItem);
                if (cacheparameterslogin != null) {
                    parametersManagedCopy.add(cacheparameterslogin);
                } else {
                    parametersManagedCopy.add(com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_ParameterRealmProxy.ParameterColumnInfo) realm.getSchema().getColumnInfo(Parameter.class), parametersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.parametersColKey, parametersManagedCopy);
        } else {
            // An empty list replaces the stored one, clearing it, when the source list is null.
            builder.addObjectList(columnInfo.parametersColKey, new RealmList<Parameter>());
        }
        builder.addString(columnInfo.cellularNumberColKey, newObject.realmGet$cellularNumber());
        builder.addInteger(columnInfo.deviceKindColKey, newObject.realmGet$deviceKind());
        builder.addString(columnInfo.sipIdColKey, newObject.realmGet$sipId());
        builder.addString(columnInfo.sipPasswordColKey, newObject.realmGet$sipPassword());
        builder.addString(columnInfo.logoutPINColKey, newObject.realmGet$logoutPIN());
        SettingsModel settingsObj = newObject.realmGet$settings();
        if (settingsObj == null) {
            builder.addNull(columnInfo.settingsColKey);
        } else {
            SettingsModel cachecom_ascom_unitecommonservicesapp_models_login_SettingsModelRealmProxyalias = (SettingsModel) cache.get(settingsObj);
            if (cachecom_ascom_unitecommonservicesapp_models_login_SettingsModelRealmProxyalias != null) {
                builder.addObject(columnInfo.settingsColKey, cachecom_ascom_unitecommonservicesapp_models_login_SettingsModelRealmProxyalias);
            } else {
                builder.addObject(columnInfo.settingsColKey, com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.copyOrUpdate(realm, (com_ralvenex_unitecommonservicesapp_models_login_SettingsModelRealmProxy.SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class), settingsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.pinColKey, newObject.realmGet$pin());
        builder.addBoolean(columnInfo.pinSetByADColKey, newObject.realmGet$pinSetByAD());
        builder.addStringList(columnInfo.featuresColKey, newObject.realmGet$features());
        builder.addBoolean(columnInfo.systemErrorColKey, newObject.realmGet$systemError());
        builder.addInteger(columnInfo.systemErrorTimeColKey, newObject.realmGet$systemErrorTime());
        builder.addBoolean(columnInfo.isDisEnvironmentColKey, newObject.realmGet$isDisEnvironment());
        RealmList<Setting> userSettingsList = newObject.realmGet$userSettings();
        if (userSettingsList != null) {
            RealmList<Setting> userSettingsManagedCopy = new RealmList<Setting>();
            for (int i = 0; i < userSettingsList.size(); i++) {
                Setting userSettingsItem = userSettingsList.get(i);
                Setting cacheusersettingslogin = (Setting) cache.get(userSettingsItem);
                if (cacheusersettingslogin != null) {
                    userSettingsManagedCopy.add(cacheusersettingslogin);
                } else {
                    userSettingsManagedCopy.add(com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.copyOrUpdate(realm, (com_ralvenex_uniteidentityprovider_models_settings_SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), userSettingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.userSettingsColKey, userSettingsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.userSettingsColKey, new RealmList<Setting>());
        }
        builder.addInteger(columnInfo.loginSettingsTimeColKey, newObject.realmGet$loginSettingsTime());
        // Applies all collected values to the existing row in one call; no new row is created
        // here.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or closed realm; otherwise one {name:value}
     * group per column in schema order. Links show only the class name or "null" and lists only
     * their size, e.g. "{parameters:RealmList<Parameter>[2]}", so printing never walks into linked
     * rows. String columns are printed as stored.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoginUser = proxy[");
        stringBuilder.append("{loginUserRealmId:");
        stringBuilder.append(realmGet$loginUserRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amToken:");
        stringBuilder.append(realmGet$amToken() != null ? "AmToken" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mExternalPrefix:");
        stringBuilder.append(realmGet$mExternalPrefix() != null ? realmGet$mExternalPrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsServicesEnabled:");
        stringBuilder.append(realmGet$mIsServicesEnabled() != null ? realmGet$mIsServicesEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mRememberMe:");
        stringBuilder.append(realmGet$mRememberMe() != null ? realmGet$mRememberMe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSessionId:");
        stringBuilder.append(realmGet$mSessionId() != null ? realmGet$mSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSessionValidTo:");
        stringBuilder.append(realmGet$mSessionValidTo() != null ? realmGet$mSessionValidTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUser:");
        stringBuilder.append(realmGet$mUser() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserName:");
        stringBuilder.append(realmGet$mUserName() != null ? realmGet$mUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parameters:");
        stringBuilder.append("RealmList<Parameter>[").append(realmGet$parameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellularNumber:");
        stringBuilder.append(realmGet$cellularNumber() != null ? realmGet$cellularNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceKind:");
        stringBuilder.append(realmGet$deviceKind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sipId:");
        stringBuilder.append(realmGet$sipId() != null ? realmGet$sipId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sipPassword:");
        stringBuilder.append(realmGet$sipPassword() != null ? realmGet$sipPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoutPIN:");
        stringBuilder.append(realmGet$logoutPIN() != null ? realmGet$logoutPIN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settings:");
        stringBuilder.append(realmGet$settings() != null ? "SettingsModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pin:");
        stringBuilder.append(realmGet$pin() != null ? realmGet$pin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinSetByAD:");
        stringBuilder.append(realmGet$pinSetByAD());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        stringBuilder.append("RealmList<String>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemError:");
        stringBuilder.append(realmGet$systemError() != null ? realmGet$systemError() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systemErrorTime:");
        stringBuilder.append(realmGet$systemErrorTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDisEnvironment:");
        stringBuilder.append(realmGet$isDisEnvironment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userSettings:");
        stringBuilder.append("RealmList<Setting>[").append(realmGet$userSettings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginSettingsTime:");
        stringBuilder.append(realmGet$loginSettingsTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme; these are fields
     * equals also compares, so equal proxies hash alike. The key is folded to 32 bits by XOR of
     * its halves: key 5 gives 5, key 4294967297 gives 0. Version and frozen state are left out of
     * the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int realmHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        int result = 17;
        result = 31 * result + realmHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, frozen state, realm version, table
     * name and object key. Two frozen snapshots of the same row taken at different versions are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy aLoginUser = (io.realm.com_ralvenex_unitecommonservicesapp_models_login_LoginUserRealmProxy)o;

        BaseRealm otherRealm = aLoginUser.proxyState.getRealm$realm();
        BaseRealm realm = this.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of paths: two null paths match, a null and a non-null path do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions are compared after frozen state, so proxies of the same row held by realms at
        // different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoginUser.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aLoginUser.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
