/*
 * Runs the login screen flow that subclasses build on: it gathers device identifiers at creation,
 * re-runs a chain of permission and settings checks on each resume until every step passes, and
 * drives the login request and its follow-up fetches. performLogin enqueues the request with a
 * LoginCallback; on success finishLogin leads to completeLogin, the subclass hook
 * onLoginUserCompleted, then fetchUserDetails, applyUserDetailsToUser and
 * fetchAvailabilityProfiles, which ends in onAvailabilityFetched. When an HTTP call fails with
 * NoConnectionException and DECT messaging is available, the same request is resent over DECT. The
 * shared flags loginInProgress, servicesActive, permissionsChecked and locationChecked decide
 * which steps onStart and onResume run again.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import app.pinlock.ActivityNavigator;
import app.pinlock.BaseActivity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.myco.supervision.SupervisionMonitor;
import com.ralvenex.myco.telephony.TelephonyIdentifier;
import com.ralvenex.myco.telephony.TelephonyIdentifiers;
import com.ralvenex.unitecommonservicesapp.CommonServiceApplication;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.models.login.LoginUser;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.network.ApiClient;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityApi;
import com.ralvenex.unitecommonservicesapp.network.ConnectivityInterceptorWithRetryOnCellularIfFailure;
import com.ralvenex.unitecommonservicesapp.network.DectRequestSender;
import com.ralvenex.unitecommonservicesapp.network.DiscoveryCall;
import com.ralvenex.unitecommonservicesapp.network.StaffSearchManager;
import com.ralvenex.unitecommonservicesapp.network.UniteApiService;
import com.ralvenex.unitecommonservicesapp.services.BleBeaconDiscoveringService;
import com.ralvenex.unitecommonservicesapp.services.ServicesManagementService;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.LocationHelper;
import com.ralvenex.unitecommonservicesapp.utils.LogoutReason;
import com.ralvenex.unitecommonservicesapp.utils.ServiceBroadcasts;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;
import com.ralvenex.uniteoneappexperiencelibrary.utils.SessionPreferences;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

import app.pinsetup.LocationDisclosureFragment;

import listeners.ApiCallStateInterface;
import listeners.MessagingGroupListener;

import app.core.DelegationUtils;
import app.core.MdaManager;
import app.core.PermissionDialogs;
import app.core.SupervisionCallbacks;
import app.core.VoipRegistrationHandler;

/**
 * Receives three kinds of callbacks: telephony identifier results, the state of the discovery call
 * started in onStart, and the user list of the staff-search route in fetchUserDetails
 * (onUsersLoaded, onLoadingFailed). Subclasses react through the abstract hooks.
 */
public abstract class BaseLoginActivity extends BaseActivity implements TelephonyIdentifiers.Callback, ApiCallStateInterface, MessagingGroupListener {
   /**
    * Return target built by storeCallingComponent from the launching intent's "calling_component"
    * extra. It stays null when that extra is absent or rejected. returnResult uses it once and
    * clears it.
    */
   protected Intent callingIntent;
   /**
    * The three identifiers are filled by the telephony callbacks or the AppUtils fallback and sent
    * in the login body. performLogin replaces imei with the stored device number when one is set.
    */
   private String imei;
   private String imsi;
   private String deviceId;
   /**
    * Set to true only by the login callbacks, on a successful response whose entered username and
    * password both match the non-empty stored credentials.
    */
   protected boolean authenticated = false;
   /**
    * Stays false until checkPermissions gets through every step. onResume calls checkPermissions
    * again while it is false, so a user coming back from a permission dialog or the settings
    * screen is checked again.
    */
   protected boolean permissionsChecked = false;
   protected boolean locationChecked = false;
   /**
    * Set once the BLUETOOTH_SCAN request returns, whatever the user chose, so
    * requestLocationPermissions does not ask again and can move on to the next step.
    */
   protected boolean bleScanRequested = false;
   /**
    * True while a location settings check is running. It stops showLocationSettingsIfNeeded from
    * starting a second check and from reporting ready early.
    */
   private boolean locationRequestPending = false;
   /**
    * Limits the battery optimization dialog to one showing per activity instance, even if the user
    * declines.
    */
   private boolean batteryOptimizationRequested = false;
   /**
    * Set by performLogin and cleared by the login callbacks. While it is set, onStart starts no
    * discovery call and onServicesConnected does not call setServicesRunning(false).
    */
   protected boolean loginInProgress = false;
   private StaffSearchManager userDetailsFetcher;
   /**
    * Set to true as soon as a discovery call is started, and again on connection; cleared when
    * services stop or the activity is destroyed.
    */
   public boolean servicesActive = false;
   private AlertDialog overlayDialog;
   private AlertDialog batteryDialog;
   /**
    * Request code of the POST_NOTIFICATIONS request, matched in onRequestPermissionsResult.
    */
   private final int notificationRequestCode = 112;

   /**
    * These package-private getters let LoginCallback rebuild the login body for the DECT retry.
    */
   String getImsi() {
      return imsi;
   }

   String getLoginDeviceId() {
      return deviceId;
   }

   String getImei() {
      return imei;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      setBleEnabled(AppUtils.isBleSupported());
      super.onCreate(savedInstanceState);
      storeCallingComponent(getIntent());
      // When isMycoDevice() is true, the identifiers arrive later through the TelephonyIdentifiers
      // callbacks. Until then deviceId stays null, so performLogin called before they arrive sends
      // null identifiers.
      if (com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.isMycoDevice()) {
         AppLogger.info("Device type is Myco. Get telephony identifiers.");
         TelephonyIdentifiers.getAll(this, this);
      } else {
         this.deviceId = AppUtils.getDeviceIdentifier(this);
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      servicesActive = false;
      // Cancels a staff search that fetchUserDetails may still have running.
      if (userDetailsFetcher != null) {
         userDetailsFetcher.cancel();
      }
   }

   @Override
   public void onGetTelephonyIdentifiersFailed() {
      AppLogger.error("Get telephony identifiers failed.");
      // Only deviceId gets a fallback value; imei and imsi stay null when the lookup fails.
      this.deviceId = AppUtils.getDeviceIdentifier(this);
   }

   @Override
   public void onGetTelephonyIdentifiersSuccessful(List<TelephonyIdentifier> telephonyIdentifiers) {
      AppLogger.info("Get telephony identifiers finished successfully with list =" + telephonyIdentifiers);
      // Maps each identifier by type: SIP endpoint id to imei; DECT PUN to imsi, which is also
      // persisted; cellular ICCID to deviceId. The Wi-Fi MAC address and the serial number are
      // only persisted. Other types are ignored, and a later entry of the same type overwrites an
      // earlier one.
      for (TelephonyIdentifier identifier : telephonyIdentifiers) {
         int telephonyType = identifier.getTelephonyType();
         AppLogger.info("Telephony identifier with type: " + telephonyType + " and id: " + identifier.getIdentifier() + " is processed.");
         if (telephonyType == TelephonyIdentifier.Type.SIP_ENDPOINT_ID) {
            this.imei = identifier.getIdentifier();
         } else if (telephonyType == TelephonyIdentifier.Type.DECT_PUN) {
            this.imsi = identifier.getIdentifier();
            AppPreferences.getInstance(this).setDectPunNumber(this.imsi);
         } else if (telephonyType == TelephonyIdentifier.Type.CELLULAR_ICCID) {
            this.deviceId = identifier.getIdentifier();
         } else if (telephonyType == TelephonyIdentifier.Type.WIFI_MAC_ADDRESS) {
            AppPreferences.getInstance(this).setMycoWifiMacAddress(identifier.getIdentifier());
         } else if (telephonyType == TelephonyIdentifier.Type.SERIAL_NUMBER) {
            AppPreferences.getInstance(this).setDeviceSerialNumber(identifier.getIdentifier());
         }
      }
      // Used when the list held no ICCID, or only an empty one.
      if (this.deviceId == null || this.deviceId.isEmpty()) {
         this.deviceId = AppUtils.getDeviceIdentifier(this);
      }
   }

   protected void onPause() {
      super.onPause();
      // The overlay dialog is dropped on pause. permissionsChecked is still false at that point,
      // so checkPermissions rebuilds the dialog on the next resume if overlays are still not
      // allowed.
      if (overlayDialog != null) {
         overlayDialog.dismiss();
         overlayDialog = null;
      }
   }

   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Continues the location chain. The BLUETOOTH_SCAN result always continues, whether or not
      // it was granted; the fine location result continues only when granted. The two-result
      // denial test must come before the single-grant test. For example, a FIRST code with grants
      // [GRANTED, DENIED] matches the denial branch, while [GRANTED] alone goes on to the location
      // settings. An empty result (a cancelled request) for the FIRST or SECOND code falls to the
      // fifth branch as a denial. Other codes, such as 789, are ignored here.
      if (requestCode == LocationHelper.THIRD_GPS_REQUEST_CODE) {
         bleScanRequested = true;
         requestLocationPermissions();
      } else if (requestCode == LocationHelper.SECOND_GPS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         requestLocationPermissions();
      } else if (requestCode == LocationHelper.FIRST_GPS_REQUEST_CODE && grantResults.length > 1 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
         onLocationPermissionDenied();
      } else if (requestCode == LocationHelper.FIRST_GPS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         showLocationSettingsIfNeeded();
      } else if (requestCode == LocationHelper.FIRST_GPS_REQUEST_CODE || requestCode == LocationHelper.SECOND_GPS_REQUEST_CODE) {
         onLocationPermissionDenied();
      } else if (requestCode == notificationRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
         ((CommonServiceApplication) getApplication()).createNotificationChannels();
         AppUtils.updateAvailability(this, null);
      }
   }

   private void onLocationPermissionDenied() {
      AppLogger.warn("User denied location permission. GPS and Ble location could not work.");
      Toast.makeText(this, getString(R.string.location_permission_message), Toast.LENGTH_LONG).show();
      // The location check is marked done even on denial, so the subclass can carry on without
      // location.
      locationChecked = true;
      onLocationDenied();
   }

   /**
    * Returns true when the list contains the fixed identifier, compared ignoring case. A null or
    * empty list gives false.
    */
   private boolean hasFeature(List<String> features) {
      if (features != null) {
         for (String feature : features) {
            if (feature.equalsIgnoreCase("E7FF508D-C349-4250-BB0F-ED344A0CA25E")) {
               return true;
            }
         }
      }
      return false;
   }

   private boolean isPlayServicesAvailable() {
      return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == com.google.android.gms.common.ConnectionResult.SUCCESS;
   }

   /**
    * Runs the checks in a fixed order: phone state, call phone, drawing over other apps, battery
    * optimization, notifications (Android 13+), and exact alarms (Android 12+). The first unmet
    * step shows a dialog or system request, leaves permissionsChecked false and returns; onResume
    * calls this method again. Each step that now passes dismisses its leftover dialog. Only a full
    * pass sets permissionsChecked and calls onPermissionsGranted.
    */
   public void checkPermissions() {
      if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
         if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
            this.phoneStateDialog = PermissionDialogs.Companion.createPhoneStateRationaleDialog(this);
            this.phoneStateDialog.show();
         } else {
            AppLogger.info("Request READ_PHONE_STATE permission");
            requestPermissions(LoginActivity.PHONE_PERMISSIONS, 789);
         }
         this.permissionsChecked = false;
         return;
      }
      if (this.phoneStateDialog != null) {
         this.phoneStateDialog.dismiss();
         this.phoneStateDialog = null;
      }
      // CALL_PHONE is requested only when no rationale should be shown. When a rationale would be
      // shown, the chain continues without this permission.
      if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
         requestPermissions(LoginActivity.PHONE_PERMISSIONS, 789);
         this.permissionsChecked = false;
         return;
      }
      if (!Settings.canDrawOverlays(this)) {
         AppLogger.info("Request draw overlay permission");
         if (this.overlayDialog == null) {
            this.overlayDialog = PermissionDialogs.Companion.createOverlayDialog(this);
         }
         if (!this.overlayDialog.isShowing()) {
            this.overlayDialog.show();
         }
         this.permissionsChecked = false;
         return;
      }
      if (this.overlayDialog != null) {
         this.overlayDialog.dismiss();
         this.overlayDialog = null;
      }
      // Exempt devices skip this step. A user who declines is not asked again while this instance
      // lives, because of the batteryOptimizationRequested flag.
      if (!PermissionDialogs.Companion.isIgnoringBatteryOptimizations(this) && !batteryOptimizationRequested && !AppUtils.isExemptDevice()) {
         batteryOptimizationRequested = true;
         AppLogger.info("Request ignore battery optimization permission");
         this.batteryDialog = PermissionDialogs.Companion.createBatteryOptimizationDialog(this);
         this.batteryDialog.show();
         this.permissionsChecked = false;
         return;
      }
      if (this.batteryDialog != null) {
         this.batteryDialog.dismiss();
         this.batteryDialog = null;
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            AppLogger.info("Request permission to post notifications on Android >= 33");
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
               this.notificationDialog = PermissionDialogs.Companion.createNotificationRationaleDialog(this);
               this.notificationDialog.show();
            } else {
               // Directly ask for the permission
               ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, notificationRequestCode);
            }
            this.permissionsChecked = false;
            return;
         } else if (notificationDialog != null) {
            notificationDialog.dismiss();
            notificationDialog = null;
            ((CommonServiceApplication) getApplication()).createNotificationChannels();
            AppUtils.updateAvailability(this, null);
         }
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
         AppLogger.info("Request schedule exact alarm permission");
         PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
         //Battery optimization is set to unrestricted and the alrams & reminders permission is not granted
         if (!alarmManager.canScheduleExactAlarms() && powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
            AppLogger.info("Battery optimization: unrestricted, Alarms & Reminders permission: not granted");
            if (exactAlarmDialog == null) {
               exactAlarmDialog = PermissionDialogs.Companion.createExactAlarmDialog(this);
            }
            exactAlarmDialog.show();
            permissionsChecked = false;
            return;
         } else if (!alarmManager.canScheduleExactAlarms()) {
            //Alarm manager cannot schedule exact alarms
            if (alarmSettingsDialog == null) {
               alarmSettingsDialog = PermissionDialogs.Companion.createAppSettingsDialog(this);
            }
            alarmSettingsDialog.show();
            permissionsChecked = false;
            return;
         } else if (alarmSettingsDialog != null) {
            alarmSettingsDialog.dismiss();
            alarmSettingsDialog = null;
         } else if (exactAlarmDialog != null) {
            exactAlarmDialog.dismiss();
            exactAlarmDialog = null;
         }
      }

      this.permissionsChecked = true;
      onPermissionsGranted();
   }

   protected void storeCallingComponent(Intent callingIntent) {
      // A component in this app's own package that is missing or not exported is rejected, and
      // callingIntent keeps its earlier value. If the extra is present but holds no ComponentName,
      // an intent without a component is still created.
      if (callingIntent.hasExtra("calling_component")) {
         Bundle extras = callingIntent.getExtras();
         ComponentName componentName = extras != null ? extras.getParcelable("calling_component") : null;
         if (componentName != null && !isLaunchableCallingComponent(componentName)) {
            AppLogger.warn("Calling component " + componentName.flattenToShortString() + " is not an exported activity. Ignoring it.");
            return;
         }
         this.callingIntent = new Intent();
         if (componentName != null) {
            this.callingIntent.setComponent(componentName);
         }
         this.callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.callingIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      }
   }

   /**
    * Components in other packages are accepted without a lookup. In this package the manifest's
    * exported flag decides, and an unknown class name gives false through NameNotFoundException.
    */
   private boolean isLaunchableCallingComponent(ComponentName componentName) {
      if (!getPackageName().equals(componentName.getPackageName())) {
         return true;
      }
      try {
         ActivityInfo info = getPackageManager().getActivityInfo(componentName, 0);
         return info.exported;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }

   /**
    * The dialogs are kept so that later passes of checkPermissions can reuse or dismiss them.
    */
   private AlertDialog alarmSettingsDialog;
   private AlertDialog phoneStateDialog;
   private AlertDialog notificationDialog;
   private AlertDialog exactAlarmDialog;

   protected void handleLogoutReason() {
      LogoutReason logoutReason = AppUtils.logoutReasonFor(AppPreferences.getInstance(this).getLogoutReason());
      // The message is shown once, then the stored reason is cleared. A null reason or
      // USER_DELETED shows nothing and clears nothing.
      if (logoutReason != null && logoutReason != LogoutReason.USER_DELETED) {
         int messageResId;
         switch (logoutReason) {
             case SESSION_EXPIRED:
                 messageResId = R.string.session_expired;
                 break;
             case LOGIN_OTHER_DEVICE:
                 messageResId = R.string.concurrent_shift_message;
                 break;
             case PLANNED_SHUTDOWN:
                 messageResId = R.string.planned_shutdown_message;
                 break;
             case REMOTE_LOGOUT:
                 messageResId = R.string.user_logout_message;
                 break;
             default:
                 messageResId = R.string.generic_logout_message;
                 break;
         }
         showLogoutMessage(messageResId);
         AppPreferences.getInstance(this).clearLogoutReason();
      }
   }

   /**
    * Set by fetchUserDetails and read by onUsersLoaded, whose callback does not carry the user.
    */
   private LoginUser loginUser;

   protected void fetchUserDetails(final LoginUser loginUser) {
      this.loginUser = loginUser;
      AppLogger.info("Get user details on Axess server after successful login performed.");
      UniteApiService apiService = ApiClient.getInstance(this).getService();
      // Chooses the staff-search route when isVersionAtLeast passes for "6.12" against the server
      // version and for "4.19" against the API version. Otherwise it posts getUsers directly.
      if (AppUtils.isVersionAtLeast("6.12", AppUtils.getServerVersion()) && AppUtils.isVersionAtLeast("4.19", AppUtils.getApiVersion())) {
         userDetailsFetcher = new StaffSearchManager(this, this);
         userDetailsFetcher.searchByUserIds(new ArrayList<>(Collections.singletonList(loginUser.getUser().getId())), null, true);
      } else {
         Call<List<User>> userCall = apiService.getUsers(AppUtils.buildUserRequestBody(loginUser));
         userCall.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call<List<User>> call, retrofit2.Response<List<User>> response) {
               // A 200 response with a null or empty body neither fails nor goes on to the
               // availability fetch.
               if (response.code() == 200) {
                  if (response.body() != null && !response.body().isEmpty()) {
                     User userDetails = response.body().get(0);
                     applyUserDetailsToUser(loginUser, userDetails);
                  }
               } else {
                  AppLogger.error("Get user details failed with the response code: " + response.code());
                  onLoginFailed(call, response.code());
               }
            }

            @Override
            public void onFailure(Call<List<User>> call, Throwable t) {
               AppLogger.error("Get user details failed.");
               // Falls back to DECT only for NoConnectionException while DECT messaging is
               // available. The request object carried by the exception is resent with the same
               // user request body.
               if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(BaseLoginActivity.this)) {
                  RequestCallback dectLoginCallback = new RequestCallback() {
                     @Override
                     public void onResponseReceived(Response response) {
                        if (response.getStatusCode() == 200) {
                           AppLogger.info("DECT -  responseReceived get user: " + AppUtils.buildUserRequestBody(loginUser));
                           Type listType = new TypeToken<ArrayList<User>>() {
                           }.getType();
                           List<User> users = new Gson().fromJson(response.getContentData(), listType);
                           // An empty list fails the login. A null result, such as from empty
                           // content, still saves the user, just without a messaging capability.
                           // This route copies only the messaging capability, not the other fields
                           // that applyUserDetailsToUser copies.
                           if (users != null && users.isEmpty()) {
                              AppLogger.info("DECT -  received get user empty response ");
                              onLoginFailed(call, response.getStatusCode());
                              return;
                           }
                           if (users != null) {
                              loginUser.getUser().setMessagingCapability(users.get(0).getMessagingCapability());
                           }
                           AppUtils.saveUserData(loginUser);
                           fetchAvailabilityProfiles();
                           return;
                        }
                        AppLogger.error("DECT -  get user failed with the response code: " + response.getStatusCode());
                        onLoginFailed(call, response.getStatusCode());
                     }

                     @Override
                     public void onSendingFailed(int wmhdectErrorCode) {
                        AppLogger.error("DECT -  get user sending failed " + wmhdectErrorCode);
                        onLoginFailed(call, 0);
                     }
                  };
                  RequestParameters parameters = new RequestParameters(50000);
                  DectRequestSender sender = new DectRequestSender(BaseLoginActivity.this);
                  sender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), parameters, dectLoginCallback, AppUtils.buildUserRequestBody(loginUser).toString(), 3);
               } else {
                  AppLogger.error("Login failure: " + t);
                  onLoginFailed(call, 0);
               }
            }
         });
      }
   }

   /**
    * statusCode is 0 for transport or DECT sending failures, and call is null when the staff
    * search fails.
    */
   protected abstract void onLoginFailed(Call call, int statusCode);

   /**
    * Performs login on the Axess server with the given parameters.
    *
    * @param username   username
    * @param password   password
    * @param badgeId    user badge id
    * @param pinCode    pin code
    * @param deviceCode device code
    */
   public void performLogin(final String username, final String password, final String badgeId,
                            final String pinCode, final String deviceCode) {
      AppLogger.info("Perform login on Axess server.");
      loginInProgress = true;
      // The stored credentials are read before the request so that the callback can compare them
      // with the entered ones.
      Pair<String, String> loggedInUser = MdaManager.getStoredCredentials();
      UniteApiService apiService = ApiClient.getInstance(this).getService();
      // A stored device number takes precedence over the SIP endpoint id obtained at creation.
      if (!TextUtils.isEmpty(AppPreferences.getInstance(this).getDeviceNumber())) {
         imei = AppPreferences.getInstance(this).getDeviceNumber();
      }
      Call<LoginUser> loginUserCall = apiService.getLoginUser(AppUtils.buildLoginRequest(this, username, password, badgeId, imei, imsi, deviceId, AppPreferences.getInstance(this).getVoipDeviceId(),
              pinCode, deviceCode));
      loginUserCall.enqueue(new LoginCallback(this, loggedInUser, username, password, pinCode, deviceCode));
   }

   /**
    * Static bridge that lets LoginCallback and DectLoginCallback reach the private completeLogin.
    */
   static void finishLogin(BaseLoginActivity activity, LoginUser loginUser, String username, String password) {
      activity.completeLogin(loginUser, username, password);
   }

   /**
    * Completes the login: resets the session state, saves the user and its messaging groups
    * and fetches the user details.
    *
    * @param loginUser  user data
    * @param username   username
    * @param password   password
    */
   private void completeLogin(LoginUser loginUser, String username, String password) {
      // Resets the session and the pin lock timer before the new user's id and messaging groups
      // are stored. The subclass hook runs next, then supervision starts, and the detail fetch
      // comes last.
      AppUtils.resetSessionState(this);
      if (ActivityNavigator.obtain() != null) {
         ActivityNavigator.obtain().resetTimer(this.getApplicationContext());
         com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.setPinlockState(this.getApplicationContext(), 0, true);
      }
      AppPreferences.getInstance(this).setLoggedInUserId(loginUser.getUser().getId());
      loginUser.getUser().setAvailability(loginUser.getUser().getAvailability());
      List newGroups = AppUtils.collectMessagingGroups(loginUser);
      // An empty group list is not saved.
      if (!newGroups.isEmpty()) {
         AppUtils.saveMessagingGroups(newGroups);
      }
      onLoginUserCompleted(username, password, loginUser);
      // Supervision starts only when isMycoDevice() is true and the connection flag read from
      // AppPreferences is false.
      if (com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.isMycoDevice() && !AppPreferences.getInstance(this).isZenvovoConnected()) {
         AppLogger.info("Starting Myco monitoring in case Ascom Login crashes to restart the app.");
         SupervisionMonitor.startMonitoring(this, new SupervisionCallbacks(), AppUtils.createSupervisionExecutor("supervision_thread"));
      }
      fetchUserDetails(loginUser);
   }

   protected abstract void onLoginUserCompleted(String username, String password, LoginUser loginUser);

   /**
    * RESULT_OK finishes this activity before the caller is restarted. callingIntent must be
    * non-null here, and it is cleared so it is used only once.
    */
   protected void returnResult(int result) {
      if (result == RESULT_OK) {
         com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(this);
      }
      callingIntent.putExtra("activity_result", result);
      com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, callingIntent);
      callingIntent = null;
   }

   // The discovery call started in onStart reports here: the site's services are being reached,
   // reached, or not reached.
   @Override
   public void onApiCallStarted() {
      onServicesDisconnected();
   }

   @Override
   public void onApiCallSucceeded() {
      onServicesConnected();
   }

   @Override
   public void onApiCallFailed() {
      onServicesStopped();
   }

   @Override
   public void onServicesConnected() {
      // Marks services active and hides the running state unless a login is under way. Monitoring
      // starts only for a logged-out user; the common and BLE hooks run before onLoginComplete.
      servicesActive = true;
      if (!loginInProgress) {
         setServicesRunning(false);
      }
      if (AppPreferences.getInstance(this).isUserLoggedOut()) {
         onMonitoringStart();
      }
      onCommonStart();
      if (AppUtils.isBleSupported()) {
         onBleStart();
      }
      onLoginComplete();
   }

   @Override
   public void onSessionReady() {
      // nothing to do here
   }

   @Override
   public void onServicesDisconnected() {
      // The running indicator is shown while the discovery call is in progress.
      setServicesRunning(true);
   }

   @Override
   public void onServicesStopped() {
      setServicesRunning(false);
      servicesActive = false;
   }

   protected void initializeSession() {
      // A null stored user passes null claims and false for the feature flag to
      // applyClaimsAndFeatures.
      AppUtils.clearLoginState(this);
      LoginUser loginUser = AppUtils.getStoredLoginUser();
      SessionPreferences.getInstance(this).saveSession(this);
      ServiceBroadcasts.sendLoginBroadcast(getApplicationContext());
      AppUtils.applyClaimsAndFeatures(this, loginUser != null ? loginUser.getAmToken().getClaims() : null, hasFeature(loginUser != null ? loginUser.getFeatures() : null));
      AppUtils.initializeAppSettings(getApplicationContext());
      AppUtils.initializeUser(this, loginUser);
   }

   protected void openServerSettings(Boolean... verifyServerUrl) {
      Intent intent = new Intent(this, ServerSettingActivity.class);
      // The optional first argument asks the settings screen to verify the server URL. When this
      // activity was itself started for a result, the settings screen is started for one too, with
      // request code 1.
      if (verifyServerUrl.length > 0 && verifyServerUrl[0]) {
         intent.putExtra("verify_server_url_extra", true);
      }
      if (getCallingActivity() != null) {
         startActivityForResult(intent, 1);
      } else {
         com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.startActivityFromRight(this, intent);
      }
   }

   /**
    * Save user details from login.
    *
    * @param username  entered username
    * @param loginUser user data
    */
   protected void saveLoginData(final String username, final LoginUser loginUser) {
      AppPreferences.getInstance(this).setUserName(username);
      AppPreferences.getInstance(this).setPreviousLoggedUser("");
      AppPreferences.getInstance(this).setLockPin(loginUser.getPin());
      AppPreferences.getInstance(this).setServicesEnabled(Boolean.parseBoolean(loginUser.getIsServicesEnabled()));
      // The services service starts only when the flag parsed from the login response is true and
      // AppUtils does not skip it. A failure to start it is logged and does not stop the rest of
      // the save.
      if (AppPreferences.getInstance(this).isServicesEnabled() && !AppUtils.shouldSkipServices(this)) {
         try {
            Intent serviceIntent = new Intent(this, ServicesManagementService.class);
            serviceIntent.setAction("get_services");
            this.startService(serviceIntent);
         } catch (Exception e) {
            AppLogger.error("Exception when geting services - " + e.getMessage());
         }
      }

      if (loginUser.getUser() != null)
         AppLogger.info("User with id " + loginUser.getUser().getId() + " logged in. Saving data.");
      AppUtils.saveUserData(loginUser);
      if (loginUser.getUser() != null) {
         AppUtils.updateAvailability(this, loginUser.getUser().getAvailability());
      }
      AppUtils.saveParameters(this, loginUser.getParameters());
      ApiClient.init(this);
      AppUtils.storeAmToken(this.getApplicationContext(), loginUser.getAmToken());
      // This line needs a non-null AM token in the login response.
      AppUtils.storeClaims(loginUser.getAmToken().getClaims());
      AppUtils.startServiceWithCode(this, 16777221);
      // VoIP registration is requested only when isMycoDevice() is true, the device kind is 0 or
      // 2, and the SIP id is not empty.
      if (com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.isMycoDevice() && (loginUser.getDeviceKind() == 2 || loginUser.getDeviceKind() == 0)) {
         AppLogger.info("Myco - user with personal number or shared device with user extension. Device type is " + loginUser.getDeviceKind());
         if (!TextUtils.isEmpty(loginUser.getSipId())) {
            AppLogger.info("Sip id not empty. Request voip registration on Myco SIP app.");
            VoipRegistrationHandler registrationHandler = new VoipRegistrationHandler();
            registrationHandler.requestRegistration(this, loginUser.getSipId(), loginUser.getSipPassword());
         } else {
            AppLogger.warn("Sip id empty for the logged in user");
         }
      }
      // The clear-user flag is true for every device kind other than 0.
      AppPreferences.getInstance(this).setClearUser(loginUser.getDeviceKind() != 0);
   }

   protected abstract void onAvailabilityFetched();

   @Override
   public void onUsersLoaded(List<User> userList) {
      // Only the first user is used. An empty list ends the flow without calling a failure hook.
      if (!userList.isEmpty()) {
         applyUserDetailsToUser(loginUser, userList.get(0));
      }
   }

   @Override
   public void onLoadingFailed() {
      AppLogger.error("Get user details failed.");
      onLoginFailed(null, 0);
   }

   private void applyUserDetailsToUser(LoginUser loginUser, User userDetails) {
      List delegationInfo = userDetails.getDelegationInformation();
      // The delegation notification, id 996, is posted only when the user has delegation entries.
      // The copied fields are saved before the availability profiles are fetched.
      if (delegationInfo != null && !delegationInfo.isEmpty()) {
         AppUtils.showDelegationNotification(this, 996, "delegate_notifications_group", getString(R.string.delegation_notification_title), getString(R.string.delegation_notification_text),MainActivity.class);
      }
      loginUser.getUser().setMessagingCapability(userDetails.getMessagingCapability());
      loginUser.getUser().setmAvailability(userDetails.getmAvailability());
      loginUser.getUser().setAvailabilityTime(userDetails.getAvailabilityTime());
      loginUser.getUser().setAvailabilityDetails(userDetails.getAvailabilityDetails());
      loginUser.getUser().setMessagingGroups(userDetails.getMessagingGroups());
      loginUser.getUser().setMessagingGroupAncestors(userDetails.getMessagingGroupAncestors());
      loginUser.getUser().setMutingCapabilities(userDetails.hasMutingCapabilities());
      loginUser.getUser().setHasImageOrImageUrl(userDetails.getHasImageOrImageUrl());
      AppUtils.saveUserData(loginUser);
      fetchAvailabilityProfiles();
   }

   /**
    * Get current availability profiles from Axess server.
    */
   private void fetchAvailabilityProfiles() {
      AppLogger.info("Get availability profiles from Axess server after successful login performed.");
      AvailabilityApi availabilityApi = new AvailabilityApi();
      // When the fetch completes, the callback refreshes every widget and then calls the subclass
      // hook.
      availabilityApi.fetchAvailabilityProfiles(getApplicationContext(), () -> {
         CSAWidget.updateAll(BaseLoginActivity.this);
         onAvailabilityFetched();
      });
   }

   protected abstract void onMonitoringStart();

   protected abstract void onCommonStart();

   protected abstract void onBleStart();

   protected abstract void setServicesRunning(boolean servicesRunning);

   /**
    * Moves one step per call, and onRequestPermissionsResult calls back in. Example with nothing
    * granted: fine location is requested (SECOND code); once granted, BLUETOOTH_SCAN is requested
    * (THIRD code) if missing; its result sets bleScanRequested, and the next call shows the
    * disclosure. A denial reported by the disclosure fragment goes to onLocationPermissionDenied.
    */
   protected void requestLocationPermissions() {
      if (LocationHelper.hasFineLocationPermission(this) && !LocationHelper.hasLocationPermission(this)) {
         if (!LocationHelper.hasBluetoothScanPermission(this) && !bleScanRequested) {
            AppLogger.info("Request ble scan permission on android bigger than 12.");
            requestPermissions(
                    new String[]{Manifest.permission.BLUETOOTH_SCAN}, LocationHelper.THIRD_GPS_REQUEST_CODE);
         } else {
            getSupportFragmentManager().setFragmentResultListener(
                    LocationHelper.LOCATION_PERMISSION_DENIED_KEY,
                    this,
                    (requestKey, result) -> onLocationPermissionDenied()
            );
            AppLogger.info("Request access to background location permission by showing the location disclosure fragment.");
            showLocationDisclosure();
         }
      } else if (!LocationHelper.hasFineLocationPermission(this)) {
         AppLogger.info("Request access to fine location permission.");
         showLocationDisclosure();
         requestPermissions(
                 new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                 LocationHelper.SECOND_GPS_REQUEST_CODE);
      } else if (LocationHelper.hasFineLocationPermission(this) && LocationHelper.hasLocationPermission(this) && !LocationHelper.hasBluetoothScanPermission(this) && !bleScanRequested) {
         AppLogger.info("Request ble scan permission on android bigger than 12.");
         requestPermissions(
                 new String[]{Manifest.permission.BLUETOOTH_SCAN}, LocationHelper.THIRD_GPS_REQUEST_CODE);
      } else {
         // Reached once BLE scan is granted or already asked. The location settings step needs
         // hasLocationPermission; fine location alone counts as denied.
         if (LocationHelper.hasLocationPermission(this)) {
            showLocationSettingsIfNeeded();
         } else {
            AppLogger.warn("Seems like fine gps location permission is approved but not background location.");
            onLocationPermissionDenied();
         }
      }
   }

   private void showLocationSettingsIfNeeded() {
      // Asks to turn on location only when Play Services are present and the GPS provider is off.
      // The request uses a 100 ms interval. The resolution dialog reports to onActivityResult with
      // code 989.
      if (isPlayServicesAvailable() && !LocationHelper.isGpsProviderEnabled(this) && !locationRequestPending) {
         locationRequestPending = true;
         LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(new LocationRequest.Builder(100L).build()).build();
         com.google.android.gms.location.LocationServices.getSettingsClient(this).checkLocationSettings(request).addOnCompleteListener(task -> {
            locationRequestPending = false;
            if (task.getException() != null && task.getException() instanceof ResolvableApiException && ((ResolvableApiException) task.getException()).getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
               try {
                  ((ResolvableApiException) task.getException()).startResolutionForResult(this, 989);
               } catch (Exception e) {
                  AppLogger.log("Exception in showEnableLocationPopupIfNeeded: ", Objects.requireNonNull(e.getMessage()));
               }
            } else {
               locationChecked = true;
               onLocationAccessReady();
            }
         });
      } else {
         // While a check is pending, readiness is left to its completion listener.
         if (!locationRequestPending) {
            locationChecked = true;
            onLocationAccessReady();
         }
      }
   }

   private void showLocationDisclosure() {
      FragmentManager fragmentManager = getSupportFragmentManager();
      // The tag lookup keeps a second disclosure fragment from being added.
      // commitAllowingStateLoss lets the fragment be added even after the activity state is saved.
      Fragment fragment = fragmentManager.findFragmentByTag("LocationDisclosure");
      if (fragment == null) {
         fragment = new LocationDisclosureFragment();
         fragmentManager.beginTransaction()
                 .add(fragment, "LocationDisclosure")
                 .commitAllowingStateLoss();
      }
   }

   protected abstract void onLocationDenied();

   protected abstract void onLocationAccessReady();

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The location resolution counts as done whatever the user chose in the dialog.
      if (requestCode == 989) {
         locationChecked = true;
         onLocationAccessReady();
      } else if (requestCode == 445566 && resultCode == RESULT_OK && LocationHelper.hasBluetoothScanPermission(BaseLoginActivity.this)) {
         if (AppUtils.isBackgroundLocationDenied(BaseLoginActivity.this)) {
            AppLogger.log(BaseLoginActivity.class.getName(), "onActivityResult: Location Background Permission Is Not Granted");
         } else {
            Intent bleServiceIntent = new Intent(BaseLoginActivity.this, BleBeaconDiscoveringService.class);
            AppUtils.startBleService(BaseLoginActivity.this, bleServiceIntent);
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // The permission chain is resumed until it fully passes. The badge parser is enabled here
      // and disabled in onStop.
      if (!permissionsChecked) {
         checkPermissions();
      }
      DelegationUtils.setBadgeParserEnabled(BaseLoginActivity.this, true);
   }

   @Override
   protected void onStart() {
      super.onStart();
      // start discovery call only if the server address is stored
      if (AppPreferences.getInstance(this.getApplicationContext()).hasAxessServer() && !AppUtils.isExemptDevice()) {
         // servicesActive is set right after the call is created, so repeated starts do not launch
         // another discovery. A failure while creating the call opens the server settings and asks
         // for URL verification.
         if (!servicesActive && !loginInProgress) {
            try {
               new DiscoveryCall(this.getBaseContext(), this, false,
                   AppPreferences.getInstance(this.getApplicationContext()).getAxessServer());
               this.servicesActive = true;
            } catch (Exception e) {
               openServerSettings(Boolean.TRUE);
            }
         }
      }
      // The push token is registered once per install, after a server address has been stored.
      if (AppPreferences.getInstance(this.getApplicationContext()).hasAxessServer() && !AppPreferences.getInstance(this).isFirstRegisterDone()) {
         AppUtils.registerPushToken(this, AppPreferences.getInstance(this).getSocketId(), AppPreferences.getInstance(this).getFcmRegistrationToken());
         AppPreferences.getInstance(this.getApplicationContext()).setFirstRegisterDone(true);
      }
   }

   @Override
   protected void onStop() {
      super.onStop();
      DelegationUtils.setBadgeParserEnabled(BaseLoginActivity.this, false);
   }

   /**
    * Set the login error based on the error code received.
    *
    * @param error     text view with the error
    * @param errorCode error code
    */
   protected void showLoginError(TextView error, int errorCode) {
      error.setVisibility(View.VISIBLE);
      // Maps 401, 403 and 406 to specific messages; any other code, including 0 for a transport
      // failure, gets the generic message.
      switch (errorCode) {
         case 401:
            error.setText(R.string.wrong_username_or_badge);
            break;
         case 403:
            error.setText(R.string.no_permission_error);
            break;
         case 406:
            error.setText(R.string.cbl_not_supported);
            break;
         default:
            error.setText(R.string.login_error_message);
            break;
      }
   }

   /**
    * Set the version of the app.
    *
    * @param versionTextView custom view to input the version
    */
   protected void showVersion(final TextView versionTextView) {
      versionTextView.setText(getString(R.string.version) + " 2.8.0.6 ");
   }

   protected abstract void showLogoutMessage(int messageResId);

   protected abstract void onPermissionsGranted();

   public abstract void onLoginComplete();
}
