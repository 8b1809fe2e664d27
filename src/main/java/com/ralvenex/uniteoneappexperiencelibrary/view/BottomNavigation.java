/*
 * Builds a bottom bar of application tabs from the visible applications that the content-provider
 * query returns, and opens the tapped application through AppUtils. loadItems keeps at most five
 * tabs: with more than five applications it inserts a More placeholder at index 4 and moves the
 * rest to an overflow list shown in a ListPopupWindow. rebuildLayout runs on every size change and
 * inflates one view per tab, drawing the tab that matches the current context class as selected.
 * selectTab redraws the active and inactive icons, and updateNotifications reloads the items and
 * pushes their counts into Notification badges. Callers pass the hosting Activity to initialize,
 * and pass it again to release to unregister the user-state observer.
 */
package com.ralvenex.uniteoneappexperiencelibrary.view;

import com.ralvenex.unitecommonservicesapp.R;
import app.res.DrawableRes;

import app.dropdown.ApplicationAdapter;

import app.model.CurrentSession;

import app.observer.UserStateObserver;

import logger.AppLogger;


import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.ContentProviderQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A FrameLayout whose only child is a row of tab views. items, itemViews and notifications are all
 * indexed by tab position.
 */
public class BottomNavigation extends FrameLayout {

    /**
     * selectItem returns early for ALWAYS_HIDE and SHOW_WHEN_ACTIVE_FORCE. Under the default
     * SHOW_WHEN_ACTIVE it reaches selectTab only when exactly three items exist. ALWAYS_SHOW also
     * removes horizontal padding in populateItems.
     */
    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        SHOW_WHEN_ACTIVE_FORCE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    /**
     * Backs the overflow popup and is replaced whenever createPopupMenu gets a non-null list. The
     * popup click listener and updateNotifications both read it.
     */
    private ApplicationAdapter adapter;
    private UserStateObserver observer;

    /**
     * Visible tabs, at most five, replaced by a new list on each loadItems call.
     */
    private ArrayList<Application> items = new ArrayList<>();
    /**
     * Applications beyond the fifth tab slot, listed in the popup opened from More. It is empty
     * when five or fewer applications are visible.
     */
    private ArrayList<Application> overflowItems = new ArrayList<>();
    /**
     * Inflated tab views in tab order, cleared and refilled by rebuildLayout, so view i belongs to
     * items.get(i).
     */
    private final ArrayList<View> itemViews = new ArrayList<>();
    /**
     * Five badge slots, matching the five-tab maximum. setBadge writes one slot by position, and
     * onRestoreInstanceState can replace the whole list.
     */
    private List<Notification> notifications = Notification.createDefaultList(5);

    private Context context;
    private Resources resources;

    // to track the currently selected item
    private int selectedIndex = 0;
    /**
     * Set only when populateItems draws the current activity's tab, and -1 before that. The tab
     * listener checks it so that the current application is not reopened.
     */
    private int lastSelectedIndex = -1;
    private boolean soundEffectsEnabled = true;

    private OnTabSelectedListener tabSelectedListener;
    /**
     * Flipped on each More tap that reaches the popup branch. Together with hasFocus() it decides
     * between dismissing and showing.
     */
    private boolean popupShowing = false;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    /**
     * Badge animation length in milliseconds, as ViewPropertyAnimator.setDuration expects.
     */
    private final long animationDuration = 150;

    /**
     * The view whose height the global layout listener watches; release also uses it to remove
     * that listener.
     */
    private View parentView;

    private boolean layoutListenerRegistered = false;

    /**
     * Used for XML inflation. init loads items and installs listeners at once, before any Activity
     * reaches initialize.
     */
    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Hides the bar when the watched parent gets shorter and shows it when the parent grows. For
     * example, heights 1800 then 1100 hide it, and a return to 1800 shows it again.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int lastHeight;

        @Override
        public void onGlobalLayout() {
            int currentHeight = parentView.getHeight();
            // lastHeight is 0 only before the first callback, so the first layout just records the
            // height.
            if (lastHeight != 0) {
                if (lastHeight > currentHeight) {
                    setVisibility(View.GONE);
                } else if (lastHeight < currentHeight) {
                    setVisibility(View.VISIBLE);
                }
            }
            lastHeight = currentHeight;
        }
    };

    /**
     * Keeps the context and resources, builds items and listeners, then fixes the bar to the
     * bottom_navigation_height dimension at full width.
     */
    private void init(Context context) {

        this.context = context;
        resources = context.getResources();

        int height = (int) resources.getDimension(R.dimen.bottom_navigation_height);

        setupListeners(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

    }

    /**
     * Reloads items, builds a new overflow popup and installs the tab listener. It runs from init
     * and again from initialize, so each call replaces items, the popup, the adapter and the
     * listener.
     */
    private void setupListeners(Context context) {

        loadItems(context);

        // Built after loadItems so that the adapter wraps the overflowItems list just loaded.
        final ListPopupWindow applicationPopupMenu = createPopupMenu(this, overflowItems);

        applicationPopupMenu.setOnItemClickListener((parent, view1, position, id) -> {
            // A tap on the entry for the activity already shown, compared case-insensitively by
            // class name, is ignored and the popup stays open.
            if (!adapter.getItem(position).getActivityName().equalsIgnoreCase(context.getClass().getName())) {
                // Switch to the selected application
                AppUtils.openApplication(context, adapter.getItem(position));
                applicationPopupMenu.dismiss();
            }
        });
        // Before the first layout pass getWidth() is 0, so populateItems adds nothing here. The
        // tabs appear when onSizeChanged calls rebuildLayout.
        if (items.size() > 2) {
            setItems(items);
            setTitleState(TitleState.ALWAYS_SHOW);
        }
        // Returning false tells selectTab to keep the current selection. Out-of-range positions
        // and repeat taps on a normal tab are rejected. A normal tab not recorded as current opens
        // its application. Anything else, such as More or a normal tab matching lastSelectedIndex,
        // toggles the popup when overflow entries exist.
        setOnTabSelectedListener((position, wasSelected) -> {
            if ((items.isEmpty() || position >= items.size()) || (wasSelected && !items.get(position).isMoreApplication())) {
                return false;
            }
            if (!items.get(position).isMoreApplication() && lastSelectedIndex != position && selectedIndex != position) {
                // Switch to the selected application
                AppUtils.openApplication(context, items.get(position));
                return true;
            } else {

                if (!overflowItems.isEmpty()) {
                    // A second More tap dismisses the popup only while the bar still has focus;
                    // otherwise the popup is shown again.
                    if (popupShowing && hasFocus()) {
                        popupShowing = false;
                        applicationPopupMenu.dismiss();
                    } else {
                        popupShowing = true;
                        applicationPopupMenu.show();
                    }
                }
            }
            return true;

        });
    }

    /**
     * Rebinds to the Activity, rebuilds listeners and badges, and then records the activity's tab.
     * It then registers a UserStateObserver whose Handler uses the calling thread's looper.
     * Exceptions are printed and logged, not rethrown.
     */
    public void initialize(Activity activity) {
        try {
            this.context = activity;
            setupListeners(activity);

            updateNotifications(activity);
            //To update the normal menu item selected index after bottom navigation got initialized for the first time
            int i = 0;
            // Matching uses contains, not equality. i reaches items.size() only when no tab
            // matched. An activity found only in the overflow list therefore ends with
            // selectedIndex -1, because selectCurrentItem is never called for it here.
            for (; i < items.size(); i++) {
                if (items.get(i).getActivityName().contains(this.context.getClass().getName())) {
                    selectCurrentItem(activity);
                    break;
                }
            }
            if (i >= items.size()) {
                selectedIndex = -1;
            }

            observer = new UserStateObserver(new Handler(), BottomNavigation.this, getContext());
            AppUtils.registerUserObserver(activity, observer);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logFatalTagged("OneAppExperienceLibrary", "Exception in initialize " + e.getMessage());
        }

    }

    /**
     * Unregisters the observer with the given Activity. The layout listener is removed only while
     * flagged as registered, and clearing the flag makes a repeated call skip it.
     */
    public void release(Activity activity) {
        if (observer != null) {
            AppUtils.unregisterUserObserver(activity,observer);
        }

        if (layoutListenerRegistered && parentView != null) {
            parentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            layoutListenerRegistered = false;
        }
    }


    /**
     * Select a new item in the navigation
     *
     * @param position   The position of the item that will be selected
     * @param smoothScroll Whether the tab selection listener is notified
     */
    public void selectItem(int position, boolean smoothScroll) {
        // An out-of-range position is logged and sets selectedIndex to 4, the More slot, without
        // redrawing any tab.
        if (position >= items.size()) {
            AppLogger.logFatalTagged("BottomNavigation", "The position is out of bounds of the items (" + items.size() + " elements)");
            selectedIndex = 4;
            return;
        }
        // These two title states block programmatic selection entirely.
        if (titleState == TitleState.ALWAYS_HIDE || titleState == TitleState.SHOW_WHEN_ACTIVE_FORCE) {
            return;
        }
        // With exactly three items any remaining title state selects; with other counts only
        // ALWAYS_SHOW does.
        if (items.size() == 3) {
            selectTab(position, smoothScroll);
        } else if (titleState == TitleState.ALWAYS_SHOW) {
            selectTab(position, smoothScroll);
        }
    }


    /**
     * Set a notification text in the specified item of the navigation
     *
     * @param notificationText The text of the notification
     * @param position The position of the item
     */
    public void setBadge(String notificationText, int position) {
        // Valid positions run from 0 to items.size()-1, so every position throws while items is
        // empty.
        if (position < 0 || position > items.size() - 1) {
            throw new IndexOutOfBoundsException(String.format(Locale.US, "The position (%d) is out of bounds of the items (%d elements)", position, items.size()));
        }

        // An empty string yields an empty Notification, which updateBadges hides.
        notifications.set(position, Notification.fromText(notificationText));
        updateBadges(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Reads the keys written by onSaveInstanceState and hands the nested superState to
        // FrameLayout. Any other Parcelable goes to super unchanged. The restored index is not
        // redrawn here.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            selectedIndex = bundle.getInt("current_item");
            notifications = bundle.getParcelableArrayList("notifications");
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps FrameLayout's own state together with the selected index and a copy of the badge
        // list. The copy can be stored because Notification is Parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putInt("current_item", selectedIndex);
        bundle.putParcelableArrayList("notifications", new ArrayList<>(notifications));

        return bundle;
    }


    /**
     * Tab widths come from getWidth(), so each size change discards and rebuilds all tab views.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        rebuildLayout();
    }

    /**
     * Children and itemViews are cleared first. So with fewer than three items, or when
     * AppUtils.isSH1Device() is true, the bar is left empty. Otherwise a full-width, centered
     * horizontal row is added and filled.
     */
    private void rebuildLayout() {
        int height = (int) resources.getDimension(R.dimen.bottom_navigation_height);

        this.removeAllViews();
        itemViews.clear();

        if (items.size() < 3 || AppUtils.isSH1Device()) {
            return;
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        populateItems(layout);

        // Posted so that the newly added children are measured in a fresh layout pass after the
        // current one.
        post(this::requestLayout);
    }

    /**
     * Each tab gets an equal share of the width, truncated to int: 1080 px over 5 tabs gives 216
     * px. Nothing is added while the width or the item count is 0. Taps go through selectTab with
     * smoothScroll true, so the tab listener decides the outcome.
     */
    private void populateItems(LinearLayout bottomNavigationMenu) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        float height = resources.getDimension(R.dimen.bottom_navigation_height);
        int width = getWidth();
        if (width == 0 || items.size() == 0) {
            return;
        }
        float maxWidth = width;
        int count = items.size();
        float smallWidth = maxWidth / count;

        TextView titleView;
        ImageView iconView;
        for (int i = 0; i < items.size(); i++) {
            Application item = items.get(i);
            View view;
            // Without an inflater service no views are added and itemViews stays empty.
            if (inflater != null) {
                view = inflater.inflate(R.layout.bottom_navigation_item, this, false);
                FrameLayout itemContainer = view.findViewById(R.id.bottom_navigation_container);
                iconView = view.findViewById(R.id.bottom_navigation_item_icon);
                titleView = view.findViewById(R.id.bottom_navigation_item_title);
                ImageView notificationIconView = view.findViewById(R.id.availability_icon);
                TextView initialsTextView = view.findViewById(R.id.bottom_navigation_initials_text_view);
                titleView.setText(item.getDisplayName(context));

                // The container tag is a fixed string for More and the activity name for every
                // other tab.
                if (item.isMoreApplication()) {
                    itemContainer.setTag("bottom_bar_more_button");
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    itemContainer.setTag(item.getActivityName());
                    iconView.setVisibility(View.VISIBLE);
                }

                // With four or five tabs under ALWAYS_SHOW, horizontal padding is removed to fit
                // the narrower width.
                if (titleState == TitleState.ALWAYS_SHOW && items.size() > 3) {
                    itemContainer.setPadding(0, itemContainer.getPaddingTop(), 0, itemContainer.getPaddingBottom());
                }

                // Select the current item
                if (findCurrentIndex(context) == i) {
                    // findCurrentIndex returns 4 for an overflow activity, so the More tab at
                    // index 4 is then drawn as selected.
                    lastSelectedIndex = i;
                    selectedIndex = i;
                    view.setSelected(true);
                    titleView.setTypeface(null, Typeface.BOLD);
                    itemContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBottomNavigationSelected));

                    // The More button gets the default icon
                    if (item.isMoreApplication()) {
                        AppUtils.loadAppIcon(context, iconView, null, true);
                    } else {
                        bindItemView(item, iconView, notificationIconView, initialsTextView, true, view);
                    }

                } else {
                    iconView.setSelected(false);
                    // The More button gets the default icon
                    if (item.isMoreApplication()) {
                        AppUtils.loadAppIcon(context, iconView, null, false);
                        int defaultColor = ContextCompat.getColor(context, R.color.colorBottomNavigationText);
                        titleView.setTextColor(defaultColor);
                    } else {
                        bindItemView(item, iconView, notificationIconView, initialsTextView, false, view);
                    }
                }
                // Copied into a final local for the lambda.
                final int position = i;
                view.setOnClickListener(v -> selectTab(position, true));
                view.setSoundEffectsEnabled(soundEffectsEnabled);
                view.setEnabled(true);
                bottomNavigationMenu.addView(view, new FrameLayout.LayoutParams((int) smallWidth, (int) height));
                itemViews.add(view);
            }
        }
        // Reapplies every stored badge, since rebuilding discarded the previous badge views.
        updateBadges(-1);
    }

    /**
     * With a null list the popup is returned unconfigured and adapter keeps its old value.
     * Otherwise the content width is measured from the adapter's entries, and the drop-down is
     * aligned to the anchor's end edge.
     */
    private ListPopupWindow createPopupMenu(View anchor, List<Application> items) {
        final ListPopupWindow applicationPopupMenu = new ListPopupWindow(context);

        if (items != null) {
            adapter = new ApplicationAdapter(items, context);
            applicationPopupMenu.setAnchorView(anchor);
            applicationPopupMenu.setContentWidth(AppUtils.measureAdapterWidth(adapter, anchor.getContext()));
            applicationPopupMenu.setDropDownGravity(Gravity.END);
            applicationPopupMenu.setAdapter(adapter);
            applicationPopupMenu.setBackgroundDrawable(ContextCompat.getDrawable(context, DrawableRes.popup_background));
        }
        return applicationPopupMenu;
    }

    /**
     * Looks first for an exact class-name match among the tabs. Any match in overflowItems returns
     * 4, the More slot, and no match returns -1. Unlike initialize and selectCurrentItem, this
     * uses equals rather than contains.
     */
    private int findCurrentIndex(Context context) {
        for (int i = 0; i < items.size(); i++) {
            if (context.getClass().getName().equals(items.get(i).getActivityName())) {
                return i;
            }
        }
        for (int i = 0; i < overflowItems.size(); i++) {
            if (context.getClass().getName().equals(overflowItems.get(i).getActivityName())) {
                return 4;
            }
        }
        return -1;
    }

    /**
     * A tab whose activity name contains the literal main-activity class shows the user's avatar,
     * a selected or plain border, and an availability icon from the content provider. Errors in
     * that lookup are logged, leaving the icon unchanged. Every other tab gets its application
     * icon in active or inactive form.
     */
    private void bindItemView(Application item, ImageView iconView, ImageView notificationView, TextView initialsTextView, boolean isActive, View view) {
        if (item.getActivityName().contains("com.ralvenex.unitecommonservicesapp.activities.MainActivity")) {
            LinearLayout border = view.findViewById(R.id.border);
            if (isActive) {
                border.setBackground(ContextCompat.getDrawable(context, DrawableRes.circle_with_border_selected));
            } else {
                border.setBackground(ContextCompat.getDrawable(context, DrawableRes.circle_with_border));
            }
            //Binding profile avatar and name for CommonServices app
            if (iconView != null) {
                // The cast requires context to be an Activity, as it is once initialize has stored
                // one.
                AppUtils.bindProfileAvatar((Activity) context, iconView, initialsTextView);
            }

            //Binding user availability icon
            try {
                CurrentSession session = ContentProviderQueries.getAvailabilityStatus(context);

                if (session != null && session.getAvailabilityStatus() != null) {
                    AppUtils.setStatusIcon(session.getAvailabilityStatus(), notificationView);
                }
            } catch (Exception e) {
                AppLogger.logError("Exception in setUserIcon: " + e.getMessage());
            }
        } else {
            AppUtils.loadAppIcon(context, iconView, item, isActive);
        }
    }

    /**
     * Five or fewer applications all become tabs. With more, a More placeholder goes in at index
     * 4, entries 0 to 4 become tabs, and the rest overflow. For example, 8 apps give apps 0 to 3
     * plus More as tabs, and apps 4 to 7 in the popup.
     */
    private void loadItems(Context context) {
        List<Application> moreList = ContentProviderQueries.getVisibleApplications(context);
        items = new ArrayList<>();
        overflowItems = new ArrayList<>();

        if (moreList.size() <= 5) {
            items.addAll(moreList);
            return;
        }
        // refreshIcons recognises this placeholder by its application name More.
        Application application = new Application();
        application.setActivityPath("More");
        application.setApplicationName("More");
        moreList.add(4, application);

        for (int i = 0; i < 5; i++) {
            items.add(moreList.get(i));
        }

        for (int i = 5; i < moreList.size(); i++) {
            overflowItems.add(moreList.get(i));
        }
    }


    /**
     * Reselecting the current tab only notifies the listener with wasSelected true, and only when
     * smoothScroll is true. For a new tab the listener can veto by returning false. Without a
     * listener, or with smoothScroll false, the change always applies. Icons are redrawn unless
     * the target is 4, but selectedIndex is updated either way.
     */
    private void selectTab(final int newPosition, boolean smoothScroll) {
        if (selectedIndex == newPosition) {
            if (tabSelectedListener != null && smoothScroll) {
                tabSelectedListener.onTabSelected(newPosition, true);
            }
        } else {
            if (tabSelectedListener == null || !smoothScroll || tabSelectedListener.onTabSelected(newPosition, false)) {
                if (newPosition != 4) {
                    try {
                        for (int i = 0; i < itemViews.size(); i++) {

                            final View view = itemViews.get(i);
                            final ImageView iconView = view.findViewById(R.id.bottom_navigation_item_icon);
                            final TextView titleView = view.findViewById(R.id.bottom_navigation_item_title);
                            ImageView notificationIconView = view.findViewById(R.id.availability_icon);
                            TextView initialsTextView = view.findViewById(R.id.bottom_navigation_initials_text_view);

                            // Show the selected item as active
                            if (i == newPosition) {
                                // Normal tabs get their own binding; the More tab gets the default
                                // icon.
                                if (!items.get(i).isMoreApplication() && i < 5) {
                                    bindItemView(items.get(i), iconView, notificationIconView, initialsTextView, true, view);
                                } else {
                                    AppUtils.loadAppIcon(context, iconView, null, true);
                                }

                            } else {
                                // Show the other items as inactive
                                if (!items.get(i).isMoreApplication() && i < 5) {
                                    bindItemView(items.get(i), iconView, notificationIconView, initialsTextView, false, view);
                                } else {
                                    AppUtils.loadAppIcon(context, iconView, null, false);
                                    int defaultColor = ContextCompat.getColor(context, R.color.colorBottomNavigationText);
                                    titleView.setTextColor(defaultColor);
                                }
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        AppLogger.logFatalTagged("BottomNavigation", "IndexOutOfBoundsException in OneAppExperience bar probably due to application uninstall: " + e);
                        rebuildLayout();
                    }
                }
                selectedIndex = newPosition;
            }
        }
    }

    /**
     * Update all or specific notification badges in the items of the navigation
     *
     * @param position The position of the item that should be updated or -1 to update all items.
     */
    private void updateBadges(int position) {
        // Bounded by both lists, so positions without an inflated view or without a badge slot are
        // skipped.
        for (int i = 0; i < itemViews.size() && i < notifications.size(); i++) {
            if (position == -1 || position == i) {
                Notification notification = notifications.get(i);

                final TextView badgeView = itemViews.get(i).findViewById(R.id.bottom_navigation_notification);
                // When the badge already shows this text, the text and visibility are still set
                // but no animation runs.
                boolean update = badgeView.getText().toString().equals(String.valueOf(notification.getText()));

                // An empty notification clears a badge only when that badge currently shows text.
                if (notification.isEmpty() && badgeView.getText().length() > 0) {
                    badgeView.setText("");
                    badgeView.setVisibility(View.GONE);
                    if (!update) {
                        badgeView.animate()
                                .scaleX(0)
                                .scaleY(0)
                                .alpha(0)
                                .setInterpolator(new AccelerateInterpolator())
                                .setDuration(animationDuration)
                                .start();
                    }

                } else if (!notification.isEmpty()) {
                    // Non-empty text is shown and, when it changed, scaled from 0 to 1 with an
                    // overshoot.
                    badgeView.setText(String.valueOf(notification.getText()));
                    badgeView.setVisibility(View.VISIBLE);
                    if (!update) {
                        badgeView.setScaleX(0);
                        badgeView.setScaleY(0);
                        badgeView.animate()
                                .scaleX(1)
                                .scaleY(1)
                                .alpha(1)
                                .setInterpolator(new OvershootInterpolator())
                                .setDuration(animationDuration)
                                .start();
                    }
                }
            }
        }
    }

    /**
     * Reloads the application list and adds the overflow counts onto the More tab. It then writes
     * every tab's badge, capped at 99: counts 3 and 120 become "3" and "99", and 0 clears the
     * badge. Last, the adapter receives a copy of the new overflow list. Exceptions are logged,
     * not rethrown.
     */
    public void updateNotifications(Context context) {
        try {
            loadItems(context);
            int count = 0;
            if (!overflowItems.isEmpty()) {
                for (Application application : overflowItems) {
                    count += application.getNotificationCount();
                }
                // overflowItems is non-empty only after loadItems inserted More, so index 4 holds
                // that placeholder.
                items.get(4).setNotificationCount(count);
            }

            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getNotificationCount() == 0) {
                    String notification = "";
                    setBadge(notification, i);
                } else {
                    int item = Math.min(items.get(i).getNotificationCount(), 99);
                    String notification = String.valueOf(item);
                    setBadge(notification, i);
                }
            }
            if (adapter != null) {
                adapter.setItems(new ArrayList<>(overflowItems));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.logFatalTagged("OneAppExperienceLibrary", "Exception in updateBottomNotifications " + e.getMessage());
        }
    }

    /**
     * Only logs when the combined count would exceed five, then rebuilds from the items field.
     * itemArray itself is not stored.
     */
    public void setItems(List<Application> itemArray) {
        if (itemArray.size() > 5 || items.size() + itemArray.size() > 5) {
            AppLogger.logFatalTagged("BottomNavigation", "The items list should not have more than 5 items");
        }
        rebuildLayout();
    }

    /**
     * @see OnTabSelectedListener
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    @Override
    public void setSoundEffectsEnabled(boolean enabled) {
        super.setSoundEffectsEnabled(enabled);
        soundEffectsEnabled = enabled;
    }

    /**
     * Does not redraw; it affects later selectItem calls and the next rebuild.
     */
    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
    }

    /**
     * Selects the tab whose activity name contains the context's class name, or 4 (More) when an
     * overflow entry matches case-insensitively. selectedIndex is set even when selectItem
     * returned early, and a later match overrides an earlier one.
     */
    public void selectCurrentItem(Context context) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getActivityName().contains(context.getClass().getName())) {
                selectItem(i, false);
                selectedIndex = i;
            }
        }
        for (int i = 0; i < overflowItems.size(); i++) {
            if (overflowItems.get(i).getActivityName().equalsIgnoreCase(context.getClass().getName())) {
                selectItem(4, false);
                selectedIndex = 4;
            }
        }
    }

    /**
     * Redraws every non-More tab in its inactive look, including the selected one. It expects
     * items to have at least as many entries as itemViews.
     */
    public void refreshIcons() {
        for (int i = 0; i < itemViews.size(); i++) {
            if (!items.get(i).getApplicationName().equalsIgnoreCase("More")) {
                View view = itemViews.get(i);
                ImageView iconView = view.findViewById(R.id.bottom_navigation_item_icon);
                ImageView notificationIconView = view.findViewById(R.id.availability_icon);
                TextView initialsTextView = view.findViewById(R.id.bottom_navigation_initials_text_view);
                bindItemView(items.get(i), iconView, notificationIconView, initialsTextView, false, view);

            }
        }
    }


    /**
     * When wasSelected is false, returning false keeps the current selection. When it is true, the
     * return value is ignored.
     */
    public interface OnTabSelectedListener {

        boolean onTabSelected(int position, boolean wasSelected);
    }
}
