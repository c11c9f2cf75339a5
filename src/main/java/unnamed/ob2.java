/*
 * Player listener told a flag as an int, 1 for on and 0 for off.
 */
package unnamed;

public interface ob2 {
    void e(int value);
}
