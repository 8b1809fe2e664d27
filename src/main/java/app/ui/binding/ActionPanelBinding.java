/*
 * Binds a layout that has no binding expressions. The public constructor has the data binding
 * library walk the root and collect eight views into a slot array. The private constructor passes
 * seven of those views to the superclass and keeps slot 0 as the root. The dirty-flag methods only
 * track whether a rebind is pending, and executeBindings never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ActionPanelBinding extends FrameBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ActionPanelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 8 is the length of the slot array. Slots 0 to 2 are found by their layout tags, and
        // slots 3 to 7 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ActionPanelBinding.sIncludes, ActionPanelBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 0 so that the next pass has something to execute. executeBindings() only clears it, since this
     * layout has no expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ActionPanelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (LinearLayout)bindings[5], (TextView)bindings[4], (FrameLayout)bindings[1], (View)bindings[3], (TextView)bindings[6], (MaterialButton)bindings[7]);
        // -1 sets every bit while the object is built. invalidateAll below then narrows this to
        // bit 0 and schedules the first pass.
        this.mDirtyFlags = -1L;
        // These tags were only needed by mapBindings to find each view's slot, so they are reset
        // to null once the views are captured.
        this.frame.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.frameOverlay.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131296815, 3);
        ActionPanelBinding.sViewsWithIds.put(2131296651, 4);
        ActionPanelBinding.sViewsWithIds.put(2131296475, 5);
        ActionPanelBinding.sViewsWithIds.put(2131296851, 6);
        ActionPanelBinding.sViewsWithIds.put(2131297115, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
