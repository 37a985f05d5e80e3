/*
 * Declares the suspending predicate that ForwardingCollector kind 2 checks on every value.
 */
package actions

fun interface WhileAction {
    // false stops the flow before this value.
    suspend fun test(value: Any?): Boolean
}
