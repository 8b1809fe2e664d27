package mda.client;

import com.zenvovo.imda.sdk.exceptions.MdaSdkException;

import credential.CredentialStore;
import listener.MdaClientListener;
import listener.MdaEventListener;

import java.util.Map;

/**
 * MdaClient API object. Created by the client factory to get a client instance.
 */
public interface MdaClient {
    /**
     * Is MDA client connected to provider Identity Service.
     * @return true if connected
     */
    public abstract boolean isConnected();

    /**
     * Disconnect from the MDA service provider.
     */
    public abstract void disconnect();

    /**
     * Initiate connection to a service provider.
     *
     * @param listener connection listener
     */
    public abstract void connect(MdaClientListener listener);

    /**
     * Returns CredentialStore containing credentials fetched from a provider.
     *
     * @return credential store object
     */
    public abstract CredentialStore getUserCredentials() throws MdaSdkException;

    /**
     * Register a given listener for notifications about MDA events.
     * @param listener MDA event listener
     */
    public abstract void registerListener(MdaEventListener listener) throws MdaSdkException;

    /**
     * Sets user credentials.
     * @param credentials Map containing pairs of credentials field to corresponding value.
     */
    public abstract void setUserCredentials(Map credentials);
}
