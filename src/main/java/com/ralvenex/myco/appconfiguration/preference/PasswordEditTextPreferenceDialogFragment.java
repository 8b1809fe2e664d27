/*
 * Shows a password entry dialog for a PasswordEditTextPreference, with optional help text above
 * the field. newInstance stores the preference key and, when it is non-empty, a help-text
 * argument; onCreate uses only that argument's presence to decide whether help text is used,
 * taking the password and help text either from the preference or from saved state.
 * onCreateDialogView builds the text view and a password-type EditText that shows a fixed mask in
 * place of any stored password. onDialogClosed turns the field content back into a password (the
 * new text, the previous password, or empty) and applies it through the change listener and
 * setText. The soft keyboard is shown when the view is built and hidden on close.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.preference.PreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.ralvenex.myco.appconfiguration.AppResourceIds;

/**
 *  Dialog for a PasswordEditTextPreference. It shows a fixed password protection or a 
 *  user added password within the app UI. 
 * 
 *  @see com.ralvenex.myco.appconfiguration.preference.PasswordEditTextPreference
 */

public class PasswordEditTextPreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    
    static final String ARG_HELP_TEXT = "help_text";
    static final String FRAGMENT_TAG = PasswordEditTextPreferenceDialogFragment.class.getName();
    /**
     * Placeholder shown in the field for a stored non-empty password; onDialogClosed treats this
     * exact text as unmodified input.
     */
    static final String PASSWORD_PROTECTION = "********";
    private static final String SAVE_STATE_VALUE_HELPTEXT = "com.ralvenex.myco.appconfiguration.preference.TextViewContent";
    private static final String SAVE_STATE_VALUE_PASSWORD = "com.ralvenex.myco.appconfiguration.preference.EditTextInput";
    /**
     * Set in onCreateDialogView and used to look up the input method service, so the keyboard
     * helpers depend on the view having been built.
     */
    private Context mContext;
    private EditText mEditText;
    private String mHelpText;
    /**
     * True only when newInstance received a non-empty help text; it gates reading and measuring
     * mHelpText.
     */
    private boolean mHelpTextIsSet;
    private String mPassword;
    /**
     * Password read from the preference when the view is built; it is restored on cancel or when
     * the mask is left untouched.
     */
    private String mPreviousPassword;
    /**
     * Non-null only when the help text is long enough to need scrolling.
     */
    private ScrollView mScrollView;
    
    private void closeSoftKeyboard() {
        
        final InputMethodManager imm = 
            (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        
        // getSystemService may return null, in which case the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
    
    private PasswordEditTextPreference getPasswordEditTextPreference() {
        return (PasswordEditTextPreference) getPreference();
    }
    
    public static PasswordEditTextPreferenceDialogFragment newInstance(PreferenceFragmentCompat targetFragment, 
        String key, String helpText) {

        final PasswordEditTextPreferenceDialogFragment fragment = 
            new PasswordEditTextPreferenceDialogFragment();

        final Bundle args = new Bundle();
        args.putString(ARG_KEY, key);

        // A null or empty help text leaves the key out, which onCreate reads as no help text.
        if (!TextUtils.isEmpty(helpText)) {
            args.putString(ARG_HELP_TEXT, helpText);
        }

        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, 0);

        return fragment;
    }
    
    private void setEditTextClickListener() {
        
        if (mEditText != null) {
            
            // Tapping the field clears it, so the mask is removed before the user types and does
            // not mix with new input.
            mEditText.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View view) {
                    mEditText.getText().clear();
                }
            });
        }
    }
    
    private void setEditTextContent(String defaultValue) {
        
        // A null value is logged and leaves the field blank, an empty value shows empty, and any
        // other value shows the mask rather than the real password.
        if (mEditText == null) {
            Log.e(FRAGMENT_TAG, "No EditText created, won't set content");
        }
        else if (defaultValue == null) {
            Log.e(FRAGMENT_TAG, "No default value set in restriction for this preference");
        }
        else if (defaultValue.equals("")) {
            mEditText.setText("");
        }
        else {
            mEditText.setText(PASSWORD_PROTECTION);
        }
    }
    
    private void setLayoutParams(View view) {
        
        // The EditText fills the parent width with side margins; any other view, here the help
        // TextView, wraps its content and also gets a bottom margin that separates it from the
        // field.
        if (view instanceof EditText) {
            
            final LinearLayout.LayoutParams layoutParams = 
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // getDimension returns pixels as a float, and the int cast truncates them.
            layoutParams.setMargins(
                (int)getResources().getDimension(AppResourceIds.dimen.view_left_margin), 0, 
                (int)getResources().getDimension(AppResourceIds.dimen.view_right_margin), 0);  

            view.setLayoutParams(layoutParams);
        }
        else {  // TextView
            
            final LinearLayout.LayoutParams layoutParams = 
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(
                (int)getResources().getDimension(AppResourceIds.dimen.view_left_margin), 0, 
                (int)getResources().getDimension(AppResourceIds.dimen.view_right_margin),
                (int)getResources().getDimension(AppResourceIds.dimen.view_bottom_margin));

            view.setLayoutParams(layoutParams);
        }
    }
    
    private void showSoftKeyboard() {

        final InputMethodManager inputMgr =
            (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMgr != null) {
            // Toggles the keyboard with the SHOW_IMPLICIT flag, which is an implicit request to
            // show it rather than a forced one.
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
   
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The presence of the argument decides whether help text is used, not its value.
        mHelpTextIsSet = 
            getArguments() != null ? getArguments().containsKey(ARG_HELP_TEXT) : false;

        if (savedInstanceState == null) {
            
            // On first creation the password comes from the preference and the help text from its
            // dialog message, not from the argument's text.
            mPassword = getPasswordEditTextPreference().getText();
            
            if (mHelpTextIsSet) {
                mHelpText = getPasswordEditTextPreference().getDialogMessage().toString();
            }
        }
        else {
            
            // After recreation both values come from onSaveInstanceState.
            mPassword = savedInstanceState.getString(SAVE_STATE_VALUE_PASSWORD);
            
            if (mHelpTextIsSet) {
                mHelpText = savedInstanceState.getString(SAVE_STATE_VALUE_HELPTEXT);
            }
        }
    }

    @Override
    protected View onCreateDialogView(Context context) {
        
        mContext = context;

        // The stored password is read from the preference so that a cancelled or unmodified
        // entry can restore it.

        mPreviousPassword = getPasswordEditTextPreference().getText();
        
        // Setting the layout to show the helptext and editText.
        
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        
        final TextView tView = new TextView(context);
        setLayoutParams(tView);
        tView.setText(mHelpText);
        
        mEditText = new EditText(context);
        setLayoutParams(mEditText);
        mEditText.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        setEditTextContent(mPreviousPassword);

        // Help text over 500 characters gets a ScrollView around the whole layout; mHelpTextIsSet
        // is checked first because mHelpText is only assigned when it is set.
        if (mHelpTextIsSet && mHelpText.length() > 500) {
            mScrollView = new ScrollView(context);
            // The layout is added before its children; the views added below go into this same
            // instance.
            mScrollView.addView(linearLayout);
        }

        linearLayout.addView(tView);
        linearLayout.addView(mEditText);
        
        setEditTextClickListener();
        // The keyboard is requested while the view is built, and onStart makes the window resize
        // for it.
        showSoftKeyboard();

        return (mScrollView != null) ? mScrollView : linearLayout;
    }
    
    @Override
    public void onDialogClosed(boolean positiveResult) {
        
        final String editTextInput = mEditText.getText().toString();
        final PasswordEditTextPreference passwordEditTextPreference =
            getPasswordEditTextPreference();
        
        if (positiveResult) {
           
            // With a previous password abc: typing xyz gives xyz, leaving the mask gives abc, and
            // clearing the field gives an empty password; input equal to the mask text counts as
            // unmodified.
            if (!editTextInput.equals("") && !editTextInput.equals(PASSWORD_PROTECTION)) {
                
                // The positive button was clicked, and the password is not empty and was 
                // modified. We set it and persist it.
                
                mPassword = editTextInput;
            }
            else if (!editTextInput.equals("")) {
                
                // positive button was clicked and password is not empty but unmodified.
                
                mPassword = mPreviousPassword;
            }
            else {
               
                // Positive button was clicked and password is now empty. We accept  
                // the new password anyway, and set it to empty.
                
                mPassword = "";
            }
        }
        else {      
            
            // The negative button was clicked, returning the password to the old value.
            
            mPassword = mPreviousPassword;    
        }

        // Runs for both buttons, so a cancel passes the previous password through the listener and
        // setText again.
        if (passwordEditTextPreference.callChangeListener(mPassword)) {
            passwordEditTextPreference.setText(mPassword);
        }
        
        // Hides the keyboard that onCreateDialogView requested, using the EditText's window token.
        closeSoftKeyboard();    
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {   
        
        super.onSaveInstanceState(outState);

        // mHelpText may be null when no help text is set; onCreate reads it back only when
        // mHelpTextIsSet.
        outState.putString(SAVE_STATE_VALUE_PASSWORD, mPassword);
        outState.putString(SAVE_STATE_VALUE_HELPTEXT, mHelpText);
    }
   
    @Override
    public void onStart() {
       
        super.onStart();
        // Resize the dialog when the soft keyboard is shown.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); 
    }
}
