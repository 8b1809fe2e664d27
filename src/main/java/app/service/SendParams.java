package app.service;

/**
 * Plain holder for a label and value; the value has a setter but no getter.
 */
public class SendParams {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
