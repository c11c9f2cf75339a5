/*
 * Context that carries a throwable alongside a delegate and forwards every lookup, fold, plus and
 * minusKey to that delegate. Because plus and minusKey return the delegate's results, the cause
 * isn't carried into them.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class FailedCoroutineContext implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext delegate;

    public FailedCoroutineContext(CoroutineContext delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }

    @Override
    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.delegate.minusKey(key);
    }
}
