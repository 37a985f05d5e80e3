/*
 * A Continuation of Object under its own name, adding no members.
 */
package coroutines;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
