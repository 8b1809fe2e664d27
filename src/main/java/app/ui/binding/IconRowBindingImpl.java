/*
 * Binds a layout whose root is a FrameLayout. mapBindings puts the root in slot 0 and three ids in
 * slots 1 to 3, and the constructor casts them into IconRowBinding; the dirty flag only marks a
 * pending rebind. When DividerRowBindingImpl includes this layout, that parent invalidates this
 * binding and runs its bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconRowBindingImpl extends IconRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(2131296451, 1);
        sViewsWithIds.put(2131297030, 2);
        sViewsWithIds.put(2131296378, 3);
    }

    /**
     * -1 keeps the binding pending from construction onward.
     */
    private long mDirtyFlags = -1l;

    private final FrameLayout mboundView0;

    public IconRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // startIcon is slot 3 and endIcon is slot 1. Both are ImageView, so swapping these slots
        // would still compile and run, with each field pointing at the other's view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind as the final construction step.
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
            // hasPendingBindings checks only for a nonzero value.
            mDirtyFlags = 1l;
        }
        requestRebind();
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
