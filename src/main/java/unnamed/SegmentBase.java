/*
 * Base of ChannelSegment: a node of kotlinx.coroutines' concurrent linked list, linked to the
 * previous segment.
 */
package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class SegmentBase extends ConcurrentLinkedListNode<SegmentBase> {
    public SegmentBase(SegmentBase prev) {
        super(prev);
    }
}
