/*
 * Abstract holder for the twelve views of a login form, exposed as public final fields. Callers
 * can read both inputs and wire both buttons through these fields. A concrete subclass fills every
 * field from its slot array in its constructor. The static inflate methods create that subclass
 * through the data binding library from the form's layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final TextInputEditText usernameInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout usernameLayout;
    public final LinearLayout formContainer;
    public final TextView errorView;
    public final TextView helperView;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ScrollView scrollView;
    public final Button loginButton;
    public final Button cancelButton;
    public final TextInputLayout passwordLayout;

    /**
     * The fields are final, so each view reference stays fixed for the life of the binding. A
     * subclass must pass every view to the parameter of the matching role, because several
     * parameters share the same type.
     */
    protected LoginFormBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int none, final TextInputEditText usernameInput, final TextInputEditText passwordInput, final TextInputLayout usernameLayout, final LinearLayout formContainer, final TextView errorView, final TextView helperView, final ConstraintLayout rootLayout, final View dividerView, final ScrollView scrollView, final Button loginButton, final Button cancelButton, final TextInputLayout passwordLayout) {
        super(bindingComponent, root, none);
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.usernameLayout = usernameLayout;
        this.formContainer = formContainer;
        this.errorView = errorView;
        this.helperView = helperView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.loginButton = loginButton;
        this.cancelButton = cancelButton;
        this.passwordLayout = passwordLayout;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // The root is inflated without a parent and is not attached. The result is cast to this
        // abstract type from whatever binding class the library registered for the layout.
        return (LoginFormBinding)ViewDataBinding.inflateInternal(inflater, 2131492897, null, false, bindingComponent);
    }
}
