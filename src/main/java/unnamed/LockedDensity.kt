/*
 * Wraps a DensityScope and passes every conversion to it unchanged, adding a mutex that callers
 * take with acquire and give back with lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockedDensity(private val density: DensityScope) : DensityScope {
   /**
    * The conversions never read this mutex, so holding it only blocks other callers that also go
    * through acquire.
    */
   private val mutex = Mutex()

   override fun toFontPx(value: Long): Float {
      return this.density.toFontPx(value)
   }

   override fun roundToPx(value: Float): Int {
      return this.density.roundToPx(value)
   }

   override fun toPxPacked(value: Long): Long {
      return this.density.toPxPacked(value)
   }

   override fun toPxFromSp(value: Long): Float {
      return this.density.toPxFromSp(value)
   }

   // Releases the mutex if it is currently held.
   fun lock() {
      // Mutex.unlock throws when the mutex is not held, so this check lets lock be called any
      // number of times without failing.
      if (this.mutex.isLocked) {
         this.mutex.unlock()
      }
   }

   /**
    * The mutex is not reentrant, so a second acquire before lock suspends until lock runs.
    */
   suspend fun acquire() {
      this.mutex.lock()
   }

   override fun getDensity(): Float {
      return this.density.getDensity()
   }

   override fun toSpFromDp(value: Float): Long {
      return this.density.toSpFromDp(value)
   }

   override fun getFontScale(): Float {
      return this.density.getFontScale()
   }

   override fun toDpFromPx(value: Int): Float {
      return this.density.toDpFromPx(value)
   }

   override fun toSpFromPx(value: Float): Long {
      return this.density.toSpFromPx(value)
   }

   override fun toDpPacked(value: Long): Long {
      return this.density.toDpPacked(value)
   }

   override fun toDpFromPxFloat(value: Float): Float {
      return this.density.toDpFromPxFloat(value)
   }

   override fun toPxFromDp(value: Float): Float {
      return this.density.toPxFromDp(value)
   }
}
