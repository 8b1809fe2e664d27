package listeners;

import com.ralvenex.unitecommonservicesapp.models.login.User;

import java.util.List;

/**
 * Told how a user search or user list request goes (StaffSearchManager, UsersRequest). Each
 * implementer overrides the steps it uses; the others do nothing.
 */
public interface MessagingGroupListener {

    /**
     * Every step is empty by default. Search callers override the loading steps, and
     * BaseLoginActivity overrides the service ones.
     */
    default void onLoadingStarted() {
    }

    default void onUsersLoaded(List<User> users) {
    }

    default void onLoadingFailed() {
    }

    // BaseLoginActivity overrides these and calls them from the discovery call's outcome.
    default void onServicesConnected() {
    }

    default void onSessionReady() {
    }

    default void onServicesDisconnected() {
    }

    default void onServicesStopped() {
    }
}
