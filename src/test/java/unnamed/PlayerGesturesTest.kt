/*
 * The VOD player's gestures over the video (PlayerPointerHandler, as playerScreen installs it): a
 * double tap on the right half seeks 10 s on, one on the left half 10 s back, and a single tap runs
 * the show/hide block the screen keeps in its state.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.media3.exoplayer.ExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerGesturesTest {
    @Test
    fun doubleTapSeeksByHalfAndTapRunsTheShowBlock() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        val duration = Clock(0L)
        val position = Clock(0L)
        val hideDeadline = Clock(0L)
        var shown = 0
        val showBlock = mutableStateOf<Function0<kotlin.Unit>>({ shown++ })
        activity.setContent {
            Box(Modifier.fillMaxSize().pointerInput(Unit, PlayerPointerHandler(player, duration, position, hideDeadline, showBlock)))
        }
        val root = activity.window.decorView
        StandInRule.idleFor(Duration.ofMillis(100))
        val width = root.width.toFloat()

        tap(root, width * 0.8f); tap(root, width * 0.8f)
        StandInRule.idleFor(Duration.ofMillis(500))
        assertEquals(10_000L, position.get())
        assertEquals(10_000L, player.currentPosition)
        assertTrue(hideDeadline.get() > 0L)

        tap(root, width * 0.2f); tap(root, width * 0.2f)
        StandInRule.idleFor(Duration.ofMillis(500))
        assertEquals(0L, position.get())
        assertEquals(0, shown)

        tap(root, width * 0.5f)
        // The tap is told from a double tap once the double-tap timeout has run out on the clock.
        repeat(10) {
            Thread.sleep(100)
            StandInRule.idleFor(Duration.ofMillis(100))
        }
        assertEquals(1, shown)
        player.release()
    }

    private fun tap(root: View, x: Float) {
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, root.height / 2f, 0))
        StandInRule.idleFor(Duration.ofMillis(30))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, root.height / 2f, 0))
        StandInRule.idleFor(Duration.ofMillis(80))
    }
}
