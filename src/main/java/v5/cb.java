/*
 * Provides a direct executor; an exception thrown by a task reaches whoever called execute.
 */
package v5;

import java.util.concurrent.Executor;

public class cb {
    // Runs each task in the calling thread.
    public static Executor a() {
        return Runnable::run;
    }
}
