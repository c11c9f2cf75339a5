/*
 * Static logging helpers the app's classes share, and the argument and state errors they throw; an
 * instance is the alignment kind of a spaced arrangement (ArrangementAlign's kinds) for the search
 * screen (uc).
 */
package unnamed

import android.util.Log

class Logger2(@JvmField val kind: Byte) {
    companion object {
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

        @JvmStatic
        fun failRequirement(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
