package com.ralvenex.unitecommonservicesapp.services;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.ralvenex.unitecommonservicesapp.models.socket.SocketInfo;
import com.ralvenex.unitecommonservicesapp.receivers.SocketTimerReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.SocketMessageUtils;

import app.core.ConnectionStateObservable;
import logger.AppLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Socket Service to hold socket connection open for real time updates from the servers.
 */
public class SocketService extends SocketCommonService {

    /**
     * Used for debugging and logging *
     */
    private static final String TAG = SocketService.class.toString();
    private final IBinder binder = new SocketBinder();
    private Socket mSocket;
    private OutputStream mOutputStream;

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.d(TAG, "onBind");
        return (this.binder);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.d(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.d(TAG, "onDestroy()");
        stopSocketConnection();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        AppLogger.d(TAG, "I am in on start command");

        // While the socket is marked closed from troubleshooting no connection is attempted and
        // only the warning overlay is shown.
        if (!AppPreferences.getInstance(this).isSocketClosedFromTroubleshooting()) {
            startConnectionThread();
        } else {
            showWarningOverlay();
        }
        // START_STICKY lets the system recreate the service after it is killed, which runs this
        // check again.
        return START_STICKY;
    }

    /**
     * Creates and starts the communications thread
     */
    private void startConnectionThread() {
        // A non-null reconnectThread blocks a second connection thread; closeSocket clears it so a
        // later start can create a new one.
        if (reconnectThread == null) {
            AppLogger.d(TAG, "SocketConnectionThread null - recreate thread!!!");
            reconnectThread = new Thread(new SocketConnectionThread());
            reconnectThread.start();
            // schedule socket reopen
            timerReceiver = new SocketTimerReceiver();
            // The alarm is scheduled only when a new thread is created, so repeated start commands
            // while a thread is alive add no further alarms.
            AppUtils.scheduleAlarm(getApplicationContext(), 17, AppUtils.getSocketReopenInterval(), SocketTimerReceiver.class);
        }
    }

    /**
     * Closes the given socket, cancels the alarm and the connection thread and schedules a reopen if enabled
     *
     * @param socket Socket
     */
    private void closeSocket(Socket socket) {
        if (socket != null) {
            try {
                // Pending handler work is dropped before closing so nothing queued earlier acts on
                // the socket being torn down.
                mainHandler.removeCallbacksAndMessages(null);
                AppLogger.info(TAG, "Socket is closing");
                // Zero attempts means the last connect had succeeded, so this is the first failure
                // after a good connection and the user is warned.
                if (reconnectAttempts == 0) {
                    AppLogger.warn("closeSocket - reconnection attempts is 0 so we show overlay warning.");
                    showWarningOverlay();
                }
                if (socket.isConnected()) {
                    socket.close();
                }
                if (this.timerReceiver != null) {
                    this.timerReceiver.cancelSocketAlarm(appContext);
                }
                // The thread is interrupted and cleared so startConnectionThread will build a
                // fresh one on the next start.
                if (this.reconnectThread != null) {
                    this.reconnectThread.interrupt();
                    this.reconnectThread = null;
                }
                // A reopen is scheduled only while the socket service is enabled; when disabled
                // the socket stays closed.
                if (AppUtils.isSocketServiceEnabled()) {
                    scheduleSocketReopen();
                }
            } catch (IOException e) {
                if (this.timerReceiver != null) {
                    this.timerReceiver.cancelSocketAlarm(appContext);
                }
                if (AppUtils.isSocketServiceEnabled()) {
                    scheduleSocketReopen();
                }
                AppLogger.d(TAG, "Socket closed - Due to: " + e.getMessage());
                e.printStackTrace();
            }
        }
        // Reset on every call, including a null socket, so the warning overlay can be shown again
        // until the next successful connect.
        SocketCommonService.overlayDisabled = false;
    }

    @Override
    void stopSocketConnection() {
        // mSocket is nulled even when it was never connected, so later reads of it must handle
        // null.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mSocket = null;
        if (reconnectThread != null) {
            reconnectThread.interrupt();
            reconnectThread = null;
        }
    }

    @Override
    void tearDownSocketRunningOnCellularNetwork() {
    }

    public void startConnection() {
        startConnectionThread();
    }

    public void logout() {

        // Clearing the stored socket id before closing keeps the closed socket's id from being
        // reused.
        AppPreferences.getInstance(appContext).setSocketId("");
        ConnectionStateObservable.getInstance().notifyConnectionChanged(true);

        stopSocketConnection();
    }

    /**
     * Class used for the client Binder.
     */
    public class SocketBinder extends Binder {
        /**
         * Returns the current instance of the SocketService so the client can call its public methods
         *
         * @return SocketService
         */
        public SocketService getService() {
            // Return this instance of SocketService so clients can call public methods
            return SocketService.this;
        }
    }

    /**
     * Class for managing socket connection. Retrieves messages from server while keeping connection in open state
     */
    private class SocketConnectionThread extends Thread {

        @Override
        public void run() {
            connectSocket();
        }

        /**
         * Connect socket to the host
         */
        private void connectSocket() {
            try {
                // Release wakelock
                releaseWakeLock();

                SocketInfo socketInfo = AppUtils.getSocketInfo();

                // With no address or port nothing connects and no exception reaches closeSocket,
                // so the only retry left is the alarm set by startConnectionThread.
                if (!TextUtils.isEmpty(socketInfo.getmSocketAddress()) && !TextUtils.isEmpty(socketInfo.getmSocketPort())) {
                    AppLogger.d(TAG, "socketInfo is not empty " + socketInfo.getmSocketAddress() + ":" + socketInfo.getmSocketPort());

                    String serverIpAddress = socketInfo.getmSocketAddress();

                    // A non-numeric port throws NumberFormatException, handled by the generic
                    // Exception branch.
                    int serverPort = Integer.parseInt(socketInfo.getmSocketPort());

                    InetAddress serverAddr = InetAddress.getByName(serverIpAddress);

                    AppLogger.d(TAG, "TCP Client C: Connecting...");
                    mSocket = new Socket();
                    InetSocketAddress socketAddress = new InetSocketAddress(serverAddr, serverPort);
                    // connect without a timeout blocks until the OS gives up.
                    mSocket.connect(socketAddress);

                    AppLogger.d(TAG, "TCP Client C: Connected");
                    if (mSocket.isBound()) {
                        AppLogger.d(TAG, "TCP Client C: Connected");
                        // establish connection enable overlayDisabled flag disable warning overlay for socket
                        SocketCommonService.overlayDisabled = true;
                        // remove warning overlay
                        removeWarningOverlay();
                        // A successful connect resets the counter that closeSocket uses to decide
                        // whether to show the overlay.
                        reconnectAttempts = 0;
                    }
                    // Get the output stream to socket in order to send the msgs to server
                    mOutputStream = mSocket.getOutputStream();
                    AppUtils.sendInitialMessage(mOutputStream);
                    // Blocks on this thread until the server closes the stream or a read fails.
                    readMessages();
                }
            } catch (SocketTimeoutException e) {
                AppLogger.d(TAG, "Socket error: " + "TimeoutException");
                e.printStackTrace();
                acquireWakeLock();
                closeSocket(mSocket);
            } catch (IOException e) {
                AppLogger.d(TAG, "Socket error: " + "IOException");
                e.printStackTrace();
                // Acquire wakelock
                acquireWakeLock();
                //close socket
                closeSocket(mSocket);
            } catch (Exception e) {
                AppLogger.d(TAG, "Socket error: " + "Exception");
                e.printStackTrace();
                // Acquire wakelock
                acquireWakeLock();
                //close socket
                closeSocket(mSocket);

            }
        }

        /**
         * Retrieve messages from server
         */
        private void readMessages() {

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
            byte[] buffer = new byte[1024];
            int bytesRead;
            InputStream inputStream;
            final Socket socket = mSocket;
            inputStream = getInputStream();
            if (inputStream != null) {

                try {
                    // A return of -1 means end of stream; the loop then ends and the socket is
                    // closed through closeSocket.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        // Each read chunk is treated as one whole message; a message split across
                        // reads is handled as separate pieces.
                        handleMessage(byteArrayOutputStream, buffer, bytesRead);
                    }
                    inputStream.close();
                } catch (IOException e) {
                    AppLogger.d(TAG, "InputStream error: " + "IOException");
                    e.printStackTrace();
                }
                // A socket the app closed itself (stopSocketConnection drops mSocket) is not reopened here.
                if (socket == mSocket) {
                    acquireWakeLock();
                    closeSocket(socket);
                }
            }
        }

        /**
         * Retrieves input stream to socket in order to read messages from server
         *
         * @return InputStream
         */
        private InputStream getInputStream() {
            try {
                return mSocket.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * allows receiving a message from an asynchronous source
         *
         * @param byteArrayOutputStream ByteArrayOutputStream
         * @param buffer                byte[]
         * @param bytesRead             int
         */
        private void handleMessage(ByteArrayOutputStream byteArrayOutputStream, byte[] buffer, int bytesRead) {
            byteArrayOutputStream.write(buffer, 0, bytesRead);
            String message = null;
            try {
                // If decoding fails, message stays null and null is passed on.
                message = byteArrayOutputStream.toString("UTF-8");
            } catch (UnsupportedEncodingException e) {
                AppLogger.d(TAG, "UnsupportedEncodingException byteArrayOutputStream: " + e.getMessage());
                e.printStackTrace();
            }
            AppLogger.d(TAG, "socket message received " + message);
            SocketMessageUtils.sendMessageToSocket(getApplicationContext(), message, mSocket, timerReceiver, mOutputStream);
            // The buffer is reset so each chunk is decoded by itself, not added to earlier ones.
            byteArrayOutputStream.reset();
        }
    }

}
