/*
 * Dispatchers for the app's suspend blocks: m runs blocking file and network work.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object l70 {
    @JvmField val m: CoroutineContext = Dispatchers.IO
}
