/*
 * A dialog that routes its window events through a DialogWindowCallback wrapped around the
 * original callback. It listens on the shared status event bus only while shown: show registers it
 * and dismiss unregisters it. A PinLockEvent shows the lock overlay while locked and hides it once
 * unlocked, but only when an overlay view group is set.
 */
package app.dnd;

import ui.DialogWindowCallback;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.View;

import com.ralvenex.uniteoneappexperiencelibrary.utils.PinLockEvent;
import com.ralvenex.uniteoneappexperiencelibrary.utils.StatusObservable;

import java.util.Observable;
import java.util.Observer;

public class CustomDialog extends Dialog implements Observer {

    private ViewGroup lockOverlay;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // The existing window callback is wrapped rather than replaced, and the context is passed
        // along. This happens once in the constructor, before any show.
        window.setCallback(new DialogWindowCallback(window.getCallback(), context));
    }

    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
        // Unregistering here stops a closed dialog from receiving further bus events until it is
        // shown again.
        StatusObservable.EventBus.getInstance().deleteObserver(this);
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        StatusObservable.EventBus.getInstance().addObserver(this);
    }

    @Override // java.util.Observer
    public void update(Observable observable, Object obj) {
        Log.d("CustomDialog", "CustomDialog update");
        if (obj instanceof PinLockEvent) {
            boolean isLocked = ((PinLockEvent) obj).isLocked();
            ViewGroup viewGroup = this.lockOverlay;
            if (viewGroup != null) {
                if (isLocked) {
                    // The overlay shows while locked and is hidden once unlocked.
                    viewGroup.setVisibility(View.VISIBLE);
                } else {
                    viewGroup.setVisibility(View.GONE);
                }
            }
        }
    }
}
