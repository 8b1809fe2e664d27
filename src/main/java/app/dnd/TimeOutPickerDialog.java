/*
 * Wraps a 24-hour time picker in a BadgeDialog that writes the chosen time back into a spinner as
 * custom text. showDefaultTime presets the picker about fifteen minutes ahead and opens it. OK
 * writes a zero-padded HH:mm to the spinner, while the Cancel button, a cancel event or Back
 * restores the spinner's previous selection. The picker's current values stay readable through
 * getCurrentHour and getCurrentMinute, which DndSettingsDialog.calculatePeriod uses for the custom
 * entry.
 */
package app.dnd;

import dialogs.BadgeDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.ralvenex.unitecommonservicesapp.views.MaterialSpinnerReselect;

import java.util.Calendar;

public class TimeOutPickerDialog {

    /**
     * Spinner that receives custom text on OK and has its previous selection restored on cancel.
     */
    private final MaterialSpinnerReselect spinner;

    private final BadgeDialog dialog;

    private final TimePicker timePicker;

    private final Button okButton;

    private final Button cancelButton;

    /**
     * Copied from the picker on OK and used only to build the spinner text.
     */
    private int selectedHour;

    private int selectedMinute;

    public TimeOutPickerDialog(Context context, MaterialSpinnerReselect materialSpinnerReselect) {
        this.spinner = materialSpinnerReselect;
        BadgeDialog badgeDialog = new BadgeDialog(context, 2131951944);
        this.dialog = badgeDialog;
        badgeDialog.setContentView(2131493081);
        LinearLayout linearLayout = (LinearLayout) badgeDialog.findViewById(2131297061);
        TimePicker picker = (TimePicker) badgeDialog.findViewById(2131297060);
        this.timePicker = picker;
        this.okButton = (Button) badgeDialog.findViewById(2131296950);
        this.cancelButton = (Button) badgeDialog.findViewById(2131296425);
        badgeDialog.setupLayout(linearLayout);
        picker.setIs24HourView(Boolean.TRUE);
        badgeDialog.getWindow().setLayout(-1, -2);
        setListeners();
    }

    private void dismissDialog() {
        this.dialog.dismiss();
    }

    /**
     * Reads the picker directly, so the value reflects the wheel even if OK was never pressed.
     */
    public int getCurrentHour() {
        return this.timePicker.getCurrentHour();
    }

    public int getCurrentMinute() {
        return this.timePicker.getCurrentMinute();
    }

    private void setListeners() {
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TimeOutPickerDialog pickerDialog = TimeOutPickerDialog.this;
                pickerDialog.timePicker.clearFocus();
                pickerDialog.selectedHour = pickerDialog.timePicker.getCurrentHour();
                pickerDialog.selectedMinute = pickerDialog.timePicker.getCurrentMinute();
                int hour = pickerDialog.selectedHour;
                // Values below 10 get a leading zero, so 9:05 becomes "09:05".
                String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
                int minute = pickerDialog.selectedMinute;
                String minuteText = minute < 10 ? "0" + minute : String.valueOf(minute);
                pickerDialog.spinner.setCustomText(hourText + ":" + minuteText);
                pickerDialog.dismissDialog();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                TimeOutPickerDialog.this.spinner.restorePreviousSelection();
                TimeOutPickerDialog.this.dismissDialog();
            }
        });
        // A cancel through the dialog's own cancel path behaves like the Cancel button.
        this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public final void onCancel(DialogInterface dialogInterface) {
                TimeOutPickerDialog.this.spinner.restorePreviousSelection();
                TimeOutPickerDialog.this.dismissDialog();
            }
        });
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Every key is consumed; Back acts like cancel
            @Override // android.content.DialogInterface.OnKeyListener
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    TimeOutPickerDialog.this.spinner.restorePreviousSelection();
                    TimeOutPickerDialog.this.dismissDialog();
                }
                return true;
            }
        });
    }

    /**
     * Presets the picker to now plus fifteen minutes. At 10:30 it shows 10:45; at 10:50 the minute
     * overflows, so it sets minute minus 45 and hour plus one, giving 11:05.
     */
    public void showDefaultTime() {
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.MINUTE) + 15 > 59) {
            this.timePicker.setCurrentMinute(Integer.valueOf(calendar.get(Calendar.MINUTE) - 45));
            this.timePicker.setCurrentHour(Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY) + 1));
        } else if (calendar.get(Calendar.MINUTE) + 15 == 60) {
            this.timePicker.setCurrentMinute(Integer.valueOf(0));
            this.timePicker.setCurrentHour(Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY) + 1));
        } else {
            this.timePicker.setCurrentMinute(Integer.valueOf(calendar.get(Calendar.MINUTE) + 15));
            this.timePicker.setCurrentHour(Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        }
        // The dialog opens only after the picker values are set.
        this.dialog.show();
    }
}
