/*
 * The app language and leaving the account, begun behind the licence check: the main
 * screen's settings panel (Menu) opens the language list, which the TV service's enabled languages
 * fill, and picking German runs DispatchTask kind 7 (LocaleManager on API 33 and up; below that the
 * app_language preference and the activity recreated). Unpair in the same panel removes the device
 * from the account; its credentials are cleared, the session's view models are cleared with the
 * live player, and the root (MainActivity) shows the pairing screen with a new code; a 401 from the
 * TV service on the sources does the same. Saves account-languages.png and account-pairing.png under
 * target/screens. Then the rule: the languages offered follow enabled_languages.
 */
package unnamed

import android.app.LocaleManager
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.voliver.iptv.IptvApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import stubs.MediaStandIn
import stubs.TvServiceStandIn
import java.time.Duration
import java.util.Locale
import org.junit.After
import android.os.LocaleList

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenAccountTest {
    companion object {
        lateinit var server: TvServiceStandIn
        lateinit var media: MediaStandIn

        @JvmStatic @BeforeClass
        fun startServer() {
            server = StandInRule.start()
            media = StandInRule.startMedia(server)
            PairingTest.server = server
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            server.close()
            media.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as IptvApp

    private fun click(root: View, text: String) {
        val node = nodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    private fun press(activity: ComponentActivity, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        StandInRule.idleFor(Duration.ofMillis(100))
    }

    /** Pairs, composes the main screen in the session's scope as the root does, and opens the settings panel. */
    private fun settings(): ActivityController<ComponentActivity> {
        PairingTest.pair(app.container)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { SessionScope(app.container.store) { MainScreen(app.container) } }
        StandInRule.idleFor(Duration.ofMillis(100))
        val live = liveViewModel(controller.get())
        StandInRule.waitUntil { live.uiState.value.channels.isNotEmpty() && !live.uiState.value.loadingPlaylist }
        live.selectChannel(live.uiState.value.channels[0], false, false)
        StandInRule.idleFor(Duration.ofMillis(300))
        press(controller.get(), KeyEvent.KEYCODE_MENU)
        return controller
    }

    /** Opens the language list from the settings panel and waits for the service's languages. */
    private fun languageList(activity: ComponentActivity): View {
        val root = activity.window.decorView
        click(root, "Language: English")
        StandInRule.waitUntil { texts(root).contains("Deutsch") }
        return root
    }

    private fun liveViewModel(activity: ComponentActivity): LiveViewModel =
        ViewModelProvider(ViewModelProvider(activity)["session", SessionViewModels::class.java])["live", LiveViewModel::class.java]

    private val startLocale: Locale = Locale.getDefault()

    /** A language chosen here must not stay chosen for the test classes that run after this one. */
    @After
    fun restoreLocale() {
        Locale.setDefault(startLocale)
        RuntimeEnvironment.getApplication().getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.getEmptyLocaleList()
    }

    @Test
    fun choosingGermanSetsTheApplicationLocale() {
        server.setLocales("de", "fr")
        val activity = settings().get()
        val root = languageList(activity)
        StandInRule.idleFor(Duration.ofMillis(300))
        StandInRule.screenshot(root, "account-languages")
        assertTrue(texts(root).containsAll(listOf("Türkçe", "● English", "Deutsch", "Français")) && "Español" !in texts(root))
        click(root, "Deutsch")
        assertEquals("de", activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertTrue(texts(root).contains("Language: Deutsch"))
    }

    @Test
    fun belowApi33TheChoiceIsStoredAndTheActivityRecreated() {
        server.setLocales("de")
        val controller = settings()
        val activity = controller.get()
        val root = languageList(activity)
        val sdk = Build.VERSION.SDK_INT
        val locale = Locale.getDefault()
        try {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
            click(root, "Deutsch")
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            StandInRule.idleFor(Duration.ofMillis(200))
            assertEquals("de", activity.getSharedPreferences("iptv", 0).getString("app_language", null))
            assertEquals("de", Locale.getDefault().language)
            assertNotSame(activity, controller.get())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun unpairingClearsTheCredentialsAndShowsANewCode() {
        val activity = settings().get()
        val firstCode = server.latestCode()
        val live = liveViewModel(activity).viewModelScope.coroutineContext[Job]!!
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        click(activity.window.decorView, "Unpair this TV")
        StandInRule.waitUntil { app.container.store.token() == null }
        assertTrue(server.requests().contains("DELETE /api/tv/v1/device"))
        StandInRule.waitUntil { live.isCancelled }
        StandInRule.waitUntil { server.latestCode() != firstCode && texts(main).contains(server.latestCode()) }
        StandInRule.idleFor(Duration.ofMillis(200))
        StandInRule.screenshot(main, "account-pairing")
    }

    @Test
    fun unauthorizedSourcesDoTheSame() {
        PairingTest.pair(app.container)
        val firstCode = server.latestCode()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        StandInRule.waitUntil { app.subscription.status.value is InactiveState }
        server.dropDevice(app.container.store.token()!!.deviceId)
        val asked = server.requests().size
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SessionScope(app.container.store) { MainScreen(app.container) } }
        StandInRule.waitUntil { app.container.store.token() == null }
        assertEquals("GET /api/tv/v1/sources", server.requests()[asked])
        StandInRule.waitUntil { server.latestCode() != firstCode && texts(main).contains(server.latestCode()) }
    }

    @Test
    fun languagesOfferedFollowEnabledLanguages() {
        server.setLocales("fr", "xx", "de")
        assertEquals(listOf("tr", "en", "de", "fr"), runBlocking { AccountSettings.loadLanguages(app, app.container.api) })
        // When the service cannot answer, the languages stored last are offered.
        server.failNext("locales", 503)
        server.setLocales("nl")
        assertEquals(listOf("tr", "en", "de", "fr"), runBlocking { AccountSettings.loadLanguages(app, app.container.api) })
        // A chosen language that is not enabled gives English.
        app.getSystemService(LocaleManager::class.java)!!.applicationLocales = android.os.LocaleList.forLanguageTags("nl")
        assertEquals("en", LocaleUtils.getAppLanguage(app))
    }
}
