/*
 * What ResultCallback's open events hand over; no caller reads anything from it.
 */
package unnamed;

public interface SessionContext {
}
