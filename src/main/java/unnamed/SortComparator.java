/*
 * Orders many kinds of items with one Comparator, where the byte kind picks the rule that compare
 * applies. Each kind casts both arguments to its own type, so an instance must only be given items
 * of that type or a ClassCastException follows. The five static instances cover kinds 0 to 4;
 * other kinds are made through the constructor. Any kind without a case, 24 and up or negative,
 * falls to the default rule on Wrapper values. The rules range from focus ancestry and bounding
 * boxes to depth, timestamps, map keys and a fixed comparison that always ties.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Kind 1: boxes ordered by left edge, then top, bottom and right, all ascending.
     */
    public static final SortComparator BOUNDS_ASCENDING;
    /**
     * Kind 3: right edge descending first, then top and bottom ascending, then left edge
     * descending.
     */
    public static final SortComparator BOUNDS_DESCENDING;
    /**
     * Kind 0: eligible focus nodes before ineligible ones; eligible pairs are ordered by their
     * first differing ancestor.
     */
    public static final SortComparator FOCUS_HIERARCHY;
    /**
     * Kind 2: deeper nodes first, with ties broken by hash code.
     */
    public static final SortComparator LAYER_ORDER;
    /**
     * Kind 4: pairs ordered by the top, then the bottom, of their first element's box.
     */
    public static final SortComparator POSITION_ORDER;
    static {
        FOCUS_HIERARCHY = new SortComparator((byte) 0);
        BOUNDS_ASCENDING = new SortComparator((byte) 1);
        LAYER_ORDER = new SortComparator((byte) 2);
        BOUNDS_DESCENDING = new SortComparator((byte) 3);
        POSITION_ORDER = new SortComparator((byte) 4);
    }
    /**
     * Selects the case in compare; it is fixed at construction, so one instance always applies one
     * rule.
     */
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int comparison;
        // Only case 7 uses result: it starts at -1 and is flipped to 1 when the left side is the
        // larger.
        int result = -1;
        // Only case 22 uses this flag; it is cleared when the right number is nonzero.
        boolean rightIsZero = true;
        switch(this.kind) {
            case 0: {
                FocusNode leftFocus = (FocusNode) left;
                FocusNode rightFocus = (FocusNode) right;
                // When both nodes are eligible their layout nodes are compared; if those are equal
                // the case reaches the final return 0 below.
                if((FocusUtils.isEligible(leftFocus)) && (FocusUtils.isEligible(rightFocus))) {
                    ComposerConstants leftNode = Dispatch.requireLayoutNode(leftFocus);
                    ComposerConstants rightNode = Dispatch.requireLayoutNode(rightFocus);
                    if(!HandlerFactory.areEqual(leftNode, rightNode)) {
                        // Collect the ancestors of each node, root first.
                        Object[] leftPath = new ComposerConstants[16];
                        // Each ancestor is inserted at index 0 by shifting the existing ones
                        // right, so after the loop the path runs root first and the node itself
                        // last; the array doubles when full.
                        int leftSize = 0;
                        while(leftNode != null) {
                            if(leftPath.length < (leftSize + 1)) {
                                Object[] grown = new Object[Math.max(leftSize + 1, leftPath.length << 1)];
                                System.arraycopy(leftPath, 0, grown, 0, leftPath.length);
                                leftPath = grown;
                            }
                            if(leftSize != 0) {
                                System.arraycopy(leftPath, 0, leftPath, 0 + 1, leftSize + 0);
                            }
                            leftPath[0] = leftNode;
                            leftSize += 1;
                            leftNode = leftNode.getParent();
                        }
                        Object[] rightPath = new ComposerConstants[16];
                        int rightSize = 0;
                        while(rightNode != null) {
                            if(rightPath.length < (rightSize + 1)) {
                                Object[] grown = new Object[Math.max(rightSize + 1, rightPath.length << 1)];
                                System.arraycopy(rightPath, 0, grown, 0, rightPath.length);
                                rightPath = grown;
                            }
                            if(rightSize != 0) {
                                System.arraycopy(rightPath, 0, rightPath, 0 + 1, rightSize + 0);
                            }
                            rightPath[0] = rightNode;
                            rightSize += 1;
                            rightNode = rightNode.getParent();
                        }
                        // Paths are walked only as far as the shorter one. For left [R, A, B] and
                        // right [R, A, C], indices 0 and 1 match and index 2 decides by comparing
                        // B.getOrder() with C.getOrder(). Differing roots are decided at index 0.
                        int last = Math.min(leftSize - 1, rightSize - 1);
                        if(last >= 0) {
                            int index = 0;
                            while(true) {
                                if(!(HandlerFactory.areEqual(leftPath[index], rightPath[index]))) {
                                    return HandlerFactory.compare(((ComposerConstants) leftPath[index]).getOrder(), ((ComposerConstants) rightPath[index]).getOrder());
                                }
                                if(index == last) {
                                    break;
                                }
                                ++index;
                            }
                        }
                        // Reached when every index up to the shorter length matches, as when one
                        // node is an ancestor of the other; the pair is then treated as equal.
                        Logger2.error("Could not find a common ancestor between the two FocusModifiers.");
                        return 0;
                    }
                }
                else {
                    // With at least one ineligible node, an eligible one sorts first: an
                    // ineligible left against an eligible right gives 1, an eligible left gives
                    // -1, and two ineligible nodes tie.
                    if(!(FocusUtils.isEligible(leftFocus))) {
                        if(FocusUtils.isEligible(rightFocus)) {
                            return 1;
                        }
                        return 0;
                    }

                    return -1;
                }

                return 0;
            }
            case 1: {
                ScopeResult leftBounds = ((FocusModifier) left).h();
                ScopeResult rightBounds = ((FocusModifier) right).h();
                comparison = Float.compare(leftBounds.left, rightBounds.left);
                if(comparison != 0) {
                    return comparison;
                }

                comparison = Float.compare(leftBounds.top, rightBounds.top);
                if(comparison != 0) {
                    return comparison;
                }

                comparison = Float.compare(leftBounds.bottom, rightBounds.bottom);
                if(comparison != 0) {
                    return comparison;
                }

                // Boxes that match on all four edges return 0 and count as equal under this rule.
                return Float.compare(leftBounds.right, rightBounds.right);
            }
            case 2: {
                // The arguments are swapped so that greater depth comes first; hash codes break
                // ties, so distinct nodes at the same depth tie only when their hash codes are
                // equal.
                comparison = HandlerFactory.compare(((ComposerConstants) right).depth, ((ComposerConstants) left).depth);
                if(comparison != 0) {
                    return comparison;
                }

                return HandlerFactory.compare(left.hashCode(), right.hashCode());
            }
            case 3: {
                ScopeResult leftBounds = ((FocusModifier) left).h();
                ScopeResult rightBounds = ((FocusModifier) right).h();
                // Right and left edges compare right against left, which makes them descending,
                // while top and bottom stay ascending.
                comparison = Float.compare(rightBounds.right, leftBounds.right);
                if(comparison != 0) {
                    return comparison;
                }

                comparison = Float.compare(leftBounds.top, rightBounds.top);
                if(comparison != 0) {
                    return comparison;
                }

                comparison = Float.compare(leftBounds.bottom, rightBounds.bottom);
                if(comparison != 0) {
                    return comparison;
                }

                return Float.compare(rightBounds.left, leftBounds.left);
            }
            case 4: {
                ObjectPair leftPair = ((ObjectPair) left);
                ObjectPair rightPair = ((ObjectPair) right);
                // Only the first element of each pair is read, and it must be a ScopeResult.
                comparison = Float.compare(((ScopeResult) leftPair.first).top, ((ScopeResult) rightPair.first).top);
                if(comparison != 0) {
                    return comparison;
                }

                return Float.compare(((ScopeResult) leftPair.first).bottom, ((ScopeResult) rightPair.first).bottom);
            }
            case 5: {
                // Kinds 5 and 6 apply the same ascending priority order.
                return Integer.valueOf(((PriorityItem) left).priority).compareTo(((PriorityItem) right).priority);
            }
            case 6: {
                return Integer.valueOf(((PriorityItem) left).priority).compareTo(((PriorityItem) right).priority);
            }
            case 7: {
                String leftText = ((String) left);
                String rightText = ((String) right);

                // These calls throw NullPointerException on a null string before any comparison.
                leftText.getClass();
                rightText.getClass();

                // Characters are compared from index 4 on, then the lengths.
                int index = 4;
                // The loop runs only when both strings are longer than four characters. For
                // "ab12x" against "cd12y", index 4 gives 'x' before 'y', so -1; the first four
                // characters never matter.
                int limit = Math.min(leftText.length(), rightText.length());
                while(index < limit) {
                    char leftChar = leftText.charAt(index);
                    char rightChar = rightText.charAt(index);
                    if(leftChar != rightChar) {
                        if(HandlerFactory.compare(leftChar, rightChar) < 0) {
                        }
                        else {
                            result = 1;
                        }

                        return result;
                    }

                    ++index;
                }

                // When all compared characters match, the shorter string sorts first: "abcdef"
                // against "abcdefg" gives -1. Strings of four characters or fewer are ordered by
                // length alone.
                int leftLength = leftText.length();
                int rightLength = rightText.length();
                if(leftLength == rightLength) {
                    return 0;
                }

                if(leftLength < rightLength) {
                }
                else {
                    result = 1;
                }

                return result;
            }
            case 8: {
                comparison = HandlerFactory.compare(((ComposerConstants) left).depth, ((ComposerConstants) right).depth);
                if(comparison != 0) {
                    return comparison;
                }

                return HandlerFactory.compare(left.hashCode(), right.hashCode());
            }
            case 9: {
                // Kinds 9 and 21 order events by start time, ascending.
                return Long.valueOf(((EpgEvent) left).start).compareTo(Long.valueOf(((EpgEvent) right).start));
            }
            case 10: {
                ScrollInfo leftInfo = ((ScrollInfo) left);
                ScrollInfo rightInfo = ((ScrollInfo) right);
                // Items with a view sort before items without one, and then immediate items sort
                // before the others.
                if((leftInfo.view == null) != (rightInfo.view == null)) {
                    if(leftInfo.view != null) {
                        return -1;
                    }

                    return 1;
                }

                if(leftInfo.immediate != rightInfo.immediate) {
                    if(leftInfo.immediate) {
                        return -1;
                    }

                    return 1;
                }

                // Higher velocity sorts first: left 5 and right 3 give 3 - 5 = -2, so left comes
                // first. Equal velocities fall back to distance ascending; for example, distance
                // 10 against 4 gives 6.
                int difference = rightInfo.velocity - leftInfo.velocity;
                if(difference == 0) {
                    difference = leftInfo.distance - rightInfo.distance;
                    if(difference == 0) {
                        return 0;
                    }
                }

                return difference;
            }
            case 11: {
                ((EqualRankItem) right).getClass();
                // Both items have the same rank.
                Comparable rank = 2;
                ((EqualRankItem) left).getClass();
                // Comparing the value with itself always yields 0, so after the casts every pair
                // ties.
                return rank.compareTo(rank);
            }
            case 12: {
                // This kind never returns; any comparison throws the error built from the right
                // argument.
                throw StringFormat.createError(right);
            }
            case 13: {
                return Long.valueOf(((TimedItem) left).timestamp).compareTo(Long.valueOf(((TimedItem) right).timestamp));
            }
            case 14: {
                // Kinds 14 and 15 both order map entries by their Integer keys.
                return WithContext.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            }
            case 15: {
                return WithContext.compareValues((Integer) ((Map.Entry) left).getKey(), (Integer) ((Map.Entry) right).getKey());
            }
            case 16: {
                return WithContext.compareValues(((IndexedValue) left).a, ((IndexedValue) right).a);
            }
            case 17: {
                return WithContext.compareValues(((KeyedValue) left).key, ((KeyedValue) right).key);
            }
            case 18: {
                // Kinds 18 and 19 put later timestamps first by comparing right against left; kind
                // 20 does the same for TimedValue.
                return Long.valueOf(((StreamInfo) right).timestamp).compareTo(Long.valueOf(((StreamInfo) left).timestamp));
            }
            case 19: {
                return Long.valueOf(((StreamInfo) right).timestamp).compareTo(Long.valueOf(((StreamInfo) left).timestamp));
            }
            case 20: {
                return Long.valueOf(((TimedValue) right).e).compareTo(Long.valueOf(((TimedValue) left).e));
            }
            case 21: {
                return Long.valueOf(((EpgEvent) left).start).compareTo(Long.valueOf(((EpgEvent) right).start));
            }
            case 22: {
                // Nonzero numbers sort before zeros because false orders before true: left 0 and
                // right 3 give true against false, so 1. Two zeros, or two nonzero values, tie.
                boolean leftIsZero = (((Number) left).intValue()) == 0;
                if(((Number) right).intValue() != 0) {
                    rightIsZero = false;
                }

                return Boolean.valueOf(leftIsZero).compareTo(Boolean.valueOf(rightIsZero));
            }
            case 23: {
                // Holders are ordered by their item's position, ascending.
                return Integer.valueOf(((EpisodeEntry) left).episode.number).compareTo(Integer.valueOf(((EpisodeEntry) right).episode.number));
            }
            default: {
                // Kinds 24 and above, and negative kinds, order Wrapper values.
                return WithContext.compareValues(((Wrapper) left).value, ((Wrapper) right).value);
            }
        }
    }
}
