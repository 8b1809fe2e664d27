package com.ralvenex.uniteoneappexperiencelibrary.utils

import java.util.Observable

/** The app's event bus: posted events (PinLockEvent) reach every registered Observer. */
class StatusObservable private constructor() : Observable() {

    @Synchronized
    fun post(event: Any) {
        // Without setChanged, notifyObservers does nothing, so every post reaches every observer.
        setChanged()
        notifyObservers(event)
    }

    companion object EventBus {
        private val instance = StatusObservable()

        @JvmStatic
        fun getInstance(): StatusObservable = instance
    }
}
