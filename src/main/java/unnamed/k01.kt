/*
 * A shape the card bodies draw a background in; rn2.g is the rectangle.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

interface k01 : Shape
