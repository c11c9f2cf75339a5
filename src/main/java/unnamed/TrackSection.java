/*
 * One column of the player's track sheet: its title, the message shown when it has no options,
 * the options' labels, the one selected (-1 for none) and what choosing an option by its index
 * does.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TrackSection {
    public final int titleRes;
    public final int emptyRes;
    public final List options;
    public final int selectedIndex;
    public final Function1 onSelect;

    public TrackSection(int titleRes, int emptyRes, List options, int selectedIndex, Function1 onSelect) {
        this.titleRes = titleRes;
        this.emptyRes = emptyRes;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }
}
