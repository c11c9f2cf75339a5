/*
 * A horizontal alignment of a column's children.
 */
package unnamed

import androidx.compose.ui.Alignment

class nj(@JvmField val alignment: Alignment.Horizontal)
