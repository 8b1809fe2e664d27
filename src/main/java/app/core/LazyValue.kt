/*
 * Caches the first initializer result; later get calls ignore their argument entirely.
 */
package app.core

abstract class LazyValue<T : Any, A>(private val initializer: (A) -> T) {
    @Volatile
    private var value: T? = null

    fun get(arg: A): T = value ?: synchronized(this) {
        if (value == null)
            value = initializer(arg)

        value!!
    }
}
