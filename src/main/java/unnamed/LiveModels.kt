/*
 * The live TV screen's models: channels with their catch-up data, programmes, the channel filter,
 * video fit, programme-search status, parental settings, the server's group layout, favourite
 * lists, the loaded playlist, the archive being played, saved programmes (reminders), recent
 * channels, programme-search hits, one-shot messages and the answers the TV service gives for EPG
 * lookups and searches. The Kotlin names the view model uses are type aliases of the same classes.
 */
package unnamed

import com.voliver.lunetplayer.direct.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** How a channel's archive address is built from its stream address; DEFAULT and APPEND (ordinals 1 and 2) use a source template. */
enum class CatchupMode { XTREAM, DEFAULT, APPEND, SHIFT, FLUSSONIC }

/** A channel's catch-up data: the address form, the days kept and the source template, if any. */
data class ArchiveInfo(@JvmField val mode: CatchupMode, @JvmField val days: Int, @JvmField val source: String?) {
    /** An Xtream stream's archive as its server lists it: the days kept. */
    constructor(days: Int) : this(CatchupMode.XTREAM, days, null)

    /** Whether the programme started inside the archive window that ends now. */
    fun contains(programme: EpgEvent, now: Long): Boolean =
        programme.start < now && programme.start >= now - days * 86400000L
}

/** One live channel of a playlist; uid tells apart channels that share an id. */
data class ChannelInfo(
    @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val name: String,
    @JvmField val group: String,
    @JvmField val logoUrl: String?,
    @JvmField val url: String,
    @JvmField val tvgId: String?,
    @JvmField val userAgent: String?,
    @JvmField val referer: String?,
    @JvmField val archive: ArchiveInfo?,
) {
    @JvmField val uid: String = "$number:$id"

    /** The name the favourite picker (ComposableContent) shows for the channel. */
    @JvmField val displayName: String = name

    /** The reference the TV service keeps in a favourite list. */
    fun toFavoriteEntry(): ChannelRef = ChannelRef(id, name)
}

typealias Channel = ChannelInfo

/** How the playlist loader reads a playlist's entries. */
typealias PlaylistOptions = ParseOptions

/** A programme of the guide; start and end in milliseconds. */
@Serializable
data class EpgEvent(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val title: String = "",
    @JvmField val description: String? = null,
) {
    /** Start and end as the guide's cards read them. */
    @kotlinx.serialization.Transient @JvmField val startMs: Long = start
    @kotlinx.serialization.Transient @JvmField val endMs: Long = end

    /** How far the programme has run at time now, from 0 to 1. */
    fun progressAt(now: Long): Float =
        if (end <= start) 0f else ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)
}

typealias Programme = EpgEvent

/** Which channels the list shows. */
sealed class ChannelFilter {
    object All : ChannelFilter()
    object Recent : ChannelFilter()
    data class Group(val name: String) : ChannelFilter()
    data class Favorites(val listId: String?) : ChannelFilter()
    data class Search(val query: String) : ChannelFilter()
}

/** How the live video fills the screen, with the label the fit key's note shows. */
enum class FitMode(@JvmField val labelRes: Int) { FIT(R.string.fit_fit), FILL(R.string.fit_fill), ZOOM(R.string.fit_zoom) }

typealias VideoFit = FitMode

enum class ProgrammeSearchState { IDLE, LOADING, DONE, FAILED }

typealias SearchStatus = ProgrammeSearchState

/** A source's parental lock: whether a PIN is set and the locked groups. */
@Serializable
data class ParentalControl(
    @JvmField val enabled: Boolean = false,
    @JvmField @SerialName("locked_groups") val locks: List<String> = emptyList(),
)

typealias ParentalSettings = ParentalControl

/** A source's group layout as the TV service keeps it. */
@Serializable
data class LayoutMode(
    @JvmField val groupOrder: List<String> = emptyList(),
    @JvmField val hiddenGroups: Set<String> = emptySet(),
    @JvmField val renamedGroups: Map<String, String> = emptyMap(),
    @JvmField val mergedGroups: Map<String, String> = emptyMap(),
    @JvmField val groupsHash: String? = null,
    @JvmField val channelsHash: String? = null,
    @JvmField val channelOrderSync: Boolean = false,
)

typealias GroupSettings = LayoutMode

/** FavoriteListSerializer as a serializer of FavoriteList for the serialization plugin. */
@Suppress("UNCHECKED_CAST")
object FavoriteListReader : KSerializer<FavoriteList> by (FavoriteListSerializer.INSTANCE as KSerializer<FavoriteList>)

/** A favourite list of a source; FavoriteListSerializer reads and writes it. */
@Serializable(with = FavoriteListReader::class)
data class FavoriteList(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField @SerialName("channels") val entries: List<ChannelRef> = emptyList(),
) {
    /** The list's channels under the name the serializer reads them by. */
    @JvmField val channels: List<ChannelRef> = entries

    /** As the serializer builds it: seen marks the elements read (1 id, 2 name, 4 channels); id and name must be there. */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, name: String?, channels: List<ChannelRef>?) : this(
        id.also { if (seen and 3 != 3) throwMissingFieldException(seen, 3, FavoriteListSerializer.INSTANCE.descriptor) }!!,
        name!!,
        if (seen and 4 != 0) channels!! else emptyList(),
    )

    companion object {
        /** The serializers of the elements that are not plain strings, made when first used: the channel list's. */
        @JvmField val cachedChildSerializers: Array<Lazy<KSerializer<*>?>> =
            arrayOf(lazy { null }, lazy { null }, lazy { ListSerializer(ChannelRef.serializer()) })
    }
}

/** A source's favourite lists at one revision of the TV service. */
@Serializable
data class Favorites(@JvmField val revision: Long = 0, @JvmField val lists: List<FavoriteList> = emptyList()) {
    /** The lists, as the favourites' "new list" card reads them (items). */
    @kotlinx.serialization.Transient @JvmField val items: List<FavoriteList> = lists
}

typealias FavoriteLists = Favorites

/** Why a playlist could not be shown, as a message resource, with the HTTP status where there was one. */
data class PlaylistErrorState(@JvmField val message: Int, @JvmField val detail: String? = null)

/** A playing archive: the channel, the programme and where in it playback started. */
data class Archive(@JvmField val channel: ChannelInfo, @JvmField val programme: EpgEvent?, @JvmField val offsetMs: Long) {
    /** Wall-clock time of the archive's first frame. */
    @JvmField val startMs: Long = if (programme != null) programme.start + offsetMs else offsetMs
}

typealias ArchivePlayback = Archive

/** A programme the user asked to be reminded of. */
@Serializable
data class ReminderState(
    @JvmField val sourceId: String,
    @JvmField val channelId: String,
    @JvmField val channelName: String,
    @JvmField val channelUid: String,
    @JvmField val title: String,
    @JvmField val start: Long,
    @JvmField val end: Long,
) {
    fun key(): String = "$sourceId/$channelId/$start"
}

typealias SavedProgramme = ReminderState

/** A recently watched channel as stored in recent_channels:<source>. */
@Serializable
data class RecentChannel(@JvmField val id: String, @JvmField val name: String)

/** A programme found by the guide search, on a channel of the shown playlist. */
data class ProgrammeHit(@JvmField val channel: ChannelInfo, @JvmField val programme: EpgEvent)

/** A one-shot message: a string resource and its format arguments. */
data class UiMessage(@JvmField val messageRes: Int, @JvmField val args: List<Any?>)

enum class LoginResult { OK, LIMIT, WRONG, OFFLINE }

/** A TV service call whose only answer is success or an exception. */
fun interface ApiCall {
    suspend fun execute()
}

/** The programmes of one channel, keyed as in the lookup. */
@Serializable
class EpgChannelProgrammes(val key: String, val programmes: List<EpgEvent> = emptyList())

/** The answer of epg/lookup. */
@Serializable
class EpgLookupResponse(val channels: List<EpgChannelProgrammes> = emptyList())

/** One hit of epg/search: the channel it is on and the programme. */
@Serializable
class EpgSearchHit(
    val channelKey: String? = null,
    val channelName: String? = null,
    val start: Long,
    val end: Long,
    val title: String = "",
    val description: String? = null,
)

/** The answer of epg/search. */
@Serializable
class EpgSearchResponse(val results: List<EpgSearchHit> = emptyList())
