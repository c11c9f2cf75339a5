/*
 * The item animator whose move animations SlideAnimationListener ends: it is the library's
 * DefaultItemAnimator, with the running move animations kept here and the finished callback
 * dispatched once no animation runs any more.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import java.util.ArrayList;

public class ItemAnimatorHost extends DefaultItemAnimator {
    public final ArrayList<Object> moveAnimations = new ArrayList<>();

    public void dispatchFinishedWhenDone() {
        if (!isRunning() && moveAnimations.isEmpty()) {
            dispatchAnimationsFinished();
        }
    }
}
