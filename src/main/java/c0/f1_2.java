/*
 * Declares an acquired image: g returns a c0.z0_2 and close ends it.
 */
package c0;

public interface f1_2 {
    c0.z0_2 g();

    void close();
}
