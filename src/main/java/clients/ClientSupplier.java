/*
 * Declares a no-argument source returning one untyped client object.
 */
package clients;

public interface ClientSupplier {
    Object supply();
}
