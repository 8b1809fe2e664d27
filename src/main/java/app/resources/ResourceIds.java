/*
 * Holds a single fixed integer resource id as a compile-time constant.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int dataBinding = 2131296489;
}
