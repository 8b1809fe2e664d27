/*
 * Gives callers an IMovement view of the bound movement service by forwarding each call to the
 * stub that getService() currently holds, wrapped in validate(...). Errors are reported in two
 * styles: the enable and disable commands catch RemoteException, log a warning and return false.
 * The timeout and state queries let RemoteException reach the caller. getStub turns the raw binder
 * received for the service into that typed IMovement stub.
 */
package com.ralvenex.myco.movement;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Service connection implementation for the {@link MovementService}. Permits
 * clients to establish a connection to the movement detection service and to
 * call the exposed methods.
 */
class MovementConnection
        extends MovementServiceConnection<IMovement>
        implements IMovement {
    private static final Logger LOG =
            new Logger("MovementConnection");

    /**
     * Constructs a new instance with the specified context and listener.
     *
     * @param context  the interface to the application's context
     * @param listener the listener for events relating to the service
     */
    MovementConnection(final Context context,
                       final MovementConnectionListener listener) {
        super(
                context,
                listener,
                IMovement.class);
    }

    @SuppressWarnings("JavaDoc")
    @Override
    public IBinder asBinder() {
        // Returns null instead of throwing when no service stub is held.
        final IMovement service = getService();

        if (service != null) {
            return service.asBinder();
        }

        return null;
    }

    @Override
    public boolean disableManDown() {
        // A remote failure is reported as false, which the caller cannot tell apart from the
        // service itself answering false.
        try {
            return validate(getService()).disableManDown();
        } catch (final RemoteException e) {
            // Only the exception message is logged here, not its stack trace.
            LOG.w(
                    "disableManDown failed: %s",
                    e.getMessage());
            return false;
        }
    }

    @Override
    public boolean disableNoMovement() {
        try {
            return validate(getService()).disableNoMovement();
        } catch (final RemoteException e) {
            LOG.w(
                    "disableNoMovement failed: %s",
                    e.getMessage());
            return false;
        }
    }

    @Override
    public boolean enableManDown() {
        try {
            return validate(getService()).enableManDown();
        } catch (final RemoteException e) {
            LOG.w(
                    "enableManDown failed: %s",
                    e.getMessage());
            return false;
        }
    }

    @Override
    public boolean enableNoMovement() {
        try {
            return validate(getService()).enableNoMovement();
        } catch (final RemoteException e) {
            LOG.w(
                    "enableNoMovement failed: %s",
                    e.getMessage());
            return false;
        }
    }

    /**
     * Unlike the enable and disable methods, the queries from here on declare RemoteException and
     * pass it to the caller unchanged.
     */
    @Override
    public int getManDownDetectionTimeout() throws RemoteException {
        return validate(getService()).getManDownDetectionTimeout();
    }

    @Override
    public int getNoMovementDetectionTimeout() throws RemoteException {
        return validate(getService()).getNoMovementDetectionTimeout();
    }

    @Override
    public boolean isManDownEnabled() throws RemoteException {
        return validate(getService()).isManDownEnabled();
    }

    @Override
    public boolean isManDownTriggered() throws RemoteException {
        return validate(getService()).isManDownTriggered();
    }

    @Override
    public boolean isNoMovementEnabled() throws RemoteException {
        return validate(getService()).isNoMovementEnabled();
    }

    @Override
    public boolean isNoMovementTriggered() throws RemoteException {
        return validate(getService()).isNoMovementTriggered();
    }

    /**
     * AIDL Stub.asInterface returns the local implementation when the binder lives in the same
     * process, otherwise a proxy that marshals the calls across processes.
     */
    @Override
    protected IMovement getStub(final IBinder service) {
        return IMovement.Stub.asInterface(service);
    }
}
