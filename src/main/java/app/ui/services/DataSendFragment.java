/*
 * Renders a service's data-send input fields as a form with a send button and launches the service
 * with the entered values. setService must be called before the view is created, because buildForm
 * does nothing until both a service and its field list are set. Each DataSendView reports edits
 * through onDataSendChanged into the values map. Sending validates required fields, optionally
 * asks for confirmation, and passes the collected values as data parameters to ServiceUris
 * together with the data-send URI. Views that showed a required-field warning are kept in
 * fieldViews so the next edit of that field clears the warning.
 */
package app.ui.services;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvenex.services.Service;
import com.ralvenex.services.ServiceExecutionException;

import app.service.views.DataSendView;
import app.service.views.DataSendView.OnDataSendChangedListener;
import app.service.InputField;
import app.service.ServiceUris;
import app.service.prefs.ToastHelper;
import com.ralvenex.unitecommonservicesapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DataSendFragment
        extends Fragment
        implements View.OnClickListener, OnDataSendChangedListener, DialogInterface.OnClickListener,
        TextView.OnEditorActionListener {
    private Button sendButton;
    private LinearLayout formLayout;
    /**
     * Current text per field, keyed by InputField; seeded in setService and reset in buildForm.
     */
    private HashMap<InputField, String> values;
    private List<InputField> items;
    private View rootView;
    private Service service = null;
    /**
     * Fields currently showing a required warning, mapped to their view; created in onAttach.
     */
    private HashMap<InputField, DataSendView> fieldViews;

    /**
     * When the service demands confirmation, shows a yes/no dialog whose buttons call back into
     * onClick(DialogInterface, int); otherwise sends at once.
     */
    private void requestSend() {
        if (service.getNeedsUserConfirmation()) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.data_send_confirmation_body)
                    .setIcon(R.drawable.question)
                    .setCancelable(true)
                    .setPositiveButton(R.string.data_send_confirmation_yes, this)
                    .setNegativeButton(R.string.data_send_confirmation_no, this)
                    .create().show();
        } else {
            submitData();
        }
    }

    private void buildForm() {
        if (!isReady()) {
            return;
        }
        formLayout.removeAllViews();

        FragmentActivity activity = getActivity();
        // View ids start at 1 and follow the order of items; submitData relies on this to find
        // each field's view by id.
        int id = 1;
        for (Iterator<InputField> iter = items.iterator(); iter.hasNext(); id++) {
            InputField di = iter.next();
            // Only the final field is flagged as last.
            if (!iter.hasNext()) {
                di.setLast(true);
            }
            // Rebuilding overwrites earlier entries with the field's default, or with an empty
            // string when it has none.
            if (di.getDefaultValue() != null) {
                values.put(di, di.getDefaultValue());
            } else {
                values.put(di, "");
            }

            DataSendView dsv = new DataSendView(activity, di, this);
            dsv.setOnDataSendChangedListener(this);
            dsv.setId(id);
            dsv.setOnClickListener(this);
            formLayout.addView(dsv);
        }
        sendButton = new Button(activity);
        String s = (String) getResources().getText(R.string.conversation_details_send);
        sendButton.setText(s.toUpperCase(Locale.getDefault()));
        sendButton.setTextSize(18);
        sendButton.setTextColor(getResources().getColor(R.color.white));
        sendButton.setOnClickListener(this);
        sendButton.setBackgroundResource(R.drawable.button_dark_states);
        // The button spans the width and is centred, with 50dp side margins and 30dp above; the
        // margins are set only when an activity is available to convert dp.
        ViewGroup.LayoutParams actionButtonLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) actionButtonLayoutParams).gravity = Gravity.CENTER;
        if (activity != null) {
            ((LinearLayout.LayoutParams) actionButtonLayoutParams).setMargins(
                    ToastHelper.dpToPixels(activity, 50),
                    ToastHelper.dpToPixels(activity, 30),
                    ToastHelper.dpToPixels(activity, 50),
                    0);
        }
        sendButton.setLayoutParams(actionButtonLayoutParams);
        formLayout.addView(sendButton);
    }

    private boolean isReady() {
        return service != null && items != null;
    }

    private void submitData() {
        Boolean allGood = Boolean.valueOf(true);
        List<String> labels = new ArrayList();
        int id = 1;
        // Repeats buildForm's numbering so id matches each field's view. An empty required field
        // gets a warning and blocks the send, while other non-null values, empty ones included,
        // are added in field order. A null value skips the field. Example: fields A (required,
        // empty) and B ('x') warn on view 1 and send nothing.
        for (InputField di : items) {
            String value = values.get(di);
            if (value != null) {
                if (value.equals("") && di.isRequired()) {
                    DataSendView dsv = ((DataSendView) rootView.findViewById(id));

                    fieldViews.put(di, dsv);
                    dsv.showWarning(getResources().getString(R.string.data_send_required_field),
                            1,
                            getResources().getColor(R.color.services_input_warning));

                    allGood = Boolean.valueOf(false);
                } else {
                    labels.add(values.get(di));
                }
            }
            id++;
        }


        if (allGood.booleanValue()) {
            try {
                ServiceUris.startServiceWithData(getActivity(), service, labels, ServiceUris.dataSendUri());
            } catch (ServiceExecutionException ex) {
                Log.e(DataSendFragment.class.getSimpleName(), ex.getLocalizedMessage());
            }
        }
    }

    /**
     * Ignores a null service or one without a data-send action and leaves the previous state in
     * place. The defaults stored here may be null until buildForm replaces them.
     */
    public void setService(Service svs) {
        if (svs != null) {
            if (svs.getDataSendAction() != null) {
                service = svs;
                items = service.getDataSendAction().getInputFields();
                values = new HashMap();
                for (InputField d : items) {
                    values.put(d, d.getDefaultValue());
                }
            }
        }
    }

    @Override

    public void onDataSendChanged(InputField item, String value) {
        // A null item is ignored. A warning on this field is cleared on the first edit, and the
        // view is removed from fieldViews.
        if (item != null) {
            values.put(item, value);

            DataSendView view = fieldViews.get(item);

            if (view != null) {
                view.clearWarning();

                fieldViews.remove(item);
            }
        }
    }

    @Override

    public void onAttach(Context context) {
        // Created on attach so onDataSendChanged and submitData find the map as soon as the form
        // exists.
        fieldViews = new HashMap();

        super.onAttach(context);
    }

    @Override

    public void onClick(View v) {
        // Any tap on the background, the form or a field drops focus and hides the keyboard; only
        // the send button also starts a send.
        rootView.clearFocus();
        ToastHelper.hideKeyboard(v);
        if (sendButton == v) {
            requestSend();
        }
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lInflater;
        if (getActivity() != null) {
            lInflater = getActivity().getLayoutInflater();
        } else {
            lInflater = inflater;
        }
        rootView = lInflater.inflate(R.layout.fragment_data_send_service, container, false);

        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnClickListener(this);
        formLayout = ((LinearLayout) rootView.findViewById(R.id.fragment_data_send_service_layout));

        formLayout.setOnClickListener(this);

        buildForm();
        return rootView;
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only action id 4 requests a send and consumes the event; other ids return false and keep
        // their default handling.
        switch (actionId) {
            case 4:
                requestSend();
                return true;
        }
        return false;
    }

    @Override

    public void onClick(DialogInterface dialog, int which) {
        // -1 and -2 are the DialogInterface values for the positive and negative buttons set in
        // requestSend; other values are ignored.
        if (-1 == which) {
            submitData();
        } else if (-2 == which) {
            dialog.cancel();
        }
    }
}
