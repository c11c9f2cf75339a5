/*
 * An entry of the watch history of one category: the stream, when it was last watched, and where
 * playback stood (position and duration in milliseconds, 0 when unknown).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchItem(
    @JvmField val stream: StreamInfo,
    @JvmField val updatedAt: Long,
    @JvmField val position: Long = 0L,
    @JvmField val duration: Long = 0L,
)
