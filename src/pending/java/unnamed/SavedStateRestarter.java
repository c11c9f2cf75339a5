/*
 * Sets up a saved-state restarter once. attach must run while the owner's lifecycle is still
 * INITIALIZED; otherwise it reports through Logger2 and returns.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateRestarter {
    public final StateRegistryOwner owner;
    public final BackgroundTask restarter;
    public final ya2 guard;
    public final ProviderMap providers;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;
    public boolean savingAllowed;

    public SavedStateRestarter(StateRegistryOwner owner, BackgroundTask restarter) {
        this.owner = owner;
        this.restarter = restarter;
        this.guard = new ya2((byte) 26);
        // touches LongConstants so that its class is initialized
        long[] jArr = LongConstants.VALUES;
        this.providers = new ProviderMap();
        this.savingAllowed = true;
    }

    public final void attach() {
        LifecycleHolder owner = this.owner;
        if (owner.lifecycle().state != LifecycleState.INITIALIZED) {
            Logger2.illegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!this.attached) {
            // The restarter task runs before the lifecycle observer is registered. attached is set
            // last, so a second call reports an error instead of adding another observer.
            this.restarter.execute();
            owner.lifecycle().addObserver(new LambdaObserver(this, (byte) 2));
            this.attached = true;
            return;
        }
        Logger2.illegalState("SavedStateRegistry was already attached.");
    }
}
