/*
 * Holds the c_2 registry given at construction; q_2 in turn wraps a Registrar.
 */
package t8;

// Registrar of the proxy API; Y is its instance registry.
public class Registrar {
    public final c_2 Y;

    public Registrar(c_2 Y) {
        this.Y = Y;
    }
}
