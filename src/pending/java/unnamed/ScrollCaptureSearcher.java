/*
 * Finds the scroll container to offer for Android scroll capture. It walks the node tree from the
 * search state's root, collects candidates into a list, sorts them by two keys and takes the last
 * one. For that node it builds a ScrollCaptureCallback, works out its bounds and position, and
 * hands one ScrollCaptureTarget to the consumer. With no candidates the consumer is never called.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureSearcher {

    /**
     * Starts false, and each callback receives this searcher.
     */
    public final ValueHolder searching = StringResources.newValueHolder(Boolean.FALSE);

    public final void collectScrollCaptureTargets(Owner owner, ScrollCaptureSearchState scrollCaptureSearchState, Dispatcher dispatcher, Consumer consumer) {
        OrderedList orderedList = new OrderedList(new ScrollNode[16]);

        ViewTreeUtils.walk(scrollCaptureSearchState.rootNode(), 0, new ScrollVisitor(1, orderedList, OrderedList.class, "add", "add(Ljava/lang/Object;)Z", 8));
        NodeComparator byTop = RequireKt.comparatorOf(new SortKey((byte) 28), new SortKey((byte) 29));
        Arrays.sort(orderedList.items, 0, orderedList.size, byTop);
        int size = orderedList.size;
        // The last candidate after sorting is the one that is used.
        ScrollNode collectScrollCaptureTargets = (ScrollNode) (size == 0 ? null : orderedList.items[size - 1]);
        if (collectScrollCaptureTargets == null) {
            return;
        }

        Point2 localRect = collectScrollCaptureTargets.bounds;
        // Packs left into the high 32 bits and top into the low 32. For left 10 and top -4, the
        // mask keeps top's bits, and the int cast below turns them back into -4.
        long position = (long) localRect.left << 32 | localRect.top & 0xffffffffL;
        CoroutineScopeHolder coroutineScope = Require.coroutineScope(dispatcher);
        ScrollCaptureCallback scrollCaptureViewportCallback = new ScrollCaptureCallback(collectScrollCaptureTargets.node, localRect, coroutineScope, this, owner);

        ScopeOwner scopeCoordinates = collectScrollCaptureTargets.coordinates;
        ScopeResult layoutCoordinates = ScopeLookup.requireOwner(scopeCoordinates).boundsOf(scopeCoordinates, true);
        Rect localScrollCaptureRect = Geometry.toAndroidRect(HandlerFactory.toIntBounds(layoutCoordinates));
        Point point = new Point((int) (position >> 32), (int) (position & 0xffffffffL));

        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(owner, localScrollCaptureRect, point, scrollCaptureViewportCallback);
        scrollCaptureTarget.setScrollBounds(Geometry.toAndroidRect(localRect));
        consumer.accept(scrollCaptureTarget);
    }

}
