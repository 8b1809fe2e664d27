/*
 * Adapts any object to Hamcrest's SelfDescribing by appending it with Description.appendValue.
 */
package app.matchers;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

public class SelfDescribingValue implements SelfDescribing {

    private Object value;

    public SelfDescribingValue(Object value) {
        this.value = value;
    }

    public void describeTo(Description description) {
        description.appendValue(this.value);
    }

}
