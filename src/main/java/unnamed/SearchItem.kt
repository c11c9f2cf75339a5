/*
 * An entry of the watch history of one category: the stream and when it was last watched.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchItem(@JvmField val stream: StreamInfo, @JvmField val updatedAt: Long)
