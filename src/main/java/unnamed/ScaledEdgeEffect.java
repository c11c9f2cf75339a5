/*
 * An EdgeEffect that reads the display density from its context and keeps a pullDistance field.
 * Every pull, absorb and release sets pullDistance to 0 before passing the call to the platform
 * EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public ScaledEdgeEffect(Context context) {
        super(context);
        float scale = ModifierExtensions.densityOf(context).density;
        // Multiplying by 1.0 leaves the value equal to the context's density.
        density = scale * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        pullDistance = 0.0f;
        super.onPull(f);
    }
}
