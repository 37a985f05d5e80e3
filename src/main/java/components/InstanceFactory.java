/*
 * Declares a factory that builds an untyped instance from a ComponentScope.
 */
package components;

public interface InstanceFactory {
    Object create(ComponentScope scope);
}
