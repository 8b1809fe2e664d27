/*
 * Debounces text edits: each afterTextChanged stores the latest text and reschedules a single
 * delivery on the main looper, so onTextDebounced runs only once the text has stayed unchanged for
 * delayMillis.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public abstract class DebouncedTextWatcher implements TextWatcher {

	private final Handler handler;
	private final long delayMillis;
	private String pendingText;
	private final Runnable deliveryRunnable;

	public DebouncedTextWatcher(final long delayMillis) {
		this.delayMillis = delayMillis;
		this.handler = new Handler(Looper.getMainLooper());
		this.pendingText = "";

		// This one Runnable instance is reused so that removeCallbacks can find and cancel the
		// delivery posted earlier.
		this.deliveryRunnable = () -> deliverText(this);
	}

	private static final void deliverText(DebouncedTextWatcher watcher) {
		// pendingText is read when the Runnable runs, not when it was posted, so the newest text
		// is the one delivered.
		watcher.onTextDebounced(watcher.pendingText);
	}

	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	public void afterTextChanged(Editable editable) {
		this.pendingText = editable == null ? "" : String.valueOf(editable);
		// With a 300 ms delay, edits at 0, 100 and 200 ms each cancel the previous post, giving
		// one delivery at 500 ms with the last text.
		this.handler.removeCallbacks(this.deliveryRunnable);
		this.handler.postDelayed(this.deliveryRunnable, this.delayMillis);
	}

	public abstract void onTextDebounced(String text);
}
