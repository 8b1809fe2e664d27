/*
 * Concrete binding for the fragment screen layout. mapBindings fills a four-slot array (the tagged
 * root plus three ids), and the private constructor hands slots 1 to 3 to the parent's fields.
 * dirtyFlags only records whether a rebind is pending, because the layout binds no expressions.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public class FragmentScreenBindingImpl extends FragmentScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here decide the casts below; for example, slot 3 is cast to
    // FragmentContainerView and stored as fragmentContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296651, 1);
    sViewsWithIds.put(2131297076, 2);
    sViewsWithIds.put(2131296594, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public FragmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array length and must exceed the highest slot used, which is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  private FragmentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[3]
        , (TextView) bindings[1]
        , (MaterialToolbar) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root view, which is why slot 0
    // needs no entry in sViewsWithIds.
    this.rootLayout.setTag(null);
        setRootTag(root);
    // invalidate all after finishing the constructor
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
