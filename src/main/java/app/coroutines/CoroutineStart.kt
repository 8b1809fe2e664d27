@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts this block immediately in the current call-stack, within the thread context of [completion],
 * without dispatching.
 * If the block does not suspend, [completion] is resumed with its result.
 *
 * In the case of an exception being thrown from the block, [completion] is resumed with that failure.
 */
public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    // The probe may wrap completion; the wrapped continuation is the one passed to the block and
    // resumed, so both paths must use actualCompletion.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Thread context elements of completion are installed only while the block runs
        // synchronously up to its first suspension, then restored in finally even if the block
        // throws.
        val oldValue = updateThreadContext(context, null)
        try {
            // A suspend lambda compiles to a function taking one extra Continuation argument, so
            // invoking it directly runs the body without interception or dispatch.
            @Suppress("UNCHECKED_CAST")
            (this as Function1<Continuation<T>, Any?>).invoke(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume completion itself later; resuming here too
    // would complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Starts this block with the given [receiver] immediately in the current call-stack,
 * within the thread context of [completion], without dispatching.
 * If the block does not suspend, [completion] is resumed with its result.
 *
 * In the case of an exception being thrown from the block, [completion] is resumed with that failure.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    // Same steps as the receiver-less overload; the receiver becomes the first argument of the
    // compiled function.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Starts [block] with receiver type [R] immediately in the current call-stack until the first suspension point
 * and completes this coroutine with its result.
 * Returns [COROUTINE_SUSPENDED] if it suspended or has to wait for children, otherwise it returns the result.
 * A failure of this coroutine is rethrown.
 */
internal fun <T, R> ScopeCoroutine<T>.startCoroutineUninterceptedOrReturn(
    receiver: R, block: suspend R.() -> T
): Any? {
    // The scope coroutine itself is the continuation, so a later resume after suspension completes
    // it through its own machinery.
    return try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A synchronous failure is wrapped as a completion state so makeCompletingOnce handles it
        // like any other result.
        CompletedExceptionally(e)
    }.let {
        if (it === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
        else {
            // Completion may not finish at once: with active children the state becomes
            // COMPLETING_WAITING_CHILDREN and the caller must suspend until they end.
            val state = makeCompletingOnce(it)
            if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
            else when (state) {
                is CompletedExceptionally -> {
                    // The final state can hold a failure other than the block's own, such as a
                    // child's, so the stored cause is thrown rather than the block's value.
                    throw state.cause
                }
                else -> state.unboxState()
            }
        }
    }
}

/**
 * Same as [startCoroutineUninterceptedOrReturn], except that a [TimeoutCancellationException]
 * raised for this very coroutine is not rethrown: the block's own result is returned instead,
 * or its own failure is thrown.
 */
internal fun <T, R> ScopeCoroutine<T>.startCoroutineUninterceptedOrReturnIgnoreTimeout(
    receiver: R, block: suspend R.() -> T
): Any? {
    return try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }.let {
        if (it === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
        else {
            // The final state is examined instead of the block's result, since cancellation or a
            // failed child can change the outcome.
            val state = makeCompletingOnce(it)
            if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
            else when (state) {
                is CompletedExceptionally -> {
                    val cause = state.cause
                    // Only a timeout that names this coroutine is swallowed; a timeout from an
                    // outer or other scope, or any other failure, is rethrown.
                    if (cause !is TimeoutCancellationException || cause.coroutine !== this) {
                        throw cause
                    }
                    // When this coroutine timed out, the block's own outcome wins: its own
                    // exception is thrown, otherwise its plain value is returned unboxed as
                    // produced.
                    if (it is CompletedExceptionally) {
                        throw it.cause
                    }
                    it
                }
                else -> state.unboxState()
            }
        }
    }
}
