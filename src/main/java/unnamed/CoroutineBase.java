/*
 * Base of a coroutine that reports its completion through resume: kotlinx.coroutines'
 * AbstractCoroutine over the parent context, attached to the parent's job, active or not as given;
 * the final state on completion is handed to resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public abstract void resume(Object result);

    @Override
    protected void afterCompletion(Object state) {
        resume(state);
    }
}
