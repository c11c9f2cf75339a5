/*
 * Keeps the search screen's chosen result (kind 26), for the results it was started with: the
 * result kept by name in the navigation becomes the selection again, and from then on every
 * selection's name is kept there, so returning to the results finds it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SearchItemCallback implements BinaryOperation {
    public final SearchResult results;
    public final SearchNavigation navigation;
    public final Object selectedItem;
    public final byte kind;

    public SearchItemCallback(SearchResult results, SearchNavigation navigation, Object selectedItem, Continuation completion, byte kind) {
        this.results = results;
        this.navigation = navigation;
        this.selectedItem = selectedItem;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object combine(Object scope, Object continuation) {
        return SearchScreenNames.keepSelection(results, navigation, (androidx.compose.runtime.MutableState<Object>) selectedItem, (Continuation<? super kotlin.Unit>) continuation);
    }
}
