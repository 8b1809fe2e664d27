/*
 * Exposes the views of a row layout as public final fields, together with a nested IconRowBinding
 * for an included layout. Its static bind methods attach to a view that already exists. bind uses
 * the default binding component, while bindWithComponent passes the given component to
 * ViewDataBinding.bind along with this layout's id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

public abstract class DividerRowBinding extends ViewDataBinding {
    public final TextView title;
    public final MaterialDivider divider;
    public final TextView subtitle;
    /**
     * A child binding, not a view; DividerRowBindingImpl refreshes and invalidates it together
     * with this binding.
     */
    public final IconRowBinding userIcon;
    public final TextView caption;
    public final LinearLayout container;

    protected DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, MaterialDivider divider, TextView subtitle,
            IconRowBinding userIcon, TextView caption, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.userIcon = userIcon;
        this.caption = caption;
        this.container = container;
    }

    public static DividerRowBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    public static DividerRowBinding bindWithComponent(View view, Object _bindingComponent) {
        // The cast assumes the binding created for the view under this layout id is a
        // DividerRowBinding.
        return (DividerRowBinding)ViewDataBinding.bind(_bindingComponent, view, 2131493066);
    }
}
