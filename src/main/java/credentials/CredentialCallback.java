/*
 * A Binder subclass holding a task source and an int kind, both fixed at construction.
 */
package credentials;

import android.os.Binder;

// The binder the credential service calls back on to complete the task source.
public class CredentialCallback extends Binder {
    public final tasks.TaskSource taskSource;
    public final int kind;

    public CredentialCallback(tasks.TaskSource taskSource, int kind) {
        this.taskSource = taskSource;
        this.kind = kind;
    }
}
