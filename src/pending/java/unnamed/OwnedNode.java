/*
 * On attach it passes itself to b of its owner's a, and on detach to j, so owner must be set
 * first.
 */
package unnamed;

public final class OwnedNode extends BaseSuspendHandler implements NodeAttachable {

    public lq0 owner;

    @Override
    public final void onAttach() {
        this.owner.a.b(this);
    }

    @Override
    public final void onDetach() {
        this.owner.a.j(this);
    }
}
