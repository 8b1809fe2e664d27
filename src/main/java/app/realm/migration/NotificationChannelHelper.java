package app.realm.migration;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds the app's notification channels; the caller sets sound, lights and vibration and
 * registers them with the NotificationManager.
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    /**
     * NotificationChannel exists only from API 26, so callers check the SDK level first.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        // The name doubles as the description the system settings show.
        channel.setDescription(name);
        return channel;
    }
}
