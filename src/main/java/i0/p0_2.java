/*
 * Holds state only and has no methods, so every user must hold a while touching b, c, d or e, as
 * b.c_2 kind 10 does.
 */
package i0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Camera repository, guarded by a: b maps ids to cameras, c holds the cameras being released, and d
// is the pending deinit future that completer e completes.
public class p0_2 {
    public final Object a = new Object();
    public final Map<String, g0_2> b = new HashMap<>();
    public final Set<g0_2> c = new HashSet<>();
    public j6.a_2 d;
    public b1.i_2 e;
}
