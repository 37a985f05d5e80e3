/*
 * Empty marker interface; o4.b_2 keeps an instance of it as Z.
 */
package m6;

public interface i_2 {
}
