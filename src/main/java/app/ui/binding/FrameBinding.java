/*
 * Holds the views of a layout built around two FrameLayouts as public final fields, and adds
 * static factories that inflate that layout. inflate uses the default binding component, while
 * inflateWithComponent takes one from the caller. Both return the typed binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final LinearLayout container;
    public final TextView label;
    public final FrameLayout frameOverlay;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final TextView caption;
    public final MaterialButton button;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, LinearLayout container, TextView label,
            FrameLayout frameOverlay, View divider, TextView caption, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.container = container;
        this.label = label;
        this.frameOverlay = frameOverlay;
        this.divider = divider;
        this.caption = caption;
        this.button = button;
    }

    public static FrameBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FrameBinding inflateWithComponent(LayoutInflater inflater,
            Object _bindingComponent) {
        // Inflates with a null parent and attachToParent set to false, so the returned binding's
        // root is in no view tree until the caller adds it. The cast assumes that this layout id
        // yields a FrameBinding.
        return (FrameBinding)ViewDataBinding.inflateInternal(inflater, 2131492892, null, false, _bindingComponent);
    }
}
