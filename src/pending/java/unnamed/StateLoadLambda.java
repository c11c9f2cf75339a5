/*
 * Suspend block that filters the current catalog by a request's query. combine creates a fresh
 * instance bound to the given continuation and runs it at once. invokeSuspend first rethrows any
 * failure carried in the resume value, then reads the catalog's current value and returns
 * CatalogSet.filter with request.query. Both kinds take the same path.
 */
package unnamed;

public final class StateLoadLambda extends SuspendBlock implements BinaryOperation {
    public final byte kind;
    public final XtreamCatalogIndex state;
    public final CatalogRequest request;

    public StateLoadLambda(XtreamCatalogIndex state, CatalogRequest request, Continuation continuation, byte kind) {
        // Arity 2 matches the scope and the continuation that combine receives.
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.request = request;
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            case 0:
                return ((StateLoadLambda) create(cont, coroutineScope)).invokeSuspend(unit);
            default:
                return ((StateLoadLambda) create(cont, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        byte kind = this.kind;
        CatalogRequest request = this.request;
        XtreamCatalogIndex state = this.state;
        switch (kind) {
            case 0:
                return new StateLoadLambda(state, request, continuation, (byte) 0);
            default:
                // The copy keeps kind, state and request and only swaps in the new continuation,
                // so each run starts from its own instance.
                return new StateLoadLambda(state, request, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        CatalogRequest request = this.request;
        XtreamCatalogIndex state = this.state;
        switch (kind) {
            case 0:
                WorkSpecApiUtils.throwOnFailure(result);
                // state.catalog must be an ObservableValue holding a CatalogSet; its value is read
                // at the moment the block runs.
                return CatalogSet.filter((CatalogSet) ((ObservableValue) state.catalog).getValue(), request.query);
            default:
                WorkSpecApiUtils.throwOnFailure(result);
                return CatalogSet.filter((CatalogSet) ((ObservableValue) state.catalog).getValue(), request.query);
        }
    }
}
