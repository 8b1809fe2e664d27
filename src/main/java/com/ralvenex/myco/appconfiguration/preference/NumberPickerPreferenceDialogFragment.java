/*
 * Shows a dialog with a NumberPicker that edits the value of a NumberPickerPreference. newInstance
 * packs the preference key and the picker bounds into the fragment arguments. onCreate takes the
 * working value from the preference, or from saved state after recreation, and then reads the
 * bounds from the arguments. onCreateDialogView builds the picker from these fields, and
 * onDialogClosed writes the chosen number back only on the positive button and only if the change
 * listener accepts it.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

public class NumberPickerPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    
    /**
     * Argument keys for the bounds; onCreate reads them back, so the range comes from the caller
     * of newInstance, not from the preference.
     */
    static final String ARG_MAX_VALUE = "max_value";
    static final String ARG_MIN_VALUE = "min_value";
    static final String FRAGMENT_TAG = NumberPickerPreferenceDialogFragment.class.getName();
    private static final String SAVE_STATE_VALUE = "com.ralvenex.myco.appconfiguration.preference.NumberValue";
    
    private int mMaxValue = Integer.MAX_VALUE;
    private int mMinValue = 0;
    private NumberPicker mPicker;
    private int mValue;
    
    private NumberPickerPreference getNumberPickerPreference() {
        return (NumberPickerPreference) getPreference();
    }
    
    public static NumberPickerPreferenceDialogFragment newInstance(PreferenceFragmentCompat targetFragment,
        String key, int minValue, int maxValue) {

        final NumberPickerPreferenceDialogFragment fragment = new NumberPickerPreferenceDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putInt(ARG_MIN_VALUE, minValue);
        args.putInt(ARG_MAX_VALUE, maxValue);
        fragment.setArguments(args);
        // PreferenceDialogFragmentCompat uses the target fragment together with ARG_KEY to find
        // the preference that getPreference returns.
        fragment.setTargetFragment(targetFragment, 0);

        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        
        final Bundle args = getArguments();
        
        // A fresh dialog starts from the preference's stored value, and a recreated one starts
        // from the value it saved.
        if (savedInstanceState == null) {
            mValue = getNumberPickerPreference().getValue();
        }
        else {
            mValue = savedInstanceState.getInt(SAVE_STATE_VALUE);
        }
        
        // Without arguments the bounds stay at 0 and Integer.MAX_VALUE.
        if (args != null) {
            mMinValue = args.getInt(ARG_MIN_VALUE);
            mMaxValue = args.getInt(ARG_MAX_VALUE);
        }
    }
   
    @Override
    protected View onCreateDialogView(final Context context) {
        
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.CENTER;

        mPicker = new NumberPicker(context);
        mPicker.setLayoutParams(layoutParams);
        // Bounds go in before setValue, because NumberPicker adjusts any value that falls outside
        // its current range.
        mPicker.setMinValue(mMinValue);
        mPicker.setMaxValue(mMaxValue);
        // Lets scrolling past one end continue from the other end.
        mPicker.setWrapSelectorWheel(true);
        mPicker.setValue(mValue);

        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.addView(mPicker);

        return frameLayout;
    }
    
    @Override
    public void onDialogClosed(boolean positiveResult) {

        // Cancel or dismiss leaves the preference untouched.
        if (positiveResult) {
            
            // Clearing focus commits any typed text, so the value is read after it.
            mPicker.clearFocus();
            final int value = mPicker.getValue();
            
            final NumberPickerPreference preference = getNumberPickerPreference();

            // A listener that returns false vetoes the change; otherwise setValue persists the
            // number and notifies.
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
            }
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {   
    
        super.onSaveInstanceState(outState);

        // Stored under the key that onCreate reads when savedInstanceState is non-null.
        outState.putInt(SAVE_STATE_VALUE, mValue);  
    }
}
