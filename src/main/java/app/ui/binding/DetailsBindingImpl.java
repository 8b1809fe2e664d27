/*
 * Wraps an inflated layout whose root is a LinearLayout. mapBindings puts that root in slot 0 and
 * eleven TextViews, found by the ids in sViewsWithIds, in slots 1 to 11, and the private
 * constructor hands them to DetailsBinding. The layout binds no variables, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailsBindingImpl extends DetailsBinding {
    /**
     * Null, since the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(2131297121, 1);
        sViewsWithIds.put(2131297119, 2);
        sViewsWithIds.put(2131296424, 3);
        sViewsWithIds.put(2131296949, 4);
        sViewsWithIds.put(2131297125, 5);
        sViewsWithIds.put(2131296346, 6);
        sViewsWithIds.put(2131297075, 7);
        sViewsWithIds.put(2131296576, 8);
        sViewsWithIds.put(2131296964, 9);
        sViewsWithIds.put(2131297153, 10);
        sViewsWithIds.put(2131297122, 11);
    }

    /**
     * With every bit set at construction, the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1l;

    private final LinearLayout mboundView0;

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven ids, which is the highest slot (11) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All eleven casts are to TextView, so a wrong slot here compiles and runs but wires the
        // wrong view. firstName comes from slot 6, country from slot 1 and company from slot 10,
        // matching ids 2131296346, 2131297121 and 2131297153 in the table.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind once all fields are set.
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
            // Pending exactly when the flag is nonzero, read under the same lock that
            // invalidateAll and executeBindings use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }
}
