/*
 * Keeps at most one long toast per instance on screen. show cancels the toast it made before and
 * makes a new one, while dismiss and reset cancel it and drop the reference, so a second cancel
 * does nothing.
 */
package store;

import android.content.Context;
import android.widget.Toast;

/** An in-app message shown beside a system notification, kept so that it can be taken away. */
public class SessionStore {

    private static SessionStore instance;

    private final Context context;
    private Toast toast;

    private SessionStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls build one shared instance, which holds the
     * application context rather than the caller's.
     */
    public static synchronized SessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Not shared: a separate instance with the given context, whose toast the shared one never
     * touches.
     */
    public static SessionStore create(Context context) {
        return new SessionStore(context);
    }

    public void show(String message) {
        dismiss();
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void reset() {
        dismiss();
    }
}
