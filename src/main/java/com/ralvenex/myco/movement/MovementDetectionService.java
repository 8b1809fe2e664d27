package com.ralvenex.myco.movement;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * <p>
 * Service for interacting with the Man Down/No Movement extension.
 * </p>
 */
public class MovementDetectionService extends Service
{
	private static final Logger LOG = new Logger(MovementDetectionService.class.getSimpleName());
	/**
	 * <p>
	 * The meta-data key that must be specified in the manifest to define the
	 * {@link MovementListener} to notify of Man Down/No Movement events.
	 * </p>
	 */
	static final String MOVEMENT_LISTENER_KEY = "com.ralvenex.myco.movement.MOVEMENT_LISTENER";

	/**
	 * <p>
	 * Simply binds locally.
	 * </p>
	 * @param aContext The context to pass to {@link Context#bindService}.
	 * @param aConnection The connection to bind to.
	 */
	static void bindLocally(final Context aContext, final ServiceConnection aConnection)
	{
		Intent serviceIntent = new Intent(aContext, MovementDetectionService.class);
		aContext.bindService(serviceIntent, aConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * <p>
	 * Retrieves the {@link MovementDetectionHandler} instance from
	 * {@link MovementDetectionService}.{@link LocalBinder} after a local bind.
	 * </p>
	 * @param aBinder The {@link MovementDetectionService}.{@link LocalBinder} instance
	 * @return The instance retrieved, or NULL if unavailable or invalid.
	 */
	static MovementDetectionHandler fromLocalBinder(final IBinder aBinder)
	{
		if (aBinder instanceof LocalBinder)
		{
			return ((LocalBinder) aBinder).getHandler();
		}
		return null;
	}

	/**
	 * <p>
	 * The binder returned to components in the same process that bind explicitly to
	 * {@link MovementDetectionService}, such as the {@link MovementManagerProvider}.
	 * </p>
	 */
	class LocalBinder extends Binder
	{
		/**
		 * <p>
		 * Retrieves the {@link MovementDetectionHandler} instance from
		 * {@link MovementDetectionService}.
		 * </p>
		 * @return The {@link MovementDetectionHandler} instance.
		 */
		MovementDetectionHandler getHandler()
		{
			return mMovementDetectionHandler;
		}
	}

	/**
	 * <p>
	 * The handler for exchanging messages with Extensions Manager from a handler in this service's process.
	 * </p>
	 */
	private MovementDetectionHandler mMovementDetectionHandler;
	/** The local interface between the service and the application. */
	private final IBinder mLocalBinder = new LocalBinder();
	/**
	 * <p>
	 * The remote binder for the Man Down extension.
	 * </p>
	 */
	private ManDownBinder mManDownBinder;
	/**
	 * <p>
	 * The remote binder for the No Movement extension.
	 * </p>
	 */
	private NoMovementBinder mNoMovementBinder;

	/**
	 * <p>
	 * Creates a {@link MovementListener} for notifying Man Down/No Movement events to client
	 * applications. The actual type of the instantiated listener class is read from the manifest.
	 * </p>
	 * @return The instantiated {@link MovementListener}, or NULL if not available or if an exception
	 *         occurred trying to instantiate the class specified in the manifest.
	 */
	/* package */ MovementListener createListener()
	{
		// Starts empty so the error log still has a name to print if reading the meta-data fails
		// before it is set.
		String listenerName = "";

		try
		{
			ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(),
				PackageManager.GET_META_DATA);
			if (applicationInfo != null && applicationInfo.metaData != null)
			{
				listenerName = applicationInfo.metaData.getString(MOVEMENT_LISTENER_KEY);
				if (TextUtils.isEmpty(listenerName))
				{
					// No meta-data, won't notify any Man Down/No Movement.
					LOG.w("No %s meta-data defined in manifest. Client will NOT receive Man-Down/No-Movement callbacks.",
						MOVEMENT_LISTENER_KEY);
					return null;
				}

				// The listener class must have a public no-argument constructor and implement
				// MovementListener, otherwise the listed exceptions are caught and no listener is
				// used.
				return MovementListener.class.cast(Class.forName(listenerName).getConstructor().newInstance());
			}
		}
		catch (PackageManager.NameNotFoundException
			| IllegalAccessException
			| ClassNotFoundException
			| InstantiationException
			| InvocationTargetException
			| NoSuchMethodException
			| ClassCastException
			exception)
		{
			// Whoops.
			LOG.e("Failed to instantiate class \"%s\"\n\n%s", listenerName, exception.getMessage());
		}

		return null;
	}

	/**
	 * <p>
	 * Creates and configures an internal {@link MovementDetectionHandler}.
	 * </p>
	 * @return The created and configured handler instance.
	 */
	/* package */ MovementDetectionHandler createMovementDetectionHandler()
	{
		return new MovementDetectionHandler(this, this.createListener());
	}

	/**
	 * <p>
	 * When the client binds to {@link MovementDetectionService}, depending on the action, the binder of
	 * each extension is provided to the client process.
	 * </p>
	 * @param aIntent The client's intent for binding to {@link MovementDetectionService}.
	 * @return The appropriate binder for the extension or service requested.
	 */
	@Override
	public IBinder onBind(final Intent aIntent)
	{
		LOG.d("onBind(aIntent = %s)", aIntent.toString());

		String componentClassName = null;
		String action = aIntent.getAction();
		if (action == null)
		{
			ComponentName componentName = aIntent.getComponent();
			if (componentName != null)
			{
				componentClassName = componentName.getClassName();
			}
		}

		// componentClassName is set only when the intent has no action, so a local bind must be an
		// explicit intent with no action.
		if (MovementDetectionService.class.getName().equals(componentClassName))
		{
			LOG.i("onBind - mLocalBinder");
			return mLocalBinder;
		}
		else if (IManDownClient.class.getName().equals(action))
		{
			LOG.i("onBind - mManDownBinder");
			return mManDownBinder;
		}
		else if (INoMovementClient.class.getName().equals(action))
		{
			LOG.i("onBind - mNoMovementBinder");
			return mNoMovementBinder;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Creates and starts a {@link MovementDetectionHandler}, creates the {@link ManDownBinder} and
	 * {@link NoMovementBinder}, and queues the initial bind.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		LOG.d("onCreate()");

		mMovementDetectionHandler = this.createMovementDetectionHandler();
		mMovementDetectionHandler.start();
		// Create the binders for the extension clients.
		mManDownBinder = new ManDownBinder(mMovementDetectionHandler);
		mNoMovementBinder = new NoMovementBinder(mMovementDetectionHandler);

		// Bind to the extension service right away.
		mMovementDetectionHandler.queueBindService(false);
	}

	/**
	 * <p>
	 * Stops the event queue and terminate it.
	 * </p>
	 */
	@Override
	public void onDestroy()
	{
		LOG.d("onDestroy()");

		// stop() joins the handler thread, so this returns only after queued work has ended.
		mMovementDetectionHandler.stop();
		mMovementDetectionHandler = null;

		super.onDestroy();
	}
}
