/*
 * Shows a date picker seeded from its arguments and reports the chosen date as text to the form
 * field given through bind. The start date comes from the CALENDAR_YEAR, CALENDAR_MONTH and
 * CALENDAR_DAY arguments. On selection the date is formatted by InputField.formatDate, passed to
 * the callback and shown in the container's ServiceInputField view.
 */
package app.ui.services;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.service.InputField;
import app.service.views.DataSendView;
import app.service.prefs.PrefsCallback;
import com.ralvenex.unitecommonservicesapp.R;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class DatePickerFragment
        extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    private RelativeLayout container;
    private PrefsCallback listener;
    private InputField item;
    private String value;
    private int year;
    private int month;
    private int day;

    public DatePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves the fields unchanged when no arguments were set; keys that are missing read as 0.
     */
    public void restoreDate() {
        if (null != getArguments()) {
            year = getArguments().getInt("CALENDAR_YEAR");
            month = getArguments().getInt("CALENDAR_MONTH");
            day = getArguments().getInt("CALENDAR_DAY");
        }
    }

    public void bind(InputField item, String value, PrefsCallback listener, RelativeLayout container) {
        this.item = item;
        this.value = value;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read again on every creation, so a recreated dialog opens on the argument
        // date rather than on a previously picked one.
        restoreDate();
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.value = InputField.formatDate(year, month, day);
        // The picked date is stored even when the fragment was never bound, but nothing is
        // reported then.
        if (listener == null || container == null) {
            return;
        }
        listener.onResult(item, value);
        TextView textView = (TextView) container.findViewWithTag("ServiceInputField");
        textView.setText(value);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            DataSendView.applyDialogTitleAndDivider(
                    dialog, R.color.services_dialog_title_and_divider);
        }
    }
}
