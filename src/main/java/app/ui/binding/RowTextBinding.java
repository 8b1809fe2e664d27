/*
 * Holds four text views and a divider view of a row layout as public final fields, which
 * RowTextBindingImpl supplies once from its bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Plain View type, so only View methods are available without a cast.
     */
    public final View divider;
    public final TextView fourthText;

    protected RowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, View divider,
            TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
        this.fourthText = fourthText;
    }
}
