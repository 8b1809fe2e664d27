package com.ralvenex.myco.dect.messaging;

import java.util.ArrayList;
import java.util.List;

abstract class Observable<T> {

    private final List<Observer<T>> mObserverList;

    private T mCachedValue;

    private boolean mIsObserving;

    Observable() {
        mCachedValue = null;
        mObserverList = new ArrayList<>();
    }

    /**
     * Adds an observer.
     * This observer will be notified as soon as a new value is available.
     */
    synchronized void addObserver(Observer<T> observer) {
        // The first observer starts observation and gets nothing cached. Later observers get the
        // last value at once, if there is one.
        mObserverList.add(observer);
        if (!mIsObserving) {
            mIsObserving = true;
            startObserve();
        } else {
            // propagate last value to new observer
            T value = mCachedValue;
            if (value != null) {
                observer.onObjectUpdated(value);
            }
        }
    }

    /**
     * Removes an existing observer.
     * This observer will not be notified on next values.
     */
    synchronized void removeObserver(Observer<T> observer) {
        // When the last observer is removed, the cache is cleared so a new subscription never sees
        // a stale value.
        mObserverList.remove(observer);
        if (mObserverList.isEmpty()) {
            stopObserve();
            mIsObserving = false;
            mCachedValue = null;
        }
    }

    /**
     * Observers are called while the lock is held, so they must not block.
     */
    synchronized void setValue(T newValue) {
        mCachedValue = newValue;
        for (Observer<T> observer : new ArrayList<>(mObserverList)) {
            observer.onObjectUpdated(newValue);
        }
    }


    /**
     * Set the necessary to be notified whenever the state may change
     * This method is called only once whatever the number of observers
     */
    abstract void startObserve();

    /**
     * Called to reset to release all allocated resources used to register for
     * change events.
     */
    abstract void stopObserve();

}
