/*
 * Wraps a downstream collector with checks run before every emit, in this order: not released, no
 * earlier downstream failure, same coroutine context, job still active. A downstream exception is
 * stored before it is rethrown, so every later emit fails at once. release is one-way; nothing
 * clears the flag.
 */
package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

// Passes values on at once and refuses an emit after release, from another coroutine, in a
// cancelled job, or after the downstream has thrown.
class CheckedCollector(
    private val downstream: FlowCollector<Any?>,
    private val context: CoroutineContext
) : FlowCollector<Any?> {
    private var released = false
    /**
     * Stored so later error messages name the first downstream failure.
     */
    private var failed: Throwable? = null

    override suspend fun emit(value: Any?) {
        check(!this.released) { "Emission after the collector was released" }
        check(this.failed == null) { "Emission after the downstream has thrown ${this.failed}" }
        check(currentCoroutineContext() == this.context) { "Emission from another coroutine" }
        // A cancelled job throws CancellationException, which is an IllegalStateException.
        this.context.ensureActive()
        try {
            this.downstream.emit(value)
        } catch (e: Throwable) {
            this.failed = e
            throw e
        }
    }

    fun release() {
        this.released = true
    }
}
