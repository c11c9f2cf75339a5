/*
 * Supplies the content for one category's search results as a BinaryOperation: combine receives a
 * composer and an int of flags, then hands everything to ResultsPipeline.bind. It keeps one
 * ScrollPosition per category name in the shared SearchCache.positions map. It also builds four
 * callbacks from the constructor values; each is stored through the composer and rebuilt only when
 * its own inputs change. All ten fields are set once in the constructor and are only read
 * afterwards.
 */
package unnamed;

import java.util.HashMap;

public final class SearchResultsComposable implements BinaryOperation {
    public final Category key;
    public final po2 scope;
    public final SearchCache cache;
    public final String query;
    /**
     * Used both as a rebuild key and as the last argument of QueryCallback.
     */
    public final Modifier2 placeholderId;
    public final VodSearchModel searchState;
    public final ResponseMapper resultsState;
    public final ResponseMapper viewModelState;
    /**
     * pageCache and scrollState reach only QueryCallback, and neither is a rebuild key for it.
     */
    public final lq0 pageCache;
    public final ky1 scrollState;

    public SearchResultsComposable(Category key, po2 scope, SearchCache cache, String query, Modifier2 placeholderId, VodSearchModel searchState, ResponseMapper resultsState, ResponseMapper viewModelState, lq0 pageCache, ky1 scrollState) {
        this.key = key;
        this.scope = scope;
        this.cache = cache;
        this.query = query;
        this.placeholderId = placeholderId;
        this.searchState = searchState;
        this.resultsState = resultsState;
        this.viewModelState = viewModelState;
        this.pageCache = pageCache;
        this.scrollState = scrollState;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // obj must be an mu0 and obj2 a Number; any other type fails here with ClassCastException.
        mu0 composer = (mu0) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 of intValue is passed as it is; the second argument is false only when the low two
        // bits equal 2. For example, intValue 2 or 6 gives false, while 0, 1 or 3 gives true.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            SearchCache cache = this.cache;
            HashMap positions = cache.positions;
            Category category = this.key;
            String name = category.name;
            // One scroll position per category, created on first use
            Object position = positions.get(name);
            // The map lives in cache, so two categories with the same name share one position;
            // only the first lookup creates it with both values 0, and later passes get the same
            // object back.
            if (position == null) {
                position = new ScrollPosition(0, 0);
                positions.put(name, position);
            }
            ScrollPosition container = (ScrollPosition) position;

            String key = this.query;
            // The checks are joined with | rather than ||, so both always run; a change in either,
            // or EMPTY from P, builds a new QueryCallback and stores it with j0.
            boolean changedInstance = composer.f(key);
            Modifier2 focusedItemIndex = this.placeholderId;
            boolean changed = changedInstance | composer.f(focusedItemIndex);
            // The casts after each read-and-store step expect P to give EMPTY or the kind of
            // object stored at that same step, so the four steps keep a fixed order.
            Object rememberedValue = composer.P();
            Sentinel empty = ComposerDefaults.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new QueryCallback(key, this.pageCache, this.scrollState, focusedItemIndex);
                composer.j0(rememberedValue);
            }
            BinaryOperation queryCallback = (BinaryOperation) rememberedValue;
            // SearchStateCallback is keyed by cache and searchState through h instead of f.
            boolean changedInstance2 = composer.h(cache);
            VodSearchModel searchState = this.searchState;
            boolean changedInstance3 = changedInstance2 | composer.h(searchState);
            Object rememberedValue2 = composer.P();
            if (changedInstance3 || rememberedValue2 == empty) {
                rememberedValue2 = new SearchStateCallback(cache, searchState);
                composer.j0(rememberedValue2);
            }
            BinaryOperation searchStateCallback = (BinaryOperation) ((eu0) rememberedValue2);
            ResponseMapper viewModelState = this.viewModelState;
            // Two ResultsCallback objects come from the same class; this one gets viewModelState
            // and the tag 1, and the next gets searchState and the tag 2, each with its own keys.
            boolean changed2 = composer.f(viewModelState) | composer.h(category);
            Object rememberedValue3 = composer.P();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ResultsCallback(viewModelState, category, (byte) 1);
                composer.j0(rememberedValue3);
            }
            Action resultsCallback = (Action) rememberedValue3;
            boolean changedInstance4 = composer.h(searchState) | composer.h(category);
            Object rememberedValue4 = composer.P();
            if (changedInstance4 || rememberedValue4 == empty) {
                rememberedValue4 = new ResultsCallback(searchState, category, (byte) 2);
                composer.j0(rememberedValue4);
            }
            // bind gets the category, scope, the per-category position, the four callbacks,
            // resultsState and the composer with the constant 64; a callback is a new object only
            // on passes where its keys changed.
            ResultsPipeline.bind(category, this.scope, container, queryCallback, searchStateCallback, this.resultsState, resultsCallback, (Action) rememberedValue4, composer, 64);
        } else {
            composer.V();
        }
        // The same gf3.a is returned whether the body ran or V was called.
        return gf3.a;
    }
}
