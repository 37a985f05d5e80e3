/*
 * Immutable one-field box for a result; callers may put an error object such as ReplyError in it.
 */
package outcomes;

public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
