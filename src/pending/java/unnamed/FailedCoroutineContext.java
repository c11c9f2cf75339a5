/*
 * Context that carries a throwable alongside a delegate and forwards every lookup, fold, plus and
 * minusKey to that delegate. Because plus and minusKey return the delegate's results, the cause
 * isn't carried into them.
 */
package unnamed;

public final class FailedCoroutineContext implements Dispatcher {
    public final Throwable cause;
    public final Dispatcher delegate;

    public FailedCoroutineContext(Dispatcher delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final Dispatcher plus(Dispatcher context) {
        return this.delegate.plus(context);
    }

    @Override
    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(BinaryOperation operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final Dispatcher minusKey(Key key) {
        return this.delegate.minusKey(key);
    }
}
