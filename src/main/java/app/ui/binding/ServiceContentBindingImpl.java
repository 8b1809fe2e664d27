/*
 * Binds a frame layout that includes another layout, whose own binding becomes contentServices.
 * mapBindings creates the nested binding from the include data in sIncludes, and the constructor
 * registers it with setContainedBinding. Each pending-state method passes through to it:
 * executeBindings runs the child's bindings, hasPendingBindings checks it, and invalidateAll
 * invalidates it too.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ServiceContentBindingImpl extends ServiceContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 2 matches the bindings array. The include inside the view at slot 0 is named
    // content_services, placed at slot 1 and inflated from the given layout id.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"content_services"},
            new int[] {1},
            new int[] {2131492924});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout contentFrame;

  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public ServiceContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }

        executeBindingsOn(contentServices);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
        // Pending work in the included binding also counts, so this returns true while the child
        // has unexecuted changes.
        if (contentServices.hasPendingBindings()) {
            return true;
        }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
        contentServices.invalidateAll();
    requestRebind();
  }

  private ServiceContentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FragmentScreenBinding) bindings[1]
        );
        // Makes the child route its rebind requests and executePendingBindings calls through this
        // binding, so both are evaluated in one pass.
        setContainedBinding(this.contentServices);
    this.contentFrame = (android.widget.FrameLayout) bindings[0];
    this.contentFrame.setTag(null);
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
