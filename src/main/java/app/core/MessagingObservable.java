/*
 * Keeps one shared Observable that sends both DECT messaging status and push notification status
 * to the same observers; an observer tells them apart by the argument's type.
 */
package app.core;

import com.ralvenex.myco.dect.messaging.MessagingStatus;
import com.ralvenex.myco.dect.messaging.PushNotificationStatus;

import java.util.Observable;

public class MessagingObservable extends Observable {
	private static MessagingObservable instance = new MessagingObservable();

	public static MessagingObservable getInstance() {
		return instance;
	}

	public void notifyMessagingStatus(MessagingStatus status) {
		synchronized (this) {
			setChanged();
			notifyObservers(status);
		}
	}

	public void notifyPushStatus(PushNotificationStatus status) {
		synchronized (this) {
			setChanged();
			notifyObservers(status);
		}
	}

}
