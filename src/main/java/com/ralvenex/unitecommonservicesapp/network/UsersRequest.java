/*
 * Loads users by id through the shared ApiClient and reports to an optional
 * MessagingGroupListener. getUsersByIds signals loading, enqueues the request, stores the first
 * returned user with AppUtils.storeUser and passes the list on. If the call fails with
 * NoConnectionException while DECT is available, the id query is resent over DectRequestSender and
 * the reply parsed the same way. pendingCall keeps the last enqueued call for cancel, and
 * reportError is the shared failure path for both transports.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.login.User;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import logger.AppLogger;
import listeners.MessagingGroupListener;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;

public class UsersRequest {

    /**
     * Null when built with the context-only constructor, in which case every listener callback is
     * skipped.
     */
    private MessagingGroupListener listener;
    private final Context context;
    private Call pendingCall;

    public UsersRequest(Context context, MessagingGroupListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public UsersRequest(Context context) {
        this.context = context;
    }

    private Call requestUsers(List<String> ids) {
        UniteApiService service = ApiClient.getInstance(context).getService();
        return service.getUsers(AppUtils.getUserIdsQuery(ids));
    }

    /**
     * Logs and records the code only for a call that is not canceled, but always tells the
     * listener. Callers pass 0 for failures that carry no HTTP status.
     */
    private void reportError(Call call, int statusCode) {
        if (!call.isCanceled()) {
            AppLogger.warning("Get users call failed with response code: " + statusCode);
            AppUtils.setLastErrorCode(context, statusCode);
        }
        if (listener != null) {
            listener.onLoadingFailed();
        }
    }

    /**
     * Cancels only the most recent call. pendingCall is set after enqueue, so it is null until the
     * first getUsersByIds has returned.
     */
    public void cancel() {
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    /**
     * commands runs only on an HTTP 200 with a body, after the first user is stored and before
     * onUsersLoaded. An exception from it is printed and does not stop the listener call, and the
     * DECT path never runs commands.
     */
    public void getUsersByIds(List<String> ids, Callable commands) {
        if (listener != null) {
            listener.onLoadingStarted();
        }
        Call<List<User>> call = requestUsers(ids);
        call.enqueue(new Callback<List<User>>() {
            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        AppLogger.debug("getUsersByIds - GetUsers2 request was successful for list of ids: " + ids);
                        // Of a list of, say, three users only the first is stored. An empty list
                        // stores nothing but still runs commands and reaches the listener.
                        if (!((List<User>) response.body()).isEmpty()) {
                            AppUtils.storeUser(context, ((List<User>) response.body()).get(0));
                        }
                        try {
                            commands.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (listener != null) {
                            listener.onUsersLoaded((List<User>) response.body());
                        }
                    }
                } else {
                    reportError(call, response.code());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A canceled call returns here without telling the listener, unlike the
                // reportError path.
                if (call.isCanceled()) {
                    AppLogger.warning("Old get users request was canceled. Probably due to closing the screen.");
                    return;
                }
                if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    RequestCallback callback = new RequestCallback() {
                        @Override
                        public void onResponseReceived(Response response) {
                            if (response.getStatusCode() == 200) {
                                Gson gson = new Gson();
                                // TypeToken keeps the List<User> element type, which erasure would
                                // otherwise hide from Gson, leaving it to build generic maps.
                                Type collectionType = new TypeToken<List<User>>() {
                                }.getType();
                                List<User> usersResponse = gson.fromJson(response.getContentData(), collectionType);
                                // A null or empty reply stores nothing and still reaches
                                // onUsersLoaded, possibly with null.
                                if (usersResponse != null && !usersResponse.isEmpty()) {
                                    AppUtils.storeUser(context, usersResponse.get(0));
                                }
                                AppLogger.debug("DECT - Get user call onResponseReceived: " + response.getContentData());
                                if (listener != null) {
                                    listener.onUsersLoaded(usersResponse);
                                }
                            } else {
                                reportError(call, response.getStatusCode());
                                AppLogger.error("DECT - get users call failed with status code: " + response.getStatusCode() + " with content dat: " + response.getContentData());
                            }
                        }

                        @Override
                        public void onSendingFailed(int reason) {
                            AppLogger.error("DECT - get users call sending failed with code: " + reason);
                            reportError(call, 0);
                        }
                    };
                    RequestParameters requestParameters = new RequestParameters(5 * 10000);
                    DectRequestSender requestSender = new DectRequestSender(context);
                    // The DECT content is the same id query the HTTP request used, as a string.
                    requestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), requestParameters, callback, AppUtils.getUserIdsQuery(ids).toString(), 3);
                } else if (!call.isCanceled()) {
                    reportError(call, 0);
                }
            }
        });
        pendingCall = call;
    }

}
