/*
 * Concrete binding for the list screen. mapBindings collects the root and five views found by id
 * into a six-slot array, the private constructor casts slots 1 to 5 into the parent's fields, and
 * invalidateAll marks the binding dirty. Nothing in the layout is bound to data, so
 * executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public class RecyclerScreenBindingImpl extends RecyclerScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot indices here drive the casts: slot 1 becomes the toolbar, slot 4 becomes listRecycler
    // and slot 5 becomes messageListLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297076, 1);
    sViewsWithIds.put(2131296764, 2);
    sViewsWithIds.put(2131296334, 3);
    sViewsWithIds.put(2131296391, 4);
    sViewsWithIds.put(2131296862, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public RecyclerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: slot 0 for the tagged root plus slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private RecyclerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is the parent's parameter order, not slot order, so slot 3 goes first as
    // headerText. Swapping two entries of the same type would compile but bind the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[5]
        , (MaterialToolbar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
    // invalidate all after finishing the constructor
    invalidateAll();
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
