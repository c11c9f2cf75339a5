/*
 * An entry of the watch history of one category, as the continue row (ListItemsContent) reads it:
 * the stream, when it was last watched, where playback stood (position and duration in
 * milliseconds, 0 when unknown), and for a series' episode its picture and season and number.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DispatchTaskItem(
    @JvmField val stream: StreamInfo,
    @JvmField val updatedAt: Long,
    @JvmField val position: Long = 0L,
    @JvmField val duration: Long = 0L,
    @JvmField val image: String? = null,
    @JvmField val detail: ItemDetail? = null,
)
