/*
 * Event-listener node whose onEvent ignores every event.
 */
package unnamed;

public final class NoOpListenerNode extends BaseSuspendHandler implements EventListener {
    @Override
    public final void onEvent(Event event) {
    }
}
