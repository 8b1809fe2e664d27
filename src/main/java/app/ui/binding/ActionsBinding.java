/*
 * Gives typed, public final access to the views of one data-binding layout. ActionsBindingImpl
 * pulls these views out of the inflated hierarchy and hands them to this constructor. Callers then
 * reach the views through the fields, with no view lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActionsBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final LinearLayout container;
    public final MaterialToolbar toolbar;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    /**
     * Each view argument is stored as passed, with no null check; only the first three arguments
     * reach ViewDataBinding.
     */
    protected ActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, ImageView icon, TextView subtitle, LinearLayout container,
            MaterialToolbar toolbar, MaterialButton positiveButton,
            MaterialButton negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
        this.toolbar = toolbar;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
