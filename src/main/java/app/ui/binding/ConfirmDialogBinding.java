/*
 * Gives typed, final handles to the views of a confirm dialog layout, plus static inflate methods
 * that create the binding. A subclass fills the fields through the protected constructor, so
 * callers reach the title, message and OK button without findViewById.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmDialog;
  @NonNull
  public final TextView confirmMessageText;
  @NonNull
  public final Button confirmOkButton;
  @NonNull
  public final TextView confirmTitleText;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout confirmDialog, TextView confirmMessageText, Button confirmOkButton,
      TextView confirmTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDialog = confirmDialog;
    this.confirmMessageText = confirmMessageText;
    this.confirmOkButton = confirmOkButton;
    this.confirmTitleText = confirmTitleText;
  }

  /**
   * The default component stays null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with this resource id, with a null parent and attachToParent false, so
    // the caller must add getRoot() to a container itself. The cast relies on that layout being
    // bound to a subclass of this class.
    return (ConfirmDialogBinding)inflateInternal(inflater, 2131492942, null, false, component);
  }
}
