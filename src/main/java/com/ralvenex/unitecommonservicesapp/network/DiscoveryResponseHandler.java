/*
 * Handles the HTTP result of a DiscoveryCall. A 200 goes to DiscoveryCall.handleDiscovery, while
 * other codes and failures record a last error code and tell the listener. A NoConnectionException
 * with DECT available resends the request over DECT with a DectDiscoveryCallback built from this
 * handler, so the reply rejoins the same path.
 */
package com.ralvenex.unitecommonservicesapp.network;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DiscoveryResponseHandler implements Callback<DiscoveryObject> {
    final boolean saveOnly;
    final DiscoveryCall discoveryCall;

    DiscoveryResponseHandler(final DiscoveryCall discoveryCall, final boolean saveOnly) {
        this.discoveryCall = discoveryCall;
        this.saveOnly = saveOnly;
    }

    @Override
    public void onFailure(Call<DiscoveryObject> call, Throwable t) {
        // The DECT check comes before the cancel check, so even a canceled call is resent when the
        // failure is a NoConnectionException; the content sent is an empty string.
        if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(DiscoveryCall.getContext(discoveryCall))) {
            DectDiscoveryCallback callback = new DectDiscoveryCallback(DiscoveryResponseHandler.this);
            RequestParameters requestParameters = new RequestParameters(5 * 10000);
            DectRequestSender requestSender = new DectRequestSender(DiscoveryCall.getContext(discoveryCall));
            requestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), requestParameters, callback, "", 3);
        } else if (!call.isCanceled()) {
            AppLogger.warning("Discovery call failed with exception: " + t.getMessage());
            // 0 is recorded because a transport failure has no HTTP status. A canceled call
            // records nothing and does not tell the listener.
            AppUtils.setLastErrorCode(DiscoveryCall.getContext(discoveryCall), 0);
            if(DiscoveryCall.getListener(discoveryCall) != null) DiscoveryCall.getListener(discoveryCall).onApiCallFailed();
        }
    }

    @Override
    public void onResponse(Call<DiscoveryObject> call, Response<DiscoveryObject> r) {
        // Only exactly 200 counts; r.body() may be null and is passed on as it is.
        if (r.code() == 200) {
            AppLogger.debug("Discovery request successful.");
            DiscoveryCall.handleDiscovery(discoveryCall, r.body(), saveOnly);
        } else if (!call.isCanceled()) {
            AppLogger.warning("Discovery call failed with response code: " + r.code());
            AppUtils.setLastErrorCode(DiscoveryCall.getContext(discoveryCall), r.code());
            if(DiscoveryCall.getListener(discoveryCall) != null) DiscoveryCall.getListener(discoveryCall).onApiCallFailed();
        }
    }
}
