/*
 * Binds a ServiceElement to a clickable tile and routes each click by the element's kind. Groups
 * go either to the listener as a list of their services or to ServiceUris to open a services
 * screen. Services go to the context's call setup, to the listener's form, to a confirmation
 * dialog or straight to ServiceUris. The view is its own click listener for both the tile and the
 * dialog, and the dialog's answer reads element at the moment the button is pressed.
 */
package widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvenex.services.Group;
import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceElement;
import com.ralvenex.services.ServiceExecutionException;
import com.ralvenex.unitecommonservicesapp.R;

import java.util.ArrayList;

import app.service.ServiceUris;
import app.service.prefs.ToastHelper;
import app.ui.services.ServicesGridListener;
import callsetup.CallSetupListener;

/**
 * One tile of the services grid. A click on a group opens it (a group without a unique name but
 * with services, the push-to-talk group, lists its sessions); a click on a service sends its call
 * setup, shows its data-send form or starts it, asking first when it needs confirmation.
 */
public class ServiceGridItemView extends FrameLayout
        implements View.OnClickListener, DialogInterface.OnClickListener {

    private final TextView titleView;
    private ServiceElement element;
    /**
     * May stay null; the group-list and data-send branches then do nothing on click.
     */
    private ServicesGridListener listener;

    public ServiceGridItemView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setId(R.id.view_service_title);
        titleView.setGravity(Gravity.CENTER);
        int padding = ToastHelper.dpToPixels(context, 8);
        titleView.setPadding(padding, padding, padding, padding);
        // The title spans the width at a fixed 96 dp height, with 8 dp padding on each side.
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, ToastHelper.dpToPixels(context, 96)));
        setOnClickListener(this);
    }

    public void setServiceElement(ServiceElement element) {
        this.element = element;
        // A null element shows an empty title and makes clicks do nothing, since neither
        // instanceof check matches.
        titleView.setText(element != null ? element.getTitle() : "");
    }

    public void setShowServiceFragmentListener(ServicesGridListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            if (element instanceof Group) {
                Group group = (Group) element;
                // Example: a group with no unique name and three services hands a copy of those
                // three to the listener; a group with a unique name, or one with no services,
                // opens a services screen instead.
                if (TextUtils.isEmpty(group.getUniqueName()) && !group.getServices().isEmpty()) {
                    if (listener != null) {
                        listener.showServices(new ArrayList<Object>(group.getServices()));
                    }
                } else {
                    ServiceUris.startServicesActivity(getContext(), group);
                }
            } else if (element instanceof Service) {
                Service service = (Service) element;
                // Checks run in order, so a call setup wins over a data-send action and over
                // confirmation, but only when the context can take it; otherwise the next checks
                // decide.
                if (service.getCallSetup() != null && getContext() instanceof CallSetupListener) {
                    ((CallSetupListener) getContext()).sendCallSetup(service.getCallSetup());
                } else if (service.getDataSendAction() != null) {
                    if (listener != null) {
                        listener.showService(service);
                    }
                } else if (service.getNeedsUserConfirmation()) {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.data_send_confirmation_body)
                            .setCancelable(true)
                            .setPositiveButton(R.string.data_send_confirmation_yes, this)
                            .setNegativeButton(R.string.data_send_confirmation_no, this)
                            .create().show();
                } else {
                    ServiceUris.startService(getContext(), service);
                }
            }
        } catch (ServiceExecutionException e) {
            // A failure to start is only logged; the user sees no message.
            Log.e(ServiceGridItemView.class.getSimpleName(), e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            try {
                // The cast holds because the dialog is built only in the Service branch of
                // onClick.
                ServiceUris.startService(getContext(), (Service) element);
            } catch (ServiceExecutionException e) {
                Log.e(ServiceGridItemView.class.getSimpleName(), e.getLocalizedMessage());
            }
        } else {
            dialog.cancel();
        }
    }
}
