/*
 * Declares a suspending handler given the collector and a non-null failure.
 */
package bridge

import kotlinx.coroutines.flow.FlowCollector

fun interface ErrorHandler {
    suspend fun onError(collector: FlowCollector<Any?>, cause: Throwable)
}
