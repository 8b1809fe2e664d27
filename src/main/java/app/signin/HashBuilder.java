/*
 * Builds a hash code step by step with a multiplier of 31, starting from 1. For example,
 * appendBoolean(true) gives 32, and a following null object gives 992.
 */
package app.signin;

public class HashBuilder {
    private int result = 1;

    public final HashBuilder appendBoolean(boolean arg) {
        result = 31 * result + (arg ? 1 : 0);
        return this;
    }

    public HashBuilder appendObject(Object arg) {
        int hashcode = 0;
        if (arg != null) {
            hashcode = arg.hashCode();
        }
        result = 31 * result + hashcode;
        return this;
    }

    public int getResult() {
        return result;
    }
}
