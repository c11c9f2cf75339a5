/*
 * Base for coroutines that may only run with EmptyCoroutineContext. The constructor rejects a
 * completion with any other context, though it accepts a null one, and getContext always reports
 * the empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends SuspendBase {
	public RestrictedCoroutine(Continuation completion) {
		super(completion);
		if ((completion != null) && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
			Logger2.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
			throw null;
		}
	}

	@Override
	public final CoroutineContext getContext() {
		return EmptyCoroutineContext.INSTANCE;
	}
}
