/*
 * Creates a ButtonsBinding for an inflated root whose top view is a ConstraintLayout. mapBindings
 * puts the root in slot 0 and the eight ids of sViewsWithIds in slots 1 to 8. The private
 * constructor then casts each slot to the type of its base field. Nothing is bound from variables,
 * so the binding's whole state is a single pending-rebind flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ButtonsBindingImpl extends ButtonsBinding {
    /**
     * There are no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(2131296651, 1);
        sViewsWithIds.put(2131297076, 2);
        sViewsWithIds.put(2131296475, 3);
        sViewsWithIds.put(2131296429, 4);
        sViewsWithIds.put(2131296431, 5);
        sViewsWithIds.put(2131296469, 6);
        sViewsWithIds.put(2131297114, 7);
        sViewsWithIds.put(2131296862, 8);
    }

    /**
     * -1 sets all bits, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1l;

    private final ConstraintLayout mboundView0;

    public ButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 9: the root plus eight mapped views, one more than the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: primaryText comes from
        // slot 4, leftContainer from slot 3 and label from slot 1 (id 2131296651). A wrong slot
        // fails with a ClassCastException only when the types differ; between two TextViews it
        // silently swaps the views.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (MaterialButton) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[8]
            , (MaterialToolbar) bindings[2]
            , (MaterialButton) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind as the last constructor step, after every field has been
        // assigned.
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
        // 1 marks the binding dirty; requestRebind then leads to executeBindings, which resets the
        // flag to 0.
        synchronized(this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
