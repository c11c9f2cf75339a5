/*
 * Talks to a TV service's HTTP API, where every endpoint is a path resolved against one fixed
 * HTTPS base URL. Two OkHttp clients are built in order: pairingClient only stamps the device id,
 * while client adds the stored access token and a TokenAuthenticator on top of it. Calls made
 * before the device is paired, such as pairing, polling, update checks and locales, use
 * pairingClient; all account calls use client. Every request goes through execute on
 * Dispatchers.IO, and toModel then parses the response on the IO dispatcher into a model or a raw
 * JsonElement.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * TV API istemcisi.
 * Uç noktalar: /api/tv/v1/...
 */
class IptvApiClient(
    val settings: JsonConfig,
    val deviceSession: DeviceSession,
    client: OkHttpClient,
    val tokenStore: AuthTokenStore
) {

    /**
     * The trailing slash matters for resolve: "app/update" becomes .../api/tv/v1/app/update, while
     * without it the "v1" segment would be replaced.
     */
    val baseUrl = (settings.baseUrl ?: "https://tvservice.example/api/tv/v1/").toHttpUrl()

    init {
        // Construction fails with IllegalArgumentException if the scheme is not https.
        require(baseUrl.scheme == "https") { "API adresi HTTPS olmalı: $baseUrl" }
    }

    /**
     * newBuilder shares the passed client's connection pool and dispatcher, and only adds
     * interceptors on top.
     */
    val pairingClient = client.newBuilder().apply {
        // The lambda reads deviceId only when a request runs, after construction has finished,
        // even though deviceId is declared further down. header replaces any X-Device-ID that is
        // already set.
        addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
                .header("X-Device-ID", deviceId.value)
                .build()
            chain.proceed(request)
        })
    }.build()

    /**
     * Because client is derived from pairingClient, the device-id interceptor runs first, then the
     * token interceptor.
     */
    val client = pairingClient.newBuilder().apply {
        addInterceptor(Interceptor { chain ->
            val builder = chain.request().newBuilder()

            // With no stored token the request goes out with no auth headers. Otherwise the same
            // access token fills both X-Device-Token and the Bearer Authorization header.
            tokenStore.token()?.let { token ->
                builder
                    .header("X-Device-Token", token.accessToken)
                    .header("Authorization", "Bearer ${token.accessToken}")
            }

            chain.proceed(builder.build())
        })
        // OkHttp calls the authenticator when a response comes back 401. It gets a back-reference
        // to this client and its own lock object.
        authenticator(TokenAuthenticator().apply {
            apiClient = this@IptvApiClient
            lock = Any()
        })
    }.build()

    /**
     * A synchronized lazy, so getOrCreateDeviceId runs once, on the first request through either
     * client.
     */
    val deviceId = lazy { settings.getOrCreateDeviceId() }

    /**
     * resolve returns null when the path cannot form a valid URL; error then throws
     * IllegalStateException.
     */
    fun buildUrl(path: String): HttpUrl =
        baseUrl.resolve(path) ?: error("Geçersiz yol: $path")

    /**
     * Query values are percent-encoded, for example ?package=a.b&version_code=42&sdk=30.
     */
    suspend fun checkForUpdate(packageName: String, versionCode: Long, sdk: Int): Result<UpdateResponse> {
        val url = buildUrl("app/update").newBuilder().apply {
            addQueryParameter("package", packageName)
            addQueryParameter("version_code", versionCode.toString())
            addQueryParameter("sdk", sdk.toString())
        }.build()

        val response = execute(pairingClient, Request.Builder().apply { url(url) }.build())
        // runCatching wraps only the parsing. Network exceptions from execute still propagate
        // instead of landing in the Result.
        return withContext(Dispatchers.IO) { runCatching { response.toModel<UpdateResponse>() } }
    }

    suspend fun sendHeartbeat(): Heartbeat {
        // The version is sent as a fixed literal string, not read from the package.
        return execute(
            client = client,
            request = buildPostRequest(
                path = "heartbeat",
                body = jsonBodyOf("app_version" to "0.1.11")
            )
        ).let { withContext(Dispatchers.IO) { it.toModel<Heartbeat>() } }
    }

    /**
     * The platform is "fire_tv" if the device has the Fire TV system feature or its manufacturer
     * is Amazon in any case; only when both checks fail is it "android_tv".
     */
    suspend fun startPairing(): PairingResponse {
        // Fire TV cihazları ayrı platform olarak bildirilir
        val platform = if (!deviceSession.app.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
            && !Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
        ) "android_tv" else "fire_tv"
        // The device id comes from deviceSession here, not from this class's lazy deviceId.
        val payload = PairingRequest(
            platform,
            deviceSession.deviceName,
            deviceSession.osVersion,
            deviceSession.deviceId.value
        )
        return execute(
            pairingClient,
            buildPostRequest("pairing", apiJson.encodeToString(PairingRequest.serializer(), payload))
        ).let { withContext(Dispatchers.IO) { it.toModel<PairingResponse>() } }
    }

    /**
     * The poll token goes in the JSON body as {"poll_token": token}.
     */
    suspend fun pollPairing(token: String): PairingPollResponse =
        execute(pairingClient, buildPostRequest("pairing/poll", jsonBodyOf("poll_token" to token)))
            .let { withContext(Dispatchers.IO) { it.toModel<PairingPollResponse>() } }

    suspend fun getCurrentUser(): MeInfo =
        execute(client, Request.Builder().apply { url(buildUrl("me")) }.build())
            .let { withContext(Dispatchers.IO) { it.toModel(MeInfoSerializer) } }

    suspend fun getSources(): SourcesResponse =
        execute(client, Request.Builder().apply { url(buildUrl("sources")) }.build())
            .let { withContext(Dispatchers.IO) { it.toModel<SourcesResponse>() } }

    suspend fun getSourceLayout(sourceId: String): LayoutMode =
        execute(client, Request.Builder().apply { url(buildUrl("sources/$sourceId/layout")) }.build())
            .let { withContext(Dispatchers.IO) { it.toModel<LayoutMode>() } }

    /**
     * This is a PUT whose body looks like {"hash":"h","groups":[{"name":"News","count":3}]}, with
     * groups kept in the list's order.
     */
    suspend fun setGroupLayout(sourceId: String, hash: String, groups: List<CountSpec>): LayoutMode {
        val body = JsonObject(
            mapOf(
                "hash" to JsonPrimitive(hash),
                "groups" to JsonArray(groups.map { group ->
                    JsonObject(
                        mapOf(
                            "name" to JsonPrimitive(group.name),
                            "count" to JsonPrimitive(group.count)
                        )
                    )
                })
            )
        ).toString()

        return execute(client, Request.Builder().apply {
            url(buildUrl("sources/$sourceId/layout/groups"))
            put(body.toRequestBody(JSON_MEDIA_TYPE))
        }.build()).let { withContext(Dispatchers.IO) { it.toModel<LayoutMode>() } }
    }

    /**
     * Same shape as setGroupLayout, but each group carries its channel names in order, for example
     * {"name":"News","channels":["A","B"]}.
     */
    suspend fun setChannelLayout(sourceId: String, hash: String, groups: List<GroupSpec>): LayoutMode {
        val body = JsonObject(
            mapOf(
                "hash" to JsonPrimitive(hash),
                "groups" to JsonArray(groups.map { group ->
                    JsonObject(
                        mapOf(
                            "name" to JsonPrimitive(group.name),
                            "channels" to JsonArray(group.channels.map { JsonPrimitive(it) })
                        )
                    )
                })
            )
        ).toString()

        return execute(
            client,
            Request.Builder().apply {
                url(buildUrl("sources/$sourceId/layout/channels"))
                put(body.toRequestBody(JSON_MEDIA_TYPE))
            }.build(),
        ).let { withContext(Dispatchers.IO) { it.toModel<LayoutMode>() } }
    }

    suspend fun getSourceFavorites(sourceId: String): Favorites =
        execute(
            client,
            Request.Builder().apply {
                url(buildUrl("sources/$sourceId/favorites"))
            }.build()
        ).let { withContext(Dispatchers.IO) { it.toModel<Favorites>() } }

    /**
     * ifEmpty is forwarded as "if_empty", and channels are encoded with ChannelRef's serializer
     * through apiJson.
     */
    suspend fun saveSourceFavorites(
        sourceId: String,
        name: String,
        channels: List<ChannelRef>,
        ifEmpty: Boolean
    ): Favorites {
        val payload = JsonObject(
            mapOf(
                "name" to JsonPrimitive(name),
                "if_empty" to JsonPrimitive(ifEmpty),
                "channels" to apiJson.encodeToJsonElement(ListSerializer(ChannelRef.serializer()), channels)
            )
        ).toString()

        return execute(
            client = client,
            request = buildPostRequest("sources/$sourceId/favorites", payload)
        ).let { withContext(Dispatchers.IO) { it.toModel<Favorites>() } }
    }

    /**
     * The response is parsed, but nothing is returned to the caller.
     */
    suspend fun detectEpgSources(urls: List<String>) {
        execute(
            client = client,
            request = buildPostRequest(
                path = "epg-sources/detected",
                body = JsonObject(
                    mapOf("urls" to JsonArray(urls.map { JsonPrimitive(it) }))
                ).toString()
            )
        ).let { withContext(Dispatchers.IO) { it.toModel<JsonElement>() } }
    }

    /**
     * Targets one channel, named by group plus name, and sends a PUT with the "hidden" flag.
     */
    suspend fun setChannelHidden(
        sourceId: String,
        group: String,
        name: String,
        value: Boolean
    ): Any? {
        val body = JsonObject(
            mapOf(
                "group" to JsonPrimitive(group),
                "name" to JsonPrimitive(name),
                "hidden" to JsonPrimitive(value)
            )
        ).toString()

        return execute(
            client,
            Request.Builder().apply {
                url(buildUrl("sources/$sourceId/layout/channel-hidden"))
                put(body.toRequestBody(JSON_MEDIA_TYPE))
            }.build()
        ).let { withContext(Dispatchers.IO) { it.toModel<JsonElement>() } }
    }

    /**
     * Unlike setChannelHidden, no group is sent, only a name and the hidden flag.
     */
    suspend fun setHiddenChannels(
        sourceId: String,
        name: String,
        hidden: Boolean
    ): Any? {
        val body = JsonObject(
            mapOf(
                "name" to JsonPrimitive(name),
                "hidden" to JsonPrimitive(hidden)
            )
        ).toString()

        return execute(
            client = client,
            request = Request.Builder().apply {
                url(buildUrl("sources/$sourceId/layout/hidden"))
                put(body.toRequestBody(JSON_MEDIA_TYPE))
            }.build()
        ).let { withContext(Dispatchers.IO) { it.toModel<JsonElement>() } }
    }

    suspend fun getParentalSettings(sourceId: String): ParentalControl =
        execute(
            client,
            Request.Builder().apply {
                url(buildUrl("sources/$sourceId/parental"))
            }.build()
        ).let { withContext(Dispatchers.IO) { it.toModel<ParentalControl>() } }

    /**
     * A null pin is sent as an explicit JSON null, not left out of the object.
     */
    suspend fun setParentalLockedGroups(
        sourceId: String,
        pin: String?,
        lockedGroups: ArrayList<String>
    ): ParentalControl {
        val payload = JsonObject(
            mapOf(
                "pin" to (pin?.let { JsonPrimitive(it) } ?: JsonNull),
                "locked_groups" to JsonArray(lockedGroups.map { JsonPrimitive(it) })
            )
        ).toString()

        return execute(
            client,
            Request.Builder().apply {
                url(buildUrl("sources/$sourceId/parental"))
                put(payload.toRequestBody(JSON_MEDIA_TYPE))
            }.build()
        ).let { withContext(Dispatchers.IO) { it.toModel<ParentalControl>() } }
    }

    /**
     * When there is no current PIN, "current_pin" is written as JSON null, so the key is always
     * present.
     */
    suspend fun setParentalPin(pin: String, currentPin: String?) {
        val payload = JsonObject(
            mapOf(
                "pin" to JsonPrimitive(pin),
                "current_pin" to (currentPin?.let { JsonPrimitive(it) } ?: JsonNull)
            )
        ).toString()
        execute(client, buildPostRequest("parental/pin", payload)).let { withContext(Dispatchers.IO) { it.toModel<JsonElement>() } }
    }

    /**
     * Only a failure from execute or toModel tells the caller about the result, because nothing is
     * returned.
     */
    suspend fun verifyParentalPin(pin: String) {
        val payload = jsonBodyOf("pin" to pin)
        execute(client, buildPostRequest("parental/verify", payload)).let { withContext(Dispatchers.IO) { it.toModel<JsonElement>() } }
    }

    /**
     * A single ChannelRef is encoded as the POST body.
     */
    suspend fun setFavoriteChannels(id: String, channels: ChannelRef): Favorites {
        val body = apiJson.encodeToString(ChannelRef.serializer(), channels)
        val response = execute(client, buildPostRequest("favorite-lists/$id/channels", body))
        return withContext(Dispatchers.IO) { response.toModel<Favorites>() }
    }

    /**
     * id is inserted into the path as it is before it is resolved against baseUrl; channel is
     * appended as one percent-encoded path segment.
     */
    suspend fun removeFavoriteChannel(id: String, channel: String): Favorites {
        val request = Request.Builder().apply {
            url(buildUrl("favorite-lists/$id/channels").newBuilder().addPathSegment(channel).build())
            delete()
        }.build()
        val response = execute(client, request)
        return withContext(Dispatchers.IO) { response.toModel<Favorites>() }
    }

    suspend fun lookupEpg(lookup: EpgLookup): EpgLookupResponse =
        execute(client, buildPostRequest("epg/lookup", apiJson.encodeToString(EpgLookup.serializer(), lookup)))
            .let { withContext(Dispatchers.IO) { it.toModel<EpgLookupResponse>() } }

    /**
     * addQueryParameter percent-encodes the query, so "a b" is sent as q=a%20b.
     */
    suspend fun searchEpg(query: String): EpgSearchResponse =
        execute(
            client = client,
            request = Request.Builder().apply {
                url(buildUrl("epg/search").newBuilder().apply {
                    addQueryParameter("q", query)
                }.build())
            }.build()
        ).let { withContext(Dispatchers.IO) { it.toModel<EpgSearchResponse>() } }

    suspend fun deleteDevice() {
        val request = Request.Builder().apply {
            url(buildUrl("device"))
            delete()
        }.build()
        val response = execute(client, request)
        withContext(Dispatchers.IO) { response.toModel<JsonElement>() }
    }

    suspend fun fetchLocales(): List<String> {
        val response = execute(pairingClient, Request.Builder().apply { url(buildUrl("/api/v1/locales")) }.build())
        return withContext(Dispatchers.IO) { response.toModel<LocalesResponse>() }
            .locales.map { it.code }
    }

    /**
     * Sent through client, so the access token headers go with the download.
     */
    suspend fun fetchFileByUrl(url: String): ByteArray {
        val fileUrl = url.toHttpUrl()
        // Yalnızca API sunucusundaki dosyalar indirilir
        if (fileUrl.host != baseUrl.host || fileUrl.port != baseUrl.port) {
            error("Beklenmeyen dosya adresi")
        }
        // The whole body is read into memory as one array.
        return execute(client, Request.Builder().apply { url(fileUrl) }.build()).use { response ->
            if (!response.isSuccessful) error("Dosya indirilemedi: ${response.code}")
            response.body.source().readByteArray()
        }
    }

    /**
     * OkHttp's execute blocks, so it runs on Dispatchers.IO. The caller owns the returned Response
     * and its body.
     */
    suspend fun execute(client: OkHttpClient, request: Request): Response =
        withContext(Dispatchers.IO) {
            client.newCall(request).execute()
        }

    /**
     * Builds a POST with a JSON media type. The body string is expected to be JSON already.
     */
    fun buildPostRequest(path: String, body: String): Request =
        Request.Builder().apply {
            url(buildUrl(path))
            post(body.toRequestBody(JSON_MEDIA_TYPE))
        }.build()

    companion object {
        // JvmField exposes this as a static field to Java callers. The charset tells the server
        // the body is UTF-8.
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }

    /** The API client as BackgroundTask (kind 16) takes builders from it. */
    @JvmField
    val httpClient = v22.Source(client)
}
