/*
 * Declares lookup of a fragment by its who string.
 */
package fragments;

public interface FragmentStore {
    Fragment findByWho(String who);
}
