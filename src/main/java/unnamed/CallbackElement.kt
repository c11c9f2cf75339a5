/*
 * A modifier that hands the key events reaching its element to handler first.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

class CallbackElement(handler: Function1<KeyEvent, Boolean>) : Modifier by Modifier.onPreviewKeyEvent(handler)
