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

    /** The guide's typography where the composer is (kd3.a). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun D(composer: androidx.compose.runtime.Composer): jd3 = composer.consume(kd3.a)

    /** A card's long press on the remote's select key runs onLongClick; bit 2 of defaults: the flag. */
    @JvmStatic
    fun a0(modifier: androidx.compose.ui.Modifier, onClick: dt0, onLongClick: dt0?, enabled: Boolean, defaults: Int): mv1 =
        mv1.longPress(modifier, onLongClick)
}
