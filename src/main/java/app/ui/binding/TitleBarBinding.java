/*
 * Holds the toolbar, two header texts and the MaterialButton top5ErrorText of a title bar layout
 * as final public fields, assigned once through the protected constructor by a concrete subclass.
 * The class itself declares no inflate helpers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;
  @NonNull
  public final TextView headerTitle;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final MaterialButton top5ErrorText;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView headerTitle, MaterialToolbar toolbar,
      MaterialButton top5ErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerTitle = headerTitle;
    this.toolbar = toolbar;
    this.top5ErrorText = top5ErrorText;
  }
}
