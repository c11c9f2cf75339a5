/*
 * Exposes a readable and writable eb2 state and a duration; isEnabled returns false unless
 * overridden.
 */
package unnamed;

public interface Stateful {
    default boolean isEnabled() {
        return false;
    }

    eb2 getState();

    void setState(eb2 state);

    long getDuration();
}
