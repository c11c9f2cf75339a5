/*
 * Holds one shared scope handle created when the class loads, and returns a node's owner, throwing
 * the error built by StringFormat.illegalState when the node has no owner.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class LayoutNodeOwners {
    public static final Density defaultScope = DensityKt.Density(1.0F, 1.0F);

    public static final Owner getOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.getOwner$ui_release();
        if (owner != null) {
            return owner;
        }
        throw StringFormat.illegalState("LayoutNode should be attached to an owner");
    }
}
