/*
 * The library's answers of a descendant traversal, as the copied visitors name them.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class TraversalAction {
    public static final TraverseDescendantsAction SkipSubtreeAndContinueTraversal =
            TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;

    private TraversalAction() {
    }
}
