/*
 * The rounded shape of the guide's cards (shape).
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class yn2 {
    public final RoundedCornerShape shape;

    public yn2(RoundedCornerShape shape) {
        this.shape = shape;
    }
}
