/*
 * Stateless class with no behaviour that exposes one shared instance as INSTANCE.
 */
package messaging;

public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
}
