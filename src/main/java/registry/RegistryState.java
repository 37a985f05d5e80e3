/*
 * Holds a factory map keyed by FactoryIndex and an untyped wrappers map; the constructor stores
 * both map references as passed.
 */
package registry;

import java.util.Map;

public class RegistryState {
    public final Map<FactoryIndex, PrimitiveFactory> factories;
    public final Map<Object, Object> wrappers;

    public RegistryState(Map<FactoryIndex, PrimitiveFactory> factories, Map<Object, Object> wrappers) {
        this.factories = factories;
        this.wrappers = wrappers;
    }
}
