/*
 * Alignments and layout-node setters that the Java screens use when they emit layout nodes by hand.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * Each Compose constant is read once, when the class loads, so Java callers use plain fields
 * instead of the Companion getters.
 */
public final class UiNodeConstants {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * Each setter is a Function2 that takes a layout node and a value and writes that value into
     * the node: its measure policy, its composition locals, its compound key hash or its modifier.
     */
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    /**
     * The constructor is private because the class only holds constants.
     */
    private UiNodeConstants() {
    }
}
