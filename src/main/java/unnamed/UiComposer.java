/*
 * The composer as the app's text bodies (TextComposable) name it: the composer Compose gave, with
 * its key hash and inserting flag as fields, shouldExecute with its arguments swapped, the current
 * composition locals, and end closing a node (true) or a replace group (false).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class UiComposer extends ComposerBridge {
    public long compoundKeyHash;
    public boolean inserting;

    public UiComposer(Composer inner) {
        super(inner);
    }

    /** The composer Compose gave, seen under this name. */
    public static UiComposer of(Object composer) {
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer((Composer) composer);
    }

    @Override
    protected void sync() {
        this.compoundKeyHash = inner.getCompoundKeyHash();
        this.inserting = inner.getInserting();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public RememberHolder currentLocals() {
        return new RememberHolder(getCurrentCompositionLocalMap());
    }

    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }
}
