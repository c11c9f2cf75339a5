/*
 * The Application: builds the app's container (preferences, OkHttpClient, the TV service's client,
 * the device's settings and credentials), the licence check and the updater, and starts the
 * update check.
 */
package com.voliver.iptv

import android.app.Application
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient
import unnamed.PlayerRoute
import unnamed.SubscriptionController
import unnamed.UiState

class IptvApp : Application() {
    val scope = MainScope()
    lateinit var container: PlayerRoute
    lateinit var subscription: SubscriptionController
    lateinit var updater: UiState

    override fun onCreate() {
        super.onCreate()
        container = PlayerRoute(this, OkHttpClient())
        subscription = SubscriptionController(container, scope)
        updater = UiState(this, container.api, container.prefs, scope)
        updater.start()
    }
}
