/*
 * Holds one shared scope handle created when the class loads, and returns a node's owner, throwing
 * the error built by StringFormat.illegalState when the node has no owner.
 */
package unnamed;

public abstract class LayoutNodeOwners {
    public static final ScopeHandle defaultScope = HandlerFactory.create();

    public static final OwnerBase getOwner(ComposerConstants layoutNode) {
        OwnerView owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw StringFormat.illegalState("LayoutNode should be attached to an owner");
    }
}
