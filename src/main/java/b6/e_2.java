/*
 * Declares a listener handed a b6.j_2 task through onComplete.
 */
package b6;

public interface e_2 {
    void onComplete(b6.j_2 task);
}
