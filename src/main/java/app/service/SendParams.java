package app.service;

/**
 * Plain holder for a label and value; the value is the URI that ServicesManagementService opens.
 */
public class SendParams {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getUri() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
