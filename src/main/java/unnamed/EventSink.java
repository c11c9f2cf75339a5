/*
 * A node that receives events one by one.
 */
package unnamed;

public interface EventSink {
    void onEvent(EventData event);
}
