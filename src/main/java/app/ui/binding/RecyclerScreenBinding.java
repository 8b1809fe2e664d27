/*
 * Exposes the toolbar, header text, list RecyclerView and message views of a list screen as final
 * fields, filled once through the protected constructor. The static inflate overloads are the
 * entry point and return an unattached binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;
  @NonNull
  public final RecyclerView listRecycler;
  @NonNull
  public final TextView messageList;
  @NonNull
  public final LinearLayout messageListLayout;
  @NonNull
  public final MaterialToolbar toolbar;

  protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, RecyclerView listRecycler, TextView messageList,
      LinearLayout messageListLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.listRecycler = listRecycler;
    this.messageList = messageList;
    this.messageListLayout = messageListLayout;
    this.toolbar = toolbar;
  }

  /**
   * The default component stays null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not added anywhere, so the caller
    // adds binding.getRoot() to a window or container. The cast relies on that layout being bound
    // to a subclass of this class.
    return (RecyclerScreenBinding)inflateInternal(inflater, 2131492953, null, false, component);
  }
}
