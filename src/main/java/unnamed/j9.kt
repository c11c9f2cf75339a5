/*
 * The layout node's modifier setter as the guide composables hold it: it acts as the setter it
 * wraps; built with a kind, it is a card's small slot (SlotLambda).
 */
package unnamed

class j9(setter: Function2<Any?, Any?, kotlin.Unit>) : Function2<Any?, Any?, kotlin.Unit> by setter {
    /** A card's small composable slot of this kind (SlotLambda's), as a remembered slot's block. */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Byte) : this(SlotLambda(kind) as Function2<Any?, Any?, kotlin.Unit>)
}
