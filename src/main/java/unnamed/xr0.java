/*
 * Font scale converters: the common font sizes the library's tables are built for, and the
 * converter for a font scale (null when the scale is handled linearly), from the library's
 * FontScaleConverterFactory.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class xr0 {
    public static final float[] a = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    private xr0() {
    }

    public static wr0 a(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        return converter != null ? new wr0(converter) : null;
    }
}
