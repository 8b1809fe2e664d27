/*
 * Receives the outcome of LogoutChecker: the server's response, or a failure.
 */
package logout;

import com.ralvenex.unitecommonservicesapp.models.LogoutCheckResponse;

/** Result of LogoutChecker. */
public interface LogoutCheckListener {

    void onLogoutCheckSucceeded(LogoutCheckResponse response);

    void onLogoutCheckFailed();
}
