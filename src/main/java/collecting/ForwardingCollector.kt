/*
 * One collector serves two operators by kind: kind 2 tests each value and either forwards it
 * unchanged or ends the collection, and every other kind forwards the transformed value. Values
 * reach the downstream one at a time, in emit order.
 */
package collecting

import actions.TransformAction
import actions.WhileAction
import flowinternal.AbortException
import kotlinx.coroutines.flow.FlowCollector

// Kind 2 is take-while (primary the WhileAction, secondary the downstream); kind 4 maps each value
// (primary the downstream, secondary the TransformAction).
class ForwardingCollector(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?
) : FlowCollector<Any?> {
    /**
     * The constructor takes Any?, so a wrongly typed primary or secondary fails with
     * ClassCastException only at the first emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (this.kind == 2) {
            // The exception names this collector, so only the collect call that made it stops quietly.
            if (!(this.primary as WhileAction).test(value)) {
                throw AbortException(this)
            }
            (this.secondary as FlowCollector<Any?>).emit(value)
        } else {
            (this.primary as FlowCollector<Any?>).emit((this.secondary as TransformAction).transform(value))
        }
    }
}
