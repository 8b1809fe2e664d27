package app.service;

/**
 * Interface to be notified of changes in the stored services.
 */
public interface ServiceChangeListener {

    /**
     * Called when the stored services have changed.
     */
    void onServicesChanged();
}
