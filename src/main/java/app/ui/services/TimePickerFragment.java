/*
 * Shows a time picker seeded from its arguments and reports the chosen time to the form field
 * given through bind. The CALENDAR_HOUR and CALENDAR_MINUTE arguments set the start, and the
 * dialog follows the device's 12- or 24-hour setting. The callback receives the time as formatted
 * by DateTimeUtils, while the field on screen shows an HH:mm string from formatTime.
 */
package app.ui.services;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import app.service.views.DataSendView;
import app.service.InputField;
import app.service.prefs.DateTimeUtils;
import app.service.prefs.PrefsCallback;
import com.ralvenex.unitecommonservicesapp.R;

import java.util.Locale;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class TimePickerFragment
        extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {
    private RelativeLayout container;
    private PrefsCallback listener;
    private InputField item;
    private String value;
    private int hour;
    private int minute;

    public TimePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps hour and minute by modulo, so 25 and 61 show as 01:01; Locale.US keeps the digits in
     * ASCII whatever the device locale is.
     */
    static void formatTime(TextView textView, int hourOfDay, int minute) {
        String time = String.format(Locale.US, "%02d:%02d", hourOfDay % 24, minute % 60);
        textView.setText(time);
    }

    /**
     * Leaves hour and minute unchanged when no arguments were set; keys that are missing read as
     * 0.
     */
    private void readTime() {
        if (null != getArguments()) {
            hour = getArguments().getInt("CALENDAR_HOUR");
            minute = getArguments().getInt("CALENDAR_MINUTE");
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
        readTime();

        return new TimePickerDialog(getActivity(), this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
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

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        hour = hourOfDay;
        this.minute = minute;
        // The value passed to the callback comes from DateTimeUtils and can differ from the text
        // that formatTime shows below.
        value = DateTimeUtils.formatUtcTime(DateTimeUtils.calendarAt(hourOfDay, minute));
        // An unbound fragment keeps the picked time but reports nothing.
        if (listener == null || container == null) {
            return;
        }
        listener.onResult(item, value);
        TextView textView = (TextView) container.findViewWithTag("ServiceInputField");
        formatTime(textView, hourOfDay, minute);
    }
}
