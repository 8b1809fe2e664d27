/*
 * Holds the title, subtitle, icon and toolbar of one layout as public final fields, assigned once
 * by ToolbarBindingImpl and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final MaterialToolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, ImageView icon, TextView subtitle, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }
}
