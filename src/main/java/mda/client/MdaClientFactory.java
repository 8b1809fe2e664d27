package mda.client;

import android.content.Context;

import app.identity.verify.ProviderVerifier;
import com.zenvovo.imda.sdk.common.MdaSdkResult;

import java.security.InvalidParameterException;

/**
 * Client Factory object should be used to acquire instance for MdaClient.
 */
public abstract class MdaClientFactory {

    /**
     * Only static create() is used to obtain clients; the class is abstract so it is never
     * instantiated directly.
     */
    public MdaClientFactory() {
    }


    public static MdaClient create(Context context) {
        if (context == null) {
            throw new InvalidParameterException("context parameter is null");
        }

        // Create a stub MdaClient instance. MDA is absent.
        if (!ProviderVerifier.isServiceAvailable(context)) {
            // Without a provider, a stub is returned whose connect() reports
            // noServiceProviderInstalled and whose other calls throw.
            return new StubMdaClient(MdaSdkResult.noServiceProviderInstalled);
        }

        return new MdaClientImpl(context);
    }
}
