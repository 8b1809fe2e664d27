/*
 * Exposes the signed-in user's session, server addresses, settings, application lists and location
 * data to other allowed apps as read-only cursors, and accepts a few updates, through one Android
 * ContentProvider backed by Realm and app preferences. A static UriMatcher maps each path under
 * AUTHORITY to an int code, and query and update both switch on that code. Every call first checks
 * the calling package, opens the default Realm, refreshes it, builds or writes the data, and then
 * closes the Realm. query marks each cursor with its URI, and update calls notifyChange on the URI
 * it changed, so clients watching that URI are told to query again.
 */
package com.ralvenex.unitecommonservicesapp.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.location.Beacon;
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter;
import com.ralvenex.unitecommonservicesapp.models.login.Axess;
import com.ralvenex.unitecommonservicesapp.models.login.CallSettings;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.Feature;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.Parameter;
import com.ralvenex.unitecommonservicesapp.models.login.QuickLaunch;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.uniteidentityprovider.ContentProviderException;
import com.ralvenex.uniteidentityprovider.ProviderQueries;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import logger.AppLogger;

import app.realm.migration.AppRealmMigration;

/**
 * Usage of Common Apps' Content Provider
 */

public class CommonContentProvider extends ContentProvider {
    /**
     * Claim name passed to ProviderQueries.hasClaim in the GET_MESSAGING_GROUPS query; messaging
     * groups are returned only when the signed-in user holds this claim.
     */
    private final String serviceName = "Collaboration";

    /**
     * Every path is registered under this authority, so a URI with any other authority gets no
     * match and reaches the default branch, which throws ContentProviderException.
     */
    private static final String AUTHORITY = "com.ralvenex.unitecommonappservices.provider";

    /**
     * Built once in the static block and shared by query and update; match returns the code
     * registered for a path, or NO_MATCH (-1) for anything else.
     */
    private static final UriMatcher uriMatcher;
    /**
     * These codes are the case labels of both switches, so each must stay unique; 20 and 21 are
     * not assigned here. Only LAST_USED, PIN_LOCK_STATE and GET_BLE_LOCATIONS are handled by both
     * query and update, and UPDATE_APPLICATION_NOTIFICATIONS_NUMBER is handled only by update.
     */
    public static final int SERVERS = 1;
    public static final int USER = 2;
    public static final int USER_SERVERS = 3;
    public static final int AXESS_PARAMETERS = 4;
    public static final int AXESS_USER = 5;
    public static final int APPLICATION_FEATURES = 6;
    public static final int APPLICATION_PARAMETERS = 7;
    public static final int CHECK_CLAIM = 8;
    public static final int GET_APPLICATIONS = 9;
    public static final int UPDATE_APPLICATION_NOTIFICATIONS_NUMBER = 10;
    public static final int USER_PIN = 11;
    public static final int USER_LOGOUT_PIN = 12;
    public static final int PIN_LOCK_STATE = 13;
    public static final int LAST_USED = 14;
    public static final int LOCK_PIN = 15;
    public static final int LOCK_PIN_AVAILABILITY = 16;
    public static final int LOGGED_WITH_ZENVOVO = 17;
    public static final int GET_BLE_LOCATIONS = 18;
    public static final int GET_AVAILABILITY_STATUS = 19;
    public static final int GET_MESSAGING_GROUPS = 22;
    public static final int GET_ORGANIZATION_IDS_FROM_AMTOKEN = 23;
    public static final int IS_OPEN_ID_CONNECT_ENABLED = 24;
    public static final int MYCO_WIFI_MAC_ADDRESS = 25;
    public static final int CALL_SETTINGS = 26;

    /**
     * Schema version given to AppUtils.initRealm together with AppRealmMigration, so it has to
     * agree with the version that the migration code handles.
     */
    private static final Integer realmSchemaVersion = 44;
    /**
     * Class.toString yields "class " followed by the fully qualified class name, and that string
     * is the tag for every Log.d call here.
     */
    private static final String logTag = CommonContentProvider.class.toString();


    static {
        // NO_MATCH becomes the root code, so any path that is not added below makes match return
        // -1.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, "servers", SERVERS);
        uriMatcher.addURI(AUTHORITY, "user", USER);
        uriMatcher.addURI(AUTHORITY, "userServers", USER_SERVERS);
        uriMatcher.addURI(AUTHORITY, "axessParameters", AXESS_PARAMETERS);
        uriMatcher.addURI(AUTHORITY, "axessUser", AXESS_USER);
        uriMatcher.addURI(AUTHORITY, "applicationFeatures", APPLICATION_FEATURES);
        uriMatcher.addURI(AUTHORITY, "applicationParameters", APPLICATION_PARAMETERS);
        uriMatcher.addURI(AUTHORITY, "checkClaim", CHECK_CLAIM);
        uriMatcher.addURI(AUTHORITY, "getApplications", GET_APPLICATIONS);
        uriMatcher.addURI(AUTHORITY, "updateApplicationNotificationsNumber", UPDATE_APPLICATION_NOTIFICATIONS_NUMBER);
        // This path and "getBleLocations" further down are both mapped to GET_BLE_LOCATIONS. A
        // query on either path returns the beacon list, and an update on either path only triggers
        // a change notification.
        uriMatcher.addURI(AUTHORITY, "updateUserAvailability", GET_BLE_LOCATIONS);
        uriMatcher.addURI(AUTHORITY, "userPin", USER_PIN);
        uriMatcher.addURI(AUTHORITY, "userLogoutPin", USER_LOGOUT_PIN);
        uriMatcher.addURI(AUTHORITY, "pinlockState", PIN_LOCK_STATE);
        uriMatcher.addURI(AUTHORITY, "lastUsed", LAST_USED);
        uriMatcher.addURI(AUTHORITY, "lockPin", LOCK_PIN);
        uriMatcher.addURI(AUTHORITY, "lockPinAvailability", LOCK_PIN_AVAILABILITY);
        uriMatcher.addURI(AUTHORITY, "loggedWithZenvovo", LOGGED_WITH_ZENVOVO);
        // Second path for GET_BLE_LOCATIONS; a request on this path behaves exactly like one on
        // "updateUserAvailability".
        uriMatcher.addURI(AUTHORITY, "getBleLocations", GET_BLE_LOCATIONS);
        uriMatcher.addURI(AUTHORITY, "getAvailabilityStatus", GET_AVAILABILITY_STATUS);
        uriMatcher.addURI(AUTHORITY, "getMessagingGroups", GET_MESSAGING_GROUPS);
        uriMatcher.addURI(AUTHORITY, "getOrganizationIdsFromAmToken", GET_ORGANIZATION_IDS_FROM_AMTOKEN);
        uriMatcher.addURI(AUTHORITY, "isOpenIdConnectEnabled", IS_OPEN_ID_CONNECT_ENABLED);
        uriMatcher.addURI(AUTHORITY, "getMycoWifiMacAddress", MYCO_WIFI_MAC_ADDRESS);
        uriMatcher.addURI(AUTHORITY, "getCallSettings", CALL_SETTINGS);
    }

    @Override
    public boolean onCreate() {
        // Realm.init has to run before any other Realm call, and it needs a non-null Context;
        // requireNonNull throws straight away if the provider has no context yet.
        Realm.init(Objects.requireNonNull(this.getContext()));
        // Both Realm file names, the schema version and the migration are handed to AppUtils, so
        // every later Realm.getDefaultInstance in query and update uses whatever configuration
        // this call sets up.
        AppUtils.initRealm(this.getContext(), "csa_app_encrypted.realm", "csa_app.realm",
                realmSchemaVersion, new AppRealmMigration());

        // Returning true reports to the platform that the provider loaded.
        return true;
    }

    /**
     * Builds a MatrixCursor for the matched path, with column names chosen per case. When the data
     * is missing, most cases add a single row of nulls, empty strings or zeros, so a client that
     * reads the first row still finds one. projection, selection, selectionArgs and sortOrder are
     * ignored.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor;
        LoginUser loginUser;
        User user;
        AmToken amToken;
        Application application;
        Axess axess;
        QuickLaunch quickLaunch;
        DiscoveryObject discoveryObject;
        String[] columns;
        // These three defaults are only filled in by the USER_SERVERS case and are only read
        // there.
        String azureSsoOrganizationIds = "";
        boolean azureSsoIgnoreAssignedUnits = false;
        boolean userHasImage = false;
        // The name comes from the package manager for the binder caller's uid, which is different
        // from getCallingPackage used in update and in the APPLICATION_FEATURES and
        // APPLICATION_PARAMETERS cases.
        String callingPackageName = getContext() != null ?
                getContext().getPackageManager().getNameForUid(Binder.getCallingUid()) : "";
        Log.d(logTag, "Query " + uri + ";   Calling Package: " + callingPackageName);
        // Callers that fail the allow check never open the Realm and go to the else branch, which
        // throws instead of returning a cursor.
        if(AppUtils.isAllowedPackage(Objects.requireNonNull(callingPackageName))) {
            // Every case, including default, closes this instance before it leaves the switch, so
            // the opens and closes of the default instance stay paired.
            Realm realm = Realm.getDefaultInstance();
            // refresh moves this Realm instance to the latest committed version, so the values
            // read below include writes made elsewhere after the instance was last updated.
            realm.refresh();
            // An unregistered path matches as -1, which reaches default and throws after the Realm
            // is closed.
            switch (uriMatcher.match(uri)) {
                case SERVERS:
                    // testEnvironment is written as 1 or 0 in the normal row.
                    columns = new String[]{"uniteAm", "axess", "testEnvironment"};
                    cursor = new MatrixCursor(columns);
                    // Singleton records such as this one are looked up by a realm id field equal
                    // to 1, and every case that reads DiscoveryObject, LoginUser, AmToken, Axess
                    // or PersistedBeaconsList uses the same convention.
                    discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
                    if (discoveryObject != null && discoveryObject.getAxess() != null) {
                        cursor.addRow(new Object[]{discoveryObject.getAxess().getUnitePS(), discoveryObject.getAxess().getSiteUrlWithoutQueryString(), discoveryObject.getAxess().isTestEnvironment() ? 1 : 0});
                    } else {
                        cursor.addRow(new Object[]{null, null, false});
                    }
                    // All values were copied into the MatrixCursor before this point, so the
                    // cursor stays readable after the Realm that held the source objects is
                    // closed.
                    realm.close();
                    break;
                case USER:
                    // Nine columns; the session token column is filled from the AmToken JWT, not
                    // from a field of LoginUser.
                    columns = new String[]{"userName", "id", "sessionId", "sessionToken", "callId", "firstName", "lastName", "user_show_notification_content", "userMessagingCapabilities"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    user = AppUtils.getLoggedInUser(this.getContext());
                    amToken = realm.where(AmToken.class).equalTo("loginDataContractRealmId", 1).findFirst();
                    // The row is built only when the login record, the token and the logged-in
                    // user all exist; if any one is missing, the client gets nine nulls instead.
                    if (loginUser != null && amToken != null && user != null) {
                        cursor.addRow(new Object[]{loginUser.getUserName(),
                                user.getId(),
                                loginUser.getSessionId(),
                                amToken.getJwt(),
                                user.getCallId(),
                                user.getFirstName(),
                                user.getLastName(),
                                loginUser.getShowContentInNotification().toString(),
                                user.getMessagingCapability()
                        });
                    } else {
                        cursor.addRow(new Object[]{null, null, null, null, null, null, null, null, null});
                    }
                    realm.close();
                    break;
                case USER_SERVERS:
                    // Merges the SERVERS and USER columns with version, mute, filter, OpenID
                    // Connect and image fields, 21 columns in all; the fallback row below also has
                    // 21 entries and keeps false in the boolean positions.
                    columns = new String[]{"uniteAm", "axess", "axess_api_version", "axess_site_version", "axess_unite_ps_version", "userName", "id", "sessionId", "sessionToken", "callId", "firstName", "lastName", "user_show_notification_content", "userMessagingCapabilities", "testEnvironment", "userMutingCapabilities", "userMuteSetting", "taskUserTimeFilterSetting", "organizationIdFromOpenIdConnect", "ignoreAssignedUnits", "hasImageUrl"};
                    cursor = new MatrixCursor(columns);
                    discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    user = AppUtils.getLoggedInUser(this.getContext());
                    amToken = realm.where(AmToken.class).equalTo("loginDataContractRealmId", 1).findFirst();
                    // If any one of the four sources is missing, the Realm is closed and the case
                    // breaks early, before any getAxess call is made on the discovery record.
                    if (discoveryObject == null || loginUser == null || amToken == null || user == null) {
                        cursor.addRow(new Object[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false});
                        realm.close();
                        break;
                    }
                    // The organization ids field is passed on only when OpenID Connect is present,
                    // enabled and has a non-empty field, and otherwise it is "". For example, a
                    // disabled config whose field holds a value still gives "".
                    azureSsoOrganizationIds =  discoveryObject.getAxess().getOpenIdConnect() != null && discoveryObject.getAxess().getOpenIdConnect().isEnabled() && !TextUtils.isEmpty(discoveryObject.getAxess().getOpenIdConnect().getOrganizationIdsField())
                            ? discoveryObject.getAxess().getOpenIdConnect().getOrganizationIdsField() : "";
                    // Treats a null Boolean as false, so the column below gets 0 unless the login
                    // record explicitly holds true.
                    azureSsoIgnoreAssignedUnits = loginUser.getIgnoreAssignedUnits() != null && loginUser.getIgnoreAssignedUnits();
                    userHasImage = loginUser.getUser() != null && loginUser.getUser().getHasImageOrImageUrl() != null
                            && loginUser.getUser().getHasImageOrImageUrl();
                    // The order of the values must follow the columns array exactly, because
                    // MatrixCursor.addRow assigns them by position.
                    cursor.addRow(new Object[]{discoveryObject.getAxess().getUnitePS(),
                            discoveryObject.getAxess().getSiteUrlWithoutQueryString(),
                            discoveryObject.getAxess().getApiVersion(),
                            discoveryObject.getAxess().getSiteVersion(),
                            discoveryObject.getAxess().getUnitePSVersion(),
                            loginUser.getUserName(),
                            user.getId(),
                            loginUser.getSessionId(),
                            amToken.getJwt(),
                            user.getCallId(),
                            user.getFirstName(),
                            user.getLastName(),
                            loginUser.getShowContentInNotification().toString(),
                            user.getMessagingCapability(),
                            discoveryObject.getAxess().isTestEnvironment() ? 1 : 0,
                            user.hasMutingCapabilities(),
                            loginUser.hasMuteSettingOn(),
                            loginUser.getTaskUserTimeFilterSetting(),
                            azureSsoOrganizationIds,
                            azureSsoIgnoreAssignedUnits ? 1 : 0,
                            userHasImage ? 1 : 0
                    });
                    realm.close();
                    break;
                case AXESS_PARAMETERS:
                    // Adds one row per stored parameter, so a login record with an empty parameter
                    // list gives zero rows, while a missing login record gives a single null row.
                    columns = new String[]{"key", "value", "type"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    if (loginUser != null) {
                        Iterator<Parameter> iter = loginUser.getParameters().iterator();

                        while (iter.hasNext()) {
                            Parameter parameter = iter.next();
                            cursor.addRow(new Object[]{parameter.getKey(), parameter.getValue(), parameter.getType()});
                        }
                    } else {
                        cursor.addRow(new Object[]{null, null, null});
                    }
                    realm.close();
                    break;
                case AXESS_USER:
                    // Eighteen columns that combine the logged-in user's profile with login-record
                    // settings, plus three alerting fields taken from the settings.
                    columns = new String[]{"callId", "firstName", "id", "initials", "lastName", "userProfilePicture", "userExternalPrefix", "userIsServiceEnable", "userRememberMe", "sessionId", "userSessionValidTo", "userName", "user_show_notification_content", "userMessagingCapabilities", "disEnvironment", "sortBy", "showHeadsUpNotification", "alertStatesUI"};
                    cursor = new MatrixCursor(columns);
                    discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    user = AppUtils.getLoggedInUser(this.getContext());
                    if (discoveryObject != null && loginUser != null && user != null) {
                        // These defaults (0, false, 0) are what the client receives whenever the
                        // settings have no alerting settings object.
                        int sortBy = 0;
                        boolean showHeadsUpNotification = false;
                        int alertStatesUI = 0;

                        if (loginUser.getSettings().getAlertingSettings() != null) {
                            sortBy = loginUser.getSettings().getAlertingSettings().getSortBy();
                            showHeadsUpNotification = loginUser.getSettings().getAlertingSettings().getShowHeadsUpNotification();
                            alertStatesUI = loginUser.getSettings().getAlertingSettings().getAlertStatesUI();
                        }

                        // Two flags are sent as strings from toString while the alerting values
                        // are sent as numbers and a boolean, so clients have to read each column
                        // with the matching type.
                        cursor.addRow(new Object[]{user.getCallId(),
                                user.getFirstName(),
                                user.getId(),
                                user.getInitials(),
                                user.getLastName(),
                                user.getProfilePictureUrl(),
                                loginUser.getExternalPrefix(),
                                loginUser.getIsServicesEnabled(),
                                loginUser.getRememberMe(),
                                loginUser.getSessionId(),
                                loginUser.getSessionValidTo(),
                                loginUser.getUserName(),
                                loginUser.getShowContentInNotification().toString(),
                                user.getMessagingCapability(),
                                loginUser.isDisEnvironment().toString(),
                                sortBy,
                                showHeadsUpNotification,
                                alertStatesUI
                        });
                    } else {
                        cursor.addRow(new Object[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
                    }
                    realm.close();
                    break;
                case APPLICATION_FEATURES:
                    // The application is found by the package name from getCallingPackage, so each
                    // caller receives only its own feature list, one row per feature.
                    columns = new String[]{"featurePrimaryKey", "featureId", "featureReceiver", "featureLicensed"};
                    cursor = new MatrixCursor(columns);
                    application = realm.where(Application.class).equalTo("appPackageName", this.getCallingPackage()).findFirst();
                    if (application != null) {
                        Iterator<Feature> iter = application.getFeatures().iterator();

                        while (iter.hasNext()) {
                            Feature feature = iter.next();
                            cursor.addRow(new Object[]{feature.getFeaturePrimaryKey(), feature.getId(), feature.getReceiver(), feature.isLicensed()});
                            // Logs every feature row under the "Helper" tag instead of logTag.
                            Log.d("Helper", "add Feature to cursor " + feature.toString());
                        }
                    } else {
                        cursor.addRow(new Object[]{null, null, null, null});
                    }
                    realm.close();
                    break;
                case APPLICATION_PARAMETERS:
                    // Same lookup as APPLICATION_FEATURES: the caller's own application, one
                    // key/value row per parameter, and a single null row when no application
                    // matches.
                    columns = new String[]{"appParameterKey", "appParameterValue"};
                    cursor = new MatrixCursor(columns);

                    application = realm.where(Application.class).equalTo("appPackageName", this.getCallingPackage()).findFirst();
                    if (application != null) {
                        Iterator<ApplicationParameter> iter = application.getParameters().iterator();
                        while (iter.hasNext()) {
                            ApplicationParameter parameter = iter.next();
                            cursor.addRow(new Object[]{parameter.getKey(), parameter.getValue()});

                        }
                    } else {
                        cursor.addRow(new Object[]{null, null});
                    }
                    realm.close();
                    break;
                case CHECK_CLAIM:
                    // One row per claim string in the login record's token; a missing login record
                    // gives a single null row.
                    columns = new String[]{"user_claim"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    if (loginUser != null) {
                        Iterator<String> iter = loginUser.getAmToken().getClaims().iterator();

                        while (iter.hasNext()) {
                            String claim = iter.next();
                            cursor.addRow(new Object[]{claim});
                        }
                    } else {
                        cursor.addRow(new Object[]{null});
                    }
                    realm.close();
                    break;
                case GET_APPLICATIONS:
                    // Produces a flat list with one row per quick launch of every application. For
                    // example, an application with two quick launches and another with none give
                    // two rows, both carrying the first application's package name and licence
                    // flag.
                    columns = new String[]{"applications", "activityPath", "order", "id", "name", "applicationNumberOfNotifications", "licensed"};
                    cursor = new MatrixCursor(columns);

                    axess = realm.where(Axess.class).equalTo("mAxessRealmId", 1).findFirst();
                    // Without the Axess record the case closes the Realm and breaks early,
                    // returning a single row of seven nulls.
                    if (axess == null) {
                        cursor.addRow(new Object[]{null, null, null, null, null, null, null});
                        realm.close();
                        break;
                    }
                    Iterator<Application> iterator = axess.getApplications().iterator();

                    while (iterator.hasNext()) {
                        Application app = iterator.next();
                        Iterator<QuickLaunch> launchIterator = app.getQuickLaunch().iterator();
                        while (launchIterator.hasNext()) {
                            quickLaunch = launchIterator.next();
                            cursor.addRow(new Object[]{app.getAppPackageName(), quickLaunch.getActivityPath(), quickLaunch.getOrder(), quickLaunch.getId(), quickLaunch.getName(), quickLaunch.getNumberOfUnhandledNotifications(), app.isAppLicensed()});
                        }
                    }
                    realm.close();
                    break;
                case USER_PIN:
                    // When there is no login record, an empty string is returned instead of null.
                    columns = new String[]{"userPin"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    if (loginUser != null) {
                        cursor.addRow(new Object[]{loginUser.getPin()});
                    } else {
                        cursor.addRow(new Object[]{""});
                    }
                    realm.close();
                    break;
                case USER_LOGOUT_PIN:
                    columns = new String[]{"userLogoutPin"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    if (loginUser != null) {
                        cursor.addRow(new Object[]{loginUser.getLogoutPIN()});
                    } else {
                        cursor.addRow(new Object[]{""});
                    }
                    realm.close();
                    break;
                case PIN_LOCK_STATE:
                    // The value comes from AppPreferences, not from Realm, but the Realm opened
                    // above is still closed so that every open has a matching close.
                    columns = new String[]{"showPinlock"};
                    cursor = new MatrixCursor(columns);

                    cursor.addRow(new Object[]{AppPreferences.getInstance(this.getContext()).getShowPinlock()});

                    realm.close();
                    break;
                case LAST_USED:
                    // Timestamp read from preferences; update on LAST_USED writes the same
                    // preference.
                    columns = new String[]{"lastUsedTimestamp"};
                    cursor = new MatrixCursor(columns);

                    cursor.addRow(new Object[]{AppPreferences.getInstance(this.getContext()).getLastUsedTimestamp()});
                    realm.close();
                    break;
                case LOCK_PIN:
                    // Returns the same getPin value as USER_PIN, under the column name lockPin.
                    columns = new String[]{"lockPin"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    if (loginUser != null) {
                        cursor.addRow(new Object[]{loginUser.getPin()});
                    } else {
                        cursor.addRow(new Object[]{""});
                    }
                    realm.close();
                    break;
                case LOCK_PIN_AVAILABILITY:
                    // enforcePin is read as an int from the settings, and both values are null
                    // when there is no login record.
                    columns = new String[]{"enforcePin", "pinTimeout"};
                    cursor = new MatrixCursor(columns);
                    loginUser = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
                    if (loginUser != null) {
                        int enforcePin = loginUser.getSettings().isEnforcePin();
                        int pinTimeOut = loginUser.getSettings().getPinTimeout();
                        cursor.addRow(new Object[]{enforcePin, pinTimeOut});
                    } else
                        cursor.addRow(new Object[]{null, null});
                    realm.close();
                    break;
                case LOGGED_WITH_ZENVOVO:
                    columns = new String[]{"loggedInWithZenvovo"};
                    cursor = new MatrixCursor(columns);

                    // The preference flag is sent as 1 or 0.
                    cursor.addRow(new Object[]{AppPreferences.getInstance(this.getContext()).isLoggedInWithZenvovo() ? 1 : 0});
                    realm.close();
                    break;
                case GET_BLE_LOCATIONS:
                    Log.d(logTag, "GET_BLE_LOCATIONS");
                    // Unlike most cases, a missing beacon list adds no placeholder row, so the
                    // cursor is empty. isSpecialLocation is sent as the string "true" or "false",
                    // not as a number.
                    columns = new String[]{"bleBeaconUUID", "bleBeaconId", "bleBeaconTime", "bleIsSpecialLocation"};
                    cursor = new MatrixCursor(columns);

                    PersistedBeaconsList persistedBeaconsList;
                    String isSpecialLocation;
                    persistedBeaconsList = realm.where(PersistedBeaconsList.class).equalTo("listOfBeaconsRealmId", 1).findFirst();
                    if (persistedBeaconsList != null) {
                        Iterator<Beacon> iter = persistedBeaconsList.getListOfPersistedBeacons().iterator();

                        while (iter.hasNext()) {
                            final Beacon currentPersistedBeacon = iter.next();
                            isSpecialLocation = "false";
                            if (currentPersistedBeacon.isSpecialLocation())
                                isSpecialLocation = "true";
                            cursor.addRow(new Object[]{currentPersistedBeacon.getUUID(), currentPersistedBeacon.getId(), currentPersistedBeacon.getTime(), isSpecialLocation});
                        }
                    }
                    realm.close();
                    break;
                case GET_AVAILABILITY_STATUS:
                    Log.d(logTag, "GET_AVAILABILITY_STATUS");
                    // When the user has no availability details, allowChats keeps its default of
                    // true and the enum stays null, so the row reads status, time, 1, null.
                    columns = new String[]{"availabilityStatus", "availabilityTimestamp", "availabilityAllowChats", "availabilityAllowChatEnum"};
                    cursor = new MatrixCursor(columns);

                    user = AppUtils.getLoggedInUser(this.getContext());

                    if (user != null) {
                        Integer userAvailabilityStatusEnum = user.getmAvailability();
                        Long availabilityTimeStamp = user.getAvailabilityTime();
                        Boolean availabilityAllowChats = true;
                        Integer availabilityAllowChatsEnum = null;
                        if (user.getAvailabilityDetails() != null) {
                            availabilityAllowChats = user.getAvailabilityDetails().getAllowChat();
                            availabilityAllowChatsEnum = user.getAvailabilityDetails().getAllowChatEnum();
                        }
                        // Boolean.TRUE.equals turns a null allowChat into 0 rather than throwing
                        // during unboxing.
                        cursor.addRow(new Object[]{userAvailabilityStatusEnum, availabilityTimeStamp, Boolean.TRUE.equals(availabilityAllowChats) ? 1 : 0, availabilityAllowChatsEnum});
                    } else {
                        cursor.addRow(new Object[]{null, null, null, null});
                    }
                    realm.close();
                    break;
                case GET_MESSAGING_GROUPS:
                    Log.d(logTag, "Get messaging groups");
                    // Returns groups that have internal team chat enabled, taken first from the
                    // user's own groups and then from their ancestors, with ids removed when
                    // already seen.
                    columns = new String[]{"messagingGroupId", "messagingGroupName"};
                    cursor = new MatrixCursor(columns);
                    user = AppUtils.getLoggedInUser(this.getContext());
                    // Holds the ids already added, so a group that appears in both lists is
                    // returned once. For example, own groups 3 and 5 with ancestors 5 and 7 give
                    // rows 3, 5, 7.
                    List<Integer> messagingGroupIdList = new ArrayList<>();
                    if (user != null) {
                        try {
                            // Without the claim, a logged-in user gets a cursor with no rows. If
                            // the claim check throws, the exception is logged and the cursor keeps
                            // any rows already added.
                            if (ProviderQueries.hasClaim(getContext(), serviceName)) {
                                if (user.getMessagingGroups() != null) {
                                    for (MessagingGroups item : user.getMessagingGroups()) {
                                        if (item.getEnableInternalTeamChat()) {
                                            if (!messagingGroupIdList.contains(item.getId())) {
                                                messagingGroupIdList.add(item.getId());
                                                cursor.addRow(new Object[]{item.getId(), item.getName()});
                                            }
                                        }
                                    }
                                }
                                // Ancestors are visited after the user's own groups, so when an id
                                // is present in both lists, the name in the row comes from the
                                // user's own groups.
                                if (user.getMessagingGroupAncestors() != null) {
                                    for (MessagingGroups item : user.getMessagingGroupAncestors()) {
                                        if (item.getEnableInternalTeamChat()) {
                                            if (!messagingGroupIdList.contains(item.getId())) {
                                                messagingGroupIdList.add(item.getId());
                                                cursor.addRow(new Object[]{item.getId(), item.getName()});
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            AppLogger.log(logTag, "Could not check if user has Collaboration claim");
                            e.printStackTrace();
                        }
                    } else {
                        // The single null row is only used when no user is logged in.
                        cursor.addRow(new Object[]{null, null});
                    }
                    realm.close();
                    break;
                case GET_ORGANIZATION_IDS_FROM_AMTOKEN:
                    // One row per organization id in the token, or a single null row when there is
                    // no token.
                    columns = new String[]{"organizationId"};
                    cursor = new MatrixCursor(columns);
                    amToken = realm.where(AmToken.class).equalTo("loginDataContractRealmId", 1).findFirst();
                    if (amToken != null) {
                        Iterator<Integer> organizationIdsIter = amToken.getOrganizationIds().iterator();
                        while (organizationIdsIter.hasNext()) {
                            cursor.addRow(new Object[]{organizationIdsIter.next()});
                        }
                    } else {
                        cursor.addRow(new Object[]{null});
                    }
                    realm.close();
                    break;
                case IS_OPEN_ID_CONNECT_ENABLED:
                    // The flag is 1 only when the discovery record has an OpenID Connect config
                    // that is enabled, and 0 in every other case.
                    columns = new String[]{"openIdConnectEnabled"};
                    cursor = new MatrixCursor(columns);
                    discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
                    // This branch closes the Realm before adding the constant row; that order is
                    // fine because the row holds no Realm data.
                    if (discoveryObject == null){
                        realm.close();
                        cursor.addRow(new Object[]{0});
                    } else {
                        if (discoveryObject.getAxess().getOpenIdConnect() == null){
                            cursor.addRow(new Object[]{0});
                        } else {
                            cursor.addRow(new Object[]{discoveryObject.getAxess().getOpenIdConnect().isEnabled() ? 1 : 0});
                        }
                        realm.close();
                    }
                    break;
                case MYCO_WIFI_MAC_ADDRESS:
                    columns = new String[]{"mycoWifiMacAddress"};
                    cursor = new MatrixCursor(columns);

                    AppPreferences appPreferences = AppPreferences.getInstance(getContext());
                    // A missing address from preferences is sent as "", so the column never holds
                    // null.
                    String mycoWifiMac = appPreferences.getMycoWifiMacAddress();
                    if (mycoWifiMac == null){
                        cursor.addRow(new Object[]{""});
                    } else {
                        cursor.addRow(new Object[]{mycoWifiMac});
                    }
                    realm.close();
                    break;

                case CALL_SETTINGS:
                    columns = new String[]{"callApi", "callUri"};
                    cursor = new MatrixCursor(columns);
                    // No id filter is used here: the first CallSettings object in the Realm is
                    // read, whichever one that is.
                    CallSettings callSettings = realm.where(CallSettings.class).findFirst();
                    if (callSettings == null) {
                        cursor.addRow(new Object[]{null, null});
                    } else {
                        // The call API is sent as its getValue result, not as the object itself.
                        cursor.addRow(new Object[]{callSettings.getCallApi().getValue(), callSettings.getCallUri()});
                    }
                    realm.close();
                    break;
                default:
                    // The Realm has to be closed before the throw, because the exception skips the
                    // break and the close that the other cases perform.
                    realm.close();
                    throw new ContentProviderException(Objects.requireNonNull(this.getContext()).getString(R.string.contentprovider_uri_not_recognized));
            }
        }
        else {
            // Calling package is not allowed to read from this provider
            throw new ContentProviderException(Objects.requireNonNull(this.getContext()).getString(2131886483));
        }
        // Ties the cursor to the request URI, so a notifyChange from update on the same URI tells
        // the holders of this cursor that the data changed.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    /**
     * Inserts are not supported; no data is written and the result is always null.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Deletes are not supported; nothing is removed and the reported count is always 0.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Handles preference writes, one notification-count write in Realm, and a notify-only path. It
     * returns 1 only when a change notification was sent, so LAST_USED and PIN_LOCK_STATE return 0
     * even after they write.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Unlike query, the caller is identified by getCallingPackage for both the log line and
        // the allow check.
        Log.d(logTag, "Update " + uri + ";   Calling Package: " + this.getCallingPackage());
        Realm realm;
        boolean triggerNotificationChanged = false;
        // A caller that fails the check skips the whole block and gets 0 with no exception, which
        // differs from query, where it throws.
        if(AppUtils.isAllowedPackage(Objects.requireNonNull(this.getCallingPackage()))) {
            realm = Realm.getDefaultInstance();
            // refresh brings the instance up to date before the QuickLaunch lookup below, so the
            // lookup sees the latest committed data.
            realm.refresh();
            // The finally block closes the Realm even when the default case throws for an unknown
            // path.
            try {
                switch (uriMatcher.match(uri)) {
                    case LAST_USED:
                        if (values != null)
                            AppPreferences.getInstance(getContext()).setLastUsedTimestamp(values.getAsLong("lastUsedTimestamp"));
                        break;
                    case PIN_LOCK_STATE:
                        if (values != null)
                            AppPreferences.getInstance(getContext()).setShowPinlock(values.getAsInteger("showPinlock"));
                        break;
                    case GET_BLE_LOCATIONS:
                        // This path stores nothing at all; any non-null values only cause a change
                        // notification, so observers of this URI query GET_BLE_LOCATIONS again.
                        if (values != null)
                            triggerNotificationChanged = true;

                        break;
                    case UPDATE_APPLICATION_NOTIFICATIONS_NUMBER:
                        // Both values are matched as substrings of the same activityPath field,
                        // and only the first match is updated. For example, appPackageName
                        // "com.example.app" with activityPath "Main" matches a stored path
                        // "com.example.app.MainActivity".
                        QuickLaunch quickLaunch = values != null ? realm.where(QuickLaunch.class).contains("activityPath", values.getAsString("appPackageName")).and().contains("activityPath", values.getAsString("activityPath")).findFirst() : null;
                        if (quickLaunch != null) {
                            // Realm requires a write transaction to change a managed object, so
                            // the setter has to be called between begin and commit.
                            realm.beginTransaction();
                            quickLaunch.setNumberOfUnhandledNotifications(values.getAsInteger("applicationNumberOfNotifications"));
                            realm.copyToRealmOrUpdate(quickLaunch);
                            realm.commitTransaction();
                            // Set only after a successful commit, so a search that finds no quick
                            // launch returns 0 and sends no notification.
                            triggerNotificationChanged = true;
                        }
                        break;
                    default:
                        throw new ContentProviderException(Objects.requireNonNull(this.getContext()).getString(R.string.contentprovider_uri_not_recognized));
                }
            } finally {
                realm.close();
            }
        }
        // Runs after the finally block has closed the Realm; observers registered on this exact
        // URI through setNotificationUri in query are notified.
        if (triggerNotificationChanged) {
            Objects.requireNonNull(getContext()).getContentResolver().notifyChange(uri, null);
        }
        return triggerNotificationChanged ? 1 : 0;
    }

    /**
     * Returns no MIME type for any URI.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }
}
