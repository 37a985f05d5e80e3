/*
 * Empty interface passed to InstanceFactory.create as the scope.
 */
package components;

public interface ComponentScope {
}
