/*
 * One-method interface, so a lambda or a method reference such as a map's put can implement it.
 */
package t8;

// Registers an instance under the identifier the Dart side gave it.
public interface c_2 {
    void a(long identifier, Object instance);
}
