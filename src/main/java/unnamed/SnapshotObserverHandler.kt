/*
 * Ties an observing modifier node to the reads observed for it; the node is the one whose
 * onObservedReadsChanged runs when those reads change.
 */
package unnamed

class SnapshotObserverHandler(@JvmField val node: ObserverNode)
