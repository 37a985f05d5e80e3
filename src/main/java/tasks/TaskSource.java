/*
 * Owns one Task and completes it; a later setResult overwrites the earlier result.
 */
package tasks;

public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        this.task.complete = true;
        this.task.result = result;
    }
}
