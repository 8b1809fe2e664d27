package com.ralvenex.myco.supervision;

import android.content.Context;

/**
 * Interface definition for a callback listener that is registered for supervision
 * start events.
 */
public interface SupervisionListener {
    /**
     * This callback is invoked once supervision is started for the application.
     * <p>
     * Supervision is requested by calling {@link SupervisionMonitor#startMonitoring(Context, SupervisionMonitor.ResultCallback)}.
     *
     * @param context The context the supervision listener is created in
     */
    void onSupervisionStarted(Context context);
}
