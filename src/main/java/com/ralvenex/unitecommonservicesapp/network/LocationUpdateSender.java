/*
 * Sends one location update as soon as it is constructed, through the shared ApiClient. On a
 * NoConnectionException with DECT available, it sends the same body as JSON over
 * DectRequestSender. The object keeps no state and reports nothing back; every outcome is only
 * logged.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.location.LocationRequestBody;
import com.google.gson.Gson;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

public class LocationUpdateSender {


    public LocationUpdateSender(final Context appContext, LocationRequestBody locationRequestBody) {
        // Uses the shared ApiClient singleton, so the base URL is whatever that instance was built
        // with.
        UniteApiService service = ApiClient.getInstance(appContext).getService();
        service.sendLocationUpdates(locationRequestBody).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Reuses the request object carried by the NoConnectionException, with the
                // original LocationRequestBody serialized by Gson as content.
                if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(appContext)) {
                    RequestCallback callback = new RequestCallback() {
                        @Override
                        public void onResponseReceived(Response response) {
                            // For DECT replies only status 200 is logged as success; any other
                            // status is logged as a warning with its code.
                            if (response.getStatusCode() == 200) {
                                AppLogger.debug("DECT send location updates call onResponseReceived: " + response.getContentData());
                            } else {
                                AppLogger.warning("DECT send location updates call failed with status code: " + response.getStatusCode());
                            }
                        }

                        @Override
                        public void onSendingFailed(int reason) {
                            AppLogger.warning("DECT send location updates sending failed with reason: " + reason);
                        }
                    };
                    RequestParameters requestParameters = new RequestParameters(5 * 10000);
                    DectRequestSender requestSender = new DectRequestSender(appContext);
                    Gson gson = new Gson();
                    String contentJson = gson.toJson(locationRequestBody);
                    requestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), requestParameters, callback, contentJson, 3);
                } else {
                    AppLogger.warning("Send location updates call failed : " + t.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                if (response.code() == 200) {
                    AppLogger.debug("Send location updates succeeded with code: " + response.code());
                } else {
                    AppLogger.warning("Send location updates failed with code: " + response.code());
                }
            }
        });
    }
}
