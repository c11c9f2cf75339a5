/*
 * Wraps a parent state registry, hands lookups and provider registration to it, and builds its own
 * AuthenticatorHolder registry lazily. On construction it restores that registry from the Bundle
 * the parent holds under the saved-state key, if there is one, and then registers a
 * RegistryCallback under the same key. Later calls reuse the registry built first.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements StateRegistry, RegistryOwner {

    public final BaseStateRegistry owner;
    public LifecycleTracker lifecycle = null;
    public AuthenticatorHolder registry = null;

    public SavedStateOwner(BaseStateRegistry parent) {
        Bundle bundle;
        this.owner = parent;
        Object restored = parent.get("androidx.savedstate.SavedStateRegistry");
        boolean z = restored instanceof Bundle;
        // A missing or non-Bundle value builds nothing here; the registry is then built with a
        // null bundle on the first getSavedStateRegistry call.
        if (z) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            initRegistry(bundle);
        }
        parent.registerProvider("androidx.savedstate.SavedStateRegistry", new RegistryCallback(this, (byte) 3));
    }

    @Override
    public final RegistryEntry registerProvider(String str, Action action) {
        return this.owner.registerProvider(str, action);
    }

    @Override
    public final AuthenticatorHolder getSavedStateRegistry() {
        // Returns the delegate of the lazily built holder, not the holder itself; passing null
        // means an already built registry is returned unchanged.
        return (AuthenticatorHolder) initRegistry(null).delegate;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.owner.contains(obj);
    }

    @Override
    public final Map getAll() {
        return this.owner.getAll();
    }

    @Override
    public final Object get(String str) {
        return this.owner.get(str);
    }

    public final LifecycleTracker getLifecycle() {
        // Created on first call and reused by every later one.
        if (this.lifecycle == null) {
            this.lifecycle = new LifecycleTracker(this, false);
        }
        return this.lifecycle;
    }

    public final AuthenticatorHolder initRegistry(Bundle bundle) {
        // Only the first call builds and restores, so later calls ignore their bundle and restore
        // runs at most once.
        if (this.registry == null) {
            Restarter restarter = new Restarter(this, new RegistryCallback(this, (byte) 4));
            AuthenticatorHolder authenticatorHolder = new AuthenticatorHolder(restarter);
            // Stored before restore runs, so a call back into this method during restore gets this
            // same holder rather than building a second one.
            this.registry = authenticatorHolder;
            authenticatorHolder.restore(bundle);
        }
        return this.registry;
    }
}
