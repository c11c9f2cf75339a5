/*
 * Holds a Clock started at the wall-clock time of construction and a new ValueStore.
 */
package unnamed;

public final class TimerHolder {

    public final Clock clock;

    public final ValueStore store = new ValueStore();

    public TimerHolder() {
        this.clock = new Clock(System.currentTimeMillis());
    }
}
