/*
 * Holds the current User for the whole process; the value is null until setUser is called, and
 * setUser(null) clears it again.
 */
package app.core;

import com.ralvenex.myco.authentication.User;

public class UserSession {
	private static final UserSession INSTANCE = new UserSession();
	private User user;

	private UserSession() {
		// Prevent external instantiation
	}

	public static UserSession getInstance() {
		return INSTANCE;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}


}
