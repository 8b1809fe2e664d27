/*
 * Keeps cancelButton's enabled state in step with the text of the two login inputs. Two inverse
 * listeners set dirty bits on every edit and request a rebind. executeBindings then reads both
 * inputs and recomputes the button state. The public constructor collects thirteen views. The
 * private one creates the listeners and then calls invalidateAll, so the first pass both evaluates
 * the button and hands the listeners to TextViewBindings.bindTextWatcher.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.view.TextViewBindings;

public class LoginFormWatcherBinding extends LoginFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * onChange sets bit 0x1 and requests a rebind, so each username edit reruns the enablement
     * logic.
     */
    private InverseBindingListener usernameInputandroidTextAttrChanged;
    private InverseBindingListener passwordInputandroidTextAttrChanged;
    /**
     * Bit 0x1 means the username changed, 0x2 the password changed, and 0x4 a full invalidation.
     * Bits from 0x8 upward are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public LoginFormWatcherBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Thirteen slots: the root at 0, three views found by tag at 1 to 3, and nine views found
        // by id at 4 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, LoginFormWatcherBinding.sIncludes, LoginFormWatcherBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. An edit that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The button is enabled when both fields are filled or the username is one of two special values.
        Editable usernameInputEandroidTextAndroidCo = null;
        boolean usernameInputEandroidTextIsEmpty = false;
        boolean passwordInputVandroidTextIsEmpty = false;
        Editable passwordInputEandroidTextAndroidCo = null;
        boolean passwordInputEandroidTextIs40022AndroidColorWhite = false;
        boolean cancelButtonEnabled = false;
        // Any of bits 0x1, 0x2 or 0x4 means the inputs may have changed, so the whole chain is
        // recomputed. If none is set, the button keeps its current state.
        final long downCast = dirtyFlags & 0x7L;
        if (downCast != 0L) {
            usernameInputEandroidTextAndroidCo = this.usernameInput.getText();
            // True only for non-null text of length at least one. An empty field gives false and
            // takes branch bit 0x8.
            usernameInputEandroidTextIsEmpty = (usernameInputEandroidTextAndroidCo != null && usernameInputEandroidTextAndroidCo.length() > 0);
            if (downCast != 0L) {
                if (usernameInputEandroidTextIsEmpty) {
                    // These branch bits record which operand was taken. The password is read only
                    // on the 0x10 branch, so it is never read while the username is empty.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            passwordInputEandroidTextAndroidCo = this.passwordInput.getText();
            // Same non-empty test for the password. It stays false whenever the username is empty,
            // because this block is skipped.
            passwordInputVandroidTextIsEmpty = (passwordInputEandroidTextAndroidCo != null && passwordInputEandroidTextAndroidCo.length() > 0);
        }
        final long downCast2 = dirtyFlags & 0x7L;
        if (downCast2 != 0L) {
            boolean usernameInputEandroidTextAndroidColorWhite;
            if (usernameInputEandroidTextIsEmpty) {
                // True only when both fields have text, which selects 0x40. Otherwise 0x20 is set.
                usernameInputEandroidTextAndroidColorWhite = passwordInputVandroidTextIsEmpty;
            }
            else {
                usernameInputEandroidTextAndroidColorWhite = false;
            }
            if (downCast2 != 0L) {
                if (usernameInputEandroidTextAndroidColorWhite) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        String usernameInputEandroidColorWhite = null;
        // Runs only when the fields are not both filled. A null username string leaves the result
        // false.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            if (usernameInputEandroidTextAndroidCo != null) {
                usernameInputEandroidColorWhite = usernameInputEandroidTextAndroidCo.toString();
            }
            else {
                usernameInputEandroidColorWhite = null;
            }
            if (usernameInputEandroidColorWhite != null) {
                passwordInputEandroidTextIs40022AndroidColorWhite = usernameInputEandroidColorWhite.equalsIgnoreCase("40022");
            }
        }
        final long downCast3 = dirtyFlags & 0x7L;
        if (downCast3 != 0L) {
            // The password flag can only be true when the username is filled too, so this restores
            // the both-filled case. The flag ends true when both fields have text or when the
            // username matches the first literal, ignoring case.
            if (passwordInputVandroidTextIsEmpty) {
                passwordInputEandroidTextIs40022AndroidColorWhite = true;
            }
            if (downCast3 != 0L) {
                if (passwordInputEandroidTextIs40022AndroidColorWhite) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // Only when the previous flag is false is the username compared, ignoring case, with the
        // second literal.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            if (usernameInputEandroidTextAndroidCo != null) {
                usernameInputEandroidColorWhite = usernameInputEandroidTextAndroidCo.toString();
            }
            if (usernameInputEandroidColorWhite != null) {
                cancelButtonEnabled = usernameInputEandroidColorWhite.equalsIgnoreCase("knowyourenemy");
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            if (passwordInputEandroidTextIs40022AndroidColorWhite) {
                cancelButtonEnabled = true;
            }
            // Example: username "abc" with an empty password takes bits 0x10, 0x20 and 0x80 and
            // matches neither literal, so the button is disabled. Typing any password takes bits
            // 0x40 and 0x100 and enables it.
            this.cancelButton.setEnabled(cancelButtonEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Runs only when bit 0x4 is set. The two inverse listeners are the only non-null
            // values passed, and their onChange sets 0x1 or 0x2 for the next pass.
            TextViewBindings.bindTextWatcher(this.usernameInput, null, null, null, this.usernameInputandroidTextAttrChanged);
            TextViewBindings.bindTextWatcher(this.passwordInput, null, null, null, this.passwordInputandroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so a full pass recomputes the button. It is also the
            // only bit that rebinds the watchers.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    private LoginFormWatcherBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots 1 to 3 (rootLayout, formContainer and cancelButton) are found by tag, and slots 4
        // to 12 by id. That is why the argument order jumps around.
        super(bindingComponent, root, 0, (TextInputEditText)bindings[7], (TextInputEditText)bindings[9], (TextInputLayout)bindings[8], (LinearLayout)bindings[2], (TextView)bindings[10], (TextView)bindings[12], (ConstraintLayout)bindings[1], (View)bindings[4], (ScrollView)bindings[5], (Button)bindings[11], (Button)bindings[3], (TextInputLayout)bindings[6]);
        // Both listeners are assigned before invalidateAll, so the first pass has non-null
        // listeners to hand to bindTextWatcher.
        this.usernameInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized (LoginFormWatcherBinding.this) {
                    mDirtyFlags |= 0x1L;
                }
                requestRebind();
            }
        };
        this.passwordInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized (LoginFormWatcherBinding.this) {
                    mDirtyFlags |= 0x2L;
                }
                requestRebind();
            }
        };
        // Sets all bits during construction. invalidateAll then replaces them with 0x4.
        this.mDirtyFlags = -1L;
        this.formContainer.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131296687, 4);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296921, 5);
        LoginFormWatcherBinding.sViewsWithIds.put(2131297044, 6);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296306, 7);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296308, 8);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296307, 9);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296563, 10);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296945, 11);
        LoginFormWatcherBinding.sViewsWithIds.put(2131296651, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
