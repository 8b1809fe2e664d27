package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

import com.ralvenex.myco.appconfiguration.AppResourceIds;

/**
 * An EditTextPreference holding a whole number as text, edited in a
 * {@link NumberEditTextPreferenceDialogFragment}.
 *
 * An empty value shows the emptyFieldText attribute in the field. Unless the allowZeroAsText
 * attribute is true, zero counts as no value and is stored as empty.
 */
public class NumberEditTextPreference extends EditTextPreference {

    private boolean mAllowZeroAsText;
    private String mEmptyFieldText;

    public NumberEditTextPreference(Context context) {
        this(context, null);
    }

    public NumberEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
            AppResourceIds.styleable.NumberEditTextPreference);
        // Without the attribute this is false, so zero is stored as empty.
        mAllowZeroAsText = typedArray.getBoolean(
            AppResourceIds.styleable.NumberEditTextPreference_allowZeroAsText, false);
        // Null without the attribute; then only the zero rule can empty the input.
        mEmptyFieldText = typedArray.getString(
            AppResourceIds.styleable.NumberEditTextPreference_emptyFieldText);
        typedArray.recycle();
    }

    public String getEmptyFieldText() {
        return mEmptyFieldText;
    }

    /**
     * The text to store for what was typed: the empty-field text, and zero unless allowed, store
     * as empty.
     */
    String toStoredText(String input) {
        // "0+" matches only all-zero text: "0" and "000" become "", while "10" and "007" are kept.
        // The input must not be null.
        if (input.equals(mEmptyFieldText) || (!mAllowZeroAsText && input.matches("0+"))) {
            return "";
        }
        return input;
    }
}
