/*
 * A modifier node that is told when snapshot state it read during an observed block changes.
 */
package unnamed

import androidx.compose.ui.node.ObserverModifierNode

interface ObserverNode : ObserverModifierNode
