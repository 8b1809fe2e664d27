/*
 * Edits a NumberEditTextPreference in a dialog. newInstance puts the key, help text and
 * empty-field text into the arguments. onCreate hands them to the base dialog together with a
 * number keyboard and the preference's current text, and onDialogClosed writes the result back.
 * Only a positive close stores anything, and the typed text first goes through the preference's
 * toStoredText and then its change listener.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.os.Bundle;
import android.text.InputType;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Dialog for a NumberEditTextPreference: its help text above a number field that shows the
 * empty-field text while the preference has no value.
 *
 * @see com.ralvenex.myco.appconfiguration.preference.NumberEditTextPreference
 */
public class NumberEditTextPreferenceDialogFragment extends BaseEditTextPreferenceDialogFragment {

    static final String ARG_HELP_TEXT = "help_text";
    static final String ARG_EMPTY_FIELD_TEXT = "empty_field_text";
    static final String FRAGMENT_TAG = NumberEditTextPreferenceDialogFragment.class.getName();

    private NumberEditTextPreference getNumberEditTextPreference() {
        return (NumberEditTextPreference) getPreference();
    }

    /**
     * The target fragment is the preference screen the dialog belongs to, and ARG_KEY names the
     * preference that getPreference returns.
     */
    public static NumberEditTextPreferenceDialogFragment newInstance(PreferenceFragmentCompat targetFragment,
        String key, String helpText, String emptyFieldText) {

        final NumberEditTextPreferenceDialogFragment fragment = new NumberEditTextPreferenceDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putString(ARG_HELP_TEXT, helpText);
        args.putString(ARG_EMPTY_FIELD_TEXT, emptyFieldText);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, 0);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Without arguments, the help text and the empty-field text stay unset.
        if (args != null) {
            setHelpText(args.getString(ARG_HELP_TEXT));
            setEmptyFieldText(args.getString(ARG_EMPTY_FIELD_TEXT));
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // A tap clears the empty-field text so that a number can be typed.
        setPressAndClearField(shouldSetEmptyFieldValue());
        setCurrentText(getNumberEditTextPreference().getText());
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            final NumberEditTextPreference preference = getNumberEditTextPreference();
            // With zero not allowed, a typed "000" is stored as empty, and so is the empty-field
            // text itself; "42" is stored as typed.
            final String text = preference.toStoredText(getNewText());
            // A change listener that returns false keeps the old value.
            if (preference.callChangeListener(text)) {
                preference.setText(text);
            }
        }
    }
}
