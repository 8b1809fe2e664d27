package com.ralvenex.myco.pullcord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Receives the pull cord attach/detach broadcasts and forwards them to the pull cord
 * listener named in {@code AndroidManifest.xml}.
 * <p>
 * The client enables this receiver using {@link PullCord#registerListener()} and
 * disables it using {@link PullCord#unregisterListener()}. The listener callbacks are
 * delivered on the application's main thread.
 */
public class PullCordReceiver extends BroadcastReceiver {
    private static final String ACTION_PULLCORD_ATTACHED = "com.ralvenex.myco.pullcord.action.ATTACHED";
    private static final String ACTION_PULLCORD_DETACHED = "com.ralvenex.myco.pullcord.action.DETACHED";

    private PullCordListener mPullCordListener;

    private PullCordListener getListener(Context context) {
        // Created once per receiver object and then reused. A null result is tried again on the
        // next broadcast.
        if (mPullCordListener == null) {
            mPullCordListener = PullCord.createPullCordListener(context);
        }
        return mPullCordListener;
    }

    private void notifyListener(Context context, boolean isAttached) {
        PullCordListener listener = getListener(context);
        if (listener != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Callbacks are posted to the main looper, and any exception they throw is logged
            // instead of reaching the loop.
            handler.post(() -> {
                try {
                    if (isAttached) {
                        listener.onAttached(context);
                    } else {
                        listener.onDetached(context);
                    }
                } catch (Exception e) {
                    // We don't want to be able to seize up the entire message loop by leaking an
                    // exception, but we should be sure to let the developers know.
                    Log.e(PullCord.LOG_TAG, "Uncaught exception in listener callback.", e);
                }
            });
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        String action = (intent != null) ? intent.getAction() : null;
        boolean isPullCordAttached = ACTION_PULLCORD_ATTACHED.equals(action);
        boolean isPullCordDetached = ACTION_PULLCORD_DETACHED.equals(action);
        if (isPullCordAttached) {
            notifyListener(context, true);
        } else if (isPullCordDetached) {
            notifyListener(context, false);
        }
    }
}
