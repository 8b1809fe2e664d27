package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the identity provider's alert dialog layout: a message and one confirm button.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final TextView text;

  /**
   * The subclass passes the views that mapBindings found for the layout.
   */
  protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.text = text;
  }
}
