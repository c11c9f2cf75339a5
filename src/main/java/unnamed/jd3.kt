/*
 * The guide's typography: f large title, h title, m header line, l body, n the logo's initials,
 * o small label.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class jd3 {
    @JvmField val f = n73(TextStyle(fontSize = 22.sp, lineHeight = 28.sp))
    @JvmField val h = n73(TextStyle(fontSize = 18.sp, lineHeight = 24.sp))
    @JvmField val m = n73(TextStyle(fontSize = 16.sp, lineHeight = 22.sp))
    @JvmField val l = n73(TextStyle(fontSize = 14.sp, lineHeight = 20.sp))
    @JvmField val n = n73(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold))
    @JvmField val o = n73(TextStyle(fontSize = 12.sp, lineHeight = 16.sp))
}
