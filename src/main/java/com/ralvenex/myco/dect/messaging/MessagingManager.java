package com.ralvenex.myco.dect.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Class to make {@link Request} to DECT service.
 */
public final class MessagingManager {

    private static final String LOG_TAG = MessagingManager.class.getSimpleName();
    private static final String FEATURE_DECT = "com.ralvenex.hardware.dect";

    private final Requester mRequester;

    private final MessagingStatusObservable mMessagingStatusObservable;
    private final PushNotificationStatusObservable mPushNotificationStatusObservable;

    /**
     * The context should be the application context, so listeners never hold an Activity.
     */
    private MessagingManager(Context context, Handler handler) {
        mRequester = new Requester(context, handler);
        mMessagingStatusObservable = new MessagingStatusObservable(context, handler);
        mPushNotificationStatusObservable = new PushNotificationStatusObservable(context, handler);
    }

    /**
     * Returns null when the device lacks the DECT feature, so callers must check. A null handler
     * means callbacks run on the main looper.
     */
    public static MessagingManager createInstance(@NonNull Context context, @Nullable Handler handler) {
        if (!isDectAvailable(context)) {
            return null;
        }
        if (handler == null) {
            Looper looper = context.getMainLooper();
            handler = new Handler(looper);
        }
        return new MessagingManager(context.getApplicationContext(), handler);
    }

    /**
     * Get the push notification object if applicable
     *
     * @param intent the received intent
     * @return the push notification data or null if not available
     */
    public static PushNotification extractPushNotification(@NonNull Intent intent) {
        PushNotification pushNotification = null;
        try {
            // Read errors are logged and turn into a null result, never an exception.
            pushNotification = intent.getParcelableExtra(MessagingIntents.EXTRA_PUBLISHER_OBJECT);
        } catch (Exception e) {
            Log.w(LOG_TAG, e);
        }
        return pushNotification;
    }

    /**
     * @param context the context
     * @return true if the system declares the DECT feature
     */
    public static boolean isDectAvailable(@NonNull Context context) {
        return context.getPackageManager().hasSystemFeature(FEATURE_DECT);
    }

    /**
     * Adds a listener to follow Dect Messaging status events
     *
     * @param listener listener
     */
    public void addMessagingStatusListener(MessagingStatusListener listener) {
        mMessagingStatusObservable.addObserver(new MessagingStatusObserver(listener));
    }

    /**
     * Adds a listener to follow push-notification-status events
     *
     * @param listener listener
     */
    public void addPushNotificationStatusListener(PushNotificationStatusListener listener) {
        mPushNotificationStatusObservable.addObserver(new PushNotificationStatusObserver(listener));
    }

    /**
     * Remove the listener
     *
     * @param listener listener
     */

    public void removeMessagingStatusListener(MessagingStatusListener listener) {
        // A fresh wrapper is built for removal, so this only finds the added one if wrappers
        // compare equal by listener.
        mMessagingStatusObservable.removeObserver(new MessagingStatusObserver(listener));
    }

    /**
     * Remove the listener
     *
     * @param listener listener
     */
    public void removePushNotificationStatusListener(PushNotificationStatusListener listener) {
        mPushNotificationStatusObservable.removeObserver(new PushNotificationStatusObserver(listener));
    }

    /**
     * Sends the request to DECT messaging service and waits for reponse with callback
     *
     * @param request  the request to send to Dect (body of the request)
     * @param params   option of request that has a purpose at routing level
     * @param callback callback where response or error will be sent
     */
    public void request(@NonNull Request request,
                        @NonNull RequestParameters params,
                        @NonNull RequestCallback callback) {
        // The request is passed on unchanged; the response or error arrives through the callback.
        mRequester.request(request, params, callback);
    }
}
