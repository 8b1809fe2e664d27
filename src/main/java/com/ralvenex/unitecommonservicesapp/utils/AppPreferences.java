/*
 * Stores app settings and session values in two private SharedPreferences files, reached through
 * one lazily created shared instance. Each setter writes a single key (a few write a group) and
 * calls apply(), which updates the in-memory values at once and writes to disk in the background,
 * so a getter called right after sees the new value. Each getter passes a fixed default that is
 * returned whenever the key is absent, so those defaults decide what the app sees on first run and
 * after keys are removed. Almost every key lives in the chat file. clearSession wipes the login
 * file and removes a chosen set of chat keys, while the clear* methods each remove one key or the
 * logging group.
 */
package com.ralvenex.unitecommonservicesapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvenex.unitecommonservicesapp.R;

import net.openid.appauth.AuthState;

import org.json.JSONException;

import com.google.android.gms.common.util.Base64Utils;

public class AppPreferences
{
    /**
     * Holds every key that this class reads or writes one by one; clearSession removes only the
     * keys it lists from this file.
     */
    private final SharedPreferences chatPreferences;
    /**
     * No key in this file is read or written one by one here; the only use is the full wipe in
     * clearSession.
     */
    private final SharedPreferences loginPreferences;

    /**
     * Cached for the life of the process once getInstance has run.
     */
    private static AppPreferences instance;

    /**
     * Builds the instance on the first call only; later calls return the cached object and do not
     * use their context argument.
     */
    public static AppPreferences getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    private AppPreferences(Context context)
    {
        // MODE_PRIVATE keeps both files readable only by this app's user id.
        this.loginPreferences = context.getSharedPreferences("LoginAppPreferences", Context.MODE_PRIVATE);
        this.chatPreferences = context.getSharedPreferences("chat_preferences", Context.MODE_PRIVATE);
    }

    public boolean hasPersistentCredentials()
    {
        // A missing key reads as "", so both credentials must be stored and non-empty to return
        // true. clearSession leaves these keys in place, so the result survives a session clear.
        return !chatPreferences.getString("persistent_username", "").isEmpty() && !chatPreferences.getString("persistent_password", "").isEmpty();
    }

    public void clearPersistUsersPresenceBeforeDocking()
    {
        // Removing the key makes any later read fall back to that read's default.
        chatPreferences.edit().remove("persist_users_presence_before_docking").apply();
    }

    public void setFcmRegistrationToken(String fcmRegistrationToken)
    {
        chatPreferences.edit().putString("fcm_registration_token", fcmRegistrationToken).apply();
    }

    public String getFcmRegistrationToken()
    {
        // Returns "" when no token is stored, including after clearSession, which removes this
        // key.
        return chatPreferences.getString("fcm_registration_token", "");
    }

    public Boolean getHideOverlayNotifications()
    {
        // The primitive result is boxed into a Boolean, so this never returns null.
        return chatPreferences.getBoolean("hide_overlay_notifications", false);
    }

    public void setHideOverlayNotifications(Boolean hideNotifications)
    {
        this.chatPreferences.edit().putBoolean("hide_overlay_notifications", hideNotifications).apply();
    }

    /**
     * Package-private, so only classes in the utils package can change this flag, while
     * isSupervisionSettingEnabled is public.
     */
    void setSupervisionSettingEnabled(Boolean supervisionSettingEnabled)
    {
        this.chatPreferences.edit().putBoolean("supervision_setting_enabled", supervisionSettingEnabled).apply();
    }

    public boolean isSupervisionSettingEnabled()
    {
        return chatPreferences.getBoolean("supervision_setting_enabled", false);
    }

    public void setSupervisionSoundOn(Boolean supervisionSoundOn)
    {
        this.chatPreferences.edit().putBoolean("supervision_sound_on", supervisionSoundOn).apply();
    }

    public boolean isSupervisionSoundOn()
    {
        return chatPreferences.getBoolean("supervision_sound_on", false);
    }

    public void setWriteToLogcat(Boolean writeToLogcat)
    {
        this.chatPreferences.edit().putBoolean("write_to_logcat", writeToLogcat).apply();
    }

    public void setUserLoggedOut(boolean userLoggedOut)
    {
        chatPreferences.edit().putBoolean("user_logged_out", userLoggedOut).apply();
    }

    /**
     * Defaults to true, so a fresh install reads as logged out until setUserLoggedOut(false) is
     * called.
     */
    public boolean isUserLoggedOut()
    {
        return chatPreferences.getBoolean("user_logged_out", true);
    }

    public void setShutDownIntentReceived(boolean intentReceived)
    {
        chatPreferences.edit().putBoolean("shut_down_intent_received", intentReceived).apply();
    }

    public boolean isShutDownIntentReceived()
    {
        return chatPreferences.getBoolean("shut_down_intent_received", false);
    }

    /**
     * Package-private like the other setters in this class that have no public modifier.
     */
    void setReportInRack(boolean reportInRack)
    {
        chatPreferences.edit().putBoolean("report_in_rack", reportInRack).apply();
    }

    public boolean isReportInRack()
    {
        return chatPreferences.getBoolean("report_in_rack", false);
    }

    void setLogoutReason(int logoutReason)
    {
        chatPreferences.edit().putInt("logout_reason", logoutReason).apply();
    }

    /**
     * Returns 4 both before any reason is set and after clearLogoutReason removes the key.
     */
    public int getLogoutReason()
    {
        return chatPreferences.getInt("logout_reason", 4);
    }

    public void clearLogoutReason()
    {
        chatPreferences.edit().remove("logout_reason").apply();
    }

    public void setRackChargerSettingsForLogout(boolean rackChargerSettingsForLogout)
    {
        chatPreferences.edit().putBoolean("rack_charger_settings_for_logout", rackChargerSettingsForLogout).apply();
    }

    public boolean isRackChargerSettingsForLogout()
    {
        return chatPreferences.getBoolean("rack_charger_settings_for_logout", false);
    }

    public void setUsbChargerSettingsForLogout(boolean usbChargerSettingsForLogout)
    {
        chatPreferences.edit().putBoolean("usb_charger_settings_for_logout", usbChargerSettingsForLogout).apply();
    }

    public boolean isUsbChargerSettingsForLogout()
    {
        return chatPreferences.getBoolean("usb_charger_settings_for_logout", false);
    }

    /**
     * clearSession removes this key, so a false written here only lasts until the next session
     * clear.
     */
    void setChargerSettingsForLogoutEnabled(boolean chargerSettingsForLogoutEnabled)
    {
        chatPreferences.edit().putBoolean("charger_settings_for_logout_enabled", chargerSettingsForLogoutEnabled).apply();
    }

    public boolean isChargerSettingsForLogoutEnabled()
    {
        // Defaults to true, so after clearSession the setting reads as enabled again whatever was
        // stored before.
        return chatPreferences.getBoolean("charger_settings_for_logout_enabled", true);
    }

    public long getLoginReminderDuration()
    {
        // Default is 2 * 60 * 1000 = 120000, computed in int and widened to long; it applies until
        // setLoginReminderDuration stores a value.
        return chatPreferences.getLong("login_reminder_duration", 2 * 60 * 1000);
    }

    void setLoginReminderDuration(long loginReminderDuration)
    {
        chatPreferences.edit().putLong("login_reminder_duration", loginReminderDuration).apply();
    }

    /**
     * The argument is named registrationId but is stored under the socket_id key read by
     * getSocketId.
     */
    public void setSocketId(String registrationId)
    {
        chatPreferences.edit().putString("socket_id", registrationId).apply();
    }

    public String getSocketId()
    {
        // Returns "" when unset; clearSession removes this key.
        return chatPreferences.getString("socket_id", "");
    }

    public void setLastSocketIdentifier(String socketId)
    {
        // Uses a separate key from setSocketId, and clearSession does not remove it, so the last
        // value survives a session clear.
        chatPreferences.edit().putString("last_socket_id", socketId).apply();
    }

    public boolean isWarningAlertEnabled()
    {
        // Both warning getters default to true, so warnings count as on until a value is stored
        // under their keys.
        return chatPreferences.getBoolean("warning_alert_enabled", true);
    }

    public boolean isWarningSoundEnabled()
    {
        return chatPreferences.getBoolean("warning_sound_enabled", true);
    }

    public void setWarningActive(boolean warningActive)
    {
        chatPreferences.edit().putBoolean("warning_active", warningActive).apply();
    }

    public void setDectIsReady(boolean isReady)
    {
        // The key here is written in camel case, unlike most keys in this class; isDectReady must
        // use the same string to read it back.
        chatPreferences.edit().putBoolean("dectIsReady", isReady).apply();
    }

    /**
     * Package-private, while the matching setter is public.
     */
    boolean isDectReady()
    {
        return chatPreferences.getBoolean("dectIsReady", false);
    }

    public void setConfigFileUrl(String configFileUrl)
    {
        chatPreferences.edit().putString("config_file_url", configFileUrl).apply();
    }

    public String getConfigFileUrl()
    {
        return chatPreferences.getString("config_file_url", "");
    }

    public void clearConfigFileUrl()
    {
        // Only this key is removed; config_axess_server_url is cleared separately by
        // clearConfigAxessServerUrl or by clearSession.
        chatPreferences.edit().remove("config_file_url").apply();
    }

    public void setConfigAxessServerUrl(String configAxessServerUrl)
    {
        chatPreferences.edit().putString("config_axess_server_url", configAxessServerUrl).apply();
    }

    public String getConfigAxessServerUrl()
    {
        return chatPreferences.getString("config_axess_server_url", "");
    }

    public void clearConfigAxessServerUrl()
    {
        chatPreferences.edit().remove("config_axess_server_url").apply();
    }

    public void setAxessServer(String axessServer)
    {
        chatPreferences.edit().putString("axess_server", axessServer).apply();
    }

    public boolean hasAxessServer()
    {
        // TextUtils.isEmpty is true for both null and "", so this checks the raw stored string,
        // not the formatted one from getAxessServer.
        return !TextUtils.isEmpty(chatPreferences.getString("axess_server", ""));
    }

    public boolean hasConfigFileUrl()
    {
        return !TextUtils.isEmpty(chatPreferences.getString("config_file_url", ""));
    }

    public boolean hasConfigAxessServerUrl()
    {
        return !TextUtils.isEmpty(chatPreferences.getString("config_axess_server_url", ""));
    }

    public String getAxessServer()
    {
        // The stored value, or "" when unset, goes through AppUtils.formatServerUrl before it is
        // returned; hasAxessServer is how callers tell whether anything was stored.
        return AppUtils.formatServerUrl(chatPreferences.getString("axess_server", ""));
    }

    public void setSocketClosedFromTroubleshooting(boolean socketClosedFromTroubleshooting)
    {
        chatPreferences.edit().putBoolean("socket_closed_from_troubleshooting", socketClosedFromTroubleshooting).apply();
    }

    public boolean isSocketClosedFromTroubleshooting()
    {
        return chatPreferences.getBoolean("socket_closed_from_troubleshooting", false);
    }

    /**
     * Package-private; the value is removed by clearSession.
     */
    void setTimeToRefreshUniteToken(long timeToRefreshUniteToken)
    {
        chatPreferences.edit().putLong("time_to_refresh_unite_token", timeToRefreshUniteToken).apply();
    }

    public long getTimeToRefreshUniteToken()
    {
        // Returns 0 when unset or after clearSession.
        return chatPreferences.getLong("time_to_refresh_unite_token", 0);
    }

    /**
     * Package-private; it is the only place that touches the login file after construction.
     */
    void clearSession()
    {
        // clear() on the login file drops every key in that file, not just the session keys listed
        // below.
        loginPreferences.edit().clear().apply();
        // All removals are chained on one editor and applied together. Any chat key not listed
        // stays, including the persistent credentials, the logging settings, the device
        // identifiers and is_first_login.
        chatPreferences
                .edit()
                .remove("socket_id")
                .remove("fcm_registration_token")
                .remove("socket_address")
                .remove("scket_port")
                .remove("gcmSenderId")
                .remove("time_to_refresh_unite_token")
                .remove("serverUrl")
                .remove("callId")
                .remove("charger_settings_for_logout_enabled")
                .remove("availability_status")
                .remove("is_no_network_timer_running")
                .remove("lockPin")
                .remove("logged_in_with_zenvovo")
                .remove("socket_closed_from_troubleshooting")
                .remove("claims_setup")
                .remove("self_assign_rights")
                .remove("config_axess_server_url")

                .remove("logged_in_user_id")
                .apply();
    }

    public int getLoggedInUserId()
    {
        // Returns -1 when no user id is stored; both clearLoggedInUserId and clearSession remove
        // the key.
        return chatPreferences.getInt("logged_in_user_id", -1);
    }

    public void setLoggedInUserId(int userId)
    {
        chatPreferences.edit().putInt("logged_in_user_id", userId).apply();
    }

    public void clearLoggedInUserId()
    {
        chatPreferences.edit().remove("logged_in_user_id").apply();
    }

    public void setShowTestMenu(boolean showTestMenu)
    {
        chatPreferences.edit().putBoolean("show_test_menu", showTestMenu).apply();
    }

    public boolean isShowTestMenu()
    {
        // Defaults to false, so the test menu stays hidden until setShowTestMenu(true) is called.
        return chatPreferences.getBoolean("show_test_menu", false);
    }

    public void setSslCertificateValidation(String value)
    {
        chatPreferences.edit().putString("ssl_certificate_validation", value).apply();
    }

    public String getSslCertificateValidation()
    {
        // Returns "" when unset.
        return chatPreferences.getString("ssl_certificate_validation", "");
    }

    public void setUrlForLogs(String urlForLogs)
    {
        chatPreferences.edit().putString("url_for_logs", urlForLogs).apply();
    }

    public boolean isWriteToLogcat()
    {
        // Defaults to false, unlike isFileLoggingEnabled, which defaults to true.
        return chatPreferences.getBoolean("write_to_logcat", false);
    }

    public String getUrlForLogs()
    {
        return chatPreferences.getString("url_for_logs", "");
    }

    public int getLogFileSize()
    {
        // Returns 64 until setLogFileSize stores another value; clearLoggingSettings does not
        // remove this key.
        return chatPreferences.getInt("log_file_size", 64);
    }

    public void setLogFileSize(int logFileSize)
    {
        chatPreferences.edit().putInt("log_file_size", logFileSize).apply();
    }

    public boolean isClaimsSetup()
    {
        // clearSession removes this key, so it reads false again after a session clear.
        return chatPreferences.getBoolean("claims_setup", false);
    }

    public void setClaimsSetup(boolean claimsSetup)
    {
        chatPreferences.edit().putBoolean("claims_setup", claimsSetup).apply();
    }

    public int getLoggingLevel()
    {
        // Returns -1 when no level is stored, which getLoggingLevelText shows as the no-status
        // text.
        return chatPreferences.getInt("logging_level", -1);
    }

    public void setLoggingLevel(int loggingLevel)
    {
        // 1: no logging, 2: partially logging, 3: full logging, 5: remote logging
        if (loggingLevel > 3)
        {
            // Values above 3 are lowered to 3 before they are stored, e.g. 4 is saved as 3; values
            // of 3 or less, including zero and negatives, are stored as given.
            loggingLevel = 3;
        }
        chatPreferences.edit().putInt("logging_level", loggingLevel).apply();
    }

    public String getLoggingLevelText(Context context)
    {
        // 1: no logging, 2: partially logging, 3: full logging, 5: remote logging
        switch (getLoggingLevel())
        {
            case 1:
            {
                return context.getString(R.string.settings_logging_no_logging_level);
            }
            case 2:
            {
                return context.getString(R.string.settings_logging_partially_logging_level);
            }
            case 3:
            {
                return context.getString(R.string.settings_logging_full_logging_level);
            }
            case 5:
            {
                return context.getString(R.string.settings_logging_remote_logging_level);
            }
            default:
            {
                return context.getString(R.string.no_status);
            }
        }
    }

    public java.lang.String getLoggingSecretKey()
    {
        // Returns null, not "", when no key is stored, so callers must handle null.
        return chatPreferences.getString("logging_secret_key", null);
    }


    public void setLoggingSecretKey(java.lang.String loggingSecretKey)
    {
        chatPreferences.edit().putString("logging_secret_key", loggingSecretKey).apply();
    }

    public long getLoggingLastSentLogId()
    {
        // Returns -1 until a log id has been stored, and again after clearLoggingSettings.
        return chatPreferences.getLong("logging_last_sent_log_id", -1);
    }

    public void setLoggingLastSentLogId(long loggingLastSentLogId)
    {
        chatPreferences.edit().putLong("logging_last_sent_log_id", loggingLastSentLogId).apply();
    }

    public long getLoggingLastSentLogTimeStamp()
    {
        // Returns -1 when unset, in the same way as the log id above.
        return chatPreferences.getLong("logging_last_sent_log_time_stamp", -1);
    }

    public void setLoggingLastSentLogTimeStamp(long loggingLastSentLogTimeStamp)
    {
        chatPreferences.edit().putLong("logging_last_sent_log_time_stamp", loggingLastSentLogTimeStamp).apply();
    }

    public void setLoggedInWithZenvovo(boolean loggedInWithZenvovo)
    {
        // clearSession removes this key, so it reads false again after a session clear.
        chatPreferences.edit().putBoolean("logged_in_with_zenvovo", loggedInWithZenvovo).apply();
    }

    public boolean isLoggedInWithZenvovo()
    {
        return chatPreferences.getBoolean("logged_in_with_zenvovo", false);
    }

    public void setSelfAssignRights(boolean selfAssignRights)
    {
        chatPreferences.edit().putBoolean("self_assign_rights", selfAssignRights).apply();
    }

    public boolean isSelfAssignRights()
    {
        // Defaults to false; clearSession removes this key.
        return chatPreferences.getBoolean("self_assign_rights", false);
    }

    public boolean isZenvovoConnected()
    {
        // Not among the keys clearSession removes, so the value persists across session clears.
        return chatPreferences.getBoolean("zenvovo_connected", false);
    }

    public void setZenvovoConnected(boolean zenvovoConnected)
    {
        chatPreferences.edit().putBoolean("zenvovo_connected", zenvovoConnected).apply();
    }

    public void clearLoggingSettings()
    {
        // Removes the four logging keys in one edit, so the getters fall back to -1, null, -1 and
        // -1. write_to_logcat, url_for_logs and log_file_size are left unchanged.
        chatPreferences.edit()
                       .remove("logging_level")
                       .remove("logging_secret_key")
                       .remove("logging_last_sent_log_id")
                       .remove("logging_last_sent_log_time_stamp")
                       .apply();
    }

    boolean isFirstLogin()
    {
        // Defaults to true until markNotFirstLogin runs, and neither clearSession nor any other
        // method here sets it back to true.
        return chatPreferences.getBoolean("is_first_login", true);
    }

    void markNotFirstLogin()
    {
        chatPreferences.edit().putBoolean("is_first_login", false).apply();
    }

    public boolean isLoginReminder()
    {
        // Defaults to false; getLoginReminderDuration is stored under a different key.
        return chatPreferences.getBoolean("login_reminder", false);
    }

    public void setLoginReminder(boolean loginReminder)
    {
        chatPreferences.edit().putBoolean("login_reminder", loginReminder).apply();
    }

    public void setPersistentCredentials(String username, String password)
    {
        // Both values go into one editor and are applied together, so a reader never sees a new
        // username next to an old password.
        chatPreferences.edit()
                       .putString("persistent_username", username)
                       .putString("persistent_password", password)
                       .apply();
    }

    public String getPersistentUsername()
    {
        return chatPreferences.getString("persistent_username", "");
    }

    public String getPersistentPassword()
    {
        return chatPreferences.getString("persistent_password", "");
    }

    void setMyco2LoggedIn(boolean isMyco2LoggedIn)
    {
        chatPreferences.edit().putBoolean("is_myco_2_logged_in", isMyco2LoggedIn).apply();
    }

    public boolean isLoggedInWithMyco2()
    {
        // Defaults to false; the setter is the package-private setMyco2LoggedIn.
        return chatPreferences.getBoolean("is_myco_2_logged_in", false);
    }

    public void setDectPunNumber(String dectPunNumber)
    {
        chatPreferences.edit().putString("dect_pun_number", dectPunNumber).apply();
    }


    public void setMycoWifiMacAddress(String mycoWifiMacAddress)
    {
        chatPreferences.edit().putString("myco_wifi_mac_address", mycoWifiMacAddress).apply();
    }

    public String getMycoWifiMacAddress()
    {
        // Returns "" when unset.
        return chatPreferences.getString("myco_wifi_mac_address", "");
    }

    public void setDeviceNumber(String deviceNumber)
    {
        chatPreferences.edit().putString("device_number", deviceNumber).apply();
    }

    public String getDeviceNumber()
    {
        // Returns "" when unset; clearSession does not remove it.
        return chatPreferences.getString("device_number", "");
    }

    /**
     * @return Dect PUN number, or an empty string if it is not set
     */
    public String getDectPunNumber()
    {
        return chatPreferences.getString("dect_pun_number", "");
    }


    public void setVoipDeviceId(String voipDeviceId)
    {
        chatPreferences.edit().putString("voip_device_id", voipDeviceId).apply();
    }

    public String getVoipDeviceId()
    {
        // Returns "" when unset.
        return chatPreferences.getString("voip_device_id", "");
    }

    public void setPreviousLoggedUser(String previousLoggedUser)
    {
        chatPreferences.edit().putString("previous_logged_user", previousLoggedUser).apply();
    }

    public String getPreviousLoggedUser()
    {
        // Returns "" when unset; clearSession does not remove it, so the value outlives the
        // session.
        return chatPreferences.getString("previous_logged_user", "");
    }

    public void setClearUser(boolean value)
    {
        chatPreferences.edit().putBoolean("clear_user", value).apply();
    }

    public boolean isClearUser()
    {
        // Defaults to false.
        return chatPreferences.getBoolean("clear_user", false);
    }

    public int getDockProfilePresence()
    {
        // Returns -1 when unset or after clearDockProfilePresence.
        return chatPreferences.getInt("dock_profile_presence", -1);
    }

    public void clearDockProfilePresence()
    {
        chatPreferences.edit().remove("dock_profile_presence").apply();
    }

    public void setDockProfilePresence(int dockProfilePresence)
    {
        chatPreferences.edit().putInt("dock_profile_presence", dockProfilePresence).apply();
    }

    public void setPingFederateAuthState(AuthState authState)
    {
        // Stores the AuthState as its JSON string; the argument must not be null, since a method
        // is called on it.
        chatPreferences.edit().putString("ping_federate_auth_state", authState.jsonSerializeString()).apply();
    }

    @NonNull
    public AuthState getPingFederateAuthState()
    {
        // A null default is used so that a missing key can be told apart from a stored value.
        String authState = chatPreferences.getString("ping_federate_auth_state", null);
        if (authState != null)
        {
            try
            {
                // Rebuilds the AuthState from the JSON string written by setPingFederateAuthState.
                return AuthState.jsonDeserialize(authState);
            }
            catch (JSONException e)
            {
                // On a parse failure the stored string is left in place, and an empty AuthState is
                // returned so the @NonNull contract still holds.
                e.printStackTrace();
                return new AuthState();
            }
        }
        return new AuthState();
    }

    public void setPingFederateToken(String pingFederateToken)
    {
        chatPreferences.edit().putString("ping_federate_token", pingFederateToken).apply();
    }

    public boolean hasKey(String key)
    {
        // Checks the chat file only; keys in the login file are never found here.
        return chatPreferences.contains(key);
    }

    public String getPingFederateToken()
    {
        // Returns null, not "", when no token is stored.
        return chatPreferences.getString("ping_federate_token", null);
    }

    public void setServicesEnabled(boolean servicesEnabled)
    {
        chatPreferences.edit().putBoolean("services_enabled", servicesEnabled).apply();
    }

    public boolean isServicesEnabled()
    {
        return chatPreferences.getBoolean("services_enabled", false);
    }

    public void setShowPinlock(int showPinlock)
    {
        chatPreferences.edit().putInt("showPinlock", showPinlock).apply();
    }

    public int getShowPinlock()
    {
        // Returns 0 when unset.
        return chatPreferences.getInt("showPinlock", 0);
    }

    public void setLockPin(String lockPin)
    {
        chatPreferences.edit().putString("lockPin", lockPin).apply();
    }

    public String getLockPin()
    {
        // Returns "" when unset; clearSession removes this key.
        return chatPreferences.getString("lockPin", "");
    }

    public void setLastUsedTimestamp(long lastUsedTimestamp)
    {
        chatPreferences.edit().putLong("lastUsedTimestamp", lastUsedTimestamp).apply();
    }

    public long getLastUsedTimestamp()
    {
        // Returns 0 when unset.
        return chatPreferences.getLong("lastUsedTimestamp", 0);
    }

    public void setUserName(String userName)
    {
        chatPreferences.edit().putString("userName", userName).apply();
    }

    public String getUserName()
    {
        // Stored under a different key from the persistent username.
        return chatPreferences.getString("userName", "");
    }

    public void setEnableBadgeLogin(boolean enableBadgeLogin)
    {
        chatPreferences.edit().putBoolean("enable_badge_login", enableBadgeLogin).apply();
    }

    public boolean isBadgeLoginEnabled()
    {
        // Defaults to false.
        return chatPreferences.getBoolean("enable_badge_login", false);
    }

    public void setDeviceSerialNumber(String deviceSerialNumber)
    {
        chatPreferences.edit().putString("device_serial_number", deviceSerialNumber).apply();
    }

    public String getDeviceSerialNumber()
    {
        return chatPreferences.getString("device_serial_number", "");
    }

    public void setNrOfFailedBadgeLogins(int nrOfFailedBadgeLogins)
    {
        chatPreferences.edit().putInt("nr_of_failed_badge_logins", nrOfFailedBadgeLogins).apply();
    }

    public int getNrOfFailedBadgeLogins()
    {
        // Returns 0 until a count is stored; this class only stores the count it is given and
        // never adds to it.
        return chatPreferences.getInt("nr_of_failed_badge_logins", 0);
    }

    public boolean isFirstRegisterDone()
    {
        // Defaults to false; clearSession does not remove it.
        return chatPreferences.getBoolean("is_first_register_done", false);
    }

    public void setFirstRegisterDone(boolean isFirstDone)
    {
        chatPreferences.edit().putBoolean("is_first_register_done", isFirstDone).apply();
    }

    public void setNoNetworkTimerRunning(boolean noNetworkTimerRunning)
    {
        chatPreferences.edit().putBoolean("is_no_network_timer_running", noNetworkTimerRunning).apply();
    }

    public boolean isNoNetworkTimerRunning()
    {
        // clearSession removes this key, so after a session clear the timer reads as not running.
        return chatPreferences.getBoolean("is_no_network_timer_running", false);
    }

    public void setEnableWatchdogTimer(boolean enableWatchdogTimer)
    {
        chatPreferences.edit().putBoolean("enable_watchdog_timer", enableWatchdogTimer).apply();
    }

    public boolean isWatchdogTimerEnabled()
    {
        // Defaults to false.
        return chatPreferences.getBoolean("enable_watchdog_timer", false);
    }

    byte[] getRealmKey() {
        String base64;
        // Reads and tests the stored string in one expression; a missing key gives null before any
        // decoding.
        if ((base64 = chatPreferences.getString("realm_key", null)) == null) {
            return null;
        }
        else
        {
            // Returns the bytes decoded from the Base64 text written by setRealmKey; clearSession
            // does not remove this key.
            return Base64Utils.decode(base64);
        }
    }

    void setRealmKey(byte[] key) {
        // Stores the key bytes as Base64 text, since SharedPreferences cannot hold a byte array.
        chatPreferences.edit()
                .putString("realm_key", Base64Utils.encode(key))
                .apply();
    }

    public String getDefaultState()
    {
        // Returns "" when unset.
        return chatPreferences.getString("default_state", "");
    }

    public void setDefaultState(String defaultState)
    {
        chatPreferences.edit().putString("default_state", defaultState).apply();
    }

    public long getAutoLogoutTime()
    {
        // Returns -1 when unset or after clearAutoLogoutTime.
        return chatPreferences.getLong("auto_logout_time", -1);
    }

    public void setAutoLogoutTime(long autoLogoutTime)
    {
        chatPreferences.edit().putLong("auto_logout_time", autoLogoutTime).apply();
    }

    public void clearAutoLogoutTime()
    {
        chatPreferences.edit().remove("auto_logout_time").apply();
    }

    public boolean isFileLoggingEnabled()
    {
        // Defaults to true, so file logging counts as on until a false value is stored under this
        // key.
        return chatPreferences.getBoolean("file_logging_enabled", true);
    }

}
