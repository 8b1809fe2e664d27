/*
 * Declares an empty abstract base class with no fields, constructors or methods.
 */
package com.ralvenex.myco.barcodescanner;

public abstract class ScannerBaseOne {
}
