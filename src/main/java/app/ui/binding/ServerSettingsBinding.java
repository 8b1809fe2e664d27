/*
 * Declares the views of a server settings form, including a token input, its TextInputLayout and a
 * login button, as final public fields, along with static inflate methods. Subclasses such as
 * ServerSettingsBindingImpl fill the fields through the protected constructor, and callers read
 * the form through them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ServerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final View dividerBottom;
  @NonNull
  public final ScrollView formScroll;
  @NonNull
  public final MaterialButton loginButton;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * Its text is read by ServerSettingsBindingImpl to decide whether loginButton is enabled.
   */
  @NonNull
  public final TextInputEditText tokenInput;
  @NonNull
  public final TextInputLayout userPasswordLayout;

  /**
   * Only assigns fields. Eight views must be passed in this exact parameter order, and two of them
   * share the type View, so a swapped pair would compile unnoticed.
   */
  protected ServerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, View divider, View dividerBottom, ScrollView formScroll,
      MaterialButton loginButton, MaterialToolbar toolbar, TextInputEditText tokenInput,
      TextInputLayout userPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.formScroll = formScroll;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
    this.tokenInput = tokenInput;
    this.userPasswordLayout = userPasswordLayout;
  }

  @NonNull
  public static ServerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with this resource id, unattached (null parent, attachToParent false).
    // The cast relies on that layout being bound to a subclass of this class.
    return (ServerSettingsBinding)inflateInternal(inflater, 2131492902, null, false, component);
  }
}
