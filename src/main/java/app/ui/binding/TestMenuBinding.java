/*
 * Exposes a test menu's toolbar, header row, centre text, divider and back button, plus an
 * included details section, as final fields filled through the protected constructor. The included
 * part is a nested DetailsBinding, so its own views are reached through userInformationMenu.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class TestMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;
  @NonNull
  public final TextView centerPanelText;
  @NonNull
  public final View dividerTest;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final MaterialToolbar toolbarBase;
  @Nullable
  public final DetailsBinding userInformationMenu;

  protected TestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextView centerPanelText, View dividerTest, LinearLayout headerLayout,
      MaterialToolbar toolbarBase, DetailsBinding userInformationMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.centerPanelText = centerPanelText;
    this.dividerTest = dividerTest;
    this.headerLayout = headerLayout;
    this.toolbarBase = toolbarBase;
    this.userInformationMenu = userInformationMenu;
  }
}
