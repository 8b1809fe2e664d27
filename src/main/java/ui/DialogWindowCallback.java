package ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import app.pinlock.TouchListener;

/**
 * Window callback of a dialog: passes everything on to the dialog's own callback, and reports each
 * touch to the application as user interaction, as activities do, so that the pin lock's idle
 * timer starts over while the user works in the dialog.
 */
public class DialogWindowCallback extends WindowCallbackWrapper {

    private final Context context;

    public DialogWindowCallback(Window.Callback callback, Context context) {
        super(callback);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked on each touch. If the application is not a TouchListener, nothing is reported,
        // and the event still reaches the dialog.
        if (context.getApplicationContext() instanceof TouchListener) {
            ((TouchListener) context.getApplicationContext()).touch();
        }
        // Returns the wrapped callback's result, so the dialog's own touch handling is unchanged.
        return super.dispatchTouchEvent(event);
    }
}
