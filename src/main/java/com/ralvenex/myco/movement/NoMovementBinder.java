/*
 * Receives movement and no-movement callbacks through the binder stub, logs each one and passes it
 * to the MovementDetectionHandler given at construction, returning the handler's boolean result to
 * the remote caller.
 */
package com.ralvenex.myco.movement;

import androidx.annotation.NonNull;

/**
 * This class implements the callback to the remote movement service.
 *
 * @hide
 */
final class NoMovementBinder extends INoMovementClient.Stub {

    private static final Logger LOG = new Logger("NoMovement");

    private final MovementDetectionHandler mDetectionHandler;

    /**
     * Constructor.
     */
    NoMovementBinder(@NonNull MovementDetectionHandler handler) {

        mDetectionHandler = handler;
    }

    @Override
    public boolean onMovement() {

        LOG.d("Movement detected!");
        // The queueing result goes back across the binder unchanged.
        return mDetectionHandler.queueMovementDetected();
    }

    @Override
    public boolean onNoMovement() {

        LOG.d("No-Movement detected!");
        return mDetectionHandler.queueNoMovementDetected();
    }
}
