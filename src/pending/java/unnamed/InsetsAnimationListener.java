/*
 * Builds one frame of a window-insets animation on each animator update. The raw fraction goes
 * into the holder's animation and the interpolated fraction is read back. The new insets start
 * from the target insets, and only the animated types are offset by the remaining share of the
 * difference between start and target. The result is sent as progress to the view, with the holder
 * as the only running animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHolder holder;
    public final InsetsCompat targetInsets;
    public final InsetsCompat startingInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(AnimationHolder holder, InsetsCompat targetInsets, InsetsCompat startingInsets, int typeMask, View view) {
        this.holder = holder;
        this.targetInsets = targetInsets;
        this.startingInsets = startingInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedFraction = animator.getAnimatedFraction();
        AnimationHolder holder = this.holder;
        InsetsAnimationImpl impl = holder.impl;
        impl.setFraction(animatedFraction);
        // Read after setFraction, so the value reflects this frame.
        float fraction = impl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationSupport.DEFAULT_INTERPOLATOR;
        int sdk = Build.VERSION.SDK_INT;
        InsetsCompat target = this.targetInsets;
        InsetsBuilder builder;
        // Picks the builder class for the running SDK level and seeds it with the target insets.
        if (sdk >= 36) {
            builder = new Api36Builder(target);
        } else if (sdk >= 35) {
            builder = new Api35Builder(target);
        } else if (sdk >= 34) {
            builder = new Api34Builder(target);
        } else if (sdk >= 31) {
            builder = new Api31Builder(target);
        } else if (sdk >= 30) {
            builder = new Api30Builder(target);
        } else if (sdk >= 29) {
            builder = new Api29Builder(target);
        } else {
            builder = new BaseBuilder(target);
        }
        // Walk every inset type bit; animated types move from the starting towards the target insets.
        for (int type = 1; type <= 512; type <<= 1) {
            int masked = typeMask & type;
            InsetsImpl targetImpl = target.impl;
            // Types outside typeMask keep their target values.
            if (masked == 0) {
                builder.setInsets(type, targetImpl.getInsets(type));
            } else {
                InsetValues targetValues = targetImpl.getInsets(type);
                InsetValues startValues = startingInsets.impl.getInsets(type);
                float left = targetValues.left - startValues.left;
                // Offsets shrink with (1 - fraction), adding 0.5 before the int cast. With target
                // left 100, start 0 and fraction 0.25, the offset is (int)(100 * 0.75 + 0.5) = 75.
                // At fraction 1 every offset is 0, which leaves the target values.
                float remaining = 1.0F - fraction;
                builder.setInsets(type, InsetsCompat.inset(targetValues, (int) (left * remaining + 0.5), (int) ((targetValues.top - startValues.top) * remaining + 0.5),
                        (int) ((targetValues.right - startValues.right) * remaining + 0.5), (int) ((targetValues.bottom - startValues.bottom) * remaining + 0.5)));
            }
        }
        InsetsCompat insets = builder.build();
        // The holder is dispatched as a one-element list.
        List list = Collections.singletonList(holder);
        InsetsAnimationSupport.dispatchProgress(this.view, insets, list);
    }
}
