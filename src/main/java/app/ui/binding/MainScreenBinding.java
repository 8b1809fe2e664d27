/*
 * Abstract holder for a screen layout with many views, exposed as public final fields. The views
 * include lists, spinners, toolbars, bottom navigation, loading and empty states, and several rows
 * of labels and buttons. A concrete subclass passes each view to the single constructor. The
 * static inflate methods inflate the layout through the data binding library and return the
 * binding as this type, so callers reach any view by field instead of by lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenex.unitecommonservicesapp.views.SpinnerReselect;
import com.ralvenex.uniteoneappexperiencelibrary.view.BottomNavigation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Has no variables or listeners of its own, so it only gives typed access to views. Visibility,
 * adapters and click handling are left to whoever holds the binding.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageButton backButton;
    public final TextView titleView;
    public final Spinner spinnerFilter;
    public final View divider;
    /**
     * One of three RecyclerView fields, along with itemsRecycler and gridRecycler. Each is a
     * separate view and must be configured on its own.
     */
    public final RecyclerView listRecycler;
    public final TextView emptyText;
    public final LinearLayout footerLayout;
    public final TextView footerLabel;
    /**
     * Typed as the custom reselect spinner rather than Spinner, so callers get its own API without
     * a cast. spinnerFilter is a separate plain Spinner.
     */
    public final SpinnerReselect reselectSpinner;
    public final BottomNavigation bottomNavigation;
    public final LinearLayout sectionLayout;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView statusView;
    public final LinearLayout rowLayoutA;
    public final LinearLayout rowLayoutB;
    public final TextView labelA;
    public final ImageButton actionButtonA;
    public final View separatorView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView summaryView;
    public final MaterialButton confirmButton;
    public final LinearLayout detailLayout;
    public final MaterialCardView cardView;
    public final ImageButton menuButton;
    public final TextView nameView;
    public final TextView codeView;
    public final LinearLayout itemsLayout;
    public final RecyclerView itemsRecycler;
    public final TextView countView;
    public final LinearLayout footerRowLayout;
    public final TextView messageView;
    public final ImageView iconView;
    public final FrameLayout overlayFrame;
    public final RecyclerView gridRecycler;
    /**
     * progressBar, loadingLayout and emptyLayout are independent views. Nothing in this class
     * coordinates which one is shown.
     */
    public final ProgressBar progressBar;
    public final LinearLayout loadingLayout;
    public final RelativeLayout emptyLayout;
    public final TextView hintView;
    public final ImageButton closeButton;
    public final TextView infoView;
    public final TextView extraView;
    public final MaterialToolbar appToolbar;
    public final TextView footerTitleView;
    public final TextView footerSubtitleView;
    public final RelativeLayout bottomLayout;

    /**
     * Takes 48 views in the same order as the fields and stores each one once. When adding a view,
     * the field, this parameter list, the assignment and the subclass's argument list all have to
     * change together at matching positions.
     */
    protected MainScreenBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int none, final LinearLayout headerLayout, final ImageButton backButton, final TextView titleView, final Spinner spinnerFilter, final View divider, final RecyclerView listRecycler, final TextView emptyText, final LinearLayout footerLayout, final TextView footerLabel, final SpinnerReselect reselectSpinner, final BottomNavigation bottomNavigation, final LinearLayout sectionLayout, final TextView dateView, final TextView timeView, final TextView statusView, final LinearLayout rowLayoutA, final LinearLayout rowLayoutB, final TextView labelA, final ImageButton actionButtonA, final View separatorView, final TextView valueView, final TextView unitView, final TextView summaryView, final MaterialButton confirmButton, final LinearLayout detailLayout, final MaterialCardView cardView, final ImageButton menuButton, final TextView nameView, final TextView codeView, final LinearLayout itemsLayout, final RecyclerView itemsRecycler, final TextView countView, final LinearLayout footerRowLayout, final TextView messageView, final ImageView iconView, final FrameLayout overlayFrame, final RecyclerView gridRecycler, final ProgressBar progressBar, final LinearLayout loadingLayout, final RelativeLayout emptyLayout, final TextView hintView, final ImageButton closeButton, final TextView infoView, final TextView extraView, final MaterialToolbar appToolbar, final TextView footerTitleView, final TextView footerSubtitleView, final RelativeLayout bottomLayout) {
        // none is passed to the superclass as the count of observed local fields.
        super(bindingComponent, root, none);
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.titleView = titleView;
        this.spinnerFilter = spinnerFilter;
        this.divider = divider;
        this.listRecycler = listRecycler;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.footerLabel = footerLabel;
        this.reselectSpinner = reselectSpinner;
        this.bottomNavigation = bottomNavigation;
        this.sectionLayout = sectionLayout;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.rowLayoutA = rowLayoutA;
        this.rowLayoutB = rowLayoutB;
        this.labelA = labelA;
        this.actionButtonA = actionButtonA;
        this.separatorView = separatorView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.summaryView = summaryView;
        this.confirmButton = confirmButton;
        this.detailLayout = detailLayout;
        this.cardView = cardView;
        this.menuButton = menuButton;
        this.nameView = nameView;
        this.codeView = codeView;
        this.itemsLayout = itemsLayout;
        this.itemsRecycler = itemsRecycler;
        this.countView = countView;
        this.footerRowLayout = footerRowLayout;
        this.messageView = messageView;
        this.iconView = iconView;
        this.overlayFrame = overlayFrame;
        this.gridRecycler = gridRecycler;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.hintView = hintView;
        this.closeButton = closeButton;
        this.infoView = infoView;
        this.extraView = extraView;
        this.appToolbar = appToolbar;
        this.footerTitleView = footerTitleView;
        this.footerSubtitleView = footerSubtitleView;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passes a null parent and false, so the root comes back unattached and the caller must
        // add getRoot() to its container.
        return (MainScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131492898, null, false, bindingComponent);
    }
}
