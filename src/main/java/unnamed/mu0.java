/*
 * The composer as the app's screen bodies (SearchScreenKt, the guide composables and others) name
 * it: the composer Compose gave, with its key hash (U) and inserting flag (T) as fields and one
 * short name per composer call they make: groups (b0 restart, a0 replace, p closes a node or a
 * replace group), change checks (f, g, e, h, d), shouldExecute with its arguments swapped (S), nodes
 * (d0, k, m0), the remembered slot (P, j0, with Compose's empty marker seen as uz.a, which is
 * ComposerDefaults.EMPTY), composition locals (l, j), skipping (V) and the restart scope (t).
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

    /** The changed flags a restart passes on (Compose's own). */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Opens a restart group. */
    public void b0(int key) {
        startRestartGroup(key);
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

    /** Whether the value differs (by equals) from the one remembered. */
    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    /** Whether the instance differs from the one remembered. */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** Whether the body runs: flags first, then whether a parameter changed. */
    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** Opens a reusable node. */
    public void d0() {
        startReusableNode();
    }

    /** Creates the node while inserting. */
    public void k(ComposerKey factory) {
        createNode(factory);
    }

    public void k(dx0 factory) {
        createNode(factory);
    }

    /** Reuses the node in place. */
    public void m0() {
        useNode();
    }

    /** Skips the rest of the group. */
    public void V() {
        skipToGroupEnd();
    }

    /** The next remembered value, uz.a (ComposerDefaults.EMPTY) for an empty slot. */
    public Object P() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? uz.a : value;
    }

    /** Replaces the remembered value just read. */
    public void j0(Object value) {
        updateRememberedValue(value);
    }

    /** The composition locals current here. */
    public o92 l() {
        return new o92(getCurrentCompositionLocalMap());
    }

    /** The search screen's theme (AppThemeKt.LocalAppTheme), asked for under AppThemeKt.LocalTypography. */
    public Object j(TypographyLocal local) {
        return consume(AppThemeKt.LocalAppTheme);
    }

    /** The value of a composition local. */
    @SuppressWarnings("unchecked")
    public Object j(Object local) {
        return consume((CompositionLocal<Object>) local);
    }

    /** Closes the restart group; the block (block, or d for the guide's bodies) set on the scope is what recomposition runs. */
    public pi2 t() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new pi2(scope);
    }
}
