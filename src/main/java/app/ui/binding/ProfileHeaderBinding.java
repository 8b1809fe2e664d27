/*
 * Abstract holder for 25 views of a profile header, exposed as public final fields. The views
 * include a toolbar, a centred label block, several labels, and pairs of an image button with a
 * linear layout. The subclass ProfileHeaderExtendedBinding builds instances by passing every view
 * from its slot array to the constructor. The holder itself adds no logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Declares no variables or listeners, so callers set text, visibility and clicks on the fields
 * directly.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final LinearLayout leftLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final RelativeLayout centerLayout;
    public final TextView centerLabel;
    /**
     * topButton and topLayout, middleButton and middleLayout, bottomButton and bottomLayout,
     * extraButton and extraLayout, and menuButton and menuLayout each take adjacent slots in the
     * subclass.
     */
    public final ImageButton topButton;
    public final LinearLayout topLayout;
    public final ImageButton middleButton;
    public final LinearLayout middleLayout;
    public final ImageButton bottomButton;
    public final LinearLayout bottomLayout;
    public final ImageButton extraButton;
    public final LinearLayout extraLayout;
    public final TextView startLabel;
    public final TextView endLabel;
    public final MaterialToolbar appToolbar;
    public final View dividerView;
    public final ImageButton menuButton;
    public final LinearLayout menuLayout;
    public final TextView menuLabel;
    public final ImageButton moreButton;

    /**
     * Stores each parameter into the field of the same name. The subclass's slot numbers do not
     * follow this order, so a new view has to be inserted at the matching position both here and
     * in the subclass's argument list.
     */
    protected ProfileHeaderBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int none, final TextView titleView, final ImageButton leftButton, final ImageButton rightButton, final LinearLayout leftLayout, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel, final RelativeLayout centerLayout, final TextView centerLabel, final ImageButton topButton, final LinearLayout topLayout, final ImageButton middleButton, final LinearLayout middleLayout, final ImageButton bottomButton, final LinearLayout bottomLayout, final ImageButton extraButton, final LinearLayout extraLayout, final TextView startLabel, final TextView endLabel, final MaterialToolbar appToolbar, final View dividerView, final ImageButton menuButton, final LinearLayout menuLayout, final TextView menuLabel, final ImageButton moreButton) {
        // none is passed to the superclass as the count of observed local fields.
        super(bindingComponent, root, none);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.leftLayout = leftLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.centerLayout = centerLayout;
        this.centerLabel = centerLabel;
        this.topButton = topButton;
        this.topLayout = topLayout;
        this.middleButton = middleButton;
        this.middleLayout = middleLayout;
        this.bottomButton = bottomButton;
        this.bottomLayout = bottomLayout;
        this.extraButton = extraButton;
        this.extraLayout = extraLayout;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.appToolbar = appToolbar;
        this.dividerView = dividerView;
        this.menuButton = menuButton;
        this.menuLayout = menuLayout;
        this.menuLabel = menuLabel;
        this.moreButton = moreButton;
    }
}
