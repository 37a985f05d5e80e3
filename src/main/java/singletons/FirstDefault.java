/*
 * The private constructor leaves INSTANCE as the only object of this class.
 */
package singletons;

public final class FirstDefault {
    public static final FirstDefault INSTANCE = new FirstDefault();

    private FirstDefault() {
    }
}
