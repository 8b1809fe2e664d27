/*
 * Drives a non-cancelable form that collects a busy or do-not-disturb request: a reason, an end
 * time and an optional delegate, which it hands to MainActivity.setAvailabilityStatus. The
 * constructor inflates the views and attaches the listeners once. Each showDialog stores the
 * status type and profile, then setViews rebuilds the reason spinner, the time-out spinner and the
 * two helper dialogs, so showDialog must run before any spinner click reaches those helpers. The
 * chosen reason and delegate live in fields. calculatePeriod turns the time-out selection into an
 * absolute end time, which is checked against a minimum period both as the selection changes and
 * when Set is pressed.
 */
package app.dnd;

import android.app.Dialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import com.ralvenex.unitecommonservicesapp.R;
import com.ralvenex.unitecommonservicesapp.activities.MainActivity;
import com.ralvenex.unitecommonservicesapp.models.AvailabilityStatus;
import com.ralvenex.unitecommonservicesapp.models.dnd.AvailabilityInfoProfile;
import com.ralvenex.unitecommonservicesapp.utils.AppUtils;
import com.ralvenex.unitecommonservicesapp.utils.Constants;
import com.ralvenex.unitecommonservicesapp.views.MaterialSpinnerReselect;
import com.ralvenex.uniteidentityprovider.models.StaffDirectorySelectedUser;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;

import adapters.ReasonSpinnerAdapter;
import androidx.core.content.ContextCompat;

public class DndSettingsDialog {

    /**
     * The main dialog window; isDialogShowing, dismissDialog and showDialog all act on it.
     */
    private final CustomDialog dialog;

    private final MainActivity activity;

    private final TextInputLayout reasonLayout;

    private final MaterialSpinnerReselect reasonSpinner;

    private final TextInputLayout timeOutLayout;

    private final MaterialSpinnerReselect timeOutSpinner;

    private final TextInputLayout delegateLayout;

    private final AutoCompleteTextView delegateInput;

    private final TextView delegationInfoText;

    /**
     * User id of the chosen delegate, or null when there is none. It is set from a contacts result
     * and cleared by the end icon, Cancel, Set and each setViews.
     */
    private Integer selectedDelegate;

    private final TextView titleText;

    private final ImageView statusIcon;

    private final Button cancelButton;

    private final Button setButton;

    /**
     * Rebuilt on every showDialog in setViews; its OK button supplies the free-text reason when
     * the spinner's custom entry is picked.
     */
    private Dialog otherReasonDialog;

    /**
     * Rebuilt on every showDialog; when the custom entry is selected, calculatePeriod reads its
     * picker values.
     */
    private TimeOutPickerDialog timeOutPickerDialog;

    /**
     * Requested status from showDialog; on Set, 1 maps to BUSY and any other value maps to DND.
     */
    private int statusType;

    private String reason;

    /**
     * Profile from showDialog; it supplies the reasons, time-outs, default time-out, delegation
     * flag, status and id.
     */
    private AvailabilityInfoProfile profile;

    private final ActivityResultLauncher<Intent> launcher;

    public DndSettingsDialog(MainActivity mainActivity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Log.d("DndSettingsDialog", "DndSettingsDialog: ");
        this.activity = mainActivity;
        this.launcher = activityResultLauncher;
        CustomDialog customDialog = new CustomDialog(mainActivity, 2131952444);
        this.dialog = customDialog;
        customDialog.requestWindowFeature(1);
        customDialog.setContentView(2131492944);
        // Not cancelable, so Back or an outside tap cannot close it; closing goes through Cancel,
        // Set or dismissDialog.
        customDialog.setCancelable(false);
        this.reasonLayout = (TextInputLayout) customDialog.findViewById(2131296873);
        this.reasonSpinner = (MaterialSpinnerReselect) customDialog.findViewById(2131296875);
        this.timeOutLayout = (TextInputLayout) customDialog.findViewById(2131296890);
        this.timeOutSpinner = (MaterialSpinnerReselect) customDialog.findViewById(2131297062);
        this.delegateLayout = (TextInputLayout) customDialog.findViewById(2131296501);
        this.delegateInput = (AutoCompleteTextView) customDialog.findViewById(2131296457);
        this.delegationInfoText = (TextView) customDialog.findViewById(2131296499);
        this.titleText = (TextView) customDialog.findViewById(2131297063);
        this.statusIcon = (ImageView) customDialog.findViewById(2131296378);
        this.cancelButton = (Button) customDialog.findViewById(2131296425);
        this.setButton = (Button) customDialog.findViewById(2131296468);
        // Both hints append the same second string to their own label, separated by a space.
        this.reasonLayout.setHint(mainActivity.getString(2131886256) + " " + mainActivity.getString(2131886512));
        this.delegateLayout.setHint(mainActivity.getString(2131886255) + " " + mainActivity.getString(2131886512));
        // Listeners are attached only once, here, but the adapters and helper dialogs they use are
        // built later in setViews.
        setOnClickListeners();
        this.timeOutSpinner.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                Calendar calendar = Calendar.getInstance();
                // Same test as onSetButtonClick: the end time must lie at least
                // Constants.minDndPeriodMillis past now. Running it here shows the error as soon
                // as the selection text changes, before Set is pressed.
                if (DndSettingsDialog.this.calculatePeriod() < calendar.getTimeInMillis() + Constants.minDndPeriodMillis) {
                    DndSettingsDialog.this.timeOutLayout.setError(mainActivity.getString(2131886402));
                } else {
                    DndSettingsDialog.this.timeOutLayout.setError(null);
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    /**
     * The input and layout are enabled only when delegation is both available and enabled for the
     * profile; in every other case the info text is shown. Only a false profile flag replaces that
     * text with its own message, so when delegation is merely unavailable the text keeps whatever
     * it already held.
     */
    private void setDelegationEnabled(boolean isAvailable, boolean isEnabled) {
        AutoCompleteTextView autoCompleteTextView = this.delegateInput;
        int visibility = View.VISIBLE;
        boolean enabled = true;
        if (!isAvailable || !isEnabled) {
            enabled = false;
        }
        autoCompleteTextView.setEnabled(enabled);
        this.delegateLayout.setEnabled(isAvailable && isEnabled);
        if (!isEnabled) {
            this.delegationInfoText.setText(this.activity.getString(2131886247));
        }
        TextView textView = this.delegationInfoText;
        if (isAvailable && isEnabled) {
            visibility = View.GONE;
        }
        textView.setVisibility(visibility);
    }

    private void initReasonSpinner() {
        Log.d("DndSettingsDialog", "initReasonSpinner");
        ArrayList<String> reasonTexts = this.profile.getReasonTexts(this.activity);
        int size = reasonTexts.size();
        ReasonSpinnerAdapter reasonSpinnerAdapter = new ReasonSpinnerAdapter(this.activity, R.layout.spinner_layout, reasonTexts, size);
        reasonSpinnerAdapter.setDropDownViewResource(2131492970);
        // Clears any reason left over from the previous showing before the adapter is replaced.
        this.reason = "";
        this.reasonSpinner.setAdapter(reasonSpinnerAdapter);
        // The last entry is the custom one that opens the free-text dialog, and index 0 is the
        // empty choice. For three texts, custom is 2 and empty is 0, and the list starts on the
        // empty choice.
        this.reasonSpinner.setCustomSelection(size - 1);
        this.reasonSpinner.setEmptySelection(0);
        this.reasonSpinner.setListSelection(0);
    }

    private void initOtherReasonDialog() {
        Log.d("DndSettingsDialog", "initSetOtherReasonDialog");
        Dialog otherDialog = new Dialog(this.activity, 2131951944);
        this.otherReasonDialog = otherDialog;
        otherDialog.requestWindowFeature(1);
        this.otherReasonDialog.setContentView(2131493031);
        EditText editText = (EditText) this.otherReasonDialog.findViewById(2131296872);
        Button button = (Button) this.otherReasonDialog.findViewById(2131296425);
        Button button2 = (Button) this.otherReasonDialog.findViewById(2131296950);
        button.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Cancel returns the spinner to the entry it held before, so the custom entry is
                // not left selected without any text.
                DndSettingsDialog.this.reasonSpinner.restorePreviousSelection();
                DndSettingsDialog.this.otherReasonDialog.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DndSettingsDialog dndSettingsDialog = DndSettingsDialog.this;
                // The field takes the raw input before any check, including text that is only
                // spaces.
                dndSettingsDialog.reason = editText.getText().toString();
                // There are three outcomes. Empty input resets the spinner to its empty choice,
                // all-whitespace input shows an error and keeps the dialog open, and any other
                // text becomes the spinner's custom text. For "  " the error shows; for "Meeting"
                // the spinner displays it.
                if (!dndSettingsDialog.reason.equals("")) {
                    TextInputLayout textInputLayout = (TextInputLayout) dndSettingsDialog.otherReasonDialog.findViewById(2131297044);
                    if (dndSettingsDialog.reason.length() > 0 && dndSettingsDialog.reason.trim().length() != 0) {
                        textInputLayout.setError(null);
                        dndSettingsDialog.reasonSpinner.setCustomText(dndSettingsDialog.reason);
                        dndSettingsDialog.otherReasonDialog.dismiss();
                        return;
                    }
                    textInputLayout.setError(dndSettingsDialog.activity.getString(2131886260));
                    return;
                }
                // Empty input clears the custom reason
                dndSettingsDialog.reasonSpinner.setSelection(dndSettingsDialog.reasonSpinner.getEmptySelection());
                dndSettingsDialog.reasonSpinner.setCustomText(null);
                dndSettingsDialog.otherReasonDialog.dismiss();
            }
        });
    }

    private void initTimeSpinner() {
        Log.d("DndSettingsDialog", "initTimeSpinner");
        ArrayList arrayList = new ArrayList(this.profile.getTimeOuts(this.activity));
        ReasonSpinnerAdapter reasonSpinnerAdapter = new ReasonSpinnerAdapter(this.activity, R.layout.spinner_layout, arrayList, arrayList.size());
        reasonSpinnerAdapter.setDropDownViewResource(2131492970);
        this.timeOutSpinner.setAdapter(reasonSpinnerAdapter);
        // A new picker is bound to this spinner on each call, so its OK and Cancel write to, or
        // restore, this spinner.
        this.timeOutPickerDialog = new TimeOutPickerDialog(this.activity, this.timeOutSpinner);
        // As with reasons, the last entry is the custom time entry that opens the picker.
        this.timeOutSpinner.setCustomSelection(arrayList.size() - 1);
        // The default index is looked up in the raw time-out list and applied to the displayed
        // list, so both lists must share their order. A default missing from the raw list selects
        // index 0. With raw values [15, 30, 60] and a default of 30, index 1 is selected.
        this.timeOutSpinner.setListSelection(this.profile.getRawTimeOuts().contains(this.profile.getDefaultTimeOut()) ? this.profile.getRawTimeOuts().indexOf(this.profile.getDefaultTimeOut()) : 0);
    }

    private void setOnClickListeners() {
        Log.d("DndSettingsDialog", "setOnClickListeners");
        this.reasonSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
                DndSettingsDialog.this.reasonSpinner.setSelection(position);
                // Three cases. The empty entry clears the reason and any custom text. The custom
                // entry opens the free-text dialog, which sets the reason itself. Any other entry
                // uses the spinner's shown text as the reason.
                if (position == DndSettingsDialog.this.reasonSpinner.getEmptySelection()) {
                    DndSettingsDialog.this.reason = "";
                    DndSettingsDialog.this.reasonSpinner.setCustomText(null);
                } else if (position == DndSettingsDialog.this.reasonSpinner.getCustomSelection()) {
                    DndSettingsDialog.this.otherReasonDialog.show();
                } else {
                    DndSettingsDialog dndSettingsDialog = DndSettingsDialog.this;
                    dndSettingsDialog.reason = dndSettingsDialog.reasonSpinner.getText().toString();
                }
            }
        });
        this.timeOutSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
                DndSettingsDialog.this.timeOutSpinner.setSelection(position);
                // Only the custom entry opens the time picker, preset about fifteen minutes ahead;
                // calculatePeriod reads fixed entries later.
                if (position == DndSettingsDialog.this.timeOutSpinner.getCustomSelection()) {
                    DndSettingsDialog.this.timeOutPickerDialog.showDefaultTime();
                }
            }
        });
        this.delegateLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The end icon clears the delegate and hides itself until a contact is chosen
                // again.
                DndSettingsDialog.this.selectedDelegate = null;
                DndSettingsDialog.this.delegateInput.setText("");
                DndSettingsDialog.this.delegateLayout.setEndIconVisible(false);
            }
        });
        this.delegateInput.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DndSettingsDialog.this.startContactsActivity();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The activity is notified first, and the time-out error is then cleared so it
                // does not appear on the next opening.
                DndSettingsDialog.this.activity.onDndCancelled();
                DndSettingsDialog.this.timeOutLayout.setError(null);
                // A non-null calling activity means this activity was started for a result, so
                // cancelling also returns RESULT_CANCELED and finishes with a slide-out. Otherwise
                // only the dialog closes.
                if (DndSettingsDialog.this.activity.getCallingActivity() != null) {
                    DndSettingsDialog.this.dialog.dismiss();
                    DndSettingsDialog.this.activity.setResult(Activity.RESULT_CANCELED);
                    com.ralvenex.uniteoneappexperiencelibrary.utils.AppUtils.finishWithSlideOut(DndSettingsDialog.this.activity);
                } else {
                    DndSettingsDialog.this.dialog.dismiss();
                }
                // The delegate is reset on both paths so the next showing starts without one.
                DndSettingsDialog.this.selectedDelegate = null;
                DndSettingsDialog.this.delegateInput.setText("");
                DndSettingsDialog.this.delegateLayout.setEndIconVisible(false);
            }
        });
        this.setButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DndSettingsDialog.this.onSetButtonClick(view);
            }
        });
    }

    private void setViews() {
        Log.d("DndSettingsDialog", "setViews");
        this.selectedDelegate = null;
        this.reason = "";
        this.delegateLayout.setEndIconVisible(false);
        // Status 1 selects one title and icon pair; every other status selects the second pair.
        if (this.profile.getStatus().intValue() == 1) {
            this.titleText.setText(this.activity.getString(2131886153));
            this.statusIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, 2131165371));
        } else {
            this.titleText.setText(this.activity.getString(2131886258));
            this.statusIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, 2131165394));
        }
        AvailabilityInfoProfile availabilityInfoProfile = this.profile;
        if (availabilityInfoProfile != null) {
            // The delegation controls are reconfigured only when the profile carries a delegation
            // flag; with a null flag they keep their previous state.
            if (availabilityInfoProfile.getEnableDelegation() != null) {
                setDelegationEnabled(AppUtils.isDelegationAvailable(this.activity), Boolean.TRUE.equals(this.profile.getEnableDelegation()));
            }
            // Each showing rebuilds the free-text dialog and both spinners from the current
            // profile.
            initOtherReasonDialog();
            initReasonSpinner();
            initTimeSpinner();
        }
    }

    /**
     * Builds an explicit intent for a contacts activity, targeting one of two package names
     * depending on which one is installed.
     */
    private void startContactsActivity() {
        Log.d("DndSettingsDialog", "startActivityForResult");
        Intent intent = new Intent();
        if (AppUtils.isPackageInstalled("com.ralvenex.collaboration_chat", this.activity)) {
            intent.setComponent(new ComponentName("com.ralvenex.collaboration_chat", "com.ralvenex.collaboration_chat.activities.ContactsActivity"));
        } else {
            intent.setComponent(new ComponentName("com.ralvenex.collaboration_chat.private", "com.ralvenex.collaboration_chat.activities.ContactsActivity"));
        }
        // A marker extra and the current delegate id, possibly null, are passed to the contacts
        // screen.
        intent.putExtra("dnd_contacts", "dnd_contacts");
        intent.putExtra("SelectedDelegate", this.selectedDelegate);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this.activity, 2130771999, 2130772002);
        // The launcher comes from the constructor, so whoever registered it receives the result.
        this.launcher.launch(intent, options);
        this.delegateLayout.clearFocus();
    }

    /**
     * Validates the end time, maps the status type and profile into the setAvailabilityStatus
     * call, then closes the dialog and resets the delegate. When the period is too short, it shows
     * the error, sends nothing and leaves the dialog open.
     */
    private void onSetButtonClick(View view) {
        Calendar calendar = Calendar.getInstance();
        long period = calculatePeriod();
        if (period < calendar.getTimeInMillis() + Constants.minDndPeriodMillis) {
            this.timeOutLayout.setError(this.activity.getString(2131886402));
            return;
        }
        AvailabilityStatus status = this.statusType == 1 ? AvailabilityStatus.BUSY : AvailabilityStatus.DND;
        // The profile id is only passed on when the profile matches the requested status
        int profileId = Objects.equals(this.profile.getStatus(), Integer.valueOf(1)) && this.statusType == 1 ? this.profile.getId().intValue()
                : Objects.equals(this.profile.getStatus(), Integer.valueOf(3)) && this.statusType == 3 ? this.profile.getId().intValue() : 0;
        // For statusType 3 and a profile with status 3 and id 7, the call receives DND and 7. For
        // statusType 1 with that same profile, it receives BUSY and 0.
        this.activity.setAvailabilityStatus(status, profileId, period, this.selectedDelegate, this.reason);
        this.timeOutLayout.setError(null);
        // Dismissing also unregisters the dialog from the status event bus.
        this.dialog.dismiss();
        this.selectedDelegate = null;
        this.delegateInput.setText("");
        this.delegateLayout.setEndIconVisible(false);
    }

    /**
     * Returns an absolute end time in epoch milliseconds with seconds zeroed, not a duration. An
     * empty selection gives now plus the profile default in minutes, but only for a non-busy
     * status that has a default; otherwise it returns -1, which the minimum-period check rejects.
     * The custom entry gives the picker's time today, or tomorrow if that time is not after now.
     * Any other entry keeps only its digits as minutes: "30 min" becomes 30, giving now plus 30
     * minutes.
     */
    private long calculatePeriod() {
        Log.d("DndSettingsDialog", "calculatePeriod");
        String replaceAll = this.timeOutSpinner.getListSelectionValue().toString().replaceAll("\\D+", "");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        if (this.timeOutSpinner.getListSelection() == this.timeOutSpinner.getEmptySelection()) {
            if (this.profile.getDefaultTimeOut() != null && this.statusType != 1) {
                calendar.add(Calendar.MINUTE, this.profile.getDefaultTimeOut().intValue());
                return calendar.getTimeInMillis();
            }
            return -1L;
        }
        if (this.timeOutSpinner.getListSelection() == this.timeOutSpinner.getCustomSelection()) {
            calendar.set(Calendar.MINUTE, this.timeOutPickerDialog.getCurrentMinute());
            calendar.set(Calendar.HOUR_OF_DAY, this.timeOutPickerDialog.getCurrentHour());
            // A time already passed today means the same time tomorrow
            if (calendar.getTimeInMillis() <= Calendar.getInstance().getTimeInMillis()) {
                calendar.add(Calendar.DATE, 1);
                return calendar.getTimeInMillis();
            }
            return calendar.getTimeInMillis();
        }
        // If the remaining digits are not numeric, the end time stays at now with seconds zeroed.
        if (AppUtils.isNumeric(replaceAll)) {
            calendar.add(Calendar.MINUTE, Integer.parseInt(replaceAll));
            return calendar.getTimeInMillis();
        }
        return calendar.getTimeInMillis();
    }

    public boolean isDialogShowing() {
        Log.d("DndSettingsDialog", "isShowing: ");
        return this.dialog.isShowing();
    }

    public void dismissDialog() {
        Log.d("DndSettingsDialog", "dismiss: ");
        this.dialog.dismiss();
    }

    public void showDialog(int statusType, AvailabilityInfoProfile availabilityInfoProfile) {
        Log.d("DndSettingsDialog", "show: " + statusType);
        // A call while the dialog is open is ignored, so the open form keeps its status, profile
        // and inputs.
        if (isDialogShowing()) {
            return;
        }
        this.statusType = statusType;
        this.profile = availabilityInfoProfile;
        setViews();
        this.dialog.show();
    }

    /**
     * Reads the AddedGroupUsers bundle from a contacts result; the intent data must be present, or
     * requireNonNull throws. A missing bundle or list leaves the current delegate untouched.
     */
    public void handleContactResult(ActivityResult activityResult) {
        Bundle bundleExtra;
        ArrayList parcelableArrayList;
        Log.d("DndSettingsDialog", "activityResult");
        Intent intent = activityResult.getData();
        Objects.requireNonNull(intent);
        if ((bundleExtra = intent.getBundleExtra("AddedGroupUsers")) == null || (parcelableArrayList = bundleExtra.getParcelableArrayList("AddedGroupUsers")) == null) {
            return;
        }
        Iterator it = parcelableArrayList.iterator();
        // Each user overwrites the field and the delegate, so when several users are returned the
        // last one is kept.
        while (it.hasNext()) {
            StaffDirectorySelectedUser staffDirectorySelectedUser = (StaffDirectorySelectedUser) it.next();
            this.delegateInput.setText(staffDirectorySelectedUser.getName() + " " + staffDirectorySelectedUser.getEmail());
            this.selectedDelegate = staffDirectorySelectedUser.getUserId();
            this.delegateLayout.setEndIconVisible(true);
        }
    }
}
