package app.model;

/**
 * The signed-in user's availability status, as the common services app's provider reports it;
 * null until set.
 */
public class CurrentSession {

    private Integer availabilityStatus;

    public Integer getAvailability() {
        return availabilityStatus;
    }

    /**
     * The same value as {@link #getAvailability()}.
     */
    public Integer getStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(int availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }
}
