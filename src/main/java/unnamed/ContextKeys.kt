/*
 * Keys of coroutine context elements that the copies read: the coroutine's Job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
