/*
 * The composer as the search bar (SearchBarKt) names it: the composer Compose gave, with its key
 * hash and inserting flag as fields, shouldExecute with its arguments swapped, the current
 * composition locals, endReplaceableGroup closing a node (true) or a replace group (false), the
 * primitive change checks, the raw slot read and write (nextSlot, updateChar), and a restart scope
 * whose updateBlock runs on recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class Composer extends ComposerBridge {
    public long compositeKeyHash;
    public boolean inserting;

    public Composer(androidx.compose.runtime.Composer inner) {
        super(inner);
    }

    /** The composer Compose gave, seen under this name. */
    public static Composer of(Object composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer((androidx.compose.runtime.Composer) composer);
    }

    @Override
    protected void sync() {
        this.compositeKeyHash = inner.getCompoundKeyHash();
        this.inserting = inner.getInserting();
        this.compoundKeyHash = this.compositeKeyHash;
        this.compoundKey = this.compositeKeyHash;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public RememberHolder currentLocals() {
        return new RememberHolder(getCurrentCompositionLocalMap());
    }

    public void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateChar(char value) {
        updateRememberedValue(value);
    }

    @Override
    public RecomposeScope endRestartGroup() {
        ScopeUpdateScope scope = super.endRestartGroup();
        if (scope == null) {
            return null;
        }
        return new RecomposeScope(scope);
    }

    /** The compound key hash under the guide grid's (GuideTimelineRenderer) name. */
    public long compoundKeyHash;

    /** The current composition locals as the guide grid sets them on a node. */
    public LocalMap currentHolder() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    /** Opens a layout node's group (a reusable node). */
    public void startGroup() {
        startReusableNode();
    }

    /** Closes a layout node (true) or a replace group (false). */
    public void endGroup(boolean isNode) {
        endReplaceableGroup(isNode);
    }

    /** The compound key hash under the favourite picker's (ComposableContent) name. */
    public long compoundKey;

    /** shouldExecute with its arguments swapped, under the favourite picker's name. */
    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** The current composition locals as the favourite picker sets them on a node. */
    public RememberHolder currentCompositionLocalMap() {
        return currentLocals();
    }

    /** Closes a layout node (true) or a replace group (false). */
    public void endReplaceGroup(boolean isNode) {
        endReplaceableGroup(isNode);
    }
}
