/*
 * One movie or series of a video-on-demand catalog: its id on the server, name, poster, rating
 * (out of ten), when it was added, the id of its category, the file extension of a movie and, for
 * entries of an M3U playlist, the address it plays from. Saved lists keep it as JSON.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class StreamInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val imageUrl: String? = null,
    @JvmField val rating: Double? = null,
    @JvmField val added: Long = 0L,
    @JvmField val categoryKey: String? = null,
    @JvmField val extension: String? = null,
    @JvmField val directUrl: String? = null,
) {
    @Transient @JvmField val icon: String? = imageUrl

    /** The name and poster as the browser's rows read them. */
    @Transient @JvmField val title: String = name
    @Transient @JvmField val poster: String? = imageUrl

    /** When the entry was added, as the newest-first orders read it. */
    @Transient @JvmField val timestamp: Long = added

    /** Java callers pass a mask whose set bits (64, 128) leave extension and directUrl at null. */
    constructor(
        id: String, name: String, imageUrl: String?, rating: Double?, added: Long, categoryKey: String?,
        extension: String?, directUrl: String?, mask: Int,
    ) : this(
        id, name, imageUrl, rating, added, categoryKey,
        if (mask and 64 != 0) null else extension,
        if (mask and 128 != 0) null else directUrl,
    )

    companion object {
        /** A copy with name, image and rating replaced where the mask's bits 1, 2 and 3 are clear. */
        @JvmStatic
        fun copy(stream: StreamInfo, name: String?, imageUrl: String?, rating: Double?, mask: Int): StreamInfo =
            stream.copy(
                name = if (mask and 2 != 0 || name == null) stream.name else name,
                imageUrl = if (mask and 4 != 0) stream.imageUrl else imageUrl,
                rating = if (mask and 8 != 0) stream.rating else rating,
            )
    }
}
