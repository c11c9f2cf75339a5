/*
 * Two suspending bodies drive [owner]'s search. One runs it for each non-null searchStateFlow
 * value that differs from the previous one, and the other runs it once with the current UI query.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/** [VodSearchModel] için çalışan iki coroutine gövdesi. */
class ArchiveRefreshJob(val owner: VodSearchModel) {

    /** Arama akışındaki her yeni değerle aramayı çalıştırır. */
    suspend fun collectSearchState() {
        owner.searchStateFlow.filterNotNull().distinctUntilChanged().collect { owner.runSearch(it) }
    }

    /** Geçerli sorguyla aramayı bir kez çalıştırır. */
    suspend fun runCurrentSearch() {
        owner.runSearch(owner.uiState.value.query)
    }
}
