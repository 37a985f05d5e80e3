/*
 * Empty interface with no members, usable only as a type.
 */
package extras;

public interface Extras {
}
