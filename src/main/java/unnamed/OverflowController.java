/*
 * The player controls' overflow part: showAnimator slides the overflow buttons in and hideAnimator
 * slides them out; resetState restarts the timer that hides the controls after showTimeoutMs
 * without input (none when it is 0 or less).
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class OverflowController {
    public final View controls;
    public final Runnable hideControls;
    public final long showTimeoutMs;
    public final Animator showAnimator;
    public final Animator hideAnimator;

    public OverflowController(View controls, Runnable hideControls, long showTimeoutMs,
            Animator showAnimator, Animator hideAnimator) {
        this.controls = controls;
        this.hideControls = hideControls;
        this.showTimeoutMs = showTimeoutMs;
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
    }

    public void resetState() {
        controls.removeCallbacks(hideControls);
        if (showTimeoutMs > 0) {
            controls.postDelayed(hideControls, showTimeoutMs);
        }
    }
}
