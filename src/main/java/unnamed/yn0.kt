/*
 * A modifier that fills its parent (up3.m), as the card bodies hold it: it acts as the modifier it
 * wraps.
 */
package unnamed

import androidx.compose.ui.Modifier

class yn0(inner: Modifier) : mv1(inner)
