/*
 * The search status line's restart block: composes SearchStatusText again with its arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchStatusCallback implements Function2<Object, Object, Unit> {
    public final VodSearchModel searchModel;
    public final String query;
    public final String searchHint;
    public final SearchResult results;
    public final IndexState indexStatus;
    public final Modifier2 modifier;
    /**
     * The changed flags of the captured call, kept so that invoke can pass them back with their
     * lowest bit set.
     */
    public final int changed;

    /**
     * Captures every argument of one SearchStatusText call, so that invoke can repeat the call
     * with the same values.
     */
    public SearchStatusCallback(VodSearchModel searchModel, String query, String searchHint, SearchResult results, IndexState indexStatus, Modifier2 modifier, int changed) {
        this.searchModel = searchModel;
        this.query = query;
        this.searchHint = searchHint;
        this.results = results;
        this.indexStatus = indexStatus;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        SearchScreenKt.SearchStatusText(searchModel, query, searchHint, results, indexStatus, modifier, mu0.of(composer), changed | 1);
        return Unit.INSTANCE;
    }
}
