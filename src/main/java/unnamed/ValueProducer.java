/*
 * Contract that produces an Object from a FlowCollector and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueProducer {

    public abstract Object produce(FlowCollector source, Continuation event);
}
