/*
 * Coroutine scope whose context is built lazily on the first g() call by adding a child job of the
 * parent context's job; e() and f() both cancel it. cachedJob is the only shared state and is
 * written under the lock. A cancel that arrives before the first g() is therefore remembered, and
 * the later context gets an already-cancelled job.
 */
package unnamed;

public final class LazyJobHolder implements CoroutineScope, RememberObserver {
    // Marks a scope that was cancelled before its context was first built
    public static final ContextMarker EMPTY_SENTINEL = new ContextMarker(((byte)0));
    /**
     * Null until first use; volatile so that g can read it without the lock on its fast path.
     */
    public volatile CoroutineContext cachedJob;
    public final CoroutineContext parentContext;
    public final LazyJobHolder lock;

    public LazyJobHolder(CoroutineContext parentContext) {
        this.parentContext = parentContext;
        this.lock = this;
    }

    @Override
    public final void a() {
    }

    public final void cancelJob() {
        synchronized(this.lock) {
            CoroutineContext current = this.cachedJob;
            // If no context exists yet, the sentinel is stored instead of building a context only
            // to cancel it.
            if(current == null) {
                this.cachedJob = LazyJobHolder.EMPTY_SENTINEL;
            }
            else {
                AppUi.cancelJob(current, new CancellationException2());
            }
        }
    }

    @Override
    public final void e() {
        this.cancelJob();
    }

    @Override
    public final void f() {
        this.cancelJob();
    }

    @Override
    public final CoroutineContext g() {
        CoroutineContext current = this.cachedJob;
        if(current == null || current == LazyJobHolder.EMPTY_SENTINEL) {
            ContextElement element = (ContextElement)this.parentContext.p(ContextElement.key);
            CoroutineContext overlay;
            if(element != null) {
                overlay = new ScopedElement(element, this);
            }
            else {
                overlay = EmptyContext.instance;
            }
            synchronized(this.lock) {
                // Re-read under the lock, since another thread may have built the context between
                // the first read and taking the lock.
                current = this.cachedJob;
                if(current == null) {
                    CoroutineContext parent = this.parentContext;
                    Job parentJob = (Job)parent.p(ThemeTokens.jobKey);
                    current = parent.k(new ChildJob(parentJob)).k(EmptyContext.instance).k(overlay);
                }
                else if(current == LazyJobHolder.EMPTY_SENTINEL) {
                    CoroutineContext parent = this.parentContext;
                    Job parentJob = (Job)parent.p(ThemeTokens.jobKey);
                    JobBase job = new ChildJob(parentJob);
                    job.cancel(new CancellationException2());
                    current = parent.k(job).k(EmptyContext.instance).k(overlay);
                }
                this.cachedJob = current;
            }
        }
        current.getClass();
        return current;
    }
}
