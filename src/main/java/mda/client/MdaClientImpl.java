package mda.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zenvovo.imda.sdk.MdaSdk;
import com.zenvovo.imda.sdk.common.CredentialField;
import com.zenvovo.imda.sdk.common.MdaSdkResult;
import com.zenvovo.imda.sdk.exceptions.MdaSdkException;
import com.zenvovo.imda.sdk.utils.secure.SecureString;
import com.zenvovo.imda.sdk.utils.secure.SecureStringManager;

import listener.MdaClientListener;
import listener.MdaEventListener;
import credential.CredentialStore;
import app.identity.verify.ProviderVerifier;
import logger.AppLogger;
import lombok.SneakyThrows;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of MdaClient.
 * Manages connection to a service provider to fetch user credentials.
 */
class MdaClientImpl implements MdaClient {

    // Context to use for bindService(service)
    private Context context;

    // This flag represent binding state of a given client,
    // i.e. if this client was correctly bound to a service.
    private boolean bound = false;

    // Aidl service connection
    private IdentityServiceConnection connection;

    // Client listener for handling connect / disconnect / error callbacks.
    private MdaClientListener listener;

    /**
     * Constructs client instance used to connect to MDA and retrieve credentials from it.
     *
     * @param context Context used for bindService.
     */
    MdaClientImpl(Context context) {
        // Rejecting null here lets every later method use the context for binding and unbinding
        // without a null check.
        if (context == null) {
            throw new InvalidParameterException("context parameter is null");
        }
        this.context = context;

        // One connection object lives for the whole client, so a later connect() rebinds the same
        // object and its registered listeners.
        connection = new IdentityServiceConnection();

        AppLogger.info("MdaClient instantiated, client SDK version: " + MdaSdk.getVersion());
    }

    /**
     * If not connected to service, throw exception
     *
     * @throws MdaSdkException service not connected
     */
    @SneakyThrows
    private void ensureConnected() {
        // Both the bind flag and the connection flag must hold; after disconnect() bound is false
        // even if the service callback has not yet arrived.
        if (!isConnected()) {
            throw new MdaSdkException(MdaSdkResult.noConnectionToService, "Client not connected to MDA");
        }
    }

    /**
     * Notify listener in main thread of an error.
     */
    private void notifyFailure(final MdaSdkResult result) {
        // No need to hold the reference here because we always invoke currently set listener.
        MainExecutor.getInstance().post(new Runnable() {
            // The listener field is read when the task runs, not when it is posted, so a
            // disconnect() in between suppresses the failure callback.
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(result);
                }
            }
        });
    }

    /**
     * Checks if connected to MDA service.
     *
     * @return true if connected.
     */
    @Override
    public boolean isConnected() {
        // bound is set by bindService but connected only by onServiceConnected, so this stays
        // false in the window between the two.
        return bound && connection.isConnected();
    }

    /**
     * Disconnect from the MDA service provider.
     */
    @Override
    public void disconnect() {
        // Even when not connected, listeners are dropped and a pending bind is released, so
        // nothing reaches the caller afterwards.
        if (!isConnected()) {
            AppLogger.info("MDA client is not connected to MDA");

            // Drop the client listener and the connection listener so that
            // no more event / callback messages reach the client.
            listener = null;
            connection.setListener(null);

            if (bound) {
                bound = false;
                context.unbindService(connection);
            }

            SecureStringManager.getInstance().scheduleCleanup();
            return;
        }

        // Cleared before unsubscribing and unbinding so isConnected() is already false if any of
        // the later steps throws.
        bound = false;

        // Must run before unbindService while the service interface is still set; it also clears
        // all event listeners.
        connection.unsubscribe();

        // Clear listener here and on connection
        listener = null;
        connection.setListener(null);

        // onServiceDisconnected is not called for an explicit unbind, so the connection's own
        // connected flag is left unchanged here.
        context.unbindService(connection);

        SecureStringManager.getInstance().scheduleCleanup();
    }

    /**
     * Initiate connection to a service provider.
     *
     * @param listener connection listener
     */
    @Override
    public void connect(MdaClientListener listener) {
        if (listener == null) {
            throw new InvalidParameterException("listener parameter is null");
        }

        AppLogger.info("Connecting to IdentityService provider, SDK version: " + MdaSdk.getVersion());

        // The listener is stored on both objects before any branch, so every outcome below,
        // including failures, reaches it.
        this.listener = listener;
        this.connection.setListener(listener);

        // A second connect() while connected does not rebind; it only reports onConnected again to
        // the newly set listener.
        if (isConnected()) {
            AppLogger.info("Already bound to MDA service");
            MainExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (MdaClientImpl.this.listener != null) {
                        MdaClientImpl.this.listener.onConnected();
                    }
                }
            });
            return;
        }

        try {
            AppLogger.info("Initiating connection to MdaIdentityService");

            // A null component means no provider resolved; the failure is posted rather than
            // thrown, so connect() itself never throws here.
            ComponentName name = ProviderVerifier.getServiceComponent(context);
            if (name == null) {
                notifyFailure(MdaSdkResult.noServiceProviderInstalled);
                return;
            }

            Intent service = new Intent();
            // setComponent follows setPackage, so the explicit component decides which service is
            // started and bound.
            service.setPackage(context.getPackageName());
            service.setComponent(name);

            // Start provider service first.
            context.startService(service);

            // Bind to provider service
            bound = context.bindService(service, connection, Context.BIND_AUTO_CREATE);
            // A false result means no ServiceConnection callbacks will arrive, so the failure must
            // be reported here.
            AppLogger.info("MdaIdentityService binding result: " + bound);

            if (!bound) {
                notifyFailure(MdaSdkResult.serviceBindingFailed);
            }
        } catch (Exception e) {
            // Any exception, not only a SecurityException, is logged with this message and
            // reported as exceptionConnectingToService.
            AppLogger.error("SecurityException: can't bind to  AIDL MDA Service, check permission in Manifest", e);
            notifyFailure(MdaSdkResult.exceptionConnectingToService);
        }
    }

    /**
     * Returns CredentialStore containing credentials fetched from a provider.
     *
     * @return credential store object
     * @throws MdaSdkException if not connected or the provider call fails
     */
    @Override
    public CredentialStore getUserCredentials() throws MdaSdkException {
        ensureConnected();

        // Make sure all the unused SecureStrings are released before going further
        SecureStringManager.getInstance().scheduleCleanup();
        // No names are passed, so the request list sent to the provider is empty.
        return new UserCredentials(connection.fetchCredentials());
    }

    /**
     * Register a given listener for notifications about MDA events.
     *
     * @param listener MDA event listener
     * @throws MdaSdkException if not connected or subscription fails
     */
    @Override
    public void registerListener(MdaEventListener listener) throws MdaSdkException {
        if (listener == null) {
            throw new InvalidParameterException("listener parameter is null");
        }

        // Listeners can only be added while connected, because the first one triggers a subscribe
        // call to the live service.
        ensureConnected();
        connection.addListener(listener);
    }

    /**
     * In case this client is destroyed without being properly disconnected,
     * schedules cleanup of unused SecureStrings.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        SecureStringManager.getInstance().scheduleCleanup();
    }

    @Override
    public void setUserCredentials(Map credentials) {
        if (credentials == null) {
            throw new InvalidParameterException("credentials parameter is null");
        }

        ensureConnected();
        // Keys are converted from CredentialField to its id; a key or value of another type throws
        // ClassCastException partway through the loop.
        Map localCredentials = new HashMap();
        for (Object entry : credentials.entrySet()) {
            localCredentials.put(
                    ((CredentialField) ((Map.Entry) entry).getKey()).getId(),
                    (SecureString) ((Map.Entry) entry).getValue()
            );
        }
        connection.setCredentials(localCredentials);

        // Runs only after a successful set, since setCredentials throws on any non-success result.
        SecureStringManager.getInstance().scheduleCleanup();
    }
}
