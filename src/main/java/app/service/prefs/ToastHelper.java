/*
 * Static helpers with no state: a toast built from a string resource, a dp size turned into whole
 * pixels, and hiding the soft keyboard from a view's window.
 */
package app.service.prefs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Small UI helpers of the services screens: toasts, sizes in dp and the soft keyboard.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static int dpToPixels(Context context, int dp) {
        // Scales by the display density and rounds to the nearest pixel, so 3 dp at density 1.5 is
        // 4.5 and becomes 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
