/*
 * Checks whether the server is reachable, using one status request sent when an instance is
 * constructed, and reports the result through an optional ApiCallStateInterface. HTTP is tried
 * first. A NoConnectionException while DECT is available makes the same request go out over DECT.
 * When a callback is set, every path ends in exactly one call to onApiCallSucceeded or
 * onApiCallFailed, and nothing is retried here.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.JsonObject;

import java.net.HttpURLConnection;

import logger.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;

import listeners.ApiCallStateInterface;

public class ServerStatusChecker {

    private Context context;

    /**
     * May be null; every use is guarded, so a null callback runs the check only for its logging
     * and failure handling.
     */
    private final ApiCallStateInterface callback;

    public ServerStatusChecker(Context context, ApiCallStateInterface callback){
        this.context = context;
        this.callback = callback;

        checkServerStatus();
    }

    /**
     * Executes an API call to check server status.
     * If the call was not successful because of no connectivity, it tries to execute the call over DECT.
     */
    private void checkServerStatus(){
        UniteApiService service = ApiClient.getInstance(context).getService();
        Call<JsonObject> call = service.serverStatus();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                // Success
                if (response.code()== HttpURLConnection.HTTP_OK) {
                    if (callback!=null) callback.onApiCallSucceeded();
                    AppLogger.info("Server status call response success. Response code: " + response.code());
                }

                // Error
                else {
                    AppLogger.failure("Server status call not successful. Response code: " + response.code());

                    // Only the HTTP error path also passes the code to
                    // AppUtils.handleRequestFailure before notifying the callback; the DECT and
                    // exception paths below skip that step.
                    AppUtils.handleRequestFailure(context, response.code());

                    if (callback != null) callback.onApiCallFailed();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                AppLogger.info("Server status call failure: " + t.getMessage());
                // If call failed because no network connectivity and dect is available
                 if(t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                     RequestCallback requestCallback = new RequestCallback() {

                         @Override
                         public void onResponseReceived(Response response) {
                             AppLogger.info("DECT - onResponseReceived server status request - " + response);
                             int statusCode = response.getStatusCode();
                             // Any DECT status other than 200, including other 2xx codes, is
                             // reported as a failure.
                             if(statusCode == HttpURLConnection.HTTP_OK) {
                                 if (callback!=null) callback.onApiCallSucceeded();
                             } else { //otherwise consider that the call failed
                                 if (callback!=null) callback.onApiCallFailed();
                             }
                         }

                         @Override
                         public void onSendingFailed(int result) {
                             AppLogger.error("DECT - onSendingFailed server status request- " + result);
                             if (callback != null) {
                                 callback.onApiCallFailed();
                             }
                         }
                     };

                     RequestParameters networkConfig = new RequestParameters(50000);
                     DectRequestSender dectRequestSender = new DectRequestSender(context);
                     // Resends the request object carried by the exception, with an empty string
                     // as the fourth argument.
                     dectRequestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException)t).getRequestObject(),
                             networkConfig, requestCallback, "", 3);
                } else {
                    // Any other Throwable, or no connectivity while DECT is unavailable, is
                    // reported as a failure directly.
                    if (callback != null) {
                        callback.onApiCallFailed();
                    }
                }
            }
        });
    }
}
