/*
 * Turns a resolver into a j6.a_2 result, using a fresh b1.i_2 on every call.
 */
package v5;

public class y_2 {
    // The resolver is handed the completer before the future is returned.
    public static j6.a_2 a(b1.j_2 resolver) {
        b1.i_2 completer = new b1.i_2();
        resolver.k(completer);
        return completer;
    }
}
