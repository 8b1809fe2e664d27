package com.ralvenex.myco.dect.messaging;

/**
 * Observer that hands each update to a listener. Two wrappers of the same listener are equal, so
 * a new wrapper removes the one that was added.
 *
 * @param <L> listener type
 * @param <S> type of the observed object
 */
abstract class ObserverWrapper<L, S> implements Observer<S> {
    private final L mListener;

    ObserverWrapper(L listener) {
        mListener = listener;
    }

    L getListener() {
        return mListener;
    }

    @Override
    public boolean equals(Object o) {
        // Same concrete class and equal listeners. A wrapper of another subclass around the same
        // listener stays distinct.
        return o != null && o.getClass() == getClass()
                && mListener.equals(((ObserverWrapper<?, ?>) o).mListener);
    }

    @Override
    public int hashCode() {
        // Matches equals, so hash sets find a fresh wrapper of the same listener. The listener
        // must not be null.
        return mListener.hashCode();
    }
}
