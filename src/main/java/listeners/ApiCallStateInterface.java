package listeners;

/**
 * Told when a server request starts and how it ends. Each implementer overrides the steps it
 * shows; the others do nothing.
 */
public interface ApiCallStateInterface {

    default void onApiCallStarted() {
    }

    default void onApiCallSucceeded() {
    }

    /**
     * No cause is passed, so implementers know only that it failed.
     */
    default void onApiCallFailed() {
    }
}
