/*
 * Listener for the player's int-valued events: applyValue receives the value of the first kind,
 * applyAlternate that of the other.
 */
package unnamed;

public interface PlayerEventListener {
    void applyValue(int value);

    void applyAlternate(int value);
}
