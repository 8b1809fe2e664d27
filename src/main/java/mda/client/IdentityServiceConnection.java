package mda.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.zenvovo.imda.sdk.common.MdaEvent;
import com.zenvovo.imda.sdk.common.MdaSdkResult;
import com.zenvovo.imda.sdk.exceptions.MdaSdkException;
import com.zenvovo.imda.sdk.utils.secure.SecureString;
import com.zenvovo.imda.sdk.utils.secure.SecureStringManager;

import aidl.IMdaEventCallback;
import aidl.IMdaIdentityService;
import listener.MdaClientListener;
import listener.MdaEventListener;
import ipc.ServiceCallHelper;
import logger.AppLogger;
import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class to handle IdentityService connection and credentials retrieval.
 */
class IdentityServiceConnection implements ServiceConnection {

    // IPC interface to an Identity Service provider.
    private IMdaIdentityService identityService;

    // A client listener object.
    private MdaClientListener listener;

    // Service API version.
    private long serviceVersion = 2;

    // List of generic (global) event listeners.
    private List listeners = new ArrayList();

    // Map from MdaEvent type to list of registered listeners of this type.
    private Map eventListeners = new EnumMap(MdaEvent.class);

    // Flag for fast check if client is connected to service.
    private boolean connected = false;

    /**
     * Check if this instance has any listeners, since it's those events that drives subscription process.
     * @return true if any listener is registered
     */
    private boolean hasListeners() {
        // An empty listener list and an empty event map together mean no subscription is needed.
        return !listeners.isEmpty() || !eventListeners.isEmpty();
    }

    /**
     * Subscribe to events registered by this client. Throws exception in case of error.
     */
    private void subscribe() throws MdaSdkException {
        // Any remote failure becomes an MdaSdkException with result failure instead of a
        // RemoteException.
        ServiceCallHelper.callVoidOrFail(
                new ServiceCallHelper.VoidCall() {
                    @Override
                    public void run() throws RemoteException {
                        identityService.registerCallback(eventCallback);
                    }
                },
                new ServiceCallHelper.FailureAction() {
                    @Override
                    public void run() throws MdaSdkException {
                        throw new MdaSdkException(MdaSdkResult.failure, "Failed to subscribe to MDA SDK");
                    }
                }
        );
    }

    /**
     * Get provider service API version.
     *
     * @return service API version
     */
    long getServiceVersion() throws MdaSdkException {
        // The cast assumes the helper returns the Long produced by the call; unboxing at the
        // return would throw on null.
        Long serviceVersion = (Long) ServiceCallHelper.callForResult(
                new ServiceCallHelper.ResultCall() {
                    @Override
                    public Long run() throws RemoteException {
                        return identityService.getVersion();
                    }
                },
                new ServiceCallHelper.FailureAction() {
                    @Override
                    public void run() throws MdaSdkException {
                        throw new MdaSdkException(MdaSdkResult.inconsistentServiceResponse, "Failed to get MDA SDK version");
                    }
                }
        );
        return serviceVersion;
    }

    /**
     * Synchronously and securely retrieve credentials from MDA service provider.
     *
     * @param credentialNames names of the requested credentials
     * @return map of credential names to values
     * @throws MdaSdkException if the provider call fails or reports an error
     */
    Map fetchCredentials(String... credentialNames) throws MdaSdkException {
        final Map credentials = new HashMap();
        // The names are copied into a mutable list, which is what the service method receives.
        final List nameList = new ArrayList(Arrays.asList(credentialNames));

        MdaSdkResult result = MdaSdkResult.fromId((Long) ServiceCallHelper.callForResult(
                new ServiceCallHelper.ResultCall() {
                    @Override
                    public Long run() throws RemoteException {
                        // Providers below API version 3 fill the map directly; version 3 and above
                        // return parcelable SecureStrings in a Bundle.
                        if (serviceVersion < 3) {
                            return identityService.getCredentialsLegacy(nameList, credentials);
                        } else {
                            Bundle bundle = new Bundle();
                            // The class loader must be set before reading parcelables, or the
                            // SecureString values cannot be unparceled.
                            bundle.setClassLoader(SecureString.class.getClassLoader());

                            long value = identityService.getCredentials(nameList, bundle);
                            for (Object key : bundle.keySet()) {
                                SecureString credential = bundle.getParcelable((String) key);
                                credentials.put((String) key, credential);
                            }

                            return value;
                        }
                    }
                },
                new ServiceCallHelper.FailureAction() {
                    @Override
                    public void run() throws MdaSdkException {
                        throw new MdaSdkException(MdaSdkResult.inconsistentServiceResponse, "Failed to get user credentials.");
                    }
                }
        ));

        // A remote call can succeed yet report an error code; only success returns the map.
        if (result != MdaSdkResult.success) {
            throw new MdaSdkException(result, "Failed to get user app credentials. Result: " + result.name());
        }

        AppLogger.info("Get user credentials result: " + result.name());
        return credentials;
    }

    /**
     * Whether client is connected to provider.
     */
    boolean isConnected() {
        return connected;
    }

    /**
     * Set listener for connection events (connect, disconnect).
     *
     * @param listener connection listener
     */
    void setListener(MdaClientListener listener) {
        this.listener = listener;
    }

    /**
     * Set user credentials, through the established connection.
     * @param creds credentials keyed by field id
     */
    @SneakyThrows
    void setCredentials(final Map creds) {
        // Declared checked exceptions are rethrown unchecked through SneakyThrows, so callers see
        // them without a throws clause.
        long result = (Long) ServiceCallHelper.callForResult(
                new ServiceCallHelper.ResultCall() {
                    @Override
                    public Long run() throws RemoteException {
                        return identityService.setCredentials(creds);
                    }
                },
                new ServiceCallHelper.FailureAction() {
                    @Override
                    public void run() throws MdaSdkException {
                        throw new MdaSdkException(
                                MdaSdkResult.inconsistentServiceResponse, "Failed to set user credentials.");
                    }
                }
        );

        MdaSdkResult retVal = MdaSdkResult.fromId(result);
        if (retVal == MdaSdkResult.success) {
            AppLogger.info("Set user credentials result: " + result);
        } else {
            throw new MdaSdkException(retVal, "Failed to set user credentials. Error: " + retVal.name());
        }
    }

    /**
     * Add new event listener to this instance.
     *
     * @param listener event listener
     */
    void addListener(MdaEventListener listener) throws MdaSdkException {
        // Subscription happens only on the first listener, so one registered callback serves all
        // of them.
        if (!hasListeners()) {
            subscribe();
        }

        // Duplicates are skipped, so each listener is notified at most once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Unsubscribe from provider events.
     */
    void unsubscribe() {
        ServiceCallHelper.callVoid(new ServiceCallHelper.VoidCall() {
            @Override
            public void run() throws RemoteException {
                // The local lists are cleared only if unregisterCallback does not throw, since
                // they follow it in the same call.
                identityService.unregisterCallback(eventCallback);
                listeners.clear();
                eventListeners.clear();
            }
        });
    }

    /**
     * Service connection established callback.
     * Sets the `connected` flag.
     *
     * @param name component name
     * @param service service binder
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        identityService = IMdaIdentityService.Stub.asInterface(service);

        // Register this connection as the active one.
        MainExecutor.getInstance().setConnection(this);

        try {
            // An older provider without the version call falls back to 2 and therefore to the
            // legacy credentials path.
            this.serviceVersion = getServiceVersion();
            AppLogger.info("Got MdaIdentityService version: " + this.serviceVersion);
        } catch (MdaSdkException e) {
            AppLogger.error("Failed to get service API version, defaulting to 2", e);
            this.serviceVersion = 2;
        }

        // Set only after the version is known, so fetchCredentials never runs with a version still
        // being resolved.
        connected = true;

        // If we have listeners at this point, we need to subscribe to provider events.
        if (hasListeners()) {
            try {
                subscribe();
            } catch (MdaSdkException e) {
                AppLogger.error(e.getMessage(), e);
            }
        }

        // Must be called on client (main) thread
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnected();
                }
            }
        });
    }

    /**
     * Will be called when service connection is broken.
     * Clears the `connected` flag.
     *
     * @param name component name
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared first, so any later service call fails in the helper instead of using a dead
        // binder.
        identityService = null;

        MainExecutor.getInstance().clearConnection(this);
        connected = false;

        // Must be called on client thread.
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDisconnected();
                }

                SecureStringManager.getInstance().scheduleCleanup();
            }
        });
    }

    /**
     * Receives provider events and dispatches them to listeners on the main thread.
     */
    private IMdaEventCallback eventCallback = new IMdaEventCallback.Stub() {

        @Override
        public void onEvent(final int event) {
            // Filter unknown events.
            final MdaEvent mdaEvent = MdaEvent.fromInt(event);
            // Unknown event ids are dropped here so listeners only receive recognized MdaEvent
            // values.
            if (mdaEvent == MdaEvent.unknown) {
                return;
            }

            // Must be called on client thread
            MainExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread, where addListener also runs when called from there,
                    // so the list is read without locking.
                    Iterator iterator = listeners.iterator();

                    // Notify universal listeners
                    while (iterator.hasNext()) {
                        MdaEventListener listener = (MdaEventListener) iterator.next();
                        listener.onEvent(mdaEvent);
                    }

                    // Notify local listeners for specified event (if there any)
                    List list = (List) eventListeners.get(mdaEvent);

                    if (list != null) {
                        iterator = list.iterator();
                        while (iterator.hasNext()) {
                            MdaEventListener listener = (MdaEventListener) iterator.next();
                            listener.onEvent(mdaEvent);
                        }
                    }

                    // Cleanup runs after every dispatch so SecureStrings from listener handling
                    // are released promptly.
                    SecureStringManager.getInstance().scheduleCleanup();
                }
            });
        }
    };
}
