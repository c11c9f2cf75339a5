/*
 * A disposable effect kept in the composition: when remembered it runs effect with a disposable
 * scope and keeps the result, which it disposes when forgotten.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

public final class yb0 implements RememberObserver {
    public final ft0 effect;
    private DisposableEffectResult onDispose;

    public yb0(ft0 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.a(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = onDispose;
        if (result != null) {
            result.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
