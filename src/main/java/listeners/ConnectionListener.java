package listeners;

import android.content.Intent;

/**
 * Told of network changes (app.receiver.ConnectionReceiver) and of the connection-warning overlay
 * broadcasts (OpenConnectivityOverlayWarningReceiver).
 */
public interface ConnectionListener {

    void onNetworkConnectionChanged(boolean connected);

    /** The expanded-overlay broadcast. */
    void onConnectionWarningIntent(Intent intent);

    void onShowWarningBroadcast(Intent intent);

    /**
     * Unlike the show broadcast this takes no intent, so removal reads no extras.
     */
    void onRemoveWarningBroadcast();
}
