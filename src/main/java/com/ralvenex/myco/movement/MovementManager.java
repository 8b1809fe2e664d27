package com.ralvenex.myco.movement;

/**
 * <p>
 * Interface for controlling movement extensions.
 * </p>
 */
public interface MovementManager
{
	/**
	 * <p>
	 * Asks the Extensions Manager to disable Man Down detection.
	 * </p>
	 * @return TRUE if the operation succeeded; FALSE if there is no connection.
	 */
	boolean disableManDown();

	/**
	 * <p>
	 * Asks the Extensions Manager to disable No Movement detection.
	 * </p>
	 * @return TRUE if the operation succeeded; FALSE if there is no connection.
	 */
	boolean disableNoMovement();

	/**
	 * <p>
	 * Asks the Extensions Manager to enable Man Down detection.
	 * </p>
	 * @return TRUE if the operation succeeded; FALSE if there is no connection.
	 */
	boolean enableManDown();

	/**
	 * <p>
	 * Asks the Extensions Manager to enable No Movement detection.
	 * </p>
	 * @return TRUE if the operation succeeded; FALSE if there is no connection.
	 */
	boolean enableNoMovement();

	/**
	 * <p>
	 * Queries the Extensions Manager for the configured Man Down detection timeout.
	 * </p>
	 * @return The configured timeout.
	 * @exception ConnectionLostException if the connection to Extensions Manager is not available.
	 */
	int getManDownDetectionTimeout() throws ConnectionLostException;

	/**
	 * <p>
	 * Queries the Extensions Manager for the configured No Movement detection timeout.
	 * </p>
	 * @return The configured timeout.
	 * @exception ConnectionLostException if the connection to Extensions Manager is not available.
	 */
	int getNoMovementDetectionTimeout() throws ConnectionLostException;

	/**
	 * <p>
	 * Returns TRUE if Man Down detection is enabled.
	 * </p>
	 * @return TRUE if Man Down detection is enabled.
	 * @exception ConnectionLostException if the connection to Extensions Manager is not available.
	 */
	boolean isManDownEnabled() throws ConnectionLostException;

	/**
	 * <p>
	 * Returns TRUE if a Man Down event is currently triggered.
	 * </p>
	 * @return TRUE if Man Down is triggered.
	 * @exception ConnectionLostException if the connection to Extensions Manager is not available.
	 */
	boolean isManDownTriggered() throws ConnectionLostException;

	/**
	 * <p>
	 * Returns TRUE if No Movement detection is enabled.
	 * </p>
	 * @return TRUE if No Movement detection is enabled.
	 * @exception ConnectionLostException if the connection to Extensions Manager is not available.
	 */
	boolean isNoMovementEnabled() throws ConnectionLostException;

	/**
	 * <p>
	 * Returns TRUE if a No Movement event is currently triggered.
	 * </p>
	 * @return TRUE if No Movement is triggered.
	 * @exception ConnectionLostException if the connection to Extensions Manager is not available.
	 */
	boolean isNoMovementTriggered() throws ConnectionLostException;
}
