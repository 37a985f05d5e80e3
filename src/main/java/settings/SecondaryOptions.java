/*
 * Empty marker interface with no methods.
 */
package settings;

public interface SecondaryOptions {
}
