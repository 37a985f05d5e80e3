/*
 * Empty interface with no members, used only as a type.
 */
package lambdas;

public interface SuspendBody {
}
