/*
 * Empty abstract class with no fields or methods of its own.
 */
package com.ralvenex.unitecommonservicesapp.network;

public abstract class NetworkBaseB {
}
