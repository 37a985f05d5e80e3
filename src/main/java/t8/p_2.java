/*
 * Holds the q_2 api it belongs to; a host call in the test registers one such object.
 */
package t8;

public class p_2 {
    public final q_2 api;

    public p_2(q_2 api) {
        this.api = api;
    }
}
