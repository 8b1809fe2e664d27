package app.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Describing a data send operation of a service.
 *
 * @see com.ralvenex.services.Service
 */
public class DataSendAction {

    private String initialData;
    private List inputFields;

    /**
     * Default constructor.
     */
    public DataSendAction() {
        // The list starts empty, so getInputFields never returns null.
        this.inputFields = new ArrayList();
    }

    /**
     * Adds an input field of this DataSendAction.
     *
     * @param inputField the input field to add
     */
    public void addInputField(InputField inputField) {
        // Duplicates and nulls are kept; ServiceHelper adds whatever buildInputField returns,
        // which may be null.
        this.inputFields.add(inputField);
    }

    /**
     * Getter for initial data.
     *
     * @return the prefilled data
     */
    public String getInitialData() {
        return initialData;
    }

    /**
     * Getter for the {@link InputField}s of this DataSendAction.
     *
     * @return a copy of the input fields
     * @see #addInputField(InputField)
     */
    public List getInputFields() {
        // Returns a copy, so changes to the returned list do not affect this action.
        return new ArrayList(this.inputFields);
    }

    /**
     * Setter for initial data.
     *
     * @param initialData the data to be send
     */
    public void setInitialData(String initialData) {
        this.initialData = initialData;
    }
}
