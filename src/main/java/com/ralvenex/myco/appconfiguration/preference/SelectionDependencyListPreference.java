package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

/**
 * A list preference whose dependents are enabled only while its selected
 * value equals the dependent value.
 */
public class SelectionDependencyListPreference extends ListPreference {

    private String mDependentValue;

    /**
     * This is an index into CUSTOM_ATTRIBUTES, and it must stay in step with the array's order.
     */
    private static final int INDEX_ATTRIBUTE_SELECTOR = 0;

    // The dependent value is read from the android:listSelector attribute.
    private static final int[] CUSTOM_ATTRIBUTES = {
        android.R.attr.listSelector
    };

    public SelectionDependencyListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            // The attribute is read without a theme. A null attribute set, as in the context-only
            // constructor, leaves the dependent value null.
            TypedArray a = context.getResources().obtainAttributes(attrs, CUSTOM_ATTRIBUTES);
            mDependentValue = a.getString(INDEX_ATTRIBUTE_SELECTOR);
            // The TypedArray must be recycled once it has been read.
            a.recycle();
        }
    }

    public SelectionDependencyListPreference(Context context) {
        super(context);
    }

    public String getDependentValue() {
        return mDependentValue;
    }

    /**
     * Set the value for the dependency. Preferences that depend on this one
     * are enabled only while this preference holds this value.
     *
     * @param dependentValue The value that enables the dependents.
     */
    public void setDependentValue(String dependentValue) {
        mDependentValue = dependentValue;
    }

    /**
     * Sets this dependency list preference's value, and notifies the dependent
     * prefs when the value has changed.
     */
    @Override
    public void setValue(String value) {
        // The old value is captured before super.setValue replaces it. Without it, a real change
        // could not be detected.
        String oldValue = getValue();

        super.setValue(value);

        // Dependents are notified only on a real change. Setting the same value again sends no
        // update.
        if ( ! TextUtils.equals(value, oldValue) ) {
            notifyDependencyChange(shouldDisableDependents());
        }
    }

    /**
     * Disable dependents if this preference's current value is not the
     * dependent value.
     */
    @Override
    public boolean shouldDisableDependents() {
        // A null dependent value enables dependents only while the value is also null, because
        // TextUtils.equals treats two nulls as equal.
        return ! TextUtils.equals(getValue(), mDependentValue) ;
    }

}
