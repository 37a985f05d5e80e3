/*
 * Supplier contract that returns some service object each time get is called.
 */
package providers;

public interface ServiceSupplier {
    Object get();
}
