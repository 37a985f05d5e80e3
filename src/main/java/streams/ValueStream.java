/*
 * Contract that feeds values to a ValueCollector, using a continuation frame the caller supplies.
 */
package streams;

public interface ValueStream {
    Object collect(ValueCollector collector, coroutines.Resumable frame);
}
