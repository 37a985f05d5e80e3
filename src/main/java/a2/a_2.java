/*
 * Declares a callback that is handed one value of any type through f.
 */
package a2;

public interface a_2 {
    void f(Object value);
}
