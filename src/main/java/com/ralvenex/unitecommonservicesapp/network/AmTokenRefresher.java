/*
 * Requests a fresh AM token as soon as an instance is constructed, and keeps retrying until the
 * server either issues one or rejects the session. The request goes out over the normal API client
 * first. If it fails with NoConnectionException while DECT is available, the same request object
 * is resent over DECT, and its reply is handled with the same three outcomes. A 200 hands the
 * token to storeToken. A 401 logs the user out with no further attempt. Every other result waits
 * 30 seconds and calls requestToken again.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;
import android.os.Handler;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.login.AmToken;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.ServiceBroadcasts;
import com.google.gson.Gson;

import java.net.HttpURLConnection;

import logger.AppLogger;
import app.core.TimeUtils;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Nothing in this class cancels a scheduled retry, so the cycle ends only on a 200 or a 401.
 */
public class AmTokenRefresher {
    private static final String TAG = AmTokenRefresher.class.toString();

    private Context context;

    public AmTokenRefresher(Context context) {
        this.context = context;
        requestToken();
    }

    /**
     * Publishes the token in a fixed order: set it in memory, call ApiClient.init, broadcast the
     * login, then persist it. A null body still goes through all four steps; only the log line,
     * which reads getValidTo, is skipped.
     */
    private void storeToken(AmToken amToken){
        if(amToken != null) {
            // The validity end is passed through TimeUtils.ticksToMillis before formatting, while
            // the server time is logged as returned.
            AppLogger.info("Refresh Unite AM Token response successfully. " + TimeUtils.formatTimestamp(TimeUtils.ticksToMillis(amToken.getValidTo()), "MM/dd/yyyy HH:mm:ss") + ". Current time on server = " + amToken.getTime());
        }

        AppUtils.setAmToken(amToken);

        ApiClient.init(context);

        ServiceBroadcasts.sendLoginBroadcast(context);

        AppUtils.saveAmToken(context, amToken);
    }

    private void requestToken() {
        // A new Call is built on every attempt because a Retrofit Call can be enqueued only once;
        // retries come back through this method rather than reusing the old call.
        Call<AmToken> call = ApiClient.getInstance(context).getService().getAmToken();
        AppLogger.info("Refresh Token API Call. ");
        call.enqueue(new Callback<AmToken>() {
            @Override
            public void onResponse(Call<AmToken> call, retrofit2.Response<AmToken> response) {
                // Only exactly 200 counts as success; another 2xx such as 204 falls into the retry
                // branch.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    AppLogger.info("Refresh Token API Call request was successful.");
                    storeToken(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    //unauthorized
                    AppUtils.logout(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
                    AppLogger.warning(TAG, "Refresh Unite AM Token unauthorized response code = " + response.code());
                } else {
                    AppLogger.warning(TAG, "Refresh Unite AM Token error response code = " + response.code());
                    // the token refresh request will be sent again after a delay
                    scheduleRetry();
                }
            }

            @Override
            public void onFailure(Call<AmToken> call, Throwable t) {
                // The DECT fallback applies only to the interceptor's NoConnectionException; any
                // other Throwable goes straight to the retry branch.
                if ((t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) &&
                        MessagingManager.isDectAvailable(context)) {
                    // send request over DECT
                    RequestCallback requestCallback = new RequestCallback() {
                        @Override
                        public void onResponseReceived(Response response) {
                            // Success
                            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                AppLogger.info("DECT -  refresh Unite AM Token call onResponseReceived");
                                // The DECT reply is raw content, so it is parsed with Gson into an
                                // AmToken before taking the same storeToken path as the HTTP
                                // reply.
                                storeToken(new Gson().fromJson(response.getContentData(), AmToken.class));
                            } else if(response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                //unauthorized
                                AppUtils.logout(context, null, true, "com.ralvenex.unitecommonservicesapp.UNAUTHORIZED_ACCESS_LOGOUT", null);
                                AppLogger.warning(TAG, "DECT -  refresh Unite AM Token unauthorized response code = " + response.getStatusCode());
                            } else {
                                // Error
                                AppLogger.warning(TAG, "DECT -  refresh Unite AM Token error response code = " + response.getStatusCode());
                                scheduleRetry();
                            }
                        }

                        @Override
                        public void onSendingFailed(int result) {
                            AppLogger.warning(TAG, "DECT -  refresh Unite AM Token failed with reason: " + result);
                            scheduleRetry();
                        }
                    };
                    RequestParameters networkConfig = new RequestParameters(50000);
                    DectRequestSender dectRequestSender = new DectRequestSender(context);
                    // Resends the request object carried by the exception, with an empty string as
                    // the fourth argument, the same form ServerStatusChecker and SupervisionPinger
                    // use.
                    dectRequestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), networkConfig, requestCallback, "", 3);
                } else {
                    AppLogger.warning(TAG, "Refresh Unite AM Token failed: " + t.toString());
                    scheduleRetry();
                }
            }
        });

    }

    /**
     * Schedule a new token refresh request to be executed in 30 seconds
     */
    private void scheduleRetry() {
        // Fixed delay with no cap on attempts: a server answering 500 for five minutes produces
        // about ten retries (300 s / 30 s).
        long retryTimeMillis = 30000L;
        // The no-argument Handler binds to the calling thread's Looper, so the retry runs on that
        // thread; a thread without a Looper makes this constructor throw.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestToken();
            }
        }, retryTimeMillis);
    }
}
