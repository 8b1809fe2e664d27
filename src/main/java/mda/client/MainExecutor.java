package mda.client;

import android.os.Handler;
import android.os.Looper;

import java.security.InvalidParameterException;

/**
 * Executor that runs runnables in the main thread.
 */
public final class MainExecutor {
    /**
     * All posted work runs on the main looper, so listener callbacks always arrive on the
     * application's main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // Currently active connection.
    private IdentityServiceConnection connection;

    private abstract static class InstanceHolder {
        /**
         * The holder class defers creating the singleton until the first getInstance() call, and
         * class initialization makes that thread-safe.
         */
        private static final MainExecutor INSTANCE = new MainExecutor();
    }

    /**
     * Lazily initialized instance getter.
     *
     * @return MainExecutor instance.
     */
    public static MainExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Ctor hidden from client applications. Should use getInstance() method.
     */
    private MainExecutor() {}

    /**
     * Clears up connection if it is the currently active one.
     * @param connection connection to clear
     */
    void clearConnection(IdentityServiceConnection connection) {
        // The identity comparison means a stale connection disconnecting cannot clear a newer
        // connection registered after it.
        if (this.connection == connection) {
            this.connection = null;
        }
    }

    /**
     * Sets currently active connection. Null is ignored.
     *
     * @param connection active connection
     */
    void setConnection(IdentityServiceConnection connection) {
        // Null is ignored so the active connection can only be cleared through clearConnection
        // with the matching instance.
        if (connection == null) {
            return;
        }

        this.connection = connection;
    }

    /**
     * Run runnable through main executor.
     *
     * @param runnable task to run
     * @throws InvalidParameterException if runnable is null
     */
    public void post(Runnable runnable) {
        if (runnable == null) {
            throw new InvalidParameterException("runnable parameter is null");
        }

        handler.post(runnable);
    }

    /**
     * Run runnable in main thread of the client after specified delay.
     *
     * @param runnable task to run
     * @param delay delay in milliseconds
     * @throws InvalidParameterException if runnable is null
     */
    public void postDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            throw new InvalidParameterException("runnable parameter is null");
        }

        // The delay is in milliseconds, relative to the main looper's uptime clock.
        handler.postDelayed(runnable, delay);
    }
}
