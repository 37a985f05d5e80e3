/*
 * Declares one no-argument step; c0.y_2 holds one as n.
 */
package c0;

public interface ShutdownStep {
    void f();
}
