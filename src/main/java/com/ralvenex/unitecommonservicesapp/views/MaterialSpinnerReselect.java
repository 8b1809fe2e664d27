package com.ralvenex.unitecommonservicesapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Material design compliant, CSA specific, dropdown list widget.
 * <p>
 * This is a com.google.android.material.textfield.MaterialAutoCompleteTextView that keeps track
 * of the current and the previous selection, so that a selection can be set again and the
 * previous one restored.
 * </p>
 */
public class MaterialSpinnerReselect extends MaterialAutoCompleteTextView {

    /**
     * Position the current selection replaces on each setSelection call; restorePreviousSelection
     * goes back to it.
     */
    private int previousSelection = 0;
    private int listSelection = 0;
    /**
     * Stored and returned only; nothing here reads it.
     */
    private int customSelection = 0;
    private final int defaultSelection = 0;
    /**
     * Sentinel position: setSelection with this value clears the text instead of reading the
     * adapter. Defaults to -1 so it cannot collide with a valid adapter position.
     */
    private int emptySelection = -1;
    private boolean touched = false;

    /**
     * Constructor.
     *
     * @param context           the context upon which to contain this object.
     * @param attributeSet      metadata relevant to this object's creation.
     */
    public MaterialSpinnerReselect(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns the current custom selection value as an integer.
     *
     * @return the current custom selection value.
     */
    public int getCustomSelection() {
        return customSelection;
    }

    /**
     * Returns the value that represents an empty selection value.
     *
     * @return the value that represents an empty selection value.
     */
    public int getEmptySelection() {
        return emptySelection;
    }

    /**
     * Returns the current selection position in the list.
     *
     * @return the current selection position in the list.
     */
    @Override
    public int getListSelection() {
        return listSelection;
    }

    /**
     * Returns the value of the currently selected item.
     *
     * @return the value of the currently selected item.
     */
    public Object getListSelectionValue() {
        // Reads the remembered position, not the popup's own list selection, so it still works
        // after the popup has closed.
        return getAdapter().getItem(listSelection);
    }

    /**
     * Restores the previous selection if said selection is different than the current selection.
     */
    public void restorePreviousSelection() {
        // Skipping equal positions keeps previousSelection intact; calling setSelection would
        // otherwise copy the current position over it.
        if (listSelection != previousSelection) {
            setSelection(previousSelection);
        }
    }

    /**
     * Marks the view as touched and passes the event on to the base implementation.
     *
     * @param event             the input touch event to handle.
     *
     * @return the result of the base implementation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is set on every touch event and is never cleared here.
        touched = true;

        return super.onTouchEvent(event);
    }

    /**
     * Sets a new custom selection value.
     *
     * @param newSelection      the value to replace the current custom selection value.
     */
    public void setCustomSelection(int newSelection) {
        customSelection = newSelection;
    }

    /**
     * Custom method for setting the text displayed in the view; when the new text is null or empty,
     * this also clears the list selection and the focus.
     *
     * @param updatedText       the new value to show.
     */
    public void setCustomText(String updatedText) {
        // Null or empty text also drops the popup's highlighted row and focus, so an emptied field
        // shows no stale selection.
        if (updatedText == null || updatedText.isEmpty()) {
            clearListSelection();
            clearFocus();
        }

        // false suppresses filtering, so setting the text does not pop up a filtered dropdown.
        setText(updatedText, false);
    }

    /**
     * Sets a new value that signals to the component that the state is empty.
     *
     * @param newSelection      the value to replace the current empty selection value.
     */
    public void setEmptySelection(int newSelection) {
        emptySelection = newSelection;
    }

    /**
     * Change the selected item.  This method wraps internal functionality and also handles updating
     * the remembered previous selection state (e.g. current selection becomes previous purely by
     * calling this method).
     *
     * @param newPosition       the position relative to the item list to set it as focused.
     */
    @Override
    public void setListSelection(int newPosition) {
        // Goes through setSelection first so the previous and current positions and the shown text
        // stay in step with the popup highlight.
        setSelection(newPosition);

        super.setListSelection(newPosition);
    }

    /**
     * Change the selected item.  This method wraps internal functionality and also handles updating
     * the remembered previous selection state (e.g. current selection becomes previous purely by
     * calling this method).
     *
     * @param newPosition       the position relative to the item list to set it as focused.
     */
    @Override
    public void setSelection(int newPosition) {
        // Order matters: the old position must be saved before listSelection is overwritten.
        previousSelection = listSelection;
        listSelection = newPosition;

        // Any position other than emptySelection must be valid for the adapter, or getItem fails;
        // the item's toString() becomes the displayed text.
        setCustomText((newPosition == emptySelection) ? null : getAdapter().getItem(newPosition).toString());
    }
}
