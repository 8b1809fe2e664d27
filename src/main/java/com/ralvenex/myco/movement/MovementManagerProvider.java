package com.ralvenex.myco.movement;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

/**
 * <p>
 * Provides access to the {@link #getMovementManager(Context, MovementManagerReceiver)} method
 * for acquiring an {@link MovementManager} instance which controls movement extensions.
 * </p>
 */
public final class MovementManagerProvider
{
	private static final Logger LOG = new Logger(MovementManagerProvider.class.getSimpleName());
	private static final Object LOCK = new Object();
	/**
	 * The weak reference lets the provider be collected once nothing else holds it; the next
	 * request then creates a new one and binds again.
	 */
	private static WeakReference<MovementManagerProvider> sCachedInstance = null;

	/**
	 * <p>
	 * Clears the cached instance, if any.
	 * </p>
	 */
	static void clearCachedInstance()
	{
		if (sCachedInstance != null)
			sCachedInstance.clear();
	}

	/**
	 * <p>
	 * Returns the cached instance of {@link MovementManagerProvider}.
	 * </p>
	 * <p>
	 * The {@link WeakReference} to the instance will be <code>null</code> at the first access,
	 * or automatically cleared by the garbage collector when it won't be necessary anymore.
	 * </p>
	 * @return The cached instance, or NULL if there is none.
	 */
	static MovementManagerProvider getCachedInstance()
	{
		if (sCachedInstance != null)
			return sCachedInstance.get();
		else
			return null;
	}

	/**
	 * <p>
	 * Queues a receiver on this provider and, if the local binding is available, requests the connection
	 * result for it.
	 * </p>
	 * @param aReceiver The {@link MovementManagerReceiver} to notify.
	 * @see #getMovementManager(Context, MovementManagerReceiver) for client usage.
	 */
	private void getInstance(final MovementManagerReceiver aReceiver)
	{
		synchronized (mReceivers)
		{
			mReceivers.add(aReceiver);

			// Before the local bind completes, the receiver just waits in the queue; the bind
			// callback then requests the result for all queued receivers at once.
			if (mMovementManager != null)
			{
				mMovementManager.connectProvider(this);
			}
			else
			{
				LOG.d("No local binding yet, waiting for it.");
			}
		}
	}

	/**
	 * <p>
	 * Acquires an {@link MovementManager} instance which control the Man Down/No Movement
	 * extensions configured on the device, if any.
	 * </p>
	 * @param aContext The context used to bind locally to {@link MovementDetectionService}.
	 * @param aReceiver The {@link MovementManagerReceiver} to notify when the connection is
	 *            established or not. If the connection fails, the receiver's
	 *            {@link MovementManagerReceiver#onNotSupported()} method will be called instead of the
	 *            {@link MovementManagerReceiver#onReceiveMovementManager(MovementManager)} method.
	 */
	public static void getMovementManager(final Context aContext, final MovementManagerReceiver aReceiver)
	{
		synchronized (LOCK)
		{
			MovementManagerProvider cachedInstance = getCachedInstance();

			if (cachedInstance == null)
			{
				// The new provider is reachable only through this weak reference and the service
				// connection it registers.
				sCachedInstance = new WeakReference<MovementManagerProvider>(
					new MovementManagerProvider(aContext, aReceiver));
			}
			else
			{
				LOG.i("Returning the cached instance.");
				cachedInstance.getInstance(aReceiver);
			}
		}
	}

	/**
	 * <p>
	 * Callback interface for notifying result of {@link #getMovementManager(Context, MovementManagerReceiver)}.
	 * </p>
	 */
	public interface MovementManagerReceiver
	{
		/**
		 * <p>
		 * Performs actions with the connected {@link MovementManager} instance.
		 * </p>
		 * @param aMovementManager The {@link MovementManager} to use.
		 */
		void onReceiveMovementManager(final MovementManager aMovementManager);

		/**
		 * <p>
		 * Called when the movement extensions are not available.
		 * </p>
		 */
		void onNotSupported();
	}

	/**
	 * <p>
	 * The {@link MovementManagerReceiver}s waiting to be notified of the connection result.
	 * </p>
	 */
	private final Queue<MovementManagerReceiver> mReceivers = new LinkedList<MovementManagerReceiver>();
	/**
	 * <p>
	 * The {@link MovementManager} instance, available once the local binding is established.
	 * </p>
	 */
	private MovementManagerImpl mMovementManager = null;

	/**
	 * <p>
	 * Instantiates the provider, configures the local binding to {@link MovementDetectionService}.
	 * </p>
	 * @param aContext The context to bind.
	 * @param aReceiver The {@link MovementManagerReceiver} to notify of the connection result.
	 */
	private MovementManagerProvider(final Context aContext, final MovementManagerReceiver aReceiver)
	{
		synchronized (mReceivers)
		{
			mReceivers.add(aReceiver);
		}

		MovementDetectionService.bindLocally(aContext.getApplicationContext(), new ServiceConnection()
		{
			@Override
			public void onServiceConnected(final ComponentName aName, final IBinder aService)
			{
				LOG.i("onServiceConnected - locally bound");
				MovementDetectionHandler handler = MovementDetectionService.fromLocalBinder(aService);
				if (handler != null)
				{
					synchronized (mReceivers)
					{
						// Set under the receivers lock so getInstance sees either no manager or
						// one that already has a connect request queued.
						mMovementManager = new MovementManagerImpl(handler);
						mMovementManager.connectProvider(MovementManagerProvider.this);
					}
				}
				else
				{
					LOG.e("Can't get locally bound service. This should not be possible!");
				}
			}

			@Override
			public void onServiceDisconnected(final ComponentName aName)
			{
				// Not expected, the service runs in this process.
				LOG.w("Local service disconnected. Did not expect that..");
			}
		});
	}

	/**
	 * <p>
	 * Notifies all queued {@link MovementManagerReceiver}s of the connection result.
	 * </p>
	 * @param aSuccess TRUE if the connection is established, FALSE if not supported.
	 */
	/* package */ void notifyConnected(final boolean aSuccess)
	{
		synchronized (mReceivers)
		{
			// Receivers are removed as they are notified, so each gets exactly one result;
			// callbacks run while the lock is held, on the handler thread.
			MovementManagerReceiver receiver = mReceivers.poll();
			while (receiver != null)
			{
				try
				{
					// On success every receiver gets the same shared manager instance.
					if (aSuccess)
						receiver.onReceiveMovementManager(mMovementManager);
					else
						receiver.onNotSupported();
				}
				catch (Throwable aThrowable)
				{
					LOG.e(aThrowable, "Uncaught exception in callback.");
				}
				receiver = mReceivers.poll();
			}
		}
	}
}
