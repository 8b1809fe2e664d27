package app.model;

/** The signed-in user's availability as the provider hands it out (getAvailabilityStatus). */
public class CurrentSession {

    /** Null until the provider row sets it. */
    private Integer availabilityStatus;

    public Integer getAvailabilityStatus() {
        return availabilityStatus;
    }

    /**
     * Takes a primitive, so once set the value can never go back to null.
     */
    public void setAvailabilityStatus(int availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }
}
