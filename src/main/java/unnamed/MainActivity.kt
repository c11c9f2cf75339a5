/*
 * The launcher activity: applies the app language chosen below API 33 (LocaleUtils) and shows the
 * app's root screen.
 */
package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.voliver.iptv.IptvApp

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtils.applyLocale(this)
        setContent { AppRoot(application as IptvApp) }
    }
}
