/*
 * Orders layout nodes into reading order. collectRuns walks a node tree depth first and gathers
 * nodes that pass the filter and check into a flat list. A traversal group stops that descent and
 * stores its own recursively ordered children in runMap under its id. reorderRuns groups the flat
 * list into rows by overlapping vertical bounds, sorts the rows, sorts the nodes in each row with
 * a direction-dependent comparator and applies a final sort. It then splices each group's stored
 * children in right after the group node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BidiRunReorderer {
    public static final Comparator[] runComparators;
    public static final RunPolicy emptyRunPolicy;

    static {
        // Index 0 wraps BOUNDS_DESCENDING and index 1 wraps BOUNDS_ASCENDING, each inside two
        // ComparatorWrapper layers; reorderRuns picks index isRtl ^ 1, so RTL uses 0 and LTR uses
        // 1.
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortComparator sortComparator = i == 0 ? SortComparator.BOUNDS_DESCENDING : SortComparator.BOUNDS_ASCENDING;
            ComparatorWrapper wrapper = new ComparatorWrapper(sortComparator, (byte) 1);
            comparatorArr[i] = new ComparatorWrapper(wrapper, (byte) 2);
        }
        runComparators = comparatorArr;
        emptyRunPolicy = new RunPolicy((byte) 15);
    }

    public static final void collectRuns(LayoutNode layoutNode, ArrayList arrayList, NodeCheck nodeCheck, NodeFilter nodeFilter, RunMap runMap) {
        Boolean bool = Boolean.FALSE;
        NodeState nodeState = layoutNode.config;
        AccessibilityKey accessibilityKey = NodeKeys.TRAVERSAL_GROUP;
        // A node without the TRAVERSAL_GROUP property counts as not a group.
        Object groupValue = nodeState.properties.get(accessibilityKey);
        if (groupValue == null) {
            groupValue = bool;
        }
        boolean isGroup = ((Boolean) groupValue).booleanValue();
        // A group is added when nodeCheck accepts it, even if nodeFilter rejects it; its filter
        // result is tested again in the splice loop of reorderRuns.
        if (isGroup || ((Boolean) nodeFilter.invoke(layoutNode)).booleanValue()) {
            if (((Boolean) nodeCheck.invoke(layoutNode)).booleanValue()) {
                arrayList.add(layoutNode);
            }
        }
        // A group keeps its children sorted on their own
        if (isGroup) {
            // The group's children are ordered in their own reorderRuns call with a fresh runMap
            // and never enter arrayList, so they take no part in the parent's row grouping.
            runMap.set(layoutNode.id, reorderRuns(layoutNode, nodeCheck, nodeFilter, LayoutNode.getChildren(7, layoutNode)));
            return;
        }
        List children = LayoutNode.getChildren(7, layoutNode);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectRuns((LayoutNode) children.get(i), arrayList, nodeCheck, nodeFilter, runMap);
        }
    }

    public static final ArrayList reorderRuns(LayoutNode layoutNode, NodeCheck nodeCheck, NodeFilter nodeFilter, List list) {
        RunMap runMap = RunDefaults.EMPTY;

        // Each call fills its own runMap; groups found under these children record their ordered
        // children here for the splice loop below.
        runMap = new RunMap();
        ArrayList arrayList = new ArrayList();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectRuns((LayoutNode) list.get(i), arrayList, nodeCheck, nodeFilter, runMap);
        }

        int isRtl = layoutNode.layout.direction == TextDirection.Rtl ? 1 : 0;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int last = arrayList.size() - 1;
        if (last >= 0) {
            int i2 = 0;
            while (true) {
                LayoutNode layoutNode2 = (LayoutNode) arrayList.get(i2);
                // Join the first row whose vertical span overlaps the node, else start a new row
                merged: {
                    // The first node always starts a new row; each later node scans the rows in
                    // creation order and joins the first one that overlaps it.
                    if (i2 != 0) {
                        float top = layoutNode2.getBounds().top;
                        float bottom = layoutNode2.getBounds().bottom;
                        boolean isEmpty = top >= bottom;
                        int lastRow = arrayList2.size() - 1;
                        if (lastRow >= 0) {
                            int i3 = 0;
                            while (true) {
                                ScopeResult rowBounds = (ScopeResult) ((ObjectPair) arrayList2.get(i3)).first;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // Overlap needs both spans non-empty and a strictly positive
                                // intersection: a node spanning 10..20 and a row spanning 15..30
                                // share 15..20 and join, while a node spanning 20..30 and a row
                                // spanning 10..20 only touch and start a new row.
                                if (!isEmpty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row's vertical bounds shrink to the intersection (15..20
                                    // in that example); left is clamped to at least 0, and right
                                    // stays the same because it is compared with infinity.
                                    ScopeResult merged = new ScopeResult(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top),
                                            Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    arrayList2.set(i3, new ObjectPair(merged, ((ObjectPair) arrayList2.get(i3)).second));
                                    ((List) ((ObjectPair) arrayList2.get(i3)).second).add(layoutNode2);
                                    break merged;
                                }
                                if (i3 == lastRow) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    ScopeResult bounds = layoutNode2.getBounds();
                    // A new row takes the node's own bounds and a mutable list holding just that
                    // node.
                    arrayList2.add(new ObjectPair(bounds, ArrayUtils.mutableListOf(new LayoutNode[]{layoutNode2})));
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        SortUtils.sortWith(SortComparator.POSITION_ORDER, arrayList2);
        ArrayList arrayList3 = new ArrayList();

        // Rows are already in POSITION_ORDER; inside each row this direction-dependent comparator
        // sets the order before the row's nodes are appended.
        Comparator comparator = runComparators[isRtl ^ 1];

        int size5 = arrayList2.size();
        for (int i5 = 0; i5 < size5; i5++) {
            ObjectPair objectPair = (ObjectPair) arrayList2.get(i5);
            SortUtils.sortWith(comparator, (List) objectPair.second);
            arrayList3.addAll((Collection) objectPair.second);
        }
        // A last sort with OrderComparator runs over the whole flattened list after the row-by-row
        // order is built.
        SortUtils.sortWith(new OrderComparator((byte) 18), arrayList3);
        // Insert the sorted children of each group after the group node
        int i6 = 0;
        while (i6 <= arrayList3.size() - 1) {
            List list2 = (List) runMap.get(((LayoutNode) arrayList3.get(i6)).id);
            if (list2 != null) {
                // A group that fails nodeFilter is removed, but its children are still inserted at
                // its old position; a group that passes stays, and its children follow it.
                if (!((Boolean) nodeFilter.invoke(arrayList3.get(i6))).booleanValue()) {
                    arrayList3.remove(i6);
                } else {
                    i6++;
                }
                arrayList3.addAll(i6, list2);
                // The loop skips past the inserted children so they are not examined again; groups
                // nested inside them were already expanded by the recursive call.
                i6 += list2.size();
            } else {
                i6++;
            }
        }
        return arrayList3;
    }

}
