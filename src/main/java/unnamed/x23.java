/*
 * The state of a layout that composes its children while measuring (layoutState, Compose's
 * subcompose layout state with the given reuse policy); a gives what BackgroundTask's copy of
 * library code (kind 12) reads of a lazy layout's state, which the library's own code keeps.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public class x23 {
    public final SubcomposeLayoutState layoutState;
    public ed1 subcompositions;

    public x23(fe1 reusePolicy) {
        this.layoutState = new SubcomposeLayoutState(reusePolicy);
    }

    public ed1 a() {
        return subcompositions;
    }
}
