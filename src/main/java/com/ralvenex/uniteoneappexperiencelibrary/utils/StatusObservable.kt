package com.ralvenex.uniteoneappexperiencelibrary.utils

import java.util.Observable

/**
 * The app-wide event bus: each posted event, such as a [PinLockEvent], goes to every observer.
 */
class StatusObservable private constructor() : Observable() {

    fun post(event: Any) {
        setChanged()
        notifyObservers(event)
    }

    companion object EventBus {
        private val instance = StatusObservable()

        @JvmStatic
        fun getInstance(): StatusObservable = instance
    }
}
