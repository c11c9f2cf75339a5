/*
 * Plays the click sound of a view when a clickable element is pressed.
 */
package unnamed;

public interface SoundPlayer {
    void play();
}
