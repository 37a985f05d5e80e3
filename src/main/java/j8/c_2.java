/*
 * Declares a handler taking a message and a t6.g0_2 to reply through.
 */
package j8;

public interface c_2 {
    void b(Object message, t6.g0_2 reply);
}
