/*
 * delegate is a public field that must be assigned before onEvent runs, otherwise the call throws
 * NullPointerException.
 */
package unnamed;

/**
 * Forwards received events to the holder of its delegate.
 */
public final class DelegatingHost extends BaseSuspendHandler implements EventSink {
	public ValueHolderWrapper delegate;

	@Override
	public final void onEvent(EventData event) {
		delegate.mapper.apply(event);
	}
}
