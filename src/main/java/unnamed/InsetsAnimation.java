/*
 * A window insets animation as the compat layer keeps it: the insets types it animates, its
 * interpolator and duration, and its current fraction, which platform wrappers read from the
 * platform animation instead.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InsetsAnimation {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDuration() {
        return durationMillis;
    }

    public float getFraction() {
        return fraction;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
