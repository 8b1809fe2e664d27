/*
 * Wraps a layout whose one exposed member is an included screen, surfaced as the nested
 * FragmentScreenBinding contentServices, and offers static inflate methods. The toolbar and
 * fragment container are reached through contentServices.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceContentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentScreenBinding contentServices;

  protected ServiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentScreenBinding contentServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentServices = contentServices;
  }

  @NonNull
  public static ServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with this id, unattached. The cast relies on that layout being bound to
    // a subclass of this class.
    return (ServiceContentBinding)inflateInternal(inflater, 2131492903, null, false, component);
  }
}
