/*
 * Mutable completion flag plus result; finish marks the task complete and leaves the result null.
 */
package tasks;

public class Task {
    public boolean complete;
    public Object result;

    public void finish() {
        this.complete = true;
        this.result = null;
    }
}
