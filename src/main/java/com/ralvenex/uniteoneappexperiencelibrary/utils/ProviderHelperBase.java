/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils;

public abstract class ProviderHelperBase {
}
