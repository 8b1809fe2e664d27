/*
 * Bridges a broadcast action to the Observable machinery. When Observable starts observing, a
 * receiver is registered for the action, and a request intent carrying this app's package name
 * asks the publisher for its current value. Each received object is passed to setValue, which
 * caches it and notifies observers. When the last observer is removed, stopObserve unregisters the
 * receiver, and subclasses supply only how the request intent is sent.
 */
package com.ralvenex.myco.dect.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * This class subscribes to the broadcast as soon as its first observer is registered
 * It is in charge to to convert between broadcast intent and observer calls
 *
 * @param <T> type of the published object
 */
abstract class PublisherAgent<T extends Parcelable> extends Observable<T> {
    private static final String LOG_TAG = PublisherAgent.class.getSimpleName();
    private final Context mContext;
    private final String mBroadcastAction;
    private final String mBroadcastPermission;
    private BroadcastReceiver mBroadcastReceiver;

    private final Handler mHandler;

    PublisherAgent(@NonNull Context context, @NonNull String broadcastAction, @NonNull String broadcastPermission, Handler handler) {
        this.mContext = context;
        this.mBroadcastAction = broadcastAction;
        this.mBroadcastPermission = broadcastPermission;
        this.mHandler = handler;
    }

    Context getContext() {
        return mContext;
    }

    @Override
    protected void startObserve() {
        start();
    }

    @Override
    protected void stopObserve() {
        stop();
    }

    private void start() {
        // Guards against a second registration if start runs again without stop.
        if (mBroadcastReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter(mBroadcastAction);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                T object = intent.getParcelableExtra(MessagingIntents.EXTRA_PUBLISHER_OBJECT);
                // A broadcast without the extra, or with a null one, leaves the cached value and
                // the observers untouched.
                if (object == null) {
                    Log.w(LOG_TAG, "The value is null, skip.");
                    return;
                }
                setValue(object);
            }
        };
        // The permission limits which senders are accepted, and the handler picks the thread that
        // onReceive, and hence the observer callbacks, run on. The exported flag lets broadcasts
        // from other apps arrive.
        mContext.registerReceiver(mBroadcastReceiver, intentFilter, mBroadcastPermission, mHandler, Context.RECEIVER_EXPORTED);
        Intent requestIntent = new Intent();
        requestIntent.putExtra(MessagingIntents.EXTRA_PUBLISHER_AGENT_PACKAGE_NAME,
                mContext.getPackageName());
        sendRequestIntent(requestIntent);
    }

    private void stop() {
        if (mBroadcastReceiver != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
        }
        // Cleared so a later startObserve registers a fresh receiver.
        mBroadcastReceiver = null;
    }

    protected abstract void sendRequestIntent(Intent request);
}
