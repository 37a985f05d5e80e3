/*
 * Declares the suspending predicate StatefulCollector asks only while it is still dropping values.
 */
package functions

fun interface SuspendBlock {
    // true drops the value, as long as no earlier value of the same collection was kept.
    suspend fun invoke(value: Any?): Boolean
}
