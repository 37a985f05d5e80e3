/*
 * The private constructor leaves INSTANCE as the only object of this class.
 */
package singletons;

public final class SecondDefault {
    public static final SecondDefault INSTANCE = new SecondDefault();

    private SecondDefault() {
    }
}
