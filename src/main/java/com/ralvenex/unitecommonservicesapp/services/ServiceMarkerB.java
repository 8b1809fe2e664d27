/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package com.ralvenex.unitecommonservicesapp.services;

public abstract class ServiceMarkerB {
}
