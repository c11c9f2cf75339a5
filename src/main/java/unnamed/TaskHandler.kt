/*
 * A Handler that runs tasks posted now or later, and drops every task still waiting on clear.
 */
package unnamed

import android.os.Handler

class TaskHandler(@JvmField val handler: Handler) {
    fun post(task: Runnable): Boolean = handler.post(task)

    fun clear() = handler.removeCallbacksAndMessages(null)
}
