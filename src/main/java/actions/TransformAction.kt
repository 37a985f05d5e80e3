/*
 * Declares a suspending map from one flow value to another, used by ForwardingCollector's non-2
 * kinds.
 */
package actions

fun interface TransformAction {
    suspend fun transform(value: Any?): Any?
}
