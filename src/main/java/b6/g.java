/*
 * Declares a callback that receives one untyped result through a.
 */
package b6;

public interface g {
    void a(Object result);
}
