/*
 * Pairs a StateSource with a fresh StateData and starts out inactive.
 */
package unnamed;

public final class StateHolder {
    public final StateSource source;
    public boolean active = false;
    public final StateData data = new StateData();

    public StateHolder(StateSource stateSource) {
        this.source = stateSource;
    }
}
