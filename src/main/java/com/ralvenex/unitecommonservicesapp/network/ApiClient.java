/*
 * Builds the Retrofit UniteApiService that the other network classes call. It runs over an OkHttp
 * client whose interceptors add the session and Accept headers and then pass each request on to
 * ConnectivityInterceptorWithRetryOnCellularIfFailure. Each constructor picks one of two client
 * builders from the SSL certificate validation preference. It then creates the service from a base
 * URL that is either passed in or read from the stored DiscoveryObject in Realm. getInstance makes
 * a static shared instance lazily, and init replaces it outright; every constructor overwrites the
 * static appContext that createService and getService read.
 */
package com.ralvenex.unitecommonservicesapp.network;

import android.content.Context;

import androidx.core.content.ContextCompat;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.ralvenex.unitecommonservicesapp.models.login.DiscoveryObject;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;

import app.core.ServerUrlUtils;
import logger.AppLogger;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private OkHttpClient httpClient;
    private UniteApiService apiService;
    private GsonConverterFactory gsonFactory;
    private static ApiClient instance;
    /**
     * Static and shared by all instances, so building a one-off client, such as the one
     * SettingsFileLoader makes, also changes the context that the shared instance's getService
     * uses.
     */
    private static Context appContext;
    private Realm realm;

    public static final String LOG_TAG = ApiClient.class.toString();

    /**
     * For one-off clients aimed at a given base URL; it leaves the shared instance alone. Passing
     * true for disableAcceptHeader leaves out the versioned Accept header that configureClient
     * otherwise adds to every request.
     */
    public ApiClient(String serverUrl, Context appContext, boolean disableAcceptHeader) {
        ApiClient.appContext = appContext;
        if (AppPreferences.getInstance(appContext).getSslCertificateValidation().equalsIgnoreCase("disabled")) {
            httpClient = createInsecureClient(disableAcceptHeader);
        } else {
            httpClient = createClient(disableAcceptHeader);
        }
        gsonFactory = GsonConverterFactory.create();
        createService(serverUrl);
    }

    public ApiClient(String serverUrl, Context appContext) {
        ApiClient.appContext = appContext;
        if (AppPreferences.getInstance(appContext).getSslCertificateValidation().equalsIgnoreCase("disabled")) {
            httpClient = createInsecureClient(false);
        } else {
            httpClient = createClient(false);
        }
        gsonFactory = GsonConverterFactory.create();
        createService(serverUrl);
    }

    /**
     * Builds the shared client. Unlike the URL constructors, it opens the default Realm and takes
     * its base URL from resolveServerUrl, so when no discovery data is stored apiService stays
     * null until getService can fall back to preferences.
     */
    public ApiClient(Context appContext) {
        ApiClient.appContext = appContext;
        if (AppPreferences.getInstance(appContext).getSslCertificateValidation().equalsIgnoreCase("disabled")) {
            httpClient = createInsecureClient(false);
        } else {
            httpClient = createClient(false);
        }
        gsonFactory = GsonConverterFactory.create();
        if (realm == null) realm = Realm.getDefaultInstance();
        createService(resolveServerUrl());
    }

    private void configureClient(final Context appContext, final OkHttpClient.Builder builder, boolean disableAcceptHeader) {
        // Read once, when the client is built, and captured by the interceptor, so this client
        // does not send a session id that changes later; a new ApiClient, for example from init,
        // picks it up.
        final String sessionId = AppUtils.getSessionId();
        // Adds the session header unless the request asks to use its secret key instead
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder newBuilder = request.newBuilder();
            boolean isSecretKey = false;
            // A request opts out of the SessionId header by carrying
            // useSecretKeyInsteadOfSessionId: true. The marker is always stripped before sending,
            // and any other value, e.g. false, still gets SessionId added; an empty session id
            // adds none.
            if (request.header("useSecretKeyInsteadOfSessionId") != null) {
                isSecretKey = request.header("useSecretKeyInsteadOfSessionId").equals("true");
                newBuilder.removeHeader("useSecretKeyInsteadOfSessionId");
            }
            if (!isSecretKey && !TextUtils.isEmpty(sessionId)) {
                newBuilder.addHeader("SessionId", sessionId);
            }
            if (!disableAcceptHeader)
                newBuilder.addHeader("Accept", "application/vnd.axess_app.api.v5.android+json");

            return chain.proceed(newBuilder.build());
        });
        // Added after the header interceptor, and OkHttp runs application interceptors in the
        // order they are added, so this one sees requests that already carry their headers. The
        // callers' onFailure handlers test for its NoConnectionException.
        builder.addInterceptor(new ConnectivityInterceptorWithRetryOnCellularIfFailure(appContext, (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)));
    }

    /**
     * A null URL only logs and leaves apiService unchanged (null on a new instance); getService
     * later retries from preferences.
     */
    private void createService(String serverUrl) {
        if (serverUrl != null) {
            // The main-thread callback executor makes every Retrofit Callback in the other network
            // classes run on the main thread.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl)
                    .addConverterFactory(gsonFactory)
                    .client(httpClient)
                    .callbackExecutor(ContextCompat.getMainExecutor(appContext))
                    .build();
            apiService = retrofit.create(UniteApiService.class);
        } else {
            AppLogger.error(LOG_TAG, "Unable to create retrofit. Server URL is null.");
        }
    }

    /**
     * Creates the instance on the first call only; later calls ignore the context passed in and
     * return the same object until init replaces it.
     */
    public static ApiClient getInstance(Context appContext) {
        if (instance == null) {
            ApiClient.appContext = appContext;
            instance = new ApiClient(appContext);
        }
        return instance;
    }

    private OkHttpClient createClient(boolean disableAcceptHeader) {
        try {
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(5, 30, TimeUnit.SECONDS));
            configureClient(appContext, httpBuilder, disableAcceptHeader);
            return httpBuilder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the site URL of the DiscoveryObject with mDiscoveryRealmId 1, with a trailing slash
     * because Retrofit's baseUrl must end in one. It returns null when the object, its getAxess()
     * part or the URL is missing, as before any discovery is stored.
     */
    private String resolveServerUrl() {
        DiscoveryObject discoveryObject = realm.where(DiscoveryObject.class).equalTo("mDiscoveryRealmId", 1).findFirst();
        if (discoveryObject == null || discoveryObject.getAxess() == null) {
            realm.close();
            return null;
        }
        if (discoveryObject.getAxess().getSiteUrlWithoutQueryString() != null) {
            return ServerUrlUtils.appendSlash(discoveryObject.getAxess().getSiteUrlWithoutQueryString());
        } else {
            AppLogger.error(LOG_TAG, "Retrofit AXESS_SERVER URL is null.");
            return null;
        }
    }

    private OkHttpClient createInsecureClient(boolean disableAcceptHeader) {
        try {
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(final java.security.cert.X509Certificate[] chain, final String authType) {
                        }

                        @Override
                        public void checkServerTrusted(final java.security.cert.X509Certificate[] chain, final String authType) {
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new java.security.cert.X509Certificate[0];
                        }
                    }
            };

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(5, 30, TimeUnit.SECONDS));
            httpBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            httpBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
            configureClient(appContext, httpBuilder, disableAcceptHeader);
            return httpBuilder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike getInstance, this always replaces the shared instance, so the base URL is read again
     * from Realm; DiscoveryCall calls it after applying a new discovery result.
     */
    public static void init(Context appContext) {
        ApiClient.appContext = appContext;
        instance = new ApiClient(appContext);
    }

    /**
     * Builds the service on demand when construction left it null, from the axess server in
     * preferences converted to a server URL plus a trailing slash. If preferences hold no server
     * either, it returns null.
     */
    public UniteApiService getService() {
        if (apiService == null && AppPreferences.getInstance(appContext).hasAxessServer()) {
            String serverUrl = ServerUrlUtils.appendSlash(AppUtils.toServerUrl(AppPreferences.getInstance(appContext).getAxessServer()));
            createService(serverUrl);
        }
        return apiService;
    }

    /** The name the Kotlin network classes use for getService(). */
    public UniteApiService getCommonServicesAppApi() {
        return getService();
    }
}
