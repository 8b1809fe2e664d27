/*
 * Abstract holder for five views of an app-bar layout, exposed as public final fields. A concrete
 * subclass fills these fields from its slot array. The static inflate methods inflate the layout
 * through the data binding library, which builds that subclass and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final FrameLayout contentFrame;
    public final MaterialToolbar toolbar;

    /**
     * none is passed to the superclass as the count of observed local fields.
     */
    protected AppBarLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int none, final LinearLayout headerLayout, final TextView titleView, final TextView subtitleView, final FrameLayout contentFrame, final MaterialToolbar toolbar) {
        super(bindingComponent, root, none);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // The root is inflated with a null parent and false, so it is not attached. The caller
        // must add getRoot() to a parent itself.
        return (AppBarLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131492894, null, false, bindingComponent);
    }
}
