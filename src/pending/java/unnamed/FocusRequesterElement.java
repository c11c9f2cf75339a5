/*
 * Modifier element that links a layout node to a FocusModifier. createNode makes an OwnedNode that
 * points at the element's requester. updateNode moves an existing node from its old requester's
 * node collection into the new requester's.
 */
package unnamed;

final class FocusRequesterElement extends ModifierElementBase {
    public final FocusModifier focusRequester;

    public FocusRequesterElement(FocusModifier focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final LayoutNodeBase createNode() {
        OwnedNode node = new OwnedNode();
        node.requester = this.focusRequester;
        return node;
    }

    @Override
    public final void updateNode(LayoutNodeBase layoutNodeBase) {
        OwnedNode node = (OwnedNode) layoutNodeBase;

        // Removing from the previous requester first keeps the node from being listed under two
        // requesters.
        node.requester.nodes.remove(node);

        FocusModifier focusRequester = this.focusRequester;
        node.requester = focusRequester;
        focusRequester.nodes.add(node);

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
