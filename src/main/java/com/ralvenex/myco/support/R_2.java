/*
 * Declares an empty final class that no outside code can instantiate.
 */
package com.ralvenex.myco.support;

public final class R_2 {
    /**
     * Being private, this constructor prevents any instance being created.
     */
    private R_2 () {}
}
