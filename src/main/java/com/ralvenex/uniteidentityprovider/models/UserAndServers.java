/*
 * Holds one private Boolean flag set to FALSE, with no method to read or change it.
 */
package com.ralvenex.uniteidentityprovider.models;

public class UserAndServers {

    private Boolean hasServers = Boolean.FALSE;
}
