/*
 * Gives the picker colours of the current composition: the content colour follows the layout's
 * light text on the dark TV background.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object LocalizationProvider {
    @JvmStatic
    fun current(composer: Composer): PickerColors = PickerColors(Color.White, Color(0xFF2A2A2A))
}
