/*
 * Static logging helpers the app's classes share, and the argument and state errors they throw.
 */
package unnamed

import android.util.Log

object Logger2 {
    @JvmStatic
    fun report(message: String) {
        Log.w("App", message)
    }

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}
