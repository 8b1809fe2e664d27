/*
 * Reads the first line of the server.config asset as the configured server address. It returns
 * null when the asset cannot be opened or read, or when it is empty.
 */
package app.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import logger.AppLogger;

public abstract class ServerConfigReader {
    private static final String TAG = "ServerConfigReader";

    public static String readServerConfig(Context context) {
        BufferedReader reader = null;
        String config = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("server.config")));
            // Only the first line is used; readLine returns null for an empty file.
            config = reader.readLine();

        } catch (IOException exception) {
            AppLogger.logErrorWithTag(TAG, exception.getMessage());
        } finally {
            // reader is still null if open threw, so close is attempted only on a stream that was
            // opened; a failure in close is logged, not rethrown.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeException) {
                    AppLogger.logErrorWithTag(TAG, closeException.getMessage());
                }
            }

        }

        return config;
    }
}
