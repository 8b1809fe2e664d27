/*
 * Receives the DECT reply to a discovery request that failed over HTTP. It feeds the reply into
 * the same DiscoveryCall handling as a normal HTTP response, using the saveOnly flag and
 * DiscoveryCall held by the DiscoveryResponseHandler it was built from.
 */
package com.ralvenex.unitecommonservicesapp.network;

import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.Gson;

import logger.AppLogger;

class DectDiscoveryCallback implements RequestCallback {
    final DiscoveryResponseHandler responseHandler;

    DectDiscoveryCallback(final DiscoveryResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void onResponseReceived(Response response) {
        AppLogger.debug("DECT - onResponseReceived discovery request  - " + response);
        if (response.getStatusCode() == 200) {
            Gson gson = new Gson();
            // The DECT reply carries the discovery JSON as text, so Gson parses it here instead of
            // Retrofit's converter.
            DiscoveryObject discoveryResponse = gson.fromJson(response.getContentData(), DiscoveryObject.class);
            DiscoveryCall.handleDiscovery(responseHandler.discoveryCall, discoveryResponse, responseHandler.saveOnly);
        } else {
            AppLogger.warning("DECT - discovery call failed with response code: " + response.getStatusCode());
            AppUtils.setLastErrorCode(DiscoveryCall.getContext(responseHandler.discoveryCall), response.getStatusCode());
            if(DiscoveryCall.getListener(responseHandler.discoveryCall) != null) DiscoveryCall.getListener(responseHandler.discoveryCall).onApiCallFailed();
        }
    }

    @Override
    public void onSendingFailed(int reason) {
        // Unlike a non-200 reply, a sending failure records no last error code; it only tells the
        // listener.
        AppLogger.warning("DECT - discovery call sending failed");
        if(DiscoveryCall.getListener(responseHandler.discoveryCall) != null) DiscoveryCall.getListener(responseHandler.discoveryCall).onApiCallFailed();
    }
}
