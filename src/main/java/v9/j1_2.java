/*
 * Registration contract for a handler that takes a Throwable and returns Unit.
 */
package v9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A job: the handler gets the cause when it ends, null on a normal end.
public interface j1_2 {
    void t(Function1<? super Throwable, Unit> handler);
}
