/*
 * Routes connection-warning overlay broadcasts to one static ConnectionListener. The expanded and
 * normal show actions pass the intent on, and the remove action passes nothing. Every action is
 * dropped while no listener is set.
 */
package com.ralvenex.unitecommonservicesapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import listeners.ConnectionListener;

public class OpenConnectivityOverlayWarningReceiver extends BroadcastReceiver {

    /**
     * Public and static, so whichever component assigns it last receives every broadcast;
     * assigning null stops delivery.
     */
    public static ConnectionListener overlay = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("com.ralvenex.unitecommonservicesapp.ACTION_SHOW_CONNECTION_WARNING_OVERLAY_EXPANDED")){
            if(overlay != null){
                overlay.onConnectionWarningIntent(intent);
            }
        }else if(intent.getAction().equals("com.ralvenex.unitecommonservicesapp.ACTION_SHOW_CONNECTION_WARNING_OVERLAY")){
            if(overlay != null){
                overlay.onShowWarningBroadcast(intent);
            }
        }else if(intent.getAction().equals("com.ralvenex.unitecommonservicesapp.ACTION_REMOVE_CONNECTION_WARNING_OVERLAY")){
            if(overlay != null){
                overlay.onRemoveWarningBroadcast();
            }
        }
    }
}
