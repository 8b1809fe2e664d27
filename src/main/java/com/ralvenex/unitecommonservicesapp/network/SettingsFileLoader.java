/*
 * Fetches the SettingsFile for a file id as soon as it is constructed and hands it to a
 * SettingsCallback. Instead of the shared ApiClient, it builds its own at a base URL from
 * AppUtils.getSettingsBaseUrl. On a NoConnectionException with DECT available, it repeats the
 * request over DectRequestSender. After any 200, over HTTP or DECT, the stored config file URL and
 * config server URL are cleared.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import com.ralvenex.myco.dect.messaging.MessagingManager;
import com.ralvenex.myco.dect.messaging.RequestCallback;
import com.ralvenex.myco.dect.messaging.RequestParameters;
import com.ralvenex.myco.dect.messaging.Response;
import com.ralvenex.unitecommonservicesapp.models.SettingsFile;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.google.gson.Gson;

import app.core.ServerUrlUtils;
import logger.AppLogger;
import listeners.SettingsCallback;

import retrofit2.Call;
import retrofit2.Callback;

public class SettingsFileLoader {
    private final Context context;
    private final SettingsCallback listener;
    private final String settingsId;

    /**
     * Constructing starts the request; the class has no separate start method and no cancel.
     */
    public SettingsFileLoader(Context context, SettingsCallback listener, String fileId) {
        this.context = context;
        this.settingsId = fileId;
        this.listener = listener;
        fetchSettingsFile();
    }

    private void fetchSettingsFile() {
        String settingsFileQuery = AppUtils.getSettingsBaseUrl(settingsId);
        String resetSettingsFileQuery = ServerUrlUtils.appendSlash(settingsFileQuery);
        // A separate client, so the shared instance is untouched, though its constructor still
        // overwrites ApiClient's static context. true leaves out the versioned Accept header, and
        // the slash is appended because Retrofit's baseUrl must end in one.
        ApiClient apiClient = new ApiClient(resetSettingsFileQuery, context, true);
        Call<SettingsFile> call = apiClient.getService().getSettingsFile(settingsId);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppLogger.debug("Settings file contents call failure: " + t.getMessage());
                if (t instanceof ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException && MessagingManager.isDectAvailable(context)) {
                    RequestCallback callback = new RequestCallback() {
                        @Override
                        public void onResponseReceived(Response response) {
                            AppLogger.debug("DECT - onResponseReceived settings file request - " + response);
                            // The DECT reply body is parsed with Gson. A 200 clears both config
                            // URLs even when listener is null, and any other status reports
                            // onSettingsFailed.
                            if (response.getStatusCode() == 200) {
                                if (listener != null) {
                                    Gson gson = new Gson();
                                    SettingsFile settingsFile = gson.fromJson(response.getContentData(), SettingsFile.class);
                                    listener.onSettingsLoaded(settingsFile);
                                }
                                AppPreferences.getInstance(context).clearConfigFileUrl();
                                AppPreferences.getInstance(context).clearConfigAxessServerUrl();
                            } else {
                                if (listener != null) {
                                    listener.onSettingsFailed();
                                }
                            }
                        }

                        @Override
                        public void onSendingFailed(int reason) {
                            AppLogger.error("DECT - onSendingFailed settings file request- " + reason);
                            if (listener != null) {
                                listener.onSettingsFailed();
                            }
                        }
                    };
                    RequestParameters requestParameters = new RequestParameters(5 * 10000);
                    DectRequestSender requestSender = new DectRequestSender(context);
                    requestSender.send(((ConnectivityInterceptorWithRetryOnCellularIfFailure.NoConnectionException) t).getRequestObject(), requestParameters, callback, "", 3);
                } else if (listener != null) {
                    listener.onSettingsFailed();
                }
            }

            @Override
            public void onResponse(Call call, retrofit2.Response r) {
                if (r.code() == 200) {
                    // A 200 with a null body calls neither onSettingsLoaded nor onSettingsFailed,
                    // yet still clears both config URLs and logs success.
                    if (listener != null && r.body() != null) {
                        listener.onSettingsLoaded((SettingsFile) r.body());
                    }
                    AppPreferences.getInstance(context).clearConfigFileUrl();
                    AppPreferences.getInstance(context).clearConfigAxessServerUrl();
                    AppLogger.debug("Settings file contents call response success. Response code: " + r.code());
                } else {
                    AppLogger.warning("Settings file contents call not successful. Response code: " + r.code());
                    if (listener != null) {
                        listener.onSettingsFailed();
                    }
                }
            }
        });
    }
}
