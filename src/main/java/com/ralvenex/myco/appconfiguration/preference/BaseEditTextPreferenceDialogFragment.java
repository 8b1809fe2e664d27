/*
 * Base dialog fragment for text preferences that builds its view in code: a help text above an
 * EditText, stacked in a vertical LinearLayout and wrapped in a ScrollView when the help text is
 * long. Callers set the current text, help text, input type, placeholder and press-to-clear flag
 * before the view is created, because onCreateDialogView reads them there. When the dialog closes,
 * the field's text is stored and can be read back through getNewText.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.ralvenex.myco.appconfiguration.AppResourceIds;

public abstract class BaseEditTextPreferenceDialogFragment extends PreferenceDialogFragmentCompat {

    /**
     * Plain text spanning several lines, used unless setInputType is called.
     */
    private static final int DEFAULT_INPUT_TYPE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

    /**
     * Also used as the log tag.
     */
    static final String FRAGMENT_TAG = "com.ralvenex.myco.appconfiguration.preference.BaseEditTextPreferenceDialogFragment";

    private EditText mEditText;

    private ScrollView mScrollView;

    private int mInputType = DEFAULT_INPUT_TYPE;

    private String mCurrentText;

    /**
     * When non-null, this is put into the field as real text rather than as a hint whenever the
     * current text is null or empty. If the user leaves it untouched, it becomes the new text on
     * close.
     */
    private String mEmptyFieldText;

    private String mHelpText;

    private String mNewText;

    /**
     * When true, every tap on the field erases its content.
     */
    private boolean mPressAndClearField;

    private void setEditTextClickListener() {
        if (mEditText != null) {
            mEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPressAndClearField) {
                        mEditText.getText().clear();
                    }
                }
            });
        }
    }

    private void setEditTextContent(String text) {
        if (mEditText == null) {
            Log.e(FRAGMENT_TAG, "No EditText created, won't set content");
            return;
        }
        if (text == null || TextUtils.isEmpty(text)) {
            if (shouldSetEmptyFieldValue()) {
                mEditText.setText(mEmptyFieldText);

            } else {
                mEditText.setText("");
            }
        } else {
            mEditText.setText(text);

        }
    }

    private void setLayoutParams(final View view) {
        if (view instanceof EditText) {
            // The field spans the full width with side margins only, while other views such as the
            // help text wrap their content and also get a bottom margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) getResources().getDimension(AppResourceIds.dimen.view_left_margin), 0,
                    (int) getResources().getDimension(AppResourceIds.dimen.view_right_margin), 0);
            view.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) getResources().getDimension(AppResourceIds.dimen.view_left_margin),
                    0,
                    (int) getResources().getDimension(AppResourceIds.dimen.view_right_margin),
                    (int) getResources().getDimension(AppResourceIds.dimen.view_bottom_margin));
            view.setLayoutParams(layoutParams);
        }
    }

    public String getCurrentText() {
        return mCurrentText;
    }

    public String getNewText() {
        return mNewText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateDialogView(final Context context) {
        mCurrentText = getCurrentText();
        TextView helpTextView = new TextView(context);
        setLayoutParams(helpTextView);
        helpTextView.setText(mHelpText);

        mEditText = new EditText(context);
        setLayoutParams(mEditText);
        mEditText.setInputType(mInputType);
        setEditTextContent(mCurrentText);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Help text longer than 500 characters puts the layout inside a ScrollView so the whole
        // content can scroll.
        if (!TextUtils.isEmpty(mHelpText) && mHelpText.length() > 500) {
            mScrollView = new ScrollView(context);
            mScrollView.addView(layout);
        }
        layout.addView(helpTextView);
        layout.addView(mEditText);
        setEditTextClickListener();
        // The ScrollView, when created, already holds the layout, so returning it shows the same
        // content.
        return mScrollView != null ? mScrollView : layout;
    }

    @Override
    public void onDialogClosed(final boolean positiveResult) {
        // Records the text whether or not the dialog was confirmed, since positiveResult is not
        // consulted; it relies on onCreateDialogView having created mEditText.
        setNewText(mEditText.getText().toString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setCurrentText(String text) {
        mCurrentText = text;
    }

    public void setEmptyFieldText(String text) {
        mEmptyFieldText = text;
    }

    public void setHelpText(String text) {
        if (text == null) {
            mHelpText = "";
        }
        mHelpText = text;
    }

    public void setInputType(int inputType) {
        mInputType = inputType;
    }

    public void setNewText(String text) {
        mNewText = text;
    }

    public void setPressAndClearField(boolean clearOnPress) {
        mPressAndClearField = clearOnPress;
    }

    /**
     * Any non-null placeholder counts, as set by setEmptyFieldText.
     */
    public boolean shouldSetEmptyFieldValue() {
        return mEmptyFieldText != null;
    }
}
