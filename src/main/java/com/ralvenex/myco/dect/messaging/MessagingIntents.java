/*
 * Builds and dispatches the intents that carry messaging requests and status queries to a service
 * in a fixed package, and holds the action, extra and permission strings shared with the receiving
 * side. Each send helper fills in action, package and extras, then goes through sendIntent.
 * sendIntent first tries to start the named service and falls back to a broadcast when no service
 * is found. Status queries reuse an intent supplied by the caller, whose extras are kept.
 */
package com.ralvenex.myco.dect.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.ResultReceiver;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * This class is dedicated to hide all intent-related information
 * and constants from end-user
 */
final class MessagingIntents {

    /**
     * Key under which sendMessageRequest puts the ResultReceiver that the service can answer on.
     */
    private static final String EXTRA_RESULT_RECEIVER = "com.ralvenex.myco.dect.extra.ResultReceiver";
    static final String RESULT_RECEIVER_EXTRA_RESPONSE_EXT = "com.ralvenex.myco.dect.extra.ResponseExt";
    static final String ACTION_MESSAGING_STATUS = "com.ralvenex.myco.dect.action.MessagingStatus";

    /**
     * Extra that will contain {@link Request} object.
     */
    static final String EXTRA_MESSAGING_REQUEST = "com.ralvenex.myco.dect.extra.MessagingRequest";
    /**
     * Used as the target package of every intent sent here and as the prefix of the service class
     * and permission names.
     */
    private static final String COMPONENT_PACKAGE = "com.ralvenex.myco.dect";
    /**
     * MessagingStatusObservable registers its receiver with this permission, so only broadcasts
     * from a sender holding it are delivered.
     */
    static final String PERMISSION_MESSAGING_SERVICE = COMPONENT_PACKAGE + ".permission.MESSAGING_SERVICE";
    static final String EXTRA_PUBLISHER_OBJECT = "com.ralvenex.myco.dectextra.PublisherObject";
    private static final String ACTION_SEND_MESSAGING_REQUEST = "com.ralvenex.myco.dect.action.SendMessagingRequest";
    private static final String COMPONENT_MESSAGING_SERVICE_CLASS =
            COMPONENT_PACKAGE + ".service.MessagingService";
    /**
     * Extra that will contain {@link Request} object but as array of byte
     */
    static final String EXTRA_MESSAGING_REQUEST_EXT = "com.ralvenex.myco.dect.extra.MessagingRequestExt";
    static final String EXTRA_REQUEST_PARAMETERS = "com.ralvenex.myco.dect.extra.RequestParameters";
    static final String RESULT_RECEIVER_EXTRA_ERROR_CODE = "com.ralvenex.myco.dect.extra.ErrorCode";
    static final String ACTION_PUSH_NOTIFICATION = "com.ralvenex.myco.dect.action.PushNotification";


    static final String ACTION_REQUEST_PUSH_NOTIFICATION_STATUS = "com.ralvenex.myco.dect.action.RequestPushNotificationStatus";
    static final String EXTRA_PUBLISHER_AGENT_PACKAGE_NAME = "com.ralvenex.myco.dectextra.PublisherAgentPackage";

    static final String ACTION_REQUEST_MESSAGING_STATUS = "com.ralvenex.myco.dect.action.RequestMessagingStatus";
    static final String ACTION_PUSH_NOTIFICATION_STATUS = "com.ralvenex.myco.dect.action.PushNotificationStatus";


    static final String RESULT_RECEIVER_EXTRA_RESPONSE = "com.ralvenex.myco.dect.extra.Response";


    /**
     * Tells the way the result receiver is called
     *
     * @see #EXTRA_RESULT_RECEIVER
     */
    @IntDef(value = {
            ResultReceiverReturnCode.RETURN_CODE_ERROR,
            ResultReceiverReturnCode.RETURN_CODE_RESPONSE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ResultReceiverReturnCode {
        int RETURN_CODE_RESPONSE = 1;

        int RETURN_CODE_ERROR = 0;
    }


    private MessagingIntents() {
    }

    /**
     * Sends the intent to messaging service (if available) or with broadcast
     */
    private static void sendIntent(Context context, Intent i) {
        // Copies i so the explicit service component set next never reaches the fallback
        // broadcast, which goes out with only the caller's package restriction.
        Intent intent = new Intent(i);
        // start the service
        intent.setClassName(COMPONENT_PACKAGE, COMPONENT_MESSAGING_SERVICE_CLASS);
        ComponentName comp = context.startService(intent);
        // startService returns null when no service matches the component, e.g. on a device
        // without the messaging service.
        if (comp == null) {
            context.sendBroadcast(i);
        }
    }

    /**
     * Send a {@link Request} object to service.
     */
    static void sendMessageRequest(Context context, Request request, RequestParameters requestParameters, ResultReceiver resultReceiver) {
        Intent intent = new Intent(ACTION_SEND_MESSAGING_REQUEST);
        intent.setPackage(COMPONENT_PACKAGE);

        // The request goes out twice, as a Parcelable extra and as ParcelHelper bytes (version
        // int, body length int, body), so the receiver may read either form.
        byte[] data = ParcelHelper.toBytes(request);
        intent.putExtra(EXTRA_REQUEST_PARAMETERS, requestParameters);
        intent.putExtra(MessagingIntents.EXTRA_MESSAGING_REQUEST, request);
        intent.putExtra(EXTRA_MESSAGING_REQUEST_EXT, data);
        intent.putExtra(EXTRA_RESULT_RECEIVER, resultReceiver);
        sendIntent(context, intent);
    }

    static void sendMessagingStatusRequest(Context context, Intent intent) {
        // Overwrites action and package on the caller's intent; extras such as the requesting
        // package name, put in by PublisherAgent, are sent unchanged.
        intent.setAction(MessagingIntents.ACTION_REQUEST_MESSAGING_STATUS);
        intent.setPackage(MessagingIntents.COMPONENT_PACKAGE);
        MessagingIntents.sendIntent(context, intent);
    }

    static void sendPushNotificationStatusRequest(Context context, Intent intent) {
        intent.setAction(MessagingIntents.ACTION_REQUEST_PUSH_NOTIFICATION_STATUS);
        intent.setPackage(MessagingIntents.COMPONENT_PACKAGE);
        MessagingIntents.sendIntent(context, intent);
    }

}
