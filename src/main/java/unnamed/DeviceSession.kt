/*
 * What the device says of itself when it asks to pair: the application, its name, its Android
 * version and its id.
 */
package unnamed

import android.app.Application
import android.os.Build

class DeviceSession(val app: Application, settings: JsonConfig) {
    val deviceName: String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val deviceId = lazy { settings.getOrCreateDeviceId() }
}
