/*
 * Declares a suspending action run once the upstream ends, given a collector it may emit through.
 */
package actions

import kotlinx.coroutines.flow.FlowCollector

fun interface CompletionHandler {
    // cause is null when the upstream finished normally.
    suspend fun onComplete(collector: FlowCollector<Any?>, cause: Throwable?)
}
