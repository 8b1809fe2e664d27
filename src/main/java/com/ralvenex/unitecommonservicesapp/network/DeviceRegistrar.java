/*
 * Registers this device with the server and retries with exponential backoff until a 200 arrives.
 * The request describes the hardware, the delivery endpoints and the versions of installed client
 * apps. Constructing an instance prepares registration and sends the request at once; the HTTP
 * call is kept in pendingCall so that cancelRegistration can stop it. When HTTP fails for lack of
 * connectivity and DECT is available, the request is resent over DECT with a freshly built
 * payload. The first failure raises a connection warning overlay, and each failure arms an alarm
 * through RegistrationRestartTimerReceiver. Success clears the static retry state and may remove
 * the overlay.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.login.Application;
import com.ralvenex.unitecommonservicesapp.receivers.OpenConnectivityOverlayWarningReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.RegistrationRestartTimerReceiver;
import com.ralvenex.unitecommonservicesapp.services.SocketCommonService;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.util.List;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

public class DeviceRegistrar {

    private static final String TAG = DeviceRegistrar.class.toString();

    private String socketUri;
    private String fcmToken;
    private String dectUri;
    private Context context;
    /**
     * Static and public, so it is shared by all instances and visible elsewhere. It is set true by
     * every scheduled retry and cleared only in handleRegistrationSuccess.
     */
    public static boolean registrationPending = false;

    /**
     * Static exponent for the backoff delay. It is shared across instances, so a new registrar
     * continues the sequence unless it is built with clearRetryAttempts.
     */
    private static int retryAttempts = 0;

    /**
     * Only the HTTP call is tracked; a DECT resend already in flight is not reached by
     * cancelRegistration.
     */
    private Call<JsonObject> pendingCall;

    public DeviceRegistrar(Context context, String socketUri, String fcmToken, String dectUri, boolean clearRetryAttempts){
        this.context = context;
        this.socketUri = socketUri;
        this.fcmToken = fcmToken;
        this.dectUri = dectUri;
        // Passing true restarts backoff at one second and makes the next failure show the overlay
        // again, since both depend on retryAttempts being 0.
        if(clearRetryAttempts) {
            retryAttempts = 0;
        }

        AppUtils.prepareDeviceRegistration(context);
        // Registration starts from the constructor, so creating the object sends the request;
        // callers keep the instance only to cancel it.
        registerDevice();
    }

    /**
     * Sends a broadcast containing the specified action
     */
    private void sendOverlayBroadcast(String broadcastAction){
        // An explicit intent to OpenConnectivityOverlayWarningReceiver; the action string tells
        // that receiver whether to show or remove the overlay.
        Intent intent = new Intent(context, OpenConnectivityOverlayWarningReceiver.class);
        intent.setAction(broadcastAction);
        context.sendBroadcast(intent);
    }


    /**
     * Builds a json array with information about installed client applications
     */
    private JsonArray buildAppInfo(){
        JsonArray appList = new JsonArray();
        PackageManager pm = context.getPackageManager();

        List<Application> clientApps = AppUtils.getClientApplications();
        for (Application app : clientApps) {
            // Apps without an id, or whose lookup gives no version (not installed, or no
            // versionName), are left out rather than sent with blanks. No client apps yields an
            // empty AppInfo array.
            if (TextUtils.isEmpty(app.getId())) {
                continue;
            }

            String version = getAppVersion(pm, app.getAppPackageName());
            if (version == null) {
                continue;
            }

            JsonObject appData = new JsonObject();
            appData.addProperty("Id", app.getId());
            appData.addProperty("Version", version);
            appList.add(appData);
        }
        return appList;
    }


    /**
     * Builds a json object for a capability that includes the name, the full uri to the endpoint, if it is available silently and its state.
     */
    private JsonObject buildCapability(String name, String address) {
        // Every capability is sent as not silent and available; only the name and Uri vary. For
        // FCM the Uri field carries the token itself.
        JsonObject dectCapability = new JsonObject();
        dectCapability.addProperty("Name", name);
        dectCapability.addProperty("Silent", false);
        dectCapability.addProperty("Uri", address);
        dectCapability.addProperty("Available", true);
        return dectCapability;
    }


    /**
     * Builds a json object containing information about the device and its delivery endpoint capabilities.
     */
    private JsonObject buildRegistrationPayload(){
        JsonObject connection = new JsonObject();
        connection.addProperty("DeviceId", AppUtils.getDeviceId(context));
        connection.addProperty("Platform", "android");
        connection.addProperty("Model", Build.MODEL);
        connection.addProperty("OsVersion", Build.VERSION.RELEASE);
        connection.addProperty("ApiVersion", 5);

        JsonArray capabilityList = new JsonArray();

        // Each endpoint is added only when its value is non-empty, in the order socket, FCM, dect.
        // For example, with only fcmToken set the Capability array holds one object named "FCM",
        // and with none set it is empty.
        if (!TextUtils.isEmpty(socketUri)) {
            JsonObject socket = buildCapability("socket", socketUri);
            capabilityList.add(socket);
        }

        if (!TextUtils.isEmpty(fcmToken)) {
            JsonObject fcm = buildCapability("FCM", fcmToken);
            capabilityList.add(fcm);
        }

        if (!TextUtils.isEmpty(dectUri)) {
            JsonObject dect = buildCapability("dect", dectUri);
            capabilityList.add(dect);
        }

        AppLogger.info("Register device with capabilities: socketUri - " + socketUri + " fcm - " + fcmToken + "dect - " + dectUri);

        connection.add("Capability", capabilityList);

        connection.add("AppInfo", buildAppInfo());

        return connection;
    }

    /**
     * Gets the application version for the package name given
     */
    private static String getAppVersion(PackageManager pm, String appPackageName) {
        String version = null;
        try {
            // Android 13 (TIRAMISU) and later use the PackageInfoFlags overload, and earlier
            // releases the int-flag form. Flags of 0 ask only for basic package info, which
            // includes versionName.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PackageInfo pi = pm.getPackageInfo(appPackageName, PackageManager.PackageInfoFlags.of(0));
                version = pi.versionName;
            } else {
                PackageInfo pi = pm.getPackageInfo(appPackageName, 0);
                version = pi.versionName;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // application not installed: no version
        }

        return version;
    }


    /**
     * Handles a successful registration: removes the connection warning overlay if needed
     * and clears the retry state.
     */
    private void handleRegistrationSuccess(){
        AppLogger.debug(TAG, "Registration request was successful");
        // The overlay is removed only when this registration advertised a socket endpoint, a retry
        // had been pending, and the overlay is not already disabled. A success with only FCM or
        // DECT leaves the overlay as it is.
        if (!SocketCommonService.overlayDisabled && !TextUtils.isEmpty(this.socketUri) && registrationPending) {

            // device was registered over socket: disable the warning overlay
            SocketCommonService.overlayDisabled = true;
            sendOverlayBroadcast("com.ralvenex.unitecommonservicesapp.ACTION_REMOVE_CONNECTION_WARNING_OVERLAY");
        }

        // clear retry attempts and pending flag
        retryAttempts = 0;
        // Resetting retryAttempts makes the next failure start again at one second and show the
        // overlay again.
        if (registrationPending) {
            registrationPending = false;
        }

    }

    /**
     * Executes an API call to register the UNITE device.
     * If the request fails, it will send a DECT request if possible, and
     * a new call will be scheduled to execute using a backoff retry strategy.
     */
    private void registerDevice(){
        UniteApiService service = ApiClient.getInstance(context).getService();
        // This payload is used only for the HTTP call; the DECT path builds another one when it
        // sends.
        pendingCall = service.registerDevice(buildRegistrationPayload());

        pendingCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (response.code()== HttpURLConnection.HTTP_OK) {
                    handleRegistrationSuccess();
                } else {
                    // The retry is scheduled even when the call was cancelled; the cancel check
                    // gates only logging and handleRequestFailure.
                    scheduleRegistrationRetry(context);
                    if (!call.isCanceled()) {
                        AppLogger.failure("Register device call failed with response code: " + response.code());
                        AppUtils.handleRequestFailure(context, response.code());
                    }
                }
                // Cleared after either outcome, including when the DECT fallback has only been
                // started and has not replied yet.
                AppUtils.pendingRegistration = null;
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A cancelled call ends here with no retry, no log and no failure handling.
                if (!call.isCanceled()) {
                    if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException &&
                            MessagingManager.isDectAvailable(context)) {
                        // send request over DECT
                        RequestCallback requestCallback = new RequestCallback() {
                            @Override
                            public void onResponseReceived(Response response) {

                                // Success
                                if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                    AppLogger.info("DECT -  register device call onResponseReceived: " + response.getContentData());
                                    handleRegistrationSuccess();
                                } else {
                                    //Error
                                    scheduleRegistrationRetry(context);
                                    AppLogger.error("DECT -  register device call failed with status code: " + response.getStatusCode() + " with content dat: " + response.getContentData());
                                    AppUtils.handleRequestFailure(context, response.getStatusCode());
                                }
                            }

                            @Override
                            public void onSendingFailed(int result) {
                                scheduleRegistrationRetry(context);
                                AppLogger.failure("DECT -  register device sending failed with status: " + result);
                                // Sending failures pass 0 as the code to handleRequestFailure, the
                                // same value the exception branch below uses.
                                AppUtils.handleRequestFailure(context, 0);
                            }
                        };

                        RequestParameters networkConfig = new RequestParameters(50000);
                        DectRequestSender dectRequestSender = new DectRequestSender(context);
                        // The fourth argument is a freshly built registration payload, unlike the
                        // other DECT fallbacks in this package, which pass an empty string.
                        dectRequestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException)t).getRequestObject(),
                                networkConfig, requestCallback, buildRegistrationPayload().toString(), 3);
                    } else {
                        scheduleRegistrationRetry(context);
                        AppLogger.failure("Register device call failed with exception: " + t.getMessage());
                        AppUtils.handleRequestFailure(context, 0);
                    }
                }
                AppUtils.pendingRegistration = null;
            }
        });
    }

    /**
     * Shows the connection warning overlay on the first failure and schedules a new
     * registration attempt using an exponential backoff retry strategy.
     */
    private void scheduleRegistrationRetry(Context context) {
        // Set on every failure so that a later success knows a retry was pending and may clear the
        // overlay.
        registrationPending = true;
        // The show broadcast goes out only while retryAttempts is 0, that is, on the first failure
        // after a reset or a success. overlayDisabled is cleared first so a later success can
        // remove the overlay again.
        if(retryAttempts == 0) {
            if (SocketCommonService.overlayDisabled) {
                SocketCommonService.overlayDisabled = false;
            }
            // display the warning overlay
            sendOverlayBroadcast("com.ralvenex.unitecommonservicesapp.ACTION_SHOW_CONNECTION_WARNING_OVERLAY");
        }

        // When AppUtils disallows retries, no alarm is set and retryAttempts does not advance,
        // though registrationPending is still set.
        if(AppUtils.isRegistrationRetryAllowed()) {
            // The delay is 1000 * 2^retryAttempts ms, with the exponent capped at 6. Successive
            // failures wait 1, 2, 4, 8, 16 and 32 s, then 64 s for every attempt after that.
            int retryTimeMillis = (int) (1000 * Math.pow(2, retryAttempts));
            if (retryAttempts < 6) {
                retryAttempts = retryAttempts + 1;
            }
            AppLogger.warning(TAG, "Registration API call failed. Set alarm to perform registration again in " + retryTimeMillis + " milliseconds");
            new RegistrationRestartTimerReceiver().scheduleRegistrationAlarm(context, retryTimeMillis);
        }
    }

    /**
     * Cancel pending network operation
     */
    public void cancelRegistration(){
        // A later callback then sees isCanceled(): onFailure does nothing more, while a non-200
        // onResponse still schedules a retry.
        if(pendingCall != null)
            pendingCall.cancel();
    }

}
