/*
 * Takes a b1.i_2 completer, which may later be set, failed or cancelled.
 */
package b1;

// Is handed the completer of a new future and returns a label for it.
public interface j_2 {
    Object k(b1.i_2 completer);
}
