/*
 * Presents either the capture groups of a regex match or the values of a map as one collection,
 * and kind chooses which. Kind 0 treats source as a RegexMatchResult; every other kind treats it
 * as a ValueMap. size, contains, isEmpty and iterator each switch on kind and cast source to
 * match, so source must agree with the kind given to the constructor. For a match, group lookups
 * read the underlying Matcher, and iteration maps each group index through a GroupLookup bound to
 * this collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroups extends AbstractMatchCollection {
    public final byte kind;
    public final Object source;

    public MatchGroups(Object source, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int size2() {
        switch (this.kind) {
            case 0:
                // groupCount leaves out group 0, the whole match, so one is added: a pattern with
                // two groups gives size 3.
                return ((RegexMatchResult) this.source).matcher.groupCount() + 1;
            default:
                return ((ValueMap) this.source).size;
        }
    }

    /**
     * Only meaningful for kind 0. It returns the group's text and index range, or null when the
     * group did not take part in the match; Matcher.start and end throw for an index above
     * groupCount.
     */
    public final MatchGroup group(int index) {
        Matcher matcher = ((RegexMatchResult) this.source).matcher;
        IntRange range = ThemeAccess.rangeOf(matcher.start(index), matcher.end(index));
        // A negative start means the group did not take part in the match.
        if (range.first >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(index)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0:
                // A non-null object of any other type is never contained; null and MatchGroup
                // values fall through to the inherited check.
                return object != null && !(object instanceof MatchGroup) ? false : super.contains((MatchGroup) object);
            default:
                return ((ValueMap) this.source).containsValue(object);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has at least group 0, so it is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                Object emptyRange = IntRange.EMPTY;
                int lastIndex = size() - 1;
                // The indices run from 0 to size()-1 inclusive, which covers the whole match and
                // every capture group.
                IntRange indices = new IntRange(0, lastIndex, 1);
                IterableSequence indexSequence = new IterableSequence(indices, (byte) 0);
                GroupLookup lookup = new GroupLookup(this, (byte) 2);
                MappedSequence groups = new MappedSequence(indexSequence, lookup, (byte) 5);
                return new MappedSequenceIterator(groups);
            }
            default: {
                MapNode root = ((ValueMap) this.source).keys;
                // The value iterator gets eight preallocated KeyIterator slots, which it uses to
                // walk down from the map's root node.
                NodeIterator[] path = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new KeyIterator((byte) 2);
                }
                return new MappedValueIterator(root, path);
            }
        }
    }
}
