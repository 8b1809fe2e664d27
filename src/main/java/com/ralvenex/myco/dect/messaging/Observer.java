/*
 * Callback that Observable invokes with each new or cached value.
 */
package com.ralvenex.myco.dect.messaging;

interface Observer<T> {
    void onObjectUpdated(T object);
}
