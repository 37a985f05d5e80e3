/*
 * A drop-while step: each emit checks the shared flag before the block, and the flag stays set
 * once set. The flag lives in a SharedState, so every collector built on the same state sees the
 * switch.
 */
package collectors

import functions.SuspendBlock
import kotlinx.coroutines.flow.FlowCollector
import refs.SharedState

class StatefulCollector(
    private val state: SharedState,
    private val downstream: FlowCollector<Any?>,
    private val block: SuspendBlock
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values are dropped while the block holds; from the first value it rejects on, every value
        // passes without asking the block again.
        if (!this.state.matched) {
            if (this.block.invoke(value)) {
                return
            }
            this.state.matched = true
        }
        this.downstream.emit(value)
    }
}
