/*
 * Sends explicit broadcasts, built from data stored in Realm, to receiver components of other
 * applications. Each public method opens the default Realm and reads either licensed Features or
 * the Applications listed under the discovery object's Axess entry. It builds an Intent with a
 * fixed action and extras, and aims it at a "package/class" receiver string split on "/", with
 * "_alerts" stripped from the class part. Login broadcasts carry session, user, settings and
 * parameter data, packed in part by the private put* helpers. Every public method closes its Realm
 * on a normal return.
 */
package com.ralvenex.unitecommonservicesapp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.models.login.ApplicationParameter;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.models.login.Feature;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.Parameter;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.uniteidentityprovider.models.ApplicationParameters;
import com.ralvenex.uniteidentityprovider.models.AxessDataForLoggedInUser;
import com.ralvenex.uniteidentityprovider.models.AxessUser;
import com.ralvenex.uniteidentityprovider.models.FeatureModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import logger.AppLogger;

public abstract class ServiceBroadcasts
{
    /**
     * Tag used for every AppLogger call in this class.
     */
    private static final String logTag = "a";

    /**
     * Does nothing when the feature's receiver string is empty or has no "/". A null msg only
     * drops the details extra; the DECT flag is always added.
     */
    private static void sendMessageBroadcast(String msg, Context context, Feature feature, boolean isMessageReceivedThroughDECT)
    {
        String componentReceiverString = feature.getReceiver();
        if (!TextUtils.isEmpty(componentReceiverString))
        {
            Intent messageIntent = new Intent();
            messageIntent.setAction("com.ralvenex.unitecommonservicesapp.message");
            messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            messageIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            if (msg != null)
                messageIntent.putExtra("com.ralvenex.unitecommonservicesapp.message_details", msg);

            messageIntent.putExtra("com.ralvenex.unitecommonservicesapp.is_message_received_through_dect", isMessageReceivedThroughDECT);

            // Only the first two parts are used, so "com.x.app/com.x.app.Receiver_alerts" targets
            // the class "com.x.app.Receiver" in package "com.x.app". Any third part is ignored.
            String[] receiver = componentReceiverString.split("/");
            if (receiver.length > 1)
            {
                messageIntent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));

                AppLogger.d(logTag, "sending message broadcast to - " + componentReceiverString);
                context.sendBroadcast(messageIntent);
            }
        }
    }

    /**
     * Sends a sync-alerts broadcast with no extras to every licensed feature matching one fixed
     * id, compared case-insensitively.
     */
    public static void sendSyncAlertsBroadcast(Context context)
    {
        Realm realm = Realm.getDefaultInstance();
        // Only element 0 of this array is used in the query.
        String[] featureIdConnectedAlertsWebSocketInfo = {"E7FF508D-C349-4250-BB0F-ED344A0CA25E"};
        List<Feature> features = realm.where(Feature.class)
                .equalTo("id", featureIdConnectedAlertsWebSocketInfo[0], Case.INSENSITIVE).and()
                .equalTo("licensed", true).findAll();

        for (Feature feature : features)
        {
            String componentReceiverString = feature.getReceiver();
            if (!TextUtils.isEmpty(componentReceiverString))
            {
                Intent messageIntent = new Intent();
                messageIntent.setAction("com.ralvenex.unitecommonservicesapp.sync_alerts");
                messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                messageIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                String[] receiver = componentReceiverString.split("/");
                if (receiver.length > 1)
                {
                    messageIntent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));

                    AppLogger.d(logTag, "sending sync alerts broadcast to - " + componentReceiverString);
                    context.sendBroadcast(messageIntent);
                }
            }
        }
        // Closed only after the loop, because the query results are read from this Realm while
        // iterating.
        realm.close();
    }

    /**
     * Passes the incoming action on to each licensed application that has a charger-events
     * receiver. A battery-present flag is added only for battery-changed intents or for an
     * "ACTION_NOTIFICATION_COUNTDOWN" intent that carries a "present" key.
     */
    public static void sendChargerEventBroadcast(Context context, Intent intentFromChargerEventReceiverWithEvents)
    {
        String action = intentFromChargerEventReceiverWithEvents.getAction();
        Realm realm = Realm.getDefaultInstance();
        DiscoveryObject discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();

        List<Application> applications = new ArrayList<>();
        // Without a discovery object or Axess entry the list stays empty, so nothing is sent, but
        // the Realm is still closed.
        if (discoveryObject != null && discoveryObject.getAxess() != null)
            applications = discoveryObject.getAxess().getApplications();

        Intent chargerIntent = new Intent();
        chargerIntent.putExtra("com.ralvenex.unitecommonservicesapp.charger_event_action", action);
        chargerIntent.setAction("com.ralvenex.unitecommonservicesapp.charger_event");
        Bundle bundle = intentFromChargerEventReceiverWithEvents.getExtras();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action))
        {
            // A battery-changed intent with no extras gets no present flag; the else branch is not
            // tried.
            if (bundle != null)
                chargerIntent.putExtra("com.ralvenex.unitecommonservicesapp.charger_event_battery_present", bundle.getBoolean(BatteryManager.EXTRA_PRESENT, false));
        }
        else if (bundle != null && bundle.containsKey("present"))
        {
            // The "present" int maps to a boolean, so 1 gives true and 0 or any other number gives
            // false.
            if ("ACTION_NOTIFICATION_COUNTDOWN".equals(action))
                chargerIntent.putExtra("com.ralvenex.unitecommonservicesapp.charger_event_battery_present", bundle.getInt("present", 0) == 1);
        }

        chargerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chargerIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        // One intent object is reused, and its component is set again before each send so that
        // every broadcast targets only the current application.
        for (Application application : applications)
        {
            String chargerEventsReceiverString = application.getChargingEventsReceiver();
            if (application.isLicensed() && !TextUtils.isEmpty(chargerEventsReceiverString))
            {
                String[] receiver = chargerEventsReceiverString.split("/");
                if (receiver.length > 1)
                {
                    chargerIntent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));

                    AppLogger.d(logTag, "Sending charger events broadcast to - " + receiver[0] + "/" + receiver[1]);
                    context.sendBroadcast(chargerIntent);
                }
            }
        }

        realm.close();
    }

    /**
     * Sends user_logged_out to each licensed application that has a login receiver. An unlicensed
     * application gets nothing here, unlike in sendLoginBroadcast.
     */
    public static void sendLogoutBroadcast(Context context, String logoutSource)
    {
        Realm realm = Realm.getDefaultInstance();
        DiscoveryObject discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
        List<Application> applications = new ArrayList<>();
        if (discoveryObject != null && discoveryObject.getAxess() != null)
            applications = discoveryObject.getAxess().getApplications();

        for (Application application : applications)
        {
            String loginReceiverString = application.getLoginReceiver();
            if (application.isLicensed() && !TextUtils.isEmpty(loginReceiverString))
            {

                Intent intent = new Intent();
                intent.setAction("com.ralvenex.unitecommonservicesapp.user_logged_out");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                // A null source adds no extra. The charger-setting string is put under its own
                // value as the key, and any other source goes under the notification-event key.
                if (logoutSource != null)
                {
                    if (logoutSource.equals("com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED"))
                        intent.putExtra("com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED", "com.ralvenex.unitecommonservicesapp.CHARGER_SETTING_LOGOUT_REQUESTED");
                    else
                        intent.putExtra("com.ralvenex.unitecommonappservices.user_logout_notification_event", logoutSource);
                }

                String[] receiver = loginReceiverString.split("/");
                if (receiver.length > 1)
                {
                    intent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));

                    AppLogger.d(logTag, "sending logout broadcast to - " + loginReceiverString);
                    context.sendBroadcast(intent);
                }
            }
        }
        // The Realm is closed before handleUserLoggedOut runs, so that handling starts only after
        // every receiver has been sent its broadcast.
        realm.close();
        AppUtils.handleUserLoggedOut(context);
    }

    /**
     * Licensed applications with a login receiver get user_logIn, carrying site, token and user
     * data. Unlicensed ones with a receiver get a bare user_logged_out instead. The stored login
     * user, the token and the discovery object are read from the rows with id 1.
     */
    public static void sendLoginBroadcast(Context context)
    {
        Realm realm = Realm.getDefaultInstance();
        LoginUser loginUserRealm = realm.where(LoginUser.class).equalTo("loginUserRealmId", 1).findFirst();
        User user = AppUtils.getLoggedInUser(context);
        DiscoveryObject discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
        AmToken jwt = realm.where(AmToken.class).equalTo("loginDataContractRealmId", 1).findFirst();
        List<Application> applications = new ArrayList<>();
        if (discoveryObject != null && discoveryObject.getAxess() != null)
            applications = discoveryObject.getAxess().getApplications();

        for (Application application : applications)
        {
            String loginReceiverString = application.getLoginReceiver();
            if (application.isLicensed() && !TextUtils.isEmpty(loginReceiverString))
            {
                Intent intent = new Intent();
                intent.setAction("com.ralvenex.unitecommonservicesapp.user_logIn");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                // discoveryObject and its Axess entry are non-null here, because the applications
                // list is filled only when both exist.
                intent.putExtra("uniteAm", discoveryObject.getAxess().getUnitePS());
                intent.putExtra("axess", discoveryObject.getAxess().getSiteUrlWithoutQueryString());
                intent.putExtra("testEnvironment", discoveryObject.getAxess().isTestEnvironment());
                intent.putExtra("axess_api_version", discoveryObject.getAxess().getApiVersion());
                intent.putExtra("axess_site_version", discoveryObject.getAxess().getSiteVersion());
                intent.putExtra("axess_unite_ps_version", discoveryObject.getAxess().getUnitePSVersion());
                // Sent as "" unless OpenID Connect is present, enabled and has a non-empty
                // organization-ids field.
                intent.putExtra("organizationIdFromOpenIdConnect",
                        discoveryObject.getAxess().getOpenIdConnect() != null
                                && discoveryObject.getAxess().getOpenIdConnect().isEnabled()
                                && !TextUtils.isEmpty(discoveryObject.getAxess().getOpenIdConnect().getOrganizationIdsField())
                                ? discoveryObject.getAxess().getOpenIdConnect().getOrganizationIdsField() : "");
                // With no stored AmToken the sessionToken extra is left out.
                if (jwt != null)
                    intent.putExtra("sessionToken", jwt.getJwt());
                // User and settings extras are added only when both the stored login user and the
                // logged-in user exist. Otherwise receivers get only the site data and the token.
                if (loginUserRealm != null && user != null)
                {
                    // A system error time of 0 or less is left out rather than sent.
                    if (loginUserRealm.getSystemErrorTime() > 0)
                        intent.putExtra("systemErrorTime", loginUserRealm.getSystemErrorTime());

                    intent.putExtra("userName", loginUserRealm.getUserName());
                    intent.putExtra("id", user.getId());
                    intent.putExtra("sessionId", loginUserRealm.getSessionId());
                    intent.putExtra("callId", user.getCallId());
                    intent.putExtra("firstName", user.getFirstName());
                    intent.putExtra("lastName", user.getLastName());
                    intent.putExtra("userMessagingCapabilities", user.getMessagingCapability());

                    intent.putExtra("user_show_notification_content", loginUserRealm.getShowContentInNotification());

                    if (loginUserRealm.getSettings() != null && loginUserRealm.getSettings().getLocation() != null)
                        intent.putExtra("extra_gps_included", loginUserRealm.getSettings().getLocation().getIncludeGPS());

                    // copyFromRealm yields unmanaged copies, so the list no longer depends on the
                    // open Realm.
                    List<Parameter> parameters = new ArrayList<>(realm.copyFromRealm(loginUserRealm.getParameters()));

                    putAxessLoginData(intent, loginUserRealm);

                    putAxessParameters(intent, parameters);

                    putApplicationFeatures(intent, application.getFeatures());

                    List<ApplicationParameter> applicationParameters = new ArrayList<>(realm.copyFromRealm(application.getParameters()));

                    putApplicationParameters(intent, applicationParameters);

                    intent.putExtra("userMutingCapabilities", user.hasMutingCapabilities());
                    intent.putExtra("userMuteSetting", loginUserRealm.hasMuteSettingOn());
                    intent.putExtra("taskUserTimeFilterSetting", loginUserRealm.getTaskUserTimeFilterSetting());
                    intent.putExtra("ignoreAssignedUnits", loginUserRealm.getIgnoreAssignedUnits());

                    // These defaults, false, false, 0 and 0, are sent whenever the alerting
                    // settings are missing.
                    boolean showHeadsUpNotification = false;
                    boolean ignoreTTP = false;
                    int alertStateUI = 0;
                    int sortBy = 0;

                    if (loginUserRealm.getSettings() != null && loginUserRealm.getSettings().getAlertingSettings() != null)
                    {
                        sortBy = loginUserRealm.getSettings().getAlertingSettings().getSortBy();
                        ignoreTTP = loginUserRealm.getSettings().getAlertingSettings().getIgnoreTTP();
                        showHeadsUpNotification = loginUserRealm.getSettings().getAlertingSettings().getShowHeadsUpNotification();
                        alertStateUI = loginUserRealm.getSettings().getAlertingSettings().getAlertStatesUI();
                    }

                    intent.putExtra("sortBy", sortBy);
                    intent.putExtra("ignoreTTP", ignoreTTP);
                    intent.putExtra("disEnvironment", loginUserRealm.isDisEnvironment());
                    intent.putExtra("alertStatesUI", alertStateUI);
                    intent.putExtra("showHeadsUpNotification", showHeadsUpNotification);

                    if (loginUserRealm.getSettings() != null && loginUserRealm.getSettings().getMessagingSettings() != null )
                        intent.putExtra("staffDirectoryDefaultFilter", loginUserRealm.getSettings().getMessagingSettings().getDefaultStaffDirectoryFilter());
                }

                String[] receiver = loginReceiverString.split("/");
                if (receiver.length > 1)
                {
                    intent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));
                    AppLogger.d(logTag, "Sending login broadcast to - " + loginReceiverString);
                    context.sendBroadcast(intent);
                }
            }
            else if (!application.isLicensed() && !TextUtils.isEmpty(loginReceiverString))
            {
                Intent intent = new Intent();
                intent.setAction("com.ralvenex.unitecommonservicesapp.user_logged_out");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                String[] receiver = loginReceiverString.split("/");
                if (receiver.length > 1)
                {
                    intent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));

                    AppLogger.d(logTag, "sending logout broadcast to - " + loginReceiverString);
                    context.sendBroadcast(intent);
                }
            }
        }

        realm.close();
    }

    /**
     * Matches the id case-insensitively and forwards msg to every licensed feature found; zero
     * matches sends nothing.
     */
    public static void sendMessageByFeatureId(String msg, Context context, String id, boolean isMessageReceivedThroughDECT)
    {
        Realm realm = Realm.getDefaultInstance();
        List<Feature> features = realm.where(Feature.class)
                .equalTo("id", id, Case.INSENSITIVE).and()
                .equalTo("licensed", true).findAll();

        for (Feature feature : features)
            sendMessageBroadcast(msg, context, feature, isMessageReceivedThroughDECT);
        realm.close();
    }

    /**
     * The whole JSON goes out as the message details, and its "F" property picks the feature,
     * matched case-sensitively here, unlike sendMessageByFeatureId.
     */
    public static void sendMessageFromJson(String json, Context context, boolean isMessageReceivedThroughDECT)
    {
        // Throws if json is not a JSON object, and the next line throws if "F" is missing. Both
        // come before the Realm is opened.
        JsonObject jsonObject = (JsonObject) JsonParser.parseString(json);
        String featureId = jsonObject.get("F").getAsString();
        Realm realm = Realm.getDefaultInstance();
        List<Feature> features = realm.where(Feature.class)
                .equalTo("id", featureId).and()
                .equalTo("licensed", true).findAll();

        for (Feature feature : features)
            sendMessageBroadcast(json, context, feature, isMessageReceivedThroughDECT);
        realm.close();
    }

    /**
     * The network state is chosen in the order wifi, then mobile, then "noNetwork", so
     * hasWifi=true with hasMobile=true sends "wifi".
     */
    public static void sendNetworkEventBroadcast(Context context, boolean hasWifi, boolean hasMobile)
    {
        Realm realm = Realm.getDefaultInstance();
        DiscoveryObject discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
        List<Application> applications = new ArrayList<>();
        if (discoveryObject != null && discoveryObject.getAxess() != null)
            applications = discoveryObject.getAxess().getApplications();

        Intent networkIntent = new Intent();
        networkIntent.setAction("com.ralvenex.unitecommonservicesapp.network_event_action");
        if (hasWifi) {
            networkIntent.putExtra("com.ralvenex.unitecommonservicesapp.network_event_state", "wifi");
        } else if (hasMobile) {
            networkIntent.putExtra("com.ralvenex.unitecommonservicesapp.network_event_state", "mobile");
        } else {
            networkIntent.putExtra("com.ralvenex.unitecommonservicesapp.network_event_state", "noNetwork");
        }

        // The DECT flag sent comes from AppPreferences.isDectReady(), while the log below reads
        // MessagingManager.isDectAvailable().
        networkIntent.putExtra("com.ralvenex.unitecommonservicesapp.network_event_is_dect_available", AppPreferences .getInstance(context).isDectReady());

        networkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        networkIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        for (Application application : applications)
        {
            String componentNetworkReceiverString = application.getNetworkEventsReceiver();
            if (application.isLicensed() && !TextUtils.isEmpty(componentNetworkReceiverString))
            {
                String[] receiver = componentNetworkReceiverString.split("/");
                if (receiver.length > 1)
                {
                    networkIntent.setComponent(new ComponentName(receiver[0], receiver[1].replace("_alerts", "")));

                    AppLogger.d(logTag, "Sending network events broadcast to - " + receiver[0] + "/" + receiver[1]);
                    AppLogger.d(logTag, "Network event broadcast -> hasWifi = " + hasWifi + " hasMobile " + hasMobile + " isDectAvailable " + MessagingManager.isDectAvailable(context));

                    context.sendBroadcast(networkIntent);
                }
            }
        }

        realm.close();
    }

    /**
     * The list is wrapped in a Bundle stored under the same key, so a receiver reads the Bundle
     * extra first and then the parcelable list inside it.
     */
    private static void putApplicationParameters(Intent intent, List<ApplicationParameter> applicationParameters)
    {
        ArrayList<ApplicationParameters> applicationParametersExtra = new ArrayList<>();
        for (ApplicationParameter parameter : applicationParameters)
            applicationParametersExtra.add(new ApplicationParameters(parameter.getKey(), parameter.getValue()));

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("applicationParametersExtra", applicationParametersExtra);
        intent.putExtra("applicationParametersExtra", bundle);
    }

    /**
     * Adds no extra when the stored login user has no User attached.
     */
    private static void putAxessLoginData(Intent intent, LoginUser loginUserRealm)
    {
        User axessUser = loginUserRealm.getUser();
        if (axessUser != null)
        {
            AxessUser axessUserExtra = new AxessUser(axessUser.getCallId(), axessUser.getFirstName(), axessUser.getId(), axessUser.getInitials(), axessUser.getLastName(), axessUser.getProfilePictureUrl());
            AxessDataForLoggedInUser axessLoginDataExtra = new AxessDataForLoggedInUser(loginUserRealm.getExternalPrefix(), loginUserRealm.getIsServicesEnabled(), loginUserRealm.getRememberMe(), loginUserRealm.getSessionId(), loginUserRealm.getSessionValidTo(), axessUserExtra, loginUserRealm.getUserName(), loginUserRealm.getShowContentInNotification());
            intent.putExtra("axessLoginData", axessLoginDataExtra);
        }
    }

    /**
     * Unlike the other helpers, this puts the ArrayList straight into the intent, which resolves
     * to the Serializable overload of putExtra.
     */
    private static void putAxessParameters(Intent intent, List<Parameter> parameters)
    {
        ArrayList<com.ralvenex.uniteidentityprovider.models.Parameter> axessParametersExtra = new ArrayList<>();
        for (Parameter parameter : parameters)
            axessParametersExtra.add(new com.ralvenex.uniteidentityprovider.models.Parameter(parameter.getKey(), parameter.getValue(), parameter.getType()));
        intent.putExtra("axessParametersExtra", axessParametersExtra);
    }

    /**
     * Copies every feature, licensed or not, with its licensed flag, and wraps the list in a
     * Bundle under the same key.
     */
    private static void putApplicationFeatures(Intent intent, RealmList<Feature> features)
    {
        ArrayList<FeatureModel> applicationFeaturesExtra = new ArrayList<>();
        for (Feature feature : features)
            applicationFeaturesExtra.add(new FeatureModel(feature.getFeaturePrimaryKey(), feature.getId(), feature.getReceiver(), feature.isLicensed()));

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("applicationFeaturesExtra", applicationFeaturesExtra);
        intent.putExtra("applicationFeaturesExtra", bundle);
    }
}
