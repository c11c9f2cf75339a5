/*
 * Listens to one item's move animation and reports back to the owning host. On cancel it resets
 * the view's translation on any axis that was moving. On end it detaches itself, reports the move
 * finished, drops the holder from the host's moveAnimations and lets the host check whether all
 * work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class SlideAnimationListener extends AnimatorListenerAdapter {
    public final ItemHolder holder;
    public final ItemAnimatorHost owner;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final int translateXFlag;
    public final int translateYFlag;

    public SlideAnimationListener(ItemAnimatorHost owner, ItemHolder holder, int translateXFlag, View view, int translateYFlag, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.holder = holder;
        this.translateXFlag = translateXFlag;
        this.view = view;
        this.translateYFlag = translateYFlag;
        this.animator = animator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.translateXFlag;
        View view = this.view;
        // A nonzero flag marks an axis that was being animated, so only those axes are reset and
        // the view is not left partly shifted.
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.translateYFlag != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Clearing the listener first stops later runs of this same animator from calling back
        // into this finished move.
        this.animator.setListener(null);
        ItemAnimatorHost itemAnimatorHost = this.owner;
        ItemHolder viewHolder = this.holder;
        itemAnimatorHost.dispatchMoveFinished(viewHolder);
        // The holder is removed before dispatchFinishedWhenDone, so the host's following check no
        // longer counts this move as running.
        itemAnimatorHost.moveAnimations.remove(viewHolder);
        itemAnimatorHost.dispatchFinishedWhenDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ItemAnimatorHost itemAnimatorHost = this.owner;
        // Only touches owner, which throws if it is null; nothing else happens at start.
        itemAnimatorHost.getClass();
    }
}
