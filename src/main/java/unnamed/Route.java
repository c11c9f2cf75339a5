/*
 * One screen of the media browser's route stack; the top route decides which screen is drawn.
 */
package unnamed;

public interface Route {
}
