/*
 * Declares a single-method callback taking one untyped value through f.
 */
package app.channel;

public interface x_2 {
    void f(Object value);
}
