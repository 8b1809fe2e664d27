/*
 * Concrete binding for the app-bar layout, which has no binding expressions. The public
 * constructor collects six views into slots. The private constructor hands five of them to
 * AppBarLayoutBinding's fields and keeps slot 0 as the root. The dirty flags only record whether a
 * rebind is pending, and executeBindings clears them without touching any view.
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

import com.google.android.material.appbar.MaterialToolbar;

public class AppBarWithTitleBinding extends AppBarLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public AppBarWithTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot array has six entries: the root at 0, contentFrame at 1 found by its tag, and
        // four views at 2 to 5 found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, AppBarWithTitleBinding.sIncludes, AppBarWithTitleBinding.sViewsWithIds));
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

    @Override
    public void invalidateAll() {
        // Setting bit 0 makes hasPendingBindings return true until the next executeBindings pass
        // clears it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private AppBarWithTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The argument order does not follow field order. Each field takes the slot that
        // sViewsWithIds or its layout tag gave it, so contentFrame comes from slot 1 and
        // subtitleView from slot 2.
        super(bindingComponent, root, 0, (LinearLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (FrameLayout)bindings[1], (MaterialToolbar)bindings[3]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag((Object)null);
        // Only the root and contentFrame are found through layout tags, so only their tags are
        // reset to null after lookup.
        this.contentFrame.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131296651, 2);
        AppBarWithTitleBinding.sViewsWithIds.put(2131297076, 3);
        AppBarWithTitleBinding.sViewsWithIds.put(2131296475, 4);
        AppBarWithTitleBinding.sViewsWithIds.put(2131296622, 5);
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
