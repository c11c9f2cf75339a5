/*
 * Which episode of a series a watch-history entry stands at: season and episode number.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ItemDetail(@JvmField val season: Int, @JvmField val episode: Int)
