/*
 * The search state as the search screen reads it: the query as typed, the last result (null before
 * any) and the query that result is for (searchHint, shown in the no-results text).
 */
package unnamed;

public abstract class SearchUiState {
    public final String query;
    public final SearchResult results;
    public final String searchHint;

    protected SearchUiState(String query, SearchResult results, String searchHint) {
        this.query = query;
        this.results = results;
        this.searchHint = searchHint;
    }
}
