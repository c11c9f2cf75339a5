/*
 * Marks the end of a chain of suspend handlers: it prints as <tail>, and its linked flag simply
 * follows attach and detach.
 */
package unnamed;

public final class TailNode extends BaseSuspendHandler {
    public boolean linked;

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onAttach() {
        linked = true;
    }

    @Override
    public final void onDetach() {
        linked = false;
    }
}
