/*
 * Concrete binding for the confirm dialog. The public constructor has mapBindings collect the root
 * and four views into an array, the private constructor casts each slot into the parent's fields,
 * and invalidateAll then marks the binding dirty. The layout declares no variables or observables,
 * so each rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root is
    // found by its binding tag rather than by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296828, 1);
    sViewsWithIds.put(2131296831, 2);
    sViewsWithIds.put(2131296829, 3);
    sViewsWithIds.put(2131296830, 4);
  }
  @NonNull
  private final android.widget.ScrollView rootScrollView;

  /**
   * Starts with every bit set. The constructor's invalidateAll sets it to 1 and executeBindings
   * sets it back to 0, and hasPendingBindings reports any nonzero value.
   */
  private long dirtyFlags = -1L;

  @SuppressLint("RestrictedApi")
  public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: slot 0 for the root plus the four slots listed in sViewsWithIds.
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  private ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, not field order: slot 3 becomes confirmMessageText and slot 2
    // becomes confirmTitleText. A slot holding another view type would throw ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
    // invalidate all after finishing the constructor
    invalidateAll();
  }

  /**
   * The layout has no variables, so every variable id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
