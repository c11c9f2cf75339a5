/*
 * Names the guide's suspend blocks use: the TV service's report of a playlist's guide addresses as
 * a call for an explicit continuation (reportEpg, EpgReportMarker variant 1), and the repository's
 * store of guide addresses waiting to be reported (pendingReports, variant 0), which keeps them in
 * preferences under epg_pending until they are sent.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Posts the addresses to epg-sources/detected for the continuation. */
fun IptvApiClient.reportEpg(urls: List<String>, completion: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { detectEpgSources(urls) }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Guide addresses that wait to be reported, kept in the preferences. */
class PendingEpgReports(private val prefs: android.content.SharedPreferences) {
    fun storeAll(urls: List<String>, completion: Continuation<Any?>): Any? {
        val stored = prefs.getStringSet("epg_pending", emptySet()).orEmpty()
        prefs.edit().putStringSet("epg_pending", stored + urls).apply()
        return Unit
    }
}

val Repositories.pendingReports: PendingEpgReports get() = PendingEpgReports(prefs)

/*
 * The programme search (EpgSearchJob, ChannelLoadFlow): the TV service's epg/search, the hits
 * resolved to the shown playlist's channels off the main thread (EpgMatchTask kind 1), the search
 * state under the names the job gives it, and the view model's limited search for a continuation.
 */

/** The TV service's epg/search for the text. */
suspend fun IptvApiClient.searchPrograms(text: String): EpgSearchResponse = searchEpg(text)

/** The dispatchers the app's jobs run on. */
object AppDispatchers {
    @JvmField val background: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

/** Kind 1 resolves the epg/search answer to programme hits on the index's channels. */
class EpgMatchTask(
    private val index: ChannelIndex,
    private val result: EpgSearchResponse,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<ProgrammeHit> {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<ProgrammeHit> = index.resolveHits(result)
}

/** The search text the hits are for, their state and the hits under the search job's names. */
val LiveUiState.epgSearchQuery: String get() = searchQuery

fun LiveUiState.copy(
    epgSearchStatus: SearchStatus = programmeSearch,
    epgSearchResults: List<ProgrammeHit> = programmeHits as List<ProgrammeHit>,
): LiveUiState = copy(programmeSearch = epgSearchStatus, programmeHits = epgSearchResults)

/** A hit is identified by its channel; a locked channel's hits are hidden. */
val ProgrammeHit.id: ChannelInfo get() = channel

fun LiveUiState.isHidden(channel: ChannelInfo): Boolean = isLocked(channel)

/** Swaps the view model's state from expect to update (its uiState is the state flow itself). */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.compareAndSet(expect: T, update: T): Boolean =
    (this as kotlinx.coroutines.flow.MutableStateFlow<T>).compareAndSet(expect, update)

/** searchProgrammes (at most limit hits, null on failure) for the continuation. */
fun LiveViewModel.searchPrograms(text: String?, limit: Int, completion: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { searchProgrammes(text ?: "", limit) }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Told each query a search starts with. */
fun interface QueryObserver {
    fun onQuery(query: String?)
}

/** True for a query with nothing to search: null or blank. */
fun d23.g0(text: String?): Boolean = text.isNullOrBlank()

object og0 {
    @JvmField val k: List<Any?> = emptyList()
}

object qb0 {
    @JvmField val a: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
}

/** The index built for the shown playlist, with that playlist (a) it belongs to. */
val LiveViewModel.providerEntry: ChannelIndex? get() = channelIndex

/** The shown playlist, which the channel index must belong to. */
val LiveUiState.provider: PlaylistData? get() = playlist

/** The groups the channel search leaves out. */
val LiveUiState.channelIds: Set<String> get() = hiddenGroups

val ChannelIndex.a: PlaylistData get() = playlist

/** Kind 3: the index's channels matching the text, outside the given groups. */
class ProviderSearchJob(
    private val provider: PlaylistData,
    private val index: ChannelIndex,
    private val text: String?,
    private val excluded: Set<String>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : tt0 {
    override fun g(receiver: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { index.search(text ?: "").filter { it.group !in excluded } }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/*
 * The guide lookup (RemoteQueryJob, FallbackQueryLookup): epg/lookup of one channel of a source,
 * by the channel's name when a query is given, else by the channel; full asks for its whole guide.
 */
suspend fun IptvApiClient.query(sourceId: String, query: String?, channel: ChannelRef?, full: Boolean): EpgLookupResponse =
    lookupEpg(EpgLookup(sourceId, query, channel, full))

suspend fun IptvApiClient.lookupByQuery(sourceId: String, name: String): EpgLookupResponse = query(sourceId, name, null, false)

suspend fun IptvApiClient.lookupByChannel(sourceId: String, channel: ChannelRef): EpgLookupResponse =
    query(sourceId, null, channel, false)

/** The reference of a channel the service knows it by. */
fun g50.q(info: ChannelInfo): ChannelRef = info.toFavoriteEntry()

fun g50.z(ref: ChannelRef): ChannelRef = ref

/*
 * The guide of a channel of an Xtream source, from its server (SuspendTask2 kind 7): the full table
 * (get_simple_data_table) when the span begins more than a minute before now (the visible rows'
 * hour back), the short guide (get_short_epg) otherwise (the playing channel from now on). Null when the channel is no Xtream stream or the server failed (recorded in the
 * guide's failedStreams).
 */
suspend fun LiveViewModel.xtreamGuide(source: SourceInfo, channel: ChannelInfo, from: Long): EpgLookupResponse? {
    val stream = UrlUtils.parseStreamUrl(channel.url) ?: return null
    val request = SessionHandle(source.id, stream.first.baseUrl, stream.first, "")
    val block = SuspendTask2(from < System.currentTimeMillis() - 60_000L, o9(container.cache.client, container.epg.failedStreams), request, stream.second, null)
    val programmes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, block as suspend kotlinx.coroutines.CoroutineScope.() -> List<EpgEvent>?)
        ?: return null
    return EpgLookupResponse(listOf(EpgChannelProgrammes(channel.id, programmes)))
}
