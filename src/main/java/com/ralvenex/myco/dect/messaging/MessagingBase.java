/*
 * Declares an empty abstract base class that has no fields or methods.
 */
package com.ralvenex.myco.dect.messaging;

public abstract class MessagingBase {
}
