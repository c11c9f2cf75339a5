/*
 * A modifier element under the names the copied elements use: d creates its node, e updates an
 * existing node; it is the library's ModifierNodeElement, so it goes into a Modifier as it is.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class qv1 extends ModifierNodeElement<BaseSuspendHandler> {
    public abstract BaseSuspendHandler d();

    public abstract void e(BaseSuspendHandler node);

    @Override
    public final BaseSuspendHandler create() {
        return d();
    }

    @Override
    public final void update(BaseSuspendHandler node) {
        e(node);
    }
}
