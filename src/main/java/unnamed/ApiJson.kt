/*
 * JSON as the TV service speaks it: snake_case keys, unknown keys ignored. toModel turns a response
 * into a model, or throws UpdateCheckException with the status and the error code of the body when
 * the service refused the call; jsonBodyOf writes a flat JSON object of strings.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response

@OptIn(ExperimentalSerializationApi::class)
val apiJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
    namingStrategy = JsonNamingStrategy.SnakeCase
}

inline fun <reified T> Response.toModel(): T = toModel(serializer<T>())

fun <T> Response.toModel(deserializer: DeserializationStrategy<T>): T = use { response ->
    val text = response.body.string()
    if (!response.isSuccessful) {
        val reason = runCatching {
            (apiJson.parseToJsonElement(text) as JsonObject)["code"]?.jsonPrimitive?.contentOrNull
        }.getOrNull()
        throw UpdateCheckException(response.code, reason)
    }
    apiJson.decodeFromString(deserializer, text.ifBlank { "null" })
}

fun jsonBodyOf(vararg pairs: Pair<String, String>): String =
    JsonObject(pairs.associate { (key, value) -> key to JsonPrimitive(value) }).toString()
