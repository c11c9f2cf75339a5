/*
 * Owns the suspend handle function that a SuspendHandlerContinuation frame re-enters when it
 * resumes (its argument null, the frame last).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendHandler {
    Object handle(Object argument, Continuation continuation);
}
