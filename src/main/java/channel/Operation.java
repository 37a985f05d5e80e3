/*
 * Carries one int kind, set at construction and never changed.
 */
package channel;

public class Operation {
    public final int kind;

    public Operation(int kind) {
        this.kind = kind;
    }
}
