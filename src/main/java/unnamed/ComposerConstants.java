/*
 * The factory the composer calls to create a layout node when a screen emits one.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class ComposerConstants {
    public static final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();

    private ComposerConstants() {
    }
}
