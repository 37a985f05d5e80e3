/*
 * Empty interface with no members, serving only as a type.
 */
package endpoints;

public interface Endpoint {
}
