/*
 * Abstract holder for three views: a RecyclerView, a content FrameLayout and a toolbar, exposed as
 * public final fields. The subclass RecyclerWithToolbarBinding fills them from its slot array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final FrameLayout contentFrame;
    public final MaterialToolbar toolbar;

    /**
     * none is passed to the superclass as the count of observed local fields. Each view is stored
     * once, and the references never change.
     */
    protected RecyclerToolbarBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int none, final RecyclerView recyclerView, final FrameLayout contentFrame, final MaterialToolbar toolbar) {
        super(bindingComponent, root, none);
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
