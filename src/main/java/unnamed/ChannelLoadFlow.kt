/*
 * Runs one search for the text in queryState and first tells both observers about that text. When
 * d23.g0 accepts the text, both result lists are cleared. Otherwise it waits 250 ms, asks the
 * current EPG provider for matches and then searches programs, writing each list into its ky1 and
 * turning searching off at the end. m resumes at three points (the delay, the provider search and
 * searchPrograms) using state, pendingQuery and pendingTarget. g builds a fresh instance through k
 * and starts it.
 */
package unnamed

import unnamed.LiveViewModel as PlayerModel
import unnamed.LiveUiState as UiState

class ChannelLoadFlow(
    @JvmField val firstObserver: QueryObserver?,
    @JvmField val secondObserver: QueryObserver?,
    @JvmField val model: PlayerModel,
    @JvmField val queryState: ky1,
    @JvmField val providerResults: ky1,
    @JvmField val searchResults: ky1,
    @JvmField val searching: ky1,
    c: c30
) : p43(2, c), tt0 {
    @JvmField var pendingQuery: String? = null
    /**
     * The ky1 that receives the result of the call in flight: providerResults while state is 2,
     * searchResults while state is 3.
     */
    @JvmField var pendingTarget: ky1? = null
    /**
     * 0 means not started, 1 in the delay, 2 in the provider search, 3 in searchPrograms; any
     * other value returns null with the resume-before-invoke message.
     */
    @JvmField var state: Byte = 0

    override fun g(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as s30?
        return (k(completion as c30, scope) as ChannelLoadFlow).m(gf3.a)
    }

    override fun k(c: c30, value: Any?): c30 {
        val searchResults = this.searchResults
        val searching = this.searching
        return ChannelLoadFlow(firstObserver, secondObserver, model, queryState, providerResults, searchResults, searching, c)
    }

    override fun m(result: Any?): Any? {
        wa1.Q(result)
        val label = state.toInt()
        val model = this.model
        val unit = gf3.a
        var searchTarget = searchResults
        val empty = og0.k
        var providerTarget = providerResults
        val searching = this.searching
        val suspended = t30.COROUTINE_SUSPENDED
        val searchResult: Any?
        if (label == 3) {
            searchTarget = pendingTarget!!
            searchResult = result
        } else {
            val text: String?
            val providerResult: Any?
            if (label == 2) {
                providerTarget = pendingTarget!!
                text = pendingQuery
                providerResult = result
            } else {
                val current: String?
                if (label == 1) {
                    current = pendingQuery
                } else if (label == 0) {
                    current = queryState.getValue() as String?
                    val first = firstObserver
                    if (first != null) {
                        first.onQuery(current)
                    }
                    val second = secondObserver
                    if (second != null) {
                        second.onQuery(current)
                    }
                    if (d23.g0(current)) {
                        providerTarget.setValue(empty)
                        searchTarget.setValue(empty)
                        searching.setValue(false)
                        return unit
                    }
                    // From here searching stays true until the program results are written at the
                    // very end.
                    searching.setValue(true)
                    pendingQuery = current
                    state = 1
                    // Debounce before querying
                    if (q10.n(250L, this) === suspended) {
                        return suspended
                    }
                } else {
                    pe0.l("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pendingQuery = current
                pendingTarget = providerTarget
                state = 2
                val uiState = model.uiState
                val effectiveId = (uiState.getValue() as UiState).provider
                text = current
                // Without a provider in UiState, without a providerEntry, or with an entry whose a
                // is not the same instance as that provider (identity, not equals), the provider
                // list becomes og0.k without suspending.
                if (effectiveId != null) {
                    var entry = model.providerEntry
                    if (entry != null) {
                        // Only use the entry belonging to the current provider
                        if (entry.a as PlaylistData? !== effectiveId) {
                            entry = null
                        }
                        if (entry != null) {
                            val ids = (uiState.getValue() as UiState).channelIds
                            // The ProviderSearchJob receives the provider, the entry, the text and
                            // the UiState's channelIds, and its result comes back into m as label
                            // 2.
                            providerResult = up3.Y(qb0.a, ProviderSearchJob(effectiveId, entry, current, ids, null, 3), this)
                        } else {
                            providerResult = empty
                        }
                    } else {
                        providerResult = empty
                    }
                } else {
                    providerResult = empty
                }
                if (providerResult === suspended) {
                    return suspended
                }
            }
            // Provider results are written before the program search starts; searchTarget is
            // parked in pendingTarget because a resume at label 3 reads it from there.
            val list = providerResult as List<*>?
            providerTarget.setValue(list)
            // The query is no longer needed across a suspension, since searchPrograms already
            // receives it directly.
            pendingQuery = null
            pendingTarget = searchTarget
            state = 3
            searchResult = model.searchPrograms(text, 40, this)
            if (searchResult === suspended) {
                return suspended
            }
        }
        val list = searchResult as List<*>?
        searchTarget.setValue(list)
        searching.setValue(false)
        return unit
    }
}
