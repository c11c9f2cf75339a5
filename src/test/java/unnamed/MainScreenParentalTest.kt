/*
 * Begins behind the licence check, as MainScreenTest does: pairs against the stand-in and composes
 * the main screen with the container the Application built, for an M3U with an adult group. From
 * the settings panel (Menu) it asks for a new PIN and saves the PIN dialog (main-parental-pin.png),
 * types 1234 and presses OK, which locks the adult group, and locks again; then it picks the locked
 * group, asks to unlock with a wrong PIN and saves the locked group asking for the PIN
 * (main-parental-locked.png) before the right PIN opens it; last the stand-in renames News and
 * hides Music, a sync applies the layout, the panel closes and the screen is saved without the
 * hidden group (main-layout.png).
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.voliver.iptv.IptvApp
import com.voliver.lunetplayer.direct.R
import mockwebserver3.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.TvServiceStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenParentalTest {
    companion object {
        lateinit var server: TvServiceStandIn
        val media = MockWebServer()

        @JvmStatic @BeforeClass
        fun startServers() {
            ParentalLayoutTest.playlistServer(media)
            server = StandInRule.start()
            server.addSource("p-1", "Family", "m3u", media.url("/playlist.m3u").toString())
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            server.close()
            media.close()
        }
    }

    /** The first node of the screen whose text is the label (or, with editable, the text field). */
    private fun node(root: View, label: String?): SemanticsNode {
        fun walk(view: View): SemanticsNode? {
            if (view is RootForTest) {
                view.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { n ->
                    if (label == null) n.config.getOrNull(SemanticsActions.SetText) != null
                    else n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                        n.config.getOrNull(SemanticsActions.OnClick) != null
                }?.let { return it }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root) ?: throw AssertionError("nothing shows " + (label ?: "a text field") + " in " + texts(root))
    }

    private fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view is RootForTest) view.semanticsOwner.getAllSemanticsNodes(true).forEach { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { found.add(it.text + (if (n.config.getOrNull(SemanticsActions.OnClick) != null) "*" else "")) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun click(root: View, label: String) {
        node(root, label).config[SemanticsActions.OnClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(300))
    }

    private fun typePin(root: View, pin: String) {
        node(root, null).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        StandInRule.idleFor(Duration.ofMillis(100))
        click(root, "OK")
    }

    private fun press(activity: ComponentActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        StandInRule.idleFor(Duration.ofMillis(300))
    }

    @Test
    fun savesThePinDialogALockedGroupAndTheLayout() {
        val app = RuntimeEnvironment.getApplication() as IptvApp
        PairingTest.pair(app.container)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreen(app.container) }
        StandInRule.idleFor(Duration.ofMillis(100))
        val viewModel = ViewModelProvider(activity)["live", LiveViewModel::class.java]
        StandInRule.waitUntil { viewModel.uiState.value.channels.size == 3 && !viewModel.uiState.value.loadingPlaylist }
        val root = activity.window.decorView
        fun names() = viewModel.uiState.value.channels.map { it.name }

        viewModel.selectChannel(viewModel.uiState.value.channels[0], false, false)
        StandInRule.idleFor(Duration.ofMillis(500))

        // A new PIN from the settings panel locks the adult group on the TV service.
        press(activity, KeyEvent.KEYCODE_MENU)
        click(root, activity.getString(R.string.settings_new_pin))
        StandInRule.screenshot(root, "main-parental-pin")
        typePin(root, "1234")
        StandInRule.waitUntil { server.lockedGroups("p-1") == listOf("Adults 18+") }
        click(root, activity.getString(R.string.settings_relock))
        StandInRule.waitUntil { "Late Show" !in names() }

        // The locked group asks for the PIN: a wrong one keeps it shut, the right one opens it.
        viewModel.setFilter(ChannelFilter.Group("Adults 18+"))
        click(root, activity.getString(R.string.settings_unlock))
        typePin(root, "0000")
        // The wrong PIN's answer opens the dialog afresh, outlined, with an empty field.
        StandInRule.waitUntil { node(root, null).config.getOrNull(SemanticsProperties.EditableText)?.text == "" }
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "main-parental-locked")
        assertTrue(viewModel.uiState.value.channels.isEmpty())
        typePin(root, "1234")
        StandInRule.waitUntil { names() == listOf("Late Show") }

        // The TV service's layout renames News and hides Music.
        server.renameGroup("p-1", "News", "Headlines")
        server.hideGroup("p-1", "Music")
        viewModel.setFilter(ChannelFilter.All)
        viewModel.launchSync(false, false)
        StandInRule.waitUntil { "Music Hits" !in names() && viewModel.uiState.value.playlist!!.groups.contains("Headlines") }
        click(root, activity.getString(R.string.settings_close))
        StandInRule.screenshot(root, "main-layout")
        assertEquals(listOf("Late Show", "News One"), names())
    }
}
