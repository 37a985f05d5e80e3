/*
 * Holds one maximum event age in milliseconds, fixed at construction.
 */
package eventstore;

public class StoreConfig {
    public final long maxAgeMs;

    public StoreConfig(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }
}
