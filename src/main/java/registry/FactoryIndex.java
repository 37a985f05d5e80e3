/*
 * Map key for factories: two indices are equal only when both the key class and the primitive
 * class are equal, and hashCode hashes the same two fields.
 */
package registry;

import java.util.Objects;

// The key a factory is registered under: its key class and its primitive class.
public final class FactoryIndex {
    private final Class<?> keyClass;
    private final Class<?> primitiveClass;

    public FactoryIndex(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        // Class.equals compares identity, so the same class name loaded by two class loaders gives
        // two different keys.
        return o instanceof FactoryIndex
                && ((FactoryIndex) o).keyClass.equals(this.keyClass)
                && ((FactoryIndex) o).primitiveClass.equals(this.primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyClass, this.primitiveClass);
    }

    @Override
    public String toString() {
        // Example: String.class with Integer.class prints "String with primitive type: Integer".
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
