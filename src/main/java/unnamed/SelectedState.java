/*
 * The entry chosen last in a list of results: its id, null until one is chosen.
 */
package unnamed;

public final class SelectedState {
    public String selectedId;
}
