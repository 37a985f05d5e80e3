/*
 * Two helpers for completion-style flow operators. invokeSafely runs a CompletionHandler and, if
 * the handler throws, attaches the original cause to that exception. catchUpstream tells upstream
 * failures from downstream ones through a local that the inner catch fills before rethrowing.
 */
package flowsupport

import actions.CompletionHandler
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowHelpers {
    suspend fun invokeSafely(collector: FlowCollector<Any?>, action: CompletionHandler, cause: Throwable?) {
        try {
            action.onComplete(collector, cause)
        } catch (e: Throwable) {
            // addSuppressed rejects self-suppression, hence the identity check; a null cause means
            // normal completion, with nothing to attach.
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    // Returns what the upstream threw, or null when it finished. What the downstream throws, and
    // the cancellation of the current job, always propagate.
    suspend fun catchUpstream(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    // Recorded so the outer catch recognises this exception even after the
                    // upstream rethrows it unchanged.
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val downstream = fromDownstream
            val job = coroutineContext[Job]
            // For example, if the downstream throws an IOException that the upstream lets through,
            // e is that same IOException, so it is rethrown rather than returned.
            if (e === downstream || (job != null && job.isCancelled && e is CancellationException)) {
                throw e
            }
            if (downstream == null) {
                return e
            }
            // The upstream failed while handling the downstream's exception: one carries the other.
            if (e is CancellationException) {
                // The cancellation is secondary, so the downstream error is thrown with it
                // attached.
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }
}
