package com.ralvenex.unitecommonservicesapp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * Convenience spinner class allowing for simpler state-aware selection management.
 */
@SuppressLint("AppCompatCustomView")
public class SpinnerReselect extends Spinner {
    /**
     * Last position given to setSilentSelection, replayed by restoreSilentSelection.
     */
    private int silentSelectionPosition = 0;
    /**
     * Held aside while selections are made silently; the touch listener reattaches it.
     */
    private AdapterView.OnItemSelectedListener customItemSelectedListener;

    /**
     * Default constructor.
     *
     * @param context       the application context or other such context to use to create this
     *                      spinner view.
     * @param attributeSet  the attributes of this view.
     */
    public SpinnerReselect(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        installTouchReselectListener();
    }

    /**
     * Resets the remembered old selection of the underlying AdapterView so that selecting the same
     * position again is treated as a new selection.
     */
    private void clearOldSelectedPosition() {
        // The field is looked up three superclass levels above the runtime class, which for a
        // direct instance is AdapterView. A subclass of SpinnerReselect shifts the levels and
        // misses the field. Failures are only logged.
        try {
            Class<?> parentClass = getClass().getSuperclass();
            Objects.requireNonNull(parentClass);
            Class<?> grandParentClass = parentClass.getSuperclass();
            Objects.requireNonNull(grandParentClass);
            Class<?> greatGrandParentClass = grandParentClass.getSuperclass();
            if (greatGrandParentClass != null) {
                Field field = greatGrandParentClass.getDeclaredField("mOldSelectedPosition");
                field.setAccessible(true);
                // INVALID_POSITION makes the next selection count as a change even when the
                // position is the same, so the listener fires on reselection.
                field.setInt(this, INVALID_POSITION);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Invokes Spinner's onDetachedFromWindow through reflection.
     */
    public void callDetachedFromWindow() {
        try {
            // Looked up on Spinner itself, so the method Spinner declares runs, not an override.
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(this);
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Installs a touch listener that allows re-selection of the same spinner entry after having
     * previously selected it.
     */
    public void installTouchReselectListener() {
        this.setOnTouchListener((v, event) -> {
            // The listener is reattached only when the finger lifts, so silent selections made in
            // code stay silent until the user touches the spinner.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                setOnItemSelectedListener(customItemSelectedListener);
            }
            // Returning false leaves the event for the spinner's normal handling, which opens the
            // dropdown.
            return false;
        });
    }

    /**
     * Restores the previously saved silent selection without firing off the onItemSelectedListener
     * event handler.
     */
    public void restoreSilentSelection() {
        setSilentSelection(silentSelectionPosition);
    }

    /**
     * Allows setting of a customItemSelectedListener without overriding the base implementation of
     * setOnItemSelectedListener call.
     *
     * @param listener                  the listener to register with the object (can be null).
     */
    public void setCustomOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        customItemSelectedListener = listener;
    }

    /**
     * Intercepting default setSelection operation to handle clearing the old selection state.
     *
     * @param position                  the position relative to the item list to set as focused.
     * @param smoothScroll              passed on to the base implementation.
     */
    @Override
    public void setSelection(int position, boolean smoothScroll) {
        clearOldSelectedPosition();

        super.setSelection(position, smoothScroll);
    }

    /**
     * Spinner selection set without triggering the onItemSelected event handler.
     * (setOnItemSelectedListener should be re-instated via a custom wrapper method if necessary.)
     *
     * @param position                  the position relative to the item list to set as focused.
     */
    public void setSilentSelection(int position) {
        // The listener is detached before selecting so the selection fires no callback. It stays
        // detached until the next touch release or an explicit reattach.
        setOnItemSelectedListener(null);

        silentSelectionPosition = position;
        setSelection(position);
    }

    /**
     * Intercepting default setSelection operation to handle clearing the old selection state.
     *
     * @param position                  the position relative to the item list to set as focused.
     */
    @Override
    public void setSelection(int position) {
        clearOldSelectedPosition();

        super.setSelection(position);
    }
}
