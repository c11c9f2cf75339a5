/*
 * Modifier element that links a layout node to a FocusModifier. createNode makes an OwnedNode that
 * points at the element's requester. updateNode moves an existing node from its old requester's
 * node collection into the new requester's.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

final class FocusRequesterElement extends ModifierElementBase {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final BaseSuspendHandler createNode() {
        OwnedNode node = new OwnedNode();
        node.owner = this.focusRequester;
        return node;
    }

    @Override
    public final void updateNode(BaseSuspendHandler layoutNodeBase) {
        OwnedNode node = (OwnedNode) layoutNodeBase;

        // Removing from the previous requester first keeps the node from being listed under two
        // requesters.
        node.owner.getFocusRequesterNodes$ui_release().remove(node);

        FocusRequester focusRequester = this.focusRequester;
        node.owner = focusRequester;
        focusRequester.getFocusRequesterNodes$ui_release().add(node);

    }

    @Override
    public final boolean equals(Object that) {

        // Elements compare by requester, and hashCode uses the same value.
        return (this == that) || ((that instanceof FocusRequesterElement) && HandlerFactory.areEqual(this.focusRequester, ((FocusRequesterElement) that).focusRequester));
    }

    @Override
    public final int hashCode() {

        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuffer sb = new StringBuffer("FocusRequesterElement(");
        sb.append("focusRequester=").append(this.focusRequester);
        sb.append(')');
        return sb.toString();
    }
}
