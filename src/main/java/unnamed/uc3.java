/*
 * A column's children placed from the top (b).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class uc3 {
    public static final uc b = new uc(Arrangement.INSTANCE.getTop());
}
