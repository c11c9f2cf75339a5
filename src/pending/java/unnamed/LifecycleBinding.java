/*
 * Links the saving of the owner's scope bundle under key to a lifecycle. attach adds this object
 * as an observer and registers the bundle with the registry, but only once. A second call while
 * attached only logs a warning. An ON_DESTROY event clears attached and removes the observer, so
 * attach can run again afterwards.
 */
package unnamed;

/**
 * Lifecycle-aware saved-state registration binding.
 *
 * Registers its state with a registry when attached to a lifecycle and stops observing
 * the lifecycle once it is destroyed.
 */
public final class LifecycleBinding implements LifecycleObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final ScopeHolder owner;

    public LifecycleBinding(String key, ScopeHolder owner) {
        this.key = key;
        this.owner = owner;
    }

    public final void attach(AuthenticatorHolder registry, ObserverRegistry lifecycleOwner) {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // before any state changes.
        registry.getClass();
        lifecycleOwner.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.addObserver(this);
            StateBundle stateHolder = (StateBundle) this.owner.scope.bundle;
            registry.registerSaved(this.key, stateHolder);
            return;
        }
        Logger2.warn("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
