/*
 * A suspending callback that runBlockCoroutine runs.
 */
package unnamed

interface CallbackFunction {
    suspend fun runCallback()
}
