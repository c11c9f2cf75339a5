/*
 * Alignment of children within the free space of a spaced arrangement, by kind. Kind 7: at the
 * start (left, or right under a right-to-left layout).
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class ArrangementAlign implements Function2<Integer, LayoutDirection, Integer> {
    public final byte kind;

    public ArrangementAlign(byte kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer freeSize, LayoutDirection layoutDirection) {
        switch (kind) {
            case 7:
                return Alignment.Companion.getStart().align(0, freeSize, layoutDirection);
            default:
                throw new IllegalStateException("alignment kind " + kind);
        }
    }
}
