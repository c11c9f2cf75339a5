/*
 * A track option list of the settings sheet (audio or text tracks), whose first row, Auto or None,
 * resets the player's choice for its track type; owner is the sheet the list belongs to.
 */
package unnamed;

public abstract class TrackSelectionItem extends hj2 {
    public final TrackSelectionDialog owner;

    protected TrackSelectionItem(TrackSelectionDialog owner) {
        this.owner = owner;
    }
}
