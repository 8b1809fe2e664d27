package com.ralvenex.myco.movement;

import android.os.RemoteException;

/**
 * <p>
 * Internal implementation of {@link MovementManager}.
 * </p>
 */
class MovementManagerImpl implements MovementManager
{
	/** The handler used by this Manager and in the same process. */
	private final MovementDetectionHandler mHandler;

	/**
	 * <p>
	 * Creates a new {@link MovementManager} to control the {@link MovementDetectionService}
	 * associated with the {@link MovementDetectionHandler} provided in the process the handler
	 * originated from.
	 * </p>
	 * @param aHandler The handler to bind to.
	 */
	/* package */ MovementManagerImpl(final MovementDetectionHandler aHandler)
	{
		mHandler = aHandler;
	}

	/**
	 * <p>
	 * Retrieves the {@link MovementConnection} instance from the {@link MovementDetectionHandler} used by
	 * this {@link MovementManager}.
	 * </p>
	 * @return The {@link MovementConnection} instance.
	 * @exception ConnectionLostException if no connections is currently available.
	 */
	private MovementConnection getConnection() throws ConnectionLostException
	{
		// The connection is read on the caller's thread while the handler thread may replace or
		// clear it during a rebind, so it is read once into a local.
		MovementConnection connection = mHandler.getMovementConnection();

		if (connection == null)
			throw new ConnectionLostException("No connection to remote service.");

		return connection;
	}

	/**
	 * <p>
	 * Queues a request to notify the {@link MovementManagerProvider} of the bind result, forwarded to
	 * {@link MovementDetectionHandler#queueConnectMovementManager(MovementManagerProvider)}.
	 * </p>
	 * @param aProvider The provider to check for bind result.
	 */
	/* package */ void connectProvider(final MovementManagerProvider aProvider)
	{
		mHandler.queueConnectMovementManager(aProvider);
	}

	/** @see MovementConnection#disableManDown() */
	@Override
	public boolean disableManDown()
	{
		MovementConnection connection = mHandler.getMovementConnection();

		// Enable and disable report a missing connection as FALSE instead of throwing, unlike the
		// query methods.
		if (connection == null)
			return false;

		return connection.disableManDown();
	}

	/** @see MovementConnection#disableNoMovement() */
	@Override
	public boolean disableNoMovement()
	{
		MovementConnection connection = mHandler.getMovementConnection();

		if (connection == null)
			return false;

		return connection.disableNoMovement();
	}

	/** @see MovementConnection#enableManDown() */
	@Override
	public boolean enableManDown()
	{
		MovementConnection connection = mHandler.getMovementConnection();

		if (connection == null)
			return false;

		return connection.enableManDown();
	}

	/** @see MovementConnection#enableNoMovement() */
	@Override
	public boolean enableNoMovement()
	{
		MovementConnection connection = mHandler.getMovementConnection();

		if (connection == null)
			return false;

		return connection.enableNoMovement();
	}

	/** @see MovementConnection#getManDownDetectionTimeout() */
	@Override
	public int getManDownDetectionTimeout() throws ConnectionLostException
	{
		try
		{
			return getConnection().getManDownDetectionTimeout();
		}
		catch (RemoteException aException)
		{
			// A failed remote call is reported as a lost connection, the same as having no
			// connection at all.
			throw new ConnectionLostException("No connection to remote service.");
		}
	}

	/** @see MovementConnection#getNoMovementDetectionTimeout() */
	@Override
	public int getNoMovementDetectionTimeout() throws ConnectionLostException
	{
		try
		{
			return getConnection().getNoMovementDetectionTimeout();
		}
		catch (RemoteException aException)
		{
			throw new ConnectionLostException("No connection to remote service.");
		}
	}

	/** @see MovementConnection#isManDownEnabled() */
	@Override
	public boolean isManDownEnabled() throws ConnectionLostException
	{
		try
		{
			return getConnection().isManDownEnabled();
		}
		catch (RemoteException aException)
		{
			throw new ConnectionLostException("No connection to remote service.");
		}
	}

	/** @see MovementConnection#isManDownTriggered() */
	@Override
	public boolean isManDownTriggered() throws ConnectionLostException
	{
		try
		{
			return getConnection().isManDownTriggered();
		}
		catch (RemoteException aException)
		{
			throw new ConnectionLostException("No connection to remote service.");
		}
	}

	/** @see MovementConnection#isNoMovementEnabled() */
	@Override
	public boolean isNoMovementEnabled() throws ConnectionLostException
	{
		try
		{
			return getConnection().isNoMovementEnabled();
		}
		catch (RemoteException aException)
		{
			throw new ConnectionLostException("No connection to remote service.");
		}
	}

	/** @see MovementConnection#isNoMovementTriggered() */
	@Override
	public boolean isNoMovementTriggered() throws ConnectionLostException
	{
		try
		{
			return getConnection().isNoMovementTriggered();
		}
		catch (RemoteException aException)
		{
			throw new ConnectionLostException("No connection to remote service.");
		}
	}
}
