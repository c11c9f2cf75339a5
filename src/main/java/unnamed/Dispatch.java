/*
 * Back handling of a screen: while enabled (bit 0 of defaults: on), the system back press runs
 * onBack instead of leaving the activity.
 * Also an array seen as a list, through the Kotlin standard library, the pop of a node stack and the
 * index overflow error of counted loops, and the favourites card's star slot, kept once made.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class Dispatch {
    /** The favourites card's star, made on first use. */
    public static ComposableLambda favoriteIcon;

    private Dispatch() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** Takes the last item off the stack, or null when there is no stack or it is empty. */
    public static Object pop(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A state-flow slot whose collector is running and has no update waiting. */
    public static final Object NONE = new kotlinx.coroutines.internal.Symbol("NONE");

    /** A state-flow slot with an update its collector has not taken yet. */
    public static final Object PENDING = new kotlinx.coroutines.internal.Symbol("PENDING");

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The layout node a focus node sits on. */
    public static ComposerConstants requireLayoutNode(FocusNode node) {
        return node.layoutNode;
    }

    /** The values as a fixed-size list, as Kotlin's listOf(vararg) gives it. */
    public static List<Object> freeze(Object[] values) {
        return ArraysKt.asList(values);
    }

    /** A border of a width, colour and shape, for the search bar. */
    public static Modifier2 border(androidx.compose.ui.Modifier modifier, float width, long color, CornerShape shape) {
        return Modifier2.of(g50.h(modifier, width, color, shape));
    }
}
