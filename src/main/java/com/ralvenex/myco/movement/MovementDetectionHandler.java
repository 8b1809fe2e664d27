package com.ralvenex.myco.movement;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * The main handler for queueing events related to bind or unbind to the
 * Extensions, event emitters and connecting {@link MovementManager}s.
 * </p>
 */
class MovementDetectionHandler implements Handler.Callback, MovementConnectionListener
{
	/** Delay before re-trying to bind to the service, in milliseconds. */
	static final int BIND_DELAY_MS = 1000;
	/** Timeout of the temporary wakelock for Man Down/No Movement callback, in milliseconds. */
	private static final int WAKELOCK_TIMEOUT_MS = 10000;
	
	private static final Logger LOG = new Logger(MovementDetectionHandler.class.getSimpleName());

	/**
	 * <p>
	 * The {@link MovementManagerProvider}s to notify with the {@link MovementManager} if the Extension
	 * Manager is successfully bound to the service.
	 * </p>
	 */
	private final List<MovementManagerProvider> mConnectingProviders = new ArrayList<MovementManagerProvider>();
	/** The listener for Man Down and No Movement events. */
	private final MovementListener mMovementListener;
	/** Context to pass to the listener when calling its callbacks. */
	private final Context mContext;
	/**
	 * <p>
	 * The handler running on the background thread that processes all queued events.
	 * </p>
	 */
	private Handler mHandler = null;
	/**
	 * <p>
	 * The interface to Extensions Manager for allowing {@link MovementManager}s to be created and
	 * receiving callbacks.
	 * </p>
	 */
	private MovementConnection mMovementConnection = null;
	/**
	 * <p>
	 * The wakelock to hold while inserting the Man Down/No Movement event in the queue. The lock is released
	 * after the callback returns, and times out after {@link #WAKELOCK_TIMEOUT_MS} regardless.
	 * </p>
	 */
	private WakeLock mMovementWakeLock = null;
	/**
	 * <p>
	 * Set to TRUE when the initial bind() to the external service fails, which will
	 * be communicated to {@link MovementManagerProvider}s whenever it attempts to connect to Extension
	 * Manager.
	 * </p>
	 */
	private boolean mInitialBindFailed = false;

	/**
	 * <p>
	 * Instantiate the event queue, using the provided service and listener.
	 * </p>
	 * @param aContext The service.
	 * @param aListener The listener.
	 */
	MovementDetectionHandler(final Context aContext, final MovementListener aListener)
	{
		this.mContext = aContext;
		this.mMovementListener = aListener;
	}

	/**
	 * <p>
	 * Starts the event handler, initialising the underlying thread and handler.
	 * </p>
	 */
	void start()
	{
		HandlerThread movementDetectionThread = new HandlerThread("MovementDetectionServiceThread",
			Process.THREAD_PRIORITY_BACKGROUND);
		movementDetectionThread.start();

		// Let's have the looper init before calling these...
		mHandler = new Handler(movementDetectionThread.getLooper(), this);
		// The wakelock is only created here; before start() the queue methods skip acquiring it.
		mMovementWakeLock = createWakeLock();
	}

	/**
	 * <p>
	 * Stops the event handler and its thread, and unbinds from Extensions Manager.
	 * </p>
	 */
	void stop()
	{
		if (mHandler == null)
		{
			LOG.w("No handler, can't stop.");
			return;
		}

		// Terminate the HandlerThread associated with MovementDetectionService's Handler...
		Looper looper = mHandler.getLooper();

		// Clear pending messages in the queue...
		mHandler.removeCallbacksAndMessages(null);

		try
		{
			// Stop the handler thread...
			looper.quit();
			// Joining waits until the thread has finished its current message, so the connection
			// is not unbound while a handler method still uses it.
			looper.getThread().join();
			mHandler = null;
		}
		catch (InterruptedException aException)
		{
			mHandler = null;
		}

		// Unbinding happens on the calling thread after the handler thread has ended, so it cannot
		// race with the handler's bind or unbind.
		if (mMovementConnection != null)
		{
			mMovementConnection.unbind();
			mMovementConnection = null;
		}
	}

	/**
	 * <p>
	 * Acquires the wakelock and queues a Man Down/No Movement event.
	 * </p>
	 * @param aMethodName The event's name (for logging).
	 * @param aCallback The message code of the event.
	 * @return TRUE if the listener is not NULL, Handler is OK and the event was queued. If the event
	 *         was not queued, the wakelock is released immediately.
	 */
	private boolean acquireWakelockAndQueueEvent(final String aMethodName, final int aCallback)
	{
		if (mMovementWakeLock != null)
		{
			// Hold it for at most WAKELOCK_TIMEOUT_MS milliseconds.
			mMovementWakeLock.acquire(WAKELOCK_TIMEOUT_MS);
		}

		boolean eventQueued = false;
		if (mMovementListener == null)
		{
			// Not registered, not notifying...
			LOG.e(aMethodName + " - No MovementListener, client will not be notified.");
		}
		else
		{
			if (mHandler != null)
			{
				// Message codes: 0 bind, 1 rebind, 2 service connected, 3 connect provider, 4 Man
				// Down, 5 Man Up, 6 No Movement, 7 Movement; these must match onHandleMessage.
				eventQueued = mHandler.sendEmptyMessage(aCallback);
			}
			else
			{
				LOG.e(aMethodName + " - No handler. Won't queue anything.");
			}
		}

		// When nothing was queued no handler will release the lock, so it must be released here to
		// balance the acquire.
		if (!eventQueued && mMovementWakeLock != null)
		{
			mMovementWakeLock.release();
		}

		return eventQueued;
	}

	/**
	 * <p>
	 * Creates and returns the {@link MovementConnection} implementation.
	 * </p>
	 * @return The instantiated {@link MovementConnection}.
	 */
	/* package */ MovementConnection createMovementConnection()
	{
		return new MovementConnection(mContext, this);
	}

	/**
	 * <p>
	 * Creates and returns a partial wakelock.
	 * </p>
	 * @return The partial wakelock.
	 */
	/* package */ WakeLock createWakeLock()
	{
		PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
			"MovementDetectionService:MovementEvent");
		return wakeLock;
	}

	/**
	 * <p>
	 * Returns the {@link Looper} associated with the internal handler.
	 * </p>
	 * @return The looper, if the handler is initialised.
	 */
	/* package */ Looper getLooper()
	{
		if (mHandler != null)
			return mHandler.getLooper();
		else
			return null;
	}

	/**
	 * <p>
	 * Returns the {@link MovementConnection} instance initialised by the handler thread.
	 * </p>
	 * @return The {@link MovementConnection} instance.
	 */
	/* package */ MovementConnection getMovementConnection()
	{
		return mMovementConnection;
	}

	/**
	 * <p>
	 * Callback for handling {@link #mHandler} messages on the handler's thread, forwarded to
	 * {@link #onHandleMessage(Message)}.
	 * </p>
	 * <p>
	 * Exceptions are caught and logged, but not rethrown.
	 * </p>
	 * @param aMessage The message to handle.
	 * @return TRUE if the message was handled, FALSE otherwise.
	 */
	@Override
	public boolean handleMessage(final Message aMessage)
	{
		try
		{
			return onHandleMessage(aMessage);
		}
		catch (Throwable aThrowable)
		{
			// No crashes plz...
			LOG.e(aThrowable, "Uncaught exception in handler.");
			// Returning FALSE after an exception lets the message fall through as unhandled rather
			// than crash the handler thread.
			return false;
		}
	}

	/**
	 * <p>
	 * Notifies all queued {@link MovementManagerProvider}s of the current bind result.
	 * </p>
	 * @param aSuccess TRUE if the bind was successful and the Manager is available, FALSE otherwise.
	 */
	/* package */ void notifyProviders(final boolean aSuccess)
	{
		for (MovementManagerProvider provider : mConnectingProviders)
		{
			provider.notifyConnected(aSuccess);
		}
		// Clear the list...
		mConnectingProviders.clear();
	}

	/**
	 * <p>
	 * Called when the service the extension is based on reports the binding died; queues a rebind.
	 * </p>
	 */
	@Override
	public void onBindingDied()
	{
		LOG.w("MovementConnection - onBindingDied, trying to rebind.");
		queueRebindService();
	}

	/**
	 * <p>
	 * Called when the service the extension is based on reports it can't be bound.
	 * </p>
	 */
	@Override
	public void onNullBinding()
	{
		LOG.w("MovementConnection - onNullBinding, binding is not supported.");
	}

	/**
	 * <p>
	 * Called whenever binding to the service any extension is based on succeeds, posts a message to the
	 * {@link #mHandler} to process the event at the handler's thread.
	 * </p>
	 */
	@Override
	public void onServiceConnected()
	{
		LOG.i("MovementConnection - onServiceConnected");
		// This callback can arrive on another thread, so the work is posted to the handler thread,
		// which owns mConnectingProviders.
		this.queueServiceConnected();
	}

	/**
	 * <p>
	 * Called whenever the connection between the service the extension is based on and Extension Manager
	 * is lost.
	 * </p>
	 */
	@Override
	public void onServiceDisconnected()
	{
		LOG.w("MovementConnection - onServiceDisconnected, waiting for it to be reconnected.");
	}

	/**
	 * <p>
	 * Queues an event for binding the library to the service the extension is based on.
	 * </p>
	 * @param aDelay <code>TRUE</code> if binding should be performed after some delay,
	 *            <code>FALSE</code> otherwise.
	 */
	/* package */ void queueBindService(final boolean aDelay)
	{
		LOG.d("queueBindService(aDelay = %b)", aDelay);

		if (mHandler != null)
		{
			if (aDelay)
			{
				// Delayed bind message...
				mHandler.sendEmptyMessageDelayed(0, BIND_DELAY_MS);
				return;
			}

			// Will have only one pending bind message at any given time.
			mHandler.removeMessages(0);
			// Removing any queued bind first keeps a single pending bind, so repeated immediate
			// requests do not bind twice in a row.
			mHandler.sendEmptyMessage(0);
		}
		else
		{
			// No handler.
			LOG.e("No handler. Won't queue anything.");
		}
	}

	/**
	 * <p>
	 * Queues an event for connecting a {@link MovementManagerProvider} to the library, forwarded to
	 * {@link #onHandleConnectProvider(MovementManagerProvider)}.
	 * </p>
	 * @param aProvider The {@link MovementManagerProvider} to notify of success.
	 */
	/* package */ void queueConnectMovementManager(final MovementManagerProvider aProvider)
	{
		LOG.d("queueConnectMovementManager(aProvider = %s)", aProvider.toString());

		if (mHandler != null)
		{
			// Connect-provider message...
			mHandler.obtainMessage(3, aProvider).sendToTarget();
		}
		else
		{
			// No handler.
			LOG.e("No handler. Won't queue anything.");
		}
	}

	/**
	 * <p>
	 * Queues a Man Down event, forwarded {@link #onHandleManDownDetected} to notify the
	 * {@link MovementListener}.
	 * </p>
	 * @return TRUE if the Man Down was successfully queued.
	 */
	/* package */ boolean queueManDownDetected()
	{
		LOG.d("queueManDownDetected()");

		return acquireWakelockAndQueueEvent("Man-down", 4);
	}

	/**
	 * <p>
	 * Queues a Man Up event, forwarded {@link #onHandleManUpDetected} to notify the
	 * {@link MovementListener}.
	 * </p>
	 * @return TRUE if the Man Up was successfully queued.
	 */
	/* package */ boolean queueManUpDetected()
	{
		LOG.d("queueManUpDetected()");

		return acquireWakelockAndQueueEvent("Man-up", 5);
	}

	/**
	 * <p>
	 * Queues a Movement event, forwarded {@link #onHandleMovementDetected} to notify the
	 * {@link MovementListener}.
	 * </p>
	 * @return TRUE if the Movement was successfully queued.
	 */
	/* package */ boolean queueMovementDetected()
	{
		LOG.d("queueMovementDetected()");

		return acquireWakelockAndQueueEvent("Movement", 7);
	}

	/**
	 * <p>
	 * Queues a No Movement event, forwarded {@link #onHandleNoMovementDetected} to notify the
	 * {@link MovementListener}.
	 * </p>
	 * @return TRUE if the No-Movement was successfully queued.
	 */
	/* package */ boolean queueNoMovementDetected()
	{
		LOG.d("queueNoMovementDetected()");

		return acquireWakelockAndQueueEvent("No-movement", 6);
	}

	/**
	 * <p>
	 * Queues an event for rebinding the library to the service the extension is based on.
	 * </p>
	 */
	/* package */ void queueRebindService()
	{
		LOG.d("queueRebindService()");

		if (mHandler != null)
			mHandler.sendEmptyMessage(1);
		else
			LOG.e("No handler. Won't queue anything.");
	}

	/**
	 * <p>
	 * Queues an event for service the extension is based on connected to the library, forwarded to
	 * {@link #onHandleServiceConnected()}.
	 * </p>
	 */
	/* package */ void queueServiceConnected()
	{
		LOG.d("queueServiceConnected()");

		if (mHandler != null)
		{
			mHandler.sendEmptyMessage(2);
		}
		else
		{
			// No handler.
			LOG.e("No handler. Won't queue anything.");
		}
	}

	/**
	 * <p>
	 * Binds to Extension Manager, if no binding exists. If an {@link MovementConnection} reference
	 * already exists and it is bound, the method does nothing.
	 * </p>
	 * @param aRetry TRUE if this method should be called again if the bind fails, FALSE if not.
	 */
	private void onHandleBindService(final boolean aRetry)
	{
		LOG.d("onHandleBindService()");

		boolean bindSuccess = false;

		if (mMovementConnection == null)
			mMovementConnection = this.createMovementConnection();

		if (!mMovementConnection.isBound())
		{
			// Not bound.
			bindSuccess = mMovementConnection.bind();
			if (!bindSuccess)
			{
				if (aRetry)
				{

					// No connection, will re-try after BIND_DELAY_MS:
					LOG.e("Can't bind to Extensions. Will try again in %d ms.", BIND_DELAY_MS);
					// Reboot the connection...
					mMovementConnection = null;
					mHandler.sendEmptyMessageDelayed(1, BIND_DELAY_MS);
				}
				else
				{
					// Don't retry, just notify not bound, so on next connect it can give up without trying
					// to bind.
					mInitialBindFailed = true;
					this.notifyProviders(bindSuccess);
				}
			}
		}
		else
		{
			// Already bound.
			LOG.i("Already bound, doing nothing.");
		}
	}

	/**
	 * <p>
	 * Connects a {@link MovementManagerProvider} to the library, notifying its
	 * {@link MovementManagerProvider.MovementManagerReceiver#onReceiveMovementManager(MovementManager)} on success.
	 * </p>
	 * <p>
	 * If the service is not bound, will queue the {@link MovementManagerProvider}s for later notification,
	 * available when binding returns successfully.
	 * </p>
	 * @param aProvider The {@link MovementManagerProvider} to notify of success.
	 */
	private void onHandleConnectProvider(final MovementManagerProvider aProvider)
	{
		LOG.d("onHandleConnectProvider(aProvider = %s)", aProvider.toString());

		if (mMovementConnection != null && mMovementConnection.isBound())
		{
			// Success.
			LOG.d("Bound! notifyConnected().");
			aProvider.notifyConnected(true);
		}
		else if (mInitialBindFailed)
		{
			// Not supported.
			aProvider.notifyConnected(false);
		}
		else
		{
			// Not yet bound...
			LOG.d("NOT Bound! Storing manager for later notification.");
			// Providers parked here are answered only by notifyProviders, either on service
			// connected or on an initial bind failure.
			mConnectingProviders.add(aProvider);
		}
	}

	/**
	 * <p>
	 * Calls the {@link MovementListener}'s {@link MovementListener#onManDown(Context)} callback.
	 * </p>
	 * <p>
	 * Exceptions thrown by the callback are caught and logged, not rethrown.
	 * </p>
	 */
	private void onHandleManDownDetected()
	{
		if (mMovementListener != null)
		{
			// Make the callback safe-ish.
			try
			{
				mMovementListener.onManDown(mContext.getApplicationContext());
			}
			catch (Throwable aThrowable)
			{
				LOG.e(aThrowable, "Uncaught exception in MovementListener.");
			}
		}

		// This release balances the acquire made when the event was queued; it runs whether or not
		// the listener threw, since the callback is wrapped.
		mMovementWakeLock.release();
	}

	/**
	 * <p>
	 * Calls the {@link MovementListener}'s {@link MovementListener#onManUp(Context)} callback.
	 * </p>
	 * <p>
	 * Exceptions thrown by the callback are caught and logged, not rethrown.
	 * </p>
	 */
	private void onHandleManUpDetected()
	{
		if (mMovementListener != null)
		{
			// Make the callback safe-ish.
			try
			{
				mMovementListener.onManUp(mContext.getApplicationContext());
			}
			catch (Throwable aThrowable)
			{
				LOG.e(aThrowable, "Uncaught exception in MovementListener.");
			}
		}

		mMovementWakeLock.release();
	}

	/**
	 * <p>
	 * Processes messages from the internal handler and forward the requests to private methods.
	 * </p>
	 * @param aMessage The message to handle.
	 * @return TRUE if the message was handled, FALSE otherwise.
	 */
	private boolean onHandleMessage(final Message aMessage)
	{
		LOG.d("onHandleMessage(aMessage.what = %d)", aMessage.what);

		switch (aMessage.what)
		{
			case 0: // Bind
				// The first bind passes FALSE: on failure it marks mInitialBindFailed and answers
				// waiting providers with not-supported instead of retrying.
				this.onHandleBindService(false);
				return true;
			case 1: // Rebind
				this.onHandleUnbindService();
				// Rebind always unbinds first, so the bind step always starts from a fresh
				// connection, and it passes TRUE so a failed rebind keeps retrying every
				// BIND_DELAY_MS.
				this.onHandleBindService(true);
				return true;
			case 2: // Service connected
				this.onHandleServiceConnected();
				return true;
			case 3: // Connect provider
				this.onHandleConnectProvider((MovementManagerProvider) aMessage.obj);
				return true;
			case 4: // Man Down
				this.onHandleManDownDetected();
				return true;
			case 5: // Man Up
				this.onHandleManUpDetected();
				return true;
			case 6: // No Movement
				this.onHandleNoMovementDetected();
				return true;
			case 7: // Movement
				this.onHandleMovementDetected();
				return true;
			default:
				return false;
		}
	}

	/**
	 * <p>
	 * Calls the {@link MovementListener}'s {@link MovementListener#onMovement(Context)} callback.
	 * </p>
	 * <p>
	 * Exceptions thrown by the callback are caught and logged, not rethrown.
	 * </p>
	 */
	private void onHandleMovementDetected()
	{
		if (mMovementListener != null)
		{
			// Make the callback safe-ish.
			try
			{
				mMovementListener.onMovement(mContext.getApplicationContext());
			}
			catch (Throwable aThrowable)
			{
				LOG.e(aThrowable, "Uncaught exception in MovementListener.");
			}
		}

		mMovementWakeLock.release();
	}

	/**
	 * <p>
	 * Calls the {@link MovementListener}'s {@link MovementListener#onNoMovement(Context)}
	 * callback.
	 * </p>
	 * <p>
	 * Exceptions thrown by the callback are caught and logged, not rethrown.
	 * </p>
	 */
	private void onHandleNoMovementDetected()
	{
		if (mMovementListener != null)
		{
			// Make the callback safe-ish.
			try
			{
				mMovementListener.onNoMovement(mContext.getApplicationContext());
			}
			catch (Throwable aThrowable)
			{
				LOG.e(aThrowable, "Uncaught exception in MovementListener.");
			}
		}

		mMovementWakeLock.release();
	}

	/**
	 * <p>
	 * Notifies all waiting {@link MovementManagerProvider}s that the service is connected.
	 * </p>
	 */
	private void onHandleServiceConnected()
	{
		LOG.i("Connected, notifying connecting managers.");
		this.notifyProviders(true);
	}

	/**
	 * <p>
	 * Unbinds from Extension Manager, also clearing the {@link MovementConnection} reference.
	 * </p>
	 * <p>
	 * If there is no connection, the method does nothing.
	 * </p>
	 */
	private void onHandleUnbindService()
	{
		LOG.d("onHandleUnbindService()");

		if (mMovementConnection != null)
		{
			// Unregister...
			mMovementConnection.unbind();
			mMovementConnection = null;
		}
		else
		{
			// Nothing to unbind...
			LOG.d("No connection, won't unbind.");
		}
	}
}
