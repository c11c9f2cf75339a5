/*
 * The entry chosen last in a list of results: its id (and, in the search screen, its name), null until one is chosen.
 */
package unnamed;

public final class SelectedState {
    public String selectedId;

    /** The chosen result's name, as the search screen keeps it. */
    public String name;

    /** The scroll state of the grid the entries are laid out in (the track grid, ComposableContent). */
    public final GridState gridState = new GridState();
}
