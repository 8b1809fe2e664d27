/*
 * Abstract base implementing the coroutine FlowCollector interface, adding no members.
 */
package com.ralvenex.uniteidentityprovider;

public
abstract class FlowCollectorBase implements kotlinx.coroutines.flow.FlowCollector {
}
