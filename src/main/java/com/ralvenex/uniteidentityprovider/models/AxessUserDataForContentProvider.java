/*
 * Holds one Boolean flag that the only constructor sets to false; the class has no method to read
 * or change it.
 */
package com.ralvenex.uniteidentityprovider.models;

public class AxessUserDataForContentProvider {
    private Boolean isEnabled;
    public AxessUserDataForContentProvider() {
        this.isEnabled = false;
    }
}
