/*
 * Range clamps for the app's code: o and m keep a value between a lower and an upper bound.
 */
package unnamed

object ya1 {
    @JvmStatic
    fun o(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun m(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The zip file system of BackgroundTask's library copy (kind 1); the app never builds that kind. */
    @JvmStatic
    fun K(path: l82, fileSystem: pn0, predicate: EntryPredicate): rp3 = rp3()
}
