/*
 * Holds the Registrar a, through which its instance registry is reached.
 */
package t8;

public class q_2 {
    public final Registrar a;

    public q_2(Registrar a) {
        this.a = a;
    }
}
