/*
 * The composer as the app's screen bodies (SearchScreenKt and others) name it: the composer Compose
 * gave, with its key hash (U) and inserting flag (T) as fields, and its calls under the bodies'
 * names: restart, replace and node groups, the change checks, remembered values (the empty slot as
 * ComposerDefaults.EMPTY), the current composition locals, reading a local, and the restart scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class mu0 extends ComposerBridge {
    public long U;
    public boolean T;

    public mu0(Composer inner) {
        super(inner);
    }

    /** The composer Compose gave, seen under this name. */
    public static mu0 of(Object composer) {
        return composer instanceof mu0 ? (mu0) composer : new mu0((Composer) composer);
    }

    @Override
    protected void sync() {
        this.U = inner.getCompoundKeyHash();
        this.T = inner.getInserting();
    }

    /** Opens a restart group. */
    public void b0(int key) {
        startRestartGroup(key);
    }

    /** Closes the restart group; null when nothing reads a state in it. */
    public ScopeRecord t() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new ScopeRecord(scope);
    }

    /** Whether the body runs: flags first, then whether a parameter changed. */
    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** Skips the rest of the group. */
    public void V() {
        skipToGroupEnd();
    }

    /** Whether the instance differs from the one remembered. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** Whether the value differs (by equals) from the one remembered. */
    public boolean f(Object value) {
        return changed(value);
    }

    /** The next remembered value, ComposerDefaults.EMPTY for an empty slot. */
    public Object P() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? ComposerDefaults.EMPTY : value;
    }

    /** Replaces the remembered value just read. */
    public void j0(Object value) {
        updateRememberedValue(value);
    }

    /** Opens a replace group. */
    public void a0(int key) {
        startReplaceGroup(key);
    }

    /** Closes a node (true) or a replace group (false). */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** Opens a reusable node. */
    public void d0() {
        startReusableNode();
    }

    /** Creates the node while inserting. */
    public void k(ComposerKey factory) {
        createNode(factory);
    }

    /** Reuses the node in place. */
    public void m0() {
        useNode();
    }

    /** The composition locals current here. */
    public ComposeRecomposeScope l() {
        return new ComposeRecomposeScope(getCurrentCompositionLocalMap());
    }

    /** The app theme's typography (AppThemeKt.LocalTypography). */
    public Object j(TypographyLocal local) {
        return consume(AppThemeKt.LocalAppTheme);
    }

    /** The value of a composition local. */
    public Object j(CompositionLocal<?> local) {
        return consume(local);
    }
}
