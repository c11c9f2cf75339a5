/*
 * The initials of a title drawn over a colour picked by the title (the guide logos' colour pairs),
 * filling the modifier: what a card shows under its poster, or instead of it while there is none.
 * round draws it in a circle instead of a rectangle.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.util.Locale

object InitialsAvatar {
    @JvmStatic
    fun draw(title: String, modifier: Modifier, round: Boolean, composer: Composer) {
        val content: @Composable () -> kotlin.Unit = {
            val words = title.split(' ').filter { it.isNotBlank() }
            val initials = words.take(2).joinToString("") { it.take(1) }.uppercase(Locale.ROOT).ifEmpty { "TV" }
            val gradients = LiveGuideComposables.logoGradients
            val pair = gradients[Math.floorMod(title.hashCode(), gradients.size)] as i62
            Box(
                modifier.background(Color(((pair.k as tw).a).toULong()), if (round) CircleShape else RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(initials, style = TextStyle(color = Color(((pair.l as tw).a).toULong()), fontSize = 28.sp, fontWeight = FontWeight.Bold))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
