/*
 * Size helpers of lazy list items: the item's extent along the list's main axis; a background in a
 * packed colour and shape; composable lambdas remembered at a call site.
 * Also closing a resource after a failure, a failure of the close added to the pending one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseUtil {
    private CloseUtil() {
    }

    public static int offsetFor(SampleSlot slot, boolean vertical) {
        long size = slot.getSize();
        return (int) (vertical ? size & 0xffffffffL : size >> 32);
    }

    public static Modifier k(Modifier modifier, long color, Shape shape) {
        return Backgrounds.of(modifier, color, shape);
    }

    /** The composable lambda for block under key, remembered at the caller's place in the composition. */
    public static ComposableLambda b0(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** A composable lambda remembered under its key. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return b0(key, block, composer);
    }

    /** A background in a packed colour and shape under the guide grid's (GuideTimelineRenderer) name. */
    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return Modifier2.of(k(modifier, color, shape));
    }

    /** Runs block in a coroutine of the composition, started again whenever key changes. */
    public static void observe(BinaryOperation block, Composer composer, EffectKey key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The modifier drawn behind in the colour and shape, under the name the search screen holds it by. */
    public static Modifier2 modifierWith(Modifier modifier, long color, Shape shape) {
        return Modifier2.of(k(modifier, color, shape));
    }

    /** A coroutine effect (block) launched while key stays the same. */
    @SuppressWarnings("unchecked")
    public static void effect(Object block, Composer composer, Object key) {
        Effects.launchedEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }
}
