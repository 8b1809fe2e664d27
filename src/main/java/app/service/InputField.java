package app.service;

import android.util.Log;

import com.ralvenex.services.ServiceFormatException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * InputField capture input data of a {@link DataSendAction}.
 */
public class InputField {

    private String defaultValue;
    private String helpText;
    private String hint;
    private String prefix;
    private List selectionValues;
    private String suffix;
    private String title;
    private int type;
    private boolean selectable;
    private boolean required;
    private boolean last;

    /**
     * Creates an input field of the given type.
     *
     * @param type the input field type
     * @throws ServiceFormatException if the type is invalid
     */
    public InputField(int type) throws ServiceFormatException {
        // Must be set before setType, because setType can throw and leave the object unused.
        this.selectionValues = new ArrayList();
        this.setType(type);
    }

    /**
     * Parse the input date in the default format to a Calendar object. The format is yyyy-MM-dd.
     *
     * @param date the date as string
     * @return a {@link Calendar} instance with the date set, or {@code null} if the date is
     * {@code null} or cannot be parsed
     */
    public static Calendar parseDate(String date) {
        if (date == null) {
            Log.w(InputField.class.getSimpleName(), "Value is null");
            return null;
        }
        // Parsing is lenient by default, so an out-of-range date such as "2021-13-01" rolls over
        // instead of failing.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            Date d = dateFormat.parse(date);
            if (d != null) {
                calendar.setTime(d);
            }
            // If parse returns null, the calendar still holds the current time.
            return calendar;
        } catch (ParseException pe) {
            Log.e(InputField.class.getSimpleName(), pe.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Return the formatted date in the default format: yyyy-MM-dd
     *
     * @param year        the year
     * @param monthOfYear The month to get the date for
     * @param dayOfMonth  The day to get the date for
     * @return a string representing the formatted date
     */
    public static String formatDate(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based as in Calendar, so 0 is January. The time of day comes from
        // the current time and is not printed.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Validate a value in the range of valid types, 0 to 5.
     *
     * @param value the value to validate
     * @return true if a value is valid, otherwise false
     */
    public static boolean isValidType(int value) {
        // The range is inclusive: 0 through 5.
        return value >= 0 && 5 >= value;
    }

    /**
     * Add an entry to the list of valid selections value for this Service's input field.
     *
     * @param selectionValue defining a selection value.
     */
    public void addSelectionValue(ChoiceOption selectionValue) {
        this.selectionValues.add(selectionValue);
    }

    /**
     * Getter for suggested or prefilled data.
     *
     * @return the value
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Getter for value if the user should select among a list options.
     *
     * @return if it is selectable or not.
     */
    public boolean isSelectable() {
        return this.selectable;
    }

    /**
     * Getter for value if the user must enter data.
     *
     * @return if it is required
     */
    public boolean isRequired() {
        return this.required;
    }

    /**
     * Getter for a prefix text to user data.
     *
     * @return the prefix text
     */
    public String getPrefix() {
        return this.prefix;
    }

    /**
     * Getter for a list of valid selections value of Service's input field if user should select
     * among predefined options.
     *
     * @return a copy of the list of values
     */
    public List<ChoiceOption> getSelectionValues() {
        // Returns a copy; the stored list may contain nulls added by ServiceHelper.
        return new ArrayList(this.selectionValues);
    }

    /**
     * Getter for a suffix text to user data.
     *
     * @return the suffix text string
     */
    public String getSuffix() {
        return this.suffix;
    }

    /**
     * Getter for hint to user about a help-text that can aid the user to understand the content or
     * the type of input data.
     *
     * @return the hint text
     */
    public String getHint() {
        return this.hint;
    }

    /**
     * Getter for title, an elaborated form of the name as short-form for visual presentation to
     * the user.
     *
     * @return the title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Getter for defined user input type.
     *
     * @return integer value of user input type
     */
    public int getType() {
        return this.type;
    }

    /**
     * Setter for suggested or prefilled data.
     *
     * @param defaultValue the default value
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Setter for an optional help-text that can aid the user to understand the content or the
     * type of input data required.
     *
     * @param helpText the Help-text to set.
     */
    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    /**
     * Set true to have UI element to show a list of choices among selectionValues, false otherwise.
     *
     * @param selectable a boolean value
     * @see #addSelectionValue(ChoiceOption)
     * @see #getSelectionValues()
     * @see #isSelectable()
     */
    public void setSelectable(boolean selectable) {
        // Not set by ServiceHelper; defaults to false even when selection values exist.
        this.selectable = selectable;
    }

    /**
     * Getter for whether this is the form's last field, whose keyboard action sends the form.
     *
     * @return true for the last field
     */
    public boolean isLast() {
        return this.last;
    }

    /**
     * Setter for whether this is the form's last field.
     *
     * @param last true for the last field
     */
    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Setter for accept a empty value of this input type.
     *
     * @param required true if this field must be filled in, otherwise false
     */
    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Setter for a prefix text to user data.
     *
     * @param prefix the Prefix text to set.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Setter for a suffix text to user data.
     *
     * @param suffix the Suffix text to set.
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Setter for Hint to user about a help-text that aids the user to understand the content or
     * the type of input data.
     *
     * @param hint the Hint to set.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Setter for a cosmetic title, an elaborated form of the name as short-form for visual
     * presentation to the user.
     *
     * @param title the Title to set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setter for type, a value from 0 to 5.
     *
     * @param type the Type to set.
     * @throws ServiceFormatException a invalid input field exception to catch
     */
    public void setType(int type) throws ServiceFormatException {
        // The type is left unchanged when validation fails.
        if (!isValidType(type)) {
            throw new ServiceFormatException("Invalid service input field type: " + type);
        }

        this.type = type;
    }
}
