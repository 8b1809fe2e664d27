/*
 * Feeds a dropdown list of Application entries, inflating drop_down_item rows and marking as
 * selected the row whose activity name matches the hosting Activity's class. The main-activity row
 * shows the profile avatar, a bordered circle and an availability icon read through a content
 * provider query. Other rows show the app icon instead. Every row also gets a bold or normal
 * title, a notification badge and a divider. The Context passed in must be that Activity, because
 * getView compares against its class and casts it to Activity.
 */
package app.dropdown;

import logger.AppLogger;
import app.model.CurrentSession;
import com.ralvenex.unitecommonservicesapp.R;
import app.res.DrawableRes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvenex.uniteoneappexperiencelibrary.model.Application;
import com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils;
import com.ralvenex.uniteoneappexperiencelibrary.utils.ContentProviderQueries;

import java.util.List;

public class ApplicationAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Raw list whose elements must be Application objects, since getItem casts each one; it must
     * be non-null for getCount.
     */
    private List items;

    public ApplicationAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public Application getItem(int i) {
        return (Application) items.get(i);
    }

    /**
     * Replaces the list reference and tells the attached view to redraw from it.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.drop_down_item, null);
        }
        // Child views are looked up on every call; the view's tag holds the activity name, not
        // this holder.
        ViewHolder holder = new ViewHolder(view);

        view.setTag(getItem(i).getActivityName());
        holder.title.setText(getItem(i).getDisplayName(context));

        // Case-insensitive match against the Context's class name, so the row for the currently
        // shown Activity is the selected one; this is why context must be that Activity.
        boolean selected = getItem(i).getActivityName().equalsIgnoreCase(context.getClass().getName());

        // Matches by substring, so any activity name containing the main activity's full class
        // name takes this profile branch.
        if (getItem(i).getActivityName().contains("com.ralvenex.unitecommonservicesapp.activities.MainActivity")) {

            if (selected) {
                holder.border.setBackground(ContextCompat.getDrawable(context, DrawableRes.circle_with_border_selected));
            } else {
                holder.border.setBackground(ContextCompat.getDrawable(context, DrawableRes.circle_with_border));
            }

            AppUtils.bindProfileAvatar((Activity) context, holder.icon, holder.initials);

            // Failures reading the availability status are only logged, so the row still renders
            // without the icon.
            try {
                CurrentSession currentSession = ContentProviderQueries.getAvailabilityStatus(context);
                // The status icon is set only when both the session and its status are present.
                if (currentSession != null && currentSession.getAvailabilityStatus() != null) {
                    AppUtils.setStatusIcon(currentSession.getAvailabilityStatus(), holder.availabilityIcon);
                }
            } catch (Exception e) {
                AppLogger.log("Exception in getView in DropDwonAdapter: " + e.getMessage());
            }
        } else {
            AppUtils.loadAppIcon(context, holder.icon, getItem(i), selected);
        }

        // Recycled rows are reset to normal weight and no background when not selected.
        if (selected) {
            holder.title.setText(getItem(i).getDisplayName(context));
            holder.title.setTypeface(null, Typeface.BOLD);
            holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBottomNavigationSelected));
        } else {
            holder.title.setTypeface(null, Typeface.NORMAL);
            holder.container.setBackground(null);
        }

        // A count of 3 shows "3"; zero hides the badge with INVISIBLE, so it still takes up its
        // space in the layout.
        if (getItem(i).getNotificationCount() != 0) {
            holder.notification.setText(String.valueOf(getItem(i).getNotificationCount()));
            holder.notification.setVisibility(View.VISIBLE);
        } else {
            holder.notification.setVisibility(View.INVISIBLE);
        }

        // The first row hides its divider; the others show it.
        holder.divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);


        return view;
    }

    static class ViewHolder {

        TextView title;
        TextView notification;
        ImageView icon;
        TextView initials;
        RelativeLayout container;
        ImageView availabilityIcon;
        View divider;
        LinearLayout border;

        ViewHolder(View itemView) {
            divider = itemView.findViewById(R.id.divider);
            title = itemView.findViewById(R.id.bottom_navigation_item_title);
            notification = itemView.findViewById(R.id.bottom_navigation_notification);
            icon = itemView.findViewById(R.id.bottom_navigation_item_icon);
            initials = itemView.findViewById(R.id.bottom_navigation_initials_text_view);
            container = itemView.findViewById(R.id.bottom_navigation_container);
            availabilityIcon = itemView.findViewById(R.id.availability_icon);
            border = itemView.findViewById(R.id.border);

        }
    }
}
