package com.ralvenex.myco.movement;

/**
 * Listener for movement detection service events.
 */
@SuppressWarnings("WeakerAccess")
interface MovementConnectionListener {
    /**
     * The binding to an existing service instance has died.
     */
    void onBindingDied();

    /**
     * Called when the connection to the service has been established.
     */
    void onServiceConnected();

    /**
     * Called when the connection to the service has been lost/severed.
     */
    void onServiceDisconnected();

    /**
     * The binder to the service (the service connection/interface) is null.
     */
    void onNullBinding();
}
