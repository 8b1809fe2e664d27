/*
 * Keeps a socket-based connection running as a foreground service and warns the user when
 * connectivity is lost. Network changes from ConnectionReceiver, observer updates from
 * MessagingObservable and server checks from ServerStatusChecker all feed one main-thread Handler.
 * That handler shows or clears the warning state and starts or stops WarningAlertController, which
 * vibrates, plays a sound and holds a partial wake lock. Subclasses supply the actual socket start
 * and stop. Reconnects are scheduled as alarms with exponential backoff. onCreate must run before
 * any warning path, because it creates the handler, the stores and the audio those paths use.
 */
package com.ralvenex.unitecommonservicesapp.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.core.AvailabilityObservable;
import app.core.DectAlertSender;
import app.core.MessagingObservable;
import app.core.TimeUtils;

import com.ralvenex.myco.dect.messaging.MessagingStatus;
import com.ralvenex.myco.dect.messaging.PushNotificationStatus;
import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.activities.NoUiActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityObject;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.login.Axess;
import com.ralvenex.unitecommonservicesapp.network.AmTokenRefresher;
import com.ralvenex.unitecommonservicesapp.network.AvailabilityService;
import com.ralvenex.unitecommonservicesapp.network.ServerStatusChecker;
import com.ralvenex.unitecommonservicesapp.receivers.OpenConnectivityOverlayWarningReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.SocketRescheduleTimerReceiver;
import com.ralvenex.unitecommonservicesapp.receivers.SocketTimerReceiver;
import com.ralvenex.unitecommonservicesapp.utils.AppPreferences;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.widget.CSAWidget;

import io.realm.Realm;

import java.util.Observable;
import java.util.Observer;

import logger.AppLogger;

import connection.ConnectionStateStore;
import store.SessionStore;

import listeners.ApiCallStateInterface;
import listeners.ConnectionListener;

import app.receiver.ConnectionReceiver;
import app.receiver.ServiceStateReceiver;

/**
 * Receives network and warning-broadcast callbacks as a ConnectionListener and messaging status
 * changes as an Observer of MessagingObservable.
 */
public abstract class SocketCommonService extends Service implements ConnectionListener, Observer {


    private static final String logTag = SocketCommonService.class.toString();
    /**
     * Built in the constructor, but its sound and vibrator are only set up later, by initAudio in
     * onCreate.
     */
    protected final SocketCommonService.WarningAlertController warningAlerts;

    // While set, connectivity warnings are not shown.
    public static boolean overlayDisabled = false;
    protected Thread monitorThread;
    protected Thread reconnectThread;
    /**
     * Set only by onNetworkConnectionChanged; scheduleSocketReopen does nothing while it is false.
     */
    protected boolean networkConnected;
    /**
     * Backoff exponent for reopening the socket. It is reset to 0 on each network change and
     * capped at 6 by scheduleSocketReopen.
     */
    protected int reconnectAttempts;
    protected Context appContext;
    protected Handler mainHandler;
    protected SocketTimerReceiver timerReceiver;
    private ConnectionStateStore stateStore;
    private SessionStore sessionStore;
    private BroadcastReceiver networkChangeReceiver;
    private ServiceStateReceiver serviceStateReceiver;
    private PowerManager.WakeLock wakeLock;

    public SocketCommonService() {
        warningAlerts = new WarningAlertController();
    }

    /**
     * Called before startConnection whenever the network is reported disconnected, so a subclass
     * must allow a stop followed at once by a restart.
     */
    abstract void stopSocketConnection();

    abstract void startConnection();

    abstract void tearDownSocketRunningOnCellularNetwork();

    // Creates the main-thread handler that shows or clears the connectivity warnings.
    private void initHandler() {
        // The handler is bound to the main looper, so every warning change and every stateStore
        // call made from here runs on the main thread, whatever thread sent the message.
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message message) {
                // Only arg1 values 1, 2 and 256 show a warning, and only while a session is
                // active. arg2 is passed through to stateStore unchanged.
                if ((message.arg1 == 2 || message.arg1 == 1 || message.arg1 == 256) && AppUtils.isSessionActive()) {
                    AppLogger.logMessage("Received message to show warning of type: " + message.arg1);
                    if (Settings.canDrawOverlays(appContext)) {
                        SocketCommonService.this.stateStore.showWarning(message.arg1, message.arg2);
                        // Type 1 starts the alert in non-overlay mode, which repeats every minute.
                        // Types 2 and 256 start overlay mode, which alerts once.
                        SocketCommonService.this.warningAlerts.startWarning(message.arg1 != 1);
                        // For type 1 the user is also marked OFFLINE. This is stored, pushed to
                        // availability observers, shown on the widget and sent to the shared
                        // library, so every view agrees.
                        if (AppUtils.isSessionActive() && message.arg1 == 1 ) {
                            AppUtils.setAvailabilityStatus(appContext, AvailabilityStatus.OFFLINE, 0L, null);
                            AvailabilityObservable.getInstance().notifyAvailabilityChanged(new AvailabilityObject(AvailabilityStatus.OFFLINE));
                            CSAWidget.updateAll(appContext);
                            com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.updateUserAvailability(appContext);
                        }
                    } else {
                        String model = android.os.Build.MODEL;
                        // Without overlay permission, this device model still shows types 2 and
                        // 256, but type 1 is dropped. The early return keeps super.handleMessage
                        // from being called twice.
                        if (model.equalsIgnoreCase("SH1") && (message.arg1 == 2 || message.arg1 == 256))  {
                            SocketCommonService.this.stateStore.showWarning(message.arg1, message.arg2);
                            SocketCommonService.this.warningAlerts.startWarning(true);
                            super.handleMessage(message);
                            return;
                        }
                        // On any other model, a missing overlay permission does not stop the
                        // warning from being shown.
                        if (!model.equalsIgnoreCase("SH1")) {
                            SocketCommonService.this.stateStore.showWarning(message.arg1, message.arg2);
                            SocketCommonService.this.warningAlerts.startWarning(message.arg1 == 1 ? false : true);
                        }
                    }
                } else if (message.arg1 == 3) {
                    SocketCommonService.this.stateStore.clearWarning();
                    SocketCommonService.this.sessionStore.reset();
                    SocketCommonService.this.warningAlerts.stopWarning();
                    if (AppUtils.isSessionActive()) {
                        new AvailabilityService().fetchAvailabilityStatus(appContext);
                    }
                }

                super.handleMessage(message);
            }
        };
    }

    /**
     * Last resort after startForeground fails with a time-limit error. NEW_TASK is required to
     * start an activity from a service context, and any failure is only logged.
     */
    private void startMainActivityFallback() {
        try {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            AppLogger.debug(logTag, "MainActivity started as FGS timeout last resort mitigation because start foreground threw ForegroundServiceStartNotAllowedException .");
        } catch (Exception activityEx) {
            AppLogger.error(logTag, "Failed to open MainActivity as mitigation. Exception: " + activityEx.getMessage());
        }
    }

    private void registerNetworkReceiver() {
        networkChangeReceiver = new ConnectionReceiver();
        ((ConnectionReceiver) networkChangeReceiver).setListener(this);
        // The receiver is given this service as its listener, so connectivity broadcasts come back
        // through onNetworkConnectionChanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Recognises a foreground-start refusal only by substrings of the exception message. A null
     * message returns false, so the recovery path is skipped.
     */
    private boolean isTimeLimitError(String exceptionMsg) {
        if (exceptionMsg == null) return false;
        return exceptionMsg.contains("Time limit already exhausted") || exceptionMsg.contains("mAllowStartForeground false");
    }

    private void startConnectivityMonitor() {
        // The server check's result is turned into a warning message for mainHandler: failure
        // passes false and success passes true. Both are suppressed while overlayDisabled is set.
        new ServerStatusChecker(this, new ApiCallStateInterface() {
            @Override
            public void onApiCallStarted() {
            }

            @Override
            public void onApiCallFailed() {
                if (!overlayDisabled) {
                    DectAlertSender.sendWarningMessage(SocketCommonService.this.mainHandler, appContext, false);
                }
            }

            @Override
            public void onApiCallSucceeded() {
                if (!overlayDisabled) {
                    DectAlertSender.sendWarningMessage(SocketCommonService.this.mainHandler, appContext, true);
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service. Returning null means clients cannot bind to it.
        return null;
    }

    protected void acquireWakeLock() {
        // The wake lock is created once and reused. The isHeld check stops repeated calls from
        // stacking acquisitions, so a single releaseWakeLock frees it. It is taken without a
        // timeout and is held until released.
        if (wakeLock == null) {
            PowerManager pManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pManager != null) {
                wakeLock = pManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "com.ralvenex.unitecommonservicesapp:wake_lock");
            }
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
            Log.d(logTag, "WakeLock Aquire");
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean connected) {
        networkConnected = connected;
        // Any network change resets the backoff, so the next scheduled reopen waits 1 s again.
        reconnectAttempts = 0;
        AppUtils.updateConnectivityState(this);

        if (connected || AppUtils.isNetworkAvailable(appContext)) {
            long whenToUpdateToken = AppPreferences.getInstance(SocketCommonService.this).getTimeToRefreshUniteToken();
            long currentTime = System.currentTimeMillis();
            AppLogger.logMessage("onNetworkConnectionChanged - Refresh Unite AM Token if currentTime " + TimeUtils.formatTimestamp(currentTime, "MM/dd/yyyy HH:mm:ss") + " > " + TimeUtils.formatTimestamp(whenToUpdateToken, "MM/dd/yyyy HH:mm:ss") + " whenToUpdateToken");
            // The token is refreshed once the stored refresh time has passed. For example, a
            // refresh time one minute ago with the network up resets the token state and starts
            // AmTokenRefresher. This also runs on a disconnect event if AppUtils still reports a
            // network.
            if (currentTime > whenToUpdateToken) {
                AppUtils.resetTokenState(SocketCommonService.this);
                new AmTokenRefresher(getApplicationContext());

            }
        }

        // On loss of connectivity the socket is stopped and then started again, so the subclass's
        // reconnect logic takes over.
        if (!connected) {
            stopSocketConnection();
            startConnection();
        }
    }

    @Override
    public void onConnectionWarningIntent(Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            if (action != null &&
                    "com.ralvenex.unitecommonservicesapp.ACTION_SHOW_CONNECTION_WARNING_OVERLAY_EXPANDED".equals(action)) {
                // An expanded-overlay request is turned into a handler message. The problem type
                // comes from the extra and defaults to 2; arg2 is set to 3.
                Message message = mainHandler.obtainMessage();
                message.arg1 = intent.getIntExtra("com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction.EXTRA_CONNECTIVITY_PROBLEM_TYPE", 2);
                message.arg2 = 3;
                mainHandler.sendMessage(message);
            }
        }

    }

    @Override
    public void onShowWarningBroadcast(Intent intent) {
        AppLogger.info(logTag, "ShowWarningOverlay broadcast received");
        showWarningOverlay();
    }

    protected void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            Log.d(logTag, " releasing Wakelock");
            wakeLock.release();
        }
    }

    protected void removeWarningOverlay() {

        Realm realm = Realm.getDefaultInstance();
        // Clearing every pending message and callback also cancels a delayed monitor start queued
        // by showWarningOverlay.
        mainHandler.removeCallbacksAndMessages(null);

        final SocketCommonService context = this;
        // After 3000 ms the warning is cleared only if overlays are disabled or no session is
        // active. Otherwise the current warning stays.
        mainHandler.postDelayed(
                () -> {
                    if ((SocketCommonService.overlayDisabled || !AppUtils.isSessionActive())) {
                        DectAlertSender.sendNoWarning(mainHandler, context);
                        warningAlerts.stopWarning();
                    }
                }, 3000);
        realm.close();
    }

    @Override
    public void onRemoveWarningBroadcast() {
        AppLogger.verbose(logTag, "RemoveWarningOverlay broadcast received");
        removeWarningOverlay();
    }

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel has no sound, so the persistent notification and the recovery
            // notification posted on it are silent. The same channel id is reused by
            // showRecoveryNotification.
            NotificationChannel persistentNotificationChannel = new NotificationChannel(
                    "login_persistent_notification_channel",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);

            persistentNotificationChannel.setSound(null, null);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(persistentNotificationChannel);
            // startForeground is called at once in onCreate. On Q and later it declares the
            // data-sync type that onTimeout relates to.
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    startForeground(8765, AppUtils.buildForegroundNotification(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                } else {
                    startForeground(8765, AppUtils.buildForegroundNotification(this));
                }
            } catch (Exception e) {
                AppLogger.error(logTag, "Failed to start foreground service: " + e.getMessage());
                if (isTimeLimitError(e.getMessage())) {
                    showRecoveryNotification();
                    startMainActivityFallback();
                }
                scheduleSocketReopen();
                this.stopSelf();
            }
        }
        super.onCreate();
        registerNetworkReceiver();
        // Publishes this instance in a static field of the overlay receiver so the receiver can
        // reach it.
        OpenConnectivityOverlayWarningReceiver.overlay = this;
        serviceStateReceiver = new ServiceStateReceiver();
        (this.serviceStateReceiver).register(this);
        // The handler and the stores are created here, so warning messages and the observer
        // registration below depend on this order. mainHandler is null until this line.
        initHandler();
        this.stateStore = ConnectionStateStore.getInstance(appContext);
        this.sessionStore = SessionStore.getInstance(appContext);
        this.warningAlerts.initAudio();
        // Registered last, once the handler and stores exist, because update() may post to
        // mainHandler at once.
        MessagingObservable.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.onServiceDestroyed(this);
        this.warningAlerts.releaseAudio();
        AppLogger.info(logTag, this + " onDestroy was called.");
        // A zero attempt count starts the delayed connectivity check. If no session is active,
        // removeWarningOverlay below cancels that pending check again.
        if (reconnectAttempts == 0) {
            AppLogger.logWarning("onDestroy - reconnection attempts is 0 so show overlay warning");
            showWarningOverlay();
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        if (serviceStateReceiver != null) {
            unregisterReceiver(serviceStateReceiver);
        }
        // Cancels the socket alarm through the subclass-owned timer receiver, if one was set.
        if (timerReceiver != null) {
            timerReceiver.cancelSocketAlarm(this.appContext);
        }
        // Both threads are interrupted and cleared, so a later run of this service starts without
        // stale references.
        if (monitorThread != null) {
            monitorThread.interrupt();
            monitorThread = null;
        }
        if (reconnectThread != null) {
            reconnectThread.interrupt();
            reconnectThread = null;
        }

        if (!AppUtils.isSessionActive()) {
            removeWarningOverlay();
        }

        MessagingObservable.getInstance().deleteObserver(this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeats the foreground promotion on every start command with the same id 8765, so the
        // existing notification is replaced, not duplicated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                startForeground(8765, AppUtils.buildForegroundNotification(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(8765, AppUtils.buildForegroundNotification(this));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * System callback on Android 15 and later when the foreground service type's time limit runs
     * out. It stops only this start id and opens NoUiActivity from a new task.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM)
    @Override
    public void onTimeout(int startId, int fgsType) {
        AppLogger.debug(logTag, "Restarting WebSocket connection due to timeout. Start ID: " + startId + ", FGS Type: " + fgsType);
        this.stopSelf(startId);
        Intent i = new Intent(this, NoUiActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(i);
    }

    private void showRecoveryNotification() {
        Intent intent = new Intent(this, com.ralvenex.unitecommonservicesapp.activities.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 1001 up to date.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                1001,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        Notification notification = new NotificationCompat.Builder(this, "login_persistent_notification_channel")
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(getString(R.string.unite_ms_background_sleeping_title))
                .setContentText(getString(R.string.unite_ms_connectivity_error_message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ERROR)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            AppLogger.debug(logTag, "Show SOCKET_RECOVERY_NOTIFICATION_ID.");
            // Id 9001 differs from the foreground id 8765, so this notification appears alongside
            // the persistent one instead of replacing it.
            notificationManager.notify(9001, notification);
        }
    }

    /**
     * Backoff delay is 2^attempts seconds. Attempts 0, 1 and 2 give 1000, 2000 and 4000 ms. The
     * counter stops at 6, so from then on every reopen waits 64000 ms. No alarm is set while the
     * network is down.
     */
    protected void scheduleSocketReopen() {
        if (networkConnected) {
            int reopenMillis = (int) (Math.pow(2, reconnectAttempts) * 1000);
            if (reconnectAttempts < 6) {
                reconnectAttempts++;
            }
            AppLogger.info(logTag, "scheduleReopeningOfSocket in " + reopenMillis / 1000 + " seconds");
            // The reopen is scheduled as an alarm, so it can still fire while the service is
            // stopped.
            AppUtils.scheduleAlarm(
                    appContext, 28,
                    System.currentTimeMillis() + reopenMillis, SocketRescheduleTimerReceiver.class);
        }
    }

    protected void showWarningOverlay() {
        final SocketCommonService context = this;
        Realm realm = Realm.getDefaultInstance();
        // The guard time is read from the first stored Axess record. It is multiplied by 1000, so
        // a value of 5 delays the server check by 5000 ms. With no record or no guard time the
        // check starts at once.
        Axess axess = realm.where(Axess.class).findFirst();
        // Clearing pending messages first means a repeated call restarts the guard delay instead
        // of adding a second delayed check.
        mainHandler.removeCallbacksAndMessages(null);
        if (axess != null && axess.getConnectionGuardTime() != null) {
            mainHandler.postDelayed(
                    context::startConnectivityMonitor, axess.getConnectionGuardTime() * 1000);
        } else {
            startConnectivityMonitor();
        }
        realm.close();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only PushNotificationStatus and MessagingStatus updates trigger the check. Other
        // arguments are ignored.
        if ((arg instanceof PushNotificationStatus || arg instanceof MessagingStatus) && !SocketCommonService.overlayDisabled) {
            AppLogger.logWarning("DECT observer update  - Show overlay warning");
            showWarningOverlay();
        }
    }

    /**
     * Inner class that uses the outer service's context, preferences and wake lock. It has a
     * single pending alert task at any time.
     */
    class WarningAlertController {
        /**
         * Vibrator pattern: wait 50 ms, then vibrate 300 ms. The -1 repeat index plays it once per
         * alert.
         */
        private final long[] vibrationPattern = new long[]{50L, 300L};
        private final Handler warningHandler;
        private final Runnable warningTask;
        private SoundPool soundPool;
        private int warningSoundId;
        private AudioManager audioManager;
        private Vibrator vibrator;

        private boolean overlayMode;

        private boolean warningActive;

        WarningAlertController() {
            // Created during the service constructor, so it binds to the constructing thread's
            // looper.
            warningHandler = new Handler();
            warningTask = new Runnable() {
                public void run() {
                    // Each run checks the alert preference and the session again, so disabling
                    // alerts or ending the session stops further vibration, sound and reposting.
                    if (AppPreferences.getInstance(appContext).isWarningAlertEnabled()) {
                        if (AppUtils.isSessionActive()) {
                            AppLogger.logWarning("Audio runnable. Show overlay warning");
                            if (vibrator != null) {
                                vibrator.vibrate(vibrationPattern, -1);
                            }
                            // Sound also needs audioManager. releaseAudio nulls it together with
                            // soundPool, so play is never reached on a released pool.
                            if (audioManager != null && AppPreferences.getInstance(appContext).isWarningSoundEnabled()) {
                                soundPool.play(warningSoundId, 1.0F, 1.0F, 1, 0, 1.0F);
                                AppUtils.onWarningSoundPlayed(appContext);
                            }
                            // In non-overlay mode each run rechecks the server and reposts itself
                            // 60000 ms later. Overlay mode alerts once.
                            if (!overlayMode) {
                                startConnectivityMonitor();
                                // Repeat the alert every minute until it is stopped
                                warningHandler.postDelayed(warningTask, 60000);
                            }
                        }
                    }
                }
            };
        }

        void initAudio() {
            this.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).build()).build();
            // Loads the warning sound into a one-stream pool routed to the notification stream.
            this.warningSoundId = this.soundPool.load(SocketCommonService.this, R.raw.warning_sound, 1);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            vibrator = ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
        }

        /**
         * A mode change clears warningActive, so the alert restarts in the new mode. For example,
         * startWarning(false) twice runs the task once, and a later startWarning(true) cancels the
         * repeat and runs it once more.
         */
        public void startWarning(boolean overlayMode) {
            // State change
            if (this.overlayMode != overlayMode) {
                this.overlayMode = overlayMode;
                warningActive = false;
            }
            // Starting takes the wake lock and removes any queued run before posting, so at most
            // one alert task is pending.
            if (!warningActive) {
                acquireWakeLock();
                warningHandler.removeCallbacks(warningTask);
                warningHandler.post(warningTask);
                AppPreferences.getInstance(appContext).setWarningActive(true);
                warningActive = true;
            }
        }

        /**
         * Cancels the pending run, clears the stored warning flag, releases the wake lock and
         * allows the next startWarning to run.
         */
        void stopWarning() {
            warningHandler.removeCallbacks(warningTask);
            AppPreferences.getInstance(appContext).setWarningActive(false);
            releaseWakeLock();
            warningActive = false;
        }

        /**
         * Called from onDestroy. It frees the sound pool once and then performs the same cleanup
         * as stopWarning, apart from resetting warningActive.
         */
        void releaseAudio() {

            if (audioManager != null) {
                audioManager = null;
                soundPool.release();
                soundPool = null;
            }
            warningHandler.removeCallbacks(warningTask);
            AppPreferences.getInstance(appContext).setWarningActive(false);
            releaseWakeLock();
        }
    }
}
