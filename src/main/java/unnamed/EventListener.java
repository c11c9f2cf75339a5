/*
 * A node that is told of events one at a time.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
