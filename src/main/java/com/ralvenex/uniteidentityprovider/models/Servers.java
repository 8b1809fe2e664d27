/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ralvenex.uniteidentityprovider.models;

public class Servers {
}
