/*
 * Wraps an inflated form layout with a ConstraintLayout root. mapBindings places the root in slot
 * 0 and the seven ids of sViewsWithIds in slots 1 to 7, and the private constructor casts them
 * into FormBinding's fields. No variables or observed fields exist, so the only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormBindingImpl extends FormBinding {
    /**
     * Null, since no other binding layouts are included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(2131297076, 1);
        sViewsWithIds.put(2131296584, 2);
        sViewsWithIds.put(2131296583, 3);
        sViewsWithIds.put(2131296934, 4);
        sViewsWithIds.put(2131296933, 5);
        sViewsWithIds.put(2131297007, 6);
        sViewsWithIds.put(2131296862, 7);
    }

    /**
     * All bits are set at first, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1l;

    private final ConstraintLayout mboundView0;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: emailLayout is slot 2 (id 2131296584) and emailInput is slot 3 (id
        // 2131296583), and the password pair sits in slots 4 and 5 in the same way. The toolbar is
        // slot 1 and the container is slot 7.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (MaterialButton) bindings[6]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty under the lock before requesting the rebind, so
            // hasPendingBindings is already true while the rebind waits.
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
