/*
 * Stands in for a real client when no provider service is present. It never connects, and connect
 * reports its stored status to the listener on the main thread. Each credential or listener call
 * throws an MdaSdkException with result failure and a message carrying that status.
 */
package mda.client;

import com.zenvovo.imda.sdk.common.MdaSdkResult;
import com.zenvovo.imda.sdk.exceptions.MdaSdkException;

import credential.CredentialStore;
import listener.MdaClientListener;
import listener.MdaEventListener;
import logger.AppLogger;
import lombok.SneakyThrows;

import java.util.Map;

class StubMdaClient implements MdaClient {
    private MdaSdkResult status;

    StubMdaClient(MdaSdkResult status) {
        AppLogger.warn("Created stub MdaClient instance. Reason: " + status);
        this.status = status;
    }

    private String getErrorMessage() {
        return "MdaClient error: " + status;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void disconnect() {
        // NO-OP
    }

    @Override
    public void connect(final MdaClientListener listener) {
        // Make sure this runs in the client main thread
        MainExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The stored status, not failure, reaches the listener, for example
                // noServiceProviderInstalled when MdaClientFactory builds this client.
                listener.onFailure(status);
            }
        });
    }

    @Override
    public CredentialStore getUserCredentials() throws MdaSdkException {
        throw new MdaSdkException(MdaSdkResult.failure, getErrorMessage());
    }

    @Override
    public void registerListener(MdaEventListener listener) throws MdaSdkException {
        throw new MdaSdkException(MdaSdkResult.failure, getErrorMessage());
    }

    @Override
    @SneakyThrows
    public void setUserCredentials(Map credentials) {
        // SneakyThrows lets this checked MdaSdkException escape, because the interface method
        // declares no exception.
        throw new MdaSdkException(MdaSdkResult.failure, getErrorMessage());
    }
}
