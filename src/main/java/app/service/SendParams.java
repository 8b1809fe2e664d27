package app.service;

/**
 * Plain holder for a label and value; the label is the URI that ServicesManagementService opens, the value its content type.
 */
public class SendParams {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getUri() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
