package app.service;

/**
 * One choice of a picker {@link InputField}: the title shown to the user and the value sent.
 */
public class ChoiceOption {

    private String title;
    private String value;

    /**
     * The title, as the choice list shows it.
     */
    public String getLabel() {
        // The label is the title set through setTitle; the two names refer to one field.
        return this.title;
    }

    public String getValue() {
        return this.value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
