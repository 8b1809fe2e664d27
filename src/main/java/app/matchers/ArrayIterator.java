/*
 * Walks any Java array, including primitive arrays, through java.lang.reflect.Array, returning
 * each element as an Object, with primitives boxed.
 */
package app.matchers;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator {
    private final Object array;

    private int index = 0;

    /**
     * A null argument fails with NullPointerException from getClass before the array check.
     */
    public ArrayIterator(Object array) {
        if (!array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        } else {
            this.array = array;
        }
    }

    public boolean hasNext() {
        return this.index < Array.getLength(this.array);
    }

    public Object next() {
        return Array.get(this.array, this.index++);
    }

    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }

}
