/*
 * Holds an integer setting with a lower and upper bound for a dialog-based preference. The bounds
 * come from the standard max and min XML attributes when the preference is inflated, and otherwise
 * stay at 0 and Integer.MAX_VALUE. A value enters through onSetInitialValue or setValue, which
 * store it, persist it when the preference should persist, and notify listeners. When the
 * preference is not persistent, the current value travels in a SavedState parcel through
 * instance-state save and restore.
 */
package com.ralvenex.myco.appconfiguration.preference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;

public class NumberPickerPreference extends DialogPreference {
	
	/**
	 * Positions in CUSTOM_ATTRIBUTES, so they must match the array order: max is index 0 and min
	 * is index 1.
	 */
	private static final int INDEX_ATTRIBUTE_MAX = 0;
    private static final int INDEX_ATTRIBUTE_MIN = 1;

    /**
     * Passed to obtainAttributes, so the returned TypedArray holds these two attributes in this
     * order.
     */
    private static final int[] CUSTOM_ATTRIBUTES = {
        android.R.attr.max,
        android.R.attr.min
    };
    
    /**
     * Null means no Integer default was supplied; it is boxed so hasDefaultValue can tell absence
     * apart from an explicit 0.
     */
    private Integer mDefaultValue;
    private int mMaxValue = Integer.MAX_VALUE;
    private int mMinValue = 0;
    private int mValue;
    
    public NumberPickerPreference(Context context) {
        this(context, null);
    }
    
    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
        
        if (attrs != null) {
            final Resources resources = context.getResources();
            final TypedArray typedArray = resources.obtainAttributes(attrs,
                NumberPickerPreference.CUSTOM_ATTRIBUTES);

            // Each getInt falls back to the field's current value, so a missing min leaves 0 and a
            // missing max leaves Integer.MAX_VALUE.
            mMinValue = typedArray.getInt(NumberPickerPreference.INDEX_ATTRIBUTE_MIN, mMinValue);
            mMaxValue = typedArray.getInt(NumberPickerPreference.INDEX_ATTRIBUTE_MAX, mMaxValue);

            typedArray.recycle();
        }        
    }
    
    public int getDefaultValue() {
        // An absent default reads as 0 here; hasDefaultValue tells it apart from a real 0.
        return mDefaultValue == null ? 0 : mDefaultValue.intValue();
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    public int getMinValue() {
        return mMinValue;
    }

    public int getValue() {
        return mValue;
    }
    
    public boolean hasDefaultValue() {
        return mDefaultValue != null;
    }
    
    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as an int, with 0 as the fallback.
        return a.getInt(index, 0);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        
        // Only an exact SavedState, which onSaveInstanceState produces for a non-persistent
        // preference, is unpacked; null or any other state goes straight to the superclass.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
        }
        else {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // Goes through setValue, so the restored value also triggers notifyChanged and is
            // persisted if persistence applies.
            setValue(savedState.getValue());
        }
    }
    
    @Override
    protected Parcelable onSaveInstanceState() {
        
        final Parcelable superState = super.onSaveInstanceState();

        // A persistent value is already stored, so only the superclass state is returned and
        // onRestoreInstanceState takes its superclass branch.
        if (isPersistent()) {
            return superState; // No need to save instance state since it's persistent
        }
        
        final SavedState savedState = new SavedState(superState);
        savedState.setValue(mValue);

        return savedState;
    }
   
    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // When restoring, the persisted int is read with the current mValue as fallback; otherwise
        // defaultValue is cast to Integer, as produced by onGetDefaultValue.
        final int currentValue = (restorePersistedValue) ? getPersistedInt(mValue) : ((Integer) defaultValue).intValue();
        setValue(currentValue);
    }
    
    @Override
    public void setDefaultValue(Object defaultValue) {
        
        // Any non-Integer value, such as a String, is treated like null, so the superclass only
        // receives an Integer or null.
        if (defaultValue == null || !(defaultValue instanceof Integer)) {
            mDefaultValue = null;
        } else {
            mDefaultValue = Integer.class.cast(defaultValue);
        }

        super.setDefaultValue(mDefaultValue);
    }
   
    /**
     * Changes only the bound; the stored value is left as it is.
     */
    protected void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
    }
    
    protected void setMinValue(int minValue) {
        mMinValue = minValue;
    }
    
    public void setValue(int value) {
        
        // An equal value returns early, skipping both the write and notifyChanged.
        if (value == mValue) {
            return;
        }

        mValue = value;
        
        if (shouldPersist()) {
            persistInt(value);
        }

        notifyChanged();
    }
    
    /**
     * Parcel form of the value for a non-persistent preference; writeToParcel and the Parcel
     * constructor must write and read the int in the same place, after the superclass data.
     */
    private static class SavedState extends Preference.BaseSavedState {
        
        /**
         * Required by Parcelable so the framework can rebuild SavedState objects from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
            new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        
        private int mValue;

        SavedState(Parcelable superState) {
            super(superState);
        }

        int getValue() {
            return mValue;
        }

        /**
         * Returns this so calls can be chained.
         */
        SavedState setValue(int value) {
            mValue = value;
            return this;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(getValue());
        }
        
        SavedState(Parcel source) {
            super(source);
            setValue(source.readInt());
        }
    }
}
