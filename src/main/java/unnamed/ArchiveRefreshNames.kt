/*
 * What ArchiveRefreshJob reads of the VOD search model: its search state (uiState, whose query
 * the job searches once) and a search for a search state's query.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

val VodSearchModel.uiState: StateFlow<SearchState> get() = searchState

suspend fun VodSearchModel.runSearch(state: SearchState) = runSearch(state.query)
