/*
 * Exposes Kotlin's Unit singleton to Java code as one constant.
 */
package outcomes;

import kotlin.Unit;

public final class UnitValue {
    // Kotlin's own Unit, so Kotlin code awaiting a result gets Unit.
    public static final Unit INSTANCE = Unit.INSTANCE;
}
