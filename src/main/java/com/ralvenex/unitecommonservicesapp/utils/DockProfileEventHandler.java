/*
 * Turns dock profile actions and settings into availability changes for the user. A presence value
 * from an action or from the "presence" setting goes through handlePresenceValue to setStatus. For
 * BUSY and DND, setStatus builds an availability-info JSON that is valid for eleven hours and
 * hands it to AvailabilityService. A "device_unattended" setting instead marks the device as
 * reported in the rack and sets DOCKED. Clearing either setting restores AVAILABLE and wipes the
 * dock state stored in AppPreferences.
 */
package com.ralvenex.unitecommonservicesapp.utils;

import android.content.Context;

import com.ralvenex.myco.profile.ProfileAction;
import com.ralvenex.myco.profile.ProfileData;
import com.ralvenex.myco.profile.ProfileSetting;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityApi;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.google.gson.JsonObject;

import java.util.Date;

import logger.AppLogger;

public class DockProfileEventHandler {
    private static final String TAG = "DockProfileEventHandler";

    /**
     * BUSY and DND also save the presence in AppPreferences before the status is set, while
     * AVAILABLE does not. Any other presence value falls through the switch and does nothing.
     */
    private void handlePresenceValue(Context context, int presence) {

        switch (presence) {
            case ProfileData.Presence.AVAILABLE:
                AppLogger.d(TAG, "handleProfileValue: AVAILABLE");
                setStatus(context, AvailabilityStatus.AVAILABLE);
                break;
            case ProfileData.Presence.BUSY:
                AppLogger.d(TAG, "handleProfileValue: BUSY");
                AppPreferences.getInstance(context).setDockProfilePresence(presence);

                setStatus(context, AvailabilityStatus.BUSY);
                break;
            case ProfileData.Presence.DO_NOT_DISTURB:
                AppLogger.d(TAG, "handleProfileValue: DO_NOT_DISTURB");
                AppPreferences.getInstance(context).setDockProfilePresence(presence);
                setStatus(context, AvailabilityStatus.DND);
                break;

        }

    }

    /**
     * The two checks are independent ifs, and an action matching neither is only logged. A
     * presence action with null data changes nothing.
     */
    public void handleAction(Context context, ProfileAction action) {
        AppLogger.d(TAG, "handleAction: " + action);
        // action 2 carries a presence value
        if (action.getAction() == ProfileAction.Action.SET_PRESENCE) {
            ProfileData data = action.getData();
            if (data != null) {
                int presence = data.getAsPresence();
                handlePresenceValue(context, presence);
            }
        }
        // action 0 requests a logout from the charger setting
        if (action.getAction() == ProfileAction.Action.LOGOUT) {
            // Both trailing arguments are the charger-setting logout string, which
            // sendLogoutBroadcast treats specially when it is given as the logout source.
            AppUtils.logout(context, null, false, "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED", "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED");
        }

    }

    /**
     * Calls equals on getKey(), so the setting must have a non-null key. Any key other than the
     * two handled here is only logged.
     */
    public void handleApplySetting(Context context, ProfileSetting setting) {
        AppLogger.d(TAG, "handleApplySetting " + setting.toString());
        if (setting.getKey().equals("presence")) {
            if(setting.getValue() != null) {
                int presenceValue = setting.getValue().getAsPresence();
                handlePresenceValue(context, presenceValue);
            }
        }
        if (setting.getKey().equals("device_unattended")) {
            if(setting.getValue() != null) {
                // Only a true unattended value acts here; false leaves the rack flag and the
                // status unchanged.
                if(setting.getValue().getAsDeviceUnattended()){
                    AppPreferences.getInstance(context).setReportInRack(true);
                    AvailabilityService availabilityService = new AvailabilityService();
                    // Unlike setStatus, this passes true as the flag and no availability-info
                    // JSON.
                    availabilityService.setAvailabilityStatus(context, AvailabilityStatus.DOCKED, true, null);
                }
            }
        }
    }

    /**
     * Sets AVAILABLE first and only then clears the preferences. The AVAILABLE path does not save
     * a dock presence, so nothing is written back after the clearing.
     */
    public void handleClearSetting(Context context, ProfileSetting settings) {
        AppLogger.d(TAG, "handleClearSetting: " + settings.toString());
        if (settings.getKey().equals("presence") || settings.getKey().equals("device_unattended")) {
            handlePresenceValue(context, ProfileData.Presence.AVAILABLE);
            AppPreferences.getInstance(context).setReportInRack(false);
            AppPreferences.getInstance(context).clearDockProfilePresence();
            AppPreferences.getInstance(context).clearPersistUsersPresenceBeforeDocking();
        }
    }

    /**
     * Only BUSY and DND get an availability-info JSON; every other status is sent with a null
     * callStatus.
     */
    public void setStatus(Context context, AvailabilityStatus status) {
        AppLogger.d(TAG, "setStatus: " + status);
        JsonObject callStatus = null;
        if (status == AvailabilityStatus.BUSY || status == AvailabilityStatus.DND) {
            // If no profile matches the status's profile name, -1 is sent as the profile id.
            AvailabilityInfoProfile availabilityProfile = AppUtils.findAvailabilityProfile(AppUtils.getProfileNameForStatus(status));
            AvailabilityApi availabilityApi = new AvailabilityApi();
            // 660 * 60 * 1000L = 39,600,000 ms, which is eleven hours, so a current time of
            // 1,000,000 gives a validTo of 40,600,000.
            long validTo = new Date().getTime() + 660 * 60 * 1000L;
            callStatus = availabilityApi.createAvailabilityInfo(status.toString(), availabilityProfile != null ? availabilityProfile.getId() : -1, validTo, null, null, false);
        }
        AvailabilityService availabilityService = new AvailabilityService();
        availabilityService.setAvailabilityStatus(context, status, false, callStatus);
    }
}
