/*
 * Wraps an iterator so each element is returned as a SelfDescribingValue for Hamcrest
 * descriptions; hasNext and remove delegate directly.
 */
package app.matchers;

import org.hamcrest.SelfDescribing;

import java.util.Iterator;

public class SelfDescribingIterator implements Iterator {

    private Iterator iterator;

    public SelfDescribingIterator(Iterator it) {
        this.iterator = it;
    }

    public SelfDescribing next() {
        return new SelfDescribingValue(iterator.next());
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public void remove() {
        iterator.remove();
    }
}
