/*
 * The spacing of a row's or column's children: spacing dp between them, aligned by alignment
 * (SpacedArrangement), or the library arrangement it holds (uc3.b, children at the top).
 */
package unnamed

class uc(@JvmField val arrangement: Any) {
    constructor(spacing: Float, rtlMirror: Boolean, alignment: pe0?) : this(SpacedArrangement(spacing, rtlMirror, alignment))

    /** Space dp between the children, with the kind of alignment of what is left over (the search screen's form). */
    constructor(space: Float, rtlMirror: Boolean, align: Logger2) : this(SpacedArrangement(space, rtlMirror, ArrangementAlign(align.kind)))
}
