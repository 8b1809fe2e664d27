/*
 * Replaces a TextView's binding TextWatcher on each call, so repeated binding never stacks
 * watchers. Only the InverseBindingListener is ever invoked, on every text change.
 */
package app.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.R;

import androidx.databinding.InverseBindingListener;

public abstract class TextViewBindings {

    public static void bindTextWatcher(TextView view, ValueBinding bindBadge, ChangeBinding listener, StateBinding bindText, InverseBindingListener textChangedListener) {
        TextWatcher newWatcher;

        // With all four arguments null, no watcher is made, so the call only removes any earlier
        // one.
        if (bindBadge == null && listener == null && bindText == null && textChangedListener == null) {
            newWatcher = null;
        } else {
            newWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    InverseBindingListener changeListener = textChangedListener;
                    // Checked because a watcher is also created when only one of the other three
                    // arguments is non-null.
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }

        // The previous watcher is kept as a view tag so it can be detached here.
        TextWatcher oldWatcher = (TextWatcher) ViewTags.swapTag(view, newWatcher, R.id.textWatcher);
        // Detaching first stops the old watcher from firing alongside the new one.
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }

        if (newWatcher != null) {
            view.addTextChangedListener(newWatcher);
        }
    }

    /**
     * These three interfaces declare no methods; arguments of these types only decide whether a
     * watcher is installed.
     */
    public interface ValueBinding {
    }

    public interface ChangeBinding {
    }

    public interface StateBinding {
    }
}
