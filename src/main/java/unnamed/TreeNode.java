/*
 * A node of a style tree: the styles chained into it, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode addChild(TreeNode child) {
        children.add(child);
        return this;
    }
}
