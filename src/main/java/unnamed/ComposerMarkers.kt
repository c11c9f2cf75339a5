/*
 * The composer's marker for a slot that holds no remembered value yet.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposerMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val a: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val Empty: Any = Composer.Empty

    /** The layout node's companion, which the guide grid (GuideTimelineRenderer) only names. */
    @JvmField
    val companion: Any = ComposerConstants.uiNodeCompanion
}
