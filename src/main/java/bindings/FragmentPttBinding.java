/*
 * Binds layout fragment_ptt to a typed field for its session list. The constructor maps the
 * inflated views into two slots, the root at 0 and the list at 1 as sViewsWithIds says, then marks
 * everything dirty. The layout declares no variables, so a rebind only clears the flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvenex.unitecommonservicesapp.R;

/**
 * Binding of layout fragment_ptt: the list of push-to-talk sessions.
 */
public class FragmentPttBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the list's view id to slot 1 of the bindings array that mapBindings fills.
    sViewsWithIds.put(R.id.ptt_sessions_list, 1);
  }

  @NonNull
  public final ListView pttSessionsList;

  /**
   * Non-zero means bindings are pending. All bits are set at first, the value is 1 after
   * invalidateAll, and it drops to 0 once executeBindings runs; each access is synchronized on the
   * binding.
   */
  private long dirtyFlags = -1L;

  public FragmentPttBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentPttBinding(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.pttSessionsList = (ListView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentPttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_ptt, root, attachToRoot);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to set, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
