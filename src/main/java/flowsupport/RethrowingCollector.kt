/*
 * Every emit throws the same stored error instance, so repeated emits rethrow the identical
 * object.
 */
package flowsupport

import kotlinx.coroutines.flow.FlowCollector

// Given to a completion action after an upstream failure: any emit throws that failure.
class RethrowingCollector(private val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw this.error
    }
}
