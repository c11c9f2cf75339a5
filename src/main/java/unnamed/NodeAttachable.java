/*
 * A node a focus requester keeps while the node is attached; it is the library's
 * FocusRequesterModifierNode, told when it is attached and detached.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierNode;

public interface NodeAttachable extends FocusRequesterModifierNode {
    void onAttach();

    void onDetach();
}
