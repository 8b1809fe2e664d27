package com.ralvenex.myco.appconfiguration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * <p>The broadcast receiver defining the application side interface of the remote configuration service.</p>
 * <p>The receiver must be configured in the <ApplicationManifest> to receive broadcasts it is interested in,
 * usually with intent filter actions of this package ending in
 * GET_PARAMETERS, SET_PARAMETERS, GET_PARAMETERS_EXTENDED or SET_PARAMETERS_EXTENDED.
 *
 * @see RemoteConfigRequest for additional information.
 */
public class RemoteConfigReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final String action = intent.getAction();
        Log.v(getClass().getName(), "onReceive with action=" + action);
        // Only these four actions start work, so a broadcast with any other action is ignored.
        if ("com.ralvenex.myco.appconfiguration.GET_PARAMETERS".equals(action)
                || "com.ralvenex.myco.appconfiguration.SET_PARAMETERS".equals(action)
                || "com.ralvenex.myco.appconfiguration.GET_PARAMETERS_EXTENDED".equals(action)
                || "com.ralvenex.myco.appconfiguration.SET_PARAMETERS_EXTENDED".equals(action))
        {
            // The request is handed to queued background work because onReceive runs on the main
            // thread and must return quickly.
            RemoteConfigRequest.enqueueWork(context, context.getPackageName(),intent);
        }
    }
}
