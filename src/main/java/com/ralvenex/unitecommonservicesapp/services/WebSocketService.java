/*
 * Keeps an OkHttp WebSocket to the server open, adding a second socket forced onto a cellular
 * network once reconnection keeps failing. startConnection, under a lock, starts a connection
 * thread and schedules the periodic reopen alarm. When reconnectAttempts is at least 2 it also
 * starts a cellular thread. Each thread builds a WebSocketConnection that adds device and user ids
 * to the URL and opens the socket. Listener callbacks drive the state: open resets attempts, hides
 * the warning overlay and registers; closing or failure tears down and schedules a reopen; text
 * goes to SocketMessageUtils.
 */
package com.ralvenex.unitecommonservicesapp.services;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.ralvenex.unitecommonservicesapp.receivers.SocketTimerReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.SocketMessageUtils;

import app.core.ConnectionStateObservable;
import logger.AppLogger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Socket Service to hold socket connection open for real time updates from the servers.
 */
public class WebSocketService extends SocketCommonService {

    /**
     * Used for debugging and logging *
     */
    public OkHttpClient httpClient;
    /**
     * Socket opened through the cellular network; set on a connection thread by connect and
     * cleared by tearDownSocketRunningOnCellularNetwork.
     */
    public WebSocket cellularSocket;
    private final String TAG = WebSocketService.class.getName();
    private final IBinder binder = new WebSocketBinder();
    /**
     * Primary socket; set by connect and cleared by stopSocketConnection and onDestroy.
     */
    private WebSocket socket;
    /**
     * Only startConnection takes this lock, so two callers cannot both see reconnectThread as null
     * and start two threads; teardown methods do not take it.
     */
    private final Object lock = new Object();

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.d(TAG, "onBind");
        return (this.binder);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.d(TAG, this + " onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.d(TAG, this + " onDestroy() method was called.");

        if (socket != null) {
            // cancel drops queued messages and releases the socket at once, while the other
            // teardown paths send a normal close frame.
            socket.cancel();
        }

        overlayDisabled = false;
        socket = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        AppLogger.d(TAG, this + " I am in on start command");

        // While the socket is marked closed from troubleshooting, no connection is started and the
        // warning overlay is shown instead.
        if (!AppPreferences.getInstance(this).isSocketClosedFromTroubleshooting()){
            startConnection();
        } else {
            showWarningOverlay();
        }

        return START_STICKY;
    }

    @Override
    protected void tearDownSocketRunningOnCellularNetwork() {
        AppLogger.d(TAG, "tearDownSocketRunningOnCellularNetwork");
        if (cellularSocket != null) {
            // 1000 is the WebSocket normal-closure code. The listener callbacks that follow on
            // this socket call this method again and then find both fields already null.
            cellularSocket.close(1000, "close manually");
            cellularSocket = null;
        }
        if (monitorThread != null) {
            monitorThread.interrupt();
            monitorThread = null;
        }
    }

    public void connect() {
        startConnection();
    }

    /**
     * Creates and starts the communications thread
     */
    public void startConnection() {
        synchronized (lock) {
            // reconnectThread is reset only by stopSocketConnection, so calls after a thread has
            // started do nothing until a teardown.
            if (reconnectThread == null) {
                AppLogger.d(TAG, "mSocketConnectionThread null - recreate thread!!!");
                reconnectThread = new Thread(new WebSocketConnectionThread(false));
                reconnectThread.start();

                // schedule socket reopen
                timerReceiver = new SocketTimerReceiver();
                AppUtils.scheduleAlarm(getApplicationContext(), 17, AppUtils.getSocketReopenInterval(), SocketTimerReceiver.class);

                // Example: with 0 or 1 attempts only the primary thread starts; with 2, both
                // start, if no cellular thread exists and canUseCellularSocket allows it.
                if (reconnectAttempts >= 2 && monitorThread == null && AppUtils.canUseCellularSocket(this)) {
                    AppLogger.d(TAG, "mSocketConnectionOnCellularNetworkThread - try to establish cellular socket because it failed reconnection more than twice on Wi-Fi");
                    monitorThread = new Thread(new WebSocketConnectionThread(true));
                    monitorThread.start();
                }
            } else {
                AppLogger.d(TAG, "mSocketConnectionThread is active - no need to recreate thread!!!");
            }
        }
    }

    @Override
    public void stopSocketConnection() {
        AppLogger.log("tearDownSocket");

        // The overlay is shown only when an open socket is torn down before any reconnection
        // attempt has been counted.
        if (reconnectAttempts == 0 && socket != null) {
            AppLogger.warn("tearDownSocket - reconnection attempts is 0 so we show overlay warning.");
            showWarningOverlay();
        }

        if (this.socket != null) {
            this.socket.close(1000, "close manually");
            this.socket = null;
        }
        overlayDisabled = false;

        // cancel alarm
        if (this.timerReceiver != null) {
            this.timerReceiver.cancelSocketAlarm(appContext);
        }
        // Clearing the thread reference lets the next startConnection create a fresh connection
        // thread.
        if (this.reconnectThread != null) {
            this.reconnectThread.interrupt();
            this.reconnectThread = null;
        }
    }

    public void logout() {

        // Unlike tearDownAndReschedule, logout schedules no reopen after the teardown.
        AppPreferences.getInstance(appContext).setSocketId("");
        ConnectionStateObservable.getInstance().notifyConnectionChanged(true);

        stopSocketConnection();
    }

    /**
     * The reopen is scheduled even when no socket was ever assigned, so a failed handshake still
     * leads to a retry.
     */
    private void tearDownAndReschedule() {
        if (this.socket != null) {
            AppLogger.d(TAG, socket + " Socket is closing");
            stopSocketConnection();
        }

        if (AppUtils.isSocketServiceEnabled() && !AppPreferences.getInstance(this).isSocketClosedFromTroubleshooting()) {
            AppLogger.d(TAG, " Schedule reopening of socket connection.");
            scheduleSocketReopen();
        }
    }

    /**
     * Class used for the client Binder.
     */
    public class WebSocketBinder extends Binder {
        /**
         * Returns the current instance of the WebSocketService so the client can call its public methods
         * @return WebSocketService
         */
        public WebSocketService getService() {
            // Return this instance of WebSocketService so clients can call public methods
            return WebSocketService.this;
        }
    }

    /**
     * Class for managing socket connection. Retrieves messages from server while keeping connection in open state
     */
    private class WebSocketConnectionThread extends Thread {
        /**
         * Chooses whether the client is bound to a cellular network and which field receives the
         * new socket.
         */
        boolean forceCellular;
        public WebSocketConnectionThread(boolean forceCellular) {
            this.forceCellular = forceCellular;
        }

        @Override
        public void run() {
            connectWebSocket();
        }

        private void connectWebSocket() {
            try {
                // Release wakelock
                releaseWakeLock();

                String webSocketUrl = AppUtils.getSocketInfo().getmWebSocketUrl();

                // An empty URL ends the thread without connecting or rescheduling, and
                // reconnectThread stays set, so startConnection does nothing until a teardown.
                if (!TextUtils.isEmpty(webSocketUrl)) {
                    AppLogger.d(TAG, "connect to webSocketUrl = " + webSocketUrl + " forceSocketConnectionThroughCellularNetwork = " + forceCellular);

                    WebSocketConnection socketConnection = new WebSocketConnection(webSocketUrl, forceCellular);
                    // connect returns once the socket is enqueued; handshake results arrive
                    // through the listener, so this catch covers setup errors such as an invalid
                    // URL.
                    socketConnection.connect();
                }
            } catch (Exception e) {
                AppLogger.error(TAG, "WebSocket exception message: " + e.getMessage());
                e.printStackTrace();
                // Acquire wakelock
                acquireWakeLock();
                // close socket
                tearDownAndReschedule();
                // A failing cellular thread also tears down the primary socket through
                // tearDownAndReschedule before closing the cellular one.
                if (forceCellular) {
                    tearDownSocketRunningOnCellularNetwork();
                }
            }
        }
    }

    public class WebSocketConnection {

        private String url;
        private boolean forcedOnCellular;
        private OkHttpClient client;

        WebSocketConnection(final String url, boolean forceSocketConnectionThroughCellular) {
            this.url = url;
            // For a base url U, the result is U?deviceId=D&userId=N.
            this.url += "?deviceId=" + AppUtils.getDeviceId(appContext) + "&userId=" + AppUtils.getUserId(appContext);

            Network networkThroughCellularOnlyIsAvailable = null;

            if (forceSocketConnectionThroughCellular) {
                ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] networks = connectivityManager.getAllNetworks();
                // The loop keeps the last cellular network found. If none is found, the client
                // uses the default network, forcedOnCellular stays false, and the socket goes into
                // socket, not cellularSocket.
                for (Network network : networks) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            AppLogger.d(TAG, "cellular network is active and ready to use for webSocket creation on cellular");
                            networkThroughCellularOnlyIsAvailable = network;
                        }
                    }
                }
            }

            // A 3-second read timeout with retry on connection failure; both apply to the
            // WebSocket built from this client.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true);

            if (networkThroughCellularOnlyIsAvailable != null) {
                AppLogger.d(TAG, "webSocket forced on cellular network - connect to url: " + this.url);
                // Sockets from this network's factory send their traffic over that network only.
                builder.socketFactory(networkThroughCellularOnlyIsAvailable.getSocketFactory());
                forcedOnCellular = true;
            }

            client = builder.build();
            // httpClient always ends up holding the most recently built client, whether primary or
            // cellular.
            httpClient = client;
        }

        void connect() {

            AppLogger.d(TAG, "webSocket connect to url: " + url);
            Request request = new Request.Builder().url(url).build();

            if (forcedOnCellular) {
                AppLogger.d(TAG, "Create web socket on cellular data which is the secondary network.");
                cellularSocket = client.newWebSocket(request, new WebSocketListener());
            } else {
                AppLogger.d(TAG, "Create web socket on primary network.");
                WebSocketService.this.socket = client.newWebSocket(request, new WebSocketListener());
            }
            // Each connection builds its own client, so this shutdown only stops new calls on this
            // client; the WebSocket already started keeps running.
            client.dispatcher().executorService().shutdown();
        }

        private class WebSocketListener extends okhttp3.WebSocketListener {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                AppLogger.d(TAG, webSocket + " websocket onClosed " + reason + " okHttpClientIsForcedOnCellularNetwork = " + forcedOnCellular);
                if (forcedOnCellular) {
                    tearDownSocketRunningOnCellularNetwork();
                } else {
                    tearDownAndReschedule();
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                AppLogger.d(TAG, webSocket + " websocket onClosing " + code + " reason " + reason + " okHttpClientIsForcedOnCellularNetwork = " + forcedOnCellular);
                if (forcedOnCellular) {
                    tearDownSocketRunningOnCellularNetwork();
                } else {
                    // Only stops without rescheduling; the reschedule follows in onClosed, where
                    // the null socket skips a second stop.
                    stopSocketConnection();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
                AppLogger.log(webSocket + " websocket onFailure response = " + response + " cause = " + throwable.getCause() + " message =" + throwable.getMessage() + " okHttpClientIsForcedOnCellularNetwork = " + forcedOnCellular);
                throwable.printStackTrace();
                if (forcedOnCellular) {
                    tearDownSocketRunningOnCellularNetwork();
                } else {
                    tearDownAndReschedule();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                AppLogger.d(TAG, webSocket + " webSocket onMessage Receiving text : " + text + " isForcedOnCellular = " + forcedOnCellular);

                // Text is passed on once for each socket field that is set, so with both sockets
                // open each message is passed twice, whichever socket received it.
                if (!TextUtils.isEmpty(text)) {
                    if (socket != null) {
                        SocketMessageUtils.sendMessageToChannel(getApplicationContext(), text, socket, timerReceiver);
                    }
                    if (cellularSocket != null) {
                        SocketMessageUtils.sendMessageToChannel(getApplicationContext(), text, cellularSocket, timerReceiver);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are only logged.
                AppLogger.d(TAG, webSocket + " websocket onMessage Receiving bytes : " + bytes.hex());
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                AppLogger.d(TAG, webSocket + "WebSocket onOpen: " + response + " okHttpClientIsForcedOnCellularNetwork = " + forcedOnCellular);
                // Only a primary open resets attempts and closes the cellular socket, so the
                // cellular socket stays up until the primary reconnects.
                if (!forcedOnCellular) {
                    WebSocketService.this.reconnectAttempts = 0;
                    AppLogger.log("Reset reconnection attempts and tear down socket running on cellular network if needed.");
                    tearDownSocketRunningOnCellularNetwork();
                }
                // establish connection enable overlayDisabled flag disable warning overlay for socket
                SocketCommonService.overlayDisabled = true;
                // remove warning overlay
                WebSocketService.this.removeWarningOverlay();

                // The registration message is sent with a trailing newline.
                webSocket.send(AppUtils.buildRegistrationMessage().toString() + "\n");
            }
        }
    }
}
