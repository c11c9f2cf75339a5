/*
 * Marks a segment as a state that has not completed (kotlinx.coroutines' NotCompleted), as the
 * library's segments are.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public interface SegmentNode extends NotCompleted {
}
