package com.ralvenex.myco.movement;

import android.content.Context;

/**
 * <p>
 * Declares callback methods implemented by objects that wish to be notified about Man
 * Down/No Movement events. The implementing class is named in the manifest meta-data
 * {@link MovementDetectionService#MOVEMENT_LISTENER_KEY}.
 * </p>
 * <p>
 * Methods in this class are called on the background thread of the movement detection handler.
 * </p>
 */
public interface MovementListener
{
	/**
	 * <p>
	 * Called when a Man Down event is detected.
	 * </p>
	 * @param context The application context.
	 */
	void onManDown(final Context context);

	/**
	 * <p>
	 * Called when the device has left its "Man Down" state.
	 * </p>
	 * @param context The application context.
	 */
	void onManUp(final Context context);

	/**
	 * <p>
	 * Called when movement is detected.
	 * </p>
	 * @param context The application context.
	 */
	void onMovement(final Context context);

	/**
	 * <p>
	 * Called when a No Movement event is detected.
	 * </p>
	 * @param context The application context.
	 */
	void onNoMovement(final Context context);
}
