package com.ralvenex.myco.movement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Abstract superclass to hold a {@link ServiceConnection} to the {@link MovementService}.
 * <p>
 * Handles binding and manages the lifetime of the connection to the service.
 * </p>
 *
 * @param <T> the class representing the type of the remote callback
 *
 * @hide
 */
abstract class MovementServiceConnection<T extends IInterface>
        implements ServiceConnection {

    private static final String COMPONENT_CLASS = "com.ralvenex.myco.extensions.service.MovementService";

    private static final String COMPONENT_PACKAGE = "com.ralvenex.myco.extensions";

    private static final Logger LOG = new Logger("MovementConnection");

    private final Context mContext;

    private final MovementConnectionListener mConnectionListener;

    private final Class<T> mInterfaceClass;

    private T mService;

    MovementServiceConnection(Context context,
            MovementConnectionListener listener,
            Class<T> interfaceClass) {
        mContext = context;
        mConnectionListener = listener;
        mInterfaceClass = interfaceClass;
    }

    private synchronized void setService(T service) {
        mService = service;
    }

    boolean bind(Intent intent, ServiceConnection connection)
            throws SecurityException {

        return mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Gets the class name of the remote service.
     *
     * @return the fully qualified class name.
     */
    public String getComponentClass() {

        return COMPONENT_CLASS;
    }

    /**
     * Gets the package name of the remote service.
     *
     * @return the package name.
     */
    public String getComponentPackage() {

        return COMPONENT_PACKAGE;
    }

    /**
     * Gets the stub that implements the callbacks
     *
     * @return the remote service wrapper class instance
     */
    protected abstract T getStub(IBinder binder);

    protected T getService() {

        return mService;
    }

    /**
     * Binds to the service.
     *
     * @return {@code true} if the connection to the service is being established and {@code false}
     * otherwise.
     */
    public boolean bind() {

        LOG.d("bind() - " + mInterfaceClass.getSimpleName());
        // The interface class name doubles as the intent action, so each subclass binds with its
        // own action to the same service component.
        final Intent intent = new Intent(mInterfaceClass.getName());
        // An explicit package and class are required; without them the intent would be implicit
        // and the bind would not target this service.
        intent.setClassName(getComponentPackage(), getComponentClass());
        boolean result = false;
        try {
            // This object is passed as the connection so the framework calls back into the final
            // lifecycle methods below.
            result = bind(intent, this /*ServiceConnection*/);
            if (!result) {
                LOG.e("Failed to bind " + intent.getAction() + " to " + intent.getComponent());
            }
        } catch (SecurityException e) {
            LOG.e("Missing permission. Cannot connect to service.");
        }
        return result;
    }

    /** @see #bind() */
    public boolean isBound() {

        // Reports whether a stub is held, not whether bind() succeeded; it stays false until
        // onServiceConnected runs.
        return mService != null;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {

        LOG.d("onBindingDied %s", mInterfaceClass.getSimpleName());
        mConnectionListener.onBindingDied();
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {

        LOG.d("onNullBinding %s", mInterfaceClass.getSimpleName());
        mConnectionListener.onNullBinding();
    }

    /**
     * Implements the {@link ServiceConnection} method.
     *
     * @param className the component name
     * @param binder the remote binder to the loaded service
     */
    @Override
    public final void onServiceConnected(ComponentName className, IBinder binder) {

        LOG.i("Bound to %s via %s", getComponentPackage(), mInterfaceClass.getSimpleName());
        // The stub is stored before the listener is told, so a listener calling getService() sees
        // the new connection.
        setService(getStub(binder));
        mConnectionListener.onServiceConnected();
    }

    /**
     * Implements the {@link ServiceConnection} method.
     *
     * @param className the component name
     */
    @Override
    public final void onServiceDisconnected(ComponentName className) {

        LOG.i("onServiceDisconnected %s", mInterfaceClass.getSimpleName());
        // Cleared before notifying so the listener observes the disconnected state.
        setService(null);
        mConnectionListener.onServiceDisconnected();
    }

    /**  Unbinds from the service - if bound. */
    public void unbind() {

        LOG.d("unbind() - " + mInterfaceClass.getSimpleName());
        // The service is cleared even when unbinding fails.
        setService(null);
        try {
            // unbindService throws IllegalArgumentException when this connection is not
            // registered, which is treated as already unbound.
            mContext.unbindService(this);
            // manually need to notify
            mConnectionListener.onServiceDisconnected();
        } catch (IllegalArgumentException e) {
            LOG.d("Already unbound");
        }
    }

    /**
     * Validates whether the remote connection exists and is ready to use.
     *
     * @return a non-null AIDL interface implementation
     *
     * @throws RemoteException if the connection to the remote service does not exist.
     */
    protected T validate(T service)
            throws RemoteException {

        // A null service means no current connection; the check turns it into a checked
        // RemoteException so callers handle it like a remote failure.
        if (service == null) {
            throw new RemoteException("No connection to remote service.");
        }
        return service;
    }
}
