/*
 * Binds the test menu layout with one nested include. sIncludes tells mapBindings to create the
 * included layout's binding at slot 3, and the constructor registers it as a contained binding.
 * executeBindings, hasPendingBindings and invalidateAll each forward to it. The outer layout binds
 * no data, so its own pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public class TestMenuBindingImpl extends TestMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 7 equals the array length. The include sits inside the view at slot 1, stored as
    // headerLayout, and is bound at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"test_menu_user_information"},
            new int[] {3},
            new int[] {2131493079});
    // Ids map to slots 2, 4, 5 and 6; slots 0, 1 and 3 are the tagged root, the tagged header and
    // the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296699, 2);
    sViewsWithIds.put(2131296651, 4);
    sViewsWithIds.put(2131297076, 5);
    sViewsWithIds.put(2131296399, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public TestMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }

        executeBindingsOn(userInformationMenu);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
        // Pending work in the included binding also counts, so a clean outer binding still reports
        // true while the child has unexecuted changes.
        if (userInformationMenu.hasPendingBindings()) {
            return true;
        }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
        // The child is invalidated too, so its views are refreshed in the same pass.
        userInformationMenu.invalidateAll();
    requestRebind();
  }

  private TestMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[2]
        , (LinearLayout) bindings[1]
        , (MaterialToolbar) bindings[5]
        , (DetailsBinding) bindings[3]
        );
    this.headerLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
        // Routes the child's rebind requests and pending-binding execution through this binding.
        setContainedBinding(this.userInformationMenu);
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
