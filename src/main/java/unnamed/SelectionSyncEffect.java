/*
 * Hands the chosen group sets to the media browser's view model when they change (kind 1): the
 * model refilters its lists, and a category that became hidden leaves the stack, so the screen
 * falls back to home with its grid focus reset.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionSyncEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VodSearchModel viewModel;
    public final HashSet selectedIds;
    public final Set hiddenIds;
    public final RouteStack routes;
    public final GridFocusState gridState;
    public final byte kind;

    public SelectionSyncEffect(VodSearchModel viewModel, HashSet selectedIds, Set hiddenIds, RouteStack routes,
            GridFocusState gridState, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
        this.hiddenIds = hiddenIds;
        this.routes = routes;
        this.gridState = gridState;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.setHiddenKeys(selectedIds);
        viewModel.setPinnedKeys(hiddenIds);
        viewModel.recomputeVisible();
        for (int i = routes.size() - 1; i > 0; i--) {
            Route route = routes.get(i);
            if (route instanceof CategoryRoute && selectedIds.contains(((CategoryRoute) route).category.id)) {
                while (routes.size() > i) {
                    routes.remove(routes.size() - 1);
                }
                gridState.row = 0;
                gridState.column = 0;
            }
        }
        return Unit.INSTANCE;
    }
}
