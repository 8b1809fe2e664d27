/*
 * Builds a header row in code: a full-width title with 12 dp padding and two arrow images pinned
 * to the end and vertically centred. Each arrow has its own id, so code holding the view can find
 * and toggle it.
 */
package widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenex.services.Group;
import com.ralvenex.unitecommonservicesapp.R;

import app.service.prefs.ToastHelper;

/**
 * Header row of a group in the expandable services list: the group's title and the open and
 * closed arrows, which the list shows and hides.
 */
public class ServiceGroupView extends FrameLayout {

    private final TextView titleView;

    public ServiceGroupView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setId(R.id.view_service_title);
        int padding = ToastHelper.dpToPixels(context, 12);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Both arrows are added visible in the same spot, so they overlap until one is hidden.
        addView(arrow(context, R.id.view_services_group_arrow_closed, android.R.drawable.arrow_down_float));
        addView(arrow(context, R.id.view_services_group_arrow_open, android.R.drawable.arrow_up_float));
    }

    private static ImageView arrow(Context context, int id, int drawable) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setImageResource(drawable);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        return view;
    }

    public void setServiceGroup(Group group) {
        // A null group clears the title.
        titleView.setText(group != null ? group.getTitle() : "");
    }
}
