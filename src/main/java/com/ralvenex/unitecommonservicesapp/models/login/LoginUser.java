/*
 * LoginUser is the stored result of a login, mapped from JSON by Gson and kept in Realm under the
 * fixed primary key 1, so every instance targets the same single row. Beyond plain accessors, a
 * few methods derive flags from nested data: two read the MessagingSettings inside settings with
 * fallbacks when any level is null, and two scan userSettings for an entry with a fixed id. Each
 * of these returns a default instead of failing when the data is absent, so callers need no null
 * checks.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

import com.ralvenex.uniteidentityprovider.models.settings.Setting;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LoginUser extends RealmObject {

    @SerializedName("AmToken")
    private AmToken amToken;
    @SerializedName("CellularNumber")
    private String cellularNumber;
    @SerializedName("DeviceKind")
    private int deviceKind;
    @SerializedName("Features")
    private RealmList<String> features;
    /**
     * Primitive, so a missing "DIS" key reads as false.
     */
    @SerializedName("DIS")
    private boolean isDisEnvironment;
    @SerializedName("LoginSettingsTime")
    private long loginSettingsTime;
    /**
     * Not mapped from JSON; the constructor always sets it to 1.
     */
    @PrimaryKey
    private int loginUserRealmId;
    @SerializedName("LogoutPIN")
    private String logoutPIN;
    @SerializedName("ExternalPrefix")
    private String mExternalPrefix;
    @SerializedName("IsServicesEnabled")
    private String mIsServicesEnabled;
    @SerializedName("RememberMe")
    private Boolean mRememberMe;
    @SerializedName("SessionId")
    private String mSessionId;
    /**
     * Boxed, so it stays null when the response has no "SessionValidTo".
     */
    @SerializedName("SessionValidTo")
    private Long mSessionValidTo;
    @SerializedName("User")
    private User mUser;
    @SerializedName("UserName")
    private String mUserName;
    @SerializedName("Parameters")
    private RealmList<Parameter> parameters;
    @SerializedName("Pin")
    private String pin;
    @SerializedName("PinSetByAD")
    private boolean pinSetByAD;
    @SerializedName("Settings")
    private SettingsModel settings;
    @SerializedName("SipId")
    private String sipId;
    @SerializedName("SipPassword")
    private String sipPassword;
    @SerializedName("SystemError")
    private Boolean systemError;
    @SerializedName("SystemErrorTime")
    private long systemErrorTime;
    /**
     * Setting comes from another module's package; only its id and value are read here.
     */
    @SerializedName("UserSettings")
    private RealmList<Setting> userSettings;

    /**
     * @return The amToken
     */
    public AmToken getAmToken() {
        return amToken;
    }

    /**
     * @return The deviceKind
     */
    public int getDeviceKind() {
        return deviceKind;
    }

    public RealmList<String> getFeatures() {
        return features;
    }

    /**
     * @return The mExternalPrefix
     */
    public String getExternalPrefix() {
        return mExternalPrefix;
    }

    /**
     * @return The mIsServicesEnabled
     */
    public String getIsServicesEnabled() {
        return mIsServicesEnabled;
    }

    /**
     * @return The loginSettingsTime
     */
    public long getLoginSettingsTime() {
        return loginSettingsTime;
    }

    /**
     * @return The logoutPIN
     */
    public String getLogoutPIN() {
        return logoutPIN;
    }

    /**
     * @return The parameters
     */
    public RealmList<Parameter> getParameters() {
        return parameters;
    }

    /**
     * @return The pin
     */
    public String getPin() {
        return pin;
    }

    /**
     * @return The mRememberMe
     */
    public Boolean getRememberMe() {
        return mRememberMe;
    }

    /**
     * @return The mSessionId
     */
    public String getSessionId() {
        return mSessionId;
    }

    /**
     * @return The mSessionValidTo
     */
    public Long getSessionValidTo() {
        return mSessionValidTo;
    }

    /**
     * @return The settings
     */
    public SettingsModel getSettings() {
        return settings;
    }

    /**
     * Returns true when settings or its messaging settings are null, or when the mask flag is null
     * or false; only a mask flag of exactly TRUE gives false. For example, a mask value of null
     * still shows content.
     */
    public Boolean getShowContentInNotification() {
        // Boolean.TRUE.equals is used so that a null mask flag does not throw on unboxing.
        return settings == null || settings.getMessagingSettings() == null ? true : !Boolean.TRUE.equals(settings.getMessagingSettings().getMaskNotifications());
    }

    /**
     * @return The sipId
     */
    public String getSipId() {
        return sipId;
    }

    /**
     * @return The sipPassword
     */
    public String getSipPassword() {
        return sipPassword;
    }

    /**
     * @return The systemErrorTime
     */
    public long getSystemErrorTime() {
        return systemErrorTime;
    }

    //Search user settings for the setting.
    public String getTaskUserTimeFilterSetting() {
        if (userSettings == null) {
            return "";
        }
        for (Setting setting : userSettings) {
            if ("25485EEB-F763-4925-884D-1EC2F35E1EEE".equalsIgnoreCase(setting.getSettingId())) {
                return setting.getValue();
            }
        }
        return "";
    }

    /**
     * @return The mUser
     */
    public User getUser() {
        return mUser;
    }

    /**
     * @return The mUserName
     */
    public String getUserName() {
        return mUserName;
    }

    /**
     * Returns false unless settings, its messaging settings and the flag itself are all non-null;
     * otherwise it returns the stored flag.
     */
    public Boolean getIgnoreAssignedUnits() {
        return settings != null && settings.getMessagingSettings() != null &&
                settings.getMessagingSettings().getIgnoreAssignedUnits() != null ? settings.getMessagingSettings().getIgnoreAssignedUnits() : false;
    }

    /**
     * Returns true when the list is null or has no entry with the fixed id. For a matching entry,
     * only a value equal to "true" in any letter case gives true, so "yes", an empty string or
     * null give false.
     */
    public boolean hasMuteSettingOn() {
        if (userSettings == null) {
            return true;
        }
        for (Setting setting : userSettings) {
            if ("11F13571-78F3-4CE2-BC12-DE41FA3F78A0".equalsIgnoreCase(setting.getSettingId())) {
                return Boolean.parseBoolean(setting.getValue());
            }
        }
        return true;
    }

    public boolean isPinSetByAD() {
        return pinSetByAD;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Boolean isDisEnvironment() {
        return isDisEnvironment;
    }

    public void setDisEnvironment(boolean DISEnvironment) {
        isDisEnvironment = DISEnvironment;
    }

    public void setFeatures(RealmList<String> features) {
        this.features = features;
    }

    public void setmExternalPrefix(String mExternalPrefix) {
        this.mExternalPrefix = mExternalPrefix;
    }

    public void setmIsServicesEnabled(String mIsServicesEnabled) {
        this.mIsServicesEnabled = mIsServicesEnabled;
    }

    public void setLoginSettingsTime(long loginSettingsTime) {
        this.loginSettingsTime = loginSettingsTime;
    }

    public void setLogoutPIN(String logoutPIN) {
        this.logoutPIN = logoutPIN;
    }

    public void setParameters(RealmList<Parameter> parameters) {
        this.parameters = parameters;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPinSetByAD(boolean PinSetByAD) {
        this.pinSetByAD = PinSetByAD;
    }

    public void setSettings(SettingsModel settings) {
        this.settings = settings;
    }

    public void setSipId(String sipId) {
        this.sipId = sipId;
    }

    public void setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
    }

    public void setSystemErrorTime(long systemErrorTime) {
        this.systemErrorTime = systemErrorTime;
    }

    public void setUserSettings(RealmList<Setting> userSettings) {
        this.userSettings = userSettings;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public void setSystemError(Boolean systemError) {
        this.systemError = systemError;
    }

    /**
     * Fixing the id at 1 makes every LoginUser share one primary key, so Realm can keep at most
     * one such object at a time.
     */
    public LoginUser() {
        this.loginUserRealmId = 1;
        this.isDisEnvironment = false;
    }
}
