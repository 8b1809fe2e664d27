package listener;

import com.zenvovo.imda.sdk.common.MdaSdkResult;

/** Told how the connection of an MdaClient to the device-management agent goes. */
public interface MdaClientListener {

    void onConnected();

    void onDisconnected();

    /**
     * result is the SDK's outcome of the failed connection.
     */
    void onFailure(MdaSdkResult result);
}
