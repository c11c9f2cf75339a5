/*
 * Node updates from Java composables (w, or set, writes a value on the current layout node; s, or
 * applyKeyHash or syncNode, checks that the node is built through an applier), the view model of a
 * store, the app's clickable card (f): a box drawn in the card's
 * colours and shape, scaled and bordered while focused, that runs onClick on select or tap and
 * onLongClick on a long press, and provides its content colour to what it holds; and the player's
 * video surface: a media3 PlayerView in a resize mode, dimmed by a black layer while the controls
 * are up.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ComposerSetter {
    @JvmStatic
    fun <T> w(block: Function2<Any?, T, kotlin.Unit>, composer: Composer, value: T) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(T) -> kotlin.Unit)
    }

    @JvmStatic
    fun s(composer: Composer) {
        check((composer.applier as Any?) is Applier<*>) { "Invalid applier" }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun f(
        onClick: Function0<kotlin.Unit>, modifier: Modifier?, onLongClick: Function0<kotlin.Unit>?, enabled: Boolean,
        shapes: CardShapes, colors: ColorSpecAnimated, scale: tv, border: ShadowSpec?, glow: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        val card: @Composable () -> kotlin.Unit = {
            val interaction = remember { MutableInteractionSource() }
            val focused = interaction.collectIsFocusedAsState().value
            val pressed = interaction.collectIsPressedAsState().value
            val shape = when {
                !enabled && focused -> shapes.focusedDisabledShape
                !enabled -> shapes.disabledShape
                pressed -> shapes.pressedShape
                focused -> shapes.focusedShape
                else -> shapes.shape
            }
            val container = when {
                pressed -> colors.pressedContainerColor
                focused -> colors.focusedContainerColor
                else -> colors.containerColor
            }
            val contentColor = if (focused) colors.focusedContentColor else colors.contentColor
            val cardScale = if (focused) scale.focusedScale else 1f
            var boxModifier = (modifier ?: Modifier)
                .graphicsLayer { scaleX = cardScale; scaleY = cardScale }
                .background(Color(container.toULong()), shape)
            val focusedBorder = border?.focusedBorder
            if (focused && focusedBorder != null) {
                boxModifier = boxModifier.border(focusedBorder.border, focusedBorder.shape)
            }
            boxModifier = boxModifier.clip(shape).combinedClickable(
                interactionSource = interaction, indication = null, enabled = enabled,
                onLongClick = onLongClick, onClick = onClick,
            )
            CompositionLocalProvider(ContentColorLocal.a provides ContentColors(contentColor)) {
                Box(boxModifier, propagateMinConstraints = true) { content(this, currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun set(setter: Function2<Any?, Any?, kotlin.Unit>, composer: Composer, value: Any?) {
        w(setter, composer, value)
    }

    @JvmStatic
    fun applyKeyHash(composer: Composer) {
        s(composer)
    }

    @JvmStatic
    fun updateKeyHash(composer: Composer) {
        s(composer)
    }

    /** The same check under the name the search screen calls it by. */
    @JvmStatic
    fun validate(composer: Composer) {
        s(composer)
    }

    @JvmStatic
    fun syncNode(composer: Composer) {
        s(composer)
    }

    @JvmStatic
    fun endNode(composer: Composer) {
        s(composer)
    }

    /**
     * The view model of the given class stored under key in the owner's store, made by factory
     * with extras when the store holds none yet.
     */
    @JvmStatic
    fun resolveViewModel(
        modelClass: KClass<ViewModel>, owner: ViewModelStoreOwner, key: String?,
        factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer,
    ): ViewModel {
        val provider = ViewModelProvider.create(owner.viewModelStore, factory, extras)
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }

    /**
     * Draws the player's video filling modifier; resizeMode is one of PlayerView's resize modes.
     * With dimAlpha set, a black layer of that alpha covers the video.
     */
    @JvmStatic
    fun playerSurface(player: ExoPlayer, modifier: Modifier, dimAlpha: Float?, resizeMode: Byte, composer: Composer,
            changed: Int, defaults: Int) {
        val content: @Composable () -> kotlin.Unit = {
            Box(modifier) {
                AndroidView(
                    factory = { context ->
                        PlayerView(context).apply {
                            useController = false
                            this.player = player
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { view ->
                        view.player = player
                        view.resizeMode = resizeMode.toInt()
                    },
                )
                if (dimAlpha != null) {
                    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = dimAlpha)))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
    }
}
