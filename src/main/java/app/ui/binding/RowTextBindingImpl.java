/*
 * Binds a row layout whose root is a ConstraintLayout. mapBindings gathers the root into slot 0
 * and five ids into slots 1 to 5, and the private constructor casts them into RowTextBinding. The
 * layout binds no variables, so executeBindings only clears the flag that invalidateAll sets
 * before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowTextBindingImpl extends RowTextBinding {
    /**
     * Null, since there are no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(2131297064, 1);
        sViewsWithIds.put(2131297063, 2);
        sViewsWithIds.put(2131296644, 3);
        sViewsWithIds.put(2131296778, 4);
        sViewsWithIds.put(2131297095, 5);
    }

    /**
     * Every bit is set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1l;

    private final ConstraintLayout mboundView0;

    public RowTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: firstText comes from slot 3 (id 2131296644), thirdText from slot 2, and
        // the divider, typed only as View, from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every field is assigned.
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
            // Sets the flag under the lock before asking for the rebind.
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
