/*
 * Flow collector that relays every value to the wrapped ValueCollector and suspends until that
 * collector's emit returns.
 */
package store

import kotlinx.coroutines.flow.FlowCollector
import streams.ValueCollector

class ForwardingCollector(@JvmField val collector: ValueCollector, @JvmField val kind: Int) : FlowCollector<Any?> {
    // Kind 0 passes each value on unchanged.
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
