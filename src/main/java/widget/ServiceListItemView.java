/*
 * Builds the row in code as a single full-width title with 12 dp padding, under the same title id
 * the grid and group views use.
 */
package widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvenex.services.Service;
import com.ralvenex.unitecommonservicesapp.R;

import app.service.prefs.ToastHelper;

/**
 * One row of a services list: the service's title. The list sets the click listener.
 */
public class ServiceListItemView extends FrameLayout {

    private final TextView titleView;

    public ServiceListItemView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setId(R.id.view_service_title);
        int padding = ToastHelper.dpToPixels(context, 12);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setService(Service service) {
        // A null service leaves an empty title rather than the previous one.
        titleView.setText(service != null ? service.getTitle() : "");
    }
}
