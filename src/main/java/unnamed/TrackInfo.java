/*
 * A track as a picker lists it: the extras its source attached, if any.
 */
package unnamed;

public final class TrackInfo {
    public final TrackExtras extras;

    public TrackInfo(TrackExtras extras) {
        this.extras = extras;
    }
}
