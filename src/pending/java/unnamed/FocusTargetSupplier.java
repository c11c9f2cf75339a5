/*
 * Supplies a value from a FocusHost: kind 0 returns the host's stored value, and any other kind
 * computes the focused rectangle for the host's focus node.
 */
package unnamed;

public final class FocusTargetSupplier implements Action {
    public final byte kind;
    public final FocusHost host;

    public FocusTargetSupplier(FocusHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return this.host.value;
            }
            default: {
                FocusNode focusNode = this.host.focusNode;
                // Stays null when the node is detached, has no focus, or no active node is found.
                ScopeResult rect = null;
                if(((AttachableNode) focusNode).delegate.attached) {
                    FocusStateInfo state = focusNode.getFocusState();
                    if(state.hasFocus()) {
                        // A node that is itself focused reports its own rect with null
                        // coordinates. Otherwise focus lies within it, so the rect comes from the
                        // node the owner's focus manager returns, measured in this node's
                        // coordinates.
                        if(state.isFocused()) {
                            rect = focusNode.getFocusRect(null);
                        }
                        else {
                            FocusNode activeNode = ((FocusManager) ((ComposeOwnerView) Dispatch.requireOwner(focusNode)).getFocusOwner()).f();
                            if(activeNode != null) {
                                rect = activeNode.getFocusRect(Dispatch.requireCoordinates(focusNode));
                            }
                        }
                    }
                }

                return rect;
            }
        }
    }
}
