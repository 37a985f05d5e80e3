/*
 * Empty class with no state and no methods.
 */
package support;

public class StateStore {
}
