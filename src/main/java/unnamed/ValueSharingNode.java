/*
 * A node that shares a value along the node tree: ownValue is the value it provides, currentValue
 * the one it uses now, and invalidateValue tells it that currentValue changed. As a TraversableNode
 * it is found by the traversals that push and pull the values (NodeVisitorFunction).
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;

public abstract class ValueSharingNode extends BaseSuspendHandler implements TraversableNode {
    public SharedValue ownValue;
    public SharedValue currentValue;

    public abstract void invalidateValue();
}
