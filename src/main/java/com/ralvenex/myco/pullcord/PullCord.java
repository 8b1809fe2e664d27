package com.ralvenex.myco.pullcord;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The <code>PullCord</code> enables you to monitor pull cord hardware events.
 * <p>
 * The <code>PullCord</code> client must be explicitly released once the caller
 * is finished with the <code>PullCord</code>, otherwise the client stays bound
 * to the service.
 */
public final class PullCord {

    /**
     * Source retention only, so these are plain ints at runtime. Every negative value is an
     * outcome other than attached.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PullCordStatus {
        int NOT_PRESENT = -2;
        int UNKNOWN = -1;
        int DETACHED = 0;
        int ATTACHED = 1;
        int UNAVAILABLE = -3;
    }

    /**
     * Pull cord receiver interface that receives an instance of the pull cord once retrieved.
     */
    public interface PullCordReceiver {

        /**
         * Invoked with a non-null instance of the <code>PullCord</code> once retrieved.
         *
         * @param pullCord            Non-null instance of the pull cord.
         */
        void onReceivePullCord(PullCord pullCord);
    }

    static final String LOG_TAG = "PullCord";
    private static final String PULLCORD_LISTENER_KEY = "com.ralvenex.myco.pullcord.PULLCORD_LISTENER";
    private static final String PULLCORD_PACKAGE = "com.ralvenex.myco.extensions";
    private static final String PULLCORD_SERVICE_CLASS =
            "com.ralvenex.myco.extensions.service.PullCordService";
    private static final String PULLCORD_HARDWARE_FEATURE = "com.ralvenex.hardware.PULLCORD";

    /**
     * Weak, so the client can be collected once no caller holds it. The next getInstance then
     * creates and binds a new one.
     */
    private static WeakReference<PullCord> sCachedInstance;

    private IPullCord mPullCordService = null;
    private boolean mBound = false;
    private final Context mContext;
    // Mark "final" to allow safe access across threads.
    private final Queue<PullCordReceiver> mPullCordReceivers = new ConcurrentLinkedQueue<>();

    /**
     * Class for interacting with the main interface of the service. Gets and releases the pull cord
     * service.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        // Also clears the cache, so the next getInstance starts a fresh binding.
        public void onBindingDied(ComponentName name) {
            Log.w(LOG_TAG, "Binding died, releasing connection.");
            release();
        }

        public void onServiceConnected(ComponentName className, IBinder service) {
            synchronized (PullCord.class) {
                // Written under the class lock, the same lock that release() and the static
                // synchronized getInstance() use.
                mPullCordService = IPullCord.Stub.asInterface(service);
            }
            // Hands the client to every receiver that was queued while the bind was pending.
            deliverInstance();
        }

        public void onServiceDisconnected(ComponentName className) {
            synchronized (PullCord.class) {
                mPullCordService = null;
            }
        }
    };

    /**
     * Creates a new PullCord service client instance that uses the application context.
     *
     * @param context             Pull cord service connection context.
     */
    private PullCord(Context context) {
        // Keeps the application context so the cached client does not hold an Activity.
        mContext = context.getApplicationContext();
    }

    private boolean bind() {
        if (!isAvailable()) {
            return false;
        }

        // An explicit component, so only the service in the extensions package is bound.
        Intent intent = new Intent(IPullCord.class.getName());
        intent.setClassName(PULLCORD_PACKAGE, PULLCORD_SERVICE_CLASS);
        boolean bound = false;
        try {
            bound = mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            mBound = bound;
        } catch (SecurityException e) {
            Log.e(LOG_TAG, "Missing permission. Cannot connect to service.");
        }

        if (!bound) {
            // Drop the connection again when binding did not succeed.
            mContext.unbindService(mServiceConnection);
        }
        return bound;
    }

    /**
     * Returns null when the meta-data is missing or empty, or when the named class cannot be
     * loaded, cast, or built with a public no-argument constructor. Load failures are logged.
     */
    static PullCordListener createPullCordListener(Context context) {
        String pullCordListenerClass = "";
        try {
            ApplicationInfo application =
                    context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(),
                                    PackageManager.GET_META_DATA);
            if (application == null || application.metaData == null) {
                return null;
            }
            pullCordListenerClass = application.metaData.getString(PULLCORD_LISTENER_KEY);
            if (TextUtils.isEmpty(pullCordListenerClass)) {
                Log.i(
                        LOG_TAG,
                        String.format(
                                "No %s meta-data defined in manifest. Client will NOT receive pull-cord callbacks.",
                                PULLCORD_LISTENER_KEY));
                return null;
            }
            return (PullCordListener) Class.forName(pullCordListenerClass)
                    .getConstructor()
                    .newInstance();
        } catch (InstantiationException | PackageManager.NameNotFoundException | IllegalAccessException | ClassNotFoundException | ClassCastException | NoSuchMethodException | InvocationTargetException e) {
            Log.e(LOG_TAG,
                    String.format("Failed to instantiate class \"%s\"\n\n%s",
                            pullCordListenerClass, e.getMessage()));
            return null;
        }
    }

    private void deliverInstance() {
        PullCord self = this;
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs on the main thread. Each receiver is removed by poll, so it gets the client exactly
        // once, and receivers added while the loop runs are served too.
        handler.post(() -> {
            // Run until no observers in queue.
            while (true) {
                PullCordReceiver observer = mPullCordReceivers.poll();

                if (observer == null) {
                    return;
                }
                try {
                    observer.onReceivePullCord(self);
                } catch (Exception e) {
                    // We don't want to be able to seize up the entire message loop by leaking an
                    // exception, but we should be sure to let the developers know.
                    Log.e(LOG_TAG, "Uncaught exception in callback.", e);
                }
            }

        });
    }

    /**
     * Obtain an instance of the service asynchronously.
     * <p>
     * Requires rights to bind to an Android Service.
     *
     * @param context  Pull cord service context
     * @param receiver The receiver that asynchronously receives a non-null client instance when
     *                 ready.
     * @see #release()
     */
    synchronized public static void getInstance(Context context, PullCordReceiver receiver) {
        PullCord instance = (sCachedInstance != null) ? sCachedInstance.get() : null;
        boolean deliverImmediately = false;

        if (instance == null) {
            instance = new PullCord(context);
            // If binding fails, the receiver still gets the client at once. getStatus then reports
            // NOT_PRESENT or UNKNOWN instead of waiting for a connection that will not come.
            deliverImmediately = !instance.bind();
            sCachedInstance = new WeakReference<>(instance);
        } else {
            // A live instance still waiting for its connection only queues the receiver;
            // onServiceConnected delivers it later.
            deliverImmediately = (instance.mPullCordService != null || !instance.mBound);
        }
        // Queue the receiver until the instance is delivered.
        instance.mPullCordReceivers.add(receiver);

        if (deliverImmediately) {
            instance.deliverInstance();
        }
    }

    /**
     * Current status of the pull cord.
     *
     * @return <code>ATTACHED</code> if the pull cord is attached.
     * <code>DETACHED</code> if the pull cord is detached.
     * <code>NOT_PRESENT</code> if the device doesn't support the pull cord hardware feature.
     * <code>UNKNOWN</code> if the service is not bound.
     * <code>UNAVAILABLE</code> if the service is not connected or the call to it failed.
     */
    @PullCordStatus
    public int getStatus() {
        // Checks run in this order: no hardware feature gives NOT_PRESENT (-2), not bound gives
        // UNKNOWN (-1), and no connection or a failed call gives UNAVAILABLE (-3).
        if (!isAvailable()) {
            return PullCordStatus.NOT_PRESENT;
        }

        if (!mBound) {
            return PullCordStatus.UNKNOWN;
        }

        // Read once, because onServiceDisconnected may null the field on another thread between
        // the check and the call.
        IPullCord service = mPullCordService;
        if (service != null) {
            try {
                return service.isAttached() ? PullCordStatus.ATTACHED : PullCordStatus.DETACHED;
            } catch (RemoteException e) {
                // Fall through.
            }
        }

        return PullCordStatus.UNAVAILABLE;
    }

    /**
     * Indicates if this device has pull cord hardware feature.
     *
     * @return <code>true</code> if you can use the PullCord service on this device.
     */
    public boolean isAvailable() {
        return mContext.getPackageManager().hasSystemFeature(PULLCORD_HARDWARE_FEATURE);
    }

    /**
     * Enables the receiver that forwards pull cord events to the listener defined in the
     * application manifest.
     *
     * @return <code>true</code> if the receiver was enabled, <code>false</code> if listener is
     * not defined in the manifest meta-data or pull cord hardware feature is not supported on
     * this device.
     */
    public boolean registerListener() {
        // The listener is built only to prove that the meta-data resolves and is then discarded.
        // The receiver creates its own instance.
        if (!isAvailable() || createPullCordListener(mContext) == null) {
            return false;
        }
        ComponentName pullCordReceiver =
                new ComponentName(mContext,
                        com.ralvenex.myco.pullcord.PullCordReceiver.class);
        PackageManager packageManager = mContext.getPackageManager();
        // DONT_KILL_APP keeps the process running while the component state changes.
        packageManager.setComponentEnabledSetting(pullCordReceiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        return true;
    }

    /**
     * Unbinds from the pull cord service, if bound, and clears the cached instance.
     */
    public void release() {
        synchronized (PullCord.class) {
            if (mBound) {
                mContext.unbindService(mServiceConnection);
                mPullCordService = null;
                mBound = false;
            }
            // Cleared even when not bound, so the next getInstance always builds a new client.
            sCachedInstance.clear();
        }
    }

    /**
     * Disables the receiver so the manifest listener no longer receives attach/detach events.
     * Only acts if the receiver is currently enabled.
     */
    public void unregisterListener() {
        ComponentName pullCordReceiver =
                new ComponentName(mContext,
                        com.ralvenex.myco.pullcord.PullCordReceiver.class);
        PackageManager packageManager = mContext.getPackageManager();
        // A receiver still in its default state is left alone; only an explicitly enabled one is
        // disabled.
        if (packageManager.getComponentEnabledSetting(pullCordReceiver)
                == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            packageManager.setComponentEnabledSetting(pullCordReceiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
