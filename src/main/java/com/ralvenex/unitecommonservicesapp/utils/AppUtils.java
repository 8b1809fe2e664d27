/*
 * Static helpers shared by the app, built around one encrypted Realm store whose default
 * configuration initRealm sets. initRealm must run first, because the store and several
 * Context-less helpers depend on it. Reads open the default Realm, copy a row out and close it, so
 * callers get detached objects and save changes back through store. Someone counts as signed in
 * while the LoginUser row with id 1 holds a non-empty session id. logout only sets flags,
 * broadcasts and may notify the server; handleUserLoggedOut later wipes the session rows and
 * preferences. Discovery data is cached in memory after its first read, and the socket,
 * notification and alarm helpers take their settings from it.
 */
package com.ralvenex.unitecommonservicesapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvenex.unitecommonservicesapp.CommonServiceApplication;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.activities.BadgeLoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.LoginActivity;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.activities.PingFederateAuthActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.DectPushNotificationStatus;
import com.ralvenex.unitecommonservicesapp.models.LogoutCheckResponse;
import com.ralvenex.unitecommonservicesapp.models.SettingsFile;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityDetails;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityProfiles;
import com.ralvenex.unitecommonservicesapp.models.location.Beacon;
import com.ralvenex.unitecommonservicesapp.models.location.PersistedBeaconsList;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.models.login.Axess;
import com.ralvenex.unitecommonservicesapp.models.login.Capability;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.LocationModel;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.OpenIdConnect;
import com.ralvenex.unitecommonservicesapp.models.login.Parameter;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.models.socket.SocketInfo;
import com.ralvenex.unitecommonservicesapp.models.users.AssignedUnit;
import com.ralvenex.unitecommonservicesapp.models.users.MessagingGroups;
import com.ralvenex.unitecommonservicesapp.models.users.VoiceNumber;
import com.ralvenex.unitecommonservicesapp.network.ApiClient;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.network.DeviceRegistrar;
import com.ralvenex.unitecommonservicesapp.network.SettingsFileLoader;
import com.ralvenex.unitecommonservicesapp.receivers.SocketTimerReceiver;
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService;
import com.ralvenex.unitecommonservicesapp.services.SocketCommonService;
import com.ralvenex.unitecommonservicesapp.services.SocketService;
import com.ralvenex.unitecommonservicesapp.services.SpecialLocationsService;
import com.ralvenex.unitecommonservicesapp.services.WebSocketService;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;
import com.ralvenex.uniteidentityprovider.models.organizationmini.OrganizationMini;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;

import listeners.SettingsCallback;
import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's shared helpers: the store and the signed-in user, configuration, services and the
 * background link, notifications, availability, login and logout, devices and small formatting
 * helpers. Every member is static; the Context-less ones read the store or the application
 * context kept by initRealm.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";
    /**
     * LocationsService uses the same id, 8765, for its foreground notification, so both share one
     * notification slot. The value also serves as the request code of the status notification's
     * PendingIntents.
     */
    private static final int STATUS_NOTIFICATION_ID = 8765;
    /**
     * The local action that logout broadcasts when it gets no localAction; registerLocalReceiver
     * includes it in its filter.
     */
    private static final String LOGOUT_ACTION = "com.ralvenex.unitecommonservicesapp.LOGOUT";
    /**
     * The preference value is a string of unit ids, each wrapped in bars, for example "|3||7|".
     */
    private static final String WORK_SPOTS_KEY = "work_spots";

    /**
     * Set by initRealm. Before that, isDebugBuild, isBleSupported and isTablet return false.
     * getProfileNameForStatus returns enum names, and getAvailabilityProfiles uses the literal
     * "Available".
     */
    private static Context appContext;
    /**
     * Memory only, so it is false again after a process restart. isSessionActive also requires a
     * stored session.
     */
    private static volatile boolean sessionActive;
    private static volatile boolean discoveryRunning;
    /**
     * Filled lazily by getDiscoveryObject, replaced by saveDiscoveryObject and dropped by
     * handleUserLoggedOut.
     */
    private static DiscoveryObject discoveryObject;
    /**
     * Holds the code of the last failed request, written by handleRequestFailure and kept in
     * memory only.
     */
    private static int lastErrorCode;

    /** A device registration that waits for its answer; DeviceRegistrar clears it. */
    public static DeviceRegistrar pendingRegistration;

    /**
     * Every member is static; the private constructor prevents instances.
     */
    private AppUtils() {
    }

    // ---------------------------------------------------------------- store

    public static void initRealm(Context context, String encryptedName, String plainName, Integer schemaVersion, RealmMigration migration) {
        // Kept first so that helpers without a Context can use the application context afterwards.
        appContext = context.getApplicationContext();
        AppPreferences prefs = AppPreferences.getInstance(context);
        byte[] key = prefs.getRealmKey();
        // Realm needs a 64-byte key. It is made once and stored, and every later start reuses it
        // so that the encrypted file stays readable.
        if (key == null) {
            key = new byte[64];
            new SecureRandom().nextBytes(key);
            prefs.setRealmKey(key);
        }
        // The plain store of older versions is not read any more; the session is fetched again at
        // the next login.
        File plain = new File(context.getFilesDir(), plainName);
        if (plain.exists() && !plain.delete()) {
            AppLogger.error("Could not delete the old store " + plainName);
        }
        // Realm.getDefaultInstance everywhere below opens this encrypted file. The caller supplies
        // the schema version and the migration that upgrades older files.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(encryptedName)
                .schemaVersion(schemaVersion)
                .migration(migration)
                .encryptionKey(key)
                .build();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * The single-row types keep id 1 in idField. The row is copied out with copyFromRealm, so the
     * result stays usable after close and on any thread. Edits must be saved through store, and
     * null means no row.
     */
    private static <T extends RealmObject> T findSingle(Class<T> type, String idField) {
        Realm realm = Realm.getDefaultInstance();
        try {
            T found = realm.where(type).equalTo(idField, 1).findFirst();
            return found != null ? realm.copyFromRealm(found) : null;
        } finally {
            realm.close();
        }
    }

    /**
     * copyToRealmOrUpdate replaces the row with the same primary key, with the objects it links
     * to. Realm requires the type to have a primary key for this.
     */
    private static void store(RealmObject object) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(object);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Same as store for a list, in one transaction.
     */
    private static void storeAll(List<? extends RealmObject> objects) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(objects);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * The login, user, token and availability profile rows are deleted in one transaction. Other
     * stored types, such as discovery and cached organisations, stay.
     */
    private static void clearStore() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.delete(LoginUser.class);
            realm.delete(User.class);
            realm.delete(AmToken.class);
            realm.delete(AvailabilityInfoProfile.class);
            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    // ---------------------------------------------------------------- signed-in user and session

    public static LoginUser getLoggedInUser() {
        // Each call opens the store and returns a new detached copy; null when no one is stored.
        return findSingle(LoginUser.class, "loginUserRealmId");
    }

    /**
     * getStoredLoginUser, getStoredUser and getLoginUser return exactly what getLoggedInUser
     * returns.
     */
    public static LoginUser getStoredLoginUser() {
        return getLoggedInUser();
    }

    public static LoginUser getStoredUser() {
        return getLoggedInUser();
    }

    public static LoginUser getLoginUser() {
        return getLoggedInUser();
    }

    public static LoginUser getLoginUserData() {
        LoginUser loginUser = getLoggedInUser();
        // Never null: an empty LoginUser stands in when none is stored.
        return loginUser != null ? loginUser : new LoginUser();
    }

    public static User getLoggedInUser(Context context) {
        LoginUser loginUser = getLoggedInUser();
        // The user inside the stored login, or null when there is no login.
        return loginUser != null ? loginUser.getUser() : null;
    }

    public static User getUser(Context context) {
        return getLoggedInUser(context);
    }

    public static User getCurrentUser(Context context) {
        User user = getLoggedInUser(context);
        // Never null: with no login it returns an empty User, whose fields are null.
        return user != null ? user : new User();
    }

    public static Integer getCurrentUserId(Context context) {
        // Null when no one is signed in, through the empty User.
        return getCurrentUser(context).getId();
    }

    public static String getUserId() {
        User user = getLoggedInUser(appContext);
        // Returns "" without a user or id. An id of 42 gives "42".
        return user != null && user.getId() != null ? String.valueOf(user.getId()) : "";
    }

    public static String getUserId(Context context) {
        return getUserId();
    }

    public static void saveLoginUser(LoginUser loginUser) {
        saveUserData(loginUser);
    }

    public static void saveUserData(LoginUser loginUser) {
        // Replaces the single stored login. The prefix is then copied to the default preferences,
        // which needs appContext from initRealm.
        store(loginUser);
        // ServicesManagementService dials a call service's digits after the site's external prefix.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                .putString("com.ralvenex.unite.um.external_prefix", loginUser.getExternalPrefix()).apply();
    }

    /**
     * Only the user inside the stored login is replaced, keeping its session and settings.
     * Home-screen widgets are then refreshed. Nothing happens without a login or user.
     */
    public static void storeUser(Context context, User user) {
        LoginUser loginUser = getLoggedInUser();
        if (loginUser == null || user == null) {
            return;
        }
        loginUser.setUser(user);
        store(loginUser);
        CSAWidget.updateAll(context);
    }

    public static boolean isLoggedIn() {
        LoginUser loginUser = getLoggedInUser();
        // The session id alone decides; handleUserLoggedOut deletes the row, which makes this
        // false.
        return loginUser != null && !TextUtils.isEmpty(loginUser.getSessionId());
    }

    public static boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public static boolean isUserAuthenticated() {
        return isLoggedIn();
    }

    public static String getSessionId() {
        LoginUser loginUser = getLoggedInUser();
        return loginUser != null ? loginUser.getSessionId() : null;
    }

    /**
     * A valid-to that is null or 0 never expires. Only a positive time already past counts, for
     * example a valid-to one second in the past.
     */
    public static boolean isSessionExpired() {
        LoginUser loginUser = getLoggedInUser();
        return loginUser != null && loginUser.getSessionValidTo() != null
                && loginUser.getSessionValidTo() > 0 && loginUser.getSessionValidTo() < System.currentTimeMillis();
    }

    public static boolean isSessionValid() {
        return isLoggedIn() && !isSessionExpired();
    }

    /**
     * Needs both the in-memory flag and a stored session. After a process restart it stays false
     * until initializeUser, refreshLoginState or prepareServiceStart sets the flag.
     */
    public static boolean isSessionActive() {
        return sessionActive && isLoggedIn();
    }

    public static void setSessionActive(Context context, boolean active) {
        // Only the memory flag changes; nothing is persisted.
        sessionActive = active;
    }

    public static long getLoginSettingsTime() {
        LoginUser loginUser = getLoggedInUser();
        // Returns 0 when no login is stored.
        return loginUser != null ? loginUser.getLoginSettingsTime() : 0L;
    }

    public static int getNrOfFailedBadgeLogins() {
        return AppPreferences.getInstance(appContext).getNrOfFailedBadgeLogins();
    }

    public static boolean isScreenSecureEnabled() {
        LoginUser loginUser = getLoggedInUser();
        // An enforce-PIN value of 0 or below, or missing settings, leaves the screen unsecured.
        return loginUser != null && loginUser.getSettings() != null && loginUser.getSettings().isEnforcePin() > 0;
    }

    /**
     * Each parameter is written under its own key in one apply. A key that appears twice keeps the
     * later value, and a null list writes nothing.
     */
    public static void saveParameters(Context context, List<Parameter> parameters) {
        if (parameters == null) {
            return;
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (Parameter parameter : parameters) {
            editor.putString(parameter.getKey(), parameter.getValue());
        }
        editor.apply();
    }

    /**
     * Returns the user's units whose id is not yet in the stored string. With "|3||7|" stored and
     * units 3, 7 and 9, only 9 comes back. The bars keep 3 from matching inside 13.
     */
    public static List<AssignedUnit> getAddedWorkSpots(LoginUser loginUser) {
        List<AssignedUnit> added = new ArrayList<>();
        if (loginUser == null || loginUser.getUser() == null || loginUser.getUser().getAssignedUnits() == null) {
            return added;
        }
        String stored = PreferenceManager.getDefaultSharedPreferences(appContext).getString(WORK_SPOTS_KEY, "");
        for (AssignedUnit unit : loginUser.getUser().getAssignedUnits()) {
            if (!stored.contains("|" + unit.getUnitId() + "|")) {
                added.add(unit);
            }
        }
        return added;
    }

    /**
     * Appends to what is stored without checking for repeats. A repeated id only repeats a
     * segment, which the contains check in getAddedWorkSpots still reads correctly.
     */
    public static void saveWorkSpots(List<AssignedUnit> workSpots) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        StringBuilder stored = new StringBuilder(prefs.getString(WORK_SPOTS_KEY, ""));
        for (AssignedUnit unit : workSpots) {
            stored.append('|').append(unit.getUnitId()).append('|');
        }
        prefs.edit().putString(WORK_SPOTS_KEY, stored.toString()).apply();
    }

    /**
     * Copies into a new list, so changes to the result do not touch the login.
     */
    public static List<MessagingGroups> collectMessagingGroups(LoginUser loginUser) {
        List<MessagingGroups> groups = new ArrayList<>();
        if (loginUser != null && loginUser.getUser() != null && loginUser.getUser().getMessagingGroups() != null) {
            groups.addAll(loginUser.getUser().getMessagingGroups());
        }
        return groups;
    }

    public static void saveMessagingGroups(List<MessagingGroups> groups) {
        storeAll(groups);
    }

    public static void saveEntityId(Context context, String entityId) {
        // Written to the default shared preferences under "entity_id".
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("entity_id", entityId).apply();
    }

    // ---------------------------------------------------------------- configuration and discovery

    public static String getAppVersion(Context context) {
        // Returns "" when the package lookup fails.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Reads the manifest's debuggable flag; false before initRealm.
     */
    public static boolean isDebugBuild() {
        return appContext != null && (appContext.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Copies device-management values into AppPreferences. Only strings present in the data store
     * overwrite anything. Booleans and the reminder duration default to the current preference, so
     * a missing key keeps the current value.
     */
    public static void reloadConfiguration(CommonServiceApplication application) {
        // Without a configuration data store nothing changes.
        if (application.getConfigurationDataStore() == null) {
            return;
        }
        androidx.preference.PreferenceDataStore config = application.getConfigurationDataStore();
        AppPreferences prefs = AppPreferences.getInstance(application);
        String server = config.getString("axess_server", null);
        if (!TextUtils.isEmpty(server)) {
            prefs.setConfigAxessServerUrl(server);
        }
        String configFile = config.getString("config_file_url", null);
        // A new config file id or URL starts loading that file at once.
        if (!TextUtils.isEmpty(configFile)) {
            prefs.setConfigFileUrl(configFile);
            loadSettingsFile(application);
        }
        String sslValidation = config.getString("ssl_certificate_validation", null);
        // Unlike the server and the config file, an empty string here is still stored.
        if (sslValidation != null) {
            prefs.setSslCertificateValidation(sslValidation);
        }
        prefs.setShowTestMenu(config.getBoolean("show_test_menu", prefs.isShowTestMenu()));
        prefs.setLoginReminder(config.getBoolean("login_reminder", prefs.isLoginReminder()));
        prefs.setLoginReminderDuration(config.getLong("login_reminder_duration", prefs.getLoginReminderDuration()));
        prefs.setSupervisionSettingEnabled(config.getBoolean("supervision_setting_enabled", prefs.isSupervisionSettingEnabled()));
        prefs.setReportInRack(config.getBoolean("report_in_rack", prefs.isReportInRack()));
        prefs.setChargerSettingsForLogoutEnabled(config.getBoolean("charger_settings_for_logout_enabled", prefs.isChargerSettingsForLogoutEnabled()));
        String deviceNumber = config.getString("device_number", null);
        if (deviceNumber != null) {
            prefs.setDeviceNumber(deviceNumber);
        }
        String voipDeviceId = config.getString("voip_device_id", null);
        if (voipDeviceId != null) {
            prefs.setVoipDeviceId(voipDeviceId);
        }
        // Minutes after midnight of the daily auto logout on shared devices; -1 turns it off.
        int autoLogoutTime = config.getInt("auto_logout_time", Integer.MIN_VALUE);
        // Integer.MIN_VALUE as the default tells a missing key apart from a stored -1.
        if (autoLogoutTime != Integer.MIN_VALUE) {
            prefs.setAutoLogoutTime(autoLogoutTime);
        }
        AppLogger.info("Configuration reloaded");
    }

    /**
     * The configuration is reloaded first, so the reminder flag passed below is the one just read.
     */
    public static void applyConfiguration(CommonServiceApplication application) {
        reloadConfiguration(application);
        AppPreferences prefs = AppPreferences.getInstance(application);
        // A server set by the device management is used until the user stores one himself.
        if (!prefs.hasAxessServer() && prefs.hasConfigAxessServerUrl()) {
            // The server from the configuration is copied only while no user server is stored.
            prefs.setAxessServer(prefs.getConfigAxessServerUrl());
        }
        startEventLogUpload(application);
        scheduleLoginReminder(prefs.isLoginReminder(), application);
    }

    /**
     * A missing row is not cached, so each call queries the store again until discovery is saved.
     */
    private static DiscoveryObject getDiscoveryObject() {
        if (discoveryObject == null) {
            discoveryObject = findSingle(DiscoveryObject.class, "mDiscoveryRealmId");
        }
        return discoveryObject;
    }

    private static Axess getAxess() {
        DiscoveryObject discovery = getDiscoveryObject();
        return discovery != null ? discovery.getAxess() : null;
    }

    public static void setDiscoveryObject(DiscoveryObject discovery) {
        saveDiscoveryObject(discovery);
    }

    /**
     * The cache takes the argument even when it is null, but a null is not stored. The next read
     * then reloads the stored row.
     */
    public static void saveDiscoveryObject(DiscoveryObject discovery) {
        discoveryObject = discovery;
        if (discovery != null) {
            store(discovery);
        }
    }

    /**
     * The logger is configured from preferences, then Firebase from discovery, so discovery must
     * already be saved.
     */
    public static void applyDiscoveryPreferences(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        logger.AppLogger.configureSettings(context, false, prefs.getLogFileSize(), prefs.isWriteToLogcat(), prefs.getUrlForLogs());
        initFirebase(context);
    }

    /** Push: Firebase is initialised once, from the FCM settings that discovery offers as a capability. */
    private static void initFirebase(Context context) {
        Axess axess = getAxess();
        // Nothing is done without capabilities, or when any Firebase app already exists in the
        // process. Only the first FCM capability is used.
        if (axess == null || axess.getCapabilities() == null || !FirebaseApp.getApps(context).isEmpty()) {
            return;
        }
        for (Capability capability : axess.getCapabilities()) {
            if (Capability.CAPABILITY_FCM.equalsIgnoreCase(capability.getCapability())) {
                FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                        .setGcmSenderId(capability.getFcmSenderId())
                        .setApiKey(capability.getApiKey())
                        .setApplicationId(capability.getAppId())
                        .setStorageBucket(capability.getStorageBucket())
                        .build());
                return;
            }
        }
    }

    public static void finishDiscovery(Context context) {
        // Clears the running flag and tells local receivers that discovery has finished.
        discoveryRunning = false;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.ralvenex.unitecommonservicesapp.DISCOVERY_FINISHED"));
    }

    public static String toServerUrl(String server) {
        if (TextUtils.isEmpty(server)) {
            return "";
        }
        String url = server.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        return url;
    }

    public static String formatServerUrl(String server) {
        return removeQueryString(toServerUrl(server));
    }

    public static String removeQueryString(String url) {
        if (url == null) {
            return null;
        }
        // Everything from the first '?' on is dropped; a URL without one is returned unchanged.
        int query = url.indexOf('?');
        return query >= 0 ? url.substring(0, query) : url;
    }

    public static String getSettingsBaseUrl(String settingsId) {
        // A settings file given by its URL needs no server (a new device has none yet).
        if (URLUtil.isNetworkUrl(settingsId)) {
            return settingsId;
        }
        Axess axess = getAxess();
        if (axess != null && !TextUtils.isEmpty(axess.getSiteUrl())) {
            return axess.getSiteUrlWithoutQueryString();
        }
        // The last fallback is the stored server in URL form, or "" when none is stored.
        return toServerUrl(AppPreferences.getInstance(appContext).getAxessServer());
    }

    /**
     * This and the two helpers below read discovery fields and return null before discovery.
     */
    public static String getServerVersion() {
        Axess axess = getAxess();
        return axess != null ? axess.getSiteVersion() : null;
    }

    public static String getApiVersion() {
        Axess axess = getAxess();
        return axess != null && axess.getApiVersion() != null ? String.valueOf(axess.getApiVersion()) : null;
    }

    public static String getSocketServerVersion() {
        Axess axess = getAxess();
        return axess != null ? axess.getUnitePSVersion() : null;
    }

    /**
     * Compares dot-separated parts as numbers, only as many as the required version has. Missing
     * parts count as 0. "5.10" meets "5.2" because 10 > 2, and "5.2.1" meets "5.2". "5.2" does not
     * meet "5.2.1", because its third part counts as 0 against 1. A null or empty version fails.
     */
    public static boolean isVersionAtLeast(String required, Object version) {
        if (version == null || TextUtils.isEmpty(version.toString())) {
            return false;
        }
        String[] wanted = required.split("\\.");
        String[] actual = version.toString().split("\\.");
        for (int i = 0; i < wanted.length; i++) {
            int have = i < actual.length ? parseVersionPart(actual[i]) : 0;
            int want = parseVersionPart(wanted[i]);
            if (have != want) {
                return have > want;
            }
        }
        return true;
    }

    private static int parseVersionPart(String part) {
        // Keeps the leading digits only, so "2-beta" becomes 2 and "beta" becomes 0. A digit run
        // too long for an int makes parseInt throw NumberFormatException.
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Returns a new list, empty before discovery.
     */
    public static List<Application> getClientApplications() {
        Axess axess = getAxess();
        List<Application> applications = new ArrayList<>();
        if (axess != null && axess.getApplications() != null) {
            applications.addAll(axess.getApplications());
        }
        return applications;
    }

    public static OpenIdConnect getOpenIdConnect() {
        Axess axess = getAxess();
        return axess != null ? axess.getOpenIdConnect() : null;
    }

    public static boolean isIdentityProviderEnabled(Context context) {
        OpenIdConnect openIdConnect = getOpenIdConnect();
        return openIdConnect != null && openIdConnect.isEnabled();
    }

    /**
     * True only when discovery says external SSO integration is disabled. The three helpers below
     * return the same value.
     */
    public static boolean isZenvovoDisabled() {
        Axess axess = getAxess();
        return axess != null && axess.isExternalSSOIntegrationDisabled();
    }

    public static boolean isMdaEventHandlingDisabled() {
        return isZenvovoDisabled();
    }

    public static boolean isMdaReconnectDisabled() {
        return isZenvovoDisabled();
    }

    public static boolean isCredentialCheckSkipped() {
        return isZenvovoDisabled();
    }

    /**
     * Looks the organisation up by "id" and returns a detached copy, so edits by callers such as
     * MainActivity.organization never reach the store. Returns null when it is not cached.
     */
    public static OrganizationMini findOrganization(Integer organizationId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            OrganizationMini found = realm.where(OrganizationMini.class).equalTo("id", organizationId).findFirst();
            return found != null ? realm.copyFromRealm(found) : null;
        } finally {
            realm.close();
        }
    }

    public static void setConnectionTimeout(int seconds) {
        // The timeout is stored in seconds, under "connection_timeout".
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putInt("connection_timeout", seconds).apply();
    }

    /** The troubleshooting menu's config file field: the settings file's id or URL, loaded at once. */
    public static void setSettingToken(Context context, String token) {
        AppPreferences.getInstance(context).setConfigFileUrl(token);
        loadSettingsFile(context);
    }

    /**
     * Loads the settings file whose id or URL is stored (SettingsFileLoader clears it once loaded)
     * and stores each setting the file holds where the app reads it.
     */
    private static void loadSettingsFile(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        if (!prefs.hasConfigFileUrl()) {
            return;
        }
        // Loading is asynchronous, so the caller returns before the file is read. Each setting
        // overwrites its preference only when the file has it.
        new SettingsFileLoader(context, new SettingsCallback() {
            @Override
            public void onSettingsLoaded(SettingsFile settings) {
                if (settings.getAxessServerUrl() != null) {
                    prefs.setAxessServer(settings.getAxessServerUrl());
                }
                if (settings.getLoginReminder() != null) {
                    prefs.setLoginReminder(settings.getLoginReminder());
                }
                // In minutes, as the troubleshooting menu shows it; 0 when the file has none.
                if (settings.getLoginReminderDuration() != null && settings.getLoginReminderDuration() > 0) {
                    // A value of 5 minutes is stored as 300000 ms; zero or negative values are
                    // skipped.
                    prefs.setLoginReminderDuration(TimeUnit.MINUTES.toMillis(settings.getLoginReminderDuration()));
                }
                if (settings.getPersistentUsername() != null || settings.getPersistentPassword() != null) {
                    // Stored when either value is present, so the other can be stored as null.
                    prefs.setPersistentCredentials(settings.getPersistentUsername(), settings.getPersistentPassword());
                }
                if (settings.getVoipDeviceId() != null) {
                    prefs.setVoipDeviceId(settings.getVoipDeviceId());
                }
                if (settings.getSecretKey() != null) {
                    prefs.setLoggingSecretKey(settings.getSecretKey());
                }
                if (settings.getSeverityLevel() != null) {
                    prefs.setLoggingLevel(settings.getSeverityLevel());
                }
                if (settings.getEnableBadgeLogin() != null) {
                    prefs.setEnableBadgeLogin(settings.getEnableBadgeLogin());
                }
                if (settings.getDeviceNumber() != null) {
                    prefs.setDeviceNumber(settings.getDeviceNumber());
                }
                AppLogger.info("Settings file loaded");
            }

            @Override
            public void onSettingsFailed() {
                AppLogger.warning("Settings file not loaded");
            }
        }, prefs.getConfigFileUrl());
    }

    /** At start, with the logging secret key stored, the device's event log goes to the server every 10 minutes. */
    public static void startEventLogUpload(Context context) {
        // Nothing starts without a secret key. The uploader gets the application context rather
        // than the caller's.
        if (!TextUtils.isEmpty(AppPreferences.getInstance(context).getLoggingSecretKey())) {
            app.core.EventLogUploader.getOrCreate(context.getApplicationContext());
        }
    }

    public static void setLastErrorCode(Context context, int code) {
        // Kept in memory only.
        lastErrorCode = code;
    }

    // ---------------------------------------------------------------- background link (socket)

    public static SocketInfo getSocketInfo() {
        // Scans every capability. A later capability of the same transport overrides an earlier
        // one, and missing transports leave their fields null.
        String webSocketUrl = null;
        String address = null;
        String port = null;
        Axess axess = getAxess();
        if (axess != null && axess.getCapabilities() != null) {
            for (Capability capability : axess.getCapabilities()) {
                if (Constants.webSocketTransport.equalsIgnoreCase(capability.getCapability())) {
                    webSocketUrl = capability.getUrl();
                } else if (Constants.socketTransport.equalsIgnoreCase(capability.getCapability())) {
                    address = capability.getServiceAddress();
                    port = capability.getServicePort();
                }
            }
        }
        return new SocketInfo(webSocketUrl, address, port);
    }

    public static boolean isSocketServiceEnabled() {
        SocketInfo info = getSocketInfo();
        // The service runs only with a session, without the troubleshooting close, and with at
        // least one transport address from discovery.
        return isLoggedIn() && isSocketEnabled()
                && (!TextUtils.isEmpty(info.getmWebSocketUrl()) || !TextUtils.isEmpty(info.getmSocketAddress()));
    }

    public static boolean isSocketEnabled() {
        // Stored inverted: true means troubleshooting closed the socket.
        return !AppPreferences.getInstance(appContext).isSocketClosedFromTroubleshooting();
    }

    public static void setSocketEnabled(Context context, boolean enabled) {
        // The flag is stored before starting or stopping, because startSocketService reads it.
        AppPreferences.getInstance(context).setSocketClosedFromTroubleshooting(!enabled);
        if (enabled) {
            startSocketService(context);
        } else {
            stopSocketService(context);
        }
    }

    public static void refreshSocketConnection(Context context) {
        // Stopping both and then starting picks the class again from current discovery data.
        stopSocketService(context);
        startSocketService(context);
    }

    private static Class<?> socketServiceClass() {
        // A web-socket URL selects WebSocketService; otherwise the plain SocketService is used.
        return TextUtils.isEmpty(getSocketInfo().getmWebSocketUrl()) ? SocketService.class : WebSocketService.class;
    }

    public static void startSocketService(Context context) {
        if (!isSocketServiceEnabled()) {
            return;
        }
        // On Android 8 and later this is startForegroundService, so the started service must call
        // startForeground promptly or the system stops the app.
        startServiceIntent(context, new Intent(context, socketServiceClass()));
    }

    private static void stopSocketService(Context context) {
        // Both are stopped because the one running depends on discovery at the time it was
        // started.
        context.stopService(new Intent(context, SocketService.class));
        context.stopService(new Intent(context, WebSocketService.class));
    }

    public static void checkIfSocketServiceIsRunningAndStartItOtherwise(Context context) {
        // Starting a running service only delivers one more start command to it.
        startSocketService(context);
    }

    public static void scheduleSocketCheck(Context context, int delayMillis) {
        // This and resetSocketTimer share request code 17 and the receiver, so each replaces the
        // other's pending alarm.
        scheduleAlarm(context, 17, System.currentTimeMillis() + delayMillis, SocketTimerReceiver.class);
    }

    public static void resetSocketTimer(Context context) {
        // The interval is passed as a delay. scheduleAlarm sees a value below half of now and
        // fires at now plus the interval.
        scheduleAlarm(context, 17, getPingInterval(), SocketTimerReceiver.class);
    }

    /**
     * Takes the first capability with a positive socket timeout, converted from seconds, so 30
     * becomes 30000 ms. Without one it returns 60000 ms.
     */
    public static long getSocketReopenInterval() {
        Axess axess = getAxess();
        if (axess != null && axess.getCapabilities() != null) {
            for (Capability capability : axess.getCapabilities()) {
                if (capability.getSocketTimeout() != null && capability.getSocketTimeout() > 0) {
                    return TimeUnit.SECONDS.toMillis(capability.getSocketTimeout());
                }
            }
        }
        return TimeUnit.MINUTES.toMillis(1);
    }

    public static long getPingInterval() {
        // The server pings well within its socket timeout; two missed pings mean a dead link.
        return 2 * getSocketReopenInterval();
    }

    public static boolean canUseCellularSocket(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when the active network uses cellular transport.
        return manager != null && isMobileConnected(context);
    }

    /**
     * The registration message is {"T":0,"D":{...}} with session id, device id and user id.
     * JSONObject.put with a null value removes the key, so a missing session id leaves SessionId
     * out.
     */
    public static JSONObject buildRegistrationMessage() {
        JSONObject message = new JSONObject();
        try {
            message.put("T", 0);
            JSONObject data = new JSONObject();
            data.put("SessionId", getSessionId());
            data.put("DeviceId", getDeviceId(appContext));
            data.put("UserId", getUserId());
            message.put("D", data);
        } catch (JSONException e) {
            AppLogger.error("Registration message: " + e.getMessage());
        }
        return message;
    }

    public static void sendInitialMessage(OutputStream outputStream) throws IOException {
        // Each message ends with a newline, and toString yields one line, so the newline marks
        // where a message ends.
        outputStream.write((buildRegistrationMessage() + "\n").getBytes(StandardCharsets.UTF_8));
        outputStream.flush();
    }

    public static JSONObject createPingMessage() {
        JSONObject message = new JSONObject();
        try {
            // Type 7 is the ping, with no data part.
            message.put("T", 7);
        } catch (JSONException e) {
            AppLogger.error("Ping message: " + e.getMessage());
        }
        return message;
    }

    /**
     * Unlike sendInitialMessage, a write failure here is logged and not thrown.
     */
    public static void writePingMessage(OutputStream outputStream) {
        try {
            outputStream.write((createPingMessage() + "\n").getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        } catch (IOException e) {
            AppLogger.error("Ping write failed: " + e.getMessage());
        }
    }

    public static void onSocketIdentifierReceived(Context context, String identifier, String deviceId) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        // The socket id is stored before registering so that later registrations reuse it. The new
        // registrar replaces pendingRegistration.
        prefs.setSocketId(identifier);
        pendingRegistration = new DeviceRegistrar(context, identifier, prefs.getFcmRegistrationToken(), prefs.getDectPunNumber(), true);
    }

    public static void prepareDeviceRegistration(Context context) {
        // Cancels and forgets a registration that is still waiting, so its answer is not awaited
        // any more.
        if (pendingRegistration != null) {
            pendingRegistration.cancelRegistration();
            pendingRegistration = null;
        }
    }

    public static boolean isRegistrationRetryAllowed() {
        return isLoggedIn();
    }

    public static void registerPushToken(Context context, String socketId, String fcmToken) {
        // Registers when either id is present; both empty does nothing.
        if (!TextUtils.isEmpty(socketId) || !TextUtils.isEmpty(fcmToken)) {
            pendingRegistration = new DeviceRegistrar(context, socketId, fcmToken, AppPreferences.getInstance(context).getDectPunNumber(), true);
        }
    }

    public static void registerWithPushService(Context context, String socketId, String fcmToken) {
        registerPushToken(context, socketId, fcmToken);
    }

    public static void notifyFcmTokenChanged(Context context, String socketId, String fcmToken) {
        // The token is stored first so that sendRegistrationTokenToServer later sends the new one.
        AppPreferences.getInstance(context).setFcmRegistrationToken(fcmToken);
        registerPushToken(context, socketId, fcmToken);
    }

    public static void sendRegistrationTokenToServer(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        // Only with a session, using the stored socket id and token.
        if (isLoggedIn()) {
            registerPushToken(context, prefs.getSocketId(), prefs.getFcmRegistrationToken());
        }
    }

    public static void storePushNotificationStatus(com.ralvenex.myco.dect.messaging.PushNotificationStatus status) {
        if (status == null) {
            return;
        }
        // Stored as the single row with id 1. A non-empty PUN is also copied to preferences, where
        // the device registrations read it.
        store(new DectPushNotificationStatus(1, status.isAvailable(), status.getUniteAddress(), status.getPun()));
        if (!TextUtils.isEmpty(status.getPun())) {
            AppPreferences.getInstance(appContext).setDectPunNumber(status.getPun());
        }
    }

    // ---------------------------------------------------------------- notifications

    public static Notification buildForegroundNotification(Context context) {
        // The ongoing status notification with its default text.
        return buildStatusNotification(context, null);
    }

    public static Notification createForegroundNotification(Context context) {
        return buildForegroundNotification(context);
    }

    private static Notification buildStatusNotification(Context context, String text) {
        Intent intent = new Intent(context, LoginActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, STATUS_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        User user = getLoggedInUser(context);
        // The text is the given one, then the logged-in label with the user's full name, then the
        // app name.
        String content = text != null ? text
                : user != null ? context.getString(R.string.channel_name_notif_logged_in) + " " + user.getUserFullName()
                : context.getString(R.string.app_name);
        return new NotificationCompat.Builder(context, "login_persistent_notification_channel")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(PendingIntent.getBroadcast(context, STATUS_NOTIFICATION_ID,
                        new Intent(context, com.ralvenex.unitecommonservicesapp.receivers.RecreateNotificationBroadcastReceiver.class),
                        PendingIntent.FLAG_IMMUTABLE))
                .build();
    }

    public static void updateStatusNotification(Context context, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // It is posted or replaced under the fixed id while someone is signed in, and removed
        // otherwise. That makes the call after logout remove it.
        if (isLoggedIn()) {
            manager.notify(STATUS_NOTIFICATION_ID, buildStatusNotification(context, text));
        } else {
            manager.cancel(STATUS_NOTIFICATION_ID);
        }
    }

    public static void recreateNotification(Context context, String text) {
        updateStatusNotification(context, text);
    }

    public static void showLocalNotification(Context context, Integer id, String group, String title, String text, Class<?> target) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null id posts nothing.
        if (manager == null || id == null) {
            return;
        }
        // The id is the request code, so each notification keeps its own tap intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, new Intent(context, target),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, "login_notification_channel")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setContentText(text)
                .setGroup(group)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // Posted with the group as tag, so cancelling needs that same tag.
        manager.notify(group, id, notification);
    }

    public static void showDelegationNotification(Context context, int id, String group, String title, String text, Class<?> target) {
        showLocalNotification(context, id, group, title, text, target);
    }

    public static void cancelNotification(Context context, Integer id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && id != null) {
            // Cancels only a notification posted with the tag "delegate_notifications_group".
            manager.cancel("delegate_notifications_group", id);
        }
    }

    public static void cancelNotificationGroup(Context context, String group) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
            // Matches active notifications by tag or by group, then cancels each by its own tag
            // and id.
            if (group.equals(posted.getTag()) || group.equals(posted.getNotification().getGroup())) {
                manager.cancel(posted.getTag(), posted.getId());
            }
        }
    }

    public static Bitmap loadIcon(Context context, int drawableId) {
        return BitmapFactory.decodeResource(context.getResources(), drawableId);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, Object message) {
        // Any object's toString is shown; null or empty text shows nothing.
        if (message != null && !TextUtils.isEmpty(message.toString())) {
            Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show();
        }
    }

    // ---------------------------------------------------------------- services and alarms

    public static boolean isServiceStartRequired() {
        return isLoggedIn();
    }

    public static void startServices(Context context) {
        // The socket service starts first, then the location services for the stored login.
        startSocketService(context);
        startLocationService(context, getLoggedInUser());
    }

    public static boolean canStartService() {
        return isLoggedIn();
    }

    public static void prepareServiceStart(Context context) {
        setSessionActive(context, true);
    }

    public static void startService(Context context) {
        startServices(context);
    }

    public static void startServiceIntent(Context context, Intent intent) {
        // Android 8 and later require startForegroundService for a service started while the app
        // may be in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void startServiceWithCode(Context context, int code) {
        Intent intent = new Intent(context, socketServiceClass());
        intent.putExtra("start_code", code);
        // Nothing starts while the socket service is disabled; the start code travels as an extra.
        if (isSocketServiceEnabled()) {
            startServiceIntent(context, intent);
        }
    }

    public static boolean shouldSkipServices(Context context) {
        // Services are skipped while no server address is stored.
        return !AppPreferences.getInstance(context).hasAxessServer();
    }

    public static void onServiceDestroyed(SocketCommonService service) {
        AppLogger.info("Socket service destroyed; logged in = " + isLoggedIn());
        // When the socket should still run, alarm 28 asks SocketRescheduleTimerReceiver to reopen
        // it after the reopen interval.
        if (isSocketServiceEnabled()) {
            scheduleAlarm(service, 28, System.currentTimeMillis() + getSocketReopenInterval(), com.ralvenex.unitecommonservicesapp.receivers.SocketRescheduleTimerReceiver.class);
        }
    }

    public static void resetTokenState(Context context) {
        // The socket id is cleared; a new one is stored when the socket sends its identifier.
        AppPreferences.getInstance(context).setSocketId("");
    }

    public static void updateConnectivityState(Context context) {
        // Broadcasts whether the active network is Wi-Fi and whether it is cellular.
        ServiceBroadcasts.sendNetworkEventBroadcast(context, isWifiConnected(context), isMobileConnected(context));
    }

    public static void onWarningSoundPlayed(Context context) {
        AppLogger.info("Warning sound played");
    }

    public static void scheduleAlarm(Context context, int requestCode, long when, Class<? extends BroadcastReceiver> receiver) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Callers pass either a moment or a delay; a delay is far shorter than the time since the
        // epoch, so a value below half of now is a delay and anything else a moment, even one just past.
        long now = System.currentTimeMillis();
        // Now is about 1.7e12 ms. A value of 60000 fires at now plus 60000. A value 5000 ms before
        // now stays a moment, and a past alarm fires at once.
        long triggerAt = when < now / 2 ? now + when : when;
        // The same request code and receiver yield the same PendingIntent, so a new alarm replaces
        // the pending one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From Android 12, exact alarms need permission. Without it the inexact allow-while-idle
        // call is used, since the exact call would throw SecurityException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    public static void scheduleTimer(Context context, int requestCode, long delay, Class<? extends BroadcastReceiver> receiver) {
        // Passes a moment, which scheduleAlarm keeps as is.
        scheduleAlarm(context, requestCode, System.currentTimeMillis() + delay, receiver);
    }

    public static void scheduleLoginReminder(boolean enabled, Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        // The flag is stored first; the delayed check reads it again, so switching the reminder
        // off before it fires stops it.
        prefs.setLoginReminder(enabled);
        if (!enabled || isLoggedIn()) {
            return;
        }
        // Problem type 512 is the login reminder; it is posted only if still wanted and no one
        // has signed in meanwhile.
        Context app = context.getApplicationContext();
        // The check sits on a main-thread Handler, so it is lost if the process ends first. The
        // delay is the stored duration in milliseconds.
        new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (AppPreferences.getInstance(app).isLoginReminder() && !isLoggedIn()) {
                com.ralvenex.unitecommonservicesapp.notifications.SystemTrayNotificationService.enqueueProblemNotification(app,
                        com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.ACTION, 512, false, 1);
            }
        }, prefs.getLoginReminderDuration());
    }

    public static Handler createThreadHandler(String name) {
        // Each call starts a new thread that runs until its looper is quit, which is up to the
        // caller.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static Handler createBackgroundHandler(String name) {
        return createThreadHandler(name);
    }

    public static Handler createSupervisionExecutor(String name) {
        return createThreadHandler(name);
    }

    // ---------------------------------------------------------------- location and beacons

    public static LocationModel getLocationModel() {
        LoginUser loginUser = getLoggedInUser();
        // Null without a login or settings.
        return loginUser != null && loginUser.getSettings() != null ? loginUser.getSettings().getLocation() : null;
    }

    public static LocationModel getLocationSettings() {
        return getLocationModel();
    }

    public static boolean isSpecialLocationEnabled() {
        LocationModel location = getLocationModel();
        // Boolean.TRUE.equals treats a null flag as off.
        return location != null && Boolean.TRUE.equals(location.getEnableSpecialLocation());
    }

    public static List<Beacon> getPersistedBeacons() {
        PersistedBeaconsList persisted = findSingle(PersistedBeaconsList.class, "listOfBeaconsRealmId");
        // Read from the single beacon-list row; an empty list when it is missing.
        return persisted != null ? persisted.getListOfPersistedBeacons() : new ArrayList<>();
    }

    public static boolean isValidRssiThreshold(String threshold) {
        try {
            // Accepts -100 to 0 after trimming. " -70 " passes, while "-101" and "abc" fail.
            int value = Integer.parseInt(threshold.trim());
            return value >= -100 && value <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isBackgroundLocationDenied(Context context) {
        // Below Android 10 background location is not a separate permission, so this is false
        // there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isBackgroundLocationNotGranted(Context context) {
        return isBackgroundLocationDenied(context);
    }

    public static boolean isBackgroundLocationPermissionMissing(Context context) {
        return isBackgroundLocationDenied(context);
    }

    public static boolean isBleSupported() {
        return appContext != null && appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBleScanSupported() {
        // getDefaultAdapter returns null on a device without Bluetooth.
        return isBleSupported() && BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static void startBleService(Context context, Intent intent) {
        startServiceIntent(context, intent);
    }

    public static void startBeaconService(Context context, Intent intent) {
        startServiceIntent(context, intent);
    }

    public static void startLocationService(Context context, LoginUser user) {
        // Needs location settings in the stored login; without them nothing starts.
        if (user == null || user.getSettings() == null || user.getSettings().getLocation() == null) {
            return;
        }
        enableBleAndSpecialLocationIfNeeded(context, user.getSettings().getLocation());
    }

    public static void enableBleAndSpecialLocationIfNeeded(Context context, LocationModel location) {
        // Nothing starts while background location is denied on Android 10 and later.
        if (location == null || isBackgroundLocationDenied(context)) {
            return;
        }
        // The BLE scanner needs both its setting and BLE hardware.
        if (Boolean.TRUE.equals(location.getEnableBle()) && isBleSupported()) {
            startServiceIntent(context, new Intent(context, BleBeaconDiscoveringService.class));
        }
        if (Boolean.TRUE.equals(location.getEnableSpecialLocation())) {
            startServiceIntent(context, new Intent(context, SpecialLocationsService.class));
        }
    }

    public static void stopLocationUpdates(Context context) {
        // Only the BLE service is stopped here; finishLogout stops the special-location service
        // separately.
        context.stopService(new Intent(context, BleBeaconDiscoveringService.class));
    }

    public static void cleanUp(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The status notification is removed only when no one is signed in.
        if (manager != null && !isLoggedIn()) {
            manager.cancel(STATUS_NOTIFICATION_ID);
        }
    }

    // The top bit of the second major byte marks a special location, whose id spans major and minor.
    public static boolean extractSpecialLocation(byte value) {
        return (value & 0x80) != 0;
    }

    public static boolean hasExtendedIdFlag(byte value) {
        return extractSpecialLocation(value);
    }

    public static byte clearSpecialLocationBit(byte value) {
        // 0x85 becomes 0x05.
        return (byte) (value & 0x7F);
    }

    public static String getHexFromByteArray(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two uppercase digits, negative bytes included, so {0x0A, -1} gives
            // "0AFF".
            hex.append(String.format(Locale.US, "%02X", b));
        }
        return hex.toString();
    }

    // ---------------------------------------------------------------- availability

    public static void saveAvailabilityStatus(Context context, AvailabilityStatus status, long time, AvailabilityDetails details) {
        LoginUser loginUser = getLoggedInUser();
        if (loginUser == null || loginUser.getUser() == null) {
            return;
        }
        User user = loginUser.getUser();
        // The previous status changes only on a real change. AVAILABLE, then BUSY, then BUSY again
        // keeps AVAILABLE as the previous one.
        if (user.getAvailability() != status) {
            user.setPreviousAvailability(user.getAvailability());
        }
        user.setAvailability(status);
        user.setAvailabilityTime(time);
        // An OFFLINE save passes none; the supervision restore reads the details kept.
        if (details != null) {
            user.setAvailabilityDetails(details);
        }
        store(loginUser);
    }

    public static void setAvailabilityStatus(Context context, AvailabilityStatus status, long time, AvailabilityDetails details) {
        saveAvailabilityStatus(context, status, time, details);
    }

    public static void saveUserAvailability(Context context, AvailabilityStatus status) {
        LoginUser loginUser = getLoggedInUser();
        if (loginUser == null || loginUser.getUser() == null) {
            return;
        }
        // Sets the status only. Its time, previous status and details stay as they were.
        loginUser.getUser().setAvailability(status);
        store(loginUser);
    }

    public static void updateAvailability(Context context, AvailabilityStatus status) {
        // Does nothing without a session.
        if (!isLoggedIn()) {
            return;
        }
        // A null status asks the server; otherwise the status is saved and widgets are refreshed.
        if (status == null) {
            new AvailabilityService().fetchAvailabilityStatus(context);
        } else {
            saveUserAvailability(context, status);
            CSAWidget.updateAll(context);
        }
    }

    public static boolean isAvailabilityLocked(Context context) {
        User user = getLoggedInUser(context);
        // Changes are locked with no user, or while the status is DOCKED.
        return user == null || user.getAvailability() == AvailabilityStatus.DOCKED;
    }

    public static boolean isDockedPromptShown(Context context) {
        // A stored value of -1 means no dock presence is set.
        return AppPreferences.getInstance(context).getDockProfilePresence() != -1;
    }

    public static void setAvailabilityProfiles(AvailabilityProfiles profiles) {
        // A missing result stores nothing. Otherwise each profile replaces the row with its key.
        if (profiles == null || profiles.getResult() == null) {
            return;
        }
        storeAll(profiles.getResult());
    }

    public static AvailabilityInfoProfile findAvailabilityProfile(Object name) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The name is turned into text, so null looks for the name "null".
            AvailabilityInfoProfile found = realm.where(AvailabilityInfoProfile.class).equalTo("name", String.valueOf(name)).findFirst();
            return found != null ? realm.copyFromRealm(found) : null;
        } finally {
            realm.close();
        }
    }

    /** Available first (it has no profile on the server), then the stored Busy/DND profiles. */
    public static List<AvailabilityInfoProfile> getAvailabilityProfiles() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<AvailabilityInfoProfile> profiles = new ArrayList<>();
            // The literal "Available" is used before initRealm.
            profiles.add(new AvailabilityInfoProfile(0, appContext != null ? appContext.getString(R.string.available) : "Available"));
            profiles.addAll(realm.copyFromRealm(realm.where(AvailabilityInfoProfile.class).findAll()));
            return profiles;
        } finally {
            realm.close();
        }
    }

    public static String getProfileNameForStatus(AvailabilityStatus status) {
        if (appContext == null) {
            return status.name();
        }
        // AVAILABLE, BUSY and DND have their own texts, and every other status uses the offline
        // text. Before initRealm the enum name is returned.
        switch (status) {
            case AVAILABLE:
                return appContext.getString(R.string.available);
            case BUSY:
                return appContext.getString(R.string.busy);
            case DND:
                return appContext.getString(R.string.dnd);
            default:
                return appContext.getString(R.string.offline);
        }
    }

    public static boolean isDualChannelEnabled() {
        LoginUser loginUser = getLoggedInUser();
        // True whenever the stored settings contain messaging settings.
        return loginUser != null && loginUser.getSettings() != null && loginUser.getSettings().getMessagingSettings() != null;
    }

    public static boolean isDelegationAvailable(Context context) {
        // Either of the two packages being installed counts.
        return isPackageInstalled("com.ralvenex.collaboration_chat", context)
                || isPackageInstalled("com.ralvenex.collaboration_chat.private", context);
    }

    public static void setUserStatusIcon(int status, ImageView imageView) {
        com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.setStatusIcon(status, imageView);
    }

    // ---------------------------------------------------------------- login

    public static JsonObject buildLoginRequest(Context context, String username, String password, String badgeId, String imei,
                                               String imsi, String deviceId, String voipDeviceId, String pinCode, String deviceCode) {
        JsonObject request = new JsonObject();
        // Gson stores each null argument as a JSON null, so every key is always sent.
        request.addProperty("UserName", username);
        request.addProperty("Password", password);
        request.addProperty("BadgeId", badgeId);
        request.addProperty("Imei", imei);
        request.addProperty("Imsi", imsi);
        request.addProperty("DeviceId", deviceId);
        request.addProperty("VoipDeviceId", voipDeviceId);
        request.addProperty("Pin", pinCode);
        request.addProperty("DeviceCode", deviceCode);
        request.addProperty("AppVersion", getAppVersion(context));
        return request;
    }

    /**
     * Wraps the ids in a "UserIds" array; an empty list gives an empty array.
     */
    public static JsonObject getUserIdsQuery(List<String> ids) {
        JsonObject request = new JsonObject();
        JsonArray userIds = new JsonArray();
        for (String id : ids) {
            userIds.add(id);
        }
        request.add("UserIds", userIds);
        return request;
    }

    public static JsonObject buildUserRequestBody(LoginUser loginUser) {
        List<String> ids = new ArrayList<>();
        // Without a user id the query has an empty array.
        if (loginUser != null && loginUser.getUser() != null && loginUser.getUser().getId() != null) {
            ids.add(String.valueOf(loginUser.getUser().getId()));
        }
        return getUserIdsQuery(ids);
    }

    public static boolean isBadgeUsername(String username) {
        // Needs 8 or more hex digits after trimming. "00A1B2C3" matches, while "0A1B2C3" and
        // "user1" do not.
        return username != null && username.trim().matches("[0-9A-Fa-f]{8,}");
    }

    public static void promptBadgeLogin(Activity activity) {
        launchBadgeLogin(activity);
    }

    /** Hands on the starting intent's action and extras, so the NFC tag that woke the badge parser reaches badge login. */
    public static void launchBadgeLogin(Activity activity) {
        activity.startActivity(new Intent(activity, BadgeLoginActivity.class)
                .setAction(activity.getIntent().getAction()).putExtras(activity.getIntent()));
    }

    public static void startBadgeLoginActivity(Activity activity) {
        launchBadgeLogin(activity);
        // Opens badge login and closes the caller.
        activity.finish();
    }

    public static void startDefaultLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("com.ralvenex.unitecommonservicesapp.extra.BADGE_LOGIN_USE_CREDENTIALS", true);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void navigateToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start it. CLEAR_TOP closes screens above an
        // existing login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void navigateToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP closes screens stacked above an existing main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void startMainActivity(Activity activity) {
        navigateToMain(activity);
        activity.finish();
    }

    /** The user-name form is skipped when the site signs its users in through OpenID Connect. */
    public static boolean shouldSkipLoginScreen() {
        return isIdentityProviderEnabled(appContext);
    }

    /** Hands the login, with its caller and extras, over to the OpenID Connect screen. */
    public static void startPingFederateLogin(Activity activity) {
        Intent intent = new Intent(activity, PingFederateAuthActivity.class);
        intent.putExtras(activity.getIntent());
        // FORWARD_RESULT passes the result the new screen sets to whoever started this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void onLoginFinished(Activity activity) {
        // Resets the failed badge count, marks that a first login happened and posts the logged-in
        // notification.
        AppPreferences.getInstance(activity).setNrOfFailedBadgeLogins(0);
        AppPreferences.getInstance(activity).markNotFirstLogin();
        updateStatusNotification(activity, null);
    }

    public static void dismissProgress(Activity activity) {
        // Hides the lo_progress view when the layout has one.
        View loading = activity.findViewById(R.id.lo_progress);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    public static void clearLoginCache(Context context) {
        // Initialises ApiClient again for this context.
        ApiClient.init(context);
    }

    public static void scheduleLoginRetry(final Activity activity, long delayMillis) {
        new Handler(activity.getMainLooper()).postDelayed(() -> {
            AppPreferences prefs = AppPreferences.getInstance(activity);
            // The retry runs only if still logged out, persistent credentials exist and the
            // activity is not finishing.
            if (!isLoggedIn() && prefs.hasPersistentCredentials() && !activity.isFinishing()) {
                silentLogin(activity, prefs.getPersistentUsername(), prefs.getPersistentPassword());
            }
        }, delayMillis);
    }

    public static void silentLogin(Context context, String username, String password) {
        // LoginActivity gets the credentials as extras. NEW_TASK lets a non-activity context start
        // it.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_USERNAME", username);
        intent.putExtra("com.ralvenex.unitecommonservicesapp.extra.LOGIN_INTRODUCED_PASSWORD", password);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void loginWithCredentials(Context context, String username, String password) {
        silentLogin(context, username, password);
    }

    public static void refreshLoginState(Context context, Object unused) {
        // Acts only with a session: the flag is set and the notification refreshed.
        if (isLoggedIn()) {
            setSessionActive(context, true);
            updateStatusNotification(context, null);
        }
    }

    public static void storeAmToken(Context context, AmToken token) {
        saveAmToken(context, token);
    }

    public static void setAmToken(AmToken token) {
        if (token != null) {
            // A null token stores nothing.
            store(token);
        }
    }

    public static void saveAmToken(Context context, AmToken token) {
        if (token == null) {
            return;
        }
        // ValidTo is in ticks; the refresh is due when the token runs out.
        long refreshAt = app.core.TimeUtils.ticksToMillis(token.getValidTo());
        // The refresh time is stored and its alarm set before the token itself is saved.
        AppPreferences.getInstance(context).setTimeToRefreshUniteToken(refreshAt);
        new com.ralvenex.unitecommonservicesapp.receivers.RefreshUniteAmTokenReceiver().scheduleTokenRefreshAlarm(context, refreshAt);
        setAmToken(token);
    }

    public static void storeClaims(List<String> claims) {
        // Self-assign rights need every value of SelfAssignClaimsEnum in the claims. A null list
        // gives false, and one missing claim gives false. ClaimsSetup only records whether a list
        // arrived.
        boolean selfAssign = claims != null;
        for (Constants.SelfAssignClaimsEnum claim : Constants.SelfAssignClaimsEnum.values()) {
            selfAssign = selfAssign && claims.contains(claim.getValue());
        }
        AppPreferences prefs = AppPreferences.getInstance(appContext);
        prefs.setSelfAssignRights(selfAssign);
        prefs.setClaimsSetup(claims != null);
    }

    public static void applyClaimsAndFeatures(Context context, List<String> claims, boolean hasAlertsFeature) {
        storeClaims(claims);
        AppLogger.info("Claims applied; alerts feature licensed = " + hasAlertsFeature);
    }

    public static void initializeAppSettings(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        // Clears the logged-out flag and the stored reason, then initialises ApiClient again.
        prefs.setUserLoggedOut(false);
        prefs.clearLogoutReason();
        ApiClient.init(context);
    }

    public static void initializeUser(Context context, LoginUser loginUser) {
        // A null login changes nothing.
        if (loginUser == null) {
            return;
        }
        // Sets the session flag, starts services, posts the notification and refreshes widgets.
        setSessionActive(context, true);
        startServices(context);
        updateStatusNotification(context, null);
        CSAWidget.updateAll(context);
    }

    public static void resetSessionState(Context context) {
        // Clears the session flag and the failed badge count.
        setSessionActive(context, false);
        AppPreferences.getInstance(context).setNrOfFailedBadgeLogins(0);
    }

    public static void clearLoginState(Context context) {
        AppPreferences.getInstance(context).setUserLoggedOut(false);
        AppPreferences.getInstance(context).setShutDownIntentReceived(false);
    }

    public static void handleSessionExpired(Context context) {
        // The reason is stored before the logout so that getLogoutMessage can show it on the login
        // screen.
        AppPreferences.getInstance(context).setLogoutReason(LogoutReason.SESSION_EXPIRED.ordinal());
        logout(context, null, false, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
        navigateToLogin(context);
    }

    public static LogoutReason logoutReasonFor(int code) {
        LogoutReason[] reasons = LogoutReason.values();
        // Code 0 and codes outside the enum give null. With five reasons, 5 gives null and 4 gives
        // the last one.
        return code > 0 && code < reasons.length ? reasons[code] : null;
    }

    public static String getLogoutMessage() {
        LogoutReason reason = logoutReasonFor(AppPreferences.getInstance(appContext).getLogoutReason());
        // No message for a missing reason or a deleted user. Session expiry has its own text, and
        // every other reason the generic one.
        if (reason == null || reason == LogoutReason.USER_DELETED) {
            return null;
        }
        return appContext.getString(reason == LogoutReason.SESSION_EXPIRED ? R.string.session_expired : R.string.generic_logout_message);
    }

    public static boolean isMyco2Enabled() {
        // Decided only by the device model name.
        return Build.MODEL.contains("Myco 2");
    }

    public static void setMyco2LoggedIn(Context context, boolean loggedIn) {
        AppPreferences.getInstance(context).setMyco2LoggedIn(loggedIn);
    }

    public static void clearPingFederateSession(Context context) {
        AppPreferences prefs = AppPreferences.getInstance(context);
        prefs.setPingFederateToken(null);
        // Clears the token and replaces the stored state with a new, empty AppAuth AuthState.
        prefs.setPingFederateAuthState(new net.openid.appauth.AuthState());
    }

    // ---------------------------------------------------------------- logout

    public static void logout(Context context, Runnable onDone, boolean notifyServer, String logoutSource, String localAction) {
        AppLogger.info("Logout requested, source " + logoutSource);
        // The server call is made only when asked for, with a session and an API service. It is
        // asynchronous, and its answer is only logged. The local steps below do not wait for it.
        if (notifyServer && isLoggedIn() && ApiClient.getInstance(context).getService() != null) {
            ApiClient.getInstance(context).getService().logout().enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    AppLogger.info("Logout call answered " + response.code());
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    AppLogger.error("Logout call failed: " + t.getMessage());
                }
            });
        }
        setSessionActive(context, false);
        // Only flags change here; the stored session stays until handleUserLoggedOut clears it, so
        // isLoggedIn stays true until then.
        AppPreferences.getInstance(context).setUserLoggedOut(true);
        ServiceBroadcasts.sendLogoutBroadcast(context, logoutSource);
        // registerLocalReceiver listens for LOGOUT_ACTION and three other actions only, so a
        // receiver registered there misses a localAction outside those.
        Intent intent = new Intent(localAction != null ? localAction : LOGOUT_ACTION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        if (onDone != null) {
            // onDone runs at once on the calling thread, not after the server answers.
            onDone.run();
        }
    }

    public static void performLogout(Context context, Runnable onDone, boolean notifyServer, String logoutSource, String localAction) {
        logout(context, onDone, notifyServer, logoutSource, localAction);
    }

    public static void requestLogout(Context context, Runnable onDone, boolean notifyServer, String logoutSource, String localAction) {
        logout(context, onDone, notifyServer, logoutSource, localAction);
    }

    public static void sendBroadcastAction(Context context, Runnable onDone, boolean notifyServer, String logoutSource, String localAction) {
        logout(context, onDone, notifyServer, logoutSource, localAction);
    }

    public static void sendLocalBroadcast(Context context, Runnable onDone, boolean notifyServer, String action, String message) {
        // Sends the action with the text as extra "message", then runs onDone.
        Intent intent = new Intent(action);
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        if (onDone != null) {
            onDone.run();
        }
    }

    public static void handleForcedLogout(Context context, String message) {
        // The reason comes from D.R, so {"D":{"R":3}} gives 3. A missing or unreadable value keeps
        // REMOTE_LOGOUT, and the logout happens in every case.
        int reason = LogoutReason.REMOTE_LOGOUT.ordinal();
        try {
            JSONObject data = new JSONObject(message).optJSONObject("D");
            if (data != null && data.has("R")) {
                reason = data.getInt("R");
            }
        } catch (JSONException e) {
            AppLogger.error("Forced logout message unreadable: " + e.getMessage());
        }
        AppPreferences.getInstance(context).setLogoutReason(reason);
        logout(context, null, false, "com.ralvenex.unitecommonservicesapp.SOCKET_LOGOUT_MESSAGE_RECEIVED", null);
    }

    public static void finishLogout(Context context) {
        // Stops both socket services, BLE scanning and special locations.
        stopSocketService(context);
        stopLocationUpdates(context);
        context.stopService(new Intent(context, SpecialLocationsService.class));
    }

    public static void handleUserLoggedOut(Context context) {
        // The session preferences and rows are cleared before the notification update, so
        // isLoggedIn is false and the notification is removed.
        AppPreferences.getInstance(context).clearSession();
        clearStore();
        // ServicesManagementService is started by class name with the action clear_services.
        context.startService(new Intent("clear_services").setClassName(context,
                "com.ralvenex.unitecommonservicesapp.services.ServicesManagementService"));
        discoveryObject = null;
        ApiClient.init(context);
        updateStatusNotification(context, null);
        CSAWidget.updateAll(context);
        setMyco2LoggedIn(context, false);
        // Comes last: scheduleLoginReminder does nothing while someone is still signed in.
        scheduleLoginReminder(AppPreferences.getInstance(context).isLoginReminder(), context);
    }

    public static void logoutUser(Activity activity, boolean notifyServer) {
        // Notifies the server when asked, stops services, opens login and closes the activity.
        logout(activity, null, notifyServer, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
        finishLogout(activity);
        navigateToLogin(activity);
        activity.finish();
    }

    public static void logoutAndFinish(Activity activity, boolean notifyServer) {
        // Logs out only with a session, but finishes the activity either way.
        if (isLoggedIn()) {
            logout(activity, null, notifyServer, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
            finishLogout(activity);
        }
        activity.finish();
    }

    public static void logoutInsideApp(Activity activity, View logoutButton) {
        if (logoutButton != null) {
            // The button is disabled first so that repeated taps do no harm. The server is always
            // notified.
            logoutButton.setEnabled(false);
        }
        logoutUser(activity, true);
    }

    public static void logoutOutsideApp(Activity activity, LogoutCheckResponse response, View logoutButton) {
        if (logoutButton != null) {
            logoutButton.setEnabled(false);
        }
        logout(activity, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
        finishLogout(activity);
        // Ends on the home screen instead of the login screen.
        exitToHome(activity);
    }

    public static void logoutOnRestart(Activity activity) {
        LoginUser loginUser = getLoggedInUser();
        // Logs out only when the stored settings ask for logout on restart.
        if (loginUser != null && loginUser.getSettings() != null && loginUser.getSettings().isLogoutOnRestartActive()) {
            logout(activity, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
            finishLogout(activity);
        }
    }

    public static void handleShutdown(Context context) {
        // Only a flag; handleShutdownReceived clears it.
        AppPreferences.getInstance(context).setShutDownIntentReceived(true);
    }

    public static void handleShutdownReceived(Context context) {
        AppPreferences.getInstance(context).setShutDownIntentReceived(false);
        // Stores PLANNED_SHUTDOWN as the reason, then logs out if someone is signed in.
        AppPreferences.getInstance(context).setLogoutReason(LogoutReason.PLANNED_SHUTDOWN.ordinal());
        if (isLoggedIn()) {
            logout(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
            finishLogout(context);
        }
    }

    public static void registerLocalReceiver(Context context, BroadcastReceiver receiver) {
        // Receivers get four actions: the default logout, unauthorised access, socket logout and
        // charger-setting logout.
        IntentFilter filter = new IntentFilter(LOGOUT_ACTION);
        filter.addAction("com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT");
        filter.addAction("com.ralvenex.unitecommonservicesapp.SOCKET_LOGOUT_MESSAGE_RECEIVED");
        filter.addAction("com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void registerLogoutReceiver(Context context, BroadcastReceiver receiver) {
        registerLocalReceiver(context, receiver);
    }

    // ---------------------------------------------------------------- request errors

    public static void handleRequestFailure(Context context, int code) {
        // Every code is recorded. A 401 logs out locally without a server call.
        setLastErrorCode(context, code);
        if (code == 401) {
            logout(context, null, false, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
        }
    }

    public static void notifyRequestFailure(Context context, int code) {
        handleRequestFailure(context, code);
    }

    public static void handleRequestError(Context context, int code) {
        handleRequestFailure(context, code);
    }

    public static void handleSearchError(Context context, int code) {
        handleRequestFailure(context, code);
    }

    public static void showRequestError(Context context, int code) {
        handleRequestFailure(context, code);
        // A 401 gets no toast, since the logout already follows.
        if (code != 401) {
            showErrorMessage(context, context.getString(R.string.error_from_server));
        }
    }

    // ---------------------------------------------------------------- user data helpers

    public static void addUserToContacts(Context context, User user) {
        Integer currentId = getCurrentUser(context).getId();
        // Stores the user only when its id equals the signed-in user's id.
        if (user != null && currentId != null && currentId.equals(user.getId())) {
            storeUser(context, user);
        }
    }

    public static boolean isDefaultVoiceNumber(VoiceNumber voiceNumber, List<VoiceNumber> voiceNumbers) {
        // Decided only by the number's own default flag.
        return voiceNumber != null && voiceNumber.isDefault();
    }

    public static void saveDefaultVoiceNumber(Context context, VoiceNumber voiceNumber) {
        LoginUser loginUser = getLoggedInUser();
        if (loginUser == null || loginUser.getUser() == null || loginUser.getUser().getVoiceNumbers() == null) {
            return;
        }
        for (VoiceNumber number : loginUser.getUser().getVoiceNumbers()) {
            // Every number equal to the chosen one becomes default and all others are cleared.
            // Repeated equal numbers all become default.
            number.setDefault(TextUtils.equals(number.getNumber(), voiceNumber.getNumber()));
        }
        store(loginUser);
    }

    public static void setLockPin(String lockPin) {
        LoginUser loginUser = getLoggedInUser();
        // Without a login nothing is stored.
        if (loginUser != null) {
            loginUser.setPin(lockPin);
            store(loginUser);
        }
    }

    public static void saveLockPin(String lockPin) {
        setLockPin(lockPin);
    }

    public static void loadUserImage(Context context, Integer userId, ImageView imageView, Drawable placeholder) {
        String server = getSettingsBaseUrl(null);
        if (TextUtils.isEmpty(server) || userId == null) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        // A slash is added when the base URL lacks one. The session id and user id go into the
        // query string.
        String url = (server.endsWith("/") ? server : server + "/")
                + "UserManagerService.svc/GetUserProfileImage?sessionId=" + getSessionId() + "&id=" + userId;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static String formatTime(long millis, String pattern) {
        // Uses the default locale, so "HH:mm" gives a 24-hour time such as 14:30.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String tagIdToString(byte[] tagId) {
        return getHexFromByteArray(tagId);
    }

    public static String formatCardId(byte[] cardId) {
        return cardId != null ? getHexFromByteArray(cardId) : "";
    }

    public static boolean isNumeric(String text) {
        // "1700000000000" passes, while "-5", "" and null fail.
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    // ---------------------------------------------------------------- device and packages

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdentifier(Context context) {
        return getDeviceId(context);
    }

    public static String getFallbackIdentifier(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceSerialNumber() {
        return AppPreferences.getInstance(appContext).getDeviceSerialNumber();
    }

    public static boolean isMyco3Device() {
        return Build.MODEL.contains("Myco 3");
    }

    public static boolean isMyco4Device() {
        return Build.MODEL.contains("Myco 4");
    }

    /**
     * No model is exempt: the battery prompt asks the system whether the app is exempt already, and
     * discovery falls back to DECT, which only Myco devices have.
     */
    public static boolean isExemptDevice() {
        return false;
    }

    public static boolean isTablet() {
        // True for large and extra-large screen layouts; false before initRealm.
        return appContext != null && (appContext.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            // The package counts as installed when the package manager can find it.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAxessAlertsInstalled(Context context) {
        for (Application application : getClientApplications()) {
            // The app must be licensed in discovery, have "alert" in its package name and be
            // installed.
            if (application.isLicensed() && application.getAppPackageName() != null
                    && application.getAppPackageName().contains("alert") && isPackageInstalled(application.getAppPackageName(), context)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDectAvailable(Context context) {
        return AppPreferences.getInstance(context).isDectReady();
    }

    public static boolean isAllowedPackage(String packageName) {
        // The fixed prefix passes at once; other packages must be listed by discovery.
        if (packageName.startsWith("com.ralvenex.")) {
            return true;
        }
        for (Application application : getClientApplications()) {
            if (packageName.equals(application.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        return isWifiConnected(context) || isMobileConnected(context);
    }

    private static boolean hasTransport(Context context, int transport) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked; no active network gives false.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(transport);
    }

    public static boolean isWifiConnected(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    // ---------------------------------------------------------------- screens and dialogs

    public static int getAppTheme() {
        return R.style.OneAppTheme;
    }

    public static int getActivityTheme() {
        return R.style.OneAppTheme;
    }

    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && manager != null) {
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void setupDialog(Activity activity, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, height fitting the content, transparent background, and no closing by a
            // touch outside.
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    public static void handleDialogCancel(Activity activity) {
        // Reports a cancelled result, then closes the activity.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public static void exitToHome(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK starts the launcher as its own task before this activity closes.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
        activity.finish();
    }
}
