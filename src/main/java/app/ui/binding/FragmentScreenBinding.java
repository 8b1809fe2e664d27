/*
 * Holds the toolbar, title text and fragment container of a screen layout as final public fields,
 * assigned once through the protected constructor. The class declares no inflate helpers;
 * ServiceContentBinding reaches an instance as its included contentServices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentScreenBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final MaterialToolbar toolbar;

  protected FragmentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, TextView titleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
