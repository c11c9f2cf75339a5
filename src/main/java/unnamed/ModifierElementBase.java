/*
 * A modifier element under the names the copied elements use: createNode makes its node,
 * updateNode updates an existing one; it is the library's ModifierNodeElement, so it goes into a
 * Modifier as it is.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class ModifierElementBase extends ModifierNodeElement<BaseSuspendHandler> {
    public abstract BaseSuspendHandler createNode();

    public abstract void updateNode(BaseSuspendHandler node);

    @Override
    public final BaseSuspendHandler create() {
        return createNode();
    }

    @Override
    public final void update(BaseSuspendHandler node) {
        updateNode(node);
    }
}
