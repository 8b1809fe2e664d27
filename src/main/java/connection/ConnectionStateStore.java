package connection;

import android.content.Context;

import com.ralvenex.unitecommonservicesapp.notifications.ProblemNotificationAction;
import com.ralvenex.unitecommonservicesapp.notifications.SystemTrayNotificationService;

/**
 * Holds the connection problem being shown (the ProblemNotificationAction problem types 1, 2, 4,
 * 256 …) and shows it as the problem notification, whose tap opens the warning overlay.
 */
public class ConnectionStateStore {

    /** The id ProblemNotificationAction posts every problem but type 16 under. */
    private static final int PROBLEM_NOTIFICATION_ID = 16777220;

    private static ConnectionStateStore instance;

    private final Context context;
    private int state;
    private boolean keepWarning;

    private ConnectionStateStore(Context context) {
        this.context = context;
    }

    public static synchronized ConnectionStateStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so that the singleton does not hold an activity
            // alive.
            instance = new ConnectionStateStore(context.getApplicationContext());
        }
        return instance;
    }

    /** mode: 3 when the expanded overlay asked for it, -1 otherwise; the notification is the same. */
    public void showWarning(int problemType, int mode) {
        // A nonzero state tells clearWarning that a notification is up.
        state = problemType;
        SystemTrayNotificationService.enqueueProblemNotification(context, ProblemNotificationAction.ACTION, problemType, false, 1);
    }

    public void updateState(int problemType, int mode) {
        showWarning(problemType, mode);
    }

    /** Left in place while a login is pending that must clear it (see the setter). */
    public void clearWarning() {
        // Does nothing while keepWarning is set, or when nothing is shown (state 0).
        if (!keepWarning && state != 0) {
            state = 0;
            // The id is fixed, so one dismiss clears whichever problem type was posted.
            SystemTrayNotificationService.dismissNotification(context, PROBLEM_NOTIFICATION_ID);
        }
    }

    public void reset() {
        // The keep flag is dropped first so that the clear that follows is not held back.
        keepWarning = false;
        clearWarning();
    }

    public void setDoNotRemoveWarningUntilSuccessfulLoginOrUserCancel(boolean keepWarning) {
        this.keepWarning = keepWarning;
    }
}
