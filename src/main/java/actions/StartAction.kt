/*
 * Declares a suspending action that receives a flow collector it can emit into.
 */
package actions

import kotlinx.coroutines.flow.FlowCollector

fun interface StartAction {
    suspend fun onStart(collector: FlowCollector<Any?>)
}
