/*
 * Flow operators for the app's code: x drops values equal to the one before.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object z71 {
    @JvmStatic
    fun x(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
