/*
 * Holds two image views and one text view of a small row layout. IconRowBindingImpl fills them,
 * and DividerRowBinding exposes the binding as its userIcon child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView label;

    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView startIcon, ImageView endIcon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.label = label;
    }
}
