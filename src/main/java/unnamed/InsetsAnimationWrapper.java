/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimation. Duration, fraction and type mask are
 * read from the wrapped animation, not from the values given to the superclass.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimation {

    public final WindowInsetsAnimation animation;

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getFraction() {
        // Returns the interpolated fraction, so a value given to setFraction may not read back
        // unchanged.
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }
}
