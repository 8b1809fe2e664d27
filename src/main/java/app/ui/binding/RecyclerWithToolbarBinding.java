/*
 * Concrete binding for a layout with a toolbar, a RecyclerView and a content frame, and no binding
 * expressions. The public constructor collects four views. The private constructor hands slots 1
 * to 3 to RecyclerToolbarBinding and keeps slot 0 as the root. Only the root is found by tag, and
 * the other three by id. The dirty flags only report whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public class RecyclerWithToolbarBinding extends RecyclerToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public RecyclerWithToolbarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root at 0 and the id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, RecyclerWithToolbarBinding.sIncludes, RecyclerWithToolbarBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only clears the flags, and hasPendingBindings returns
        // false afterwards.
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
     * Bit 0 only marks the binding as pending. executeBindings() clears it without touching any views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private RecyclerWithToolbarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slot 2 goes to recyclerView, slot 3 to contentFrame and slot 1 to toolbar, following the
        // ids in sViewsWithIds rather than the parameter order.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (FrameLayout)bindings[3], (MaterialToolbar)bindings[1]);
        // -1 marks every bit during construction. invalidateAll then narrows it to bit 0 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root so the library can return it for that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131297076, 1);
        RecyclerWithToolbarBinding.sViewsWithIds.put(2131296843, 2);
        RecyclerWithToolbarBinding.sViewsWithIds.put(2131296863, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
