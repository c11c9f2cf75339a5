/*
 * Visits ValueSharingNode instances during a tree traversal. Kind 0 pushes the source's own value
 * down into each visited node and then skips that node's subtree. Any other kind copies the
 * visited node's own value into the source and returns false.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;

public final class NodeVisitorFunction implements ResponseMapper {
    public final byte kind;
    public final ValueSharingNode source;

    public NodeVisitorFunction(ValueSharingNode node, byte b) {
        this.kind = b;
        this.source = node;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        ValueSharingNode source = this.source;
        TraversableNode traversableNode = (TraversableNode) obj;
        switch (kind) {
            case 0: {
                ValueSharingNode visited = (ValueSharingNode) traversableNode;
                SharedValue ownValue = source.ownValue;
                // The visited node is invalidated only when its value actually changes, so
                // repeated visits with an equal value do no work.
                if (!HandlerFactory.areEqual(visited.currentValue, ownValue)) {
                    visited.currentValue = ownValue;
                    visited.invalidateValue();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            default:
                source.currentValue = ((ValueSharingNode) traversableNode).ownValue;
                return Boolean.FALSE;
        }
    }
}
