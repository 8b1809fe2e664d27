package callbacks;

/** Called when AvailabilityApi.fetchAvailabilityProfiles is done, whatever the outcome. */
public interface AvailabilityInfoCallback {

    /**
     * Carries no result or error, so success and failure look the same to the callee.
     */
    void onCompleted();
}
