/*
 * Empty abstract class; it declares no fields or methods.
 */
package com.ralvenex.uniteidentityprovider;

public abstract class UniteBase {
}
