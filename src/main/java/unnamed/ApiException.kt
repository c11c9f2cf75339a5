/*
 * The errors of the app's network calls. ApiException says what kind of failure it was (network,
 * HTTP status, empty or invalid data, refused Xtream login) with the status code where there is one.
 * UpdateCheckException is the TV service's refusal of a call: the HTTP status and the error code the
 * service sent in its body, which toModel reads.
 */
package unnamed

enum class ErrorKind { NETWORK, HTTP, EMPTY, INVALID, XTREAM_AUTH }

open class ApiException(
    val kind: ErrorKind,
    val statusCode: Int? = null,
    cause: Throwable? = null,
    val reason: String? = null,
) : AppError("$kind${statusCode?.let { " $it" } ?: ""}${reason?.let { ": $it" } ?: ""}", cause) {
    /** The form Java callers use; the mask names the arguments left at their defaults, the reason always is. */
    constructor(kind: ErrorKind, statusCode: Int?, cause: Throwable?, mask: Int) : this(kind, statusCode, cause, null as String?)

    /** The HTTP status, 0 when the failure had none. */
    val code: Int get() = statusCode ?: 0

    fun isNetworkError() = kind == ErrorKind.NETWORK
    fun isServerError() = code >= 500
    fun isUnauthorized() = code == 401
    fun isForbidden() = code == 403
    fun isConflict() = code == 409
    fun isRejected() = code == 422
}

class UpdateCheckException(status: Int, reason: String?) : ApiException(ErrorKind.HTTP, status, null, reason)
