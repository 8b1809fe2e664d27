/*
 * Shows an InputField's selection options as a list dialog and writes the pick back to the form.
 * bind must run before the dialog is created; it supplies the field, the current value, a result
 * callback and the container holding the field's text view. Labels feed the list while the
 * parallel values list supplies what the callback receives. The chosen label is shown in the view
 * tagged ServiceInputField.
 */
package app.ui.services;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.service.ChoiceOption;
import app.service.views.DataSendView;
import app.service.InputField;
import app.service.prefs.PrefsCallback;
import com.ralvenex.unitecommonservicesapp.R;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDialogFragment extends DialogFragment {
    private RelativeLayout container;
    private PrefsCallback listener;
    private InputField item;
    private String selected;

    public ChoiceDialogFragment() {
        // Required empty public constructor
    }

    public void bind(InputField item, String selected, PrefsCallback listener, RelativeLayout container) {
        this.item = item;
        this.selected = selected;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (item == null) {
            // Recreated without bind(): the form it served is gone.
            dismissAllowingStateLoss();
            // A dialog is still returned so the framework has one while the dismissal takes
            // effect.
            return super.onCreateDialog(savedInstanceState);
        }
        // Labels and values are filled in the same order, so a clicked position indexes both
        // lists.
        final List<String> labels = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        for (ChoiceOption option : item.getSelectionValues()) {
            labels.add(option.getLabel());
            values.add(option.getValue());
        }


        ArrayAdapter<String> data =
                new ArrayAdapter<String>(getActivity(),
                        R.layout.fragment_data_send_spinner_item,
                        labels);


        return new AlertDialog.Builder(getActivity())
                .setTitle(item.getTitle())
                .setAdapter(data, (dialog, which) -> {
                    // The callback receives the stored value, not the label; the text view shows
                    // the label instead.
                    selected = values.get(which);
                    if (listener != null) {
                        listener.onResult(item, selected);
                    }
                    TextView textView = (TextView) container.findViewWithTag("ServiceInputField");
                    textView.setText(labels.get(which));
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Styling is applied in onStart because the dialog has been created by then.
            DataSendView.applyDialogTitleAndDivider(
                    dialog, R.color.services_dialog_title_and_divider);
        }
    }
}
