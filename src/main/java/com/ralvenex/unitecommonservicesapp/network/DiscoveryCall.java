/*
 * Runs one discovery request for a discover code and applies the result. Construction notifies the
 * listener and enqueues the call at once. DiscoveryResponseHandler or DectDiscoveryCallback later
 * passes the DiscoveryObject back through handleDiscovery, and the static accessors let those
 * package classes reach the private listener and context.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import app.core.MdaManager;
import app.core.ServerUrlUtils;
import logger.AppLogger;
import listeners.ApiCallStateInterface;

import retrofit2.Call;

public class DiscoveryCall {
    private final ApiCallStateInterface listener;
    private final Context context;
    private Call pendingCall;

    public DiscoveryCall(Context context, ApiCallStateInterface listener, boolean saveOnly, String discoverCode) {
        this.context = context;
        this.listener = listener;
        if(listener != null) listener.onApiCallStarted();
        enqueueDiscovery(saveOnly, discoverCode);

    }

    static ApiCallStateInterface getListener(DiscoveryCall discoveryCall) {
        return discoveryCall.listener;
    }

    static Context getContext(DiscoveryCall discoveryCall) {
        return discoveryCall.context;
    }

    static void handleDiscovery(DiscoveryCall discoveryCall, DiscoveryObject discoveryObject, boolean saveOnly) {
        discoveryCall.applyDiscovery(discoveryObject, saveOnly);
    }

    private void enqueueDiscovery(final boolean saveOnly, String discoverCode) {
        Call<DiscoveryObject> call = ApiClient.getInstance(context).getService()
                .axessDiscovery(discoverCode);
        call.enqueue(new DiscoveryResponseHandler(this, saveOnly));
        pendingCall = call;
    }

    /**
     * With saveOnly the result is only saved. Otherwise it becomes the current discovery, the
     * shared ApiClient is rebuilt, preferences are applied and finishDiscovery runs. Both paths
     * end in onApiCallSucceeded, even when discoveryObject is null, as a 200 with an empty body
     * gives.
     */
    private void applyDiscovery(DiscoveryObject discoveryObject, boolean saveOnly) {
        if(saveOnly){
            AppUtils.saveDiscoveryObject(discoveryObject);
        } else {
            AppUtils.setDiscoveryObject(discoveryObject);
            // Runs after setDiscoveryObject, so the rebuilt client's constructor, which reads the
            // DiscoveryObject from Realm for its base URL, comes after the new result is set.
            ApiClient.init(context);
            if (discoveryObject != null) {
                if (discoveryObject.getAxess() != null) {
                    String siteUrlForLogs = ServerUrlUtils.appendSlash(discoveryObject.getAxess().getSiteUrlWithoutQueryString());
                    AppPreferences.getInstance(context).setUrlForLogs(siteUrlForLogs);
                }
                AppUtils.applyDiscoveryPreferences(context);
                if (discoveryObject.getAxess() != null && discoveryObject.getAxess().isExternalSSOIntegrationDisabled()) {
                    MdaManager.disconnect();
                    AppLogger.debug("DiscoveryApiCall - ExternalSSOIntegrationDisabled is true so we disconnect zenvovo!");
                }
            }
            AppUtils.finishDiscovery(context);
        }
        if(listener != null) listener.onApiCallSucceeded();
    }

}
