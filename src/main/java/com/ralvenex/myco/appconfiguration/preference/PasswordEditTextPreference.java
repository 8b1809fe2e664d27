package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

/**
 * A simple extension of the existing EditTextPreference to allow for a fixed password protection.
 * 
 * Once the initial summary has been set, any non-empty summary is replaced by a fixed mask so
 * that the password value cannot be seen.
 */

public class PasswordEditTextPreference extends EditTextPreference {
    
    /**
     * The mask always has 8 characters, whatever the real password length.
     */
    private static final int FIXED_PASSWORD_LENGTH = 8;
    private static final String CIRCLE = "\u25CF";
    private String mPasswordProtection;
    private boolean mShouldSetHelpText;
    
    public PasswordEditTextPreference(Context context) {
        super(context);
        createFixedPassword();
    }

    public PasswordEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        createFixedPassword();
    }
    
    void createFixedPassword() {
        
        final StringBuilder passwordProtection = new StringBuilder();
        
        for (int index = 0; index < FIXED_PASSWORD_LENGTH; index++) {
            passwordProtection.append(CIRCLE);
        }
        
        mPasswordProtection = passwordProtection.toString();
    }
    
    String getFixedPasswordProtection() {
        return mPasswordProtection;
    }
    
    /**
     * The first call shows the summary unmasked, as help text; later calls mask it unless it is
     * empty.
     */
    @Override
    public void setSummary(CharSequence summary) {
        
        if (!mShouldSetHelpText) {
            
            super.setSummary(summary);
            mShouldSetHelpText = true;
        }
        else {
            
            // A null summary after the first call throws here.
            final String summaryString = summary.toString();

            // The summary would otherwise show the password, so a non-empty value is masked.
            
            super.setSummary(
               (summaryString.equals("")) ? summaryString : getFixedPasswordProtection());
        }
    } 
    
    /**
     * Passing false makes the next summary appear unmasked again.
     */
    void shouldSetHelpText(Boolean shouldSet) {
        mShouldSetHelpText = shouldSet;
    }
}
