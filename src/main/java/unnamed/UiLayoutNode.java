/*
 * The layout node's constructor for the app's text bodies.
 */
package unnamed;

public final class UiLayoutNode {
    public static final ComposerKey CONSTRUCTOR = new ComposerKey(ComposerConstants.nodeConstructor);
}
