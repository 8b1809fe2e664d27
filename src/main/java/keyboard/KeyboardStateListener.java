package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Reports when the soft keyboard shows or hides over an activity's content. */
public final class KeyboardStateListener {

    public interface OnKeyboardVisibilityChanged {
        void onVisibilityChanged(boolean isVisible);
    }

    private KeyboardStateListener() {
    }

    public static void observe(Activity activity, OnKeyboardVisibilityChanged listener) {
        View content = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda update the last state, so only changes are reported.
        boolean[] visible = {false};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            content.getWindowVisibleDisplayFrame(frame);
            int height = content.getRootView().getHeight();
            // The keyboard takes more than a quarter of the screen when it is shown.
            boolean nowVisible = height - frame.bottom > height / 4;
            if (nowVisible != visible[0]) {
                visible[0] = nowVisible;
                listener.onVisibilityChanged(nowVisible);
            }
        });
    }
}
