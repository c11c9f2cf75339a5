/*
 * Both extensions only call the receiver's runCallback.
 */
package unnamed

suspend fun CallbackFunction.runBlockCoroutine(lockedDensity: LockedDensity, block: RunBlock) {
        runCallback()
    }

suspend fun CallbackFunction.runBlockCoroutineInner(lockedDensity: LockedDensity, block: RunBlock) {
        runCallback()
    }
