/*
 * The factory that creates a layout node when a screen emits one.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LayoutNodes {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    private LayoutNodes() {
    }
}
