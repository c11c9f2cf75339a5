/*
 * Declares a range test, a seek target and a local-time conversion over long positions.
 */
package unnamed;

public interface TimeMapper {
    boolean isInRange(long positionUs);

    long seekTarget(long originUs, long targetUs);

    long toLocalTime(long positionUs);
}
