/*
 * Gives FlowCollector<Object> a name of its own and adds no methods.
 */
package streams;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
}
