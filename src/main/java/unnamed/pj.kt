/*
 * An alignment of a box's content.
 */
package unnamed

import androidx.compose.ui.Alignment

class pj(@JvmField val alignment: Alignment)
