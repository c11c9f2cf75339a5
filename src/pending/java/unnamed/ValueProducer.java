/*
 * Contract that produces an Object from a FlowCollector and a Continuation.
 */
package unnamed;

public interface ValueProducer {

    public abstract Object produce(FlowCollector source, Continuation event);
}
