/*
 * Builds a DividerRowBinding whose layout includes another binding layout. mapBindings receives
 * sIncludes, so it creates the included IconRowBinding in slot 2, fills slot 0 with the root, slot
 * 1 with the container and slots 3 to 6 by id. The child is then registered as contained.
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own flag and
 * then pass through to the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

public class DividerRowBindingImpl extends DividerRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // the "user_icon" layout is included into slot 2; the other view ids map to their slots
    static {
        // Seven slots in all, and the include is declared on slot 1, the container that holds the
        // included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"user_icon"},
            new int[]{2}, new int[]{2131493082});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297081, 3);
        sViewsWithIds.put(2131297121, 4);
        sViewsWithIds.put(2131296403, 5);
        sViewsWithIds.put(2131296670, 6);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1l;

    public DividerRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Worked count: 7 = root (slot 0) + container (1) + include (2) + four ids (3 to 6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DividerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (MaterialDivider) bindings[6]
            , (TextView) bindings[3]
            , (IconRowBinding) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.userIcon);
        // The container has no entry in sViewsWithIds, so it is found through its tag; the tag is
        // cleared once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings right after this binding's flag is cleared, so refreshing this
        // binding also refreshes the included one.
        ViewDataBinding.executeBindingsOn(this.userIcon);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the included binding is dirty.
        if (this.userIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated before this binding's rebind is requested, so when
        // executeBindings runs the child already has work queued.
        this.userIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
