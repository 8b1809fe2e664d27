/*
 * Runs an operator over the upstream flow q, either directly in the collecting coroutine or
 * through ChannelFlow's channel machinery. Subclasses implement p to read q and emit into whatever
 * collector they are handed: the caller's own, a context-switching wrapper, or a SendingCollector
 * that feeds a channel.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val q: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    protected abstract suspend fun p(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Without a channel of its own, collect directly while the dispatcher stays the same
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Merging the operator's context into the caller's gives an equal context when context
            // adds nothing new, so p can run in place with no switch at all.
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                return p(collector)
            }
            // Only non-dispatcher elements differ here, so the context is swapped without
            // dispatching and no thread hop happens.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Any real capacity, or a different dispatcher, falls back to ChannelFlow's channel-based
        // collect.
        return super.collect(collector)
    }

    override suspend fun collectTo(channel: ProducerScope<T>) =
        p(SendingCollector(channel))

    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // The collector is wrapped with the caller's context so each emission runs back in that
        // context while p runs in newContext.
        withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext)) {
            p(it)
        }
    }

    override fun toString(): String = "$q -> ${super.toString()}"
}
