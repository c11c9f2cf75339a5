/*
 * TEMP stand-in for merge: the view model's countdown comes with the timers work; this keeps
 * PlayerContent compiling meanwhile.
 */
package unnamed;

public final class Countdown {
    public void extend() {
    }

    public void cancel() {
    }
}
