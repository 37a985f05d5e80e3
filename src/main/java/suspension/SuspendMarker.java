/*
 * Exposes Kotlin's COROUTINE_SUSPENDED sentinel as a Java constant, read once when the class
 * loads.
 */
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    // Kotlin's own marker, so a suspended call is recognised by identity.
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
