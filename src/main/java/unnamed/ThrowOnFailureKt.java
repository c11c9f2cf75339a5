/*
 * Runs a callback each time the composition's lifecycle owner (the given one, or the current one
 * when null) reaches a lifecycle event.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrowOnFailureKt {
    private ThrowOnFailureKt() {
    }

    public static void lifecycleEffect(Lifecycle.Event event, LifecycleOwner owner, Function0<Unit> onEvent,
            Composer composer, int changed) {
        LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }
}
