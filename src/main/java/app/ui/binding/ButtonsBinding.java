package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references to views in the buttons layout; the subclass fills them in.
 */
public abstract class ButtonsBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final MaterialButton primaryButton;
    public final LinearLayout leftContainer;
    public final TextView label;
    public final LinearLayout rightContainer;
    public final MaterialToolbar toolbar;
    public final MaterialButton secondaryButton;

    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, TextView secondaryText, MaterialButton primaryButton,
            LinearLayout leftContainer, TextView label, LinearLayout rightContainer,
            MaterialToolbar toolbar, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryButton = primaryButton;
        this.leftContainer = leftContainer;
        this.label = label;
        this.rightContainer = rightContainer;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
    }
}
