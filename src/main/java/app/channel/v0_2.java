/*
 * Wraps a single o4.b_2 reference, exposed as the final field c.
 */
package app.channel;

public class v0_2 {
    public final o4.b_2 c;

    public v0_2(o4.b_2 c) {
        this.c = c;
    }
}
