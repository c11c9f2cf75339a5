/*
 * A non-linear font scale converter from the library's factory: a turns dp into sp, b turns sp
 * into dp.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class wr0 {
    public final FontScaleConverter converter;

    public wr0(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float a(float dp) {
        return converter.convertDpToSp(dp);
    }

    public float b(float sp) {
        return converter.convertSpToDp(sp);
    }
}
