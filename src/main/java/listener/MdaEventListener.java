package listener;

import com.zenvovo.imda.sdk.common.MdaEvent;

/** Receives the events of the device-management agent (MdaClient.registerListener). */
public interface MdaEventListener {

    /**
     * Called for each agent event while the listener is registered.
     */
    void onEvent(MdaEvent mdaEvent);
}
