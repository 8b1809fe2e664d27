/*
 * Builds one form field in code and keeps its current value. The constructor lays out the title,
 * then a row of prefix, input and suffix, then the warning. createInput picks an EditText for
 * typed values, or a clickable TextView that opens a date, time or choice dialog. Both paths end
 * in onResult, which stores the value and passes it to the listener set with
 * setOnDataSendChangedListener, so a dialog opened later starts from the last value. The form
 * shows or clears the warning from outside through showWarning and clearWarning.
 */
package app.service.views;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.service.ChoiceOption;
import app.service.InputField;
import app.service.prefs.DateTimeUtils;
import app.service.prefs.PrefsCallback;
import app.ui.services.ChoiceDialogFragment;
import app.ui.services.DataSendFragment;
import app.ui.services.DatePickerFragment;
import app.ui.services.TimePickerFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * One field of the data send form: its title, the input (a text field, or for dates, times and
 * pickers a text that opens the matching dialog) between the field's prefix and suffix, and a
 * warning line. Each change of the value goes to the {@link OnDataSendChangedListener}.
 */
public class DataSendView extends RelativeLayout implements PrefsCallback {

    /** Called with the field and its new value. */
    public interface OnDataSendChangedListener {
        void onDataSendChanged(InputField item, String value);
    }

    /** Tag of the view showing the value; the pickers write the picked value into it. */
    private static final String INPUT_TAG = "ServiceInputField";
    /**
     * These are the values of InputField.getType that change the input; any other type gets a
     * plain text field.
     */
    private static final int TYPE_NUMERIC = 1;
    private static final int TYPE_DATE = 3;
    private static final int TYPE_TIME = 4;
    private static final int TYPE_PICKER = 5;

    private final FragmentActivity activity;
    private final InputField item;
    private final TextView warningView;
    /**
     * Starts as the field's default, or as empty when there is none, and each onResult replaces
     * it.
     */
    private String value;
    private OnDataSendChangedListener listener;

    public DataSendView(FragmentActivity activity, InputField item, DataSendFragment fragment) {
        super(activity);
        this.activity = activity;
        this.item = item;
        this.value = item.getDefaultValue() != null ? item.getDefaultValue() : "";

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView titleView = new TextView(activity);
        titleView.setText(item.getTitle());
        column.addView(titleView);

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addText(row, item.getPrefix());
        TextView input = createInput(fragment);
        input.setTag(INPUT_TAG);
        input.setHint(item.getHint());
        // Width 0 with weight 1 lets the input take whatever space the prefix and suffix leave in
        // the row.
        row.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addText(row, item.getSuffix());
        column.addView(row);

        // Hidden until showWarning is called, so a field without a warning takes no extra room.
        warningView = new TextView(activity);
        warningView.setVisibility(GONE);
        column.addView(warningView);
    }

    private TextView createInput(DataSendFragment fragment) {
        int type = item.getType();
        // Dates, times and pickers aren't typed: the text only shows the value, and a click opens
        // the dialog for its type.
        if (type == TYPE_DATE || type == TYPE_TIME || type == TYPE_PICKER) {
            TextView text = new TextView(activity);
            text.setText(shownValue(type));
            text.setOnClickListener(v -> showDialog(type));
            return text;
        }
        EditText edit = new EditText(activity);
        edit.setInputType(type == TYPE_NUMERIC ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        // On the form's last field the keyboard's action key sends; on any other field it moves to
        // the next one. The fragment handles both actions.
        edit.setImeOptions(item.isLast() ? EditorInfo.IME_ACTION_SEND : EditorInfo.IME_ACTION_NEXT);
        edit.setOnEditorActionListener(fragment);
        // The text is set before the watcher is added, so filling in the default doesn't report a
        // change. After that, every edit goes through onResult.
        edit.setText(value);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onResult(item, s.toString());
            }
        });
        return edit;
    }

    /** The value as the field shows it: a picker shows the label of the chosen value. */
    private String shownValue(int type) {
        // A value that no choice matches, or an empty one, falls through and is shown as it
        // stands.
        if (type == TYPE_PICKER) {
            for (ChoiceOption option : item.getSelectionValues()) {
                if (option != null && value.equals(option.getValue())) {
                    return option.getLabel();
                }
            }
        } else if (type == TYPE_TIME && !TextUtils.isEmpty(value)) {
            // A stored UTC time is shown as local hours and minutes. In a zone two hours ahead of
            // UTC, "T12:10Z" shows as 14:10.
            Calendar time = localTime();
            return String.format(Locale.US, "%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        }
        return value;
    }

    /** The time value (UTC, "T12:10Z") in the local zone; now when there is none. */
    private Calendar localTime() {
        // An empty or unparseable value leaves the calendar at the current local time, so the time
        // dialog then opens at now.
        Calendar utc = TextUtils.isEmpty(value) ? null : DateTimeUtils.parseUtcTime(value);
        Calendar time = Calendar.getInstance();
        if (utc != null) {
            time.setTimeInMillis(utc.getTimeInMillis());
        }
        return time;
    }

    private void showDialog(int type) {
        DialogFragment dialog;
        Bundle args = new Bundle();
        if (type == TYPE_DATE) {
            // A date that can't be parsed falls back to today. The month goes into the arguments
            // as Calendar's zero-based month.
            Calendar date = InputField.parseDate(value);
            if (date == null) {
                date = Calendar.getInstance();
            }
            args.putInt("CALENDAR_YEAR", date.get(Calendar.YEAR));
            args.putInt("CALENDAR_MONTH", date.get(Calendar.MONTH));
            args.putInt("CALENDAR_DAY", date.get(Calendar.DAY_OF_MONTH));
            DatePickerFragment picker = new DatePickerFragment();
            picker.bind(item, value, this, this);
            dialog = picker;
        } else if (type == TYPE_TIME) {
            // Hour and minute come from the local-zone time, the same ones the field shows.
            Calendar time = localTime();
            args.putInt("CALENDAR_HOUR", time.get(Calendar.HOUR_OF_DAY));
            args.putInt("CALENDAR_MINUTE", time.get(Calendar.MINUTE));
            TimePickerFragment picker = new TimePickerFragment();
            picker.bind(item, value, this, this);
            dialog = picker;
        } else {
            // Every type that isn't a date or a time lands here; createInput only calls this for
            // the picker type.
            ChoiceDialogFragment picker = new ChoiceDialogFragment();
            picker.bind(item, value, this, this);
            dialog = picker;
        }
        // Each kind of dialog gets the arguments, which stay empty for the choice dialog. The
        // field's title becomes the fragment tag.
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), item.getTitle());
    }

    private void addText(LinearLayout row, String text) {
        // An empty or null prefix or suffix adds no view at all.
        if (!TextUtils.isEmpty(text)) {
            TextView view = new TextView(activity);
            view.setText(text);
            row.addView(view);
        }
    }

    @Override
    public void onResult(InputField inputField, String value) {
        // Storing the value first means the next dialog starts from the last result. Without a
        // listener, the value is still kept.
        this.value = value;
        if (listener != null) {
            listener.onDataSendChanged(inputField, value);
        }
    }

    public void setOnDataSendChangedListener(OnDataSendChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the warning under the field.
     *
     * @param text     the warning
     * @param maxLines lines the warning may take
     * @param color    its text colour
     */
    public void showWarning(String text, int maxLines, int color) {
        warningView.setText(text);
        warningView.setMaxLines(maxLines);
        warningView.setTextColor(color);
        warningView.setVisibility(VISIBLE);
    }

    public void clearWarning() {
        warningView.setText("");
        warningView.setVisibility(GONE);
    }

    /**
     * Colours the title and the line under it of a shown dialog.
     *
     * @param dialog   the dialog
     * @param colorRes the colour resource
     */
    public static void applyDialogTitleAndDivider(Dialog dialog, int colorRes) {
        // The platform's own ids are looked up by name. Where the dialog has no such title or
        // divider, nothing is found and that part is left as it is, so call this once the dialog's
        // views exist.
        int color = ContextCompat.getColor(dialog.getContext(), colorRes);
        Resources resources = dialog.getContext().getResources();
        View title = dialog.findViewById(resources.getIdentifier("alertTitle", "id", "android"));
        if (title instanceof TextView) {
            ((TextView) title).setTextColor(color);
        }
        View divider = dialog.findViewById(resources.getIdentifier("titleDivider", "id", "android"));
        if (divider != null) {
            divider.setBackgroundColor(color);
        }
    }
}
