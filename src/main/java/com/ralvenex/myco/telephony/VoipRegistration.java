package com.ralvenex.myco.telephony;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * VoipRegistration is a concrete class which supports unregistering from the
 * SIP server as well as the configuration of the sip credentials and event
 * the Voip application will be using. This capability is enabled by the firing one
 * of the below broadcast methods. Upon completion of the request an optional callback
 * may be provided with the request.
 *
 * See: @see VoipRegistration.Callback
 *
 */
public class VoipRegistration extends TelephonyRequest{


    private static final String ACTION_VOIP_REGISTRATION = "com.ralvenex.myco.phonesip.action.USER_SIP_CREDENTIALS";
    private static final String ACTION_UNREGISTER_VOIP = "com.ralvenex.myco.phonesip.action.UNREGISTER";

    private static final String COMPONENT_PACKAGE = "com.ralvenex.myco.phonesip";
    private static final String CHANGE_CONFIGURATION_COMPONENT_SERVICE_CLASS = "com.ralvenex.myco.phonesip.VoipRegistrationService";
    private static final String EXTRA_SIP_ERROR_CODE = "com.ralvenex.myco.telephony.SipErrorCode";
    private static final String EXTRA_SIP_ENDPOINT_ID = "com.ralvenex.myco.phonesip.extra.UserSipEndpointId";
    private static final String EXTRA_SIP_PASSWORD = "com.ralvenex.myco.phonesip.extra.UserSipPassword";
    private static final String EXTRA_SIP_AUTH_ID = "com.ralvenex.myco.phonesip.extra.UserSipAuthId";

    private String mEndpointId;
    private String mPassword;
    private String mAuthId;

    /**
     * Receives the result of a registration request.
     *
     */
    public interface Callback{

        /**
         * Notification that the request to register with the SIP server was not successful.
         *
         * @param errorCode contains the SIP protocol specific errorCode from the failed attempt.
         */
        void onRegistrationFailed(int errorCode);

        /**
         * Notification that the request to register with the SIP server was successful.
         */
        void onRegistrationSuccessful();
    }


    static boolean isRegistrationRequest(String action) {
        return ACTION_VOIP_REGISTRATION.equals(action);
    }

    /**
     * Binds the reply to the calling thread's Looper through a new Handler.
     */
    private static Intent createIntent(String endpointId, String password, Callback callback) {
        return createIntent(endpointId, password, callback, new Handler());
    }

    private static Intent createIntent(String endpointId, String password, Callback callback, Handler handler) {
        // Starts from the action, receiver and package, then adds the credential extras.
        Intent intent = createIntent(callback, handler);
        intent.putExtra(EXTRA_SIP_ENDPOINT_ID, endpointId);
        intent.putExtra(EXTRA_SIP_PASSWORD, password);
        return intent;
    }

    static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_VOIP_REGISTRATION);
        intentFilter.addAction(ACTION_UNREGISTER_VOIP);
        return intentFilter;
    }

    /**
     * Returns 0 when the reply has no error code; a null bundle throws.
     */
    private static int getSipErrorCodeFromBundle(Bundle responseExtras) {
        return responseExtras.getInt(VoipRegistration.EXTRA_SIP_ERROR_CODE);
    }

    private static Intent createIntent(VoipCredentials creds, Callback callback, Handler handler) {
        Intent intent = createIntent(callback, handler);
        intent.putExtra(EXTRA_SIP_ENDPOINT_ID, creds.getEndpointId());
        intent.putExtra(EXTRA_SIP_PASSWORD, creds.getPassword());
        // The auth id may be null and is sent as a null extra.
        intent.putExtra(EXTRA_SIP_AUTH_ID, creds.getAuthId());
        return intent;
    }

    private static void sendIntent(Context context, Intent intent) {
        // A copy gets the explicit component so the original intent, without it, can still go out
        // as a broadcast.
        Intent componentIntent = new Intent(intent);
        componentIntent.setClassName(COMPONENT_PACKAGE, CHANGE_CONFIGURATION_COMPONENT_SERVICE_CLASS);
        // if the service CHANGE_CONFIGURATION_COMPONENT_SERVICE_CLASS cannot be started,
        // send a broadcast instead
        if(context.startService(componentIntent) == null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * Requests the active dialer to attempt to register with the SIP server using the provided
     * enpointId and password.
     *
     * @param context the context used to send the request.
     * @param endpointId the endpointId to use when registering with the server.
     * @param password the password to use when registering with the server.
     * @param callback optional for example if the request is fire and forget,
     * required if the caller must know the result of the request.
     */
    public static void requestRegistration(Context context, String endpointId, String password, Callback callback) {
        sendIntent(context, createIntent(endpointId, password, callback));
    }

    /**
     * Requests the active dialer to attempt to register with the SIP server using the provided
     * voip credentials.
     *
     * @param context the context used to send the request.
     * @param creds used when registering with the server.
     * @param callback optional for example if the request is fire and forget,
     * required if the caller must know the result of the request.
     */
    public static void requestRegistration(Context context, VoipCredentials creds, Callback callback){
        sendIntent(context, createIntent(creds, callback, new Handler()));
    }

    /**
     * Requests the active dialer to attempt un-register with the currently registered SIP server.
     *
     * @param context the context used to send the request.
     */
    public static void unregister(Context context) {
        // Unregister carries no result receiver, so the sender gets no reply.
        Intent intent = new Intent(ACTION_UNREGISTER_VOIP);
        intent.setPackage(COMPONENT_PACKAGE);
        sendIntent(context, intent);
    }

    VoipRegistration(Bundle bundle){
        // Fields not in the bundle stay null, which an unregister request produces for all three.
        if(bundle.containsKey(EXTRA_SIP_ENDPOINT_ID)) {
            mEndpointId = bundle.getString(EXTRA_SIP_ENDPOINT_ID);
        }

        if(bundle.containsKey(EXTRA_SIP_PASSWORD)){
            mPassword = bundle.getString(EXTRA_SIP_PASSWORD);
        }

        if(bundle.containsKey(EXTRA_SIP_AUTH_ID)){
            mAuthId = bundle.getString(EXTRA_SIP_AUTH_ID);
        }
    }

    String getAuthId() {
        return mAuthId;
    }

    String getEndpointId() {
        return mEndpointId;
    }

    String getPassword() {
        return mPassword;
    }

    static boolean matchIntentAction(String intentAction){
        // Both register and unregister map to VoipRegistration, yet unregister has no receiver, so
        // createFromIntent rejects it.
        return (ACTION_VOIP_REGISTRATION.equals(intentAction) || ACTION_UNREGISTER_VOIP.equals(intentAction));
    }


    void sendResultRegistrationFailed(int errorCode) {
        Bundle responseExtras = new Bundle();
        responseExtras.putInt(EXTRA_SIP_ERROR_CODE, errorCode);
        // The error code goes back in the bundle, where getSipErrorCodeFromBundle reads it.
        sendResponseToReceiver(TelephonyRequest.ResultStatus.FAILURE, responseExtras);
    }

    void sendResultRegistrationSuccessful() {
        // No bundle is sent on success; the success path never reads one.
        sendResponseToReceiver(TelephonyRequest.ResultStatus.OK);
    }

    public static void requestRegistration(Context context, String endpointId, String password, Callback callback,
            Handler handler) {
        sendIntent(context, createIntent(endpointId, password, callback, handler));
    }

    /**
     * Requests the active dialer to attempt to register with the SIP server using the provided
     * voip credentials.
     *
     * @param context the context used to send the request.
     * @param creds used when registering with the server.
     * @param callback required for example callback to know the result of the request.
     * @param handler optional Handler for the result of the request.
     */
    public static void requestRegistration(Context context, VoipCredentials creds, Callback callback, Handler handler){

            sendIntent(context, createIntent(creds, callback, handler));

    }

    private static Intent createIntent(Callback callback, Handler handler) {
        Intent intent = new Intent(ACTION_VOIP_REGISTRATION);
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable(EXTRA_RESULT_RECEIVER, new ResultReceiver(handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                if(callback == null) {
                    Log.e(LOG_TAG, "VoipRegistration: callback is null");
                    return;
                }

                if(TelephonyRequest.ResultStatus.OK == resultCode) {
                    callback.onRegistrationSuccessful();
                } else {
                    // A failure reply without a bundle throws here; without the key it reports 0.
                    int sipErrorCode = getSipErrorCodeFromBundle(resultData);
                    callback.onRegistrationFailed(sipErrorCode);
                }
            }
        });
        intent.putExtras(requestBundle);

        // Limits the broadcast fallback to the phonesip package.
        intent.setPackage(COMPONENT_PACKAGE);
        return intent;
    }

}
