/*
 * On attach it passes itself to b of its owner's a, and on detach to j, so owner must be set
 * first.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

public final class OwnedNode extends BaseSuspendHandler implements NodeAttachable {

    public FocusRequester owner;

    @Override
    public final void onAttach() {
        this.owner.getFocusRequesterNodes$ui_release().add(this);
    }

    @Override
    public final void onDetach() {
        this.owner.getFocusRequesterNodes$ui_release().remove(this);
    }
}
