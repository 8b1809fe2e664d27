/*
 * Holds a call API choice as an integer code plus an optional call URI.
 */
package com.ralvenex.uniteidentityprovider.models

data class CallSettings(
    var callApiValue: Int = CallApiType.DEFAULT.value,
    var callUri: String? = null
) {
    enum class CallApiType(val value: Int) {
        DEFAULT(0),
        AVAYA(1),
        CUSTOM(-1);

        companion object
    }
}
