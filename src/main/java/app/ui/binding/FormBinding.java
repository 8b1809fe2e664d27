/*
 * Holds the views of a form layout with email and password inputs as public final fields.
 * FormBindingImpl fills them once from its bindings array and they are never reassigned. Each
 * input has two fields: an edit-text field and a separate layout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final LinearLayout container;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final MaterialButton submitButton;
    public final MaterialToolbar toolbar;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText emailInput, TextInputLayout emailLayout, LinearLayout container,
            TextInputEditText passwordInput, TextInputLayout passwordLayout,
            MaterialButton submitButton, MaterialToolbar toolbar) {
        // Only the first three arguments reach ViewDataBinding; the views are stored without a
        // null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.container = container;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
}
