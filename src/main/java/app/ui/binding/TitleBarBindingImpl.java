/*
 * Concrete title bar binding. mapBindings fills a five-slot array from the tagged root and four
 * ids, the private constructor casts slots 1 to 4 into the parent's fields, and invalidateAll
 * marks the binding dirty. With no variables or observables, a rebind pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class TitleBarBindingImpl extends TitleBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 4 holds the MaterialButton stored as top5ErrorText and slot 3 the TextView stored as
    // headerText; the casts below depend on these pairings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296651, 1);
    sViewsWithIds.put(2131297076, 2);
    sViewsWithIds.put(2131296427, 3);
    sViewsWithIds.put(2131297114, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length, one more than the highest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      // Sets the one pending bit, and requestRebind then schedules the pass that calls
      // executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (MaterialToolbar) bindings[2]
        , (MaterialButton) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the binding tag from the root after mapping; setRootTag then stores this binding on
    // it.
    this.rootLayout.setTag(null);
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
