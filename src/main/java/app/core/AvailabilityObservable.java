/*
 * Keeps one shared Observable that sends availability changes to its observers, either carrying an
 * AvailabilityObject or with no argument at all.
 */
package app.core;

import com.ralvenex.unitecommonservicesapp.models.AvailabilityObject;

import java.util.Observable;

public class AvailabilityObservable extends Observable {

	private static AvailabilityObservable instance = new AvailabilityObservable();

	public static AvailabilityObservable getInstance() {
		return instance;
	}

	public void notifyAvailabilityChanged(AvailabilityObject object) {
		synchronized (this) {
			// java.util.Observable skips notifyObservers unless setChanged was called first, so
			// the two calls must stay in this order.
			setChanged();
			notifyObservers(object);

		}
	}

	public void notifyAvailabilityUpdated() {
		synchronized (this) {
			setChanged();
			notifyObservers();

		}

	}
}
