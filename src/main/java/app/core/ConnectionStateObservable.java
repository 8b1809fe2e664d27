/*
 * Keeps one shared Observable that tells observers whether the connection is up, passing the
 * boolean, autoboxed, as the notification argument.
 */
package app.core;

import java.util.Observable;

public class ConnectionStateObservable extends Observable {

	private static ConnectionStateObservable instance = new ConnectionStateObservable();

	public static ConnectionStateObservable getInstance() {
		return instance;
	}

	public void notifyConnectionChanged(boolean connected) {
		synchronized (this) {
			setChanged();
			notifyObservers(connected);
		}
	}
}
