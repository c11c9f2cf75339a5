/*
 * Static logging helpers the app's classes share.
 */
package unnamed

import android.util.Log

object Logger2 {
    @JvmStatic
    fun report(message: String) {
        Log.w("App", message)
    }
}
