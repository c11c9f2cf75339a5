/*
 * The composer as the app's guide composables name it: the composer Compose gave, with its key
 * hash (U) and inserting flag (T) as fields and one short name per composer call they make: groups
 * (b0 restart, a0 replace, p closes a node or a replace group), change checks (f, g, e, h, d),
 * shouldExecute with its arguments swapped (S), nodes (d0, k, m0), the remembered slot (P, j0, with
 * Compose's empty marker seen as uz.a), composition locals (l, j), skipping (V) and the restart
 * scope (t).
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

    public void b0(int key) {
        startRestartGroup(key);
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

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

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public void d0() {
        startReusableNode();
    }

    public void k(dx0 factory) {
        createNode(factory);
    }

    public void m0() {
        useNode();
    }

    public void V() {
        skipToGroupEnd();
    }

    public Object P() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? uz.a : value;
    }

    public void j0(Object value) {
        updateRememberedValue(value);
    }

    public o92 l() {
        return new o92(getCurrentCompositionLocalMap());
    }

    @SuppressWarnings("unchecked")
    public Object j(Object local) {
        return consume((CompositionLocal<Object>) local);
    }

    /** Closes the restart group; the scope's d, once set, is what recomposition runs. */
    public pi2 t() {
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) {
            return null;
        }
        pi2 restart = new pi2();
        scope.updateScope((composer, changed) -> {
            if (restart.d != null) {
                restart.d.invoke(composer, changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }
}
