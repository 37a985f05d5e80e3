/*
 * Contract for a factory that reports its key class and its primitive class, the pair that
 * FactoryIndex keys on.
 */
package registry;

public interface PrimitiveFactory {
    Class<?> getKeyClass();

    Class<?> getPrimitiveClass();
}
