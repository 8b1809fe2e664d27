package com.ralvenex.myco.movement;

/**
 * Binder implementation to inform clients about Man-Down detection events.
 */
final class ManDownBinder
        extends IManDownClient.Stub {
    private static final Logger LOG = new Logger("ManDown");

    private final MovementDetectionHandler mDetectionHandler;

    /**
     * Initializes a new instance with the specified movement detection queue
     * handler.
     *
     * @param detectionHandler the movement detection queue handler instance
     */
    ManDownBinder(final MovementDetectionHandler detectionHandler) {
        super();

        mDetectionHandler = detectionHandler;
    }

    @Override
    public boolean onManDown() {
        // This is a no-op while Logger.DEBUG is false.
        LOG.d("Man-Down detected!");
        // For remote callers this runs on a binder thread. The handler's result is sent back to
        // the calling process.
        return mDetectionHandler.queueManDownDetected();
    }

    @Override
    public boolean onManUp() {
        LOG.d("Man-Up detected!");
        // The handler's result is returned to the remote caller as the reply value.
        return mDetectionHandler.queueManUpDetected();
    }
}
