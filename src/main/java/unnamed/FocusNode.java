/*
 * A focus target as SortComparator's focus order (a copy of the library's, which keeps its own
 * focus nodes) reads it: the layout node it sits on and whether it can take focus.
 */
package unnamed;

public final class FocusNode {
    public final ComposerConstants layoutNode;
    public final boolean eligible;

    public FocusNode(ComposerConstants layoutNode, boolean eligible) {
        this.layoutNode = layoutNode;
        this.eligible = eligible;
    }
}
