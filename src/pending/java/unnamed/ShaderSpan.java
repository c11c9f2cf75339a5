/*
 * A text span that paints text with a shader built from a Brush and passes fraction to
 * ModifierCache.applyFraction each time the draw state is updated.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final Brush brush;
    public final float fraction;
    public final ValueHolder size;
    public final Lazy shader;

    public ShaderSpan(Brush brush, float fraction) {
        this.brush = brush;
        this.fraction = fraction;
        // Starts with the unspecified size.
        this.size = PlayerHelpersKt.newValueHolder(new PackedSize(9205357640488583168L));
        // The shader is created lazily, on first use, by a task bound to this span, and the same
        // value is reused on later draws.
        this.shader = LazyFactory.lazy(new BackgroundTask(this, (byte) 10));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ModifierCache.applyFraction(textPaint, this.fraction);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
