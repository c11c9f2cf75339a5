/*
 * The search screen's effect when it opens (kind 1): the source's catalog index, which the search
 * runs on, is built unless it is loading or still fresh (scheduleRefresh without force).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchEffectCallback implements BinaryOperation {
    public final VodSearchModel searchModel;
    public final byte kind;

    public SearchEffectCallback(VodSearchModel searchModel, Continuation completion, byte kind) {
        this.searchModel = searchModel;
        this.kind = kind;
    }

    @Override
    public Object combine(Object scope, Object continuation) {
        searchModel.scheduleRefresh(false);
        return Unit.INSTANCE;
    }
}
