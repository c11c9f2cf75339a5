/*
 * The screen density a constrained body measures with (density); p0 turns pixels into dp.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class aa0 {
    public final Density density;

    public aa0(Density density) {
        this.density = density;
    }

    /** The pixels as dp. */
    public float p0(int px) {
        return px / density.getDensity();
    }
}
