/*
 * An event an EventSink receives; the sinks hand it on as it is.
 */
package unnamed;

public interface EventData {
}
