/*
 * A function object for an hj3 holder whose behaviour is chosen by actionType. Type 0 stores the
 * argument as the holder's A. Type 1 detaches the holder from its owner's view bookkeeping and
 * clears its children. Any other type forwards a MotionEvent to the holder and returns whether it
 * was handled. Types 0 and 1 return the shared unit value gf3.a.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ViewHolderAction implements ft0 {

    public final byte actionType;

    public final hj3 holder;

    public ViewHolderAction(hj3 holder, byte actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final Object a(Object result) {
        byte b = this.actionType;
        gf3 unit = gf3.a;
        boolean handled = false;
        t5 ownerView = null;
        hj3 holder = this.holder;
        switch (b) {
            case 0:
                holder.A = (ft0) result;
                return unit;
            case 1:
                u52 owner = (u52) result;
                // Only a t5 owner carries the c0 view bookkeeping; for any other owner, or a null
                // one, only the children are removed.
                if (owner instanceof t5) {
                    ownerView = (t5) owner;
                }
                if (ownerView != null) {
                    k9 viewsHandler = ownerView.c0;
                    if (viewsHandler != null) {
                        viewsHandler.removeViewInLayout(holder);
                        // The two maps are kept in step. The holder-to-node entry is removed
                        // first, and the node it returns is then used as the key to drop the
                        // reverse entry.
                        HashMap<qc1, f9> layoutNodeToHolder = viewsHandler.getLayoutNodeToHolder();
                        Object layoutNode = viewsHandler.getHolderToLayoutNode().remove(holder);
                        uc3.i(layoutNodeToHolder).remove(layoutNode);
                        // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets the holder's
                        // accessibility importance.
                        holder.setImportantForAccessibility(0);
                    }
                }
                holder.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) result;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) are touch events and go through dispatchTouchEvent. Hover move, enter and
                // exit (7, 9, 10) go to generic dispatch.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        handled = holder.dispatchTouchEvent(motionEvent);
                        break;
                    case 7:
                    case 9:
                    case 10:
                        // hover events
                        t5 nodeOwner = holder.getLayoutNode().y;
                        if (nodeOwner != null) {
                            ownerView = nodeOwner;
                        }
                        // ownerView is non-null here only when the layout node has an owner. When
                        // that owner's I.z() is true, the hover event is not dispatched and false
                        // is returned.
                        if (ownerView != null && ownerView.I.z()) {
                            break;
                        }
                        handled = holder.dispatchGenericMotionEvent(motionEvent);
                        break;
                    // Every other action, such as scroll (8), goes straight to generic motion
                    // dispatch.
                    default:
                        handled = holder.dispatchGenericMotionEvent(motionEvent);
                        break;
                }
                return Boolean.valueOf(handled);
        }
    }
}
