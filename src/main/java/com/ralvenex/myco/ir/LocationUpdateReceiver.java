/*
 * Package-private broadcast receiver whose onReceive handler throws a RuntimeException for every
 * context and intent it receives.
 */
package com.ralvenex.myco.ir;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives location update broadcasts.
 */
class LocationUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        throw new RuntimeException("stub");
    }
}
