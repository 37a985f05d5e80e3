/*
 * Declares getValue plus the check a; c0.y_2 keeps one as o.
 */
package c0;

// A lazily created value; a() tells whether it was created.
public interface LazyValue {
    boolean a();

    Object getValue();
}
