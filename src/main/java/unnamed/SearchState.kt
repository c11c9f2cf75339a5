/*
 * The state of a catalog search: the query as typed, the result of the last search (null before
 * any, or when the source has no catalog index yet), the query that result is for, and whether a
 * search is running.
 */
package unnamed

data class SearchState(
    val query: String,
    val result: SearchResult?,
    val searchedQuery: String,
    val loading: Boolean,
) : SearchUiState(query, result, searchedQuery)
