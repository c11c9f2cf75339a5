/*
 * Static helpers that the app's classes share: value equality that allows nulls.
 */
package unnamed

object HandlerFactory {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun valuesEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun safeEquals(first: Any?, second: Any?): Boolean = first == second
}
