/*
 * Contract that exposes a value stream and a call applying a transform under a suspend frame.
 */
package store;

public interface ValueStore {
    streams.ValueStream getData();

    Object forward(functions.BiTransform transform, frames.SuspendFrame completion);
}
