/*
 * Holds no members; the private constructor stops other classes from creating instances.
 */
package com.ralvenex.myco.dect.messaging;

public final class ResourceIds {
    private ResourceIds() {
    }
}
