/*
 * Stateless class with no behaviour that exposes one shared instance as INSTANCE.
 */
package messaging;

public final class SystemCodec {
    public static final SystemCodec INSTANCE = new SystemCodec();
}
