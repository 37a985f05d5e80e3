/*
 * Declares a callback handed one untyped reply through s.
 */
package j8;

public interface b_2 {
    void s(Object reply);
}
