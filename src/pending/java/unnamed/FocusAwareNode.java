/*
 * Installs a focus target whose change callback is bound to this node's onFocusStateChange. On
 * attach, it collects a jf1 through ResourceStrings.observeFocus and, if the target state allows,
 * makes it the current requester.
 */
package unnamed;

public final class FocusAwareNode extends FocusNode implements ObserverSource, FocusObserver {
    public final FocusTargetModifier focusTarget;
    public jf1 focusRequester;

    public FocusAwareNode() {
        FocusTargetModifier target = new FocusTargetModifier(0,
                new FocusChangeReference(2, this, FocusAwareNode.class, "onFocusStateChange",
                        "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                        (byte) 0), 9);
        this.installNode(target);
        this.focusTarget = target;
    }

    @Override
    public final void onAttach() {
        y51 holder = new y51();
        ResourceStrings.observeFocus(this, new ObserveBlock(holder, this, (byte) 11));
        jf1 value = (jf1) holder.l;
        // The swap happens only when the target state reports b(): the old requester gets b(), the
        // new one gets a(), and the field takes the new value even if it is null. Otherwise
        // focusRequester is left unchanged.
        if (this.focusTarget.getState().b()) {
            jf1 previous = this.focusRequester;
            if (previous != null) {
                previous.b();
            }
            if (value != null) {
                value.a();
            } else {
                value = null;
            }
            this.focusRequester = value;
        }
    }
}
