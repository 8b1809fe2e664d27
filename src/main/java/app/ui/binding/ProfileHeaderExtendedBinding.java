/*
 * Concrete binding for the profile header layout, which has no binding expressions. The public
 * constructor collects twenty-six views. Only the root is found by its tag, and the other 25 are
 * located by id through sViewsWithIds. The private constructor hands those 25 to
 * ProfileHeaderBinding's fields in parameter order. The dirty flags only record whether a rebind
 * is pending, and executeBindings clears them without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public class ProfileHeaderExtendedBinding extends ProfileHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public ProfileHeaderExtendedBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twenty-six slots: the root at 0 and the id-mapped views at 1 to 25. The count must stay
        // one higher than the largest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, ProfileHeaderExtendedBinding.sIncludes, ProfileHeaderExtendedBinding.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags. hasPendingBindings then reports
        // false.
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
        synchronized (this) {
            // Bit 0 marks a pending pass, and requestRebind schedules it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private ProfileHeaderExtendedBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Each argument takes the slot its id maps to, which is why the slots look shuffled. For
        // example, titleView takes slot 15 and appToolbar takes slot 1.
        super(bindingComponent, root, 0, (TextView)bindings[15], (ImageButton)bindings[11], (ImageButton)bindings[25], (LinearLayout)bindings[24], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (RelativeLayout)bindings[2], (TextView)bindings[4], (ImageButton)bindings[23], (LinearLayout)bindings[22], (ImageButton)bindings[17], (LinearLayout)bindings[16], (ImageButton)bindings[19], (LinearLayout)bindings[18], (ImageButton)bindings[21], (LinearLayout)bindings[20], (TextView)bindings[8], (TextView)bindings[7], (MaterialToolbar)bindings[1], (View)bindings[12], (ImageButton)bindings[14], (LinearLayout)bindings[13], (TextView)bindings[9], (ImageButton)bindings[10]);
        // -1 marks every bit while the object is built. invalidateAll then narrows it to bit 0.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root so the library can find it again from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131297076, 1);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296530, 2);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296528, 3);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296575, 4);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296502, 5);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296498, 6);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296874, 7);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296871, 8);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131297116, 9);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131297152, 10);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296452, 11);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131297110, 12);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131297112, 13);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131297111, 14);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296341, 15);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296646, 16);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296645, 17);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296695, 18);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296694, 19);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296727, 20);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296726, 21);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296621, 22);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296620, 23);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296483, 24);
        ProfileHeaderExtendedBinding.sViewsWithIds.put(2131296482, 25);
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
