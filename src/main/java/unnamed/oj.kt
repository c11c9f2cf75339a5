/*
 * A vertical alignment of a row's children.
 */
package unnamed

import androidx.compose.ui.Alignment

class oj(@JvmField val alignment: Alignment.Vertical)
