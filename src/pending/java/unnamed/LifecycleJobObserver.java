/*
 * Ties a flow collection to lifecycle events. The start event launches a job that collects the
 * flow with the block and stores the job in the holder. The stop event cancels and clears that
 * job, and ON_DESTROY emits once on the destroy signal.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleStateObserver {
    public final LifecycleEvent startEvent;
    public final ValueHolder jobHolder;
    public final CoroutineScope scope;
    public final LifecycleEvent stopEvent;
    public final SignalChannel destroySignal;
    public final FlowSource flow;
    public final BinaryOperation block;

    public LifecycleJobObserver(LifecycleEvent startEvent, ValueHolder jobHolder, CoroutineScope scope, LifecycleEvent stopEvent, SignalChannel destroySignal, FlowSource flow, BinaryOperation block) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.destroySignal = destroySignal;
        this.flow = flow;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        LifecycleEvent startEvent = this.startEvent;
        ValueHolder jobHolder = this.jobHolder;
        if (event == startEvent) {
            FlowCollectJob collectJob = new FlowCollectJob(flow, block, null);
            jobHolder.value = CoroutineLauncher.launch(scope, null, collectJob, 3);
            // The early return means a start event never reaches the destroy check.
            return;
        }
        if (event == stopEvent) {
            Job job = (Job) jobHolder.value;
            if (job != null) {
                job.cancel(null);
            }
            // The holder is cleared even when no job was stored, so a second stop event finds null
            // and does nothing.
            jobHolder.value = null;
        }
        // This is checked after the stop branch, so if stopEvent is ON_DESTROY the job is
        // cancelled before the signal is emitted.
        if (event == LifecycleEvent.ON_DESTROY) {
            destroySignal.tryEmit(Unit.INSTANCE);
        }
    }
}
