/*
 * The base of the app's own errors: a failure that the screens handle (show, fall back or retry)
 * instead of crashing.
 */
package unnamed

open class AppError(message: String?, cause: Throwable?) : Exception(message, cause)
