/*
 * Posts a data string as a DataSendServiceRequest through the shared ApiClient. When the call
 * fails for lack of a connection while DECT is available, it sends the same request over
 * DectRequestSender instead. Results are only logged; nothing is reported back to the caller.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.services.model.DataSendServiceRequest;
import com.google.gson.Gson;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Abstract and holding only a static method, so it is used without instances.
 */
public abstract class DataSender {
    public static void sendData(final Context context, String data){
        AppLogger.debug("dataSendApiCall triggered with data: " + data);
        DataSendServiceRequest request = new DataSendServiceRequest(data);
        ApiClient.getInstance(context).getService().servicesDataSend(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Only a NoConnectionException with DECT available takes the fallback. It reuses
                // the request object that exception carries and sends the request body as Gson
                // JSON. Other failures are logged unless the call was canceled.
                if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    RequestCallback callback = new RequestCallback() {
                        @Override
                        public void onResponseReceived(Response response) {
                            AppLogger.debug("DECT - onResponseReceived Data Send request  - " + response);
                        }

                        @Override
                        public void onSendingFailed(int reason) {
                            AppLogger.warning("DECT - Data Send call sending failed");
                        }
                    };
                    RequestParameters requestParameters = new RequestParameters(5 * 10000);
                    DectRequestSender requestSender = new DectRequestSender(context);
                    Gson gson = new Gson();
                    String contentJson = gson.toJson(new DataSendServiceRequest(data));
                    requestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), requestParameters, callback, contentJson, 3);
                } else if (!call.isCanceled()) {
                    AppLogger.warning("Data Send call failed with exception: " + t.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, retrofit2.Response r) {
                // Only exactly 200 counts as success, so a 201 or 204 is logged as a failure.
                if(r.code() == 200) {
                    AppLogger.debug("Data Send call was successful.");
                } else if (!call.isCanceled()) {
                    AppLogger.warning("Data Send call failed with response code: " + r.code());
                }
            }
        });
    }
}
