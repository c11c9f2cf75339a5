/*
 * Owns a suspend function that a SuspendContinuation2 frame re-enters when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object suspendOnce(Continuation continuation);
}
